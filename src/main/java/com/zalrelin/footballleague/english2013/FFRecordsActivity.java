/*
 * Shows the league's records page, where a stats spinner picks one of fifteen views and division,
 * season and team spinners narrow it down. Each selection goes through onItemSelected to
 * printStats, which shows only the relevant spinners, sets the title and calls one display method.
 * Most display methods query DbHelper and build a TenColumnsType array with the header in row 0,
 * then pass it to showList; past-season results, cup results and tables fill the list with their
 * own adapters. The past-season scorers view is computed on a worker thread and posted to
 * mRecordsHandler, which drops the result if scorersRequest has changed since the worker started.
 * Selections live in the application object and in Globals.gleague, and Globals.gleague is written
 * back to the database after each selection.
 */
package com.zalrelin.footballleague.english2013;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalrelin.footballleague.datatype.CupDBType;
import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.LeagueTableType;
import com.zalrelin.footballleague.datatype.PlayMatchType;
import com.zalrelin.footballleague.datatype.PlayerDBType;
import com.zalrelin.footballleague.datatype.TeamDBType;
import com.zalrelin.footballleague.datatype.TenColumnsType;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The fragment listens to its own spinners; onClick and onNothingSelected are empty, so only
 * spinner selections change what the page shows.
 */
public class FFRecordsActivity extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener
{
	private static final String DEBUG_TAG = FFRecordsActivity.class.getSimpleName();
	/**
	 * Sizes arrStatsSpinner; the fifteen labels set in onCreateView must stay in the same order as
	 * cases 0 to 14 in printStats, because the stats spinner position is used as the switch key.
	 */
	private static final int NUM_STATS = 15;
	
	/**
	 * The what value of messages that the scorers worker thread posts; the handler ignores every
	 * other value.
	 */
	private static final int RECORDS_MESSAGE_COMPUTE_READY =2;
	
	/**
	 * Bundle key under which the worker stores a string in its message.
	 */
	public static final String RECORDS_COMPUTE = "compute";
	
	ListView mlistRecords;
	Spinner mspinnerSeason;
	Spinner mspinnerStats;
	Spinner mspinnerTeam;
	Spinner mspinnerDivision;
	TextView mlblSelectTeam;
	TextView mlblSelectDivision;
	TextView mlblSelectSeason;
	TextView mlbRecordsTitle;
	
	/**
	 * Position of the selected division in the division spinner; it also indexes division, because
	 * buildDivSpinner fills the spinner from that array in the same order.
	 */
	int dindex;
	ArrayAdapter<String> adapterSeason;
	ArrayAdapter<String> adapterStats;
	ArrayAdapter<String> adapterTeam;
	ArrayAdapter<String> adapterDivision;
	
	FFTenColumnsArrayAdapter adapter;
	String[] arrSeasonSpinner;
	String[] arrStatsSpinner;

	/**
	 * Loaded once in onCreateView for the current league; buildDivSpinner, setAllTeams and the
	 * display methods index it by spinner position.
	 */
	DivisionDBType[] division;
	/**
	 * Shared by buildTeamSpinner, displayAllTimeLeagueTable, setAllTeams and
	 * displayPastSeasonsLeagueTbl, so its contents are whatever the most recent of those methods
	 * left.
	 */
	TeamDBType[] team;
	Cursor cursor;
	/**
	 * Looked up from the database each time the team branch of onItemSelected runs.
	 */
	TeamDBType selectedteam;
	DbHelper dbHelper;
	
	// Raised by every printStats, so a scorers list that comes back later is out of date.
	int scorersRequest;
	
	/**
	 * Application object holding state that outlives this view: the selected stats and season
	 * positions, the current fragment number, league ID, screen width and the shared DbHelper.
	 */
	private FantasyFootballApplication ffapp;

	public FFRecordsActivity()
	{	
		
	}	

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
	{
		// Dispatches on the spinner's view ID; each branch stores the new choice where printStats
		// will read it and then redraws the page.
		int myid = parent.getId();
		if (myid == R.id.spinnerDivision)
		{
			dindex = mspinnerDivision.getSelectedItemPosition();
			// Keeps a position past the division count from indexing beyond the division array.
			if (dindex < Globals.gleague._noDivsions)
			{
				Globals.gleague._divID = division[dindex]._divID;
			}
			
			printStats();
			
		}

		else if(myid == R.id.spinnerStats)
		{
			// Kept in the application so that buildStatsSpinner can restore the choice when the
			// view is rebuilt.
			ffapp.selectedRecordStatsIndex = mspinnerStats.getSelectedItemPosition();
			mlbRecordsTitle.setText(arrStatsSpinner[ffapp.selectedRecordStatsIndex]);
			printStats();
		}
		else if (myid == R.id.spinnerTeam)
		{
			// onCreateView registers this fragment as the listener on the division, stats and
			// season spinners only.
			int tindex = mspinnerTeam.getSelectedItemPosition();
			// team is sorted by name in buildTeamSpinner, so the spinner position picks the
			// matching entry in that sorted array.
			Globals.gleague._teamID = team[tindex]._teamID;
			dindex = mspinnerDivision.getSelectedItemPosition();
			Globals.gleague._divID = division[dindex]._divID;
			
			selectedteam = dbHelper.getTeamInfoByID(Globals.gleague._leagueID, Globals.gleague._divID, Globals.gleague._teamID);
			
			printStats();
			
		}

		else if (myid == R.id.spinnerSeason)
		{
			ffapp.selectedSeasonIndex = mspinnerSeason.getSelectedItemPosition();
			
			printStats();
		}
		
		// Runs after every branch, including an unmatched ID, and saves the division and team IDs
		// now held in Globals.gleague.
		dbHelper.updateLeagueInfo(Globals.gleague);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
		
	}

	@Override
	public void onClick(View v)
	{
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		View fragView = inflater.inflate(R.layout.records, container, false);

		// ffapp and dbHelper must be set before the build methods run, because all of them read
		// these fields.
		ffapp = ((FantasyFootballApplication) getActivity().getApplication());
		dbHelper = ffapp.dbHelper;
		
		mlistRecords = (ListView) fragView.findViewById(R.id.listRecords);
		mspinnerDivision = (Spinner) fragView.findViewById(R.id.spinnerDivision);
		mspinnerStats = (Spinner) fragView.findViewById(R.id.spinnerStats);
		mspinnerTeam = (Spinner) fragView.findViewById(R.id.spinnerTeam);
		mspinnerSeason = (Spinner) fragView.findViewById(R.id.spinnerSeason);
		mlbRecordsTitle = (TextView) fragView.findViewById(R.id.lblRecordsTitle);
		mlblSelectTeam = (TextView) fragView.findViewById(R.id.lblSelectTeam);
		mlblSelectDivision = (TextView) fragView.findViewById(R.id.lblSelectDivision);
		mlblSelectSeason = (TextView) fragView.findViewById(R.id.lblSelectSeason);

		int noDiv = Globals.gleague._noDivsions;
		division = new DivisionDBType[noDiv];
		for(int i=0; i<noDiv; i++)
		{
			division[i] = new DivisionDBType();
		}
		// Replaces the array built above with the one DbHelper returns; buildDivSpinner and
		// setAllTeams read it at indices 0 to _noDivsions - 1.
		division = dbHelper.getDivisionInfoByLeagueID(Globals.gleague._leagueID);

		// Row order here is the case order in printStats and the order of
		// ffapp.selectedRecordStatsIndex.
		arrStatsSpinner = new String[NUM_STATS];
		arrStatsSpinner[0] = "All Time League Table";
		arrStatsSpinner[1] = "Past League Champions";
		arrStatsSpinner[2] = "Past Cup Winners";
		arrStatsSpinner[3] = "Summary of Honours";
		arrStatsSpinner[4] = "Table of Honours";
		arrStatsSpinner[5] = "Divisions for All  Seasons";
		arrStatsSpinner[6] = "Past League Golden Boots";
		arrStatsSpinner[7] = "All Time Leading Scorers";
		arrStatsSpinner[8] = "All Time Leading Scorers (Detailed)";
		arrStatsSpinner[9] = "All Time Leading Lge Scorers";
		arrStatsSpinner[10] = "All Time Leading Cup Scorers";
		arrStatsSpinner[11] = "Past Seasons' League Results";
		arrStatsSpinner[12] = "Past Seasons' League Table";
		arrStatsSpinner[13] = "Past Seasons' Cup Results";
		arrStatsSpinner[14] = "Past Seasons' Scorers";


		// buildDivSpinner must run before buildTeamSpinner, which reads the division spinner's
		// selected position to choose which teams to load.
		buildDivSpinner();
		buildSeasonSpinner();
		buildStatsSpinner();
		buildTeamSpinner();
		
		// Listeners are attached only after every adapter and initial selection has been set.
		mspinnerDivision.setOnItemSelectedListener(this);
		mspinnerStats.setOnItemSelectedListener(this);
		mspinnerSeason.setOnItemSelectedListener(this);
		
		ffapp.sendToast(getResources().getString(R.string.pageLoading));
		// Keeps this fragment instance, and with it fields such as scorersRequest, when the
		// hosting activity is re-created.
		setRetainInstance(true);
		return fragView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// The first draw of the page happens here, once the view and the activity both exist.
		printStats();
	}

