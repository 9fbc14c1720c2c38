/*
 * Shows league and cup statistics tables for the current league in a fragment. A division spinner
 * lists each division plus a final "All Divisions" entry, and a second spinner lists 39
 * statistics. onCreateView and onResume load the league's divisions, build both spinners and call
 * printStats, which reads the division position and ffapp.selectedStatsIndex and hands the work to
 * one display method. Spinner changes come back through onItemSelected, which also passes
 * Globals.gleague to updateLeagueInfo. Most display methods refill the shared team array through
 * setConTeams, put the value to rank on in _PTS, sort with the helper and build SixColumnsType
 * rows, a header first and then one ranked row per team; the match views list fixtures or a block
 * of text instead.
 */
package com.zalrelin.footballleague.english2013;

import android.database.Cursor;
import android.os.Bundle;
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

import com.zalrelin.footballleague.datatype.ConsecutiveType;
import com.zalrelin.footballleague.datatype.CupDBType;
import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.FixtureCupDBType;
import com.zalrelin.footballleague.datatype.FixtureDBType;
import com.zalrelin.footballleague.datatype.GoalDBType;
import com.zalrelin.footballleague.datatype.PlayerDBType;
import com.zalrelin.footballleague.datatype.SixColumnsType;
import com.zalrelin.footballleague.datatype.TeamDBType;

import java.text.DecimalFormat;

/**
 * Implements both listener interfaces itself, so the two spinners share one onItemSelected and are
 * told apart by view id; onClick has an empty body.
 */
