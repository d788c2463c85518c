/*
 * Sends Android log output to standard out, builds Painter through Robolectric's
 * create-start-resume setup, then drains the main looper thirty times, 100 ms apart.
 */
package com.calrira.paint;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, not a test: does the host's part under Robolectric, launching Painter as Android
 * would, and lets the main looper run for about three seconds. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws InterruptedException {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(Painter.class).setup();
		for (int i = 0; i < 30; i++) {
			Thread.sleep(100);
			// Tasks posted to the main looper run only here, including those posted from other
			// threads during the sleep.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
