package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the StartApp ad, whose service this build cannot reach. It fetches and shows no ad;
 * each call is only noted in the log under the tag "StartApp".
 */
public class StartAppAd {

	public StartAppAd(Context context) {
		Log.i("StartApp", "new ad for " + context.getClass().getSimpleName());
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
		Log.i("StartApp", "showSplash");
	}

	public void showAd() {
		Log.i("StartApp", "showAd");
	}

	public void loadAd() {
		Log.i("StartApp", "loadAd");
	}

	public void onBackPressed() {
		Log.i("StartApp", "onBackPressed");
	}

	public void onPause() {
		Log.i("StartApp", "onPause");
	}
}
