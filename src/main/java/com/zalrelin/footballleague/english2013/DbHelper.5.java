package com.zalrelin.footballleague.english2013;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.FixtureCupDBType;
import com.zalrelin.footballleague.datatype.FixtureDBType;
import com.zalrelin.footballleague.datatype.LeagueDBType;
import com.zalrelin.footballleague.datatype.MatchType;
import com.zalrelin.footballleague.datatype.TeamDBType;
import com.zalrelin.footballleague.datatype.TeamFixtureType;
import com.zalrelin.footballleague.datatype.TeamMinInfoType;
import java.util.Random;

/**
 * Builds league fixtures and provides bubble sorts for team and fixture arrays; every sort is
 * stable because it swaps only on a strict comparison.
 */
public class DbHelper extends SQLiteOpenHelper {

    /**
     * Writes every round of one division's season to the fixture table, but only when the database
     * holds exactly _totalTeams teams for the division; otherwise it only logs.
     */
    public void doFixtures(DivisionDBType DivDBType, LeagueDBType LeagueDBType, Context MyContext, 
			   Random RandomGenerator) {

		int i, j, count;

		Globals globals = new Globals();
		Log.d("DbHelper", "doFixtures for season  " + LeagueDBType._seasonNo + ":" + DivDBType._divName); 

		// Indexed as [round][slot within the round]; team numbers stored in it are positions in
		// Team[], not team IDs.
		MatchType[][] match = new MatchType[DivDBType._maxRun][DivDBType._matchPerRound];
		
		//initial all
		for (i=0; i < DivDBType._maxRun; i++) {
		    for (j=0; j < DivDBType._matchPerRound; j++) {
		        match[i][j] = new MatchType(DivDBType._leagueID, false);
		    }
		}
		
		TeamFixtureType[]	club = new TeamFixtureType[DivDBType._totalTeams];

		//initial all
		for (i=0; i < DivDBType._totalTeams; i++) {
			club[i] = new TeamFixtureType(DivDBType._totalTeams, i);
		}

		int teamsIncluded = 0;
		int copyCount = 0;
	
		teamsIncluded = this.getTeamCount(DivDBType._leagueID,DivDBType._divID);
	
		if (teamsIncluded == DivDBType._totalTeams){

			TeamDBType[] Team = new TeamDBType[DivDBType._totalTeams];
			for (j=0; j < DivDBType._totalTeams; j++) {
				Team[j] = new TeamDBType();
			}
		
			Team =	this.getTeamInfoByDivision(DivDBType._leagueID, DivDBType._divID);
		
			for (i=0; i < DivDBType._totalTeams; i++) {
				// Random keys from 0 to 99 shuffle the order of teams, so positions 0..n-1 in the
				// schedule fall to different clubs each season; ties keep their database order.
				Team[i]._value = RandomGenerator.nextInt(100);
			}
		    
			bubble_sort_team_by_value(Team, DivDBType._totalTeams);

			// Only the first 2*(n-1) rounds are generated, and the rest are copies. With 20 teams,
			// maxRun 38 copies nothing, 57 repeats rounds 0-18 as 38-56, and 76 repeats all 38
			// rounds as 38-75.
			if (DivDBType._maxRun == 3 * (DivDBType._totalTeams - 1)){
				copyCount = 1;
			}else if (DivDBType._maxRun == 4 * (DivDBType._totalTeams - 1)){
				copyCount = 2;
			}else if (DivDBType._maxRun == 2 * (DivDBType._totalTeams - 1)){
				copyCount = 0;
			}
		
			int start, startj, topIndex, bottomIndex, gamesPlayed, nth;

			// played[] codes: 3 = home leg, 4 = away leg, 5 = both legs, -1 = pairing not allowed
			for (i = 0; i < 2 * (DivDBType._totalTeams - 1); i++) {
				for (j=0; j < DivDBType._totalTeams; j++) {
					club[j].matchFound = false;
			    }//initial all teams with no match found
			
				// At the start of each half, every club's preferred first opponent is reset to its
				// mirror position. With 4 teams that is 0 with 3 and 1 with 2.
				if ( (i % (DivDBType._totalTeams - 1)) == 0){
					start = DivDBType._totalTeams;
				    for (j = 0; j < DivDBType._totalTeams; j++) {
						club[j].lastIndex	= --start;
						club[start].lastIndex	= j;
					}
				}
			
				topIndex = 0;
				bottomIndex = DivDBType._totalTeams - 1;
			
				//loop to complete all matches
				gamesPlayed = 0;
				// Teams are paired from both ends at once: topIndex walks up and bottomIndex walks
				// down, both wrapping, until the round has _matchPerRound games.
				while (gamesPlayed != DivDBType._matchPerRound) {
					if (club[topIndex].matchFound == false) {

						// The search starts from the last opponent and steps down, wrapping. It
						// gives up after _totalTeams tries.
						start = club[topIndex].lastIndex;
						nth = 0;
					
						if (i < DivDBType._totalTeams - 1) {
							for (j = 0; j < DivDBType._totalTeams; j++) {
								if (club[topIndex].played[start] != 3
									&& club[topIndex].played[start] != 4
									&& club[topIndex].played[start] != -1
									&& club[start].matchFound == false) {
							    	break;
								}
							    
							    nth++;
								if (nth == DivDBType._totalTeams) {
									Log.d("DbHelper", "topIndex not found"); 
							    	break;
							    }
								start--;
								if (start < 0) {
									start += DivDBType._totalTeams;
								}
						    }     

							if (nth != DivDBType._totalTeams) {
								// lastGame alternates the team between home (3) and away (4) in
								// the first half; a team whose last game was away is now at home.
								if(club[topIndex].lastGame == 4) {
									club[topIndex].lastGame = 3;
									match[i][gamesPlayed]._team1 = topIndex;
									match[i][gamesPlayed]._team2 = start;
									club[topIndex].played[start]	= 3;
									club[start].played[topIndex]	= 4;
								} else {
									club[topIndex].lastGame = 4;
									match[i][gamesPlayed]._team2 = topIndex;
									match[i][gamesPlayed]._team1 = start;
									club[topIndex].played[start] = 4;
									club[start].played[topIndex] = 3;
								}
						    
								club[topIndex].lastIndex = start; 
								club[topIndex].matchFound = true; 
								club[start].lastIndex = topIndex;  
								club[start].matchFound = true;
								gamesPlayed++;
							}
						} else if ( i >= DivDBType._totalTeams - 1 && i < (DivDBType._totalTeams - 1) * 2) {
							count = 0;
							while(true) {
								if (club[topIndex].played[start] == 5
									|| club[topIndex].played[start] == -1
									|| club[start].matchFound == true) {
								    count++;
								    if (count == DivDBType._totalTeams) {
										Log.d("DbHelper", "topIndex not found"); 
										break;
								    }
								    start--;
								    if (start < 0) {
										start += DivDBType._totalTeams;
								    }
						    
								} else {
									break;
								}
							}     

							if (count != DivDBType._totalTeams) {
								// A team that hosted the first leg (3) is away in the return leg.
								if(club[topIndex].played[start] == 3) {
									match[i][gamesPlayed]._team2 = topIndex;
									match[i][gamesPlayed]._team1 = start;
								} else {
									match[i][gamesPlayed]._team1 = topIndex;
									match[i][gamesPlayed]._team2 = start;
								}
						    
								// Marking 5 on both sides stops the pair from meeting a third time
								// in this half.
								club[topIndex].played[start]	= 5;
								club[start].played[topIndex]	= 5;
						
								club[topIndex].lastIndex = start; 
								club[topIndex].matchFound = true; 
								club[start].lastIndex = topIndex;  
								club[start].matchFound = true;
								gamesPlayed++;
							} else {
								// no opponent left, stop this round
								break;
							}
						}
					}

					// The top pointer moves on whether or not that team found a match.
					topIndex = (topIndex + 1) % DivDBType._totalTeams;

					if (club[bottomIndex].matchFound == false) {    
						// The bottom search starts two positions below its last opponent,
						// wrapping. This keeps it from trying the same candidate order as the top
						// search.
						startj = club[bottomIndex].lastIndex;
							startj -= 2;
						if (startj < 0) {
							startj += DivDBType._totalTeams;
					    }
					
						nth = 0;
					
						if (i < DivDBType._totalTeams - 1) {
							for (j = 0; j < DivDBType._totalTeams; j++) {
								if (club[bottomIndex].played[startj] != 3
									&& club[bottomIndex].played[startj] != 4
									&& club[bottomIndex].played[startj] != -1
									&& club[startj].matchFound == false) {
								    break;
								}
							    
							    nth++;
								if (nth == DivDBType._totalTeams) {
									Log.d("DbHelper", "bottomIndex not found"); 
							    	break;
							    }
								startj--;
								if (startj < 0) {
									startj += DivDBType._totalTeams;
								}
						    }     

							if (nth != DivDBType._totalTeams) {
								if(club[bottomIndex].lastGame == 4) {
									club[bottomIndex].lastGame = 3;
									match[i][gamesPlayed]._team1 = bottomIndex;
									match[i][gamesPlayed]._team2 = startj;
									club[bottomIndex].played[startj]	= 3;
									club[startj].played[bottomIndex]	= 4;
								} else {
									club[bottomIndex].lastGame = 4;
									match[i][gamesPlayed]._team2 = bottomIndex;
									match[i][gamesPlayed]._team1 = startj;
									club[bottomIndex].played[startj] = 4;
									club[startj].played[bottomIndex] = 3;
								}
						    
								club[bottomIndex].lastIndex = startj; 
								club[bottomIndex].matchFound = true; 
								club[startj].lastIndex = bottomIndex;  
								club[startj].matchFound = true;
								gamesPlayed++;
							}
						} else if ( i >= DivDBType._totalTeams - 1 && i < (DivDBType._totalTeams - 1) * 2) {
							count = 0;
							while(true) {
								if (club[bottomIndex].played[startj] == 5
									|| club[bottomIndex].played[startj] == -1
									|| club[startj].matchFound == true) {
								    count++;
								    if (count == DivDBType._totalTeams) { 
										Log.d("DbHelper", "bottomIndex not found");
										break;
								    }
								    startj--;
								    if (startj < 0) {
										startj += DivDBType._totalTeams;
								    }
						    
								} else {
									break;
								}
							}     

							if (count != DivDBType._totalTeams) {
								if(club[bottomIndex].played[startj] == 3) {
									match[i][gamesPlayed]._team2 = bottomIndex;
									match[i][gamesPlayed]._team1 = startj;
								} else {
									match[i][gamesPlayed]._team1 = bottomIndex;
									match[i][gamesPlayed]._team2 = startj;
								}
						    
								club[bottomIndex].played[startj]	= 5;
								club[startj].played[bottomIndex]	= 5;
						
								club[bottomIndex].lastIndex = startj; 
								club[bottomIndex].matchFound = true; 
								club[startj].lastIndex = bottomIndex;  
								club[startj].matchFound = true;
								gamesPlayed++;
							} else {
								// no opponent left, stop this round
								break;
							}
						}
					}
					
					bottomIndex--;
					if (bottomIndex < 0) {
						bottomIndex += DivDBType._totalTeams;
				    }
				}
			}

			if (copyCount > 0)
				doCopyCount (DivDBType, copyCount,  Team, match);
			
		    SQLiteDatabase db = this.getWritableDatabase();
		    
		    int teamID1, teamID2;
	
			for (i=0; i < DivDBType._maxRun; i++) {
				// Each round's fixtures are sorted separately before insert, so the fixture
				// numbers j+1 follow home-team name order within the round.
				FixtureDBType[] Fixture = new FixtureDBType[DivDBType._maxRun];
			
				for (j=0; j < DivDBType._matchPerRound; j++) {
					teamID1 = Team[match[i][j]._team1]._teamID;
					teamID2 = Team[match[i][j]._team2]._teamID;
					Fixture[j] = new FixtureDBType(LeagueDBType._leagueID, DivDBType._divID,
								LeagueDBType._seasonNo,(i + 1), (j + 1), 
								teamID1,teamID2, 
								Team[match[i][j]._team1]._name);
				}
				// The sort moves only the team IDs and the home name, so fixtureID and runNo stay
				// with the array slot.
				bubble_sort_fixture(Fixture, DivDBType._matchPerRound);
			
				//insert a round's matches
				for (j = 0; j < DivDBType._matchPerRound; j++) {
			    
					ContentValues cv = new ContentValues();
					cv.put("leagueID", Fixture[j]._leagueID);
					cv.put("divID", Fixture[j]._divID);
					cv.put("seasonNo", Fixture[j]._seasonNo);			
					cv.put("fixtureID", Fixture[j]._fixtureID);
					cv.put("team1ID", Fixture[j]._team1ID);
					cv.put("team2ID", Fixture[j]._team2ID);
					    
					cv.put("runNo", Fixture[j]._runNo);
					cv.put("timestamp", Fixture[j]._timestamp);
					cv.put("score1", Fixture[j]._score1);	
					cv.put("status", Fixture[j]._status);
					cv.put("score2", Fixture[j]._score2);
					cv.put("scorers1", Fixture[j]._scorers1);
					cv.put("scorers2", Fixture[j]._scorers2);
					
					// A failed insert is logged and skipped, and the rest of the round is still
					// written.
					try {
				        db.insert("fixture", null, cv);
				    } catch (Exception e) {
				        Log.d("DbHelper", "Insert Fixture fails for div " + DivDBType._divName);
				        Log.d("DbHelper", Team[match[i][j]._team1]._name + " vs " + Team[match[i][j]._team2]._name); 
				    }
					cv.clear();
				}
			}
	
		}else{
			Log.d("DbHelper", "no of teams Not Matched DB:" + teamsIncluded + "<>"
				+ DivDBType._totalTeams + " leagueID:" + DivDBType._leagueID +
				" divID:" + DivDBType._divID );
		}
	}

