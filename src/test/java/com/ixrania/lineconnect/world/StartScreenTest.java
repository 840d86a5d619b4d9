/*
 * Drives each start screen button end to end: a click is checked by the intent StartScreen starts,
 * and that intent is then given to a newly built target activity to check what it shows. Expected
 * boards come from the pack assets packs/0.txt and packs/1.txt. The intro test waits on real time,
 * because the intro runs on its own thread and posts each step to the main looper.
 */
package com.ixrania.lineconnect.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.ixrania.lineconnect.world.util.FontProvider;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

	private StartScreen launch() {
		StartScreen screen = Robolectric.buildActivity(StartScreen.class).setup().get();
		// stops the intro's thread, which only the intro test lets run
		screen.enabled = false;
		return screen;
	}

	/**
	 * Returns the intent the click started, or null if it started none.
	 */
	private Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	private static String shownText(Activity activity) {
		// Assumes the content view is one TextView set by setContentView, as GameActivity and
		// HelpActivity do.
		ViewGroup content = activity.findViewById(android.R.id.content);
		return ((TextView) content.getChildAt(0)).getText().toString();
	}

	@Test
	public void launchPlaysTheIntro() throws InterruptedException {
		StartScreen screen = Robolectric.buildActivity(StartScreen.class).setup().get();
		Button start = screen.findViewById(R.id.bstart);
		Button help = screen.findViewById(R.id.bhelp);
		// Right after setup the F letter is GONE, and the screen already uses the shared font and
		// is full screen.
		assertEquals(View.GONE, screen.findViewById(R.id.bletterf).getVisibility());
		assertSame(FontProvider.getTypeface(screen), start.getTypeface());
		assertTrue((screen.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

		// The intro thread ticks about every 16 ms and only queues its updates, so the test sleeps
		// and then idles the main looper to run them.
		Thread.sleep(200);
		ShadowLooper.idleMainLooper();
		// F fades in with start; help, the last, still waits at 0
		assertTrue(start.getAlpha() > 0f);
		assertEquals(start.getAlpha(), screen.findViewById(R.id.bletterf).getAlpha(), 0f);
		assertEquals(0f, help.getAlpha(), 0f);

		// Waits at most 100 × 50 ms = 5 s for the tween manager to empty, the same condition that
		// ends BackgroundTask.
		for (int i = 0; i < 100 && screen.introAnimation.size() > 0; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		int[] ids = { R.id.bletterf, R.id.bletterl, R.id.blettero, R.id.bletterw,
				R.id.bstart, R.id.bpack, R.id.bstore, R.id.bhelp };
		for (int id : ids) {
			assertEquals(1f, screen.findViewById(id).getAlpha(), 0f);
		}
	}

	@Test
	public void startShowsTheCurrentPuzzle() {
		GameProgress progress = GameProgress.getInstance(
				org.robolectric.RuntimeEnvironment.getApplication());
		// The fields are set without save, so start must read them from the shared in-memory
		// instance.
		progress.pack = 0;
		progress.pid = 1;
		Intent intent = click(launch(), R.id.bstart);
		assertEquals(0, intent.getIntExtra("pack", -1));
		assertEquals(1, intent.getIntExtra("pid", -1));

		GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
		// Title numbers are one-based: pack 0 and pid 1 give "Pack 1, puzzle 2".
		assertEquals("Pack 1, puzzle 2", game.getTitle().toString());
		assertEquals("A.B\n.C.\nA.B\nC..", shownText(game));
	}

	@Test
	public void choosingAPackMakesStartOpenIt() {
		StartScreen screen = launch();
		Intent intent = click(screen, R.id.bpack);
		PackActivity packs = Robolectric.buildActivity(PackActivity.class, intent).setup().get();
		// Item 1 picks the second pack, which PackActivity saves with puzzle 0 and loads before
		// finishing.
		shadowOf(packs.getListView()).performItemClick(1);
		assertTrue(packs.isFinishing());

		// The same start screen, not relaunched, now starts the new pack because it reads the
		// shared GameProgress.
		intent = click(screen, R.id.bstart);
		assertEquals(1, intent.getIntExtra("pack", -1));
		assertEquals(0, intent.getIntExtra("pid", -1));
		GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
		assertEquals("A..B\nC..D\n....\nA.BC\n...D", shownText(game));
	}

	@Test
	public void helpExplainsTheGame() {
		Intent intent = click(launch(), R.id.bhelp);
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
		assertTrue(shownText(help).startsWith("Join each pair of matching letters with a line."));
	}

	@Test
	public void storeShowsTheOffers() {
		click(launch(), R.id.bstore);
		// The store button is checked only by the toast text the offer wall shows.
		assertEquals("No offers available", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backAsksBeforeExitAndNoStays() {
		StartScreen screen = launch();
		// Back does not finish at once; it opens a confirmation dialog.
		screen.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling the looper runs the queued dismissal before the dialog and the screen are
		// checked.
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertFalse(screen.isFinishing());
	}
}
