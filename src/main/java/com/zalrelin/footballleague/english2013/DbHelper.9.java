package com.zalrelin.footballleague.english2013;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.zalrelin.footballleague.datatype.ConsecutiveType;
import com.zalrelin.footballleague.datatype.CupDBType;
import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.FixtureCupDBType;
import com.zalrelin.footballleague.datatype.FixtureDBType;
import com.zalrelin.footballleague.datatype.LeagueDBType;

/**
 * Match statistics computed from stored fixtures. Every scan over a division stops at its latest
 * played round: `_curRun` if that round is played, otherwise `_curRun - 1`.
 */
public class DbHelper extends SQLiteOpenHelper {

	public Globals	g;
	
	/**
	 * Returns how many consecutive rounds, counting back from the latest played one, match
	 * `processType` for `teamID`. It returns 0 when `_curRun` is 1 or less, or when the latest
	 * fixture already breaks the streak.
	 */
	public int FindCurrentConsecutive(LeagueDBType l, int processType, DivisionDBType div, int teamID) {		
		int	n, score1, score2;
		int bNo = 0;
		
		// Streak types:
		//        Wins                 0
		//        Draws                1
		//        Losses               2
		//        Losses or Draws      3
		//        Wins or Losses       4
		//        Wins or Draws        5
		//        Not Scoring          6
		//        Not Conceding        7
		
		if (div._curRun > 1) {
			boolean exists = false;
			FixtureDBType fixture = new FixtureDBType();
			int	teams_1, teams_2;
			// The current round may not be played yet, so the walk starts one round earlier in
			// that case.
			exists = isFixturePlayed(l._leagueID, div._divID, l._seasonNo, div._curRun);
			if (exists) {
				n = div._curRun;
			}
			else {
				n = div._curRun - 1;
			}
			// Count backwards from the latest played round until the streak breaks
			while (n != 0) {
				fixture = getFixtureByTeamID(l._leagueID, div._divID, l._seasonNo, n, teamID);
				// A round with no fixture for this team is skipped without ending the streak. For
				// example, wins in rounds 5 and 3 with no game in round 4 count as 2.
				if (fixture._fixtureID != 0) {
					teams_1 = fixture._team1ID;
					teams_2 = fixture._team2ID;
					score1 = fixture._score1;
					score2 = fixture._score2;
					switch (processType) {
				    case 0: //Wins
				        // `teamID` may be either side, so each condition checks the home and away
				        // positions separately.
				        if (!((teams_1 == teamID && score1 > score2) || (teams_2 == teamID && score2 > score1)))
				            return bNo;
				        bNo++;
				        break;
				    case 1: //Draws
				        // Draws and "Wins or Losses" need no side check, because the fixture was
				        // fetched by `teamID`.
				        if (score1 != score2)
				            return bNo;
				        bNo++;
				        break;
				    case 2: //Losses
				        if (!((teams_1 == teamID && score1 < score2) || (teams_2 == teamID && score2 < score1)))
				            return bNo;
				        bNo++;
				        break;
				    case 3: //Losses or Draws
				        if (!((teams_1 == teamID && score1 < score2) || (teams_2 == teamID && score2 < score1) || (score1 == score2)))
				            return bNo;
				        bNo++;
				        break;
				    case 4: //Wins or Losses
				        if (score1 == score2)
				            return bNo;
				        bNo++;
				        break;
				    case 5: //Wins or Draws
				        if (!((teams_1 == teamID && score1 > score2) || (teams_2 == teamID && score2 > score1) || (score1 == score2)))
				            return bNo;
				        bNo++;
				        break;
				    case 6: //Not Scoring
				        if (!((teams_1 == teamID && score1 == 0) || (teams_2 == teamID && score2 == 0)))
				            return bNo;
				        bNo++;
				        break;
				    case 7: //Not Conceding
				        if (!((teams_1 == teamID && score2 == 0) || (teams_2 == teamID && score1 == 0)))
				            return bNo;
				        bNo++;
				        break;
				    // An unknown `processType` never increments and never returns early, so the
				    // walk reaches round 0 and the method returns 0.
				    default:
				        break;
					}
				}
		    	n = n - 1;
		    }
		}
		return bNo;
	}
		
