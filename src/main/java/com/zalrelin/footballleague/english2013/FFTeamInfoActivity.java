/*
 * A fragment that shows one team of the current league, either as a statistics page or as a player
 * roster. Division and team spinners choose the team, two buttons switch between the two views,
 * and a third spinner chooses one of six statistics pages. The selection is kept in
 * Globals.gleague (_divID, _teamID) and ffapp.selectedTeamStatsindex, and every spinner change is
 * saved through dbHelper.updateLeagueInfo. Setup must run in a fixed order: load the division
 * array, build the division spinner, then build the team spinner, because each step reads the one
 * before it. Redraws go to printTeamInfo or printPlayersInfo depending on showingTeam.
 */
package com.zalrelin.footballleague.english2013;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.LeagueTableType;
import com.zalrelin.footballleague.datatype.PlayerDBType;
import com.zalrelin.footballleague.datatype.SixColumnsType;
import com.zalrelin.footballleague.datatype.TeamDBType;

/**
 * Acts as the listener for its three spinners and its two buttons. onItemSelected and onClick tell
 * the sources apart by view id.
 */
public class FFTeamInfoActivity extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

	Spinner mspinnerDivision, mspinnerTeam, mspinnerTeamStats;
	Button mbtnTeamStats, mbtnPlayers; 
	TextView mlblTeamInfoTitle, mlblSelectTeamStats;
	RelativeLayout mlinearLayoutTeamInfoTop;
	ListView mlistTeamInfo, mlistTeamInfo2;	
	private FantasyFootballApplication ffapp;
	private static final String DEBUG_TAG = FFTeamInfoActivity.class.getSimpleName();
	/**
	 * True means the statistics view is showing and false means the player roster is showing.
	 * Because the field is static, every instance of this class shares it.
	 */
	static boolean showingTeam;
	/**
	 * Sets the number of statistics labels. Label positions 0 to 5 match the cases of the switch
	 * in printTeamInfo.
	 */
	private static final int NUM_TEAM_STATS = 6;
	private ArrayAdapter<String> adapterDivision, adapterTeam, adapterTeamStats;
	/**
	 * Kept parallel to the division spinner, so spinner position i refers to division[i].
	 */
	DivisionDBType[] division;
	/**
	 * Kept parallel to the team spinner after sorting by name, so spinner position i refers to
	 * team[i].
	 */
	TeamDBType[] team;
	DbHelper dbHelper;
	TeamDBType selectedteam;
	FFSixColumnsArrayAdapter adapter6;
	Cursor cursor;
	
	@Override
	public void onClick(View v) {
	
		// showingTeam is set before the redraw so that later spinner changes keep redrawing the
		// same view.
		switch(v.getId()){
		case R.id.btnTeamStats:
			showingTeam = true;
			enableTeamStatsButton(false);
			printTeamInfo();
		break;
		case R.id.btnPlayers:
			showingTeam = false;
			enableTeamStatsButton(true);
			printPlayersInfo();
		break;
		}
	}

	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
		int myid, index, dindex;;
		
		// A division change rebuilds the team list first, because which teams appear depends on
		// the division.
		myid = parent.getId();
		if (myid == R.id.spinnerDivision){
			dindex = mspinnerDivision.getSelectedItemPosition();
			Globals.gleague._divID = division[dindex]._divID;
			buildTeamSpinner();
														
			if (showingTeam)
				printTeamInfo();
			else
				printPlayersInfo();
				
		} else if (myid == R.id.spinnerTeam ){
			index = mspinnerTeam.getSelectedItemPosition();
			// The division id is read again here so that both global ids match what the spinners
			// currently show.
			Globals.gleague._teamID = team[index]._teamID;
			dindex = mspinnerDivision.getSelectedItemPosition();
			Globals.gleague._divID = division[dindex]._divID;
			selectedteam = dbHelper.getTeamInfoByID(Globals.gleague._leagueID, Globals.gleague._divID, Globals.gleague._teamID);

			if (showingTeam)
				printTeamInfo();
			else
				printPlayersInfo();
			
		} else if (myid == R.id.spinnerTeamStats ){
			// The page index is stored on the application object, and buildTeamStatsSpinner
			// restores the selection from it.
			ffapp.selectedTeamStatsindex = mspinnerTeamStats.getSelectedItemPosition();
			if (showingTeam)
				printTeamInfo();
			else
				printPlayersInfo();
			
		}
		// Runs after any of the three branches, which saves the ids and page index just written
		// into Globals.gleague.
		dbHelper.updateLeagueInfo(Globals.gleague);			
		}
		

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
      // Do nothing.
    }

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    Log.d(DEBUG_TAG, "Oncreate of TeamInfo");
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
	    // attachToRoot is false because the fragment framework attaches the returned view itself.
	    View fragView = inflater.inflate(R.layout.teaminfo, container, false);
	    Log.d(DEBUG_TAG, "onCreateView of TeamInfo");
	    ffapp = (FantasyFootballApplication) getActivity().getApplication();
		dbHelper = ffapp.dbHelper;
		
		mlinearLayoutTeamInfoTop = (RelativeLayout) fragView.findViewById(R.id.linearLayoutTeamInfoTop);
		
		mlistTeamInfo = (ListView) fragView.findViewById(R.id.listTeamInfo);
		mlistTeamInfo2 = (ListView) fragView.findViewById(R.id.listTeamInfo2);
		
	 	mspinnerDivision = (Spinner) fragView.findViewById(R.id.spinnerDivision);
	 	mspinnerTeam = (Spinner) fragView.findViewById(R.id.spinnerTeam);
	 	mspinnerTeamStats = (Spinner) fragView.findViewById(R.id.spinnerTeamStats);
	 	
	 	mlblTeamInfoTitle = (TextView) fragView.findViewById(R.id.lblTeamInfoTitle);
	 	mlblSelectTeamStats = (TextView) fragView.findViewById(R.id.lblSelectTeamStats);
	 	mbtnTeamStats = (Button) fragView.findViewById(R.id.btnTeamStats);
	 	mbtnPlayers = (Button) fragView.findViewById(R.id.btnPlayers);
	    
 		mbtnTeamStats.setOnClickListener(this);
 		mbtnPlayers.setOnClickListener(this);
 		
 		// The expression evaluates left to right in integers, as (width*1)/2. For example, a width
 		// of 1081 gives 540 for each button.
 		mbtnTeamStats.setWidth(ffapp.intScreenWidth * 1/2);
 		mbtnPlayers.setWidth(ffapp.intScreenWidth * 1/2);
 		
 		RelativeLayout.LayoutParams layoutParamsButton = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
 		// The multiplication runs before the division. A height of 1920 gives 140160/100 = 1401,
 		// whereas 73/100 alone would truncate to 0.
 		layoutParamsButton.height = ffapp.intScreenHeight * 73/100;
 		mlinearLayoutTeamInfoTop.setLayoutParams(layoutParamsButton);
	 	
 		int noDiv = Globals.gleague._noDivsions;
 		int index;
 		division = new DivisionDBType[noDiv];
 		for (int i=0; i<noDiv; i++){
 			 division[i] = new DivisionDBType();
 		}
 		// The divisions must be loaded before buildDivSpinner, which reads _divName for
 		// _noDivsions entries. The returned array therefore needs at least that many entries.
 		division = dbHelper.getDivisionInfoByLeagueID(Globals.gleague._leagueID);
 		// The order matters: buildTeamSpinner reads the division spinner's selected position, so
 		// it only works after buildDivSpinner.
 		buildDivSpinner();	
 		buildTeamSpinner();
 		buildTeamStatsSpinner();
	 	// Every fresh view starts on the statistics page, with the buttons set to match.
	 	showingTeam = true;
	 	enableTeamStatsButton(false);

	 	//On selecting a spinner item
	 	mspinnerDivision.setOnItemSelectedListener(this);
	 	mspinnerTeam.setOnItemSelectedListener(this);
	 	
	 	//Show selected division and team
	 	index = ffapp.getCurDivIndex(Globals.gleague._divID); 
	 	mspinnerDivision.setSelection(index, true);
	 	
	 	mspinnerTeamStats.setOnItemSelectedListener(this);
	 	
	 	// Gives selectedteam a non-null value before the first draw. printTeamInfo replaces it
	 	// with the row loaded from the database.
	 	selectedteam = new TeamDBType();
	 	
	 	printTeamInfo();
	 	
	 	SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Falls back to 1 when no "db_ver" value is stored. A value that differs from
        // dbHelper.MYDB_VERSION starts performDBUpdate, which is given the app's handler and the
        // shared random generator.
        int dbVersion = preferences.getInt("db_ver", 1);
        if (dbHelper.MYDB_VERSION != dbVersion){
            Log.d(DEBUG_TAG, "MyDB ver not same is:" + dbVersion + " new version:" +dbHelper.MYDB_VERSION  );
            dbHelper.performDBUpdate(getActivity(), ffapp.mHandler, Globals.randomGenerator);
        }

        // Keeps this fragment instance and its fields across activity re-creation, while
        // onCreateView still builds fresh views.
        setRetainInstance(true);
	 	
	    return fragView;
	}

	/**
	 * Builds labels from the division names in array order, so a spinner position is also an index
	 * into division. The starting position comes from getCurDivIndex for the saved _divID.
	 */
	void buildDivSpinner(){
		int index, noDiv = Globals.gleague._noDivsions;
		String[] arrDivSpinner = new String[Globals.gleague._noDivsions];
		for (int i=0; i<noDiv; i++){
     		arrDivSpinner[i] = division[i]._divName;
		}
		index = ffapp.getCurDivIndex(Globals.gleague._divID);
		
 	 	adapterDivision =  new ArrayAdapter<String>(getActivity(), R.layout.spinnerrow, arrDivSpinner);
	 	adapterDivision.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    mspinnerDivision.setAdapter(adapterDivision);
	    mspinnerDivision.setSelection(index, true);
	}
	
	void buildTeamSpinner(){
		String[] arrTeamSpinner;
		int count, index, divID, divIndex;
		
		// Depends on the division spinner already having a selection, because its position picks
		// which division's teams to load.
		divIndex = mspinnerDivision.getSelectedItemPosition();
		divID = division[divIndex]._divID;
		count = division[divIndex]._totalTeams;
 		team = new TeamDBType[count];
 		for (int i=0; i<count; i++){
 			 team[i] = new TeamDBType();
 		}
 		team = dbHelper.getTeamInfoByDivision(ffapp.intLeagueID, divID);
 		// Sorting by name keeps the label array, the team array and the spinner positions aligned.
 		// For example, with teams sorted as A, B, C and _teamID belonging to B, getCurTeamIndex
 		// gives 1.
 		dbHelper.bubble_sort_team_by_name(team, count);
 		arrTeamSpinner = new String[count];
 		for (int i=0; i<count; i++){
 			arrTeamSpinner[i] = team[i]._name;}
 		index = ffapp.getCurTeamIndex(team, count, Globals.gleague._teamID);
 		// selectedteam is refreshed here. The print methods load it again from the team spinner's
 		// selected entry.
 		selectedteam = dbHelper.getTeamInfoByID(Globals.gleague._leagueID, division[divIndex]._divID, Globals.gleague._teamID);

 		adapterTeam =  new ArrayAdapter<String>(getActivity(), R.layout.spinnerrow, arrTeamSpinner);
 		adapterTeam.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 		mspinnerTeam.setAdapter(adapterTeam); 
 		mspinnerTeam.setSelection(index, true);
	}
	
	/**
	 * The label order must match the switch cases in printTeamInfo, because the selected position
	 * is stored and used directly as the page index.
	 */
	void buildTeamStatsSpinner(){
		String[]  arrTeamStatsSpinner = new String[NUM_TEAM_STATS];
		arrTeamStatsSpinner[0] = "Team League Statistics";
		arrTeamStatsSpinner[1] = "Current League Record";
		arrTeamStatsSpinner[2] = "Results of All Matches";
		arrTeamStatsSpinner[3] = "Results of League Matches";
		arrTeamStatsSpinner[4] = "Results of Cup Matches";
		arrTeamStatsSpinner[5] = "Past Season League Performance";
		
 		adapterTeamStats =  new ArrayAdapter<String>(getActivity(), R.layout.spinnerrow, arrTeamStatsSpinner);
 		adapterTeamStats.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 		mspinnerTeamStats.setAdapter(adapterTeamStats); 
 		mspinnerTeamStats.setSelection(ffapp.selectedTeamStatsindex, true);

		}
	
	@Override
	public void onResume(){
		
		super.onResume();
		// Reload divisions and teams, then redraw the current view.
		int noDiv;
		noDiv = Globals.gleague._noDivsions;
 		division = new DivisionDBType[noDiv];
 		for (int i=0; i<noDiv; i++){
 			 division[i] = new DivisionDBType();
 		}
 		// Reloading at this point picks up division and team data changed while the fragment was
 		// paused. The statistics spinner is not rebuilt because its labels never change.
 		division = dbHelper.getDivisionInfoByLeagueID(Globals.gleague._leagueID);
 		buildDivSpinner();	
 		buildTeamSpinner();  
 		
 		if (showingTeam)
 			printTeamInfo();
 		else
 			printPlayersInfo();

}
	
	
	/**
	 * Does nothing when the league name is "Not Found". Otherwise it copies the spinner choices
	 * into the global ids, reloads selectedteam and draws the page chosen by
	 * selectedTeamStatsindex.
	 */
	public void printTeamInfo() {
		
		int index, dindex;
		if ("Not Found".equals(Globals.gleague._leagueName)) {
			Log.d(DEBUG_TAG, "printTeamInfo league Not found");
		} else {
			
			index = mspinnerTeam.getSelectedItemPosition();
			// The global ids are written from the spinners so that the database lookups below, and
			// the later updateLeagueInfo, use the team that is displayed.
			Globals.gleague._teamID = team[index]._teamID;
			dindex = mspinnerDivision.getSelectedItemPosition();
			Globals.gleague._divID = division[dindex]._divID;
			
			selectedteam = dbHelper.getTeamInfoByID(Globals.gleague._leagueID, Globals.gleague._divID, Globals.gleague._teamID);
			switch(ffapp.selectedTeamStatsindex){
			case 0:
				// Only this page fills the second list. Every other case clears it.
				displayTeamStats(dindex);
				
			break;
			
			case 1:
				displayLeagueRecord();
				
			break;
			case 2:
				//All matches for the season
				displayAllMatches(dindex);
				
			break;
			
			case 3:
				//All matches for the league
				displayLeagueMatches(dindex);
		
			break;
			
			case 4:
				displayCupMatches();
			break;
			
			case 5:
				// Past seasons' placings.
				displayPastSeasonPlacing(dindex);
				
			break;
			
			// Any index outside 0 to 5 empties both lists and hides the title.
			default:
				clearListTeamInfo1();
				clearListTeamInfo2();

				mlblTeamInfoTitle.setVisibility(View.GONE);
			
			break;
				}
							
		}

	} 


	/**
	 * Fills only the first list, with one header row plus one row per player. With no players it
	 * shows a single full-width "No Players Data" row instead.
	 */
	public void printPlayersInfo() {

		int size, divIndex, index, i, k;
		SixColumnsType[] playersInfo;
		PlayerDBType[] player;
		Globals globals = new Globals();
		
		if ("Not Found".equals(Globals.gleague._leagueName)) {
			Log.d(DEBUG_TAG, "printTeamInfo league Not found");
		} else {
			
			// The roster uses only the first list, so the second list is cleared first.
			clearListTeamInfo2();

			index = mspinnerTeam.getSelectedItemPosition();
			Globals.gleague._teamID = team[index]._teamID;
			divIndex = mspinnerDivision.getSelectedItemPosition();
			Globals.gleague._divID = division[divIndex]._divID;
			selectedteam = dbHelper.getTeamInfoByID(Globals.gleague._leagueID, Globals.gleague._divID, Globals.gleague._teamID);


			mlblTeamInfoTitle.setText(selectedteam._name + " Players");
		
			size = dbHelper.getPlayerCount(Globals.gleague._leagueID, selectedteam._teamID);
			
			
			if (size > 0){
				// Holds one extra slot for the header. For example, 22 players give 23 rows.
				playersInfo = new SixColumnsType[size+1];
				for (i=0; i<(size+1); i++){
					playersInfo[i] = new SixColumnsType();
				}
				player = new PlayerDBType[size];
				for (i=0; i<size; i++){
					player[i] = new PlayerDBType();
				}
				// The loop below reads size entries, so the returned array must hold at least
				// getPlayerCount entries.
				player = dbHelper.getPlayerInfoByTeamID(ffapp.intLeagueID, selectedteam._teamID);
				playersInfo[0]._data1 = "No.";
				playersInfo[0]._data2 = "Name";
				playersInfo[0]._data3 =  "Pos";
				playersInfo[0]._data4 =  "Skills";
				playersInfo[0]._data5 =  "Goals";
				playersInfo[0]._data6 =  "Career Gls";
				// The six column fractions add up to 1.0: 0.07 + 0.4 + 0.1 + 0.12 + 0.12 + 0.19.
				playersInfo[0].setWidth(0.07, 0.4, 0.1, 0.12, 0.12, 0.19);
				playersInfo[0]._isHeader = true;
				playersInfo[0]._headerBkColour = R.color.Grey;
				playersInfo[0]._headerColour = R.color.White;
				k=1;
				for (i=0; i<size; i++) {					
					// The number column shows list order, k = i + 1, and not any number stored for
					// the player.
					playersInfo[k]._data1 = Integer.toString(k);
					playersInfo[k]._data2 = player[i]._name;
					// A Globals instance is used to read the POSITION labels, indexed by the
					// player's _position.
					playersInfo[k]._data3 = globals.POSITION[player[i]._position];
					playersInfo[k]._data4 = Integer.toString(player[i]._skillsRating);
					playersInfo[k]._data5 = Integer.toString(player[i]._goals);
					playersInfo[k]._data6 = Integer.toString(player[i]._totalGoals);
					playersInfo[k].setWidth(0.07, 0.4, 0.1, 0.12, 0.12, 0.19);
					k++;		
				}
				
			} else {
				
				playersInfo = new SixColumnsType[1];
				playersInfo[0] = new SixColumnsType();
				playersInfo[0]._data1 = "No Players Data";
				playersInfo[0].setWidth(1, 0, 0, 0, 0, 0);
				}
			
			
			adapter6 = new FFSixColumnsArrayAdapter(getActivity(), R.layout.sixcolumnrow, playersInfo , ffapp.intScreenWidth);
			mlistTeamInfo.setAdapter(adapter6);
			mlistTeamInfo.setItemsCanFocus(false);
		}
	}

	
	/**
	 * Fills the first list with two fixed summary rows. It fills the second list with the top
	 * scorer, recent form and any ongoing streaks.
	 */
	void displayTeamStats(int dindex){
		FFSixColumnsArrayAdapter adapter66;
		int size;
		mlblTeamInfoTitle.setText(selectedteam._name + " Season " + Globals.gleague._seasonNo + " Stats");
		size = 2;
		SixColumnsType[] teamInfo = new SixColumnsType[size];
		for (int i=0; i<size; i++){
			teamInfo[i] = new SixColumnsType();
			teamInfo[i].setWidth(0.3, 0.3, 0.3, 0.1, 0, 0);
			switch(i){
			case 0:
			teamInfo[i]._data1 = "League Position";
			// A _curPos of 0 is shown as "NA". Otherwise points are computed as W*3 + D; for
			// example, 10 wins and 4 draws give 34 points.
			if (selectedteam._curPos != 0){
				teamInfo[i]._data2 = "- " + Integer.toString(selectedteam._curPos) + "/" + Integer.toString(division[dindex]._totalTeams) + " (" + Integer.toString(selectedteam._W*3+selectedteam._D) + " PTS)";
			} else {
				teamInfo[i]._data2 = "NA";
			}
			teamInfo[i]._data3 = "Rating";
			teamInfo[i]._data4 = "- " + Integer.toString(selectedteam._skillsRating);
			break;
			case 1:
			teamInfo[i]._data1 = "Attacking Power";
			teamInfo[i]._data2 = "- " + Integer.toString(selectedteam._attack);
			teamInfo[i]._data3 =  "Defence Strength";
			teamInfo[i]._data4 =  "- " + Integer.toString(selectedteam._defend);
			break;
			default:
			break;
			}
		}
		
		adapter6 = new FFSixColumnsArrayAdapter(getActivity(), R.layout.sixcolumnrow, teamInfo , ffapp.intScreenWidth);
		mlistTeamInfo.setAdapter(adapter6);
		mlistTeamInfo.setItemsCanFocus(false);
		// There is one slot for each of the ten cases. j counts the slots filled, and cases 0 and
		// 1 always add a row.
		size = 10;
		int bNo;
		SixColumnsType[] teamInfo2 = new SixColumnsType[size];
		int j =0;
		for (int i=0; i<10; i++){
			switch(i){
			
			case 0:
				teamInfo2[j] = new SixColumnsType();
				// The row returned by GetTopScorer replaces the new object, and its first column
				// is then overwritten with the label.
				teamInfo2[j] = dbHelper.GetTopScorer(Globals.gleague._leagueID, selectedteam);
				teamInfo2[j]._data1 = "Top Scorer(s) - ";
				j=j+1;
			break;
		case 1:
			String buf;
				buf = dbHelper.FindRecentForm(Globals.gleague, division[dindex], selectedteam) + " (Most Recent Match on Left)";
			teamInfo2[j] = new SixColumnsType("Recent Lge Form", buf,  "",  "",  "",  "");
			teamInfo2[j].setWidth(0.32, 0.68, 0, 0, 0, 0);
			j=j+1;
			
		break;
		case 2:
		
			//No. of ongoing consecutive wins 
			bNo = dbHelper.FindCurrentConsecutive(Globals.gleague, Globals.CONS_WIN, division[dindex], selectedteam._teamID);
			// A streak row is added only when its count is nonzero, so these rows appear only for
			// streaks that are running.
			if (bNo != 0){
				teamInfo2[j] = new SixColumnsType("",  bNo + " ongoing consecutive wins.", "",  "",  "",  "");
				teamInfo2[j].setWidth(0.32, 0.68, 0, 0, 0, 0);
				j=j+1;
			}
		break;
		case 3:
			//No. of ongoing consecutive draws
			bNo = dbHelper.FindCurrentConsecutive(Globals.gleague, Globals.CONS_DRAW, division[dindex], selectedteam._teamID);
			if (bNo != 0){
				teamInfo2[j] = new SixColumnsType("",  bNo + " ongoing consecutive draws.", "",  "",  "",  "");
				teamInfo2[j].setWidth(0.32, 0.68, 0, 0, 0, 0);
				j=j+1;
			}
		break;
		case 4:
			//No. of ongoing consecutive defeats.
			bNo = dbHelper.FindCurrentConsecutive(Globals.gleague, Globals.CONS_DEFEAT, division[dindex], selectedteam._teamID);
			if (bNo != 0){
				teamInfo2[j] = new SixColumnsType("",  bNo + " ongoing consecutive defeats.", "",  "",  "",  "");
				teamInfo2[j].setWidth(0.32, 0.68, 0, 0, 0, 0);
				j=j+1;
			}
		break;
		case 5:
			//No wins in the last X games.
			bNo = dbHelper.FindCurrentConsecutive(Globals.gleague, Globals.CONS_NOWIN, division[dindex], selectedteam._teamID);
			if (bNo != 0){
				teamInfo2[j] = new SixColumnsType("",  "No wins in the last " + bNo + " games.", "",  "",  "",  "");
				teamInfo2[j].setWidth(0.32, 0.68, 0, 0, 0, 0);
				j=j+1;
			}
		break;
		case 6:
			//No draws in the last X games.
			bNo = dbHelper.FindCurrentConsecutive(Globals.gleague, Globals.CONS_NODRAW, division[dindex], selectedteam._teamID);
			if (bNo != 0){
				teamInfo2[j] = new SixColumnsType("",  "No draws in the last " + bNo + " games.", "",  "",  "",  "");
				teamInfo2[j].setWidth(0.32, 0.68, 0, 0, 0, 0);
				j=j+1;
			}
		break;
		case 7:
			//No defeats in the last X games.
			bNo = dbHelper.FindCurrentConsecutive(Globals.gleague, Globals.CONS_NODEFEAT, division[dindex], selectedteam._teamID);
			if (bNo != 0){
				teamInfo2[j] = new SixColumnsType("",  "No defeats in the last " + bNo + " games.", "",  "",  "",  "");
				teamInfo2[j].setWidth(0.32, 0.68, 0, 0, 0, 0);
				j=j+1;
			}
		break;
		case 8:
			//No goals scored in the last X games.
			bNo = dbHelper.FindCurrentConsecutive(Globals.gleague, Globals.CONS_NOGOALSFOR, division[dindex], selectedteam._teamID);
			if (bNo != 0){
				teamInfo2[j] = new SixColumnsType("", "No goals scored in the last " + bNo + " games.", "",  "", "", "");
				teamInfo2[j].setWidth(0.32, 0.68, 0, 0, 0, 0);
				j=j+1;
			}
		break;
		case 9:
			//No goals conceded in the last X games.
			bNo = dbHelper.FindCurrentConsecutive(Globals.gleague, Globals.CONS_NOGOALSAGT, division[dindex], selectedteam._teamID);
			if (bNo != 0){
				teamInfo2[j] = new SixColumnsType("",  "No goals conceded in the last " + bNo + " games.", "",  "",  "",  "");
				teamInfo2[j].setWidth(0.32, 0.68, 0, 0, 0, 0);
				j=j+1;
			}
		break;
			default:
			break;
		}

		}
		
		// Copies the first j rows into an array of exact size so the adapter gets no null slots.
		// For example, with only a win streak running, j is 3.
		SixColumnsType[] teamInfo3 = new SixColumnsType[j];
		for (int i=0; i<j; i++){
			teamInfo3[i] = new SixColumnsType();
			teamInfo3[i] = teamInfo2[i];
		}
		
		adapter66 = new FFSixColumnsArrayAdapter(getActivity(), R.layout.sixcolumnrow, teamInfo3 , ffapp.intScreenWidth);
		mlistTeamInfo2.setAdapter(adapter66);
		mlistTeamInfo2.setItemsCanFocus(false);
		
	}


	
	/**
	 * Builds four rows: a header, the stored overall record, and home and away records computed
	 * from their W, D, L, F and A fields.
	 */
	void displayLeagueRecord(){
		
		mlblTeamInfoTitle.setText("Season " + Globals.gleague._seasonNo +" Current League Record");
		int count = 4;
		LeagueTableType[] leagueTbl = new LeagueTableType[count];
		leagueTbl[0] = new LeagueTableType("Current Record", "P",  "W",  "D",  "L", "F", "A", "GD", "PTS" );
		leagueTbl[0]._No = "";
		leagueTbl[1] = new LeagueTableType("Overall", selectedteam._P,  selectedteam._W,  selectedteam._D, selectedteam._L, selectedteam._F, selectedteam._A, selectedteam._GD, selectedteam._PTS );
		// For example, HW=5, HD=2 and HL=3 give 10 played and 17 points. Goal difference is
		// computed as F minus A.
		int  played = selectedteam._HW + selectedteam._HD + selectedteam._HL;
		int pts = selectedteam._HW*3 + selectedteam._HD;
		leagueTbl[2] = new LeagueTableType("Home", played,  selectedteam._HW,  selectedteam._HD, selectedteam._HL, selectedteam._HF, selectedteam._HA, (selectedteam._HF-selectedteam._HA), pts );
		played = selectedteam._AW + selectedteam._AD + selectedteam._AL;
		pts = selectedteam._AW*3 + selectedteam._AD;
		leagueTbl[3] = new LeagueTableType("Away", played,  selectedteam._AW,  selectedteam._AD, selectedteam._AL, selectedteam._AF, selectedteam._AA, (selectedteam._AF - selectedteam._AA), pts );
				
		FFLeagueTable2ArrayAdapter adaptertbl = new FFLeagueTable2ArrayAdapter(getActivity(), R.layout.row, leagueTbl , ffapp.intScreenWidth);
		mlistTeamInfo.setAdapter(adaptertbl);
		mlistTeamInfo.setItemsCanFocus(false);
		
		clearListTeamInfo2();

	}
	
	void displayAllMatches(int dindex){
		mlblTeamInfoTitle.setText("Results of All Matches");
		// Allocates the team's cup rounds plus 1 plus the division's _maxRun rows. For example, 3
		// rounds and a _maxRun of 46 give 50 rows. FindAllMatches fills these existing objects in
		// place.
		int count = dbHelper.FindNumCupRounds(Globals.gleague, selectedteam._teamID) + 1 + division[dindex]._maxRun;
		SixColumnsType[] data = new SixColumnsType[count];
		for (int i=0; i<count; i++){
			data[i] = new SixColumnsType();
		}
		
		dbHelper.FindAllMatches(Globals.gleague, division[dindex], selectedteam, data);
		
		FFSixColumnsArrayAdapter adapter6 = new FFSixColumnsArrayAdapter(getActivity(), R.layout.sixcolumnrow, data , ffapp.intScreenWidth);
		mlistTeamInfo.setAdapter(adapter6);
		mlistTeamInfo.setItemsCanFocus(false);
		clearListTeamInfo2();

	}
	
	void displayLeagueMatches(int dindex){
		mlblTeamInfoTitle.setText("Results of League Matches");
		// FindLeagueMatches fills this array in place, so every slot gets an object beforehand.
		int count = division[dindex]._maxRun + 1;
		SixColumnsType[] data = new SixColumnsType[count];
		for (int i=0; i<count; i++){
			data[i] = new SixColumnsType();
		}
		dbHelper.FindLeagueMatches(Globals.gleague, division[dindex], selectedteam, data);
		
		FFSixColumnsArrayAdapter adapter6 = new FFSixColumnsArrayAdapter(getActivity(), R.layout.sixcolumnrow, data , ffapp.intScreenWidth);
		mlistTeamInfo.setAdapter(adapter6);
		mlistTeamInfo.setItemsCanFocus(false);
		
		clearListTeamInfo2();

	}
	
	void displayCupMatches(){
		mlblTeamInfoTitle.setText("Results of " + Globals.gleague._cupName + " Matches");
		// Sized as the team's cup round count plus one row, and filled in place by FindCupMatches.
		int count = dbHelper.FindNumCupRounds(Globals.gleague, selectedteam._teamID) + 1;
		SixColumnsType[] data = new SixColumnsType[count];
		for (int i=0; i<count; i++){
			data[i] = new SixColumnsType();
		}
		dbHelper.FindCupMatches(Globals.gleague, selectedteam, data);
		
		FFSixColumnsArrayAdapter adapter6 = new FFSixColumnsArrayAdapter(getActivity(), R.layout.sixcolumnrow, data , ffapp.intScreenWidth);
		mlistTeamInfo.setAdapter(adapter6);
		mlistTeamInfo.setItemsCanFocus(false);
		clearListTeamInfo2();

	}
	
	void displayPastSeasonPlacing(int dindex){
		mlblTeamInfoTitle.setText(selectedteam._name2 + " Past Seasons' Performance");
		// Allocates two slots per season counting one extra. For example, season 4 gives (4+1)*2 =
		// 10 slots.
		int count = Globals.gleague._seasonNo + 1;
		count = count * 2;
		SixColumnsType[] data = new SixColumnsType[count];
		for (int i=0; i<count; i++){
			data[i] = new SixColumnsType();
		}
		
		dbHelper.FindPastSeasonPlacing(Globals.gleague, selectedteam, division[dindex],  data);
		
		// A first pass counts the filled rows, those with a non-empty first column. A second pass
		// copies only their first three columns into an array of exact size.
		int newcount = 0;
		for (int i=0; i<count; i++){
			if (!data[i]._data1.equals("")){
				newcount++;
			}
		}
		
		int k=0;
		SixColumnsType[] datanew = new SixColumnsType[newcount];
		for (int i=0; i<count; i++){
			if (!data[i]._data1.equals("")){
				datanew[k] = new SixColumnsType(data[i]._data1, data[i]._data2, data[i]._data3, "",	"", 	"");
				datanew[k].setWidth(0.14, 0.46, 0.4, 0, 0, 0);
				k++;
			}
		}
		
			
		FFSixColumnsArrayAdapter adapter6 = new FFSixColumnsArrayAdapter(getActivity(), R.layout.sixcolumnrow, datanew , ffapp.intScreenWidth);
		mlistTeamInfo.setAdapter(adapter6);
		mlistTeamInfo.setItemsCanFocus(false);
		clearListTeamInfo2();

	}
	
	/**
	 * The enabled argument refers to the statistics button. false means the statistics view is
	 * active: that button is greyed, the players button is green and the page spinner is shown.
	 * true reverses the buttons and hides the page spinner, which only applies to the statistics
	 * view.
	 */
	void enableTeamStatsButton(boolean enabled){
		if (!enabled) {
	        mbtnTeamStats.setEnabled(false);
	        mbtnTeamStats.setBackgroundResource(R.xml.btn_gray);
	        mbtnPlayers.setEnabled(true);
	        mbtnPlayers.setBackgroundResource(R.xml.btn_green);
	        mspinnerTeamStats.setVisibility(View.VISIBLE);
	        mlblSelectTeamStats.setVisibility(View.VISIBLE);
		} else {
	        mbtnTeamStats.setEnabled(true);
	        mbtnTeamStats.setBackgroundResource(R.xml.btn_green);
	        mbtnPlayers.setEnabled(false);
	        mbtnPlayers.setBackgroundResource(R.xml.btn_gray);
	        mspinnerTeamStats.setVisibility(View.GONE);
	        mlblSelectTeamStats.setVisibility(View.GONE);
		}
		
	        
	}
	
	/**
	 * Empties the first list by giving it an adapter over a zero-length array.
	 */
	void clearListTeamInfo1(){
		String[] values = new String[0];
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
			        android.R.layout.simple_list_item_1, android.R.id.text1, values);
		mlistTeamInfo.setAdapter(adapter);
	}
	
	/**
	 * Empties the second list in the same way as the first.
	 */
	void clearListTeamInfo2(){
		String[] values = new String[0];
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
			        android.R.layout.simple_list_item_1, android.R.id.text1, values);
		mlistTeamInfo2.setAdapter(adapter);
	}
	
}
