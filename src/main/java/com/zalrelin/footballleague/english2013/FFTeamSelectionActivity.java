/*
 * Shows the teams of the current league in a single-choice list and stores the one the user picks
 * as that league's favourite team. onCreate fills the list through printAllTeamSummaryInfo. It
 * then calls loadSelection, which checks the row of the saved favourite, so the list adapter must
 * be set before loadSelection runs. A tap copies the row's team ID into the static teamID, and
 * saveSelection writes it to Globals.gleague and the database at once. onPause writes it again
 * when the screen is left.
 */
package com.zalrelin.footballleague.english2013;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.zalrelin.footballleague.datatype.TeamMinInfoType;

public class FFTeamSelectionActivity extends Activity {
	static Context _context;
	private static final String DEBUG_TAG = FFTeamSelectionActivity.class.getSimpleName();
	private FantasyFootballApplication ffapp;
	DbHelper dbHelper;
	SimpleCursorAdapter adapter;
	Cursor cursor;
	TeamMinInfoType[] team;
	TextView mlblTeamSelectionMsg;
	TextView mlblSelectedTeam;
	TextView mlblTeamSelectionTitle;
	
	
	ListView mlistTeamSelection;
	
	/**
	 * Static, so the pending choice is shared by every instance of this screen; the code reads 0
	 * as no favourite.
	 */
	public static int teamID=0;
	
	static final String SETTING_TEAM = "PREF_TEAM";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teamselection);
		
		// load app values and storage
		ffapp = (FantasyFootballApplication) getApplication();
		dbHelper = ffapp.dbHelper;
		// keep the application context
		_context=this.getApplicationContext();
		
		// find the screen widgets
		mlistTeamSelection = (ListView) findViewById(R.id.listTeamSelection);
		mlblTeamSelectionMsg = (TextView) findViewById(R.id.lblTeamSelectionMsg);
		mlblTeamSelectionTitle= (TextView) findViewById(R.id.lblTeamSelectionTitle);
		mlblTeamSelectionTitle.setText("Select Team for " + Globals.gleague._leagueName);
		// show all the records
	    printAllTeamSummaryInfo(Globals.gleague._leagueID);
	    // Must come after printAllTeamSummaryInfo, since it reads the rows from the adapter set
	    // there.
	    loadSelection();
	    if(Globals.gleague._myTeamID!=0)
	    {
	    		String teamName=" Current favourite team is "+ dbHelper.getTeamNameByID(Globals.gleague._leagueID,Globals.gleague._myTeamID)+".";
	    		mlblTeamSelectionMsg.setText(getString(R.string.teamSelectionMsg)+teamName);
	    	
	    }
	    // clicking the row
	    mlistTeamSelection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			     // The team array is the same name-sorted array handed to the adapter, so position
			     // picks the team shown in the tapped row.
			     teamID = team[position]._teamID;
				 saveSelection();
				}
			});

	}
	// display all the records
	public void  printAllTeamSummaryInfo(int leagueID)
	{
		int count=dbHelper.getTeamCount(leagueID);
		// if no record show a message
			if(count==0)
			{
				
				mlblTeamSelectionMsg.setText("No Team Found!");				
			}
			else
			{
				Log.d(DEBUG_TAG,"team count is " + count);
				team=new TeamMinInfoType[count];					
			 	dbHelper.getAllTeamMinInfo(team,leagueID);
				// Sorting before the adapter is built keeps the list in name order and keeps
				// team[position] matching the row on screen.
				DbHelper.bubble_sort_teammin_by_name(team,count);
				FFTeamSelectionArrayAdapter adapter = new FFTeamSelectionArrayAdapter(this,R.layout.teamselectionrow,team, ffapp.intScreenWidth);
				mlistTeamSelection.setAdapter(adapter);
				mlistTeamSelection.setChoiceMode(ListView.CHOICE_MODE_SINGLE);				
			}
	}
	@Override
	protected void onPause() {
		// save the selected team
		saveSelection();
		super.onPause();
	}
	
	void saveSelection()
	{
		Globals.gleague._myTeamID=teamID;
		dbHelper.updateLeagueInfoMyTeamID(teamID, Globals.gleague._leagueID);
		Log.d(DEBUG_TAG,"Team ID saved:" + teamID);
	}

	private void loadSelection() {

		// start from the saved favourite team of the current league
		teamID = Globals.gleague._myTeamID;
		// Row 0 is checked when there is no saved favourite or when no row carries its ID.
		int toset = 0;
	
		if (Globals.gleague._myTeamID != 0) {
			int count = mlistTeamSelection.getAdapter().getCount();
			for(int i=0;i<count;i++){
				TeamMinInfoType currentItem = (TeamMinInfoType) mlistTeamSelection.getAdapter().getItem(i);
				if (currentItem._teamID == teamID) {
					toset = i;
				}
			}
			
		}
		mlistTeamSelection.setItemChecked(toset, true);
	}

	
	
	
}
