package com.zalrelin.footballleague.english2013;

import android.database.sqlite.SQLiteOpenHelper;

import com.zalrelin.footballleague.datatype.AllMatchType;
import com.zalrelin.footballleague.datatype.CupDBType;
import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.FixtureCupDBType;
import com.zalrelin.footballleague.datatype.FixtureDBType;
import com.zalrelin.footballleague.datatype.LeagueDBType;
import com.zalrelin.footballleague.datatype.PlayerDBType;
import com.zalrelin.footballleague.datatype.SixColumnsType;
import com.zalrelin.footballleague.datatype.TeamDBType;

public class DbHelper extends SQLiteOpenHelper{

	public Globals g;
	
	// Returns the ID of the team that won the cup in the given season, or 0 if there is no finished final
	public int FindCupWinnerTeamID(LeagueDBType l, int seasonNo)
	{
		int teamID = 0;

		FixtureCupDBType fixturecup = new FixtureCupDBType();
		fixturecup = FindCupWinner(l, seasonNo);
		
		g = new Globals();
		
		// A zero fixture ID means no final was found for this season.
		if(fixturecup._fixtureID != 0)
		{
			// Only status 1 counts as a finished final; any other status leaves the result at 0.
			if(fixturecup._status == 1)	
			{
				// When checkPN reports penalties on the first side, the shoot-out decides the
				// winner and the extra-time score is not looked at.
				if(checkPN(fixturecup._pen1) == 1){
					int scorePA = getPNScore(fixturecup._pen1);
					int scorePB = getPNScore(fixturecup._pen2);
					// A level shoot-out score goes to team 2, as does a level extra-time score in
					// the branch below.
					if(scorePA > scorePB){
						teamID = fixturecup._team1ID;
					}
					else{
						teamID = fixturecup._team2ID;
					}
				}
				else{
					int scoreA = getETScore(fixturecup._score1);
					int scoreB = getETScore(fixturecup._score2);
					if(scoreA > scoreB){
						teamID = fixturecup._team1ID;
					}
					else{
						teamID = fixturecup._team2ID;
					}
				}
			}
		}
		
		return teamID;
	}
	
	/** 
	 * Finds out the match with the highest score in the current division. If there is
	 * a match or several match with the same amount of goals(highest amount) then an array of the match types
	 * is returned, if there is no match the array will contain one match record with the
	 * ID value set as 0.
	 * @param l - Type LeagueDBType: Contains the information on the current league
	 * @param processType - not used
	 * @param recNo - not used
	 * @param div - Type DivisionDBType: Contains the information on the current division
	 * @return Type FixtureDBType array containing all the matchs that came first equal on goals
	 */
	public FixtureDBType[] FindHighestScoring(LeagueDBType l, int processType, int recNo, DivisionDBType div){
		FixtureDBType[] fixture;
		FixtureDBType[] ret;
		// omaxgoals starts at 0, so if every match looked at ended 0-0, all of them are returned.
		int k, num = 0, omaxgoals = 0;
		int maxgoals;
		int max; 
		boolean isPlayed;
			
		// Before round 2 (_curRun of 1 or less) no search is done and the one-record default array
		// is returned.
		if(div._curRun > 1)
		{
			// One buffer sized for a single round is reused by every getFixture call, and count
			// says how many of its entries the current round filled.
			fixture = new FixtureDBType[div._matchPerRound];
			
			isPlayed = isFixturePlayed(l._leagueID, div._divID, l._seasonNo, div._curRun);
			
			// If the current round has not been played yet, only look at the rounds before it
			if(isPlayed){
				max = div._curRun; 
			}
			else{
				max = div._curRun - 1; 
			}
			
			// Three passes follow over the same rounds: find the top goal total, count the matches
			// that reach it, then copy them. All three use the same max, so the count equals the
			// number of copies and k never runs past num. E.g. rounds with 3-2, 4-1 and 2-2 give
			// omaxgoals 5 and num 2.
			for(int j = 1; j <= max; j ++)
			{
				int count = getFixture(l._leagueID, div._divID, l._seasonNo, j, fixture);
				for(int i=0; i<count; i++){				
 					int s1 = fixture[i]._score1;
					int s2 = fixture[i]._score2;
					maxgoals = (s1 + s2);
					if(maxgoals > omaxgoals){
						omaxgoals = maxgoals;
					}
				}
			}

			for(int j = 1; j <= max; j ++)
			{
				int count = getFixture(l._leagueID, div._divID, l._seasonNo, j, fixture);
				for(int i=0; i<count; i++){				
 					int s1 = fixture[i]._score1;
					int s2 = fixture[i]._score2;
					maxgoals = (s1 + s2);
					if(maxgoals == omaxgoals){
						num++;
					}
				}
			}
			
			ret = new FixtureDBType[num];
			for(k=0; k<num; k++){
				ret[k] = new FixtureDBType();
			}

			k=0;
			for(int j = 1; j <= max; j ++)
			{
				int count = getFixture(l._leagueID, div._divID, l._seasonNo, j, fixture);
				for(int i=0; i<count; i++){				
 					int s1 = fixture[i]._score1;
					int s2 = fixture[i]._score2;
					maxgoals = (s1 + s2);
					if(maxgoals == omaxgoals){
						// ret[k] gets a copy rather than a reference to fixture[i], because the
						// buffer is refilled by the next getFixture call.
						ret[k].copy(fixture[i]);
						k++;
					}

				}
			}
			
			return ret;
		}

		else{
			ret = new FixtureDBType[1]; 
			ret[0] = new FixtureDBType();		
			
			return ret;
		}
	}
	