	void buildDivSpinner()
	{
		// Builds the division spinner from the names in division, then selects the stored division
		// by mapping its ID back to a position.
		int noDiv = Globals.gleague._noDivsions;

		String arrDivSpinner[] = new String[noDiv];
		for(int i=0; i<noDiv; i++)
		{
			arrDivSpinner[i] = division[i]._divName;
		}

		adapterDivision = new ArrayAdapter<String>(getActivity(), R.layout.spinnerrow, arrDivSpinner);
		adapterDivision.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		mspinnerDivision.setAdapter(adapterDivision);

		// Converts the stored division ID into a spinner position; setSelection with animate true
		// applies it.
		int index = ffapp.getCurDivIndex(Globals.gleague._divID);
		mspinnerDivision.setSelection(index, true);
	}

	void buildSeasonSpinner()
	{
		// Only finished seasons are listed: with _seasonNo 4 the entries are "Season 1" to "Season
		// 3", so position p means season p + 1, which printStats relies on when it adds 1. With
		// _seasonNo 1 or less the spinner gets no adapter and arrSeasonSpinner stays null.
		int count = Globals.gleague._seasonNo;

		if(count>1) //no records in first season
		{
			arrSeasonSpinner = new String[count-1];

			for(int i=1; i<count; i++)
			{
				arrSeasonSpinner[i-1] = "Season " + Integer.toString(i);
			}

			adapterSeason = new ArrayAdapter<String>(getActivity(), R.layout.spinnerrow, arrSeasonSpinner);
			adapterSeason.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

			mspinnerSeason.setAdapter(adapterSeason);

			int index = ffapp.selectedSeasonIndex;
			mspinnerSeason.setSelection(index, true);
		}
	}

	void buildTeamSpinner()
	{	
		// Loads the teams of the selected division, sorts them by name and builds the team spinner
		// from that sorted order.
		int divIndex = mspinnerDivision.getSelectedItemPosition();

		int divID = division[divIndex]._divID; 
		int count = division[divIndex]._totalTeams;
		team = new TeamDBType[count];
		team = dbHelper.getTeamInfoByDivision(ffapp.intLeagueID, divID);

		// Sorting happens before the labels are built, so spinner positions and team indices refer
		// to the same team.
		DbHelper.bubble_sort_team_by_name(team, count);

		String arrTeamSpinner[] = new String[count];

		for(int i=0; i<count; i++)
		{
			arrTeamSpinner[i] = team[i]._name;
		}

		//set the team after list is sorted
		int index = ffapp.getCurTeamIndex(team, count, Globals.gleague._teamID);

		// Spinner rows use the project's spinnerrow layout, while the drop-down uses the
		// platform's standard item layout, as in the other spinners.
		adapterTeam = new ArrayAdapter<String>(getActivity(), R.layout.spinnerrow, arrTeamSpinner);
		adapterTeam.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		mspinnerTeam.setAdapter(adapterTeam);

		mspinnerTeam.setSelection(index, true);
	}

	void buildStatsSpinner()
	{	
		adapterStats = new ArrayAdapter<String>(getActivity(), R.layout.spinnerrow, arrStatsSpinner);
		adapterStats.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		mspinnerStats.setAdapter(adapterStats);

		// Restores the stats view last chosen, which the application object stores.
		mspinnerStats.setSelection(ffapp.selectedRecordStatsIndex, true);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		Log.d(DEBUG_TAG, "OnREsume of Records");

	}

	//
	// Handler to receive messages from the
	// compute thread
	//
	public final Handler mRecordsHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			// Handler() with no Looper binds to the thread that constructs the fragment, and
			// handleMessage runs on that thread, so it can update views.
			switch (msg.what)
			{
			// Reached only from the scorers thread. It shows the list that the worker sent, if
			// nothing else has been chosen since it started.
			case RECORDS_MESSAGE_COMPUTE_READY:

				// only refresh when the records page is the current fragment
				if(ffapp.curFrag == 5 && msg.arg1 == scorersRequest)
				{
					// Puts the plain stats label back in place of the waiting text that
					// displayPastSeasonsScorers set.
					mlbRecordsTitle.setText(arrStatsSpinner[ffapp.selectedRecordStatsIndex]);

					// msg.obj is the header-plus-rows array that the worker built.
					showList((TenColumnsType[]) msg.obj);
				}
				break;

			default:
				break;
			}
			
		}
	};

/**
 * Shows a progress dialog, runs printStats in doInBackground, then dismisses the dialog in
 * onPostExecute.
 */