	/**
	 * Finds the longest run this season that matches `searchType` for `teamID`, walking from the
	 * latest played round back to round 1. The returned `ConsecutiveType` has `_no` 0 when nothing
	 * matches or `_curRun` is 1 or less.
	 */
	public ConsecutiveType FindMostConsecutive(LeagueDBType l, int searchType, int processType, int recNo, DivisionDBType div, int teamID) {
		ConsecutiveType	OldCons = new ConsecutiveType();
		ConsecutiveType NewCons = new ConsecutiveType();

		g = new Globals();
		
		int	n, lastmatch;
		// Streak types:
		//        Wins                 0
		//        Draws                1
		//        Losses               2
		//        Losses or Draws      3
		//        Wins or Losses       4
		//        Wins or Draws        5
		//        Not Scoring          6
		//        Not Conceding        7
		
		if (div._curRun > 1) {
			int	score1, score2;
			int	teams_1, teams_2;
			
			FixtureDBType fixture = new FixtureDBType();
			boolean exists = false;
			exists = isFixturePlayed(l._leagueID, div._divID, l._seasonNo, div._curRun);
			if (exists) {
				n = div._curRun;
			}
			else {
				n = div._curRun - 1;
			}
			// A streak is ongoing only if it includes this latest played round.
			lastmatch = n;
		    while (n != 0) {
		        fixture = getFixtureByTeamID(l._leagueID, div._divID, l._seasonNo, n, teamID);
		        // As in `FindCurrentConsecutive`, rounds without a fixture for the team are
		        // skipped and do not end the run.
		        if (fixture._fixtureID != 0) {
			        teams_1 = fixture._team1ID;
			        teams_2 = fixture._team2ID;
			        score1 = fixture._score1;
			        score2 = fixture._score2;
			        
			        switch (searchType) {
					case 0: //Wins
						if ((teams_1 == teamID && score1 > score2) || (teams_2 == teamID && score2 > score1)) {
	                        if (n == lastmatch)
	                            OldCons._bOngoing  = true;
	                        // The walk goes backwards, so `_end` is fixed by the first (latest)
	                        // match of a run, and `_start` moves earlier with each further match.
	                        // For example, wins in rounds 9, 8 and 7 give end 9, start 7, no 3.
	                        if (OldCons._end ==  0)
	                            OldCons._end = n;
	                        OldCons._start = n;
	                        OldCons._no++;
	                        // The comparison is strict, so between two runs of equal length the
	                        // later one, found first, is kept.
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
					    }
	                    else {
	                        if (n == lastmatch)
	                            OldCons._bOngoing = false;
	                        if (OldCons._start == 0)
	                            OldCons._start = n;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
	                        // A non-matching round resets the current run so counting can restart
	                        // further back.
	                        OldCons._no = 0;
	                        OldCons._start = 0;
	                        OldCons._end = 0;
	                        OldCons._bOngoing = false;
	                    }
					    break;
					case 1: //Draws
						if (score1 == score2) {
	                        if (n == lastmatch)
	                            OldCons._bOngoing  = true;
	                        if (OldCons._end ==  0)
	                            OldCons._end = n;
	                        OldCons._start = n;
	                        OldCons._no++;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
					    }
	                    else {
	                        if (n == lastmatch)
	                            OldCons._bOngoing = false;
	                        if (OldCons._start == 0)
	                            OldCons._start = n;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
	                        OldCons._no = 0;
	                        OldCons._start = 0;
	                        OldCons._end = 0;
	                        OldCons._bOngoing = false;
	                    }
					    break;
					case 2: //Losses
						if ((teams_1 == teamID && score1 < score2) || (teams_2 == teamID && score2 < score1)) {
	                        if (n == lastmatch)
	                            OldCons._bOngoing  = true;
	                        if (OldCons._end ==  0)
	                            OldCons._end = n;
	                        OldCons._start = n;
	                        OldCons._no++;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
					    }
	                    else {
	                        if (n == lastmatch)
	                            OldCons._bOngoing = false;
	                        if (OldCons._start ==  0)
	                        	OldCons._start = n;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
	                        OldCons._no = 0;
	                        OldCons._start = 0;
	                        OldCons._end = 0;
	                        OldCons._bOngoing = false;
	                    }
					    break;
					case 3: //Losses or Draws
						if ((teams_1 == teamID && score1 < score2) || (teams_2 == teamID && score2 < score1) || (score1 == score2)) {
	                        if (n == lastmatch)
	                            OldCons._bOngoing  = true;
	                        if (OldCons._end ==  0)
	                            OldCons._end = n;
	                        OldCons._start = n;
	                        OldCons._no++;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
					    }
	                    else {
	                        if (n == lastmatch)
	                            OldCons._bOngoing = false;
	                        if (OldCons._start ==  0)
	                        	OldCons._start = n;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
	                        OldCons._no = 0;
	                        OldCons._start = 0;
	                        OldCons._end = 0;
	                        OldCons._bOngoing = false;
	                    }
					    break;
					case 4: //Wins or Losses
						if (score1 != score2) {
	                        if (n == lastmatch)
	                            OldCons._bOngoing  = true;
	                        if (OldCons._end ==  0)
	                            OldCons._end = n;
	                        OldCons._start = n;
	                        OldCons._no++;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
					    }
	                    else {
	                        if (n == lastmatch)
	                            OldCons._bOngoing = true;
	                        if (OldCons._start ==  0)
	                        	OldCons._start = n;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
	                        OldCons._no = 0;
	                        OldCons._start = 0;
	                        OldCons._end = 0;
	                        OldCons._bOngoing = false;
	                    }
					    break;
					case 5: //Wins or Draws
						if ((teams_1 == teamID && score1 > score2) || (teams_2 == teamID && score2 > score1) || (score1 == score2)) {
	                        if (n == lastmatch)
	                            OldCons._bOngoing  = true;
	                        if (OldCons._end ==  0)
	                            OldCons._end = n;
	                        OldCons._start = n;
	                        OldCons._no++;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
					    }
	                    else {
	                        if (n == lastmatch)
	                            OldCons._bOngoing = false;
	                        if (OldCons._start ==  0)
	                        	OldCons._start = n;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
	                        OldCons._no = 0;
	                        OldCons._start = 0;
	                        OldCons._end = 0;
	                        OldCons._bOngoing = false;
	                    }
					    break;
					case 6: //Not Scoring
						if ((teams_1 == teamID && score1 ==  0) || (teams_2 == teamID && score2 == 0)) {                    
	                        if (n == lastmatch)
	                            OldCons._bOngoing  = true;
	                        if (OldCons._end ==  0)
	                            OldCons._end = n;
	                        OldCons._start = n;
	                        OldCons._no++;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
					    }
	                    else {
	                        if (n == lastmatch)
	                            OldCons._bOngoing = false;
	                        if (OldCons._start ==  0)
	                        	OldCons._start = n;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
	                        OldCons._no = 0;
	                        OldCons._start = 0;
	                        OldCons._end = 0;
	                        OldCons._bOngoing = false;
	                    }
					    break;
					case 7: //Not Conceding
						if ((teams_1 == teamID && score2 ==  0) || (teams_2 == teamID && score1 == 0)) {
	                        if (n == lastmatch)
	                            OldCons._bOngoing  = true;
	                        if (OldCons._end ==  0)
	                            OldCons._end = n;
	                        OldCons._start = n;
	                        OldCons._no++;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
					    }
	                    else {
	                        if (n == lastmatch)
	                            OldCons._bOngoing = false;
	                        if (OldCons._start ==  0)
	                        	OldCons._start = n;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
	                        OldCons._no = 0;
	                        OldCons._start = 0;
	                        OldCons._end = 0;
	                        OldCons._bOngoing = false;
	                    }
					    break;
					default:
					    break;
					}
		        }
		        n--;
		    }
		}
		return NewCons;
	}	
		
