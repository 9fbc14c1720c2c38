/*
 * Hosts the app's screens under an action-bar drop-down list. onCreate registers itself on the
 * application, reselects the item saved in ffapp.curFrag and starts FFAdService, which onDestroy
 * stops. Picking item 0 to 6 swaps a fragment into the content view and stores its position in
 * curFrag. Items 7 to 9 start an activity and put the list back on curFrag. While
 * ffapp.isProcessing is set, every pick is reverted and nothing opens.
 */
package com.zalrelin.footballleague.english2013;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ArrayAdapter;

import com.adnetwork.AdNetwork;

/**
 * The launcher. The action bar's list is the navigation: positions 0 to 6 show a screen here
 * (their position is ffapp.curFrag), the last three open an activity.
 */
public class FFMainActivity extends FragmentActivity implements ActionBar.OnNavigationListener {
	/**
	 * Order matters: onNavigationItemSelected switches on the position, and items from 7 on must
	 * line up with NAV_ACTIVITIES.
	 */
	static final String[] NAV_ITEMS = {"Play Match", "League Table", "Top Scorers", "Team Info",
		"Statistics", "Records", "More", "League Info", "Select League", "Select Team"};
	/**
	 * Indexed by position minus 7, so "League Info" (7) opens the first class and "Select Team"
	 * (9) opens the last.
	 */
	static final Class<?>[] NAV_ACTIVITIES = {FFLeagueInfoActivity.class,
		FFLeagueSelectionActivity.class, FFTeamSelectionActivity.class};

	private FantasyFootballApplication ffapp;
	private AdNetwork adNetwork;
	private Intent adServiceIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ffapp = (FantasyFootballApplication) getApplication();
		// Lets other code reach this activity through the application; onDestroy clears it only if
		// it still points here.
		ffapp.ma = this;
		adNetwork = new AdNetwork(this);

		int showing = ffapp.curFrag;
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		actionBar.setListNavigationCallbacks(new ArrayAdapter<String>(actionBar.getThemedContext(),
				android.R.layout.simple_spinner_dropdown_item, NAV_ITEMS), this);
		// Selecting an item calls onNavigationItemSelected, which builds the fragment for the
		// saved screen, so a re-created activity comes back on the last screen.
		actionBar.setSelectedNavigationItem(showing);

		adServiceIntent = new Intent(this, FFAdService.class);
		startService(adServiceIntent);
	}

	@Override
	public boolean onNavigationItemSelected(int position, long itemId) {
		// Repicking the showing item is ignored only when a fragment is already in place; a fresh
		// activity with the same curFrag still builds one.
		if (position == ffapp.curFrag && getSupportFragmentManager().findFragmentById(android.R.id.content) != null)
			return true;
		// Nothing switches while a simulation runs; an activity of its own leaves the screen showing.
		if (ffapp.isProcessing || position >= 7) {
			// Resetting the selection re-enters this method with curFrag, which the first check
			// then ends.
			getActionBar().setSelectedNavigationItem(ffapp.curFrag);
			if (!ffapp.isProcessing)
				startActivity(new Intent(this, NAV_ACTIVITIES[position - 7]));
			return true;
		}
		Fragment fragment;
		switch (position) {
		case 1: fragment = new FFLeagueTableActivity(); break;
		case 2: fragment = new FFTopScorersActivity(); break;
		case 3: fragment = new FFTeamInfoActivity(); break;
		case 4: fragment = new FFStatisticsActivity(); break;
		case 5: fragment = new FFRecordsActivity(); break;
		case 6: fragment = new FFAdActivity(); break;
		// Position 0, and anything unmatched, shows Play Match.
		default: fragment = new FFPlayMatchActivity();
		}
		ffapp.curFrag = position;
		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
		return true;
	}

	@Override
	protected void onDestroy() {
		stopService(adServiceIntent);
		if (ffapp.ma == this)
			ffapp.ma = null;
		super.onDestroy();
	}

	public void callSmartWallAd() {
		adNetwork.startSmartWallAd();
	}

	public void call360Ad(Activity activity, int value, boolean flag, Object listener) {
		adNetwork.start360Ad(activity, value, flag, listener);
	}
}
