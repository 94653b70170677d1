package com.galnerex.flashlightonclap;

public final class R {
    public static final class attr {
        public static final int cameraBearing = 0x7f010003;
        public static final int cameraTargetLat = 0x7f010004;
        public static final int cameraTargetLng = 0x7f010005;
        public static final int cameraTilt = 0x7f010006;
        public static final int cameraZoom = 0x7f010007;
        public static final int circleCrop = 0x7f010001;
        public static final int imageAspectRatio = 0x7f010000;
        public static final int mapType = 0x7f010002;
        public static final int liteMode = 0x7f010008;
        public static final int uiCompass = 0x7f010009;
        public static final int uiRotateGestures = 0x7f01000a;
        public static final int uiScrollGestures = 0x7f01000b;
        public static final int uiTiltGestures = 0x7f01000c;
        public static final int uiZoomControls = 0x7f01000d;
        public static final int uiZoomGestures = 0x7f01000e;
        public static final int useViewLifecycle = 0x7f01000f;
        public static final int zOrderOnTop = 0x7f010010;
        public static final int uiMapToolbar = 0x7f010011;
        public static final int appTheme = 0x7f010012;
        public static final int environment = 0x7f010013;
        public static final int fragmentStyle = 0x7f010014;
        public static final int fragmentMode = 0x7f010015;
        public static final int windowTransitionStyle = 0x7f010016;
    }
    public static final class color {
        public static final int bgColor = 0x7f060005;
        public static final int blue = 0x7f060002;
        public static final int dblue = 0x7f060003;
        public static final int green = 0x7f060004;
        public static final int white = 0x7f060001;
        public static final int yellow = 0x7f060000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f070000;
        public static final int activity_vertical_margin = 0x7f070001;
    }
    public static final class drawable {
        public static final int bg = 0x7f020000;
        public static final int blur_image = 0x7f020001;
        public static final int cla = 0x7f020002;
        public static final int clb = 0x7f020003;
        public static final int clc = 0x7f020004;
        public static final int cld = 0x7f020005;
        public static final int cle = 0x7f020006;
        public static final int clf = 0x7f020007;
        public static final int clg = 0x7f020008;
        public static final int clh = 0x7f020009;
        public static final int cli = 0x7f02000a;
        public static final int clj = 0x7f02000b;
        public static final int clk = 0x7f02000c;
        public static final int efficient_charger = 0x7f02000d;
        public static final int flash = 0x7f02000e;
        public static final int get_more_selector = 0x7f02000f;
        public static final int header_bg = 0x7f020010;
        public static final int icon = 0x7f020011;
        public static final int imagesa = 0x7f020012;
        public static final int love_zipper = 0x7f020013;
        public static final int more = 0x7f020014;
        public static final int more_press = 0x7f020015;
        public static final int more_unpress = 0x7f020016;
        public static final int off = 0x7f020017;
        public static final int on = 0x7f020018;
        public static final int rate = 0x7f020019;
        public static final int share = 0x7f02001a;
    }
    public static final class id {
        public static final int RelativeLayout1 = 0x7f0a001d;
        public static final int btnMoreapps = 0x7f0a0014;
        public static final int btnSRateUs = 0x7f0a0013;
        public static final int btnShare = 0x7f0a0012;
        public static final int btnStart = 0x7f0a0011;
        public static final int buyButton = 0x7f0a000b;
        public static final int holo_dark = 0x7f0a0005;
        public static final int holo_light = 0x7f0a0006;
        public static final int hybrid = 0x7f0a0000;
        public static final int imgApp1 = 0x7f0a0015;
        public static final int imgApp2 = 0x7f0a0016;
        public static final int imgApp3 = 0x7f0a0017;
        public static final int imgGetMore = 0x7f0a000f;
        public static final int none = 0x7f0a0001;
        public static final int normal = 0x7f0a0002;
        public static final int production = 0x7f0a0007;
        public static final int rbg = 0x7f0a0018;
        public static final int sandbox = 0x7f0a0008;
        public static final int satellite = 0x7f0a0003;
        public static final int selectionDetails = 0x7f0a000c;
        public static final int serviceBtnLayout = 0x7f0a0019;
        public static final int serviceBtnOff = 0x7f0a001b;
        public static final int serviceBtnOn = 0x7f0a001a;
        public static final int slide = 0x7f0a000d;
        public static final int startAppBanner = 0x7f0a0010;
        public static final int strict_sandbox = 0x7f0a0009;
        public static final int terrain = 0x7f0a0004;
        public static final int test = 0x7f0a000a;
        public static final int tvHeaderTitle = 0x7f0a000e;
        public static final int volume = 0x7f0a001c;
        public static final int widget_button = 0x7f0a001e;
    }
    public static final class layout {
        public static final int launcher_screen = 0x7f030000;
        public static final int service_screen = 0x7f030001;
        public static final int widget_button_layout = 0x7f030002;
    }
    public static final class raw {
        public static final int button = 0x7f050000;
        public static final int gtm_analytics = 0x7f050001;
        public static final int police = 0x7f050002;
    }
    public static final class string {
        public static final int accept = 0x7f080002;
        public static final int app1 = 0x7f08000b;
        public static final int app2 = 0x7f08000c;
        public static final int app3 = 0x7f08000d;
        public static final int app_name = 0x7f080009;
        public static final int cast_notification_connected_message = 0x7f080007;
        public static final int cast_notification_connecting_message = 0x7f080006;
        public static final int cast_notification_disconnect = 0x7f080008;
        public static final int create_calendar_message = 0x7f080005;
        public static final int create_calendar_title = 0x7f080004;
        public static final int decline = 0x7f080003;
        public static final int start = 0x7f08000e;
        public static final int store_picture_message = 0x7f080001;
        public static final int store_picture_title = 0x7f080000;
        public static final int toast_touch_to_change = 0x7f08000a;
    }
    public static final class style {
        public static final int Theme_IAPTheme = 0x7f090000;
        public static final int textViewHeaderStyle = 0x7f090001;
        public static final int textViewMessageStyle = 0x7f090002;
        public static final int textViewMessageStyleBlack = 0x7f090003;
    }
    public static final class xml {
        public static final int app_widget_provider_info = 0x7f040000;
    }
}