	/**
	 * Builds a 10 by 10 table of result counts for one division, indexed by [score1][score2]. For
	 * example, a 2-1 result adds 1 to `freqScore[2][1]`. Each side's score must lie from 0 to 9.
	 */
	public int[][] FindFreqScore(LeagueDBType l, int searchType, int recNo, DivisionDBType div) {
		int n;
		int score1,score2;
		int[][] freqScore = new int[10][10];
		
		if (div._curRun > 1) {
			// `getFixture` fills this array for one round and returns how many entries it set. The
			// array is sized to the division's matches per round and reused for every round.
			FixtureDBType[] fixture = new FixtureDBType[div._matchPerRound];
			boolean exists = false;
			exists = isFixturePlayed(l._leagueID, div._divID, l._seasonNo, div._curRun);
			if (exists) {
				n = div._curRun;
			}
			else {
				n = div._curRun - 1;
			}
	        for (int j = 1; j <= n; j++) {
		        int count = getFixture(l._leagueID, div._divID, l._seasonNo, j, fixture);
		        for (int i = 0; i < count; i++) {
		        	score1 = fixture[i]._score1;
		        	score2 = fixture[i]._score2;
		        	freqScore[score1][score2]++;
		        }
	        }
		}
		return freqScore;
	}

	/**
	 * The same table, summed over the first `_noDivsions` entries of `div`.
	 */
	public int[][] FindFreqScore(LeagueDBType l, int searchType, int recNo, DivisionDBType[] div) {
		int n;
		int score1, score2;
		int[][] freqScore = new int[10][10];
		
		// Only the first division's round number decides whether anything is counted. After that,
		// each division uses its own `_curRun`.
		if (div[0]._curRun > 1) {
			FixtureDBType[] fixture;
			boolean exists = false;
			for (int k = 0; k < l._noDivsions; k++) {
				fixture = new FixtureDBType[div[k]._matchPerRound];
				exists = isFixturePlayed(l._leagueID, div[k]._divID, l._seasonNo, div[k]._curRun);
				if (exists) {
					n = div[k]._curRun;
				}
				else {
					n = div[k]._curRun - 1;
				}
		        for (int j = 1; j <= n; j++) {
			        int count = getFixture(l._leagueID, div[k]._divID, l._seasonNo, j, fixture);
			        for (int i = 0; i < count; i++) {
			        	score1 = fixture[i]._score1;
			        	score2 = fixture[i]._score2;
			        	freqScore[score1][score2]++;
			        }
		        }
			}
		}
		return freqScore;
	}
		