	/** 
	 * Finds out the match with the highest score in all divisions. If there is
	 * a match or several match with the same amount of goals(highest amount) then an array of the match types
	 * is returned, if there is no match the array will contain one match record with the
	 * ID value set as 0.
	 * @param l - Type LeagueDBType: Contains the information on the current league
	 * @param processType - not used
	 * @param recNo - not used
	 * @param div - Type DivisionDBType Array: Contains the information on all the current divisions
	 * @return Type FixtureDBType array containing all the matchs that came first equal on goals
	 */
	public FixtureDBType[] FindHighestScoring(LeagueDBType l, int processType, int recNo, DivisionDBType[] div){
		FixtureDBType[] fixture;
		FixtureDBType[] ret;
		int d, i, j, k, num = 0, omaxgoals = 0;
		int maxgoals;
		// max keeps each division's last round so the counting and copying passes walk exactly the
		// rounds the first pass did.
		int[] max = new int[l._noDivsions]; 
		boolean isPlayed;
				
			
		// Only div[0]._curRun decides whether any division is searched.
		if(div[0]._curRun > 1)
		{
			// omaxgoals is shared across divisions, so the result holds the top goal total of the
			// whole league, possibly from several divisions.
			for(d = 0; d < l._noDivsions; d++){
			
				fixture = new FixtureDBType[div[d]._matchPerRound];
				
				isPlayed = isFixturePlayed(l._leagueID, div[d]._divID, l._seasonNo, div[d]._curRun);
				
				// If the current round has not been played yet, only look at the rounds before it
				if(isPlayed){
					max[d] = div[d]._curRun; 
				}
				else{
					max[d] = div[d]._curRun - 1; 
				}
				
				for(j = 1; j <= max[d]; j ++)
				{
					int count = getFixture(l._leagueID, div[d]._divID, l._seasonNo, j, fixture);
					for(i=0; i<count; i++){				
	 					int s1 = fixture[i]._score1;
						int s2 = fixture[i]._score2;
						maxgoals = (s1 + s2);
						if(maxgoals > omaxgoals){
							omaxgoals = maxgoals;
						}
					}
				}
			}

			for(d = 0; d < l._noDivsions; d++){
				for(j = 1; j <= max[d]; j ++)
				{
					// The buffer is sized from each division's own _matchPerRound.
					fixture = new FixtureDBType[div[d]._matchPerRound];
					
					int count = getFixture(l._leagueID, div[d]._divID, l._seasonNo, j, fixture);
					for(i=0; i<count; i++){				
	 					int s1 = fixture[i]._score1;
						int s2 = fixture[i]._score2;
						maxgoals = (s1 + s2);
						if(maxgoals == omaxgoals){
							num++;
						}
					}
				}
			}
			
			ret = new FixtureDBType[num];
			for(k=0; k<num; k++){
				ret[k] = new FixtureDBType();
			}

			k=0;
			for(d = 0; d < l._noDivsions; d++){
				fixture = new FixtureDBType[div[d]._matchPerRound];
				for(j = 1; j <= max[d]; j ++)
				{
					int count = getFixture(l._leagueID, div[d]._divID, l._seasonNo, j, fixture);
					for(i=0; i<count; i++){				
	 					int s1 = fixture[i]._score1;
						int s2 = fixture[i]._score2;
						maxgoals = (s1 + s2);
						if(maxgoals == omaxgoals){
							ret[k].copy(fixture[i]);
							k++;
						}

					}
				}
			}
			
			return ret;
		}

		else{
			ret = new FixtureDBType[1]; 
			ret[0] = new FixtureDBType();		
			
			return ret;
		}
	}
	
