package com.zalrelin.footballleague.english2013;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.TeamDBType;

import java.util.Random;

/**
 * Holds what the screens share: the database helper, the loaded league, the screen size, the
 * navigation item showing and the spinner choices. The first start sets up season 1.
 */
public class FantasyFootballApplication extends Application {
	/**
	 * Position 0 of the navigation list, the screen shown on first start.
	 */
	public final int NAVDRAWER_ITEM_PLAY_MATCH = 0;

	public DbHelper dbHelper;
	public int intLeagueID;
	public int intScreenWidth, intScreenHeight;
	public int curFrag = NAVDRAWER_ITEM_PLAY_MATCH;
	public int selectedLeagueTableTypeIndex, selectedScorerTableTypeIndex, selectedTeamStatsindex;
	public int selectedStatsIndex, selectedRecordStatsIndex, selectedSeasonIndex;
	/**
	 * volatile, so a write made on another thread is seen by the main thread's navigation check.
	 */
	public volatile boolean isProcessing = false;
	/**
	 * Set by FFMainActivity.onCreate and cleared in its onDestroy; null while no main activity is
	 * alive.
	 */
	public FFMainActivity ma;

	// Shows the "toast" text of message 1, which worker threads and DbHelper send.
	public final Handler mHandler = new Handler(Looper.getMainLooper()) {
		public void handleMessage(Message msg) {
			// Messages with any other what are ignored.
			if (msg.what == 1)
				Toast.makeText(getApplicationContext(), msg.getData().getString("toast"), Toast.LENGTH_SHORT).show();
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		intScreenWidth = metrics.widthPixels;
		intScreenHeight = metrics.heightPixels;

		dbHelper = new DbHelper(this);
		// League 1 when no league has been picked and saved.
		intLeagueID = PreferenceManager.getDefaultSharedPreferences(this).getInt(FFLeagueSelectionActivity.SETTING_LEAGUE, 1);
		// Created before initLeague, which takes this generator.
		Globals.randomGenerator = new Random();
		Globals.gleague = dbHelper.getLeagueInfoByID(intLeagueID);

		// A season number of 0 means no season has been set up in the database yet.
		if (Globals.gleague._seasonNo == 0) {  // first start: set up season 1
			dbHelper.setupCup(Globals.gleague, dbHelper.getDivisionInfoByLeagueID(intLeagueID));
			dbHelper.initLeague(Globals.gleague, 1, this, Globals.randomGenerator);
			// Reloaded after initLeague, since the cached copy was read before initLeague ran.
			Globals.gleague = dbHelper.getLeagueInfoByID(intLeagueID);
			dbHelper.determineRounds(Globals.gleague);
		}
	}

	public void sendToast(String text) {
		dbHelper.sentToasttoApp(mHandler, text);
	}

	/** The lite edition has its own package; this one is the full edition. */
	public boolean isLite() {
		return getPackageName().endsWith("lite");
	}

	/** The division's position in the spinners' list, 0 when none. */
	public int getCurDivIndex(int divID) {
		DivisionDBType[] division = dbHelper.getDivisionInfoByLeagueID(Globals.gleague._leagueID);
		for (int i = 0; i < division.length; i++)
			if (division[i]._divID == divID)
				return i;
		// A division at index 0 also gives 0, so callers cannot tell it apart from no match.
		return 0;
	}

	/** The team's position among the first count teams, 0 when none. */
	public int getCurTeamIndex(TeamDBType[] team, int count, int teamID) {
		// Only the first count entries are read; count must not exceed team.length.
		for (int i = 0; i < count; i++)
			if (team[i]._teamID == teamID)
				return i;
		return 0;
	}
}