	/**
	 * Returns every fixture in the division whose winning margin equals the largest margin this
	 * season, so ties all appear. For example, results 3-0, 1-4 and 2-2 give margin 3 and return
	 * 3-0 and 1-4.
	 */
	public FixtureDBType[] FindBiggestWin(LeagueDBType l, int searchType, int recNo, DivisionDBType div) {
		FixtureDBType[] ret;
		int	num = 0;		
		int n,diff,odiff = 0;
		int omaxgoals = 0;

		if (div._curRun > 1) {
			FixtureDBType[] fixture = new FixtureDBType[div._matchPerRound];
			int	score1, score2, maxgoals;
			boolean exists = false;
			exists = isFixturePlayed(l._leagueID, div._divID, l._seasonNo, div._curRun);
			if (exists) {
				n = div._curRun;
			}
			else {
				n = div._curRun - 1;
			}
	        // Pass one finds the largest absolute margin among decisive results. Draws only affect
	        // `omaxgoals`.
	        for (int j = 1; j <= n; j++) {
		        int count = getFixture(l._leagueID, div._divID, l._seasonNo, j, fixture);
		        for (int i = 0; i < count; i++) {
		        	score1 = fixture[i]._score1;
					score2 = fixture[i]._score2;
					maxgoals = score1 + score2;
					if (score1 != score2) {
						diff = score1 - score2;
						if ((Math.abs(diff) > Math.abs(odiff)) || ((Math.abs(diff) == Math.abs(odiff)) && (maxgoals > omaxgoals))) {
							odiff = diff;
						}
					}
		        	if (maxgoals > omaxgoals) {
						omaxgoals = maxgoals;
					}
		        }
	        }
			
	        // Pass two counts the fixtures with that margin so the result array can be sized
	        // exactly. Pass three must use the same filter, or `k` would not fill `ret` exactly.
	        for (int j = 1; j <= n; j++) {
		        int count = getFixture(l._leagueID, div._divID, l._seasonNo, j, fixture);
		        for (int i = 0; i < count; i++) {
		        	score1 = fixture[i]._score1;
					score2 = fixture[i]._score2;
					maxgoals = score1 + score2;
					if (score1 != score2) {
						diff = score1 - score2;
						if (Math.abs(diff) == Math.abs(odiff))
							num++;
					}
		        }
	        }			
		
	        // If every result was a draw, `odiff` stays 0 and no fixture passes the `score1 !=
	        // score2` test, so the array is empty.
	        ret = new FixtureDBType[num];
			for (int i = 0; i < num; i++) {
				ret[i] = new FixtureDBType();
			}

	        int k = 0;
			for (int j = 1; j <= n; j++) {
		        int count = getFixture(l._leagueID, div._divID, l._seasonNo, j, fixture);
		        for (int i = 0; i < count; i++) {
		        	score1 = fixture[i]._score1;
					score2 = fixture[i]._score2;
					maxgoals = score1 + score2;
					if (score1 != score2) {
						diff = score1 - score2;
						if (Math.abs(diff) == Math.abs(odiff)) {
		                   ret[k].copy(fixture[i]); 
		                   k++;
						}
					}
		        }
			}
		}
		else {
			// When no rounds are scanned, a single blank fixture is returned instead of an empty
			// array.
			ret = new FixtureDBType[1];
			ret[0] = new FixtureDBType();
		}
		
		return ret;
	}