	/**
	 * Copies generated rounds into later rounds, with home and away unchanged. copyCount 1 repeats
	 * the first n-1 rounds and 2 repeats all 2*(n-1); rounds are written starting at 2*(n-1), so
	 * match must have at least that many rows plus the copied count.
	 */
	public static void doCopyCount(DivisionDBType DivDBType, int copyCount, TeamDBType[] Team, MatchType[][] match){

		int i,k, offset;
	
		if(copyCount == 1){
			offset = 2 * (DivDBType._totalTeams - 1);
			for(i=0; i < DivDBType._totalTeams - 1; i++) {
				for(k=0; k < DivDBType._matchPerRound; k++) {
					match[i + offset][k]._team1 = match[i][k]._team1;
					match[i + offset][k]._team2 = match[i][k]._team2;
				}
			}
		}else if(copyCount == 2){
			offset = 2 * (DivDBType._totalTeams - 1);
			for(i=0; i < 2 * (DivDBType._totalTeams - 1); i++) {
				for(k=0; k < DivDBType._matchPerRound; k++) {
					match[i + offset][k]._team1 = match[i][k]._team1;
					match[i + offset][k]._team2 = match[i][k]._team2;
				}
			}       
		}
	}

	
	/**
	 * Sorts by _value, largest first. Only _teamID, _value, _name and _divID are swapped; other
	 * fields stay in their slot.
	 */
	public static void bubble_sort_team_by_value (TeamDBType[] team, int sz ) {
		int i, j;
		TeamDBType tmp = new TeamDBType();
	
		for (i = 0; i < sz; i++) {
			for (j = 1; j < (sz - i); j++) {
				if (team[j - 1]._value < team[j]._value) {			
					tmp._teamID	= team[j - 1]._teamID;
					tmp._value	= team[j - 1]._value;
					tmp._name	= team[j -1]._name;
					tmp._divID	= team[j -1]._divID;
			
					team[j - 1]._teamID		= team[j]._teamID;
					team[j - 1]._value		= team[j]._value;
					team[j - 1]._name		= team[j]._name;
					team[j - 1]._divID		= team[j]._divID;
			
					team[j]._teamID			= tmp._teamID;
					team[j]._value			= tmp._value;
					team[j]._name			= tmp._name;
					team[j]._divID			= tmp._divID;
				}
			}
	    }
	}  