private class LoadingTask extends AsyncTask<Integer, Void, Integer>
    {

         private ProgressDialog Dialog = null;

         @Override
         protected void onPreExecute()
         {
             Dialog = new ProgressDialog(getActivity());
             Dialog.setMessage(getResources().getString(R.string.pageLoading));
             Dialog.show();
         }


     @Override
     protected Integer doInBackground( Integer... params )
     {
         printStats();
          
        return 0;
     }

     
     @Override
     protected void onPostExecute(Integer result)
     {
         // The dialog is dismissed only while it is still showing, and the reference is then
         // cleared.
         if (Dialog != null)
         {
             if (Dialog.isShowing())
             {
                 Dialog.dismiss();
                 Dialog = null;
             }
         }
     }
    }

		/**
		 * Redraws the page for the current stats, division and season choices.
		 */
		public void printStats()
		{
			// When the league name is the "Not Found" marker, the page is left unchanged and only
			// a log line is written.
			if(Globals.gleague._leagueName == "Not Found")
			{
				Log.d(DEBUG_TAG, "printStats league Not found");
			}
			else
			{
				// Raising the counter first makes any running scorers worker stale: a worker that
				// captured 7 posts 7, the counter is now 8, and the handler skips that list, even
				// when the new view is also scorers.
				scorersRequest++;
				dindex = mspinnerDivision.getSelectedItemPosition();
				if (dindex < Globals.gleague._noDivsions)
				{
					Globals.gleague._divID = division[dindex]._divID;
				}

				// Each case shows only the filters its view uses, fills the list and shows the
				// title. Cases 1, 2 and 6 leave the title text unchanged, so it keeps what was set
				// before, for example by the stats branch of onItemSelected.
				switch (ffapp.selectedRecordStatsIndex)
				{
				case 0:  
					mspinnerTeam.setVisibility(View.GONE);
					mlblSelectTeam.setVisibility(View.GONE);
					mspinnerDivision.setVisibility(View.VISIBLE);
					mlblSelectDivision.setVisibility(View.VISIBLE);
					mspinnerSeason.setVisibility(View.GONE);
					mlblSelectSeason.setVisibility(View.GONE);
					displayAllTimeLeagueTable(dindex);
					mlbRecordsTitle.setVisibility(View.VISIBLE);
					mlbRecordsTitle.setText(arrStatsSpinner[ffapp.selectedRecordStatsIndex] + " (Up to Season " + Globals.gleague._seasonNo +")");
					break;
				case 1:  
					mspinnerTeam.setVisibility(View.GONE);
					mlblSelectTeam.setVisibility(View.GONE);
					mspinnerDivision.setVisibility(View.VISIBLE);
					mlblSelectDivision.setVisibility(View.VISIBLE);
					mspinnerSeason.setVisibility(View.GONE);
					mlblSelectSeason.setVisibility(View.GONE);
					displayPastLeagueChampions(dindex);
					mlbRecordsTitle.setVisibility(View.VISIBLE);
					break;
				case 2:  
					mspinnerTeam.setVisibility(View.GONE);
					mlblSelectTeam.setVisibility(View.GONE);
					mspinnerDivision.setVisibility(View.GONE);
					mlblSelectDivision.setVisibility(View.GONE);
					mspinnerSeason.setVisibility(View.GONE);
					mlblSelectSeason.setVisibility(View.GONE);
					displayPastCupWinners();
					mlbRecordsTitle.setVisibility(View.VISIBLE);
					break;
				case 3:  
					mspinnerTeam.setVisibility(View.GONE);
					mlblSelectTeam.setVisibility(View.GONE);
					mspinnerDivision.setVisibility(View.GONE);
					mlblSelectDivision.setVisibility(View.GONE);
					mspinnerSeason.setVisibility(View.GONE);
					mlblSelectSeason.setVisibility(View.GONE);
					displaySummaryofHonours();
					mlbRecordsTitle.setText(arrStatsSpinner[ffapp.selectedRecordStatsIndex]+ " (Up to Season " + Globals.gleague._seasonNo +")");
					mlbRecordsTitle.setVisibility(View.VISIBLE);
					break;
				case 4:  
					mspinnerTeam.setVisibility(View.GONE);
					mlblSelectTeam.setVisibility(View.GONE);
					mspinnerDivision.setVisibility(View.GONE);
					mlblSelectDivision.setVisibility(View.GONE);
					mspinnerSeason.setVisibility(View.GONE);
					mlblSelectSeason.setVisibility(View.GONE);
					displayTableofHonours();
					mlbRecordsTitle.setText("Table of Championships' Winners (Season " + Globals.gleague._seasonNo +")");
					mlbRecordsTitle.setVisibility(View.VISIBLE);
					break;
				case 5:  
					mspinnerTeam.setVisibility(View.GONE);
					mlblSelectTeam.setVisibility(View.GONE);
					mspinnerDivision.setVisibility(View.GONE);
					mlblSelectDivision.setVisibility(View.GONE);
					mspinnerSeason.setVisibility(View.GONE);
					mlblSelectSeason.setVisibility(View.GONE);
					displayDivisionsAllSeasons();
					mlbRecordsTitle.setText(arrStatsSpinner[ffapp.selectedRecordStatsIndex]+ " (Up to Season " + Globals.gleague._seasonNo +")");
					mlbRecordsTitle.setVisibility(View.VISIBLE);
					break;
				case 6:  
					mspinnerTeam.setVisibility(View.GONE);
					mlblSelectTeam.setVisibility(View.GONE);
					mspinnerDivision.setVisibility(View.VISIBLE);
					mlblSelectDivision.setVisibility(View.VISIBLE);
					mspinnerSeason.setVisibility(View.GONE);
					mlblSelectSeason.setVisibility(View.GONE);
					displayPastGoldenBoot(dindex);
					mlbRecordsTitle.setVisibility(View.VISIBLE);
					break;
				case 7:  
					mspinnerTeam.setVisibility(View.GONE);
					mlblSelectTeam.setVisibility(View.GONE);
					mspinnerDivision.setVisibility(View.GONE);
					mlblSelectDivision.setVisibility(View.GONE);
					mspinnerSeason.setVisibility(View.GONE);
					mlblSelectSeason.setVisibility(View.GONE);
					displayAllTimeLeadingScorers();
					mlbRecordsTitle.setVisibility(View.VISIBLE);
					mlbRecordsTitle.setText(arrStatsSpinner[ffapp.selectedRecordStatsIndex] + " (Up to Season " + Globals.gleague._seasonNo +")");
					break;
				case 8:  
					mspinnerTeam.setVisibility(View.GONE);
					mlblSelectTeam.setVisibility(View.GONE);
					mspinnerDivision.setVisibility(View.GONE);
					mlblSelectDivision.setVisibility(View.GONE);
					mspinnerSeason.setVisibility(View.GONE);
					mlblSelectSeason.setVisibility(View.GONE);
					displayAllTimeLeadingScorersDetailed();
					mlbRecordsTitle.setVisibility(View.VISIBLE);
					mlbRecordsTitle.setText("Leading Scorers (Detailed) (Up to Season " + Globals.gleague._seasonNo +")");
					break;
				case 9:  
					mspinnerTeam.setVisibility(View.GONE);
					mlblSelectTeam.setVisibility(View.GONE);
					mspinnerDivision.setVisibility(View.VISIBLE);
					mlblSelectDivision.setVisibility(View.VISIBLE);
					mspinnerSeason.setVisibility(View.GONE);
					mlblSelectSeason.setVisibility(View.GONE);
					displayAllTimeLeadingLgeScorers(dindex);
					mlbRecordsTitle.setVisibility(View.VISIBLE);
					mlbRecordsTitle.setText(arrStatsSpinner[ffapp.selectedRecordStatsIndex]+ " (Up to Season " + Globals.gleague._seasonNo +")");
					break;
				case 10:  
					mspinnerTeam.setVisibility(View.GONE);
					mlblSelectTeam.setVisibility(View.GONE);
					mspinnerDivision.setVisibility(View.GONE);
					mlblSelectDivision.setVisibility(View.GONE);
					mspinnerSeason.setVisibility(View.GONE);
					mlblSelectSeason.setVisibility(View.GONE);
					displayAllTimeLeadingCupScorers();
					mlbRecordsTitle.setVisibility(View.VISIBLE);
					mlbRecordsTitle.setText(arrStatsSpinner[ffapp.selectedRecordStatsIndex]+ " (Up to Season " + Globals.gleague._seasonNo +")");
					break;
				case 11:  
					mspinnerTeam.setVisibility(View.GONE);
					mlblSelectTeam.setVisibility(View.GONE);
					// Season-based views need at least one finished season, because with _seasonNo
					// 1 the season spinner has no entries.
					if (Globals.gleague._seasonNo > 1)
					{
						mspinnerDivision.setVisibility(View.VISIBLE);
						mlblSelectDivision.setVisibility(View.VISIBLE);
						mspinnerSeason.setVisibility(View.VISIBLE);
						mlblSelectSeason.setVisibility(View.VISIBLE);
						// Read back from the spinner; adding 1 turns the position into a season
						// number, so position 0 is season 1.
						ffapp.selectedSeasonIndex = mspinnerSeason.getSelectedItemPosition();
						mlbRecordsTitle.setText("Season " + Integer.toString(ffapp.selectedSeasonIndex+1) + " " + division[dindex]._divName + " Results");
					
						displayPastSeasonsResults(ffapp.selectedSeasonIndex+1, dindex);
					}
					else
					{
						//no league records yet
						mlbRecordsTitle.setText(arrStatsSpinner[ffapp.selectedRecordStatsIndex] + " - No Data");
						mspinnerDivision.setVisibility(View.GONE);
						mlblSelectDivision.setVisibility(View.GONE);
						mspinnerSeason.setVisibility(View.GONE);
						mlblSelectSeason.setVisibility(View.GONE);
						clearListStats();
					}
					mlbRecordsTitle.setVisibility(View.VISIBLE);
					break;
				case 12:  
					mspinnerTeam.setVisibility(View.GONE);
					mlblSelectTeam.setVisibility(View.GONE);
					if (Globals.gleague._seasonNo > 1)
					{
						mspinnerDivision.setVisibility(View.VISIBLE);
						mlblSelectDivision.setVisibility(View.VISIBLE);
						mspinnerSeason.setVisibility(View.VISIBLE);
						mlblSelectSeason.setVisibility(View.VISIBLE);
						ffapp.selectedSeasonIndex = mspinnerSeason.getSelectedItemPosition();
						mlbRecordsTitle.setText("Season " + Integer.toString(ffapp.selectedSeasonIndex+1) + " " + division[dindex]._divName + " League Table");
						displayPastSeasonsLeagueTbl(ffapp.selectedSeasonIndex+1, dindex);
					}
					else
					{
						//no league records yet
						mlbRecordsTitle.setText(arrStatsSpinner[ffapp.selectedRecordStatsIndex] + " - No Data");
						mspinnerDivision.setVisibility(View.GONE);
						mlblSelectDivision.setVisibility(View.GONE);
						mspinnerSeason.setVisibility(View.GONE);
						mlblSelectSeason.setVisibility(View.GONE);
						clearListStats();
					}
					mlbRecordsTitle.setVisibility(View.VISIBLE);
					break;
				case 13:  
					mspinnerTeam.setVisibility(View.GONE);
					mlblSelectTeam.setVisibility(View.GONE);
					mspinnerDivision.setVisibility(View.GONE);
					mlblSelectDivision.setVisibility(View.GONE);
					// The cup view hides the division filter because one cup covers the whole
					// league.
					if (Globals.gleague._seasonNo > 1)
					{
						mspinnerSeason.setVisibility(View.VISIBLE);
						mlblSelectSeason.setVisibility(View.VISIBLE);
						ffapp.selectedSeasonIndex = mspinnerSeason.getSelectedItemPosition();
						mlbRecordsTitle.setText("Season " + Integer.toString(ffapp.selectedSeasonIndex+1) + " " + Globals.gleague._cupName + " Results");
					
						displayPastSeasonsCupResults(ffapp.selectedSeasonIndex+1);
					}
					else
					{
						//no league records yet
						mlbRecordsTitle.setText(arrStatsSpinner[ffapp.selectedRecordStatsIndex] + " - No Data");
						mspinnerSeason.setVisibility(View.GONE);
						mlblSelectSeason.setVisibility(View.GONE);
						clearListStats();
					}
					mlbRecordsTitle.setVisibility(View.VISIBLE);
					break;
				case 14:
					mspinnerTeam.setVisibility(View.GONE);
					mlblSelectTeam.setVisibility(View.GONE);
					if (Globals.gleague._seasonNo > 1)
					{
						mspinnerDivision.setVisibility(View.VISIBLE);
						mlblSelectDivision.setVisibility(View.VISIBLE);
						mspinnerSeason.setVisibility(View.VISIBLE);
						mlblSelectSeason.setVisibility(View.VISIBLE);
						ffapp.selectedSeasonIndex = mspinnerSeason.getSelectedItemPosition();
						mlbRecordsTitle.setText("Season " + Integer.toString(ffapp.selectedSeasonIndex+1) + " " + division[dindex]._divName + " Scorers");
						displayPastSeasonsScorers(ffapp.selectedSeasonIndex+1, dindex);
					}
					else
					{
						//no league records yet
						mlbRecordsTitle.setText(arrStatsSpinner[ffapp.selectedRecordStatsIndex] + " - No Data");
						mspinnerDivision.setVisibility(View.GONE);
						mlblSelectDivision.setVisibility(View.GONE);
						mspinnerSeason.setVisibility(View.GONE);
						mlblSelectSeason.setVisibility(View.GONE);
						clearListStats();
					}
					mlbRecordsTitle.setVisibility(View.VISIBLE);
					break;
				default: //this should never be reached
					clearListStats();
					mspinnerTeam.setVisibility(View.VISIBLE);
					mlblSelectTeam.setVisibility(View.VISIBLE);
					mspinnerDivision.setVisibility(View.VISIBLE);
					mlblSelectDivision.setVisibility(View.VISIBLE);
					mspinnerSeason.setVisibility(View.VISIBLE);
					mlblSelectSeason.setVisibility(View.VISIBLE);
					mlbRecordsTitle.setVisibility(View.GONE);
					break;
				}
			}
		}
		
		/**
		 * Builds an all-time table for one division: the team count comes from the database, the
		 * rows are sorted by points, and the header is followed by one row per team ranked 1 to
		 * count.
		 */
		void displayAllTimeLeagueTable(int divIndex)
		{
			int divID = division[divIndex]._divID; 
			
			// A count of 0 skips the table entirely and clears the list instead.
			int count = dbHelper.getCountAllTimeTeamByDivision(Globals.gleague, divID); 
			
			if (count != 0)
			{
				team = new TeamDBType[count];
				
				for (int i=0; i<count; i++) { team[i] = new TeamDBType(); }
				
				team = dbHelper.getAllTimeTeamByDivision(Globals.gleague, divID, count);
				
				DbHelper.bubble_sort_team_by_pts(team, count);
				
				TenColumnsType[] info = new TenColumnsType[count+1];
				int j=0;
				info[0] =new TenColumnsType("", "Name",  "P",  "W",  "D",  "L", "F",  "A",  "GD",  "PTS");
				
				info[0]._isHeader = true;
				info[0]._headerBkColour = R.color.Grey;
				info[0]._headerColour = R.color.White;
				// Eight number columns at 0.0787 each take 0.6296, and with 0.07 and 0.3004 the
				// row widths add up to 1.0.
				double numwidth = 0.0787;
				info[0].setWidth(0.07, 0.3004, numwidth, numwidth, numwidth, numwidth, numwidth, numwidth, numwidth, numwidth);
				for(int i=1; i<count+1; i++)
				{
					
						// Goal difference is computed here from F minus A; for example, 50 for and
						// 38 against gives 12.
						info[i] =new TenColumnsType(Integer.toString(j+1), team[j]._name2, Integer.toString(team[j]._P), Integer.toString(team[j]._W), Integer.toString(team[j]._D), Integer.toString(team[j]._L), Integer.toString(team[j]._F), Integer.toString(team[j]._A), Integer.toString(team[j]._F-team[j]._A), Integer.toString(team[j]._PTS));
						info[i].setWidth(0.07, 0.3004, numwidth, numwidth, numwidth, numwidth, numwidth, numwidth, numwidth, numwidth);
						// Rows for the user's own team are highlighted.
						if (team[j]._teamID == Globals.gleague._myTeamID)
						{
							info[i].setHighlight(2);
						}

						j++;
					
				}
				
				showList(info);
			}
			else
			{
				clearListStats();
			}
		}
		
		/**
		 * Allocates the header plus one row per season, numbered up to _seasonNo;
		 * FindPastSeasonChampions fills the cells for the given division. Widths are 0.15 + 0.68 +
		 * 0.17 = 1.0.
		 */
		void displayPastLeagueChampions(int divIndex)
		{
			//for each season, we need to know who was the champion
			int count = Globals.gleague._seasonNo;
		
			TenColumnsType[] info = new TenColumnsType[count+1]; //0 is the header
			for(int i=0; i<count+1; i++)
			{
				info[i] = new TenColumnsType();
				info[i].setWidth(0.15, 0.68, 0.17, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
			}
			
			dbHelper.FindPastSeasonChampions(Globals.gleague, division[divIndex], info);
			
			showList(info);
		}
		
		/**
		 * Same layout as the champions list but with four columns, 0.15 + 0.28 + 0.28 + 0.29 =
		 * 1.0, filled by FindPastCupWinners.
		 */
		void displayPastCupWinners()
		{
			//for each season, we need to know who won the cup
			int count = Globals.gleague._seasonNo;
		
			TenColumnsType[] info = new TenColumnsType[count+1]; //0 is the header
			for(int i=0; i<count+1; i++)
			{
				info[i] = new TenColumnsType();
				info[i].setWidth(0.15, 0.28, 0.28, 0.29, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
			}
			
			dbHelper.FindPastCupWinners(Globals.gleague, info);
			
			showList(info);
		}
		
		/**
		 * Puts every team from every division into team in division order and returns the total.
		 * For divisions of 20 and 24 teams it returns 44, and the second division starts at index
		 * 20. Each entry's _name takes the team's _name2, its _name2 takes the division's
		 * _divName2, and its stats are reset to zero.
		 */
		int setAllTeams()
		{
			int count = 0;
			for (int i=0; i<Globals.gleague._noDivsions; i++)
			{
				count += division[i]._totalTeams;
			}
			team = new TeamDBType[count];
			for(int i=0; i<count; i++)
			{
				team[i] = new TeamDBType();
			}

			int k=0;
			
			for (int m=0; m<Globals.gleague._noDivsions; m++)
			{
				TeamDBType[] types = new TeamDBType[division[m]._totalTeams];
				// The loop reads _totalTeams entries from this result, so DbHelper must return at
				// least that many teams for the division.
				TeamDBType[] teamtem = dbHelper.getTeamInfoByDivision(Globals.gleague._leagueID, division[m]._divID);
				for(int i=0; i<division[m]._totalTeams; i++)
				{
					team[k].copy(teamtem[i]);
					team[k]._name = team[k]._name2;
					team[k]._name2 = division[m]._divName2;
					team[k]._reserved = m;
					team[k]._PTS = 0;
					team[k]._F = 0;
					team[k]._P = 0;
					team[k]._W = 0;
					team[k]._D = 0;
					team[k]._L = 0;
					team[k]._A = 0;
					team[k]._GD = 0;
					
					team[k]._reserved = 0;
					team[k]._dP = "";
					
					k++;
					
				}
			}
			
			return count;
		}
		
		void displayTableofHonours()
		{
			// team now holds all teams in division order; row i of the table shows team[i - 1].
			int count = setAllTeams();
			
			int noDiv = Globals.gleague._noDivsions;
			
			// There is one column per division plus one more; with 4 divisions each gets 0.65 / 5
			// = 0.13, and 0.07 + 0.28 + 5 × 0.13 = 1.0.
			double numwidth = 0.6499999999999999 / (noDiv + 1);
			
			double width1 = 0.07;
			double width2 = 0.28;
			double width3=0, width4=0, width5=0, width6=0, width7=0, width8=0;
			
			// one column per division plus the cup
			switch (noDiv)
			{
			// Only 1 to 5 divisions are handled; any other count leaves columns 3 to 8 at width 0.
			case 1: width3 = numwidth; width4 = numwidth; break;
			case 2: width3 = numwidth; width4 = numwidth; width5 = numwidth; break;
			case 3: width3 = numwidth; width4 = numwidth; width5 = numwidth; width6 = numwidth; break;
			case 4: width3 = numwidth; width4 = numwidth; width5 = numwidth; width6 = numwidth; width7=numwidth; break;
			case 5: width3 = numwidth; width4 = numwidth; width5 = numwidth; width6 = numwidth; width7=numwidth; width8=numwidth; break;
				
			}
			
			TenColumnsType[] info = new TenColumnsType[count+1];
			for(int i=0; i<count+1; i++) 
			{
				info[i] = new TenColumnsType();
				info[i].setWidth(width1, width2, width3, width4, width5, width6, width7, width8, 0.0, 0.0);
				
				// Row 0 is skipped here because its cells are set below as the header.
				if(i>0)
				{
					info[i]._data1 = Integer.toString(i);
					info[i]._data2 = team[i-1]._name;
				}
			}
			
			info[0]._isHeader = true;
			info[0]._headerBkColour = R.color.Grey;
			info[0]._headerColour = R.color.White;
			
			info[0]._data2 = "Team";
			
			for(int i=0; i<noDiv; i++) 
			{
				// Column 3 is the first division and column 4 is the cup, set in the same case,
				// and divisions 2 to 5 take columns 5 to 8. A sixth division would get no header.
				switch (i)
				{
				case 0: info[0]._data3 = division[i]._divName2;  
				info[0]._data4 = Globals.gleague._cupName; 
				break;
				case 1: info[0]._data5 = division[i]._divName2; break;
				case 2: info[0]._data6 = division[i]._divName2;  break;
				case 3: info[0]._data7 = division[i]._divName2; break;
				case 4: info[0]._data8 = division[i]._divName2;  break;
				default: break;
				}
			}
			
			// FindTableofHonours fills the per-competition cells for every team row.
			dbHelper.FindTableofHonours(Globals.gleague, division, team, info, count);
			
			showList(info);
		}
		void displaySummaryofHonours()
		{
			// Column widths here are 0.07 + 0.28 + 0.15 + 0.5 = 1.0; FindSummaryofHonours fills
			// the Division and Honours cells.
			int count = setAllTeams();
			
			int noDiv = Globals.gleague._noDivsions;
			TenColumnsType[] info = new TenColumnsType[count+1];
			for(int i=0; i<count+1; i++) 
			{
				info[i] = new TenColumnsType();
				info[i].setWidth(0.07, 0.28, 0.15, 0.5, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
				
				if(i>0)
				{
					info[i]._data1 = Integer.toString(i);
					info[i]._data2 = team[i-1]._name;
				}
			}
			
			info[0]._isHeader = true;
			info[0]._headerBkColour = R.color.Grey;
			info[0]._headerColour = R.color.White;
			
			info[0]._data2 = "Team";
			info[0]._data3 = "Division";
			info[0]._data4 = "Honours";
		
			dbHelper.FindSummaryofHonours(Globals.gleague, division, team, info, count);
			
			showList(info);
		}
		
		void displayDivisionsAllSeasons()
		{
			// The column widths match the table of honours, but the extra column here is the
			// team's current division rather than the cup.
			int count = setAllTeams();
			int noDiv = Globals.gleague._noDivsions;
			
			double numwidth = 0.6499999999999999 / (noDiv + 1);
			
			double width1 = 0.07;
			double width2 = 0.28;
			double width3=0, width4=0, width5=0, width6=0, width7=0, width8=0;
			
			switch (noDiv)
			{
			case 1: width3 = numwidth; width4 = numwidth; break;
			case 2: width3 = numwidth; width4 = numwidth; width5 = numwidth; break;
			case 3: width3 = numwidth; width4 = numwidth; width5 = numwidth; width6 = numwidth; break;
			case 4: width3 = numwidth; width4 = numwidth; width5 = numwidth; width6 = numwidth; width7=numwidth; break;
			case 5: width3 = numwidth; width4 = numwidth; width5 = numwidth; width6 = numwidth; width7=numwidth; width8=numwidth; break;
				
			}
			
			TenColumnsType[] info = new TenColumnsType[count+1];
			for(int i=0; i<count+1; i++) 
			{
				info[i] = new TenColumnsType();
				info[i].setWidth(width1, width2, width3, width4, width5, width6, width7, width8, 0.0, 0.0);
				
				if(i>0)
				{
					// Only the rank is set in each row; the team and division cells are left for
					// FindDivisionsAllSeasons.
					info[i]._data1 = Integer.toString(i);
				}
			}
			
			info[0]._isHeader = true;
			info[0]._headerBkColour = R.color.Grey;
			info[0]._headerColour = R.color.White;
			
			info[0]._data2 = "Team";
			info[0]._data3 = "Cur Div";
			
			for(int i=0; i<noDiv; i++) 
			{
				switch (i)
				{
				// Divisions take columns 4 to 8 in order, after the Cur Div column.
				case 0: info[0]._data4 = division[i]._divName2;  break;
				case 1: info[0]._data5 = division[i]._divName2; break;
				case 2: info[0]._data6 = division[i]._divName2;  break;
				case 3: info[0]._data7 = division[i]._divName2; break;
				case 4: info[0]._data8 = division[i]._divName2;  break;
				default: break;
				}
			}
			
			dbHelper.FindDivisionsAllSeasons(Globals.gleague, division, team, info, count);
			
			showList(info);
		}
		
		/**
		 * Produces one of three lists: a single message row when the league has no players,
		 * another when no player has scored, or a ranked list of all scorers. Widths are 0.07 +
		 * 0.13 + 0.40 + 0.12 + 0.28 = 1.0.
		 */
		void displayAllTimeLeadingScorers()
		{
			TenColumnsType[] info;
			if(Globals.gleague._maxPlayers >0) //with playing members?
			{
				// An instance is made only to read its POSITION labels, which are indexed by each
				// player's _position.
				Globals globals = new Globals();
				int size = dbHelper.countNumPlayersScoredAllGoals(ffapp.intLeagueID);
				
				if (size > 0)
				{
		
					info = new TenColumnsType[size+1]; //0 is the header
					for(int i=0; i<size+1; i++)
					{
						info[i] = new TenColumnsType();
					}
					
					PlayerDBType[] player = new PlayerDBType[size];
					for(int i=0; i<size; i++)
					{ player[i] = new PlayerDBType(); }
					
					// DbHelper fills the pre-created player objects, so the array must be
					// allocated with the counted size first.
					dbHelper.getPlayersScoredAllGoals(ffapp.intLeagueID, player);
					
					DbHelper.bubble_sort_players_by_goals(player, size);
					
					info[0]._data1 = "No.";
					info[0]._data2 = "Goals";
					info[0]._data3 = "Name";
					info[0]._data4 = "Role";
					info[0]._data5 = "Team";
					info[0].setWidth(0.07, 0.13, 0.40, 0.12, 0.28, 0, 0, 0, 0, 0);
					info[0]._isHeader = true;
					info[0]._headerBkColour = R.color.Grey;
					info[0]._headerColour = R.color.White;
					
					int k=1;
					int prev = 0;
					
					for(int i=0; i<size; i++)
					{
						// tied scorers share the previous rank
						if(player[i]._goals == prev)
						{
							info[k]._data1 = "";
							info[k]._data2 = "";
						}
						else
						{
							// The rank shown is the row number k, so after a tie the next distinct
							// total skips ahead: goals of 10, 8, 8 and 5 show ranks 1, 2, blank
							// and 4.
							info[k]._data1 = Integer.toString(k);
							info[k]._data2 = Integer.toString(player[i]._goals);
						}
						info[k]._data3 = player[i]._name;
						info[k]._data4 = globals.POSITION[player[i]._position];
					
								// The team name is looked up once per row with its own database
								// call.
								info[k]._data5 = dbHelper.getTeamName2ByID(ffapp.intLeagueID, player[i]._teamID);
								info[k].setWidth(0.07, 0.13, 0.40, 0.12, 0.28, 0, 0, 0, 0, 0);
								if (player[i]._teamID == Globals.gleague._myTeamID)
								{
									info[k].setHighlight(5);
								}
								
								k+=1;
								prev = player[i]._goals;
					}
				}
				else
				{
					info = new TenColumnsType[1];
					info[0] = new TenColumnsType();
					info[0]._data1 = " No league matches played.";
					info[0].setWidth(1, 0, 0, 0, 0, 0, 0, 0, 0, 0);
				}
			}
			else //no players. 
			{
				info = new TenColumnsType[1];
				info[0] = new TenColumnsType();
				info[0]._data1 = " No players data available for this league.";
				info[0].setWidth(1, 0, 0, 0, 0, 0, 0, 0, 0, 0);
			}
			showList(info);
		}
		
		/**
		 * Same ranking as displayAllTimeLeadingScorers, with the total split into league and cup
		 * goals and the name taken from _name2.
		 */
		void displayAllTimeLeadingScorersDetailed()
		{
			TenColumnsType[] info;
			if(Globals.gleague._maxPlayers >0) //with playing members?
			{
				Globals globals = new Globals();
				int size = dbHelper.countNumPlayersScoredAllGoals(ffapp.intLeagueID);
				
				if (size > 0)
				{
		
					info = new TenColumnsType[size+1]; //0 is the header
					for(int i=0; i<size+1; i++)
					{
						info[i] = new TenColumnsType();
					}
					
					PlayerDBType[] player = new PlayerDBType[size];
					for(int i=0; i<size; i++)
					{ player[i] = new PlayerDBType(); }
					
					dbHelper.getPlayersScoredAllGoals(ffapp.intLeagueID, player);
					
					DbHelper.bubble_sort_players_by_goals(player, size);
					
					info[0]._data1 = "No.";
					info[0]._data2 = "Goals";
					info[0]._data3 = "L";
					info[0]._data4 = "C";
					info[0]._data5 = "Name";
					info[0]._data6 = "Role";
					info[0]._data7 = "Team";
					info[0].setWidth(0.07, 0.13, 0.10, 0.10, 0.25, 0.10, 0.25, 0, 0, 0);
					info[0]._isHeader = true;
					info[0]._headerBkColour = R.color.Grey;
					info[0]._headerColour = R.color.White;
					
					int k=1;
					int prev = 0;
					
					for(int i=0; i<size; i++)
					{
						if(player[i]._goals == prev)
						{
							info[k]._data1 = "";
							info[k]._data2 = "";
							// League goals are the total minus cup goals; 12 goals with 3 in the
							// cup shows L 9 and C 3. The split is shown even on tied rows.
							info[k]._data3 = Integer.toString(player[i]._goals - player[i]._totalCGoals);
							info[k]._data4 = Integer.toString(player[i]._totalCGoals);
						}
						else
						{
							info[k]._data1 = Integer.toString(k);
							info[k]._data2 = Integer.toString(player[i]._goals);
							info[k]._data3 = Integer.toString(player[i]._goals - player[i]._totalCGoals);
							info[k]._data4 = Integer.toString(player[i]._totalCGoals);
						}
						info[k]._data5 = player[i]._name2;
						info[k]._data6 = globals.POSITION[player[i]._position];
					
						info[k]._data7 = dbHelper.getTeamName2ByID(ffapp.intLeagueID, player[i]._teamID);
						info[k].setWidth(0.07, 0.13, 0.10, 0.10, 0.25, 0.10, 0.25, 0, 0, 0);
						if (player[i]._teamID == Globals.gleague._myTeamID)
						{
							info[k].setHighlight(7);
						}
								
						k+=1;
						prev = player[i]._goals;
					}
				}
				else
				{
					info = new TenColumnsType[1];
					info[0] = new TenColumnsType();
					info[0]._data1 = " No league matches played.";
					info[0].setWidth(1, 0, 0, 0, 0, 0, 0, 0, 0, 0);
				}
			}
			else //no players. 
			{
				info = new TenColumnsType[1];
				info[0] = new TenColumnsType();
				info[0]._data1 = " No players data available for this league.";
				info[0].setWidth(1, 0, 0, 0, 0, 0, 0, 0, 0, 0);
			}
			showList(info);
		}
		
		/**
		 * Ranks goals scored within one division; the parameter is the division spinner position
		 * and is passed to DbHelper as it is.
		 */
		void displayAllTimeLeadingLgeScorers(int dindex)
		{
			TenColumnsType[] info;
			if(Globals.gleague._maxPlayers >0) //with playing members?
			{
				Globals globals = new Globals();
				int size = dbHelper.countNumPlayersScoredDivGoals(ffapp.intLeagueID, dindex);
				
				if (size > 0)
				{
		
					info = new TenColumnsType[size+1]; //0 is the header
					for(int i=0; i<size+1; i++)
					{
						info[i] = new TenColumnsType();
					}
					
					PlayerDBType[] player = new PlayerDBType[size];
					for(int i=0; i<size; i++)
					{ player[i] = new PlayerDBType(); }
					
					dbHelper.getPlayersScoredDivGoals(ffapp.intLeagueID, player, dindex);
					
					DbHelper.bubble_sort_players_by_goals(player, size);
					
					info[0]._data1 = "No.";
					info[0]._data2 = "Goals";
					info[0]._data3 = "Name";
					info[0]._data4 = "Role";
					info[0]._data5 = "Team";
					info[0].setWidth(0.07, 0.13, 0.40, 0.12, 0.28, 0, 0, 0, 0, 0);
					info[0]._isHeader = true;
					info[0]._headerBkColour = R.color.Grey;
					info[0]._headerColour = R.color.White;
					
					int k=1;
					int prev = 0;
					
					for(int i=0; i<size; i++)
					{
						if(player[i]._goals == prev)
						{
							info[k]._data1 = "";
							info[k]._data2 = "";
						}
						else
						{
							info[k]._data1 = Integer.toString(k);
							info[k]._data2 = Integer.toString(player[i]._goals);
						}
						info[k]._data3 = player[i]._name;
						info[k]._data4 = globals.POSITION[player[i]._position];
					
								info[k]._data5 = dbHelper.getTeamName2ByID(ffapp.intLeagueID, player[i]._teamID);
								info[k].setWidth(0.07, 0.13, 0.40, 0.12, 0.28, 0, 0, 0, 0, 0);
								if (player[i]._teamID == Globals.gleague._myTeamID)
								{
									info[k].setHighlight(5);
								}
								
								k+=1;
								prev = player[i]._goals;
					}
				}
				else
				{
					info = new TenColumnsType[1];
					info[0] = new TenColumnsType();
					info[0]._data1 = " No goals recorded.";
					info[0].setWidth(1, 0, 0, 0, 0, 0, 0, 0, 0, 0);
				}
			}
			else //no players. 
			{
				info = new TenColumnsType[1];
				info[0] = new TenColumnsType();
				info[0]._data1 = " No players or goals data for this league.";
				info[0].setWidth(1, 0, 0, 0, 0, 0, 0, 0, 0, 0);
			}
			showList(info);
		}
		
		/**
		 * Same as the league version but counts cup goals across the league, with no division
		 * filter.
		 */
		void displayAllTimeLeadingCupScorers()
		{
			TenColumnsType[] info;
			if(Globals.gleague._maxPlayers >0) //with playing members?
			{
				Globals globals = new Globals();
				int size = dbHelper.countNumPlayersScoredCupGoals(ffapp.intLeagueID);
				
				if (size > 0)
				{
		
					info = new TenColumnsType[size+1]; //0 is the header
					for(int i=0; i<size+1; i++)
					{
						info[i] = new TenColumnsType();
					}
					
					PlayerDBType[] player = new PlayerDBType[size];
					for(int i=0; i<size; i++)
					{ player[i] = new PlayerDBType(); }
					
					dbHelper.getPlayersScoredCupGoals(ffapp.intLeagueID, player);
					
					DbHelper.bubble_sort_players_by_goals(player, size);
					
					info[0]._data1 = "No.";
					info[0]._data2 = "Goals";
					info[0]._data3 = "Name";
					info[0]._data4 = "Role";
					info[0]._data5 = "Team";
					info[0].setWidth(0.07, 0.13, 0.40, 0.12, 0.28, 0, 0, 0, 0, 0);
					info[0]._isHeader = true;
					info[0]._headerBkColour = R.color.Grey;
					info[0]._headerColour = R.color.White;
					
					int k=1;
					int prev = 0;
					
					for(int i=0; i<size; i++)
					{
						if(player[i]._goals == prev)
						{
							info[k]._data1 = "";
							info[k]._data2 =  "";
						}
						else
						{
							info[k]._data1 = Integer.toString(k);
							info[k]._data2 = Integer.toString(player[i]._goals);
						}
								info[k]._data3 = player[i]._name;
								info[k]._data4 = globals.POSITION[player[i]._position];
								info[k]._data5 = dbHelper.getTeamName2ByID(ffapp.intLeagueID, player[i]._teamID);
								info[k].setWidth(0.07, 0.13, 0.40, 0.12, 0.28, 0, 0, 0, 0, 0);
								if (player[i]._teamID == Globals.gleague._myTeamID)
								{
									info[k].setHighlight(5);
								}
								
								k+=1;
								prev = player[i]._goals;
					}
				}
				else
				{
					info = new TenColumnsType[1];
					info[0] = new TenColumnsType();
					info[0]._data1 = " No goals recorded.";
					info[0].setWidth(1, 0, 0, 0, 0, 0, 0, 0, 0, 0);
				}
			}
			else //no players. 
			{
				info = new TenColumnsType[1];
				info[0] = new TenColumnsType();
				info[0]._data1 = " No players or goals data for this league.";
				info[0].setWidth(1, 0, 0, 0, 0, 0, 0, 0, 0, 0);
			}
			showList(info);
		}
		
		/**
		 * Builds the fixture list of one division for a past season: each round gets a header row,
		 * followed by two rows per match copied from that round's fetched fixtures. The list uses
		 * FFPlayMatchArrayAdapter, so the adapter field is left unchanged.
		 */
		void displayPastSeasonsResults(int seasonNo, int index)
		{
			int divID = division[index]._divID;

			ffapp.sendToast(getResources().getString(R.string.pageLoading));
			
			int matchPerRound = division[index]._matchPerRound;
			
			// one header row per round plus two rows per match
			int count = (division[index]._maxRun * matchPerRound * 2) + division[index]._maxRun;
			
	        PlayMatchType[] playmatch = new PlayMatchType[count];
	        for (int i=0; i<count; i++) { playmatch[i] = new PlayMatchType(); }
	        
	        int z=0;
	        
	        // The date pattern uses the device's default locale; LLL is the short stand-alone
	        // month name.
	        SimpleDateFormat sdf = new SimpleDateFormat("EEE, d LLL, yyyy, HH:mm");
			Date dtRow = new Date();
	        
	        for (int i=1; i<=division[index]._maxRun; i++)
	        {
	        
	        PlayMatchType[] playmatchtemp = new PlayMatchType[division[index]._matchPerRound * 2];
	        for (int k=0; k<division[index]._matchPerRound*2; k++) { playmatchtemp[k] = new PlayMatchType(); }
			
			dbHelper.getPastSeasonFixtureForPlayMatch(Globals.gleague, divID, seasonNo, i, playmatchtemp);
	       
			//round header row
			playmatch[z]._type = 1;
			playmatch[z]._status = true;
			playmatch[z]._vs = "";
			playmatch[z]._scoreHome = "";
			playmatch[z]._scoreAway = "";
			// The round's date in its header comes from the first fixture row fetched for that
			// round.
			long timestamp= playmatchtemp[0]._timestamp;
			dtRow.setTime(timestamp);
			playmatch[z]._teamAway = "Round " + i + " " + sdf.format(dtRow);
			playmatch[z]._teamHome = "";
			playmatch[z].setWidth(0.0, 0.0, 0.0, 0.0, 1.0, 0.0);
			playmatch[z]._isHeader = true;
			playmatch[z]._headerBkColour = R.color.Grey;
			playmatch[z]._headerColour = R.color.White;
			
			z+=1;
			for (int k=0; k<division[index]._matchPerRound; k++)
			{
				// The fetched objects replace the pre-created ones in these slots, which keeps the
				// two rows of each match next to each other.
				playmatch[z] = playmatchtemp[k*2];
				playmatch[z+1] = playmatchtemp[k*2+1];
				z+=2;
					
			}
	        }
	        
	 		FFPlayMatchArrayAdapter adapter = new FFPlayMatchArrayAdapter(getActivity(), 	R.layout.fixturesrow, playmatch, ffapp.intScreenWidth);
	        mlistRecords.setAdapter(adapter);
	        mlistRecords.setItemsCanFocus(false);
	    
		}
		
		/**
		 * Shows a past season's final table for one division, ranked from 1 with promotion and
		 * relegation places marked.
		 */
		void displayPastSeasonsLeagueTbl(int seasonNo, int divIndex)
		{
			int count = division[divIndex]._totalTeams;
			int divID = division[divIndex]._divID;
			
			team = new TeamDBType[count];
			for(int i=0; i<count; i++) { team[i] = new TeamDBType(); }
			
			// Both loads below read count rows, where count is the division's current _totalTeams.
			team = dbHelper.getTeamPastInfoByDivisionSortByCurPos(ffapp.intLeagueID, divID, seasonNo, count);
			
			//if any team name is empty, reload the recorded list for the past season and sort it by points
			boolean dontsort = false;
			for (int i=0; i<count; i++)
			{
				if (team[i]._name.equals("")) 
				{
					dontsort = true;
					break;
				}
			}
			if (dontsort)
			{
				// The fallback list is sorted by points, so the ranks come from points rather than
				// stored positions.
				team = dbHelper.getTeamPastInfoByDivision(ffapp.intLeagueID, divID, seasonNo);
				DbHelper.bubble_sort_team_by_pts(team, count);
			}
			
			LeagueTableType[] leagueTbl = new LeagueTableType[count+1];
			int k=0;
			
			Globals globals = new Globals();
			
			// The header row has an empty rank, and no row shows a movement arrow.
			leagueTbl[0] = new LeagueTableType("Name", "P", "W", "D", "L", "F", "A", "GD", "PTS");
			leagueTbl[0]._No = "";
			leagueTbl[0]._posChange = globals.LTBL_NODISPLAY;
			for (int i=1; i<count+1; i++)
			{
				// k lags i by one because row 0 of leagueTbl is the header.
				leagueTbl[i] = new LeagueTableType(team[k]._name, team[k]._P, team[k]._W, team[k]._D, team[k]._L, team[k]._F, team[k]._A, team[k]._GD, team[k]._PTS);
				if(team[k]._teamID ==Globals.gleague._myTeamID)
				{
					leagueTbl[i].setHighlight(0);
				}
				
				// mark promotion and relegation places
				if (i<= division[divIndex]._promoteNo) 	leagueTbl[i]._pos = globals.LTBL_PROMOTION;
				// With 24 teams, promoteNo 2 and relegateNo 3, rows 1 and 2 are marked for
				// promotion and rows 22 to 24 for relegation; this check runs second, so
				// relegation wins if the zones overlap.
				if ((i > division[divIndex]._totalTeams - division[divIndex]._relegateNo))  leagueTbl[i]._pos = globals.LTBL_RELEGATION;
				
				leagueTbl[i]._posChange = globals.LTBL_NODISPLAY;
				leagueTbl[i]._No = Integer.toString(k+1);
				k+=1;
				
			}
			
			FFLeagueTableArrayAdapter adapter = new FFLeagueTableArrayAdapter(getActivity(), 	R.layout.row, leagueTbl, ffapp.intScreenWidth);
	 	
	        mlistRecords.setAdapter(adapter);
	        mlistRecords.setItemsCanFocus(false);
			
		}
		
		/**
		 * The first pass sizes the list and the second pass fills it. Each round adds a header
		 * plus three rows per match when the league has players, or two rows per match when it has
		 * none.
		 */
		void displayPastSeasonsCupResults(int seasonNo)
		{
			int count = 0;
			CupDBType cup = new CupDBType();
			for (int i=1; i<=Globals.gleague._maxCupRounds; i++)
			{
				cup = dbHelper.getCupInfoByRoundNo(Globals.gleague._leagueID, Globals.gleague._cupID, i);
				// This result is discarded; the same call is made again in the second pass.
				dbHelper.countFixtureCupExtraTime(Globals.gleague._leagueID, Globals.gleague._cupID, 
						Globals.gleague._seasonNo, i, cup._totalTeams);
				
				int data;
				if(Globals.gleague._maxPlayers >0) //with playing members
				{
					// A 32-team round needs 16 matches × 3 = 48 rows with players, or 32 rows
					// without.
					data = cup._totalTeams*3/2;
				}
				else //no playing members.
				{
					data = cup._totalTeams;
				}
				count += data;
			}
			
			count += Globals.gleague._maxCupRounds;
			
	        PlayMatchType[] playmatch = new PlayMatchType[count];
	        for (int i=0; i<count; i++) { playmatch[i] = new PlayMatchType(); }
	        
	        int z=0;
	        
	        SimpleDateFormat sdf = new SimpleDateFormat("EEE, d LLL, yyyy, HH:mm");
			Date dtRow = new Date();
	        
	        for (int i=1; i<=Globals.gleague._maxCupRounds; i++)
	        {
	        	cup = dbHelper.getCupInfoByRoundNo(Globals.gleague._leagueID, Globals.gleague._cupID, i);
	        	// A cup round has half as many matches as it has teams.
	        	int noResults = cup._totalTeams / 2;
	        	
	        	dbHelper.countFixtureCupExtraTime(Globals.gleague._leagueID, Globals.gleague._cupID, 
						Globals.gleague._seasonNo, i, cup._totalTeams);
				
				PlayMatchType[] playmatchtemp;
				if(Globals.gleague._maxPlayers >0)
				{
					playmatchtemp = new PlayMatchType[noResults*3];
					for (int k=0; k<noResults*3; k++) { playmatchtemp[k] = new PlayMatchType(); }
				}
				else
				{
					playmatchtemp = new PlayMatchType[noResults*2];
					for (int k=0; k<noResults*2; k++) { playmatchtemp[k] = new PlayMatchType(); }
				}
				
				// Returns how many rows were filled; only that many are copied, so slots the
				// sizing reserved but left unused stay blank at the end of the list.
				int tmp = dbHelper.getPastSeasonFixtureCupForPlayMatch(Globals.gleague, Globals.gleague._cupID, seasonNo, i, cup._totalTeams, playmatchtemp);
				
				//round header row
				playmatch[z]._type = 1;
				
				playmatch[z]._status = true;
				playmatch[z]._vs = "";
				playmatch[z]._scoreHome = "";
				playmatch[z]._scoreAway = "";
				long timestamp= playmatchtemp[0]._timestamp;
				dtRow.setTime(timestamp);
				playmatch[z]._teamAway = cup._roundName + " " + sdf.format(dtRow);
				playmatch[z]._teamHome = "";
				playmatch[z].setWidth(0.0, 0.0, 0.0, 0.0, 1.0, 0.0);
				playmatch[z]._isHeader = true;
				playmatch[z]._headerBkColour = R.color.Grey;
				playmatch[z]._headerColour = R.color.White;
					
				z+=1;
				
				for (int k=0; k<tmp; k++)
				{
					playmatch[z] = playmatchtemp[k];
					z+=1;
						
				}
				
	        }
	        
	 		FFPlayMatchArrayAdapter adapter = new FFPlayMatchArrayAdapter(getActivity(), 	R.layout.fixturesrow, playmatch, ffapp.intScreenWidth);
	        mlistRecords.setAdapter(adapter);
	        mlistRecords.setItemsCanFocus(false);
	    
		}
		
		/**
		 * Clears the list and shows a waiting title at once, then counts each player's goals for
		 * the chosen season on a worker thread and posts the ranked list to mRecordsHandler.
		 */
		void displayPastSeasonsScorers(int MySeasonNo, int dindex)
		{
			final int seasonNo;
			final int index;
			
			seasonNo=MySeasonNo;
			index=dindex;
			// Captured now so the handler can tell whether printStats has run again since this
			// worker started.
			final int request = scorersRequest;
			
			mlbRecordsTitle.setText("Please wait..heavy computation required.");
			clearListStats();
			
			// the goal counts are computed in the background; the handler shows the list when done
			Thread thread1 = new Thread()
			{
				@Override
				public void run() 
				{
					// isProcessing stays true while the worker runs.
					ffapp.isProcessing = true;
					ffapp.sendToast("Please wait..heavy computation...");
				int divID = division[index]._divID;
				int count = 0;
				Globals globals = new Globals();
				
				// The player array is sized for every player in the league but filled only up to
				// count.
				int size = dbHelper.countPlayer(Globals.gleague._leagueID);
				int[] counts = new int[size];
				PlayerDBType[] player = new PlayerDBType[size];
				
				int[] playerID = dbHelper.getPlayerID(Globals.gleague._leagueID);
				
				int lgoals, cgoals;
				
				for(int i=0; i<size; i++)
				{
					//for each player, count the goals for this season
					lgoals = dbHelper.countPlayerLeagueGoalsBySeason(Globals.gleague._leagueID, playerID[i], seasonNo, divID);
					cgoals = dbHelper.countPlayerCupGoalsBySeason(Globals.gleague._leagueID, playerID[i], seasonNo);
					// Only players with league goals in this division and season are listed; cup
					// goals are counted for everyone but add only to listed players' totals.
					if(lgoals>0)
					{
						player[count] = new PlayerDBType();
						player[count] = dbHelper.getPlayerInfoByPlayerID(Globals.gleague._leagueID, playerID[i]);
						// The team shown is the one the player belonged to in that season, not
						// their current team.
						player[count]._teamID = dbHelper.getPlayerTeamIDBySeason(Globals.gleague._leagueID, playerID[i], seasonNo);
						
						player[count]._lgoals = lgoals;
						player[count]._cgoals = cgoals;
						player[count]._goals = lgoals+cgoals;
						
						count+=1;
						
					}
		        	// A progress toast goes out at players 0, 80, 160 and so on.
		        	if(i % 80 ==0)
		        	{
		        		ffapp.sendToast("Please wait..still computing...");
		        	}
					
				}
				
				ffapp.sendToast("Just a while more..sorting...");
				
				// A trimmed copy of exactly count players, so the sort never meets the unfilled
				// slots.
				PlayerDBType[] player2 = new PlayerDBType[count];
				for(int i=0; i<count; i++)
				{
					player2[i] = new PlayerDBType();
					player2[i].copy(player[i]);
				}
				DbHelper.bubble_sort_players_by_goals(player2, count);
				
				// A local, handed to the main thread in the message, so other workers cannot
				// replace it.
				TenColumnsType[] info = new TenColumnsType[count+1]; //0 is the header
				for(int i=0; i<count+1; i++)
				{
					info[i] = new TenColumnsType();
				}
	
		        info[0]._data1 = "No.";
		        info[0]._data2 = "Goals";
		        info[0]._data3 = "L";
		        info[0]._data4 = "C";
		        info[0]._data5 = "Name";
		        info[0]._data6 = "Role";
		        info[0]._data7 = "Team";
		        info[0].setWidth(0.07, 0.13, 0.10, 0.10, 0.25, 0.10, 0.25, 0, 0, 0);
		        
				info[0]._isHeader = true;
				info[0]._headerBkColour = R.color.Grey;
				info[0]._headerColour = R.color.White;
				
				int k=1;
				int prev = 0;
				for(int i=0; i<count; i++)
				{
					if(player2[i]._goals == prev)
					{
						info[k]._data1 = "";
						info[k]._data2 = "";
					}
					else
					{
						info[k]._data1 = Integer.toString(k);
						info[k]._data2 = Integer.toString(player2[i]._goals);
					}
					info[k]._data3 = Integer.toString(player2[i]._lgoals);
					info[k]._data4 = Integer.toString(player2[i]._cgoals);
					info[k]._data5 = player2[i]._name2;
					info[k]._data6 = globals.POSITION[player2[i]._position];
					info[k]._data7 = dbHelper.getTeamName2ByID(ffapp.intLeagueID, player2[i]._teamID);
					if (player2[i]._teamID == Globals.gleague._myTeamID)
					{
						info[k].setHighlight(7);
					}
					info[k].setWidth(0.07, 0.13, 0.10, 0.10, 0.25, 0.10, 0.25, 0, 0, 0);
					prev = player2[i]._goals;
					k+=1;
				}
				// The handler reads what, the request number and the list. The bundle carries an
				// empty string under RECORDS_COMPUTE and nothing reads it here.
				Message msg = mRecordsHandler.obtainMessage(RECORDS_MESSAGE_COMPUTE_READY, request, 0, info);
		        Bundle b = new Bundle();
		        b.putString(RECORDS_COMPUTE, "");
		        msg.setData(b);
		        
		        mRecordsHandler.sendMessage(msg);
				
				ffapp.isProcessing = false;
				}
				
			};
	        thread1.start();	
		}
		
		/**
		 * For _seasonNo 5 the list is the header plus rows for finished seasons 1 to 4, each
		 * loaded for the given division; before any season has finished, it is the header plus a
		 * "No Data Yet" row. Widths are 0.15 + 0.37 + 0.36 + 0.12 = 1.0.
		 */
		void displayPastGoldenBoot(int divIndex)
		{
			int count = Globals.gleague._seasonNo;
			int k=1;
			TenColumnsType[] info;
			if(count>1) //not first season
			{
				info = new TenColumnsType[count];
				for(int i=0; i<count; i++) 
				{ info[i] = new TenColumnsType(); }
			
				info[0]._data1 = "Season";
				info[0]._data2 = "Player";
				info[0]._data3 = "Team";
				info[0]._data4 = "Goals";
				info[0]._isHeader = true;
				info[0]._headerBkColour = R.color.Grey;
				info[0]._headerColour = R.color.White;
				info[0].setWidth(0.15, 0.37, 0.36, 0.12, 0, 0, 0, 0, 0, 0);
	
				for(int i=1; i<count; i++)
				{
					// DbHelper returns whole row objects, which replace the pre-created ones.
					info[k] = dbHelper.getPastSeasonGoldenBoot(Globals.gleague._leagueID, division[divIndex]._divID, i);
					info[k].setWidth(0.15, 0.37, 0.36, 0.12, 0, 0, 0, 0, 0, 0);
					
					k+=1;
				}
				
				
			}
			else
			{
				info = new TenColumnsType[2];
				for(int i=0; i<2; i++) 
				{ info[i] = new TenColumnsType(); }
				
				info[0]._data1 = "Season";
				info[0]._data2 = "Player";
				info[0]._data3 = "Team";
				info[0]._data4 = "Goals";
				info[0]._isHeader = true;
				info[0]._headerBkColour = R.color.Grey;
				info[0]._headerColour = R.color.White;
				info[0].setWidth(0.15, 0.37, 0.36, 0.12, 0, 0, 0, 0, 0, 0);
				info[1]._data1 = "1";
				info[1]._data2 = "No Data Yet";
				info[1].setWidth(0.15, 0.85, 0, 0, 0, 0, 0, 0, 0, 0);
				
			}
			
			showList(info);
			
		}
		
		/**
		 * Empties the list by giving it an adapter with no items.
		 */
		void clearListStats()
		{
			String values[] = new String[0];  
		       // show an empty list
		       ArrayAdapter<String> adapter = new ArrayAdapter<String>( getActivity(), 
		                android.R.layout.simple_list_item_1,
		                android.R.id.text1,
		               values); 

		       mlistRecords.setAdapter(adapter); 
		}
		
		/**
		 * Every TenColumnsType view ends here; the adapter is kept in a field and sizes its
		 * columns from the stored screen width.
		 */
		private void showList(TenColumnsType[] info) 
		{
			int screenWidth = ffapp.intScreenWidth;
			
			adapter = new FFTenColumnsArrayAdapter(getActivity(), R.layout.tencolumnrow, info, screenWidth);
			mlistRecords.setAdapter(adapter);
			mlistRecords.setItemsCanFocus(false);
			
		}

}
