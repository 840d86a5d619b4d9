/*
 * Checks the rating prompt StartScreen shows on launch, driven by the "apprater" preferences: a
 * launch count and a first-launch time. Tests fake elapsed time by moving the stored first-launch
 * time back three days, then click the dialog's rate, later or no thanks button and check whether
 * later launches prompt again.
 */
package com.ixrania.lineconnect.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
	/**
	 * 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms.
	 */
	private static final long THREE_DAYS = 3L * 24 * 60 * 60 * 1000;

	private final SharedPreferences prefs =
			RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE);

	/**
	 * Turning enabled off ends the intro's background loop, which checks that flag on each pass.
	 */
	private StartScreen launch() {
		StartScreen screen = Robolectric.buildActivity(StartScreen.class).setup().get();
		screen.enabled = false;
		return screen;
	}

	private void firstLaunchThreeDaysAgo() {
		prefs.edit().putLong("date_firstlaunch", System.currentTimeMillis() - THREE_DAYS).commit();
	}

	private static Dialog shownDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The latest dialog may be one already dismissed, so only a dialog still showing counts.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	@Test
	public void promptComesAfterFiveLaunchesAndThreeDaysAndRateStopsIt() {
		// Five launches alone show nothing, since the recorded first launch is still recent.
		for (int i = 1; i <= 5; i++) {
			launch();
			assertNull(shownDialog());
		}
		firstLaunchThreeDaysAgo();
		StartScreen screen = launch();
		Dialog dialog = shownDialog();
		// Rate must open this package's store page and close the dialog, and no later launch
		// prompts again.
		dialog.findViewById(R.id.brate).performClick();
		Intent market = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.ixrania.lineconnect.world",
				market.getDataString());
		assertFalse(dialog.isShowing());

		launch();
		assertNull(shownDialog());
	}

	@Test
	public void laterWaitsThreeMoreDaysAndNoThanksStopsCounting() {
		// Starting the count at 4 means the next launch, with the time moved back, already shows
		// the prompt.
		prefs.edit().putLong("launch_count", 4).commit();
		firstLaunchThreeDaysAgo();
		launch();
		long clicked = System.currentTimeMillis();
		shownDialog().findViewById(R.id.blater).performClick();
		// Later resets the first-launch time to the click time, so the three-day wait starts over.
		assertTrue(prefs.getLong("date_firstlaunch", 0) >= clicked);
		launch();
		assertNull(shownDialog());

		firstLaunchThreeDaysAgo();
		launch();
		shownDialog().findViewById(R.id.bnothanks).performClick();
		// After no thanks, further launches must leave this count unchanged.
		long count = prefs.getLong("launch_count", 0);
		launch();
		assertNull(shownDialog());
		assertEquals(count, prefs.getLong("launch_count", 0));
	}

	@Test
	public void rateWithoutStoreAppStillClosesThePrompt() {
		prefs.edit().putLong("launch_count", 4).commit();
		firstLaunchThreeDaysAgo();
		// With checkActivities on, starting an activity that nothing handles throws, as on a
		// device with no store app; the prompt must still close.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		launch();
		Dialog dialog = shownDialog();
		dialog.findViewById(R.id.brate).performClick();
		assertFalse(dialog.isShowing());
	}
}