	/**
	 * Sorts by _ptsDouble, largest first, with ties broken by ascending name. Every name must be
	 * non-null.
	 */
	public static void bubble_sort_team_by_ptsDouble (TeamDBType[] team, int sz ) {
		int i, j;
		TeamDBType tmp = new TeamDBType();
	
		for (i = 0; i < sz; i++) {
			for (j = 1; j < (sz - i); j++) {
				if ((team[j - 1]._ptsDouble < team[j]._ptsDouble)
					|| (team[j - 1]._ptsDouble == team[j]._ptsDouble
					&& team[j - 1]._name.compareTo(team[j]._name) > 0)){		
					tmp.copy(team[j - 1]);
					team[j - 1].copy(team[j]);
					team[j].copy(tmp);
				}
			}
	    }
	}

	/**
	 * League table order: points, then goal difference, then goals for, all descending, then name
	 * ascending.
	 */
	public static void bubble_sort_team_by_pts (TeamDBType[] team, int sz ) {
		int	i, j;
		TeamDBType tmp = new TeamDBType();
	
		for (i = 0; i < sz; i++) {
			for (j = 1; j < (sz - i); j++) {
				if ((team[j - 1]._PTS < team[j]._PTS)
					|| (team[j - 1]._PTS == team[j]._PTS
					&& team[j - 1]._GD < team[j]._GD)
					|| (team[j - 1]._PTS == team[j]._PTS
					&& team[j - 1]._GD == team[j]._GD
					&& team[j - 1]._F < team[j]._F)
					|| (team[j - 1]._PTS == team[j]._PTS
					&& team[j - 1]._GD == team[j]._GD
					&& team[j - 1]._F == team[j]._F
					&& team[j - 1]._name.compareTo(team[j]._name) > 0)){

					tmp.copy(team[j - 1]);
					team[j - 1].copy(team[j]);
					team[j].copy(tmp);
				}
			}
	    }
	}

