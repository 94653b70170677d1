/*
 * Start screen that shows ads and sends each tap to an action. The start button opens
 * MainActivity, share offers a text with the store link through a chooser, and rate, more-apps and
 * the app images open store pages by market URIs. onCreate initializes the ad SDK, shows a splash,
 * sets the layout and font and wires the listeners. It then creates the static ad object that
 * onClick, onBackPressed and onPause all use.
 */
package com.galnerex.flashlightonclap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class LauncherScreen extends Activity implements View.OnClickListener {
	/**
	 * Set in onCreate; every handler below dereferences it, so they rely on onCreate having run
	 * first.
	 */
	public static StartAppAd startAppAd;

	private void addListener() {
		findViewById(R.id.btnStart).setOnClickListener(this);
		findViewById(R.id.btnShare).setOnClickListener(this);
		findViewById(R.id.btnSRateUs).setOnClickListener(this);
		findViewById(R.id.btnMoreapps).setOnClickListener(this);
		findViewById(R.id.imgGetMore).setOnClickListener(this);

		findViewById(R.id.imgApp1).setOnClickListener(this);
		findViewById(R.id.imgApp2).setOnClickListener(this);
		findViewById(R.id.imgApp3).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.imgGetMore:
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("market://search?q=pub:galnerex"));
			startActivity(i);
			break;
		case R.id.btnStart:
			// Shows the current ad, then requests the next one; the start, share and rate branches
			// repeat this pair.
			startAppAd.showAd();
			startAppAd.loadAd();
			Intent i1 = new Intent(this, MainActivity.class);
			startActivity(i1);
			break;
		case R.id.btnShare:
			startAppAd.showAd();
			startAppAd.loadAd();
			Intent i2 = new Intent(Intent.ACTION_SEND);
			i2.setType("text/*");

			String title = "Flash Light on Clap";
			String msg = "Flash Light on Clap"
					+ "\nhttps://play.google.com/store/apps/details?id="
					+ "com.galnerex.flashlightonclap";
			i2.putExtra(Intent.EXTRA_TITLE, title);
			i2.putExtra(Intent.EXTRA_TEXT, msg);
			startActivity(Intent.createChooser(i2, "share"));

			break;
		case R.id.btnSRateUs:
			startAppAd.showAd();
			startAppAd.loadAd();
			// The package name is read at runtime, so the rating page matches whatever id the app
			// is installed under.
			Uri uri = Uri.parse("market://details?id="
					+ getApplication().getPackageName());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
			break;
		case R.id.btnMoreapps:
			Intent intent1 = new Intent(Intent.ACTION_VIEW);
			intent1.setData(Uri.parse("market://search?q=pub:galnerex"));
			startActivity(intent1);
			break;
		default:
			// The other app images carry their package name as the view tag
			String tag = (String) v.getTag();
			Intent j = new Intent(Intent.ACTION_VIEW);
			j.setData(Uri.parse("market://details?id=" + tag));
			startActivity(j);
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The SDK is initialized before the splash and before any StartAppAd is created below.
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		StartAppAd.showSplash(this, savedInstanceState);
		setContentView(R.layout.launcher_screen);
		Typeface type = Typeface.createFromAsset(getAssets(),
				"ROBOTO-MEDIUM.TTF");
		TextView tvHeaderTitle = findViewById(R.id.tvHeaderTitle);
		Button btnStart = findViewById(R.id.btnStart);

		tvHeaderTitle.setTypeface(type);
		btnStart.setTypeface(type);
		addListener();

		startAppAd = new StartAppAd(this);
		startAppAd.showAd();
		startAppAd.loadAd();

	}

	@Override
	public void onBackPressed() {
		// Gives the ad object the back press before the normal back handling runs.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}

	@Override
	protected void onPause() {
		startAppAd.onPause();
		super.onPause();
	}

}