	public FixtureDBType[] FindBiggestWin(LeagueDBType l, int searchType, int recNo, DivisionDBType[] div) {
		FixtureDBType[] ret;
		int[]	max;
		int	score1, score2, diff, maxgoals;
		int	num = 0;		
		int	odiff = 0;
		int	omaxgoals = 0;
		int	k;
		boolean exists = false;

		// Each division's last played round is stored in `max[d]`, so passes two and three scan
		// the same rounds as pass one.
		max = new int[l._noDivsions];
		
		if (div[0]._curRun > 1) {
	        for (int d = 0; d < l._noDivsions; d++) {
	        	FixtureDBType[] fixture = new FixtureDBType[div[d]._matchPerRound];
	    		exists = isFixturePlayed(l._leagueID, div[d]._divID, l._seasonNo, div[d]._curRun);
	    		if (exists) {
	    			max[d] = div[d]._curRun;
	    		}
	    		else {
	    			max[d] = div[d]._curRun - 1;
	    		}
	            for (int j = 1; j <= max[d]; j++) {
			        int count = getFixture(l._leagueID, div[d]._divID, l._seasonNo, j, fixture);
			        for (int i = 0; i < count; i++) {
			        	score1 = fixture[i]._score1;
						score2 = fixture[i]._score2;
						maxgoals = score1 + score2;
						if (score1 != score2) {
							diff = score1 - score2;
							if ((Math.abs(diff) > Math.abs(odiff)) || ((Math.abs(diff) == Math.abs(odiff)) && (maxgoals > omaxgoals))) {
								odiff = diff;
							}
						}
			        	if (maxgoals > omaxgoals) {
							omaxgoals = maxgoals;
						}
			        }
	            }
	        }

	        for (int d = 0; d < l._noDivsions; d++) {
	        	for (int j = 1; j <= max[d]; j++) {
	        		FixtureDBType[] fixture = new FixtureDBType[div[d]._matchPerRound];
			        int count = getFixture(l._leagueID, div[d]._divID, l._seasonNo, j, fixture);
			        for (int i = 0; i < count; i++) {
			        	score1 = fixture[i]._score1;
						score2 = fixture[i]._score2;
						maxgoals = score1 + score2;
						if (score1 != score2) {
							diff = score1 - score2;
							if (Math.abs(diff) == Math.abs(odiff))
								num++;
						}
			        }
		        }
	        }
	        
	        ret = new FixtureDBType[num];
			for (int i = 0; i < num; i++) {
				ret[i] = new FixtureDBType();
			}

	        k = 0;
			for (int d = 0; d < l._noDivsions; d++) {
	        	FixtureDBType[] fixture = new FixtureDBType[div[d]._matchPerRound];
				for (int j = 1; j <= max[d]; j++) {
			        int count = getFixture(l._leagueID, div[d]._divID, l._seasonNo, j, fixture);
			        for (int i = 0; i < count; i++) {
			        	score1 = fixture[i]._score1;
						score2 = fixture[i]._score2;
						maxgoals = score1 + score2;
						if (score1 != score2) {
							diff = score1 - score2;
							if (Math.abs(diff) == Math.abs(odiff)) {
								ret[k].copy(fixture[i]); 
								Log.d("DbHelper","Next " + num + " Score:" + score1 + ":" + score2 + " ID:" + fixture[i]._team1ID);
								k++;
							}
						}
			        }
				}
			}
			
		}
		else {
			ret = new FixtureDBType[1];
			ret[0] = new FixtureDBType();
		}
		
		return ret;
	}
	
