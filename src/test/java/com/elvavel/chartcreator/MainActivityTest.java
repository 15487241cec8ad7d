/*
 * Tests the home screen, started the way a launcher starts it: its buttons are sized from the
 * background, and each button sends out its own Intent. launch() is also used by NewChartTest to
 * reach the other screens.
 */
package com.elvavel.chartcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the activity that the manifest's launcher entry names, as a launcher does. */
	@SuppressWarnings("unchecked")
	static Activity launch() throws Exception {
		// The launch intent comes from the manifest's launcher entry, and its class is loaded by
		// name, so the test follows whatever activity the manifest names.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.elvavel.chartcreator");
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class
				.forName(launch.getComponent().getClassName());
		return Robolectric.buildActivity(launcher, launch).setup().get();
	}

	@Test
	public void startsFromLauncherEntryAndLaysOutTheButtons() throws Exception {
		Activity home = launch();
		assertTrue(home instanceof MainActivity);
		View bg = home.findViewById(R.id.main_bg);
		View newChart = home.findViewById(R.id.new_chart);
		// Sized from the background: a fifth of its width, its height / 2.8.
		assertEquals(bg.getWidth() / 5, newChart.getWidth());
		assertEquals((int) (bg.getHeight() / 2.8), newChart.getHeight());
		// These three buttons are only checked for a nonzero laid-out width.
		for (int id : new int[] { R.id.saved_chart, R.id.facebook, R.id.contact_us })
			assertTrue(home.findViewById(id).getWidth() > 0);
	}

	@Test
	public void eachButtonStartsItsScreen() throws Exception {
		Activity home = launch();
		// getNextStartedActivity removes the Intent it returns, so each call sees the Intent from
		// the click just before it.
		home.findViewById(R.id.new_chart).performClick();
		assertEquals(NewChart.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.saved_chart).performClick();
		assertEquals(SavedChart.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		home.findViewById(R.id.facebook).performClick();
		Intent browser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("https://www.facebook.com/ExampleChartApp", browser.getDataString());

		home.findViewById(R.id.contact_us).performClick();
		// The contact button wraps an ACTION_SEND Intent in a chooser; the wrapped Intent is read
		// back from EXTRA_INTENT.
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("feedback@chartapp.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}
}
