/*
 * Checks the launcher screen by starting it the way the home screen would. launch() reads the
 * manifest's launch intent, loads the named class and drives it through setup, so each call gives
 * a fresh, resumed screen. tap() clicks one view on such a screen and returns the next activity
 * intent the screen recorded. The ad calls are checked through the log entries under the tag
 * "StartApp", and the link tests compare the exact data string of each intent.
 */
package com.galnerex.flashlightonclap;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherScreenTest {

	/** Starts the activity that the manifest names as launcher, as Android does. */
	static Activity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when the manifest names no launcher activity, and
		// the next line would then fail with a NullPointerException.
		Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass throws ClassCastException if the manifest's launcher is not an Activity, and
		// setup() runs create, start, resume and makes the window visible.
		return Robolectric.buildActivity(
				Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main)
				.setup().get();
	}

	/** Taps a view of a new launcher screen and gives the intent that it started. */
	static Intent tap(int id) throws Exception {
		Activity screen = launch();
		// Each tap builds its own screen, so an intent left over from an earlier tap is never
		// returned here.
		screen.findViewById(id).performClick();
		// This is null when the click started nothing, so a caller that reads its component or
		// data then fails.
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void opensInTheBundledFontAndBackGoesThroughTheAd() throws Exception {
		Activity screen = launch();
		assertTrue(screen instanceof LauncherScreen);
		Typeface font = ((TextView) screen.findViewById(R.id.tvHeaderTitle)).getTypeface();
		assertNotEquals(Typeface.DEFAULT, font);
		// assertSame requires the same Typeface object on both views, so the header and the start
		// button share one loaded font.
		assertSame(font, ((TextView) screen.findViewById(R.id.btnStart)).getTypeface());
		assertTrue(ShadowLog.getLogsForTag("StartApp").stream().anyMatch(l -> l.msg.equals("showAd")));

		screen.onBackPressed();
		// Passing needs both the ad's back entry in the log and the screen finishing afterwards.
		assertTrue(ShadowLog.getLogsForTag("StartApp").stream().anyMatch(l -> l.msg.equals("onBackPressed")));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void startOpensTheClapScreen() throws Exception {
		assertEquals(MainActivity.class.getName(), tap(R.id.btnStart).getComponent().getClassName());
	}

	@Test
	public void shareOffersTheStoreLink() throws Exception {
		Intent chooser = tap(R.id.btnShare);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the SEND intent it offers under EXTRA_INTENT, so the share text is
		// read from that inner intent.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Flash Light on Clap", send.getStringExtra(Intent.EXTRA_TITLE));
		// Only the end of the link is fixed, so any host in front of the store path passes.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
				.endsWith("/store/apps/details?id=com.galnerex.flashlightonclap"));
	}

	@Test
	public void storeLinksOpenTheirPages() throws Exception {
		assertEquals("market://details?id=com.galnerex.flashlightonclap",
				tap(R.id.btnSRateUs).getDataString());
		// The more-apps button and the get-more image must both open the same publisher search.
		assertEquals("market://search?q=pub:galnerex", tap(R.id.btnMoreapps).getDataString());
		assertEquals("market://search?q=pub:galnerex", tap(R.id.imgGetMore).getDataString());
	}

	@Test
	public void appImagesOpenTheirAppsPages() throws Exception {
		assertEquals("market://details?id=com.galnerex.blurimage", tap(R.id.imgApp1).getDataString());
		assertEquals("market://details?id=com.galnerex.efficientcharger",
				tap(R.id.imgApp2).getDataString());
		assertEquals("market://details?id=com.galnerex.lovezipper", tap(R.id.imgApp3).getDataString());
	}
}