	/**
	 * Same keys as bubble_sort_team_by_pts, with _P, _W and _D (descending) checked before the
	 * name.
	 */
	public static void bubble_sort_team_by_titles(TeamDBType[] team, int sz ) {
		int i, j;
		TeamDBType tmp = new TeamDBType();
	
		for (i = 0; i < sz; i++) {
			for (j = 1; j < (sz - i); j++) {
				if ((team[j - 1]._PTS < team[j]._PTS)
					|| (team[j - 1]._PTS == team[j]._PTS
					&& team[j - 1]._GD < team[j]._GD)
					|| (team[j - 1]._PTS == team[j]._PTS
					&& team[j - 1]._GD == team[j]._GD
					&& team[j - 1]._F < team[j]._F)
					|| (team[j - 1]._PTS == team[j]._PTS
					&& team[j - 1]._GD == team[j]._GD
					&& team[j - 1]._F == team[j]._F
					&& team[j - 1]._P < team[j]._P)
					|| (team[j - 1]._PTS == team[j]._PTS
					&& team[j - 1]._GD == team[j]._GD
					&& team[j - 1]._F == team[j]._F
					&& team[j - 1]._P == team[j]._P
					&& team[j - 1]._W < team[j]._W)
					|| (team[j - 1]._PTS == team[j]._PTS
					&& team[j - 1]._GD == team[j]._GD
					&& team[j - 1]._F == team[j]._F
					&& team[j - 1]._P == team[j]._P
					&& team[j - 1]._W == team[j]._W
					&& team[j - 1]._D < team[j]._D)
					|| (team[j - 1]._PTS == team[j]._PTS
					&& team[j - 1]._GD == team[j]._GD
					&& team[j - 1]._F == team[j]._F
					&& team[j - 1]._P == team[j]._P
					&& team[j - 1]._W== team[j]._W
					&& team[j - 1]._D == team[j]._D
					&& team[j - 1]._name.compareTo(team[j]._name) > 0)){
					tmp.copy(team[j - 1]);
					team[j - 1].copy(team[j]);
					team[j].copy(tmp);
				}
			}
	    }
	}