public class FFStatisticsActivity extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Log tag; printStats and the cup goals-per-position view write debug lines under it.
     */
    private static final String DEBUG_TAG = FFStatisticsActivity.class.getSimpleName();

    ListView mlistStats;
    Spinner mspinnerDivision;
    Spinner mspinnerStats;
    TextView mlbStatsTitle;
    /**
     * Must equal the number of menu texts filled in buildStatsSpinner and match the switch cases 0
     * to 38 in printStats. A new statistic needs all three changed together, or the assignment to
     * index 39 throws ArrayIndexOutOfBoundsException.
     */
    private static final int NUM_STATS = 39;
    
    /**
     * Application object cast in onCreateView. It holds dbHelper, selectedStatsIndex (the chosen
     * stat, kept while the fragment is rebuilt), the screen width given to the row adapter and
     * intLeagueID, which the all-divisions match views use for division lookups.
     */
    private FantasyFootballApplication ffapp;
    
    private ArrayAdapter<String> adapterDivision;
    private ArrayAdapter<String>    adapterTeam;
    private ArrayAdapter<String>    adapterStats;
    
    /**
     * Static, so one value is shared by every instance and outlives a single fragment. Positions 0
     * to _noDivsions-1 are divisions and position _noDivsions is "All Divisions". printStats and
     * most display methods use a local or parameter of the same name; only onItemSelected,
     * buildDivSpinner and displayGoalsPerPositionCup use this field.
     */
    static int dindex = 0;

    //SQL Variables
    DbHelper dbHelper;
    Cursor cursor;
     
    /**
     * Division records of the current league, indexed like the division spinner; onCreateView and
     * onResume refill it from getDivisionInfoByLeagueID.
     */
    DivisionDBType[] division;
    /**
     * Working table of team records shared by all display methods. setConTeams or
     * displaySkillsRatings refill it, and each view then overwrites fields such as _PTS in place
     * before sorting, so after a view its records no longer hold the values that were loaded.
     */
    TeamDBType[] team;
      
    /**
     * Menu texts indexed by stat number; onItemSelected and case 0 of printStats read it for the
     * title.
     */
    String[] arrStatsSpinner;
    
    //List view
    FFSixColumnsArrayAdapter adapter;
 
    
    /**
     * Empty body; nothing in this class registers it with setOnClickListener.
     */
    public void onClick(View v)
    {

    	
    }
    
	/**
	 * Both spinners share this listener. A division pick stores the position in the static dindex
	 * and, for a real division, makes that division current in Globals.gleague. A stat pick stores
	 * the index on ffapp and shows its menu text as the title. Either path then redraws the list
	 * through printStats.
	 */
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
       
		switch (parent.getId()) {
        case R.id.spinnerDivision:
       		dindex = mspinnerDivision.getSelectedItemPosition();
       		// Position _noDivsions is the "All Divisions" entry, which has no division record, so
       		// _divID keeps its previous value there. With 3 divisions, positions 0 to 2 change
       		// _divID and position 3 leaves it alone.
       		if (dindex < Globals.gleague._noDivsions)
       			Globals.gleague._divID = division[dindex]._divID;
     		printStats();
            break;
        case R.id.spinnerStats:
         	// Get selected row data to show on the screen
        	ffapp.selectedStatsIndex = mspinnerStats.getSelectedItemPosition();
        	// The title set here stays for every stat except 0, which printStats overwrites with a
        	// season prefix.
        	mlbStatsTitle.setText(arrStatsSpinner[ffapp.selectedStatsIndex]);
    		printStats();
            break;
        
		}
		
        // Runs after either branch, and also for any other view id, so the league record, with any
        // new _divID, goes to updateLeagueInfo on every selection.
        dbHelper.updateLeagueInfo(Globals.gleague);

    }
    
    /**
     * With no selection, the list and the league state stay as they are.
     */
    public void onNothingSelected(AdapterView<?> parent) {
    }
    
	
	/**
	 * Inflates the layout, binds the views, loads the divisions and fills both spinners before
	 * registering the listeners. The setSelection calls inside the build methods therefore run
	 * before this fragment is set as listener, and printStats is called once directly to draw the
	 * first table.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

       View frag = inflater.inflate(R.layout.statistics,
                container, false);
       

        //*******************************************************************************
       //*********General*************************************************************
       //*******************************************************************************
       
       ffapp = (FantasyFootballApplication)getActivity().getApplication();
       // All database reads and the league update in this class go through this one helper held by
       // the application.
       dbHelper = ffapp.dbHelper;

		mlistStats = (ListView) frag.findViewById(R.id.listStats);
		mspinnerDivision = (Spinner) frag.findViewById(R.id.spinnerDivision);
		mspinnerStats = (Spinner) frag.findViewById(R.id.spinnerStats);
		mlbStatsTitle = (TextView) frag.findViewById(R.id.lblStatsTitle);
      
        //Get Division info
		int noDiv = Globals.gleague._noDivsions;
		division = new DivisionDBType[noDiv];
		
        for(int i=0;i<noDiv;i++)			
        {
        	division[i] = new DivisionDBType();
        }
        
        // The returned array replaces the placeholder records made above. Later loops index
        // division from 0 to _noDivsions-1, so the helper must return at least that many records.
        division = dbHelper.getDivisionInfoByLeagueID(Globals.gleague._leagueID);
        
        //start with an index beyond the division list
        int test = Globals.gleague._noDivsions;
        // One past the "All Divisions" position. This makes the test in buildDivSpinner true, so
        // the spinner opens on the league's current _divID rather than on a position left by an
        // earlier instance. Example: 2 divisions give positions 0, 1 and 2 (All), and dindex
        // becomes 3.
        dindex = test + 1;

        buildDivSpinner();
        
        //build stats
        buildStatsSpinner();
        
        
    	
        // Registered only after both spinners have their adapters and starting positions.
        mspinnerDivision.setOnItemSelectedListener(this);
        mspinnerStats.setOnItemSelectedListener(this);
        
        // start main processing.
        printStats();
        
        //retain this fragment across activity re-creation
        setRetainInstance(true);
        
        return frag;
    }
	
	/**
	 * Builds noDiv+1 entries: the _divName of each division in array order, then "All Divisions"
	 * at position noDiv. This matches the meaning of dindex and the tests against _noDivsions in
	 * every display method.
	 */
	void buildDivSpinner()
	{
		int noDiv = Globals.gleague._noDivsions;
				
		String[] arrDivSpinner = new String[noDiv+1];
		
		for(int i=0;i<noDiv;i++)
		{
			arrDivSpinner[i] = division[i]._divName; 
		}	
		
		arrDivSpinner[noDiv] = "All Divisions";
		
		// The condition is true for every dindex except noDiv. An earlier "All Divisions" choice
		// therefore survives onResume, while any other value is replaced by the position that
		// getCurDivIndex finds for the league's current _divID. Example with 3 divisions: dindex 3
		// stays; dindex 1 or 4 is recomputed.
		if(dindex > Globals.gleague._noDivsions || dindex != Globals.gleague._noDivsions)
		{
			//get index of the selected division
			dindex = ffapp.getCurDivIndex(Globals.gleague._divID);
		}

        // R.layout.spinnerrow styles the closed spinner; the open list uses the platform's
        // standard dropdown item layout.
        adapterDivision = new ArrayAdapter<String>(getActivity(),R.layout.spinnerrow,arrDivSpinner);
        adapterDivision.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        mspinnerDivision.setAdapter(adapterDivision);
        // The second argument, true, asks the spinner to animate the change of position.
        mspinnerDivision.setSelection(dindex, true);
		
	}
	
	/**
	 * Index i of this list is stat number i in the switch in printStats. Moving an entry here
	 * without moving its case shows the wrong table under the title.
	 */
	void buildStatsSpinner()
	{
						
		// Sized by NUM_STATS; every slot below must be filled because the adapter shows all 39
		// entries.
		arrStatsSpinner = new String[NUM_STATS];
		
		arrStatsSpinner[0] = "Teams Ratings";
		arrStatsSpinner[1] = "Consecutive Wins";
		arrStatsSpinner[2] = "Consecutive Draws";
		arrStatsSpinner[3] = "Consecutive Defeats";
		arrStatsSpinner[4] = "Consecutive Games without Wins";
		arrStatsSpinner[5] = "Consecutive Games without Draws";
		arrStatsSpinner[6] = "Consecutive Games without Defeats";
		arrStatsSpinner[7] = "Cons. Games without Goals For";
		arrStatsSpinner[8] = "Cons. Games without Goals Against";
		arrStatsSpinner[9] = "Most Frequent Scores";
		arrStatsSpinner[10] = "Biggest Win";
		arrStatsSpinner[11] = "Biggest Win (Cup)";
		arrStatsSpinner[12] = "Highest Scoring Match";
		arrStatsSpinner[13] = "Total Goals (League and Cup)";
		arrStatsSpinner[14] = "Total League Goals";
		arrStatsSpinner[15] = "Total Cup Goals";
		arrStatsSpinner[16] = "Scoring Draws (League)";
		arrStatsSpinner[17] = "Goaless Draws (League)";
		arrStatsSpinner[18] = "Clean Sheets (League)";
		arrStatsSpinner[19] = "Best Scorer (League and Cup)";
		arrStatsSpinner[20] = "Best Scorer (League)";
		arrStatsSpinner[21] = "Best Scorer (Cup)";
		arrStatsSpinner[22] = "Goals per Position";
		arrStatsSpinner[23] = "Goals per Position (Cup)";
		arrStatsSpinner[24] = "Rounds as League Leaders";
		arrStatsSpinner[25] = "Most League Wins ";
		arrStatsSpinner[26] = "Most League Draws";
		arrStatsSpinner[27] = "Most League Defeats";
		arrStatsSpinner[28] = "Home League Wins";
		arrStatsSpinner[29] = "Home League Draws";
		arrStatsSpinner[30] = "Home League Defeats";
		arrStatsSpinner[31] = "Away League Wins";
		arrStatsSpinner[32] = "Away League Draws";
		arrStatsSpinner[33] = "Away League Defeats";
		arrStatsSpinner[34] = "Home League Goals";
		arrStatsSpinner[35] = "Away League Goals";
		arrStatsSpinner[36] = "Total League Goals Against";
		arrStatsSpinner[37] = "Home League Goals Against";
		arrStatsSpinner[38] = "Away League Goals Against";


        adapterStats = new ArrayAdapter<String>(getActivity(),R.layout.spinnerrow,arrStatsSpinner);
        adapterStats.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        mspinnerStats.setAdapter(adapterStats);
        // Restores the stat chosen earlier from ffapp. The value must lie in 0 to 38, the range of
        // positions this adapter has.
        mspinnerStats.setSelection(ffapp.selectedStatsIndex, true);
		
	}
	
    /**
     * Repeats the division load and both spinner builds each time the fragment comes to the
     * foreground, so division data and the current _divID are read again. On first start Android
     * calls this right after onCreateView, so that work is done twice.
     */
    @Override
	public void onResume()
	{	
    	super.onResume();
    	
		int noDiv = Globals.gleague._noDivsions;
      
        //Get Division info
		
		division = new DivisionDBType[noDiv];
		
        for(int i=0;i<noDiv;i++)			
        {
        	division[i] = new DivisionDBType();
        }
        
        // As in onCreateView, the helper's array replaces the placeholders and must hold at least
        // _noDivsions records.
        division = dbHelper.getDivisionInfoByLeagueID(Globals.gleague._leagueID);   

		
        buildDivSpinner();
		
		buildStatsSpinner();
		
		// Redraws using the spinner position that buildDivSpinner just set, since printStats reads
		// the spinner rather than the field.
		printStats();
		
	}
    
    /**
     * Reads the division position straight from the spinner into a local dindex that hides the
     * static field, so every display method gets the spinner's current position; position
     * _noDivsions means all divisions.
     */
    public void printStats()
    { 
    	//get the index of the selected division
        int dindex = mspinnerDivision.getSelectedItemPosition();
            	
    	// Instance used only to reach the SCORERTYPE_ values for cases 19 to 21.
    	Globals g = new Globals();

        
        // In this branch nothing is drawn, so the list keeps whatever adapter it had before.
        if(Globals.gleague._leagueName == "Not Found")
        {
        	//there is no data - empty database
        	Log.d(DEBUG_TAG, "printStats league Not found");
        }
        else
        {
        	// Keeps _divID in step with the spinner even when printStats is called from
        	// onCreateView or onResume rather than from onItemSelected.
        	if( dindex < Globals.gleague._noDivsions)
        	{
        		//dindex point to one of the divisions
        		Globals.gleague._divID = division[dindex]._divID;
        	}
        		
               	// Made visible first because the default case below hides it.
               	mlbStatsTitle.setVisibility(View.VISIBLE);


	        	// Cases 0 to 38 follow the menu order. Case 11 passes no division at all, and case
	        	// 23 passes none but its method reads the static dindex.
	        	switch(ffapp.selectedStatsIndex)
	        	{	
	        		case 0:
	        			displaySkillsRatings(dindex);
	        			// Only case 0 writes its own title, adding the season number, for example
	        			// "Season 3 Teams Ratings".
	        			mlbStatsTitle.setText("Season "+Globals.gleague._seasonNo+" "+arrStatsSpinner[ffapp.selectedStatsIndex] );
	    				break;
	        			
	        		case 1:
		        		displayConWin(dindex);
		        		break;
		        	
	        		case 2:
	        			displayConDraw(dindex);
		        		break;
		        	
	        		case 3:
	    				displayConDefeat(dindex);
	    				break;
    				
	        		case 4:
	    				displayConNoWin(dindex);
	    				break;
	    				
	        		case 5:
	        			displayConNoDraw(dindex);
	    				break;
	        			
	        		case 6:
	    				displayConNoDefeat(dindex);
	    				break;	     		
	         		case 7:
	    				displayConNoGoalsFor(dindex);
	    				break;
	    				
	        		case 8:
	    				displayConNoGoalsAgainst(dindex);
	    				break;
				
	        		case 9:
	        			displayMostFreqScore(dindex);
	    				break;
	        			
	        		case 10:
	        			displayBiggestWin(dindex);
	    				break;
	        			
	        		case 11:
	        			displayBiggestWinCup();
	    				break;
	        			
	        		case 12:
	        			displayHighestScoring(dindex);
	    				break;					
	    					
	        		case 13:
	        			displayMostGoals(dindex);
	    				break;
	    				
	    			case 14:
	    				displayMostLeagueGoals(dindex);
	    				break;
	    		
	    			case 15:
	    				displayMostCupGoals(dindex);
	    				break;
	    				
	    			case 16:
	    				displayScoringDraws(dindex);
	    				break;
	    				
	    			case 17:
	    				displayGoallessDraws(dindex);
	    				break;
	    				
	    			case 18:
	    				displayCleanSheets(dindex);
	    				break;
	    				
	    			case 19:
	    				// The three scorer views share displayBestScorer; the type decides which
	    				// goals count toward the scorer and toward the team total.
	    				displayBestScorer(dindex,g.SCORERTYPE_ALL);
	    				break;
	    			case 20:
	    				displayBestScorer(dindex,g.SCORERTYPE_LEAGUE);
	    				break;	
	    			case 21:
	    				displayBestScorer(dindex,g.SCORERTYPE_CUP);
	    				break;	   				
	    			case 22:
	    				displayGoalsPerPosition(dindex);
	    				break;	
	    			case 23:
	    				displayGoalsPerPositionCup();
	    				break;	
	    			case 24:
	    				displayRoundsAsLgeLdrs(dindex);
	    				break;
	    			case 25:
	    				displayMostWins(dindex);
	    				break;	
	    			case 26:
	    				displayMostDraws(dindex);
	    				break;	
	    			case 27:
	    				displayMostDefeats(dindex);
	    				break;	
	    			case 28:
	    				displayHomeWins(dindex);
	    				break;	
	    			case 29:
	    				displayHomeDraws(dindex);
	    				break;	
	    			case 30:
	    				displayHomeDefeats(dindex);
	    				break;	
	    			case 31:
	    				displayAwayWins(dindex);
	    				break;	
	    			case 32:
	    				displayAwayDraws(dindex);
	    				break;	
	    			case 33:
	    				displayAwayDefeats(dindex);
	    				break;	
	    				
	    			case 34:
	    				displayHomeGoalsFor(dindex);
	    				break;	
	    			case 35:
	    				displayAwayGoalsFor(dindex);
	    				break;	
	    			case 36:
	    				displayGoalsAgainst(dindex);
	    				break;	
	    			case 37:
	    				displayHomeGoalsAgainst(dindex);
	    				break;	
	    			case 38:
	    				displayAwayGoalsAgainst(dindex);
	    				break;	
	    				
	    			// Reached only when selectedStatsIndex lies outside 0 to 38; the list is
	    			// emptied and the title hidden.
	    			default:
	    				clearListStats();
	    				mlbStatsTitle.setVisibility(View.GONE);
	    				break;	
	    		}

        }
    
    }
    
	/**
	 * Ranks teams by _skillsRating. For one division the stored values are used as they are. For
	 * all divisions each rating is scaled by its division's _comRating percentage, and _name is
	 * reused to carry the division's _divName2 for the Division column.
	 */
	void displaySkillsRatings(int dindex)
	{
		int count = 0;
        
        // A dindex of _noDivsions or more means all divisions. The team count is the sum of
        // _totalTeams, for example 24 + 24 + 20 = 68.
        if (dindex >= Globals.gleague._noDivsions)
        {
			for(int i=0;i< Globals.gleague._noDivsions;i++)
			{
				count = count+division[i]._totalTeams;
			}
			
			team = new TeamDBType[count];
			for(int i=0;i<count;i++)
			{
				// The records are created first because copy writes into an existing object.
				team[i] = new TeamDBType();
			}
			
			TeamDBType[] teamtem;
			int k=0;
			
			for(int i=0;i< Globals.gleague._noDivsions;i++)
			{
				teamtem = new TeamDBType[division[i]._totalTeams];
				teamtem = dbHelper.getTeamInfoByDivision(Globals.gleague._leagueID, division[i]._divID);
				
				for(int j=0;j<division[i]._totalTeams;j++)
				{
					// k keeps counting across divisions, so the teams land one division after
					// another.
					team[k].copy(teamtem[j]);
					
					//get division name
					team[k]._name = division[i]._divName2;
					// Integer arithmetic, multiplying first and then dividing, so the result is
					// truncated: a rating of 85 in a division with _comRating 95 gives 8075 / 100
					// = 80.
					team[k]._skillsRating = team[k]._skillsRating*division[i]._comRating/100;
					k++;
				}
     		
			}
			
        }
        else
        {
        	// One division: the records come straight from the helper, unscaled, with _name as
        	// stored.
        	count = division[dindex]._totalTeams;
        	
    		team = new TeamDBType[count];
    		
        	team = dbHelper.getTeamInfoByDivision(Globals.gleague._leagueID, division[dindex]._divID);
        }
        
        // One slot more than there are teams: slot 0 is the header and slots 1 to count hold the
        // ranked rows.
        SixColumnsType[] info = new SixColumnsType[count+1];

        //fill header
        if( dindex < Globals.gleague._noDivsions)
        {
        	// Single-division tables drop the Division column; the sixth column is empty and given
        	// width 0.0.
        	info[0] = new SixColumnsType("No.","Team","Rating","Attack","Defence","");
            info[0].setWidth(0.07,0.34,0.20,0.19,0.19,0.0);
        }
        else
        {
           	info[0] = new SixColumnsType("No.","Team","Division","Rating", "Att","Def");
           	info[0].setWidth(0.07,0.21,0.38,0.14,0.10,0.10);
        }
        // Marks row 0 as the header with a grey background and white text; the same three lines
        // start every table in this class.
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;
        
        for( int i=0; i<count;i++)
        {
        	// Every team gets the same 0 in _F and _A, so these fields cannot separate teams
        	// inside the sort; the value being ranked goes in _PTS.
        	team[i]._F = 0;
        	team[i]._A = 0;
        	team[i]._PTS = team[i]._skillsRating;
        }
        
        // Orders the first count records of team by _PTS in place, and the row loop below reads
        // them in that order.
        dbHelper.bubble_sort_team_by_pts(team,count);

        int k=0;
        // i is both the row index and the printed rank, and k = i-1 picks the team, so equal
        // values still get distinct ranks in sorted order.
        for( int i=1; i<=count;i++)
        {
        	
        	if(dindex < Globals.gleague._noDivsions)
        	{
        		info[i] = new SixColumnsType(Integer.toString(i),team[k]._name2,Integer.toString(team[k]._PTS),Integer.toString(team[k]._attack),Integer.toString(team[k]._defend),"");
            	info[i].setWidth(0.07,0.34,0.20,0.19,0.19,0.0);
        	}
        	else
        	{
        		info[i] = new SixColumnsType(Integer.toString(i),team[k]._name2,team[k]._name,Integer.toString(team[k]._PTS),Integer.toString(team[k]._attack),Integer.toString(team[k]._defend));
           		info[i].setWidth(0.07,0.21,0.38,0.14,0.10,0.10);
        	}
        	 // The row of the user's own team, _myTeamID, is highlighted with style 2.
        	 if(team[k]._teamID == Globals.gleague._myTeamID)
          	{
         		info[i].setHighlight(2);
          	}
       		k++;
        }
        
        showList(info);

	}
		
	//load teams info for the selected division or for all divisions
    int setConTeams(int dindex)
    {
        // Returns the number of records placed in team and sets _reserved to each team's division
        // index, which the consecutive-run views use to pass the team's own division. The
        // all-divisions branch also moves names around: _name gets the team's _name2 and _name2
        // gets the division's _divName2, which is why all-divisions rows print _name as the team
        // and _name2 as the division.
        int count = 0;
        
        if (dindex < Globals.gleague._noDivsions)
        {
        	
            
        	count = division[dindex]._totalTeams;
        	
    		team = new TeamDBType[count];
    		
        	team = dbHelper.getTeamInfoByDivision(Globals.gleague._leagueID, division[dindex]._divID);

        	// Relies on the helper returning at least _totalTeams records for the division; that
        	// same count is the return value.
        	for(int j=0;j<division[dindex]._totalTeams;j++)
			{
        		team[j]._reserved = dindex;
			}

        }
        else
        {
			for(int i=0;i< Globals.gleague._noDivsions;i++)
			{
				count = count+division[i]._totalTeams;
			}
			
			// Allocated and filled with new records first because copy below writes into existing
			// objects.
			team = new TeamDBType[count];
			for(int i=0;i<count;i++)
			{
				team[i] = new TeamDBType();
			}
 
			TeamDBType[] teamtem;
			int k=0;
			
			for(int i=0;i< Globals.gleague._noDivsions;i++)
			{
				teamtem = new TeamDBType[division[i]._totalTeams];
				teamtem = dbHelper.getTeamInfoByDivision(Globals.gleague._leagueID, division[i]._divID);
				
				for(int j=0;j<division[i]._totalTeams;j++)
				{
					team[k].copy(teamtem[j]);
					// The order matters: _name must take _name2 before _name2 is overwritten with
					// the division name.
					team[k]._name = team[k]._name2;
					team[k]._name2 = division[i]._divName2;
					team[k]._reserved = i;
					
					k++;
				}
     		
			}
        }
        
	    return count;
    }

  //display details for consecutive wins
    void displayConWin(int dindex)
    {
        // Asks FindMostConsecutive for each team's longest run of wins and ranks the teams by its
        // length. The run data is parked in team fields so that the sort moves it with its team:
        // _PTS holds the length, _P the first round, _W the last round and _D 1 while the run is
        // still going.
        int count = setConTeams(dindex);
            
        SixColumnsType[] info = new SixColumnsType[count+1];

        //fill header
        if(dindex < Globals.gleague._noDivsions)
        {
        	info[0] = new SixColumnsType("No.","Team","Wins","Status","From Rd","To Rd");
            info[0].setWidth(0.07,0.34,0.13,0.18,0.16,0.12);
        }
        else
        {
            info[0] = new SixColumnsType("No.","Team","Wins","Status","Fr Rd","To Rd");
            info[0].setWidth(0.07,0.41,0.12,0.18,0.11,0.11);
    	}
        
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;
        
        ConsecutiveType cons;
                
        for( int i=0; i<count;i++)
        {
        	cons = new ConsecutiveType();
        	// The second argument picks the kind of run. The eight run views pass the CONS_ types in
        	// the same order as menu entries 1 to 8. division[team[i]._reserved] is the team's own
        	// division in both modes.
        	cons = dbHelper.FindMostConsecutive(Globals.gleague,Globals.CONS_WIN,1,0,division[team[i]._reserved], team[i]._teamID);
        	
        	team[i]._F = 0;
        	team[i]._A = 0;
  
        	team[i]._GD = 0;
        	team[i]._PTS = cons._no;
        	team[i]._P = cons._start;
        	team[i]._W = cons._end;
        	// Stored as 1 or 0 because the field that carries it through the sort is an int.
        	team[i]._D = cons._bOngoing? 1:0;

        }
        
        dbHelper.bubble_sort_team_by_pts(team,count);

        String start,end,ongoing;
        
        int k=0;
        for( int i=1; i<=count;i++)
        {
        	// A round number of 0 is printed as "-".
        	if(team[k]._P == 0)start = "-";
        	else start = Integer.toString(team[k]._P);
        	
        	if(team[k]._W == 0)	end = "-";
        	else end = Integer.toString(team[k]._W);
        	
        	if(team[k]._D == 1) ongoing = "Ongoing";
        	else ongoing = "Ended";
        	
        	// A run of length 0 shows status "-", whatever _D says. Example: a 5-win run from
        	// round 3 to round 7 that is still going prints 5, Ongoing, 3, 7.
        	if(team[k]._PTS == 0) ongoing = "-";
        	
        	if(dindex < Globals.gleague._noDivsions)
        	{
        		info[i] = new SixColumnsType(Integer.toString(i),team[k]._name2,Integer.toString(team[k]._PTS),ongoing,start,end);
            	info[i].setWidth(0.07,0.34,0.13,0.18,0.16,0.12);
        	}
        	else
        	{
        		// All-divisions rows put the division name from setConTeams in brackets after the
        		// team name.
        		info[i] = new SixColumnsType(Integer.toString(i),team[k]._name+" ("+team[k]._name2+")",Integer.toString(team[k]._PTS),ongoing,start,end);
           		info[i].setWidth(0.07,0.41,0.12,0.18,0.11,0.11);
        	}
        	 if(team[k]._teamID == Globals.gleague._myTeamID)
          	{
         		info[i].setHighlight(2);
          	}
       		k++;
        }
        
        showList(info);
    }
    
  //display details for consecutive draws
    void displayConDraw(int dindex)
    {
        // Same carriers, sort and rows as displayConWin, with CONS_DRAW as the run type and
        // "Draws" in the header.
        int count = setConTeams(dindex);
            
        SixColumnsType[] info = new SixColumnsType[count+1];

        //fill header
        if(dindex < Globals.gleague._noDivsions)
        {
        	info[0] = new SixColumnsType("No.","Team","Draws","Status","From Rd","To Rd");
            info[0].setWidth(0.07,0.34,0.13,0.18,0.16,0.12);
        }
        else
        {
            info[0] = new SixColumnsType("No.","Team","Draws","Status","Fr Rd","To Rd");
            info[0].setWidth(0.07,0.41,0.12,0.18,0.11,0.11);
    	}
        
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;
        
        ConsecutiveType cons;
                
        for( int i=0; i<count;i++)
        {
        	cons = new ConsecutiveType();
        	cons = dbHelper.FindMostConsecutive(Globals.gleague,Globals.CONS_DRAW,1,0,division[team[i]._reserved], team[i]._teamID);
        	
        	team[i]._F = 0;
        	team[i]._A = 0;
  
        	team[i]._GD = 0;
        	team[i]._PTS = cons._no;
        	team[i]._P = cons._start;
        	team[i]._W = cons._end;
        	team[i]._D = cons._bOngoing? 1:0;

        }
        
        dbHelper.bubble_sort_team_by_pts(team,count);

        String start,end,ongoing;
        int k=0;
        for( int i=1; i<=count;i++)
        {
        	if(team[k]._P == 0)start = "-";
        	else start = Integer.toString(team[k]._P);
        	
        	if(team[k]._W == 0)	end = "-";
        	else end = Integer.toString(team[k]._W);
        	
        	if(team[k]._D == 1) ongoing = "Ongoing";
        	else ongoing = "Ended";
        	
        	if(team[k]._PTS == 0) ongoing = "-";
        	
        	if(dindex < Globals.gleague._noDivsions)
        	{
        		info[i] = new SixColumnsType(Integer.toString(i),team[k]._name2,Integer.toString(team[k]._PTS),ongoing,start,end);
            	info[i].setWidth(0.07,0.34,0.13,0.18,0.16,0.12);
        	}
        	else
        	{
        		info[i] = new SixColumnsType(Integer.toString(i),team[k]._name+" ("+team[k]._name2+")",Integer.toString(team[k]._PTS),ongoing,start,end);
           		info[i].setWidth(0.07,0.41,0.12,0.18,0.11,0.11);
        	}
        	 if(team[k]._teamID == Globals.gleague._myTeamID)
          	{
         		info[i].setHighlight(2);
          	}
       		k++;
        }
        
        showList(info);
    }
    
  //display details for consecutive defeats
    void displayConDefeat(int dindex)
    {
        // Same flow as displayConWin with CONS_DEFEAT; the header says "Defeats" and the widths
        // are adjusted for it.
        int count = setConTeams(dindex);
            
        SixColumnsType[] info = new SixColumnsType[count+1];

        //fill header
        if(dindex < Globals.gleague._noDivsions)
        {
        	info[0] = new SixColumnsType("No.","Team","Defeats","Status","From Rd","To Rd");
            info[0].setWidth(0.07,0.33,0.14,0.18,0.16,0.12);
        }
        else
        {
        	info[0] = new SixColumnsType("No.","Team","Defeats","Status","Fr Rd","To Rd");
        	info[0].setWidth(0.07,0.39,0.14,0.18,0.11,0.11);
        }
        
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;
        
        ConsecutiveType cons;
                
        for( int i=0; i<count;i++)
        {
        	cons = new ConsecutiveType();
        	cons = dbHelper.FindMostConsecutive(Globals.gleague,Globals.CONS_DEFEAT,1,0,division[team[i]._reserved], team[i]._teamID);
        	
        	team[i]._F = 0;
        	team[i]._A = 0;
  
        	team[i]._GD = 0;
        	team[i]._PTS = cons._no;
        	team[i]._P = cons._start;
        	team[i]._W = cons._end;
        	team[i]._D = cons._bOngoing? 1:0;

        }
        
        dbHelper.bubble_sort_team_by_pts(team,count);

        String start,end,ongoing;
        int k=0;
        for( int i=1; i<=count;i++)
        {
        	if(team[k]._P == 0)start = "-";
        	else start = Integer.toString(team[k]._P);
        	
        	if(team[k]._W == 0)	end = "-";
        	else end = Integer.toString(team[k]._W);
        	
        	if(team[k]._D == 1) ongoing = "Ongoing";
        	else ongoing = "Ended";
        	
        	if(team[k]._PTS == 0) ongoing = "-";
        	
        	if(dindex < Globals.gleague._noDivsions)
        	{
        		info[i] = new SixColumnsType(Integer.toString(i),team[k]._name2,Integer.toString(team[k]._PTS),ongoing,start,end);
            	info[i].setWidth(0.07,0.33,0.14,0.18,0.16,0.12);
        	}
        	else
        	{
        		info[i] = new SixColumnsType(Integer.toString(i),team[k]._name+" ("+team[k]._name2+")",Integer.toString(team[k]._PTS),ongoing,start,end);
           		info[i].setWidth(0.07,0.39,0.14,0.18,0.11,0.11);
        	}
        	 if(team[k]._teamID == Globals.gleague._myTeamID)
          	{
         		info[i].setHighlight(2);
          	}
       		k++;
        }
        
        showList(info);
    }

  //display details for consecutive without wins
    void displayConNoWin(int dindex)
	{
        // Same flow as displayConWin with CONS_NOWIN, counting games in the run.
        int count = setConTeams(dindex);
            
        SixColumnsType[] info = new SixColumnsType[count+1];

        //fill header
        if(dindex < Globals.gleague._noDivsions)
        {
        	info[0] = new SixColumnsType("No.","Team","Games","Status","From Rd","To Rd");
            info[0].setWidth(0.07,0.34,0.13,0.18,0.16,0.12);
        }
        else
        {
        	info[0] = new SixColumnsType("No.","Team","Games","Status","Fr Rd","To Rd");
        	info[0].setWidth(0.07,0.4,0.13,0.18,0.11,0.11);
        }
        
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;
        
        ConsecutiveType cons;
                
        for( int i=0; i<count;i++)
        {
        	cons = new ConsecutiveType();
        	cons = dbHelper.FindMostConsecutive(Globals.gleague,Globals.CONS_NOWIN,1,0,division[team[i]._reserved], team[i]._teamID);
        	
        	team[i]._F = 0;
        	team[i]._A = 0;
  
        	team[i]._GD = 0;
        	team[i]._PTS = cons._no;
        	team[i]._P = cons._start;
        	team[i]._W = cons._end;
        	team[i]._D = cons._bOngoing? 1:0;

        }
        
        dbHelper.bubble_sort_team_by_pts(team,count);

        String start,end,ongoing;
        int k=0;
        for( int i=1; i<=count;i++)
        {
        	if(team[k]._P == 0)start = "-";
        	else start = Integer.toString(team[k]._P);
        	
        	if(team[k]._W == 0)	end = "-";
        	else end = Integer.toString(team[k]._W);
        	
        	if(team[k]._D == 1) ongoing = "Ongoing";
        	else ongoing = "Ended";
        	
        	if(team[k]._PTS == 0) ongoing = "-";
        	
        	if(dindex < Globals.gleague._noDivsions)
        	{
        		info[i] = new SixColumnsType(Integer.toString(i),team[k]._name2,Integer.toString(team[k]._PTS),ongoing,start,end);
            	info[i].setWidth(0.07,0.34,0.13,0.18,0.16,0.12);
        	}
        	else
        	{
        		info[i] = new SixColumnsType(Integer.toString(i),team[k]._name+" ("+team[k]._name2+")",Integer.toString(team[k]._PTS),ongoing,start,end);
           		info[i].setWidth(0.07,0.4,0.13,0.18,0.11,0.11);
        	}
        	 if(team[k]._teamID == Globals.gleague._myTeamID)
          	{
         		info[i].setHighlight(2);
          	}
       		k++;
        }
        
        showList(info);
	}

  //display details for consecutive without draws
    void displayConNoDraw(int dindex)
	{
        // Same flow as displayConWin with CONS_NODRAW, counting games in the run.
        int count = setConTeams(dindex);
            
        SixColumnsType[] info = new SixColumnsType[count+1];

        //fill header
        if( dindex < Globals.gleague._noDivsions)
        {
        	info[0] = new SixColumnsType("No.","Team","Games","Status","From Rd","To Rd");
            info[0].setWidth(0.07,0.34,0.13,0.18,0.16,0.12);
        }
        else
        {
        	info[0] = new SixColumnsType("No.","Team","Games","Status","Fr Rd","To Rd");
        	info[0].setWidth(0.07,0.4,0.13,0.18,0.11,0.11);
        }
        
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;
        
        ConsecutiveType cons;
                
        for( int i=0; i<count;i++)
        {
        	cons = new ConsecutiveType();
        	cons = dbHelper.FindMostConsecutive(Globals.gleague,Globals.CONS_NODRAW,1,0,division[team[i]._reserved], team[i]._teamID);
        	
        	team[i]._F = 0;
        	team[i]._A = 0;
  
        	team[i]._GD = 0;
        	team[i]._PTS = cons._no;
        	team[i]._P = cons._start;
        	team[i]._W = cons._end;
        	team[i]._D = cons._bOngoing? 1:0;

        }
        
        dbHelper.bubble_sort_team_by_pts(team,count);

        String start,end,ongoing;
        int k=0;
        for( int i=1; i<=count;i++)
        {
        	if(team[k]._P == 0) start = "-";
        	else start = Integer.toString(team[k]._P);
        	
        	if(team[k]._W == 0)	end = "-";
        	else end = Integer.toString(team[k]._W);
        	
        	if(team[k]._D == 1) ongoing = "Ongoing";
        	else ongoing = "Ended";
        	
        	if(team[k]._PTS == 0) ongoing = "-";
        	
        	if(dindex < Globals.gleague._noDivsions)
        	{
        		info[i] = new SixColumnsType(Integer.toString(i),team[k]._name2,Integer.toString(team[k]._PTS),ongoing,start,end);
            	info[i].setWidth(0.07,0.34,0.13,0.18,0.16,0.12);
        	}
        	else
        	{
        		info[i] = new SixColumnsType(Integer.toString(i),team[k]._name+" ("+team[k]._name2+")",Integer.toString(team[k]._PTS),ongoing,start,end);
           		info[i].setWidth(0.07,0.4,0.13,0.18,0.11,0.11);
        	}
        	 if(team[k]._teamID == Globals.gleague._myTeamID)
          	{
         		info[i].setHighlight(2);
          	}
       		k++;
        }
        
        showList(info);
    }

  //display details for consecutive without defeats
    void displayConNoDefeat(int dindex)
	{
		// Same flow as displayConWin with CONS_NODEFEAT, counting games in the run.
		int count = setConTeams(dindex);
		
		SixColumnsType[] info = new SixColumnsType[count+1];
		
		//fill header
        if( dindex < Globals.gleague._noDivsions)
        {
        	info[0] = new SixColumnsType("No.","Team","Games","Status","From Rd","To Rd");
            info[0].setWidth(0.07,0.34,0.13,0.18,0.16,0.12);
        }
        else
        {
        	info[0] = new SixColumnsType("No.","Team","Games","Status","Fr Rd","To Rd");
            info[0].setWidth(0.07,0.4,0.13,0.18,0.11,0.11);
        }
        
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;
		
		ConsecutiveType cons;
				
        for( int i=0; i<count;i++)
        {
        	cons = new ConsecutiveType();
        	cons = dbHelper.FindMostConsecutive(Globals.gleague,Globals.CONS_NODEFEAT,1,0,division[team[i]._reserved], team[i]._teamID);
        	
        	team[i]._F = 0;
        	team[i]._A = 0;
  
        	team[i]._GD = 0;
        	team[i]._PTS = cons._no;
        	team[i]._P = cons._start;
        	team[i]._W = cons._end;
        	team[i]._D = cons._bOngoing? 1:0;

        }
        
        dbHelper.bubble_sort_team_by_pts(team,count);

        String start,end,ongoing;
        int k=0;
        for( int i=1; i<=count;i++)
        {
        	if(team[k]._P == 0) start = "-";
        	else start = Integer.toString(team[k]._P);
        	
        	if(team[k]._W == 0)	end = "-";
        	else end = Integer.toString(team[k]._W);
        	
        	if(team[k]._D == 1) ongoing = "Ongoing";
        	else ongoing = "Ended";
        	
        	if(team[k]._PTS == 0) ongoing = "-";

        	if(dindex < Globals.gleague._noDivsions)
        	{
        		info[i] = new SixColumnsType(Integer.toString(i),team[k]._name2,Integer.toString(team[k]._PTS),ongoing,start,end);
            	info[i].setWidth(0.07,0.34,0.13,0.18,0.16,0.12);
        	}
        	else
        	{
        		info[i] = new SixColumnsType(Integer.toString(i),team[k]._name+" ("+team[k]._name2+")",Integer.toString(team[k]._PTS),ongoing,start,end);
           		info[i].setWidth(0.07,0.4,0.13,0.18,0.11,0.11);
        	}  
        	 if(team[k]._teamID == Globals.gleague._myTeamID)
          	{
         		info[i].setHighlight(2);
          	}
       		k++;
        }
        
      	showList(info);		
	}
   
  //display details for consecutive without goals for
    void displayConNoGoalsFor(int dindex)
	{
		// Same flow as displayConWin with CONS_NOGOALSFOR, counting games in the run.
		int count = setConTeams(dindex);
		
		SixColumnsType[] info = new SixColumnsType[count+1];
		
		//fill header
		if( dindex < Globals.gleague._noDivsions)
        {
        	info[0] = new SixColumnsType("No.","Team","Games","Status","From Rd","To Rd");
            info[0].setWidth(0.07,0.34,0.13,0.18,0.16,0.12);
        }
        else
        {
        	info[0] = new SixColumnsType("No.","Team","Games","Status","Fr Rd","To Rd");
            info[0].setWidth(0.07,0.4,0.13,0.18,0.11,0.11);
        }
        
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;
		
		ConsecutiveType cons;
				
        for( int i=0; i<count;i++)
        {
        	cons = new ConsecutiveType();
        	cons = dbHelper.FindMostConsecutive(Globals.gleague,Globals.CONS_NOGOALSFOR,1,0,division[team[i]._reserved], team[i]._teamID);
        	
        	team[i]._F = 0;
        	team[i]._A = 0;
  
        	team[i]._GD = 0;
        	team[i]._PTS = cons._no;
        	team[i]._P = cons._start;
        	team[i]._W = cons._end;
        	team[i]._D = cons._bOngoing? 1:0;

        }
        
        dbHelper.bubble_sort_team_by_pts(team,count);

        String start,end,ongoing;
        int k=0;
        for( int i=1; i<=count;i++)
        {
        	if(team[k]._P == 0) start = "-";
        	else start = Integer.toString(team[k]._P);
        	
        	if(team[k]._W == 0)	end = "-";
        	else end = Integer.toString(team[k]._W);
        	
        	if(team[k]._D == 1) ongoing = "Ongoing";
        	else ongoing = "Ended";
        	
        	if(team[k]._PTS == 0) ongoing = "-";

        	if(dindex < Globals.gleague._noDivsions)
        	{
        		info[i] = new SixColumnsType(Integer.toString(i),team[k]._name2,Integer.toString(team[k]._PTS),ongoing,start,end);
            	info[i].setWidth(0.07,0.34,0.13,0.18,0.16,0.12);
        	}
        	else
        	{
        		info[i] = new SixColumnsType(Integer.toString(i),team[k]._name+" ("+team[k]._name2+")",Integer.toString(team[k]._PTS),ongoing,start,end);
        		info[i].setWidth(0.07,0.4,0.13,0.18,0.11,0.11);
        	}   
        	 if(team[k]._teamID == Globals.gleague._myTeamID)
          	{
         		info[i].setHighlight(2);
          	}
       		k++;
        }
        
      	showList(info);		
	}

  //display details for consecutive without goals against
    void displayConNoGoalsAgainst(int dindex)
	{
		// Same flow as displayConWin with CONS_NOGOALSAGT, counting games in the run.
		int count = setConTeams(dindex);
		
		SixColumnsType[] info = new SixColumnsType[count+1];
		
		//fill header
		if( dindex < Globals.gleague._noDivsions)
        {
        	info[0] = new SixColumnsType("No.","Team","Games","Status","From Rd","To Rd");
            info[0].setWidth(0.07,0.34,0.13,0.18,0.16,0.12);
        }
        else
        {
        	info[0] = new SixColumnsType("No.","Team","Games","Status","Fr Rd","To Rd");
            info[0].setWidth(0.07,0.4,0.13,0.18,0.11,0.11);
        }
        
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;
		
		ConsecutiveType cons;
				
        for( int i=0; i<count;i++)
        {
        	cons = new ConsecutiveType();
        	cons = dbHelper.FindMostConsecutive(Globals.gleague,Globals.CONS_NOGOALSAGT,1,0,division[team[i]._reserved], team[i]._teamID);
        	
        	team[i]._F = 0;
        	team[i]._A = 0;
  
        	team[i]._GD = 0;
        	team[i]._PTS = cons._no;
        	team[i]._P = cons._start;
        	team[i]._W = cons._end;
        	team[i]._D = cons._bOngoing? 1:0;
        }
        
        dbHelper.bubble_sort_team_by_pts(team,count);

        String start,end,ongoing;
        int k=0;
        for( int i=1; i<=count;i++)
        {
        	if(team[k]._P == 0) start = "-";
        	else start = Integer.toString(team[k]._P);
        	
        	if(team[k]._W == 0)	end = "-";
        	else end = Integer.toString(team[k]._W);
        	
        	if(team[k]._D == 1) ongoing = "Ongoing";
        	else ongoing = "Ended";
        	
        	if(team[k]._PTS == 0) ongoing = "-";
        
        	if(dindex < Globals.gleague._noDivsions)
        	{
        		info[i] = new SixColumnsType(Integer.toString(i),team[k]._name2,Integer.toString(team[k]._PTS),ongoing,start,end);
            	info[i].setWidth(0.07,0.34,0.13,0.18,0.16,0.12);
        	}
        	else
        	{
        		info[i] = new SixColumnsType(Integer.toString(i),team[k]._name+" ("+team[k]._name2+")",Integer.toString(team[k]._PTS),ongoing,start,end);
        		info[i].setWidth(0.07,0.4,0.13,0.18,0.11,0.11);
        	}
        	if(team[k]._teamID == Globals.gleague._myTeamID)
          	{
         		info[i].setHighlight(2);
          	}    
       		k++;
        }
        
      	showList(info);		
	}

    //display details for most frequent scores 
    void displayMostFreqScore(int dindex)
	{
    
        // PlayerDBType records are borrowed as pairs: _name holds the score text and _goals how
        // often that score occurred, so the player sort helper can order them. 100 slots cover
        // every cell of the 10 by 10 grid.
        PlayerDBType player[] = new PlayerDBType[100];
        
        int count;
		int[][] freqScore;
				
		//initialise player object - temp div
		for(int i=0;i<100;i++)
		{
			player[i] = new PlayerDBType();
		}
		
		
		// The helper's grid replaces this one. The loops below read rows and columns 0 to 9, so it
		// must be at least 10 by 10; cell [i][j] is shown as the score "i - j".
		freqScore = new int[10][10];

        
        int totalCount = 0;
		if(dindex < Globals.gleague._noDivsions)
        {
    		
    		// One division is passed as its single record, all divisions as the whole array; the
    		// helper has a version for each.
    		freqScore = dbHelper.FindFreqScore(Globals.gleague,1,0, division[dindex]);

        }
        else
        {
        	freqScore = dbHelper.FindFreqScore(Globals.gleague,1,0, division);
        }

        // k counts the rows filled so far and ends as the number of distinct scores.
        int k=0;
        for(int i=0;i<10;i++)
        {
        	for(int j=0;j<10;j++)
        	{
        		// Only scores that occurred become rows, and totalCount sums all their occurrences
        		// for the percentage.
        		if (freqScore[i][j] != 0)
        		{
        			player[k]._name = String.format("%s - %s", i, j);
        			player[k]._goals = freqScore[i][j];
        			totalCount = totalCount+freqScore[i][j];

        			k++;
        		}
        	}
        }
        
        // count is the number of distinct scores; 0 leads to the "Not Available" table.
        count = k;
        SixColumnsType[] info;
        if(count > 0)
        {
            info = new SixColumnsType[count+1];

            
            //fill header
      		info[0] = new SixColumnsType("No.","Score","No. of Times","Percentage","","");
            info[0].setWidth(0.12,0.21,0.35,0.30,0.0,0.0);
           
            info[0]._isHeader = true;
            info[0]._headerBkColour = R.color.Grey;
            info[0]._headerColour = R.color.White;
            
            // Orders the pairs by _goals, that is, by how often each score occurred.
            dbHelper.bubble_sort_players_by_goals(player,count);
            
            k=1;
            for(int i=0;i<count;i++)
            {
           		// Percentage of all counted results, with at most two decimals: 1-0 seen 7 times
           		// and 2-1 twice give a total of 9, so 7*100/9 = 77.77… shows as 77.78 and 2*100/9
           		// as 22.22.
           		float percent = (float)(player[i]._goals*100.0/totalCount);
                info[k] = new SixColumnsType(Integer.toString(i+1),player[i]._name,Integer.toString(player[i]._goals), new DecimalFormat("#.##").format(percent) ,"","");
               	info[k].setWidth(0.12,0.21,0.35,0.30,0.0,0.0);

                k++;
            }
        }
        else
        {
        	// Two rows: the header and one full-width message row.
        	info = new SixColumnsType[2];
       		info[0] = new SixColumnsType("No.","Score","No. of Times","Percentage","","");
            info[0].setWidth(0.12,0.21,0.35,0.30,0.0,0.0);
            info[0]._isHeader = true;
            info[0]._headerBkColour = R.color.Grey;
            info[0]._headerColour = R.color.White;
            
      		info[1] = new SixColumnsType("Not Available","","","","","");
            info[1].setWidth(1.0,0.0,0.0,0.0,0.0,0.0);
        	
        }
        showList(info);
	}

  //display details about biggest win
    void displayBiggestWin(int dindex)
	{
    	// Shows every fixture the helper returns as the biggest win, one row each. A first element
    	// with _fixtureID 0 counts as no result, so the helper must return at least one element.
    	FixtureDBType[] fixture;
		
		if(dindex < Globals.gleague._noDivsions)
        {
    		fixture = dbHelper.FindBiggestWin(Globals.gleague,1,0,division[dindex]);
        }
        else
        {
    		fixture = dbHelper.FindBiggestWin(Globals.gleague,1,0,division);
        }
		
		if(fixture[0]._fixtureID != 0)
	    {
            // num ends up equal to fixture.length, so every returned fixture gets a row.
            int num = 0;
            int length = fixture.length;
            for (int i = 0; i < length; i++) 
            {
                num++;
            }
  
            // Row 0 is the header and rows 1 to num are the fixtures.
            SixColumnsType[] info = new SixColumnsType[num+1];
            
            //fill header
            if( dindex < Globals.gleague._noDivsions)
            {
                info[0] = new SixColumnsType("Round ","Fixture","Score","","","");
                info[0].setWidth(0.17,0.71,0.12,0.0,0.0,0.0);
            }
            else
            {
            	info[0] = new SixColumnsType("Round ","Division","Fixture","Score","","");
                info[0].setWidth(0.17,0.20,0.51,0.12,0.0,0.0);
            }
            
            info[0]._isHeader = true;
            info[0]._headerBkColour = R.color.Grey;
            info[0]._headerColour = R.color.White;
            
            String team1;
            String team2;
            
            int k=1;
            
            for(int i=0;i<num;i++)
            {
               	if(dindex < Globals.gleague._noDivsions)
                {
               		// Single-division rows name the sides with getTeamNameByID and use highlight
               		// style 2 when the user's team plays on either side.
               		team1 = dbHelper.getTeamNameByID(Globals.gleague._leagueID,fixture[i]._team1ID);
               		team2 = dbHelper.getTeamNameByID(Globals.gleague._leagueID,fixture[i]._team2ID);
               		
               		info[k] = new SixColumnsType(Integer.toString(fixture[i]._runNo),team1+ " v "+team2,fixture[i]._score1+" - "+fixture[i]._score2, "","","");
               		info[k].setWidth(0.17,0.71,0.12,0.0,0.0,0.0);

	                if(fixture[i]._team1ID == Globals.gleague._myTeamID || fixture[i]._team2ID == Globals.gleague._myTeamID)
	               	{
	               		info[k].setHighlight(2);
	               	}
               		   		
                }
                else
                {
                	// All-divisions rows name the sides with getTeamName2ByID and look up each
                	// fixture's division with getDivisionInfoByLeagueIDdivID and ffapp.intLeagueID
                	// for the Division column; they use highlight style 3 instead.
                	team1 = dbHelper.getTeamName2ByID(Globals.gleague._leagueID,fixture[i]._team1ID);
               		team2 = dbHelper.getTeamName2ByID(Globals.gleague._leagueID,fixture[i]._team2ID);
               		
               		DivisionDBType tempdiv = new DivisionDBType();
               		tempdiv = dbHelper.getDivisionInfoByLeagueIDdivID(ffapp.intLeagueID, fixture[i]._divID);
               		
               		info[k] = new SixColumnsType(Integer.toString(fixture[i]._runNo),tempdiv._divName2,team1+ " v "+team2,fixture[i]._score1+" - "+fixture[i]._score2, "","");
               		info[k].setWidth(0.17,0.20,0.51,0.12,0.0,0.0);

               		if(fixture[i]._team1ID == Globals.gleague._myTeamID || fixture[i]._team2ID == Globals.gleague._myTeamID)
	               	{
	               		info[k].setHighlight(3);
	               	}
                }
       		
               	k++;
            }

            showList(info);
	   		
	   	} 
	   	else
	   	{     
	   		// Fallback for no matches: one row with text only in _data1 and the whole width on the
	   		// first column; it is not marked as a header.
	   		SixColumnsType[] info = new SixColumnsType[1];                     
	        info[0] = new SixColumnsType();
	     
	        info[0]._data1 =  "Not Available - No matches played!";
	        info[0].setWidth(1,0.0,0.0,0.0,0.0,0.0);
	
		    showList(info);
	   	}
    
    
	}
    
  //display details about biggest win cup
    void displayBiggestWinCup()
	{
    	// Shows one cup fixture as a block of text, one line per row in a single full-width
    	// column. Without extra time the rows are round, score, blank, first team label, its
    	// scorers, blank, second team label and its scorers; extra time inserts two lines after
    	// the score.
    	FixtureCupDBType fixturecup = new FixtureCupDBType();
		CupDBType cup = new CupDBType();
		
		
			fixturecup = dbHelper.FindBiggestWinCup(Globals.gleague);
			String team1;
	 		String team2;
	 		int count;
	 		
			if(fixturecup._fixtureID != 0)
		    {
			    // checkET on score1 returning 1 selects the extra-time layout, both here and again
			    // below.
			    if (dbHelper.checkET(fixturecup._score1) == 1)         
			    	count = 10;
			    else        
			    	count = 8;
			    
			    SixColumnsType[] info = new SixColumnsType[count];

	            for(int i=0;i<count;i++)
	            {
	       			// Every row is created and set to full width first, so rows that are only
	       			// filled later still show as single-column lines.
	       			info[i] = new SixColumnsType();

	       			info[i].setWidth(1,0.0,0.0,0.0,0.0,0.0);
	            }
			     
			    team1 = dbHelper.getTeamNameByID(Globals.gleague._leagueID,fixturecup._team1ID);
				team2 = dbHelper.getTeamNameByID(Globals.gleague._leagueID,fixturecup._team2ID);
				
				// Gives the round's display name for the "Round:" line.
				cup = dbHelper.getCupInfoByRoundNo(Globals.gleague._leagueID,Globals.gleague._cupID,fixturecup._roundNo);
				
		        info[0]._data1 = "Round: "+cup._roundName;
		        
			    // The result line shows the getETScore figures; in the extra-time case the
			    // full-time figures come from getFTScore on the lines added below.
			    info[1]._data1 = "   "+team1+" "+Integer.toString(dbHelper.getETScore(fixturecup._score1))+
		         			" "+team2+" "+Integer.toString(dbHelper.getETScore(fixturecup._score2));

		        if((fixturecup._team1ID == Globals.gleague._myTeamID)||(fixturecup._team2ID == Globals.gleague._myTeamID))
		     	{
		    	   info[1].setHighlight(2);
		     	}

			    int k=2;
			    //check for Extra Time
			    if (dbHelper.checkET(fixturecup._score1) == 1)
			    {
			       	// With penalties, the two inserted lines give the full-time score and the
			       	// shoot-out score from getPNScore. Without penalties, they say the match went
			       	// to extra time and give the full-time score. Either way k moves from 2 to 4,
			       	// which is why count is 10.
			       	if (dbHelper.checkPN(fixturecup._pen1) == 1)
			       	{
			            info[k]._data1 = " Level after Extra time. Full time score: "+dbHelper.getFTScore(fixturecup._score1)+ " - "+dbHelper.getFTScore(fixturecup._score2);
			        	k++;
			        	info[k]._data1 = "Penalty:"+dbHelper.getPNScore(fixturecup._pen1)+ " - "+dbHelper.getPNScore(fixturecup._pen2);
			        	k++;
			       	}
			    	else
			    	{
				       info[k]._data1 = " After Extra time. ";
				       k++;
				       info[k]._data1 = " Full time score: "+dbHelper.getFTScore(fixturecup._score1)+ " - "+dbHelper.getFTScore(fixturecup._score2);
				       k++;
				   	}
				}
			    info[k]._data1 = "";
			    k++;
			    info[k]._data1 = team1+" Scorers:";
			    k++;
			    // The scorers line is "Nil" when that team's shown score is 0, the helper's scorer
			    // text when the league has players (_maxPlayers above 0), and "No information"
			    // otherwise.
			    if (dbHelper.getETScore(fixturecup._score1) == 0)
			    	info[k]._data1 = "Nil";
			    else if (Globals.gleague._maxPlayers > 0)
				    info[k]._data1 = dbHelper.getScorersCupString(Globals.gleague,0, fixturecup,1);
			    else
			        info[k]._data1 = "No information";
			    
			    k++;
			        info[k]._data1 = "";
			    
			    k++;
			    info[k]._data1 = team2+" Scorers:";
			    k++;
			    if (dbHelper.getETScore(fixturecup._score2) == 0)
			    	info[k]._data1 = "Nil";
			    else if (Globals.gleague._maxPlayers > 0)
			    	info[k]._data1 = dbHelper.getScorersCupString(Globals.gleague,0, fixturecup,2);
			    else
			    	info[k]._data1 = "No information";
			    
			    // k ends equal to count here, 8 or 10, so every allocated row has been filled.
			    k++;
			
            showList(info);
		    }
		    else
		    {     
		    	// Fallback when the helper's fixture has _fixtureID 0.
		    	SixColumnsType[] info = new SixColumnsType[1];                     
		        info[0] = new SixColumnsType();
		     
		        info[0]._data1 =  "Not Available - No cup matches played!";
		        info[0].setWidth(1,0.0,0.0,0.0,0.0,0.0);
			   
				showList(info);
		    }
      	
	}
 
  //display details about highest scoring game
    void displayHighestScoring(int dindex)
	{
		// Same flow, columns and highlighting as displayBiggestWin, with FindHighestScoring
		// supplying the fixtures.
		FixtureDBType[] fixture;
		
		if(dindex < Globals.gleague._noDivsions)
        {
    		fixture = dbHelper.FindHighestScoring(Globals.gleague,1,0,division[dindex]);
        }
        else
        {
    		fixture = dbHelper.FindHighestScoring(Globals.gleague,1,0,division);
        }
		
		if(fixture[0]._fixtureID != 0)
		{

	        int num = 0;
	        int length = fixture.length;
	        for (int i = 0; i < length; i++) 
	        {
	            num++;
	        }
	
	        SixColumnsType[] info = new SixColumnsType[num+1];
	        
	        //fill header
            if( dindex < Globals.gleague._noDivsions)
            {
                info[0] = new SixColumnsType("Round ","Fixture","Score","","","");
                info[0].setWidth(0.17,0.71,0.12,0.0,0.0,0.0);
            }
            else
            {
            	info[0] = new SixColumnsType("Round ","Division","Fixture","Score","","");
                info[0].setWidth(0.17,0.20,0.51,0.12,0.0,0.0);
            }
            info[0]._isHeader = true;
            info[0]._headerBkColour = R.color.Grey;
            info[0]._headerColour = R.color.White;

	        
	        String team1;
	        String team2;
	        
	        int k=1;
	        
	        for(int i=0;i<num;i++)
	        {
	           	if(dindex < Globals.gleague._noDivsions)
	            {
	            	team1 = dbHelper.getTeamNameByID(Globals.gleague._leagueID,fixture[i]._team1ID);
	           		team2 = dbHelper.getTeamNameByID(Globals.gleague._leagueID,fixture[i]._team2ID);
	           		
	           		info[k] = new SixColumnsType(Integer.toString(fixture[i]._runNo),team1+ " v "+team2,fixture[i]._score1+" - "+fixture[i]._score2, "","","");
	           		info[k].setWidth(0.17,0.71,0.12,0.0,0.0,0.0);

	                if(fixture[i]._team1ID == Globals.gleague._myTeamID || fixture[i]._team2ID == Globals.gleague._myTeamID)
	               	{
	               		info[k].setHighlight(2);
	               	}
	           		   		
	            }
	            else
	            {
	            	team1 = dbHelper.getTeamName2ByID(Globals.gleague._leagueID,fixture[i]._team1ID);
	           		team2 = dbHelper.getTeamName2ByID(Globals.gleague._leagueID,fixture[i]._team2ID);
	           		
	           		DivisionDBType tempdiv = new DivisionDBType();
	           		tempdiv = dbHelper.getDivisionInfoByLeagueIDdivID(ffapp.intLeagueID, fixture[i]._divID);
	           		
	           		info[k] = new SixColumnsType(Integer.toString(fixture[i]._runNo),tempdiv._divName2,team1+ " v "+team2,fixture[i]._score1+" - "+fixture[i]._score2, "","");
	           		info[k].setWidth(0.17,0.20,0.51,0.12,0.0,0.0);

	           		if(fixture[i]._team1ID == Globals.gleague._myTeamID || fixture[i]._team2ID == Globals.gleague._myTeamID)
	               	{
	               		info[k].setHighlight(3);
	               	}
	            }

	           	k++;
	        }
	
	        showList(info);
	   	} 
	   	else
	   	{     
	   		SixColumnsType[] info = new SixColumnsType[1];                     
	        info[0] = new SixColumnsType();
	     
	        info[0]._data1 =  "Not Available - No matches played!";
	        info[0].setWidth(1,0.0,0.0,0.0,0.0,0.0);
		   
			showList(info);
	   	}
	}
 
  //display details about most goals scored
    void displayMostGoals(int dindex)
	{
		// Ranks teams by league plus cup goals. Before _F is cleared, its value moves into _AA for
		// the League column, the cup goals from FindCupGoals go into _AF, and _PTS is the sum; for
		// example, 40 and 6 show as 40, 6 and 46.
		int count = setConTeams(dindex);
        
		SixColumnsType[] info = new SixColumnsType[count+1];

        //fill header
        if(dindex < Globals.gleague._noDivsions)
        {
        	 info[0] = new SixColumnsType("No.","Team","League","Cup","Total","");
             info[0].setWidth(0.07,0.34,0.20,0.19,0.19,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Division","League","Cup","Total");
             info[0].setWidth(0.07,0.34,0.17,0.15,0.13,0.14);
        }
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;

        int cgoals;
        for( int i=0; i<count;i++)
        {
        	// One FindCupGoals call per team, so the number of lookups grows with the number of
        	// teams shown.
        	cgoals = dbHelper.FindCupGoals(Globals.gleague, team[i]._teamID);
        	
        	team[i]._AF = cgoals;
        	// Must run before _F is set to 0 a few lines below, or the League column and the total
        	// would lose the league figure.
        	team[i]._AA = team[i]._F;
  
        	team[i]._GD = 0;
        	
        	team[i]._PTS = team[i]._AA+cgoals;
        	team[i]._F = 0;
        	team[i]._A = 0;
        }
        
        dbHelper.bubble_sort_team_by_pts(team,count);

        int k=0;
        for( int i=1; i<=count;i++)
        {
			if(dindex < Globals.gleague._noDivsions)
        	{
				info[i] = new SixColumnsType(Integer.toString(i),team[k]._name2,Integer.toString(team[k]._AA),Integer.toString(team[k]._AF),Integer.toString(team[k]._PTS),"");
	            info[i].setWidth(0.07,0.34,0.20,0.19,0.19,0.0);
        	}
        	else
        	{
        		info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,Integer.toString(team[k]._AA),Integer.toString(team[k]._AF),Integer.toString(team[k]._PTS));
        		info[i].setWidth(0.07,0.34,0.17,0.15,0.13,0.14);
        	}
			 if(team[k]._teamID == Globals.gleague._myTeamID)
         	{
        		info[i].setHighlight(2);
         	}
        	
			k++;
        }
        
        showList(info);		
	}

  //display details about most league goals scored
    void displayMostLeagueGoals(int dindex)
	{
		// Ranks by _F, the value shown in the Goals column, which is moved into _PTS before _F is
		// cleared.
		int count = setConTeams(dindex);
        
		SixColumnsType[] info = new SixColumnsType[count+1];
        
        //fill header
		if(dindex < Globals.gleague._noDivsions)
        {
        	 info[0] = new SixColumnsType("No.","Team","Goals","","","");
             info[0].setWidth(0.1,0.5,0.4,0.0,0.0,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Division","Goals","","");
             info[0].setWidth(0.07,0.34,0.32,0.27,0.0,0.0);
        }
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;

		
		for( int i=0; i<count;i++)
        {
			team[i]._GD = 0;
			team[i]._PTS = team[i]._F;
        	team[i]._F = 0;
        	team[i]._A = 0;

		}
		
		dbHelper.bubble_sort_team_by_pts(team,count);

		int k=0;
		for( int i=1; i<=count;i++)
		{
			if(dindex < Globals.gleague._noDivsions)
	    	{
				// Single-division rows print the stored _name. All-divisions rows print _name,
				// which setConTeams set to the team's _name2, and then _name2, the division.
				info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,Integer.toString(team[k]._PTS),"","","");
		        info[i].setWidth(0.1,0.5,0.4,0.0,0.0,0.0);
	    	}
	    	else
	    	{
		        info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,Integer.toString(team[k]._PTS),"","");
		        info[i].setWidth(0.07,0.34,0.32,0.27,0.0,0.0);
	    	}
			if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}
			
			k++;
		}

        showList(info);		
	}

  //display details about most cup goals scored
    void displayMostCupGoals(int dindex)
	{
		// Ranks by the cup goals of each team, one FindCupGoals call per team.
		int count = setConTeams(dindex);
		
		SixColumnsType[] info = new SixColumnsType[count+1];
        
        //fill header
		if(dindex < Globals.gleague._noDivsions)
        {
        	 info[0] = new SixColumnsType("No.","Team","Goals","","","");
             info[0].setWidth(0.1,0.5,0.4,0.0,0.0,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Division","Goals","","");
             info[0].setWidth(0.07,0.34,0.32,0.27,0.0,0.0);
        }
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;
		
		int cgoals;
		for( int i=0; i<count;i++)
        {
			
        	cgoals = dbHelper.FindCupGoals(Globals.gleague, team[i]._teamID);
        	team[i]._F = 0;
        	team[i]._A = 0;
        	team[i]._GD = 0;
        	team[i]._PTS = cgoals;
		}
		
		dbHelper.bubble_sort_team_by_pts(team,count);

		int k=0;
		for( int i=1; i<=count;i++)
		{
			if(dindex < Globals.gleague._noDivsions)
	    	{
				info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,Integer.toString(team[k]._PTS),"","","");
		        info[i].setWidth(0.1,0.5,0.4,0.0,0.0,0.0);
	    	}
	    	else
	    	{
		        info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,Integer.toString(team[k]._PTS),"","");	
		        info[i].setWidth(0.07,0.34,0.32,0.27,0.0,0.0);
	    	}
			if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}
			
    		
			k++;
		}

	   	        
        showList(info);		

	}

  //display details of rounds as league leaders
    void displayRoundsAsLgeLdrs(int dindex)
	{

		// Ranks by _noLgeLdr, the count shown under Rounds.
		int count = setConTeams(dindex);
        
		SixColumnsType[] info = new SixColumnsType[count+1];
        
        //fill header
		if(dindex < Globals.gleague._noDivsions)
        {
        	 info[0] = new SixColumnsType("No.","Team","Rounds","","","");
             info[0].setWidth(0.1,0.5,0.4,0.0,0.0,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Division","Rounds","","");
             info[0].setWidth(0.07,0.34,0.32,0.27,0.0,0.0);
        }
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;
		
		for( int i=0; i<count;i++)
        {
			team[i]._F = 0;
        	team[i]._A = 0;
        	team[i]._GD = 0;
        	team[i]._PTS = team[i]._noLgeLdr;
		}
		
		dbHelper.bubble_sort_team_by_pts(team,count);

		int k=0;
		for( int i=1; i<=count;i++)
		{
			if(dindex < Globals.gleague._noDivsions)
	    	{
				info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,Integer.toString(team[k]._PTS),"","","");
		        info[i].setWidth(0.1,0.5,0.4,0.0,0.0,0.0);
	    	}
	    	else
	    	{
		        info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,Integer.toString(team[k]._PTS),"","");	
		        info[i].setWidth(0.07,0.34,0.32,0.27,0.0,0.0);
	    	}
			if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}
			
			
    		
			k++;
		}

	   	        
        showList(info);		
	}

  //display details of most league wins 
    void displayMostWins(int dindex)
	{

		// Ranks by _W and shows it as a share of _P with one decimal. A _P of 0 gives 0 instead of
		// the infinite or NaN value the floating division would produce; otherwise 7 of 23 gives
		// 700/23 = 30.43…, shown as 30.4.
		DecimalFormat df = new DecimalFormat("#.#");  

		int count = setConTeams(dindex);
        
		SixColumnsType[] info = new SixColumnsType[count+1];
        
        //fill header
		if(dindex < Globals.gleague._noDivsions)
        {
        	 info[0] = new SixColumnsType("No.","Team","Percent","Total Wins","","");
             info[0].setWidth(0.07,0.43,0.25,0.25,0.0,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Division","Percent","Total Wins","");
             info[0].setWidth(0.07,0.34,0.19,0.19,0.20,0.0);
        }
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;

		for( int i=0; i<count;i++)
        {
			team[i]._F = 0;
        	team[i]._A = 0;
        	team[i]._GD = 0;
        	team[i]._PTS = team[i]._W;
		}
		
		dbHelper.bubble_sort_team_by_pts(team,count);

		float percent;
		int k=0;
		
		for( int i=1; i<=count;i++)
		{
			percent = team[k]._P == 0 ? 0 : (float)(team[k]._PTS*100.0/team[k]._P);
			if(dindex < Globals.gleague._noDivsions)
	    	{
				info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,df.format(percent),Integer.toString(team[k]._PTS),"","");
		        info[i].setWidth(0.07,0.43,0.25,0.25,0.0,0.0);
	    	}
	    	else
	    	{
		        info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,df.format(percent),Integer.toString(team[k]._PTS),"");	
		        info[i].setWidth(0.07,0.34,0.19,0.19,0.20,0.0);
	    	}
			
			
			if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}
			
			k++;
		}

	   	        
        showList(info);		
	}
   
  //display details of most league draws
    void displayMostDraws(int dindex)
	{

		// Same as displayMostWins, with _D as the ranked count.
		DecimalFormat df = new DecimalFormat("#.#");  

		int count = setConTeams(dindex);
        
		SixColumnsType[] info = new SixColumnsType[count+1];
        
        //fill header
		if(dindex < Globals.gleague._noDivsions)
        {
        	 info[0] = new SixColumnsType("No.","Team","Percent","Total Draws","","");
             info[0].setWidth(0.07,0.43,0.25,0.25,0.0,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Division","Percent","Total Draws","");
             info[0].setWidth(0.07,0.34,0.19,0.19,0.20,0.0);
        }
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;

		for( int i=0; i<count;i++)
        {
			team[i]._F = 0;
        	team[i]._A = 0;
        	team[i]._GD = 0;
        	team[i]._PTS = team[i]._D;
		}
		
		dbHelper.bubble_sort_team_by_pts(team,count);

		float percent;
		int k=0;
		
		for( int i=1; i<=count;i++)
		{
		   	percent = team[k]._P == 0 ? 0 : (float)(team[k]._PTS*100.0/team[k]._P);
		   	
		   	if(dindex < Globals.gleague._noDivsions)
	    	{
				info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,df.format(percent),Integer.toString(team[k]._PTS),"","");
		        info[i].setWidth(0.07,0.43,0.25,0.25,0.0,0.0);
	    	}
	    	else
	    	{
		        info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,df.format(percent),Integer.toString(team[k]._PTS),"");	
		        info[i].setWidth(0.07,0.34,0.19,0.19,0.20,0.0);
	    	}
			
			
			if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}
			
			k++;
		}

	   	        
        showList(info);		
	}

  //display details of most league defeats 
    void displayMostDefeats(int dindex)
	{

		// Same as displayMostWins, with _L as the ranked count.
		DecimalFormat df = new DecimalFormat("#.#");  

		int count = setConTeams(dindex);
        
		SixColumnsType[] info = new SixColumnsType[count+1];
        
        //fill header
		if(dindex < Globals.gleague._noDivsions)
        {
        	 info[0] = new SixColumnsType("No.","Team","Percent","Total Defeats","","");
             info[0].setWidth(0.07,0.43,0.25,0.25,0.0,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Division","Percent","Total Defeats","");
             info[0].setWidth(0.07,0.34,0.19,0.19,0.20,0.0);
        }
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;

		for( int i=0; i<count;i++)
        {
			team[i]._F = 0;
        	team[i]._A = 0;
        	team[i]._GD = 0;
        	team[i]._PTS = team[i]._L;
		}
		
		dbHelper.bubble_sort_team_by_pts(team,count);

		float percent = 0;
		int k=0;
		
		for( int i=1; i<=count;i++)
		{
			percent = team[k]._P == 0 ? 0 : (float)(team[k]._PTS*100.0/team[k]._P);
		   	
		   	if(dindex < Globals.gleague._noDivsions)
	    	{
				info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,df.format(percent),Integer.toString(team[k]._PTS),"","");
		        info[i].setWidth(0.07,0.43,0.25,0.25,0.0,0.0);
	    	}
	    	else
	    	{
		        info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,df.format(percent),Integer.toString(team[k]._PTS),"");	
		        info[i].setWidth(0.07,0.34,0.19,0.19,0.20,0.0);
	    	}
			
			
			if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}
			
			k++;
		}

	   	        
        showList(info);		
	}
 
  //display details of most Home wins 
    void displayHomeWins(int dindex)
	{

		// The home views rebuild _P from home results only, so the percentage is of home games:
		// _HW 8, _HD 3 and _HL 2 give _P 13, and 800/13 = 61.53… is shown as 61.5.
		DecimalFormat df = new DecimalFormat("#.#");  

		int count = setConTeams(dindex);
        
		SixColumnsType[] info = new SixColumnsType[count+1];
        
        //fill header
		if(dindex < Globals.gleague._noDivsions)
        {
        	 info[0] = new SixColumnsType("No.","Team","Percent","Home Wins","","");
             info[0].setWidth(0.07,0.43,0.25,0.25,0.0,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Division","Percent","Home Wins","");
             info[0].setWidth(0.07,0.34,0.19,0.19,0.20,0.0);
        }
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;

		
		for( int i=0; i<count;i++)
        {
			team[i]._F = 0;
        	team[i]._A = 0;
        	team[i]._GD = 0;
        	team[i]._P = team[i]._HW+team[i]._HD+team[i]._HL;
        	team[i]._PTS = team[i]._HW;
		}
		
		dbHelper.bubble_sort_team_by_pts(team,count);

		float percent = 0;
		int k=0;
		
		for( int i=1; i<=count;i++)
		{
		   	percent = team[k]._P == 0 ? 0 : (float)(team[k]._PTS*100.0/team[k]._P);
		   	
		   	if(dindex < Globals.gleague._noDivsions)
	    	{
				info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,df.format(percent),Integer.toString(team[k]._PTS),"","");
		        info[i].setWidth(0.07,0.43,0.25,0.25,0.0,0.0);
	    	}
	    	else
	    	{
		        info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,df.format(percent),Integer.toString(team[k]._PTS),"");	
		        info[i].setWidth(0.07,0.34,0.19,0.19,0.20,0.0);
	    	}
			
			
			if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}
			
			k++;
		}

	   	        
        showList(info);
	}
 
  //display details of most home draws
    void displayHomeDraws(int dindex)
	{

		// Same home total in _P as displayHomeWins, ranking _HD.
		DecimalFormat df = new DecimalFormat("#.#");  

		int count = setConTeams(dindex);
        
		SixColumnsType[] info = new SixColumnsType[count+1];
        
        //fill header
		if(dindex < Globals.gleague._noDivsions)
        {
        	 info[0] = new SixColumnsType("No.","Team","Percent","Home Draws","","");
             info[0].setWidth(0.07,0.43,0.25,0.25,0.0,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Division","Percent","Home Draws","");
             info[0].setWidth(0.07,0.34,0.18,0.18,0.22,0.0);
        }
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;

		for( int i=0; i<count;i++)
        {
			team[i]._F = 0;
        	team[i]._A = 0;
        	team[i]._GD = 0;
        	team[i]._P = team[i]._HW+team[i]._HD+team[i]._HL;
        	team[i]._PTS = team[i]._HD;
		}
		
		dbHelper.bubble_sort_team_by_pts(team,count);

		float percent = 0;
		int k=0;
		
		for( int i=1; i<=count;i++)
		{
			percent = team[k]._P == 0 ? 0 : (float)(team[k]._PTS*100.0/team[k]._P);
		   	
		   	if(dindex < Globals.gleague._noDivsions)
	    	{
				info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,df.format(percent),Integer.toString(team[k]._PTS),"","");
		        info[i].setWidth(0.07,0.43,0.25,0.25,0.0,0.0);
	    	}
	    	else
	    	{
		        info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,df.format(percent),Integer.toString(team[k]._PTS),"");	
		        info[i].setWidth(0.07,0.34,0.18,0.18,0.22,0.0);
	    	}
			
			
			if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}
			
			k++;
		}
 
	   	        
        showList(info);		
	}
 
  //display details of most Home Defeats 
    void displayHomeDefeats(int dindex)
	{
		
		// Same home total in _P as displayHomeWins, ranking _HL.
		DecimalFormat df = new DecimalFormat("#.#");  

		int count = setConTeams(dindex);
        
		SixColumnsType[] info = new SixColumnsType[count+1];
        
        //fill header
		if(dindex < Globals.gleague._noDivsions)
        {
        	 info[0] = new SixColumnsType("No.","Team","Percent","Home Defeats","","");
             info[0].setWidth(0.07,0.43,0.25,0.25,0.0,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Division","Percent","Defeats","");
             info[0].setWidth(0.07,0.34,0.19,0.19,0.20,0.0);
        }
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;

		for( int i=0; i<count;i++)
        {
			team[i]._F = 0;
        	team[i]._A = 0;
        	team[i]._GD = 0;
        	team[i]._P = team[i]._HW+team[i]._HD+team[i]._HL;
        	team[i]._PTS = team[i]._HL;
		}
		
		dbHelper.bubble_sort_team_by_pts(team,count);

		float percent = 0;
		int k=0;
		
		for( int i=1; i<=count;i++)
		{
		   	percent = team[k]._P == 0 ? 0 : (float)(team[k]._PTS*100.0/team[k]._P);
		   	
		   	if(dindex < Globals.gleague._noDivsions)
	    	{
				info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,df.format(percent),Integer.toString(team[k]._PTS),"","");
		        info[i].setWidth(0.07,0.43,0.25,0.25,0.0,0.0);
	    	}
	    	else
	    	{
		        info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,df.format(percent),Integer.toString(team[k]._PTS),"");	
		        info[i].setWidth(0.07,0.34,0.19,0.19,0.20,0.0);
	    	}
			
			
			if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}
			
			k++;
		}

	   	        
        showList(info);		
	}
 
  //display details of most Away wins 
    void displayAwayWins(int dindex)
	{

		// _P becomes the away total _AW + _AD + _AL and _AW is ranked; the percentage works as in
		// displayHomeWins.
		DecimalFormat df = new DecimalFormat("#.#");  

		int count = setConTeams(dindex);
        
		SixColumnsType[] info = new SixColumnsType[count+1];
        
        //fill header
		if(dindex < Globals.gleague._noDivsions)
        {
        	 info[0] = new SixColumnsType("No.","Team","Percent","Away Wins","","");
             info[0].setWidth(0.07,0.43,0.25,0.25,0.0,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Percent","Division","Away Wins","");
             info[0].setWidth(0.07,0.34,0.19,0.19,0.20,0.0);
        }
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;
		
		for( int i=0; i<count;i++)
        {
			team[i]._F = 0;
        	team[i]._A = 0;
        	team[i]._GD = 0;
        	team[i]._P = team[i]._AW+team[i]._AD+team[i]._AL;
        	team[i]._PTS = team[i]._AW;
		}
		
		dbHelper.bubble_sort_team_by_pts(team,count);

		float percent = 0;
		int k=0;
		
		for( int i=1; i<=count;i++)
		{
		   	percent = team[k]._P == 0 ? 0 : (float)(team[k]._PTS*100.0/team[k]._P);

		   	if(dindex < Globals.gleague._noDivsions)
	    	{
				info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,df.format(percent),Integer.toString(team[k]._PTS),"","");
		        info[i].setWidth(0.07,0.43,0.25,0.25,0.0,0.0);
	    	}
	    	else
	    	{
		        info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,df.format(percent),Integer.toString(team[k]._PTS),"");	
		        info[i].setWidth(0.07,0.34,0.19,0.19,0.20,0.0);
	    	}
			
			
			if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}
			
			k++;
		}
 
	   	        
        showList(info);		
	}
 
  //display details of most away draws
    void displayAwayDraws(int dindex)
	{

		// Away total in _P as in displayAwayWins, ranking _AD.
		DecimalFormat df = new DecimalFormat("#.#");  

		int count = setConTeams(dindex);
        
		SixColumnsType[] info = new SixColumnsType[count+1];
        
        //fill header
		if(dindex < Globals.gleague._noDivsions)
        {
        	 info[0] = new SixColumnsType("No.","Team","Percent","Away Draws","","");
             info[0].setWidth(0.07,0.43,0.25,0.25,0.0,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Division","Percent","Away Draws","");
             info[0].setWidth(0.07,0.34,0.19,0.19,0.20,0.0);
        }
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;
		
		for( int i=0; i<count;i++)
        {
			team[i]._F = 0;
        	team[i]._A = 0;
        	team[i]._GD = 0;
        	team[i]._P = team[i]._AW+team[i]._AD+team[i]._AL;
        	team[i]._PTS = team[i]._AD;
		}
		
		dbHelper.bubble_sort_team_by_pts(team,count);

		float percent = 0;
		int k=0;
		
		for( int i=1; i<=count;i++)
		{
		   	percent = team[k]._P == 0 ? 0 : (float)(team[k]._PTS*100.0/team[k]._P);
		   	
		   	if(dindex < Globals.gleague._noDivsions)
	    	{
				info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,df.format(percent),Integer.toString(team[k]._PTS),"","");
		        info[i].setWidth(0.07,0.43,0.25,0.25,0.0,0.0);
	    	}
	    	else
	    	{
		        info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,df.format(percent),Integer.toString(team[k]._PTS),"");	
		        info[i].setWidth(0.07,0.34,0.19,0.19,0.20,0.0);
	    	}
			
			
			if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}
			
			k++;
		}
 
	   	        
        showList(info);		
	}
 
  //display details of most away Defeats 
    void displayAwayDefeats(int dindex)
	{
		
		// Away total in _P as in displayAwayWins, ranking _AL.
		DecimalFormat df = new DecimalFormat("#.#");  

		int count = setConTeams(dindex);
        
		SixColumnsType[] info = new SixColumnsType[count+1];
        
        //fill header
		if(dindex < Globals.gleague._noDivsions)
        {
        	 info[0] = new SixColumnsType("No.","Team","Percent","Away Defeats","","");
             info[0].setWidth(0.07,0.43,0.25,0.25,0.0,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Division","Percent","Defeats","");
             info[0].setWidth(0.07,0.34,0.19,0.19,0.20,0.0);
        }
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;
		
		for( int i=0; i<count;i++)
        {
			team[i]._F = 0;
        	team[i]._A = 0;
        	team[i]._GD = 0;
        	team[i]._P = team[i]._AW+team[i]._AD+team[i]._AL;
        	team[i]._PTS = team[i]._AL;
        }
		
		dbHelper.bubble_sort_team_by_pts(team,count);


		float percent = 0;
		int k=0;
		
		for( int i=1; i<=count;i++)
		{
			percent = team[k]._P == 0 ? 0 : (float)(team[k]._PTS*100.0/team[k]._P);

			if(dindex < Globals.gleague._noDivsions)
	    	{
				info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,df.format(percent),Integer.toString(team[k]._PTS),"","");
		        info[i].setWidth(0.07,0.43,0.25,0.25,0.0,0.0);
	    	}
	    	else
	    	{
		        info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,df.format(percent),Integer.toString(team[k]._PTS),"");	
		        info[i].setWidth(0.07,0.34,0.19,0.19,0.20,0.0);
	    	}
			if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}
			
			k++;
		}

	   	        
        showList(info);		
	}
 
  //display details of most Home Goals Scored
    void displayHomeGoalsFor(int dindex)
	{
		
		// Ranks by _HF, the figure shown as home goals.
		int count = setConTeams(dindex);
        
		SixColumnsType[] info = new SixColumnsType[count+1];
        
        //fill header
		if(dindex < Globals.gleague._noDivsions)
        {
        	 info[0] = new SixColumnsType("No.","Team","Home Goals Scored","","","");
             info[0].setWidth(0.1,0.5,0.4,0.0,0.0,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Division","Home Goals","","");
             info[0].setWidth(0.07,0.34,0.32,0.27,0.0,0.0);
        }
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;
		
		for( int i=0; i<count;i++)
        {
			team[i]._F = 0;
        	team[i]._A = 0;
        	team[i]._GD = 0;
        	team[i]._PTS = team[i]._HF;
        	
		}
		
		dbHelper.bubble_sort_team_by_pts(team,count);

		int k=0;
		
		for( int i=1; i<=count;i++)
		{
			
			if(dindex < Globals.gleague._noDivsions)
	    	{
				info[i] = new SixColumnsType(Integer.toString(i),team[k]._name2,Integer.toString(team[k]._PTS),"","","");
		        info[i].setWidth(0.1,0.5,0.4,0.0,0.0,0.0);
	    	}
	    	else
	    	{
		        info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,Integer.toString(team[k]._PTS),"","");	
		        info[i].setWidth(0.07,0.34,0.32,0.27,0.0,0.0);
	    	}
			if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}
			
			k++;
		}


	   	        
        showList(info);		
	}

  //display details of most Away Goals Scored
    void displayAwayGoalsFor(int dindex)
	{
		// Ranks by _AF, the figure shown as away goals.
		int count = setConTeams(dindex);
        
		SixColumnsType[] info = new SixColumnsType[count+1];
        
        //fill header
		if(dindex < Globals.gleague._noDivsions)
        {
        	 info[0] = new SixColumnsType("No.","Team","Away Goals Scored","","","");
             info[0].setWidth(0.1,0.5,0.4,0.0,0.0,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Division","Away Goals","","");
             info[0].setWidth(0.07,0.34,0.32,0.27,0.0,0.0);
        }
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;

		for( int i=0; i<count;i++)
        {
			team[i]._F = 0;
        	team[i]._A = 0;
        	team[i]._GD = 0;
        	team[i]._PTS = team[i]._AF;
        	
		}
		
		dbHelper.bubble_sort_team_by_pts(team,count);

		int k=0;
		
		for( int i=1; i<=count;i++)
		{
			
			if(dindex < Globals.gleague._noDivsions)
	    	{
				info[i] = new SixColumnsType(Integer.toString(i),team[k]._name2,Integer.toString(team[k]._PTS),"","","");
		        info[i].setWidth(0.1,0.5,0.4,0.0,0.0,0.0);
	    	}
	    	else
	    	{
		        info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,Integer.toString(team[k]._PTS),"","");	
		        info[i].setWidth(0.07,0.34,0.32,0.27,0.0,0.0);
	    	}
			
			
			if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}
			
			k++;
		}

	   	        
        showList(info);		
	}

  //display details of Most Goals Scored against
    void displayGoalsAgainst(int dindex)
	{

		// Ranks by _A. It is copied into _PTS before it is zeroed, so those two lines must stay in
		// this order.
		int count = setConTeams(dindex);
        
		SixColumnsType[] info = new SixColumnsType[count+1];
        
        //fill header
		if(dindex < Globals.gleague._noDivsions)
        {
        	 info[0] = new SixColumnsType("No.","Team","Goals Conceded","","","");
             info[0].setWidth(0.1,0.5,0.4,0.0,0.0,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Division","Goals Conceded","","");
             info[0].setWidth(0.07,0.34,0.20,0.39,0.0,0.0);
        }
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;

		for( int i=0; i<count;i++)
        {
			team[i]._GD = 0;
			team[i]._PTS = team[i]._A;
        	team[i]._A = 0;
        	team[i]._F = 0;
		}
		
		dbHelper.bubble_sort_team_by_pts(team,count);

		int k=0;
		for( int i=1; i<=count;i++)
		{
			if(dindex < Globals.gleague._noDivsions)
	    	{
				info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,Integer.toString(team[k]._PTS),"","","");
		        info[i].setWidth(0.1,0.5,0.4,0.0,0.0,0.0);
	    	}
	    	else
	    	{
		        info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,Integer.toString(team[k]._PTS),"","");	
		        info[i].setWidth(0.07,0.34,0.20,0.39,0.0,0.0);
	    	}
			
			if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}
			
			k++;
		}
 
	   	        
        showList(info);		
	}
 
  //display details of Most Home Goals Scored against
    void displayHomeGoalsAgainst(int dindex)
	{
		// Ranks by _HA, the figure shown as goals conceded.
		int count = setConTeams(dindex);
        
		SixColumnsType[] info = new SixColumnsType[count+1];
        
        //fill header
		if(dindex < Globals.gleague._noDivsions)
        {
        	 info[0] = new SixColumnsType("No.","Team","Goals Conceded","","","");
             info[0].setWidth(0.1,0.5,0.4,0.0,0.0,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Division","Goals Conceded","","");
             info[0].setWidth(0.07,0.34,0.20,0.39,0.0,0.0);
        }
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;

		for( int i=0; i<count;i++)
        {
			team[i]._GD = 0;
			team[i]._PTS = team[i]._HA;
        	team[i]._A = 0;
        	team[i]._F = 0;
		}
		
		dbHelper.bubble_sort_team_by_pts(team,count);

		int k=0;
		for( int i=1; i<=count;i++)
		{
			if(dindex < Globals.gleague._noDivsions)
	    	{
				info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,Integer.toString(team[k]._PTS),"","","");
		        info[i].setWidth(0.1,0.5,0.4,0.0,0.0,0.0);
	    	}
	    	else
	    	{
		        info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,Integer.toString(team[k]._PTS),"","");	
		        info[i].setWidth(0.07,0.34,0.20,0.39,0.0,0.0);
	    	}
			
			if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}
			
			k++;
		}

 
	   	        
        showList(info);		
	}

  //display details of Most Away Goals Scored against
    void displayAwayGoalsAgainst(int dindex)
	{
		// Ranks by _AA, the figure shown as goals conceded.
		int count = setConTeams(dindex);
        
		SixColumnsType[] info = new SixColumnsType[count+1];
        
        //fill header
		if(dindex < Globals.gleague._noDivsions)
        {
        	 info[0] = new SixColumnsType("No.","Team","Goals Conceded","","","");
             info[0].setWidth(0.1,0.5,0.4,0.0,0.0,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Division","Goals Conceded","","");
             info[0].setWidth(0.07,0.34,0.20,0.39,0.0,0.0);
        }
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;

		for( int i=0; i<count;i++)
        {
			team[i]._GD = 0;
			team[i]._PTS = team[i]._AA;
        	team[i]._A = 0;
        	team[i]._F = 0;
		}
		
		dbHelper.bubble_sort_team_by_pts(team,count);

		int k=0;
		for( int i=1; i<=count;i++)
		{
			if(dindex < Globals.gleague._noDivsions)
	    	{
				info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,Integer.toString(team[k]._PTS),"","","");
		        info[i].setWidth(0.1,0.5,0.4,0.0,0.0,0.0);
	    	}
	    	else
	    	{
		        info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,Integer.toString(team[k]._PTS),"","");	
		        info[i].setWidth(0.07,0.34,0.20,0.39,0.0,0.0);
	    	}
			
			if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}
			
			k++;
		}

	   	        
        showList(info);		
	}

  //display details of Most Scoring Draws
    void displayScoringDraws(int dindex)
	{
		// Counts each team's draws through FindScoringDraws. The fourth argument is 1 here and 0
		// in displayGoallessDraws, the only difference between the two calls. One division passes
		// its record, all divisions the whole array.
		int count = setConTeams(dindex);
        
		SixColumnsType[] info = new SixColumnsType[count+1];
        
        //fill header
		if(dindex < Globals.gleague._noDivsions)
        {
        	 info[0] = new SixColumnsType("No.","Team","No. of Scoring Draws","","","");
             info[0].setWidth(0.1,0.4,0.5,0.0,0.0,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Division","Scoring Draws","","");
             info[0].setWidth(0.07,0.34,0.32,0.27,0.0,0.0);
        }
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;

		for( int i=0; i<count;i++)
        {
			team[i]._F = 0;
        	team[i]._A = 0;
        	team[i]._GD = 0;
        	int noDraws;
		   	
        	if(dindex < Globals.gleague._noDivsions)
        	{
		   		noDraws = dbHelper.FindScoringDraws(Globals.gleague,1,1,division[dindex], team[i]._teamID);
		   	}
		   	else
		   	{
		   		noDraws = dbHelper.FindScoringDraws(Globals.gleague,1,1,division, team[i]._teamID);
		   	}
			
			team[i]._PTS = noDraws;
		}
		
		dbHelper.bubble_sort_team_by_pts(team,count);

		int k=0;
		for( int i=1; i<=count;i++)
		{
			if(dindex < Globals.gleague._noDivsions)
	    	{
				info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,Integer.toString(team[k]._PTS),"","","");
		        info[i].setWidth(0.1,0.4,0.5,0.0,0.0,0.0);
	    	}
	    	else
	    	{
		        info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,Integer.toString(team[k]._PTS),"","");	
		        info[i].setWidth(0.07,0.34,0.32,0.27,0.0,0.0);
	    	}
			
			if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}
			
			k++;
		}
  
		// Builds the adapter inline with the same three calls that showList makes.
		adapter = new FFSixColumnsArrayAdapter(getActivity(), R.layout.sixcolumnrow, info, ffapp.intScreenWidth);
		
		mlistStats.setAdapter(adapter);
		mlistStats.setItemsCanFocus(false);
	}

  //display details of Most Goalless Draws
    void displayGoallessDraws(int dindex)
	{
		// Same as displayScoringDraws, with 0 as the fourth argument to FindScoringDraws.
		int count = setConTeams(dindex);
        
		SixColumnsType[] info = new SixColumnsType[count+1];
        
        //fill header
		if(dindex < Globals.gleague._noDivsions)
        {
        	 info[0] = new SixColumnsType("No.","Team","No. of Goalless Draws","","","");
             info[0].setWidth(0.1,0.4,0.5,0.0,0.0,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Division","Goalless Draws","","");
             info[0].setWidth(0.07,0.34,0.32,0.27,0.0,0.0);
        }
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;

		
		for( int i=0; i<count;i++)
        {
			team[i]._F = 0;
        	team[i]._A = 0;
        	team[i]._GD = 0;
        	int noDraws;
		   	
        	if(dindex < Globals.gleague._noDivsions)
        	{
		   		noDraws = dbHelper.FindScoringDraws(Globals.gleague,1,0,division[dindex], team[i]._teamID);
		   	}
		   	else
		   	{            
		   		noDraws = dbHelper.FindScoringDraws(Globals.gleague,1,0,division, team[i]._teamID);
		   	}
			
			team[i]._PTS = noDraws;
		}
		
		dbHelper.bubble_sort_team_by_pts(team,count);

		int k=0;
		for( int i=1; i<=count;i++)
		{
			if(dindex < Globals.gleague._noDivsions)
	    	{
				info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,Integer.toString(team[k]._PTS),"","","");
		        info[i].setWidth(0.1,0.4,0.5,0.0,0.0,0.0);
	    	}
	    	else
	    	{
		        info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,Integer.toString(team[k]._PTS),"","");	
		        info[i].setWidth(0.07,0.34,0.32,0.27,0.0,0.0);
	    	}
			if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}
			
			k++;
		}
 
		// Same inline adapter steps as in displayScoringDraws.
		adapter = new FFSixColumnsArrayAdapter(getActivity(), R.layout.sixcolumnrow, info, ffapp.intScreenWidth);
		
		mlistStats.setAdapter(adapter);
		mlistStats.setItemsCanFocus(false);
	}
 
  //display details of clean sheets
    void displayCleanSheets(int dindex)
	{
		// Ranks by the FindCleanSheets result, held in the local named noDraws. It is shown as a
		// share of _P as loaded by setConTeams, with 0 when _P is 0.
		DecimalFormat df = new DecimalFormat("#.#");  

		int count = setConTeams(dindex);
        
		SixColumnsType[] info = new SixColumnsType[count+1];
        
        //fill header
		if(dindex < Globals.gleague._noDivsions)
        {
        	 info[0] = new SixColumnsType("No.","Team","Percent","Clean Sheets","","");
             info[0].setWidth(0.07,0.43,0.22,0.28,0.0,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Division","Percent","Clean Sheets","");
             info[0].setWidth(0.07,0.33,0.18,0.17,0.25,0.0);
        }
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;

		for( int i=0; i<count;i++)
        {
			team[i]._F = 0;
        	team[i]._A = 0;
        	team[i]._GD = 0;
        	int noDraws;
	   	
        	if(dindex < Globals.gleague._noDivsions)
        	{
	   			noDraws = dbHelper.FindCleanSheets(Globals.gleague,1,0,division[dindex], team[i]._teamID);
		   	}
		   	else
		   	{
		   		noDraws = dbHelper.FindCleanSheets(Globals.gleague,1,0,division, team[i]._teamID);
		   	}
			
			team[i]._PTS = noDraws;
		}
		
		dbHelper.bubble_sort_team_by_pts(team,count);

		int k=0;
		
		float percent = 0;
		for( int i=1; i<=count;i++)
		{
		   	percent = team[k]._P == 0 ? 0 : (float)(team[k]._PTS*100.0/team[k]._P);

			if(dindex < Globals.gleague._noDivsions)
	    	{
				info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,df.format(percent),Integer.toString(team[k]._PTS),"","");
		        info[i].setWidth(0.07,0.43,0.22,0.28,0.0,0.0);
	    	}
	    	else
	    	{
		        info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,df.format(percent),Integer.toString(team[k]._PTS),"");	
		        info[i].setWidth(0.07,0.33,0.18,0.17,0.25,0.0);
	    	}
			
			
			if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}
			
			k++;
		}

	   	     
		showList(info);		
	}

  //display details of best scorer
    void displayBestScorer(int dindex, int type)
	{

		// For each team, FindBestScorer picks a player for the given type, and teams are ranked by
		// that player's goals. The percentage compares those goals with the team's total of the
		// same kind, kept in _P: league plus cup for SCORERTYPE_ALL, _F for SCORERTYPE_LEAGUE, and
		// cup goals otherwise.
		DecimalFormat df = new DecimalFormat("#.#");  

		int count = setConTeams(dindex);
		Globals g = new Globals();
		
		SixColumnsType[] info = new SixColumnsType[count+1];
        
		PlayerDBType player[] = new PlayerDBType[count];
		
        //fill header
		if(dindex < Globals.gleague._noDivsions)
        {
        	 info[0] = new SixColumnsType("No.","Team","Best Scorer","Goals","Percent","");
             info[0].setWidth(0.07,0.3,0.27,0.18,0.18,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Div","Best Scorer","Goals","%");
             info[0].setWidth(0.07,0.29,0.14,0.26,0.13,0.11);
        }
        info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;
 		
		String percentstr = "";
		
		int cgoals;
		for( int i=0; i<count;i++)
        {
			if(type == g.SCORERTYPE_ALL)
			{
				cgoals = dbHelper.FindCupGoals(Globals.gleague, team[i]._teamID);
				// Reads _F here, before it is zeroed below.
				team[i]._P = team[i]._F + cgoals;
			}
			else if(type == g.SCORERTYPE_LEAGUE)
			{
				team[i]._P = team[i]._F;
			}
			else
			{
	        	team[i]._P = dbHelper.FindCupGoals(Globals.gleague, team[i]._teamID);
			}

        	team[i]._F = 0;
        	team[i]._A = 0;
        	team[i]._GD = 0;
        	  
		   	player[i] = new PlayerDBType();
		   	
	        player[i] = dbHelper.FindBestScorer(Globals.gleague,team[i]._teamID,type);
	        
	        // A _playerID of 0 means no scorer record: the team ranks with 0 and its row shows the
	        // "No Players Data" text instead of figures.
	        if(player[i]._playerID == 0)
	        {
	        	team[i]._PTS = 0;
	        	team[i]._cupPos = "No Players Data";
	        }
	        else
	        {
	        	team[i]._PTS = player[i]._goals;
	        	// _cupPos is reused to carry the scorer's name through the sort.
	        	team[i]._cupPos = player[i]._name2;
	        }
		}
		
		// The sort moves _cupPos and _P with each team, so names and totals stay with their rows.
		dbHelper.bubble_sort_team_by_pts(team,count);

		int k=0;
		for( int i=1; i<=count;i++)
		{
			
			// The percentage is scorer goals over team goals: 17 of 48 gives 1700/48 = 35.41…,
			// shown as 35.4; a team total of 0 shows "NA".
			if(team[k]._P > 0)
			{
				float percent = (float)(team[k]._PTS*100.0/team[k]._P);
				percentstr = df.format(percent);
			}
			else
				percentstr = "NA";
			
			// == compares references; it matches rows given the literal above because identical
			// string literals are one interned object in Java.
			if(team[k]._cupPos == "No Players Data")
			{
				if(dindex < Globals.gleague._noDivsions)
		    	{
					info[i] = new SixColumnsType(Integer.toString(i),team[k]._name2,team[k]._cupPos,"","","");
			        info[i].setWidth(0.07,0.3,0.63,0.0,0.0,0.0);
		    	}
		    	else
		    	{
		    		info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,team[k]._cupPos,"","");
		           	info[i].setWidth(0.07,0.29,0.14,0.5,0.0,0.0);
		    	}
			}
			else
			{
				if(dindex < Globals.gleague._noDivsions)
		    	{
					info[i] = new SixColumnsType(Integer.toString(i),team[k]._name2,team[k]._cupPos,Integer.toString(team[k]._PTS),percentstr,"");
			        info[i].setWidth(0.07,0.3,0.27,0.18,0.18,0.0);
		    	}
		    	else
		    	{
		    		info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,team[k]._cupPos,Integer.toString(team[k]._PTS),percentstr);
		           	info[i].setWidth(0.07,0.29,0.14,0.26,0.13,0.11);
		    	}
			}
			
			 if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}    
	    
    		k++;
		}
   
		showList(info);		
	}

  //display goals per position 
    void displayGoalsPerPosition(int dindex)
	{
		// Counts each team's league goals by the scorer's position. The first _F entries of the
		// team's goal list are looked up one player at a time; forwards go to _PTS, midfielders to
		// _F and defenders to _GD, and the table ranks by forwards. Example: scorers forward,
		// forward, midfielder and defender give 2, 1 and 1.
		PlayerDBType player = new PlayerDBType();
		int count = setConTeams(dindex);

		SixColumnsType[] info = new SixColumnsType[count+1];
   
		//fill header
		if(dindex < Globals.gleague._noDivsions)
        {
			info[0] = new SixColumnsType("No.","Team","Forward","Midfield","Defence","");
		    info[0].setWidth(0.07,0.3,0.21,0.21,0.21,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Div","Forw","Mid","Def");
             info[0].setWidth(0.07,0.29,0.14,0.16,0.17,0.17);
        }
        
		info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;
        

		//get players info for the team
		for( int i=0; i<count;i++)
		{
			// Taken before _F is overwritten with the midfield count at the end of this loop.
			int countg = team[i]._F;
		    
		    int forw = 0;
		    int mid = 0;
		    int def = 0;
		    
		    //get goals info for the team
		    if(dbHelper.getPlayerCount(Globals.gleague._leagueID, team[i]._teamID) > 0)
		    {

		    	// The list from getGoals replaces this array. It must hold at least countg goals,
		    	// since the loop reads that many.
		    	GoalDBType[] goals = new GoalDBType[countg];
		    	    		
		    	// Passes the season, the team's _divID and a final 0; the cup view passes division
		    	// 0 and a final 1.
		    	goals = dbHelper.getGoals(Globals.gleague._leagueID, Globals.gleague._seasonNo, team[i]._divID,team[i]._teamID,0);
		    	    	
		    	for(int k=0;k<countg;k++)
		    	{
		    		player = dbHelper.getPlayerInfoByPlayerID(Globals.gleague._leagueID, team[i]._teamID, goals[k]._playerID);
		    		
		    		// Goalkeepers' goals are not counted in any column.
		    		if(player._position == Globals.FORWARD)forw = forw + 1;
		    		else if(player._position == Globals.MIDFIELDER)mid = mid + 1;
		    		else if(player._position == Globals.DEFENDER)def = def + 1;
		    		
		    	}
		    }
		    
		    // _F, _GD and _PTS carry the midfield, defence and forward counts through the sort; _A
		    // is zeroed as elsewhere.
		    team[i]._F = mid;
		    team[i]._A = 0;
		    team[i]._GD = def;
		    team[i]._PTS = forw;
		}
	 
		dbHelper.bubble_sort_team_by_pts(team,count);

        int k=0;
        for( int i=1; i<=count;i++)
        {
        	if(dindex < Globals.gleague._noDivsions)
	    	{
			    info[i] = new SixColumnsType(Integer.toString(i),team[k]._name2,Integer.toString(team[k]._PTS),Integer.toString(team[k]._F),Integer.toString(team[k]._GD),"");
			    info[i].setWidth(0.07,0.3,0.21,0.21,0.21,0.0);
	    	}
	    	else
	    	{
		        info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,Integer.toString(team[k]._PTS),Integer.toString(team[k]._F),Integer.toString(team[k]._GD));
		        info[i].setWidth(0.07,0.29,0.14,0.16,0.17,0.17);
	    	}
			
			if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}
			
    		k++;
        }
        
		showList(info);		
	}

   //display goals per position in Cup
    void displayGoalsPerPositionCup()
	{
		// Counts cup goals by position in the same way as displayGoalsPerPosition. The number of
		// entries read is FindCupGoals, and getGoals is asked with division 0 and a final 1. It
		// takes no parameter and passes the static dindex, the value onItemSelected last stored,
		// to setConTeams and to the column checks.
		PlayerDBType player = new PlayerDBType();
		int count = setConTeams(dindex);

		SixColumnsType[] info = new SixColumnsType[count+1];
   
		//fill header
		if(dindex < Globals.gleague._noDivsions)
        {
			info[0] = new SixColumnsType("No.","Team","Forward","Midfield","Defence","");
		    info[0].setWidth(0.07,0.3,0.21,0.21,0.21,0.0);
        }
        else
        {
             info[0] = new SixColumnsType("No.","Team","Div","Forw","Mid","Def");
             info[0].setWidth(0.07,0.29,0.14,0.16,0.17,0.17);
        }
        
		info[0]._isHeader = true;
        info[0]._headerBkColour = R.color.Grey;
        info[0]._headerColour = R.color.White;
        

		//get players info for the team
		for( int i=0; i<count;i++)
		{
			int cgoals = dbHelper.FindCupGoals(Globals.gleague, team[i]._teamID);
		    
		    int forw = 0;
		    int mid = 0;
		    int def = 0;
		    
		    //get goals info for the team
		    if(dbHelper.getPlayerCount(Globals.gleague._leagueID, team[i]._teamID) > 0)
		    {
    		    	    		
			    // Replaced by the list from getGoals, which must hold at least cgoals entries for
			    // the loop below.
			    GoalDBType[] goals = new GoalDBType[cgoals];
		    	    		
		    	goals = dbHelper.getGoals(Globals.gleague._leagueID, Globals.gleague._seasonNo, 0,team[i]._teamID,1);
	    	    	
		    	for(int k=0;k<cgoals;k++)
		    	{
		    		// Logs each goal's playerID under DEBUG_TAG as it is looked up.
		    		Log.d(DEBUG_TAG, "Goal  "+Integer.toString(k+1)+" playerID:"+goals[k]._playerID);
		    		player = dbHelper.getPlayerInfoByPlayerID(Globals.gleague._leagueID, team[i]._teamID, goals[k]._playerID);
		    		if(player._position == Globals.FORWARD)forw = forw + 1;
		    		else if(player._position == Globals.MIDFIELDER) mid = mid + 1;
		    		else if(player._position == Globals.DEFENDER)def = def + 1;
		    		
		    	}
		    }
		    
		    team[i]._F = mid;
		    team[i]._A = 0;
		    team[i]._GD = def;
		    team[i]._PTS = forw;
		}
	 
		dbHelper.bubble_sort_team_by_pts(team,count);

        int k=0;
        for( int i=1; i<=count;i++)
        {
        	if(dindex < Globals.gleague._noDivsions)
	    	{
			    info[i] = new SixColumnsType(Integer.toString(i),team[k]._name2,Integer.toString(team[k]._PTS),Integer.toString(team[k]._F),Integer.toString(team[k]._GD),"");
			    info[i].setWidth(0.07,0.3,0.21,0.21,0.21,0.0);
	    	}
	    	else
	    	{
		        info[i] = new SixColumnsType(Integer.toString(i),team[k]._name,team[k]._name2,Integer.toString(team[k]._PTS),Integer.toString(team[k]._F),Integer.toString(team[k]._GD));
		        info[i].setWidth(0.07,0.29,0.14,0.16,0.17,0.17);
	    	}
			
			if(team[k]._teamID == Globals.gleague._myTeamID)
	      	{
	     		info[i].setHighlight(2);
	      	}
			
    		k++;
        }
        
		showList(info);		
	}

   /**
    * Replaces the list adapter with one over a zero-length array, so the list shows no rows;
    * printStats uses it in its default case.
    */
   void clearListStats()
	   {
	   	String[] values = new String[0];
	   	
	       ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
	   	        android.R.layout.simple_list_item_1, android.R.id.text1, values);
	   	
	       mlistStats.setAdapter(adapter);
	   }

   /**
    * Shows a finished row array: a new FFSixColumnsArrayAdapter gets the rows and
    * ffapp.intScreenWidth and replaces the list's adapter, and row focus is turned off.
    */
   private void showList(SixColumnsType[] info)
   {
       adapter = new FFSixColumnsArrayAdapter(getActivity(), R.layout.sixcolumnrow, info, ffapp.intScreenWidth);
        
       mlistStats.setAdapter(adapter);
       mlistStats.setItemsCanFocus(false);
   }
}