	/**
	 * Returns the single cup fixture with the largest margin over all played rounds, scored with
	 * `getETScore`. It returns a blank fixture if no round qualifies.
	 */
	public FixtureCupDBType FindBiggestWinCup(LeagueDBType l) {
		g = new Globals();
		FixtureCupDBType ret;
		int	score1, score2, maxgoals;
		int count,diff,odiff = 0;		
		int maxgoals2 = 0;
		int	k;
		
		ret = new FixtureCupDBType();

		for (int i = 1; i <= l._maxCupRounds; i++) {
	    	CupDBType cup = getCupInfoByRoundNo(l._leagueID, l._cupID, i);
	    	// A round holds `_totalTeams / 2` ties. For example, 16 teams give 8 fixtures.
	    	count = cup._totalTeams / 2;
	    	// The array is pre-filled with blank fixtures, so a round with no stored fixtures
	    	// leaves `_fixtureID` at 0 and is skipped below.
	    	FixtureCupDBType[] fixturecup = new FixtureCupDBType[count];
	    	for (int j = 0; j < count; j++) {
				fixturecup[j] = new FixtureCupDBType();
			}
			count = getFixtureCup(l._leagueID, l._cupID, l._seasonNo, i, fixturecup);
			// Only the first fixture's ID and status are checked to decide whether to scan the
			// whole round.
			if (fixturecup[0]._fixtureID != 0) { 
				// Only rounds whose status marks them as played
				if (fixturecup[0]._status == 1) {
					for (k = 0; k < count; k++) {
						score1 = getETScore(fixturecup[k]._score1);
						score2 = getETScore(fixturecup[k]._score2);
						maxgoals = score1 + score2;
						if (score1 != score2) {
							diff = score1 - score2;
							// A fixture replaces the current best on a strictly larger margin, or
							// on an equal margin with more goals than the highest total seen so
							// far in any scanned fixture. Otherwise the earlier fixture is kept.
							if ((Math.abs(diff) > Math.abs(odiff)) || ((Math.abs(diff) == Math.abs(odiff)) && (maxgoals > maxgoals2))) {
								ret.copy(fixturecup[k]);
								odiff = diff; 
							}
						}
						if (maxgoals > maxgoals2) {
							maxgoals2 = maxgoals;
						}
					}
				}
			}
		}
		return ret;
	}
	
	/**
	 * Reads the fixture of the last cup round (`_maxCupRounds`) for the given season. It returns a
	 * blank `FixtureCupDBType` when there is no such row or the query fails.
	 */
	public FixtureCupDBType FindCupWinner(LeagueDBType l, int seasonNo) {
		FixtureCupDBType fixturecup = new FixtureCupDBType();
		
		int	roundNo = l._maxCupRounds;
		
		SQLiteDatabase db = this.getReadableDatabase();
	    
	    String selectQuery = "fixturecup";
	    String selection = "leagueID=? AND cupID=? AND seasonNo=? AND roundNo=?";
	    String [] selectionArgs = {String.valueOf(l._leagueID),String.valueOf(l._cupID),String.valueOf(seasonNo),String.valueOf(roundNo)};
	    	
	    // Read from DB
	    try {
	    	Cursor c = db.query(selectQuery, null, selection, selectionArgs, null, null, null);
		    // Only the first matching row is read.
		    if (c.moveToFirst()) {
				fixturecup = new FixtureCupDBType(l._leagueID, l._cupID, seasonNo, roundNo, 
						c.getInt(c.getColumnIndex("fixtureID")),
						c.getInt(c.getColumnIndex("team1ID")),
						c.getInt(c.getColumnIndex("team2ID")),
						c.getInt(c.getColumnIndex("score1")),
						c.getInt(c.getColumnIndex("score2")),
						c.getString(c.getColumnIndex("scorers1")),
						c.getString(c.getColumnIndex("scorers2")),
						c.getInt(c.getColumnIndex("status")),
						c.getLong(c.getColumnIndex("timestamp")),
						c.getInt(c.getColumnIndex("div1ID")),
						c.getInt(c.getColumnIndex("div2ID")),
						c.getInt(c.getColumnIndex("pen1")),
						c.getInt(c.getColumnIndex("pen2")));
				fixturecup._id = c.getLong(c.getColumnIndex("_id"));
		    }
		} catch (Exception ex) {
	    	// The exception is logged and not rethrown, so callers get the fixture built up to
	    	// that point, usually a blank one.
	    	Log.d("DbHelper","Exception for cup fixture query " + ex.getMessage());
	    }
		return fixturecup;
	}	
}
