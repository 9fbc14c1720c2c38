package com.zalrelin.footballleague.english2013;

import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Set;

/** Drives the app from its start as a user does: the launcher, Play and the division spinner. */
class Driver {
	static FFMainActivity start() {
		FFMainActivity activity = Robolectric.buildActivity(FFMainActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	/** Presses Play, when enabled, and waits for the simulation thread, then lets the screen refresh. */
	static void play(FFMainActivity activity) throws InterruptedException {
		if (!playButton(activity).isEnabled())
			throw new AssertionError("Play is disabled");
		// Threads alive before the click are recorded, so only the ones Play starts are waited
		// for.
		Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
		playButton(activity).performClick();
		joinNewThreads(before);
		// Runs after the join, so messages the finished thread posted to the main looper are
		// handled.
		ShadowLooper.idleMainLooper();
	}

	static void joinNewThreads(Set<Thread> before) throws InterruptedException {
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (!before.contains(t) && !t.getName().startsWith("FFAdService"))
				t.join();
	}

	static void selectDivision(FFMainActivity activity, int index) {
		select(activity, R.id.spinnerDivision, index);
	}

	static Button playButton(FFMainActivity activity) {
		return (Button) activity.findViewById(R.id.btnPlayMatch);
	}

	static ListView fixtures(FFMainActivity activity) {
		return (ListView) activity.findViewById(R.id.listFixtures);
	}

	/** Picks a navigation item, as the action bar's list does. */
	static void open(FFMainActivity activity, int position) {
		activity.getActionBar().setSelectedNavigationItem(position);
		// The selection calls the navigation listener; idling lets the fragment transaction run.
		ShadowLooper.idleMainLooper();
	}

	static void select(FFMainActivity activity, int spinnerID, int index) {
		((Spinner) activity.findViewById(spinnerID)).setSelection(index);
		ShadowLooper.idleMainLooper();
	}

	static Object row(FFMainActivity activity, int listID, int index) {
		return ((ListView) activity.findViewById(listID)).getAdapter().getItem(index);
	}

	static int rows(FFMainActivity activity, int listID) {
		return ((ListView) activity.findViewById(listID)).getAdapter().getCount();
	}

	/** The first column of a query's first row. */
	static String scalar(String sql, String... args) {
		android.database.Cursor c = db().getReadableDatabase().rawQuery(sql, args);
		// With no rows getString throws, so the query must return at least one row.
		c.moveToFirst();
		String value = c.getString(0);
		c.close();
		return value;
	}

	static DbHelper db() {
		return ((FantasyFootballApplication) RuntimeEnvironment.getApplication()).dbHelper;
	}

	static void click(FFMainActivity activity, int buttonID) {
		((Button) activity.findViewById(buttonID)).performClick();
		ShadowLooper.idleMainLooper();
	}

	static void next(FFMainActivity activity) {
		((Button) activity.findViewById(R.id.btnNextRun)).performClick();
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Plays match days as a user does until the league's current match is matchNo: Next browses to
	 * the current match, and the Championship is picked once the Premier League has finished.
	 */
	static void playUntil(FFMainActivity activity, int matchNo) throws InterruptedException {
		while (Globals.gleague._matchNo < matchNo) {
			play(activity);
			// Next moves the view to the current match, so Play acts on it.
			next(activity);
			// Play stays disabled once the Premier League is finished; the Championship at spinner
			// index 1 still has matches.
			if (!playButton(activity).isEnabled())
				selectDivision(activity, 1);
		}
	}
}