	/** 
	 * Counts the draws a given team had in the current season for a given division.  
	 * @param l - Type LeagueDBType: Contains the information on the current league
	 * @param processType - not used
	 * @param scoring - 0: Find O-O draws, 1: Find non O-O draws
	 * @param div - Type DivisionDBType: Contains the information on the current division
	 * @return Number of draws of the requested kind this team had
	 */
	public int FindScoringDraws(LeagueDBType l, int processType, int scoring, DivisionDBType div, int teamID){
		FixtureDBType fixture;
		int sd = 0;	
		int k;
		boolean isPlayed;
		int max;
				
		sd = 0;
							
		if(div._curRun > 1)
		{
			fixture = new FixtureDBType();

			isPlayed = isFixturePlayed(l._leagueID, div._divID, l._seasonNo, div._curRun);
	
			// If the current round has not been played yet, only look at the rounds before it
			if(isPlayed){
				max = div._curRun; 
			}
			else{
				max = div._curRun - 1; 
			}
	
			for(k = 1; k <= max; k ++)
			{
				fixture = getFixtureByTeamID(l._leagueID, div._divID, l._seasonNo, k, teamID);

				// A zero fixture ID means the team has no fixture in round k, and that round is
				// skipped.
				if(fixture._fixtureID != 0)
				{
					int s1 = fixture._score1;
					int s2 = fixture._score2;
					
					// Scoring values other than 0 and 1 count nothing, so 0 is returned. E.g.
					// results 0-0, 1-1 and 2-1 give 1 for scoring 0 and 1 for scoring 1.
					switch(scoring){
					case 0:
						if(s1 == s2){
							// Only 0-0 draws
							if(s1 == 0){
								sd++;
							}
						}
						break;
					case 1:
						if(s1 == s2){
							// All scoring draws one to one draws and higher
							if(s1 != 0){
								sd++;
							}
						}
					}
				}

			}
		}

		return sd;
	}
	
	/** 
	 * Counts the draws a given team had in the current season over all divisions.  
	 * @param l - Type LeagueDBType: Contains the information on the current league
	 * @param processType - not used
	 * @param scoring - 0: Find O-O draws, 1: Find non O-O draws
	 * @param div - Type DivisionDBType Array: Contains the information on all the current divisions
	 * @return Number of draws of the requested kind this team had
	 */
	public int FindScoringDraws(LeagueDBType l, int processType, int scoring, DivisionDBType[] div, int teamID){
		FixtureDBType fixture;
		int sd = 0;	
		boolean isPlayed;
		int max;
		int d, k;		
		sd = 0;
							
		// Only div[0]._curRun decides whether any division is counted.
		if(div[0]._curRun > 1)
		{
			// sd is not reset per division, so the total covers every division in which the team
			// has fixtures.
			for(d = 0; d < l._noDivsions; d++)
			{
				fixture = new FixtureDBType();
	
				isPlayed = isFixturePlayed(l._leagueID, div[d]._divID, l._seasonNo, div[d]._curRun);
		
				// If the current round has not been played yet, only look at the rounds before it
				if(isPlayed){
					max = div[d]._curRun; 
				}
				else{
					max = div[d]._curRun - 1; 
				}
		
				for(k = 1; k <= max; k ++)
				{
					fixture = getFixtureByTeamID(l._leagueID, div[d]._divID, l._seasonNo, k, teamID);
	
					if(fixture._fixtureID != 0)
					{
						int s1 = fixture._score1;
						int s2 = fixture._score2;
						
						switch(scoring){
						case 0:
							if(s1 == s2){
								// Only 0-0 draws
								if(s1 == 0){
									sd++;
								}
							}
							break;
						case 1:
							if(s1 == s2){
								// All scoring draws one to one draws and higher
								if(s1 != 0){
									sd++;
								}
							}
						}
					}

				}
			}
		}

		return sd;
	}
	
