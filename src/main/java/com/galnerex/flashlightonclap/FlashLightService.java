package com.galnerex.flashlightonclap;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;

/**
 * Does in the background what MainActivity does while shown: polls a SoundMeter every 300 ms and
 * toggles the camera torch whenever the level passes the threshold.
 */
public class FlashLightService extends Service {

	private Handler mHandler = new Handler();
	private SoundMeter mSensor = new SoundMeter();
	private PowerManager.WakeLock mWakeLock;
	private Camera camera;
	private boolean isFlashOn;

	private Runnable mPollTask = new Runnable() {
		public void run() {
			// Same threshold as MainActivity
			if (mSensor.getAmplitude() > 8) {
				toggleFlash();
			}
			mHandler.postDelayed(mPollTask, 300);
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			camera = Camera.open();
		} catch (Exception e) {
			// The torch stays off while another app holds the camera.
			e.printStackTrace();
		}
		// Keeps the polls running while the screen is off.
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "NoiseAlertService");
		mWakeLock.acquire();
		mSensor.start();
		mHandler.postDelayed(mPollTask, 300);
	}

	@Override
	public void onDestroy() {
		mHandler.removeCallbacks(mPollTask);
		mSensor.stop();
		mWakeLock.release();
		if (camera != null) {
			camera.release();
			camera = null;
		}
		super.onDestroy();
	}

	private void toggleFlash() {
		if (camera == null) {
			return;
		}
		Camera.Parameters params = camera.getParameters();
		params.setFlashMode(isFlashOn ? Camera.Parameters.FLASH_MODE_OFF
				: Camera.Parameters.FLASH_MODE_TORCH);
		camera.setParameters(params);
		if (isFlashOn) {
			camera.stopPreview();
		} else {
			camera.startPreview();
		}
		isFlashOn = !isFlashOn;
	}
}
