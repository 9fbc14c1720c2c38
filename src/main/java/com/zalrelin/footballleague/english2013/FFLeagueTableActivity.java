/*
 * Shows one league table for the current league, chosen by two spinners: one for the division and
 * one for the table type. onCreateView and onResume load the division rows through DbHelper, build
 * both spinners and register this fragment as their selection listener. A selection writes either
 * Globals.gleague._divID or ffapp.selectedLeagueTableTypeIndex. printLeagueTable then switches on
 * that type index to one of five display methods, and each builds a header row plus one row per
 * team and gives the list a new adapter. The state shared across calls is Globals.gleague
 * (division, season, match number, own team), the application's screen size and type index, and
 * the division and team arrays refilled on each call.
 */
package com.zalrelin.footballleague.english2013;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.LeagueTableType;
import com.zalrelin.footballleague.datatype.SixColumnsType;
import com.zalrelin.footballleague.datatype.TeamDBType;
import com.zalrelin.footballleague.datatype.TenColumnsType;

import java.text.DecimalFormat;

public class FFLeagueTableActivity extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
	
	private final String SEPAR = "|"; 
	private static final String DEBUG_TAG = FFLeagueTableActivity.class.getSimpleName();

	ListView    mlistLeagueTable;
	Spinner     mspinnerDivision;
	Spinner     mspinnerTableType;
	TextView    mlblLgeTblTitle;
	TableLayout mtablelayoutLegend;
	RelativeLayout mrelativeLayoutLeagueTblTop;
	
	/**
	 * Indexed by division spinner position, because buildDivSpinner fills the spinner labels from
	 * this array in the same order.
	 */
	DivisionDBType[] division;
	
	DbHelper dbHelper;
	
	Cursor cursor;
	SimpleCursorAdapter adapter;
	
	ArrayAdapter<String> adapterDivision;
	ArrayAdapter<String> adapterTableType; 
	
	/**
	 * Sizes arrTableTypeSpinner; positions 0 to 4 match the cases of the switch in
	 * printLeagueTable.
	 */
	private static final int NUM_TYPE = 5;
	String[] arrTableTypeSpinner;
	private FantasyFootballApplication ffapp;
	/**
	 * Replaced on every display call; after sorting, its order is the order of the rows.
	 */
	TeamDBType team[];
	
	@Override
	public void onClick(View v) {
		
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View selectedView, int pos, long id) {
		 // Both spinners report to this one listener, so the parent view's id tells them apart.
		 int myid = parent.getId();
		 if (myid == R.id.spinnerDivision) {
        	int index=mspinnerDivision.getSelectedItemPosition(); 
        	
			// Writes the chosen division into the shared league state before printing, because the
			// display methods fetch teams by Globals.gleague._divID. The updated league info is
			// saved to the database after the table is shown.
			Globals.gleague._divID = division[index]._divID;
			printLeagueTable();
			dbHelper.updateLeagueInfo(Globals.gleague);
		 }
		 else if (myid == R.id.spinnerTableType) {
        	// Kept on the application object so buildTableTypeSpinner can restore the same choice
        	// when the spinner is rebuilt.
        	ffapp.selectedLeagueTableTypeIndex     = mspinnerTableType.getSelectedItemPosition();
        	// printLeagueTable overwrites this label for every type except points per match (index
        	// 3), which keeps this plain text.
        	mlblLgeTblTitle.setText(arrTableTypeSpinner[ffapp.selectedLeagueTableTypeIndex]);
        	printLeagueTable();
		 }
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		View fragFixtures = inflater.inflate(R.layout.leaguetable, container, false);

		// Get the application instance
		ffapp = (FantasyFootballApplication) getActivity().getApplication();

		// Get the database handle once
	    dbHelper = ffapp.dbHelper;
	    
	    // Get views
		mrelativeLayoutLeagueTblTop = (RelativeLayout)fragFixtures.findViewById(R.id.relativeLayoutLeagueTblTop);
		mlistLeagueTable  = (ListView)   fragFixtures.findViewById(R.id.listLeagueTable);
		mspinnerDivision  = (Spinner)    fragFixtures.findViewById(R.id.spinnerDivision);
		mspinnerTableType = (Spinner)    fragFixtures.findViewById(R.id.spinnerTableType);
		mlblLgeTblTitle  = (TextView) fragFixtures.findViewById(R.id.lblLgeTblTitle);
		mtablelayoutLegend = (TableLayout)fragFixtures.findViewById(R.id.tablelayoutLegend);
		
		// The pre-filled array is replaced by the database result on the next lines, so the
		// array's length comes from that result. buildDivSpinner reads _noDivsions entries from
		// it.
		int noDiv = Globals.gleague._noDivsions;
		division = new DivisionDBType[noDiv];
		for (int i = 0; i < noDiv; i++) {
			division[i] = new DivisionDBType();				
		}
		
		division  = dbHelper.getDivisionInfoByLeagueID(Globals.gleague._leagueID);
		buildDivSpinner();
		buildTableTypeSpinner(); 
		
	    // Add a spinner event handler
	    mspinnerDivision.setOnItemSelectedListener(this);  
	    mspinnerTableType.setOnItemSelectedListener(this);

        // Keeps this fragment instance, and so its fields, when the hosting activity is recreated
        // on a configuration change.
        setRetainInstance(true);
	    return fragFixtures;
	}

	void buildDivSpinner() {
	
		int noDiv = Globals.gleague._noDivsions;
		
		String arrDivSpinner[] = new String[Globals.gleague._noDivsions];
		for (int i = 0; i < noDiv; i++) {
			arrDivSpinner[i] = division[i]._divName;
		}

		adapterDivision = new ArrayAdapter<String>(getActivity(),R.layout.spinnerrow,arrDivSpinner);
		adapterDivision.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);    
		mspinnerDivision.setAdapter(adapterDivision); 
		// Maps the stored division id to a spinner position. setSelection may later fire
		// onItemSelected, which reprints the table and saves the league info.
		int index = ffapp.getCurDivIndex(Globals.gleague._divID);
		mspinnerDivision.setSelection(index,true); 
	}
  
	void buildTableTypeSpinner() {
		
        arrTableTypeSpinner = new String[NUM_TYPE];
        arrTableTypeSpinner[0] = "Overall League Table";
        arrTableTypeSpinner[1] = "Home League Table";
        arrTableTypeSpinner[2] = "Away League Table";
        arrTableTypeSpinner[3] = "Points Per Match Table";
        arrTableTypeSpinner[4] = "All Time League Table";

		adapterTableType = new ArrayAdapter<String>(getActivity(),R.layout.spinnerrow,arrTableTypeSpinner);
		adapterTableType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);    
		mspinnerTableType.setAdapter(adapterTableType); 
		// Restores the table type stored on the application object, so the choice survives a
		// rebuild in onResume.
		mspinnerTableType.setSelection(ffapp.selectedLeagueTableTypeIndex,true); 
	}	
	   
	@Override
	public void onResume(){
	   	
		// Rebuilds both spinners on each resume. On first display they were already built in
		// onCreateView, so they are built twice and the table is printed here.
		super.onResume();
	   	
		int noDiv = Globals.gleague._noDivsions;
		division = new DivisionDBType[noDiv];
		for (int i = 0; i < noDiv; i++) {
			division[i] = new DivisionDBType();				
		}
		
		division  = dbHelper.getDivisionInfoByLeagueID(Globals.gleague._leagueID);
		buildDivSpinner();
		buildTableTypeSpinner();    	

		printLeagueTable();
	}

	public void printLeagueTable() {
    	// This position indexes the division array for team counts and for promotion and
    	// relegation places. Teams are fetched by Globals.gleague._divID, so the two must refer to
    	// the same division.
    	int index    = mspinnerDivision.getSelectedItemPosition();
    	
    	// Both dimensions fill the parent unless a case overrides them. Only the overall table
    	// shrinks the height, to 18/25 of the screen (for example 1000 px gives 720 px), and only
    	// that case shows the legend below it.
    	RelativeLayout.LayoutParams layoutParamstbl = new RelativeLayout.LayoutParams(
        		RelativeLayout.LayoutParams.FILL_PARENT,
        		RelativeLayout.LayoutParams.FILL_PARENT
        		);

    	// Points per match (case 3) leaves the title as onItemSelected set it. Any value outside 0
    	// to 4 empties the list and hides the title and the legend.
    	switch (ffapp.selectedLeagueTableTypeIndex) {
		case 0:
			layoutParamstbl.height=ffapp.intScreenHeight*18/25;
			mrelativeLayoutLeagueTblTop.setLayoutParams(layoutParamstbl);	
			displayOverallLeagueTable(index);
			mlblLgeTblTitle.setText("Season "+Globals.gleague._seasonNo+" "+arrTableTypeSpinner[ffapp.selectedLeagueTableTypeIndex]);
			mtablelayoutLegend.setVisibility(View.VISIBLE);
			break;
		case 1:
			mrelativeLayoutLeagueTblTop.setLayoutParams(layoutParamstbl);	
			displayHomeLeagueTable(index);
			mlblLgeTblTitle.setText("Season "+Globals.gleague._seasonNo+" "+arrTableTypeSpinner[ffapp.selectedLeagueTableTypeIndex]);
			mtablelayoutLegend.setVisibility(View.GONE);
			break;
		case 2:
			mrelativeLayoutLeagueTblTop.setLayoutParams(layoutParamstbl);	
			displayAwayLeagueTable(index);
        	mlblLgeTblTitle.setText("Season "+Globals.gleague._seasonNo+" "+arrTableTypeSpinner[ffapp.selectedLeagueTableTypeIndex]);
        	mtablelayoutLegend.setVisibility(View.GONE);
			break;
		case 3:
			mrelativeLayoutLeagueTblTop.setLayoutParams(layoutParamstbl);	
			displayPointsPerMatchTable(index);
			mtablelayoutLegend.setVisibility(View.GONE);
			break;
		case 4:
			mrelativeLayoutLeagueTblTop.setLayoutParams(layoutParamstbl);	
			displayAllTimeLeagueTable(index);
        	mlblLgeTblTitle.setText(arrTableTypeSpinner[mspinnerTableType.getSelectedItemPosition()]+" (Up to Season "+Globals.gleague._seasonNo+")");
        	mtablelayoutLegend.setVisibility(View.GONE);
			break;
		default:
			clearListLeagueTable();
			mlblLgeTblTitle.setVisibility(View.GONE);
			mtablelayoutLegend.setVisibility(View.GONE);
		}
		
	}
	
	/**
	 * Fragments need a public no-argument constructor so the framework can create them again.
	 */
	public FFLeagueTableActivity() {
		
	}

	void displayOverallLeagueTable(int index) {
			
    	int count = division[index]._totalTeams;
    	team  = new TeamDBType[count];
    	for (int i = 0; i < count; i++) {
			team[i] = new TeamDBType();				
		}
    	
    	 // Identify if first match
    	 if (Globals.gleague._matchNo==1)
    	 {
    		// For the first match the teams are loaded and ordered by the points sort. Later
    		// matches use the stored current-position order, with the fallback below.
    		team  = dbHelper.getTeamInfoByDivision(ffapp.intLeagueID,Globals.gleague._divID); 
    		DbHelper.bubble_sort_team_by_pts(team,count);
    	 }
    	 else
    	 {	
    		team  = dbHelper.getTeamInfoByDivisionSortByCurPos(ffapp.intLeagueID,Globals.gleague._divID,count); 
     		// Fall back to sorting by points if any team in the stored order has no name
    		for (int i = 0; i < count; i++) { 
    			if (team[i]._name.equals("")) 
    			{	  		
    				team  = dbHelper.getTeamInfoByDivision(ffapp.intLeagueID,Globals.gleague._divID); 
    				DbHelper.bubble_sort_team_by_pts(team,count);
    				break;
    			}
    		}
    	 }
    	
    	// Holds one more entry than there are teams, because row 0 is the column header and row i
    	// shows the team in position i.
    	LeagueTableType[] leagueTbl = new LeagueTableType[count + 1];
    	int j = 0;
    	// Created only to read the LTBL_ display constants.
    	Globals g = new Globals();
		leagueTbl[0] = new LeagueTableType("Name","P","W","D","L","F","A","GD","PTS");		
		leagueTbl[0]._No = "";
		leagueTbl[0]._posChange = g.LTBL_NODISPLAY;
		for (int i = 1; i < count + 1; i++) {
			leagueTbl[i] = new LeagueTableType(
					team[j]._name,
					team[j]._P,
					team[j]._W,
					team[j]._D,
					team[j]._L,
					team[j]._F,
					team[j]._A,
					team[j]._GD,
					team[j]._PTS);
			
			// Promotion places
			if(i <= division[index]._promoteNo) {
				// With _promoteNo 3, rows 1 to 3 are marked as promotion places.
				leagueTbl[i]._pos = g.LTBL_PROMOTION;
			}
			    		            
			// Relegation places
		    if(i > division[index]._totalTeams - division[index]._relegateNo) {
            	// With 24 teams and _relegateNo 3, rows 22 to 24 are marked. In a division small
            	// enough for both ranges to overlap, this later assignment wins.
            	leagueTbl[i]._pos = g.LTBL_RELEGATION;
            }
		    
            // Before the stored movement is trusted, a zero _curPos or the second match shows the
            // no-display value as the header row.
            if (team[j]._curPos==0 || Globals.gleague._matchNo==2){ // Lost data or It's 2nd Match
    			leagueTbl[i]._posChange = g.LTBL_NODISPLAY; 
    		}	
            else
            	leagueTbl[i]._posChange = team[j]._posChange;
            
			// j+1 always equals i here, so the shown number matches the row's position.
			leagueTbl[i]._No = Integer.toString(j+1);
			
			// Highlight for My team
			if (team[j]._teamID== Globals.gleague._myTeamID)
			{
				// Marks the row of the user's own team.
				leagueTbl[i].setHighlight(0);
			}
			j++;	
		}
    	
    	// A new adapter on every call replaces whatever table the list showed before.
    	FFLeagueTableArrayAdapter adapter = new FFLeagueTableArrayAdapter(getActivity(), 
						R.layout.row,
						leagueTbl, 
						ffapp.intScreenWidth);
    	
    	mlistLeagueTable.setAdapter(adapter);
    	mlistLeagueTable.setItemsCanFocus(false);
	}

	void displayHomeLeagueTable(int index) {
		
    	int count = division[index]._totalTeams;
    	team  = new TeamDBType[count];
    	for (int i = 0; i < count; i++) {
			team[i] = new TeamDBType();				
		}
    	// Home-only totals overwrite the loaded overall fields before sorting, so the sort sees
    	// home figures. For example 5 home wins, 2 draws and 1 loss give 17 points from 8 played.
    	team  = dbHelper.getTeamInfoByDivision(ffapp.intLeagueID,Globals.gleague._divID);
    	
    	for (int i = 0; i < count; i++) {
    		team[i]._PTS   = team[i]._HW * 3 + team[i]._HD;
    		team[i]._P = team[i]._HW + team[i]._HD + team[i]._HL;
    		team[i]._GD     = team[i]._HF - team[i]._HA;
    		team[i]._F     = team[i]._HF;
    	}
    	
    	DbHelper.bubble_sort_team_by_pts(team, count);
    	LeagueTableType[] leagueTbl = new LeagueTableType[count + 1];
    	int j = 0;
    	Globals g = new Globals();
		// Row 0 holds the home column labels, and each team row uses the matching home fields.
		leagueTbl[0] = new LeagueTableType("Name","HP","HW","HD","HL","HF","HA","GD","PTS");		
		leagueTbl[0]._No = "";
		leagueTbl[0]._posChange = g.LTBL_NODISPLAY;
		for (int i = 1; i < count + 1; i++) {
			leagueTbl[i] = new LeagueTableType(
					team[j]._name,
					team[j]._P,
					team[j]._HW,
					team[j]._HD,
					team[j]._HL,
					team[j]._HF,
					team[j]._HA,
					team[j]._GD,
					team[j]._PTS);
			
			// Home and away tables never show position movement.
			leagueTbl[i]._posChange = g.LTBL_NODISPLAY;
			leagueTbl[i]._No = Integer.toString(j+1);
			
			if (team[j]._teamID== Globals.gleague._myTeamID)
			{
				leagueTbl[i].setHighlight(0);
			}
			j++;	
		}
    	
    	FFLeagueTableArrayAdapter adapter = new FFLeagueTableArrayAdapter(getActivity(), 
						R.layout.row,
						leagueTbl, 
						ffapp.intScreenWidth);
    	
    	mlistLeagueTable.setAdapter(adapter);
    	mlistLeagueTable.setItemsCanFocus(false);
	}

	void displayAwayLeagueTable(int index) {
		
    	int count = division[index]._totalTeams;
    	team  = new TeamDBType[count];
    	for (int i = 0; i < count; i++) {
			team[i] = new TeamDBType();				
		}
    	team  = dbHelper.getTeamInfoByDivision(ffapp.intLeagueID,Globals.gleague._divID);
    	
    	for (int i = 0; i < count; i++) {
    		// Same rework as the home table using away fields: 4 wins, 3 draws and 2 losses give
    		// 15 points from 9 played.
    		team[i]._PTS   = team[i]._AW * 3 + team[i]._AD;
    		team[i]._P = team[i]._AW + team[i]._AD + team[i]._AL;
    		team[i]._GD     = team[i]._AF - team[i]._AA;
    		team[i]._F     = team[i]._AF;
    	}
    	
    	DbHelper.bubble_sort_team_by_pts(team, count);
    	LeagueTableType[] leagueTbl = new LeagueTableType[count + 1];
    	int j = 0;
    	Globals g = new Globals();
		leagueTbl[0] = new LeagueTableType("Name","AP","AW","AD","AL","AF","AA","GD","PTS");		
		leagueTbl[0]._No = "";
		leagueTbl[0]._posChange = g.LTBL_NODISPLAY;
		for (int i = 1; i < count + 1; i++) {
			leagueTbl[i] = new LeagueTableType(
					team[j]._name,
					team[j]._P,
					team[j]._AW,
					team[j]._AD,
					team[j]._AL,
					team[j]._AF,
					team[j]._AA,
					team[j]._GD,
					team[j]._PTS);
			
			// Position movement is hidden here as in the home table.
			leagueTbl[i]._posChange = g.LTBL_NODISPLAY;
			leagueTbl[i]._No = Integer.toString(j+1);
			if (team[j]._teamID== Globals.gleague._myTeamID)
			{
				leagueTbl[i].setHighlight(0);
			}
			j++;	
		}
    	
    	FFLeagueTableArrayAdapter adapter = new FFLeagueTableArrayAdapter(getActivity(), 
						R.layout.row,
						leagueTbl, 
						ffapp.intScreenWidth);
    	
    	mlistLeagueTable.setAdapter(adapter);
    	mlistLeagueTable.setItemsCanFocus(false);
	}
	
	void displayAllTimeLeagueTable(int index) {
		// Unlike the other tables, this one looks up teams by the division id at the spinner
		// position, not by Globals.gleague._divID.
		int divID    = division[index]._divID;
    	int count = dbHelper.getCountAllTimeTeamByDivision(Globals.gleague, divID);
    	// No all-time rows for the division leaves an empty list instead of a header with no
    	// teams.
    	if (count==0) {
    		clearListLeagueTable();
    	} else{
    		team  = new TeamDBType[count];
	    	for (int i = 0; i < count; i++) {
				team[i] = new TeamDBType();				
			}
	    	team  = dbHelper.getAllTimeTeamByDivision(Globals.gleague,divID,count);
	    	DbHelper.bubble_sort_team_by_pts(team, count);
	    	
	    	TenColumnsType[] leagueTbl = new TenColumnsType[count + 1];
	    	int j = 0;
			// The header row takes its own colours here instead of the LeagueTableType header used
			// by the per-season tables.
			leagueTbl[0] = new TenColumnsType("","Name","P","W","D","L","F","A","GD","PTS");		
			leagueTbl[0]._isHeader = true;
			leagueTbl[0]._headerBkColour = R.color.Grey;
			leagueTbl[0]._headerColour   = R.color.White;		
			// The ten column width fractions add up to one: 0.07 + 0.3004 + 8 × 0.0787 = 1.0000.
			double numwidth=0.0787;				
			leagueTbl[0].setWidth(0.07,0.3004,numwidth,numwidth,numwidth,numwidth,numwidth,numwidth,numwidth,numwidth);			
			for (int i = 1; i < count + 1; i++) {
				leagueTbl[i] = new TenColumnsType(
						Integer.toString(j+1),	
						team[j]._name2,
						Integer.toString(team[j]._P),
						Integer.toString(team[j]._W),
						Integer.toString(team[j]._D),
						Integer.toString(team[j]._L),
						Integer.toString(team[j]._F),
						Integer.toString(team[j]._A),
						Integer.toString(team[j]._F-team[j]._A),
						Integer.toString(team[j]._PTS));
							
				leagueTbl[i].setWidth(0.07,0.3004,numwidth,numwidth,numwidth,numwidth,numwidth,numwidth,numwidth,numwidth);
	
			 	if (team[j]._teamID== Globals.gleague._myTeamID)
				{
					leagueTbl[i].setHighlight(0);
				}
				j++;		
			}
	    	
	    	// The all-time table uses the ten-column adapter and row layout instead of the league
	    	// table adapter.
	    	FFTenColumnsArrayAdapter adapter10 = new FFTenColumnsArrayAdapter(getActivity(), 
							R.layout.tencolumnrow,
							leagueTbl, 
							ffapp.intScreenWidth);
	    	
	    	mlistLeagueTable.setAdapter(adapter10);
	    	mlistLeagueTable.setItemsCanFocus(false);
    	}
	}
	
	void displayPointsPerMatchTable(int index) {
		
		int count = division[index]._totalTeams;
		// "#.##" keeps at most two decimals, so 40 points from 18 matches, 2.222…, shows as
		// "2.22".
		DecimalFormat df = new DecimalFormat("#.##");
    	team  = new TeamDBType[count];
    	for (int i = 0; i < count; i++) {
			team[i] = new TeamDBType();				
		}
    	team  = dbHelper.getTeamInfoByDivision(ffapp.intLeagueID,Globals.gleague._divID);
    	
    	for (int i = 0; i < count; i++) {
			// A team with no matches gets 0, not the NaN of 0/0.
			team[i]._ptsDouble = team[i]._P == 0 ? 0 : (double)team[i]._PTS / (double)team[i]._P;
		}
    	
    	// Ordered by the computed ratio, not by total points.
    	DbHelper.bubble_sort_team_by_ptsDouble(team, count);
    	SixColumnsType[] data  = new SixColumnsType[count + 1];
    	
		data[0] = new SixColumnsType("No.","Team","Points Per Match", "","","");			
		// Only the first three columns are visible, since their widths add up to one (0.13 + 0.57
		// + 0.30) and the last three are zero and empty.
		data[0].setWidth(0.13,0.57,0.30,0.0,0.0,0.0);
		
		data[0]._isHeader = true;
		data[0]._headerBkColour = R.color.Grey;
		data[0]._headerColour   = R.color.White;
		
		for (int i = 1; i < count + 1; i++){
			data[i] = new SixColumnsType(
					Integer.toString(i),
					team[i-1]._name,
					df.format(team[i-1]._ptsDouble),												
					"","","");
			
			data[i].setWidth(0.13,0.57,0.30,0.0,0.0,0.0);
			
		 	if (team[i-1]._teamID== Globals.gleague._myTeamID)
			{
				// Highlights the user's team with style 2, where the other tables pass 0.
				data[i].setHighlight(2);
			}
		}
    	
		FFSixColumnsArrayAdapter adapters = new FFSixColumnsArrayAdapter(getActivity(), 
				R.layout.sixcolumnrow,
				data, 
				ffapp.intScreenWidth);
		mlistLeagueTable.setAdapter(adapters);
		mlistLeagueTable.setItemsCanFocus(false);
    }
    
	/**
	 * Empties the list by giving it an adapter over an empty string array.
	 */
	void clearListLeagueTable() {		
		String[] values = new String[] {};  
	    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),  
	    		android.R.layout.simple_list_item_1,  
	            android.R.id.text1, values); 
	      
	    mlistLeagueTable.setAdapter(adapter);
	}
}