	/** 
	 * Counts the clean sheets a given team had in the current season for a given division.  
	 * @param l - Type LeagueDBType: Contains the information on the current league
	 * @param processType - not used
	 * @param scoring - not used
	 * @param div - Type DivisionDBType: Contains the information on the current division
	 * @return Number of clean sheets this team had
	 */
	public int FindCleanSheets(LeagueDBType l, int processType, int scoring, DivisionDBType div, int teamID){
		FixtureDBType fixture;
		int cs = 0;	
		int k;
		boolean isPlayed;
		int max;
				
		cs = 0;
							
		if(div._curRun > 1)
		{
			fixture = new FixtureDBType();

			isPlayed = isFixturePlayed(l._leagueID, div._divID, l._seasonNo, div._curRun);
	
			// If the current round has not been played yet, only look at the rounds before it
			if(isPlayed){
				max = div._curRun; 
			}
			else{
				max = div._curRun - 1; 
			}
	
			for(k = 1; k <= max; k ++)
			{
				fixture = getFixtureByTeamID(l._leagueID, div._divID, l._seasonNo, k, teamID);

				if(fixture._fixtureID != 0)
				{
					int t1ID = fixture._team1ID;
					int t2ID = fixture._team2ID;
					int s1 = fixture._score1;
					int s2 = fixture._score2;
					
					// The team keeps a clean sheet when the other side scored 0: as team 2 that is
					// score1, as team 1 it is score2. A 2-0 home win counts, and a 0-0 counts for
					// both sides.
					if((t2ID == teamID && s1 == 0) || 
						(t1ID == teamID && s2 == 0)){
						cs++;
					}
				}

			}
		}

		return cs;
	}
	
	/** 
	 * Counts the clean sheets a given team had in the current season over all divisions.  
	 * @param l - Type LeagueDBType: Contains the information on the current league
	 * @param processType - not used
	 * @param scoring - not used
	 * @param div - Type DivisionDBType Array: Contains the information on all the current divisions
	 * @return Number of clean sheets this team had
	 */
	public int FindCleanSheets(LeagueDBType l, int processType, int scoring, DivisionDBType[] div, int teamID){
		FixtureDBType fixture;
		int cs = 0;	
		boolean isPlayed;
		int max;
		int d, k;
				
		cs = 0;
							
		if(div[0]._curRun > 1)
		{
			for(d = 0; d < l._noDivsions; d++){

				fixture = new FixtureDBType();
	
				isPlayed = isFixturePlayed(l._leagueID, div[d]._divID, l._seasonNo, div[d]._curRun);
		
				// If the current round has not been played yet, only look at the rounds before it
				if(isPlayed){
					max = div[d]._curRun; 
				}
				else{
					max = div[d]._curRun - 1; 
				}
		
				for(k = 1; k <= max; k ++)
				{
					fixture = getFixtureByTeamID(l._leagueID, div[d]._divID, l._seasonNo, k, teamID);
	
					if(fixture._fixtureID != 0)
					{
						int t1ID = fixture._team1ID;
						int t2ID = fixture._team2ID;
						int s1 = fixture._score1;
						int s2 = fixture._score2;
						
						// Same rule as the single-division version: the opponent's score must be
						// 0.
						if((t2ID == teamID && s1 == 0) || 
							(t1ID == teamID && s2 == 0)){
							cs++;
						}
					}
	
				}
			}
		}

		return cs;
	}
	
