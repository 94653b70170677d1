/*
 * Runs MainActivity and FlashLightService against the Devices microphone and camera. Their fields
 * are static, so setUp clears them before each test to keep levels, read counts and the opened
 * camera from leaking between tests. Devices.sound stores level times 2700 and advances the main
 * looper by 300 ms, so exactly one poll reads it. For example 7.9 becomes 21330, which SoundMeter
 * divides back to 7.9, under the threshold of 8, while 9 becomes 24300, read as 9.0, above it. The
 * microphone zeroes the level after each read, so one sound can toggle the torch only once.
 */
package com.galnerex.flashlightonclap;

import java.time.Duration;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { Devices.Microphone.class, Devices.Torch.class })
public class MainActivityTest {

	@Before
	public void setUp() {
		Devices.reset();
	}

	@Test
	public void clapsToggleTheTorchWhileShown() {
		ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
		Devices.sound(7.9);
		assertFalse(MainActivity.isFlashOn);
		// One poll chain, so one read of the meter each 300 ms
		assertEquals(1, Devices.Microphone.reads);
		Devices.sound(9);
		// Each level above 8 flips the static flag and switches the camera's flash mode, torch
		// first and then off.
		assertTrue(MainActivity.isFlashOn);
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, Devices.Torch.flashMode());
		Devices.sound(9);
		assertFalse(MainActivity.isFlashOn);
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, Devices.Torch.flashMode());

		// On again, then no poll after onPause, and onStop frees the camera and resets the flag
		Devices.sound(9);
		screen.pause();
		Devices.sound(9);
		// The flag is still true from the sound before the pause, because the 9 set after the
		// pause is never read.
		assertTrue(MainActivity.isFlashOn);
		screen.stop();
		assertFalse(MainActivity.isFlashOn);
		// Torch.opened is the camera the activity opened, so this checks that the activity
		// released that same camera.
		assertTrue(shadowOf(Devices.Torch.opened).isReleased());
	}

	@Test
	public void runsWithoutCamera() {
		// Camera.open now throws, so the activity has no camera, and a loud sound must leave the
		// flag false.
		Devices.Torch.broken = true;
		Robolectric.buildActivity(MainActivity.class).setup();
		Devices.sound(9);
		assertFalse(MainActivity.isFlashOn);
	}

	@Test
	public void serviceSwitchIsStoredAndRestored() {
		MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Tapping Off starts the service, swaps which button is visible and stores true under
		// "service".
		screen.findViewById(R.id.serviceBtnOff).performClick();
		assertEquals(FlashLightService.class.getName(),
				shadowOf(screen).getNextStartedService().getComponent().getClassName());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.serviceBtnOn).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.serviceBtnOff).getVisibility());
		SharedPreferences prefs = screen.getSharedPreferences("MY_Prefs", Context.MODE_PRIVATE);
		assertTrue(prefs.getBoolean("service", false));

		// A new activity reads the stored switch, shows On and starts the service again on its
		// own.
		MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(View.VISIBLE, next.findViewById(R.id.serviceBtnOn).getVisibility());
		assertNotNull(shadowOf(next).getNextStartedService());
		next.findViewById(R.id.serviceBtnOn).performClick();
		assertEquals(View.VISIBLE, next.findViewById(R.id.serviceBtnOff).getVisibility());
		assertEquals(FlashLightService.class.getName(),
				shadowOf(next).getNextStoppedService().getComponent().getClassName());
		// The default is true here, so this passes only if false was really written.
		assertFalse(prefs.getBoolean("service", true));

		MainActivity last = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(View.GONE, last.findViewById(R.id.serviceBtnOn).getVisibility());
	}

	@Test
	public void serviceTogglesTheTorchUntilStopped() {
		// create() runs onCreate, which opens the camera, takes the wake lock, starts the meter
		// and schedules the first poll.
		FlashLightService service = Robolectric.buildService(FlashLightService.class).create().get();
		Devices.sound(9);
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, Devices.Torch.flashMode());
		Devices.sound(7.9);
		// 7.9 stays under the threshold, so the torch keeps the mode set by the previous sound.
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, Devices.Torch.flashMode());
		Devices.sound(9);
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, Devices.Torch.flashMode());

		service.onDestroy();
		assertTrue(shadowOf(Devices.Torch.opened).isReleased());
		// The main looper reports Duration.ZERO when nothing is scheduled, so this shows onDestroy
		// removed the pending poll.
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
	}
}
