package com.galnerex.flashlightonclap;

import java.io.IOException;

import android.media.MediaRecorder;

/**
 * Listens to the microphone. The recording itself is thrown away; only its level is read.
 */
public class SoundMeter {

	private MediaRecorder mRecorder = null;

	/**
	 * Does nothing while the meter already runs.
	 */
	public void start() {
		if (mRecorder != null) {
			return;
		}
		mRecorder = new MediaRecorder();
		mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
		mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		mRecorder.setOutputFile("/dev/null");
		try {
			mRecorder.prepare();
		} catch (IOException e) {
			e.printStackTrace();
		}
		mRecorder.start();
	}

	/**
	 * Frees the microphone. Does nothing while the meter is stopped.
	 */
	public void stop() {
		if (mRecorder != null) {
			mRecorder.stop();
			mRecorder.release();
			mRecorder = null;
		}
	}

	/**
	 * The loudest level heard since the previous call, from 0 to about 12: the recorder's peak
	 * (0 to 32767) divided by 2700. Room noise stays below 8, a clap goes above it.
	 */
	public double getAmplitude() {
		if (mRecorder == null) {
			return 0;
		}
		return mRecorder.getMaxAmplitude() / 2700.0;
	}
}