	/** 
	 * Finds the player of a given team with the most goals.
	 * @param l - Type LeagueDBType: Contains the information on the current league
	 * @param teamID - the team whose players are searched
	 * @param opt - 2: count cup goals, 1: count league goals, otherwise the stored goals
	 * @return the top player after sorting by goals; if the team has no players a
	 * record with the player ID set as 0
	 */
	public PlayerDBType FindBestScorer(LeagueDBType l, int teamID, int opt){
		PlayerDBType[] ret;
		PlayerDBType[] player;
		g = new Globals();
		
		// count bounds the loops over player, so it must not exceed the length of the array
		// getPlayerInfoByTeamID returns.
		int count = getPlayerCount(l._leagueID, teamID);

		if(count>0){
			ret = new PlayerDBType[count];

			player = getPlayerInfoByTeamID(l._leagueID, teamID);

			// The chosen goal figure is written over _goals in the player records so the sort
			// works on one field; opt values other than 1 and 2 keep _goals as loaded.
			if(opt == 2){
				for(int i = 0; i < count; i++)
				{
					// Change the goals value to be its value for the cup
					player[i]._goals = player[i]._cgoals;
				}
			}
			else if(opt == 1){
				for(int i = 0; i < count; i++)
				{
					// Change the goals value to be its value for the league
					player[i]._goals = player[i]._lgoals;
				}
			}

			// Order the players by goals
			bubble_sort_players_by_goals(player, count);
		}
		else{
			player = new PlayerDBType[1];
			player[0] = new PlayerDBType();		
			player[0]._playerID = 0;
		}

		// With no players this is the placeholder with player ID 0; otherwise it is the first
		// record after sorting.
		return player[0];	
	}
	
	/** 
	 * Finds out the number of cup rounds in which the given team has a fixture.  
	 * @param l - Type LeagueDBType: Contains the information on the current league
	 * @return count_cup: Number of cup rounds with a fixture for this team.
	 */
	public int FindNumCupRounds(LeagueDBType l, int teamID) {
		int count_cup = 0;
		FixtureCupDBType fixturecup = new FixtureCupDBType();

		// Cup rounds are numbered from 1 to _maxCupRounds.
		for(int i = 0; i < l._maxCupRounds; i++)
		{
			int roundNo = i+1;
			fixturecup = getFixtureCupByTeamID(l._leagueID, l._cupID, l._seasonNo, roundNo, teamID);

			if(fixturecup._fixtureID != 0)
			{
				count_cup++;
			}
		}

		return(count_cup);
	}
	
