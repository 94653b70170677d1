package com.galnerex.flashlightonclap;

import java.util.concurrent.TimeUnit;

import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaRecorder;

import static org.robolectric.Shadows.shadowOf;

/**
 * The microphone and camera that the tests play: a level set here is heard once and each read is
 * counted, and the camera last opened is kept, or opening fails while broken is set.
 */
public class Devices {

	@Implements(MediaRecorder.class)
	public static class Microphone extends ShadowMediaRecorder {
		static int level, reads;

		@Implementation
		protected int getMaxAmplitude() {
			reads++;
			int heard = level;
			level = 0;
			return heard;
		}
	}

	@Implements(Camera.class)
	public static class Torch extends ShadowCamera {
		static boolean broken;
		static Camera opened;

		@Implementation
		protected static Camera open() {
			if (broken) {
				throw new RuntimeException("camera in use");
			}
			return opened = ShadowCamera.open();
		}

		static String flashMode() {
			return opened.getParameters().getFlashMode();
		}
	}

	static void reset() {
		Microphone.level = Microphone.reads = 0;
		Torch.broken = false;
		Torch.opened = null;
	}

	/** Makes a sound at the given level on the SoundMeter's scale, then lets one poll run. */
	static void sound(double level) {
		Microphone.level = (int) (level * 2700);
		shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
	}
}
