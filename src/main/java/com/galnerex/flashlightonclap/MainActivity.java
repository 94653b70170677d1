/*
 * Clap-triggered torch screen: while visible it polls the microphone level and toggles the camera
 * flash whenever the level passes a threshold, and it lets the user switch a background service on
 * or off. onResume runs init, which builds the SoundMeter, wake lock, camera and threshold and
 * then starts a poll that reposts itself every 300 ms; onPause and onStop tear it down. The
 * camera, sensor and flash state are static, so they outlive a single instance, and the service
 * choice is kept in shared preferences.
 */
package com.galnerex.flashlightonclap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity {

	private PowerManager.WakeLock mWakeLock;
	private Handler mHandler = new Handler();
	private boolean mRunning = false;
	private static SoundMeter mSensor;
	Button btnOn, btnOff;
	boolean hasFlash;
	private int mThreshold;
	public static boolean isFlashOn;
	/**
	 * Opened once by getCamera; onStop and onDestroy release and null it so the next init reopens
	 * it.
	 */
	private static Camera camera;
	Camera.Parameters params;
	ImageView imgVolume;

	Intent mFlashService;
	SharedPreferences mSP;
	public static StartAppAd startAppAd;

	public MainActivity() {
		isFlashOn = false;
	}

	private void toggleFlash() {
		if (isFlashOn) {
			turnOffFlash();
		} else {
			turnOnFlash();
		}
	}

	/**
	 * If opening fails the camera stays null, and both flash methods then return without changing
	 * anything.
	 */
	private void getCamera() {
		if (camera == null) {
			try {
				camera = Camera.open();
				params = camera.getParameters();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void init() {
		imgVolume = findViewById(R.id.volume);
		imgVolume.setBackgroundResource(R.drawable.imagesa);
		AnimationDrawable frameAnimation = (AnimationDrawable) imgVolume
				.getBackground();
		frameAnimation.start();
		hasFlash = getApplicationContext().getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA_FLASH);
		mSensor = new SoundMeter();
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// Held while polling so the screen stays on; stop releases it.
		mWakeLock = pm.newWakeLock(
				PowerManager.SCREEN_DIM_WAKE_LOCK, "NoiseAlert");
		getCamera();
		initializeApplicationConstants();
		// mRunning keeps a second init from starting another poll loop while one is already
		// running.
		if (!mRunning) {
			mRunning = true;
			start();
		}
	}

	private void initializeApplicationConstants() {
		mThreshold = 8;
	}

	private Runnable mSleepTask = new Runnable() {
		public void run() {
			start();
		}
	};

	// Toggles the flash whenever the sound level passes the threshold
	private Runnable mPollTask = new Runnable() {
		public void run() {
			double amp = mSensor.getAmplitude();
			// Strict comparison with the threshold of 8: an amplitude of 8.5 toggles the flash,
			// 8.0 does not.
			if (amp > mThreshold) {
				toggleFlash();
			}
			// Reposting keeps the loop going every 300 ms until stop removes the callback.
			mHandler.postDelayed(mPollTask, 300);
		}
	};

	private void start() {
		mSensor.start();
		if (!mWakeLock.isHeld()) {

			mWakeLock.acquire();
		}
		mHandler.postDelayed(mPollTask, 300);
	}

	private void stop() {
		if (mWakeLock != null && mWakeLock.isHeld()) {
			mWakeLock.release();
		}
		mHandler.removeCallbacks(mSleepTask);
		mHandler.removeCallbacks(mPollTask);
		mSensor.stop();
		mRunning = false;
	}

	private void turnOffFlash() {
		if (isFlashOn == true) {
			if (camera == null || params == null) {
				return;
			}
			params = camera.getParameters();
			params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			camera.setParameters(params);
			camera.stopPreview();
			isFlashOn = false;
		}

	}

	private void turnOnFlash() {
		if (isFlashOn == false) {
			if (camera == null || params == null) {
				return;
			}
			params = camera.getParameters();
			params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
			camera.setParameters(params);
			// Torch mode is set with the preview started; turnOffFlash sets the mode off and stops
			// the preview.
			camera.startPreview();
			isFlashOn = true;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.service_screen);
		btnOn = findViewById(R.id.serviceBtnOn);
		btnOff = findViewById(R.id.serviceBtnOff);
		mSP = MainActivity.this.getSharedPreferences("MY_Prefs",
				Context.MODE_PRIVATE);
		mFlashService = new Intent(this, FlashLightService.class);
		// The stored flag decides which button is shown and whether the service runs; it defaults
		// to off.
		if (mSP.getBoolean("service", false)) {
			btnOff.setVisibility(View.GONE);
			btnOn.setVisibility(View.VISIBLE);
			// Start Flash Light Service
			startService(mFlashService);
		} else {
			btnOn.setVisibility(View.GONE);
			btnOff.setVisibility(View.VISIBLE);
			// Stop Flash Light Service
			stopService(mFlashService);
		}
		startAppAd = new StartAppAd(this);
	}

	@Override
	protected void onDestroy() {
		if (camera != null) {
			camera.release();
			camera = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		stop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		init();
	}

	public void serviceBtnOn(View view) {

		startAppAd.showAd();
		startAppAd.loadAd();
		btnOn.setVisibility(View.GONE);
		btnOff.setVisibility(View.VISIBLE);
		// Stop Flash Light Service
		stopService(mFlashService);
		// commit writes synchronously, so the flag is stored before the method returns.
		mSP.edit().putBoolean("service", false).commit();
	}

	public void serviceBtnOff(View view) {
		
		startAppAd.showAd();
		startAppAd.loadAd();
		btnOff.setVisibility(View.GONE);
		btnOn.setVisibility(View.VISIBLE);
		// Start Flash Light Service
		startService(mFlashService);
		mSP.edit().putBoolean("service", true).commit();
	}

	@Override
	public void onStop() {
		super.onStop();

		if (camera != null) {
			camera.release();
			camera = null;
		}
		stop();
		// isFlashOn is cleared after the camera is released so that the first loud sound after
		// reopening turns the torch on.
		isFlashOn = false;
	}

}