	/** 
	 * Finds the results of all matches of a team during the current season.
	 * The results are added to the SixColumnsType array.  
	 * @param l - Type LeagueDBType: Contains information on the current league
	 * @param data - Array of Type SixColumnsType: Array to which the results of the match are added to
	 * @param div - Type DivisionDBType: Contains the information on the current division
	 * @param team - Type TeamDBType: Contains the information on the current team
	 */
	public void FindAllMatches(LeagueDBType l, DivisionDBType div, TeamDBType team, SixColumnsType[] data)
	{
		FixtureDBType fixture;
		FixtureCupDBType fixturecup;
		AllMatchType allmatch;
		CupDBType cup;
		
		g = new Globals();

		// Add header row
		data[0]._data1 = "Round";
		data[0]._data2 = "Match";
		data[0]._data3 = "Score";

		// The three column widths add up to 1.0 (0.27 + 0.61 + 0.12); the last three columns get
		// no width.
		data[0].setWidth(0.27, 0.61, 0.12, 0, 0, 0);
		data[0]._isHeader = true;
		data[0]._headerBkColour = R.color.Grey;
		data[0]._headerColour = R.color.White;

		// Row 0 is the header, so rows start at 1 and roundNo counts filled rows, not rounds; data
		// needs one row more than the matches listed.
		int roundNo = 1;
		// Matches are numbered 1 to _maxMatch across league and cup, and rows appear in that
		// order.
		for(int i = 0; i < l._maxMatch; i++)
		{
			allmatch = new AllMatchType();
			// A cup entry whose _drawnStatus is not 1 matches neither branch below and adds no
			// row.
			allmatch = getAllMatchInfoByMatchNo(l._leagueID, l._seasonNo, l._cupID, i+1);
			
			// If the match is a cup then do this
			if(allmatch._isCup == 1 && allmatch._drawnStatus == 1){

					fixturecup = new FixtureCupDBType();
	
					// For a cup entry _runNo is used as the cup round number.
					fixturecup = getFixtureCupByTeamID(l._leagueID, l._cupID, l._seasonNo, allmatch._runNo, team._teamID);
			
					// If we found a record then do the following
					if(fixturecup._fixtureID != 0)
					{	
						cup = new CupDBType();
						cup = getCupInfoByRoundNo(l._leagueID, l._cupID, allmatch._runNo);
			
						data[roundNo]._data1 = l._cupName + " " + cup._roundName;
			
						if(fixturecup._team1ID == team._teamID)
						{
							data[roundNo]._data2 = team._name2 + " - " + getTeamName2ByID(l._leagueID, fixturecup._team2ID);
						}
						else
						{
							data[roundNo]._data2 = getTeamName2ByID(l._leagueID, fixturecup._team1ID) + " - " + team._name2;
						}
			
						// Any non-zero status shows a score; status 0 shows "-".
						if(fixturecup._status != 0){
							// Cup scores show getETScore values; when they are level the penalty
							// scores are appended, e.g. "1 - 1 Pen: 4-3".
							data[roundNo]._data3 = Integer.toString(getETScore(fixturecup._score1)) + " - " + Integer.toString(getETScore(fixturecup._score2));
							if(getETScore(fixturecup._score1) == getETScore(fixturecup._score2)){
								data[roundNo]._data3 = data[roundNo]._data3 + " Pen: " + getPNScore(fixturecup._pen1) + "-" + getPNScore(fixturecup._pen2);
							}
						}
						else{
							data[roundNo]._data3 = "-";
						}
			
						data[roundNo].setWidth(0.27, 0.61, 0.12, 0, 0, 0);
			
						roundNo++;
					}
			}
			
			// If we found a league match then print the results out
			else if(allmatch._isCup == 0)
			{
				fixture = new FixtureDBType();

				fixture = getFixtureByTeamID(l._leagueID, div._divID, l._seasonNo, allmatch._runNo, team._teamID);
		
				// If we found a record then do the following
				if(fixture._fixtureID != 0)
				{	
					// For a league entry _runNo is the league round shown in the label.
					data[roundNo]._data1 = "League Rd " + allmatch._runNo;
		
					if(fixture._team1ID == team._teamID)
					{
						data[roundNo]._data2 = team._name2 + " - " + getTeamName2ByID(l._leagueID, fixture._team2ID);
					}
					else
					{
						data[roundNo]._data2 = getTeamName2ByID(l._leagueID, fixture._team1ID) + " - " + team._name2;
					}
		
					if(fixture._status != 0){
						data[roundNo]._data3 = Integer.toString(fixture._score1) + " - " + Integer.toString(fixture._score2);
					}
					else{
						data[roundNo]._data3 = "-";
					}
		
					data[roundNo].setWidth(0.27, 0.61, 0.12, 0, 0, 0);
		
					roundNo++;
				}
			}
			
		}

	}
	
	/** 
	 * Finds the results of league matches of a team during the current season.
	 * The results are added to the SixColumnsType array.  
	 * @param l - Type LeagueDBType: Contains information on the current league
	 * @param data - Array of Type SixColumnsType: Array to which the results of the match are added to
	 * @param div - Type DivisionDBType: Contains the information on the current division
	 * @param team - Type TeamDBType: Contains the information on the current team
	 */
	public void FindLeagueMatches(LeagueDBType l, DivisionDBType div, TeamDBType team, SixColumnsType[] data)
	{
		FixtureDBType fixture;
		
		g = new Globals();

		// Add header row
		data[0]._data1 = "Round";
		data[0]._data2 = "Match";
		data[0]._data3 = "Score";

		data[0].setWidth(0.27, 0.61, 0.12, 0, 0, 0);
		data[0]._isHeader = true;
		data[0]._headerBkColour = R.color.Grey;
		data[0]._headerColour = R.color.White;
		
		int roundNo = 1;
		// Every league round from 1 to _maxRun is checked, played or not; unplayed fixtures show
		// "-".
		for(int i = 1; i <= div._maxRun; i++)
		{
			fixture = new FixtureDBType();

			fixture = getFixtureByTeamID(l._leagueID, div._divID, l._seasonNo, i, team._teamID);
	
			// If we found a record then do the following
			if(fixture._fixtureID != 0)
			{	
				data[roundNo]._data1 = "League Rd " + i;
	
				if(fixture._team1ID == team._teamID)
				{
					// Here the team's own side is shown with _name, while FindAllMatches uses
					// _name2.
					data[roundNo]._data2 = team._name + " - " + getTeamName2ByID(l._leagueID, fixture._team2ID);
				}
				else
				{
					data[roundNo]._data2 = getTeamName2ByID(l._leagueID, fixture._team1ID) + " - " + team._name;
				}

				if(fixture._status != 0){
					data[roundNo]._data3 = Integer.toString(fixture._score1) + " - " + Integer.toString(fixture._score2);
				}
				else{
					data[roundNo]._data3 = "-";
				}
	
				data[roundNo].setWidth(0.27, 0.61, 0.12, 0, 0, 0);
	
				roundNo++;
			}
		}
	
	}
	