	/**
	 * Sorts by name, ascending; names must be non-null.
	 */
	public static void bubble_sort_team_by_name (TeamDBType[] team, int sz ) {
		int	i, j;
		TeamDBType tmp = new TeamDBType();
	
		for (i = 0; i < sz; i++) {
			for (j = 1; j < (sz - i); j++) {
				if (team[j - 1]._name.compareTo(team[j]._name) > 0) {
					tmp.copy(team[j - 1]);
					team[j - 1].copy(team[j]);
					team[j].copy(tmp);
				}
			}
	    }
	}

	public static void bubble_sort_teammin_by_name (TeamMinInfoType[] team, int sz ) {
		int i, j;
		TeamMinInfoType tmp = new TeamMinInfoType();
		
		for (i = 0; i < sz; i++) {
			for (j = 1; j < (sz - i); j++) {
				if (team[j - 1]._teamName.compareTo(team[j]._teamName) > 0) {
					tmp.copy(team[j - 1]);
					team[j - 1].copy(team[j]);
					team[j].copy(tmp);
				}
			}
		}
	}

	/**
	 * Fixture[0] must exist even when sz is 0, since it seeds the swap buffer. Sorts the first sz
	 * entries by home-team name, swapping only team IDs and the name.
	 */
	public static void bubble_sort_fixture(FixtureDBType[] Fixture, int sz){
		int i, j;	
		FixtureDBType tmp = new FixtureDBType(Fixture[0]._leagueID, Fixture[0]._divID,
				  Fixture[0]._seasonNo, Fixture[0]._runNo,
				  Fixture[0]._fixtureID, Fixture[0]._team1ID,
				  Fixture[0]._team2ID, Fixture[0]._team1Name);
	
		for (i = 0; i < sz; i++) {
			for (j = 1; j < (sz - i); j++) {
				if (Fixture[j - 1]._team1Name.compareTo(Fixture[j]._team1Name) > 0) {
					tmp._team1ID = Fixture[j - 1]._team1ID;
					tmp._team2ID = Fixture[j - 1]._team2ID;
					tmp._team1Name = Fixture[j - 1]._team1Name;	
				
					Fixture[j - 1]._team1ID = Fixture[j]._team1ID;
					Fixture[j - 1]._team2ID = Fixture[j]._team2ID;
					Fixture[j - 1]._team1Name = Fixture[j]._team1Name;
				
					Fixture[j]._team1ID = tmp._team1ID;
					Fixture[j]._team2ID = tmp._team2ID;
					Fixture[j]._team1Name = tmp._team1Name;				
				}
			}
		}
	}

	/**
	 * Same as bubble_sort_fixture, and the division IDs move with their teams.
	 */
	public static void bubble_sort_fixture_cup(FixtureCupDBType[] Fixture, int sz){
		int i, j;	
		FixtureCupDBType tmp = new FixtureCupDBType(Fixture[0]._leagueID, Fixture[0]._cupID,
				Fixture[0]._seasonNo, Fixture[0]._roundNo,
				Fixture[0]._fixtureID, Fixture[0]._team1ID,
				Fixture[0]._team2ID, Fixture[0]._div1ID,Fixture[0]._div2ID,
				Fixture[0]._team1Name);
	
		for (i = 0; i < sz; i++) {
			for (j = 1; j < (sz - i); j++) {
				if (Fixture[j - 1]._team1Name.compareTo(Fixture[j]._team1Name) > 0) {
					tmp._team1ID = Fixture[j - 1]._team1ID;
					tmp._team2ID = Fixture[j - 1]._team2ID;
					tmp._div1ID = Fixture[j - 1]._div1ID;
					tmp._div2ID = Fixture[j - 1]._div2ID;
					tmp._team1Name = Fixture[j - 1]._team1Name;	
				
					Fixture[j - 1]._team1ID = Fixture[j]._team1ID;
					Fixture[j - 1]._team2ID = Fixture[j]._team2ID;
					Fixture[j - 1]._div1ID = Fixture[j]._div1ID;
					Fixture[j - 1]._div2ID = Fixture[j]._div2ID;
					Fixture[j - 1]._team1Name = Fixture[j]._team1Name;
				
					Fixture[j]._team1ID = tmp._team1ID;
					Fixture[j]._team2ID = tmp._team2ID;
					Fixture[j]._div1ID = tmp._div1ID;
					Fixture[j]._div2ID = tmp._div2ID;
					Fixture[j]._team1Name = tmp._team1Name;				
				}
			}
		}
	}
	
}