	/** 
	 * Finds the results of cup matches of a team during the current season.
	 * The results are added to the SixColumnsType array.  
	 * @param l - Type LeagueDBType: Contains information on the current league
	 * @param data - Array of Type SixColumnsType: Array to which the results of the match are added to
	 * @param team - Type TeamDBType: Contains the information on the current team
	 */
	public void FindCupMatches(LeagueDBType l, TeamDBType team, SixColumnsType[] data)
	{
		FixtureCupDBType fixturecup;
		CupDBType cup;
		
		g = new Globals();

		// Add header row
		data[0]._data1 = "Round";
		data[0]._data2 = "Match";
		data[0]._data3 = "Score";

		data[0].setWidth(0.27, 0.61, 0.12, 0, 0, 0);
		data[0]._isHeader = true;
		data[0]._headerBkColour = R.color.Grey;
		data[0]._headerColour = R.color.White;
		
		int roundNo = 1;
		for(int i = 1; i <= l._maxCupRounds; i++)
		{
			fixturecup = new FixtureCupDBType();

			fixturecup = getFixtureCupByTeamID(l._leagueID, l._cupID, l._seasonNo, i, team._teamID);
	
			// If we found a record then do the following
			if(fixturecup._fixtureID != 0)
			{	
				cup = new CupDBType();
				cup = getCupInfoByRoundNo(l._leagueID, l._cupID, i);
	
				// The row label is the round name alone, without the cup name that FindAllMatches
				// adds.
				data[roundNo]._data1 = cup._roundName;
	
				if(fixturecup._team1ID == team._teamID)
				{
					data[roundNo]._data2 = team._name + " - " + getTeamName2ByID(l._leagueID, fixturecup._team2ID);
				}
				else
				{
					data[roundNo]._data2 = getTeamName2ByID(l._leagueID, fixturecup._team1ID) + " - " + team._name;
				}

				if(fixturecup._status != 0){
					data[roundNo]._data3 = Integer.toString(getETScore(fixturecup._score1)) + " - " + Integer.toString(getETScore(fixturecup._score2));
					if(getETScore(fixturecup._score1) == getETScore(fixturecup._score2)){
						data[roundNo]._data3 = data[roundNo]._data3 + " Pen: " + getPNScore(fixturecup._pen1) + "-" + getPNScore(fixturecup._pen2);
					}
				}
				else{
					data[roundNo]._data3 = "-";
				}
	
				data[roundNo].setWidth(0.27, 0.61, 0.12, 0, 0, 0);
	
				roundNo++;
			}
		}	
	}

	// Sums the goals the given team scored in played cup matches this season
	public int FindCupGoals(LeagueDBType l, int teamID)
	{
		FixtureCupDBType fixturecup = new FixtureCupDBType();
		int cgoals = 0;
		
		g = new Globals();

		for(int roundNo = 1; roundNo <= l._maxCupRounds; roundNo++)
		{
			fixturecup = getFixtureCupByTeamID(l._leagueID, l._cupID, l._seasonNo, roundNo, teamID);
			if(fixturecup._fixtureID != 0)
			{
				if(fixturecup._status != 0)
				{
					if(fixturecup._status != 0){
						// Only the team's own side is added: score1 when it is team 1, score2 when
						// it is team 2. An unplayed fixture (status 0) adds nothing.
						if(fixturecup._team1ID == teamID){
							cgoals += (getETScore(fixturecup._score1));
						}
						else{
							cgoals += (getETScore(fixturecup._score2));
						}
					}
				}
			}

		}
		
		return cgoals;
	}
}
