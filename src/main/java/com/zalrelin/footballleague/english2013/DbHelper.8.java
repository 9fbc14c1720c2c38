package com.zalrelin.footballleague.english2013;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zalrelin.footballleague.datatype.AllMatchType;
import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.FixtureDBType;
import com.zalrelin.footballleague.datatype.GoalDBType;
import com.zalrelin.footballleague.datatype.LeagueDBType;
import com.zalrelin.footballleague.datatype.PlayMatchType;
import com.zalrelin.footballleague.datatype.PlayerDBType;
import com.zalrelin.footballleague.datatype.TeamDBType;
import java.util.Random;

public class DbHelper extends SQLiteOpenHelper {
	
	/**
	 * This fills playmatch with two rows per fixture of a played round and returns the fixture
	 * count. The caller must supply at least 2*count preallocated entries.
	 */
	public int getPastSeasonFixtureForPlayMatch(LeagueDBType l, int divID, int seasonNo, int runNo, PlayMatchType[] playmatch){
		Globals				globals = new Globals();
		
		
		DivisionDBType		div = getDivisionInfoByLeagueIDdivID(l._leagueID, divID);
		
		FixtureDBType[]		fixture 	= new FixtureDBType[div._matchPerRound];

		for (int i = 0; i < div._matchPerRound; i++) {
			fixture[i] = new FixtureDBType();
		}
		
		// A count different from _matchPerRound is only logged. The rows are still built for the
		// fixtures that were returned.
		int count = getFixture(l._leagueID, divID, seasonNo, runNo, fixture);
		if(count != div._matchPerRound){
			Log.d("DbHelper", "getPastSeasonFixtureForPlayMatch count:" + count + " <> matchPerRound:" + div._matchPerRound);
		}
		if(count == 0){
			Log.d("DbHelper", "getPastSeasonFixtureForPlayMatch count is 0");
		} else {
		
			int					fix_index = 0;
			boolean				newPlayMatchItem = false;
						
			// Each fixture fills two rows: a header row with the score and a row listing the scorers
			for(int i = 0; i < count*2; i+=2) {
				playmatch[i]._teamHome = getTeamNameByID(l._leagueID, fixture[fix_index]._team1ID);
				playmatch[i]._teamAway = getTeamNameByID(l._leagueID, fixture[fix_index]._team2ID);
				
				// Highlight 1 marks my team at home and 2 marks it away. Otherwise the value is
				// left as it was.
				if(fixture[fix_index]._team1ID == l._myTeamID){
					playmatch[i].setHighlight(1);
				} else if(fixture[fix_index]._team2ID == l._myTeamID) {
					playmatch[i].setHighlight(2);
				} 
				
				playmatch[i]._vs = "-";
				playmatch[i].setWidth(0, 0.41, 0.06, 0.05, 0.42, 0.06);
				playmatch[i]._type = 0;
				playmatch[i]._fixtureID = fixture[fix_index]._fixtureID;
				playmatch[i+1]._fixtureID = fixture[fix_index]._fixtureID;
				
				if(newPlayMatchItem){
					newPlayMatchItem = false;
				} else {
					newPlayMatchItem = true;
				}
				

				// Both rows of a fixture share one value, which alternates per fixture starting
				// with true, so shading groups the score row with its scorer row.
				playmatch[i]._isEven = newPlayMatchItem;
				playmatch[i+1]._isEven = newPlayMatchItem;
				
				playmatch[i]._status = true;
				playmatch[i]._scoreHome = Integer.toString(fixture[fix_index]._score1);
				playmatch[i]._scoreAway = Integer.toString(fixture[fix_index]._score2);
					
				playmatch[i]._timestamp = fixture[fix_index]._timestamp;
				
				playmatch[i+1]._type = 1;
				playmatch[i+1].setWidth(0, 0.41, 0.06, 0.05, 0.42, 0.06);
				
				playmatch[i+1]._type = 1;
				playmatch[i+1].setWidth(0, 0.41, 0.06, 0.05, 0.42, 0.06);
				playmatch[i+1]._teamHome = "";
				playmatch[i+1]._teamAway = "";
				playmatch[i+1]._smallerFont = true;
			
				GoalDBType[]		goal;
				
				if(fixture[fix_index]._score1 > 0){
					goal = new GoalDBType[fixture[fix_index]._score1];
					// The loop below reads _score1 entries, so getGoals must return at least that
					// many goals.
					goal = getGoals(l._leagueID, seasonNo, divID, fixture[fix_index]._team1ID, fixture[fix_index]._fixtureID, 0, fixture[fix_index]._runNo);
					
					for(int z = 0; z <fixture[fix_index]._score1; z++) {
						// When the team has no players, only the goal minutes are listed.
						if(getPlayerCount(l._leagueID, fixture[fix_index]._team1ID) > 0){
							PlayerDBType		player = new PlayerDBType();
							player = getPlayerInfoByPlayerID(l._leagueID, fixture[fix_index]._team1ID, goal[z]._playerID);
							if(playmatch[i+1]._teamHome == ""){
								playmatch[i+1]._teamHome = player._name2 + " " + goal[z]._min + "'";
							} else {
								playmatch[i+1]._teamHome = playmatch[i+1]._teamHome + ", " + player._name2 + " " + goal[z]._min + "'"; 
							}
						} else {
							if(playmatch[i+1]._teamHome == ""){
								playmatch[i+1]._teamHome = goal[z]._min + "'";
							} else {
								playmatch[i+1]._teamHome = playmatch[i+1]._teamHome + ", " + goal[z]._min + "'"; 
							}
						}
						
					}
				}
				
				if(fixture[fix_index]._score2 > 0){
					goal = new GoalDBType[fixture[fix_index]._score2];
					
					goal = getGoals(l._leagueID, seasonNo, divID, fixture[fix_index]._team2ID, fixture[fix_index]._fixtureID, 0, fixture[fix_index]._runNo);
					
					for(int z = 0; z <fixture[fix_index]._score2; z++) {
						if(getPlayerCount(l._leagueID, fixture[fix_index]._team2ID) > 0){
							PlayerDBType		player = new PlayerDBType();
							player = getPlayerInfoByPlayerID(l._leagueID, fixture[fix_index]._team2ID, goal[z]._playerID);
							
							if(playmatch[i+1]._teamAway == ""){
								playmatch[i+1]._teamAway = player._name2 + " " + goal[z]._min + "'";
							} else {
								playmatch[i+1]._teamAway = playmatch[i+1]._teamAway + ", " + player._name2 + " " + goal[z]._min + "'"; 
							}
						} else {
							if(playmatch[i+1]._teamAway == ""){
								playmatch[i+1]._teamAway = goal[z]._min + "'";
							} else {
								playmatch[i+1]._teamAway = playmatch[i+1]._teamAway + ", " + goal[z]._min + "'"; 
							}
						}
						
					}
				}
				
				
				playmatch[i+1]._vs = "";
				
				playmatch[i+1]._status = true;
				playmatch[i+1]._scoreHome = "";
				playmatch[i+1]._scoreAway = "";
					
				fix_index++;
			}
		}
		
		return count;
	}
	
	public void playMatch(final LeagueDBType gleague, Context context, final Random randomGenerator, Handler mHandler){
		Globals				globals = new Globals();
		Message 			msg;
		Bundle				bundle;
		String				message;
		boolean 			bSuccess;
		boolean				bSuccessLeague = false;
		
		
		// A _leagueID of 0 means no league is loaded, and nothing is simulated.
		if(gleague._leagueID != 0) {			
			msg = mHandler.obtainMessage(1);
			bundle = new Bundle();
			message = "Wait for matches to be completed before pressing other buttons.";
			bundle.putString("toast", message);
			msg.setData(bundle);
	        mHandler.sendMessage(msg);
	        
	        SQLiteDatabase db = this.getWritableDatabase();
				
			ContentValues cv = new ContentValues();
			
			DivisionDBType[]	divisions	= new DivisionDBType[gleague._noDivsions];
				
			for(int i = 0; i < gleague._noDivsions; i++) {
				divisions[i] = new DivisionDBType();
			}
			
			// This loop relies on the returned array holding at least _noDivsions entries.
			divisions = getDivisionInfoByLeagueID(gleague._leagueID);
			
			for(int a = 0; a < gleague._noDivsions; a++){
				bSuccess = false;
					// A division whose curRun has passed _maxRun has finished its season and is
					// skipped.
					if(divisions[a]._curRun <= divisions[a]._maxRun) {
						int matchPerRound = divisions[a]._matchPerRound;
						
						msg = mHandler.obtainMessage(1);
						bundle = new Bundle();
						message = "Simulating " + divisions[a]._divName + "\nmatches...";
						bundle.putString("toast", message);
						msg.setData(bundle);
				        mHandler.sendMessage(msg);
						
						FixtureDBType[]		fixture 	= new FixtureDBType[matchPerRound];
						
						for (int i = 0; i < matchPerRound; i++) {
							fixture[i] = new FixtureDBType();
						}

						int count = getFixture(gleague._leagueID, divisions[a]._divID, gleague._seasonNo, divisions[a]._curRun, fixture);

						for (int i = 0; i < count; i++) {
							TeamDBType		teamHome = new TeamDBType();
							TeamDBType		teamAway = new TeamDBType();
							
							teamHome = getTeamInfoByID(gleague._leagueID, divisions[a]._divID, fixture[i]._team1ID);
							teamAway = getTeamInfoByID(gleague._leagueID,divisions[a]._divID, fixture[i]._team2ID);
							
							// Only fixtures with status 0 are simulated. Status 1 is written with
							// the scores, so a second call for the same round only logs.
							if(fixture[i]._status == 0){
								fixture[i]._status = 1;
								
								fixture[i]._timestamp = System.currentTimeMillis();
								
								double tem;
								double tem1;
								double tem2;
								double tem3;
								
								double lastresult1 = 0.50;				// 0 = loss, 0.50 draw, 1.0 = win
								double lastresult2 = 0.50; 
								double awayLastResult1;
								double awayLastResult2;
								double result1 = 0;
								double result2 = 0;
								
								double temcen1 = 0.75;
								double temcen2 = 0.75;
								
								tem = randomGenerator.nextFloat();
								tem1 = randomGenerator.nextFloat();
								tem2 = randomGenerator.nextFloat()*temcen1;
								tem3 = randomGenerator.nextFloat();
								
								// FindLastResults reads gleague._matchNo, which is only
								// incremented after every division has been played, so it looks
								// back from the round being simulated.
								double[]	lastResults = FindLastResults(gleague, divisions[a], teamHome);
								lastresult1 = lastResults[0];
								lastresult2 = lastResults[1];
								
								// For example, with _skillsRating 80, _attack 70, tem and tem1 at
								// 1, and tem2 and tem3 at 0: 3.36 + 1.568 = 4.928, which gives 4
								// goals after truncation.
								result1 = teamHome._skillsRating*4.2/100.0*tem + teamHome._attack*teamHome._skillsRating*2.8/10000.0*tem1 - teamAway._defend*teamAway._skillsRating*2.2/10000.0*tem2 + 2.5*tem3*(0.6*lastresult1+0.4*lastresult2);
								
								result1 = ChelseaHack(teamAway._name, result1);
								
								if(result1 < 0) {
									result1 = 0;
								}
								//end Home
							
								tem = randomGenerator.nextFloat()*temcen2;
								tem1 = randomGenerator.nextFloat()*temcen2;
								tem2 = randomGenerator.nextFloat();
								tem3 = randomGenerator.nextFloat()*temcen2;
								
								if(ChelseaHack2(teamAway._name)) {
									tem = tem*1.14;
									tem1 = tem1*1.15;
									tem3 = tem2*1.15;
								}
								
								lastResults = FindLastResults(gleague, divisions[a], teamAway);
								awayLastResult1 = lastResults[0];
								awayLastResult2 = lastResults[1];
								
								result2 = teamAway._skillsRating*4.2/100.0*tem + teamAway._attack*teamAway._skillsRating*2.8/10000.0*tem1 - teamHome._defend*teamHome._skillsRating*2.2/10000.0*tem2 + 2.5*tem3*(0.6*awayLastResult1+0.4*awayLastResult2);
								
								result2 = ChelseaHack(teamHome._name, result2); 
								
								if(result2 < 0) {
									result2 = 0;
								}
								
								// Result goes against the team classes: simulate both scores again
								boolean corrected = false;
								
								// Only one rerun happens, and it uses the damped factors for both
								// sides. The new scores may still go against the team classes and
								// may be negative until the clamp further down.
								if((teamHome._teamClass > teamAway._teamClass) && (result1 < result2)){
									corrected = true;
								} else if((teamHome._teamClass < teamAway._teamClass) && (result1 > result2)){
									corrected = true;
								}
								
								if(corrected){
									tem = randomGenerator.nextFloat()*temcen2; 
									tem1 = randomGenerator.nextFloat()*temcen2;
									tem2 = randomGenerator.nextFloat();
									tem3 = randomGenerator.nextFloat()*temcen2; 
									
									result1 = teamHome._skillsRating*4.2/100.0*tem + teamHome._attack*teamHome._skillsRating*2.8/10000.0*tem1 - teamAway._defend*teamAway._skillsRating*2.2/10000.0*tem2 + 2.5*tem3*(0.6*lastresult1+0.4*lastresult2); 
									
									
									tem = randomGenerator.nextFloat()*temcen2; 
									tem1 = randomGenerator.nextFloat()*temcen2;
									tem2 = randomGenerator.nextFloat();
									tem3 = randomGenerator.nextFloat()*temcen2;
									
									result2 = teamAway._skillsRating*4.2/100.0*tem + teamAway._attack*teamAway._skillsRating*2.8/10000.0*tem1 - teamHome._defend*teamHome._skillsRating*2.2/10000.0*tem2 + 2.5*tem3*(0.6*awayLastResult1+0.4*awayLastResult2);
									
								}
								
								boolean bDraw = false;
								int drawnumber = 0;
								drawnumber = randomGenerator.nextInt(100);
								
								// drawnumber is 0 to 99, so a division with _comRating 50 checks
								// for a draw on 40 of 100 matches. A _comRating of 125 or more
								// checks every match.
								if(drawnumber < (int)(divisions[a]._comRating*0.8)) {
									tem = result1 + result2;
									
									if(result1 > result2) {
										tem1 = result1;
									} else {
										tem1 = result2;
									}
									// A draw is flagged when the larger score is under 80% of the
									// total. For 2.0 and 1.0 the share is 2/3, about 0.67, so it
									// is flagged. When both are 0 the ratio is 0/0, which is NaN,
									// and NaN < 0.8 is false, so nothing is flagged.
									if((tem1/tem) < 0.8) {
										bDraw = true;
									}
								}
								
								if(bDraw) {
									result1 = 0.8*result2;
								} else {
									switch(a) {
									case 0:
										// This applies to the division at index 0 only.
										// nextInt(10) > 4 holds on 5 of 10 draws, and only big
										// home margins are cut. Away wins and divisions at index 2
										// and 3 keep their scores.
										if(randomGenerator.nextInt(10) > 4 && (result1 - result2) > 4.2) {
											
											result1 = result1 - 1;
											
											if((result1 + result2) > 5.2) {
												// Moving result2 into result1 keeps the margin but
												// lowers the total. For example, 7.0 v 1.5 becomes
												// 6.0 v 1.5 after the first cut, and 4.5 v 0 after
												// this one.
												result1 = result1 - result2;
												result2 = 0;
											}
										}
										
										break;
									case 1:
										
										if((result1 - result2) > 5.2) {
											
											result1 = result1 - 1;
											
											if((result1 + result2) > 6.2) {
												result1 = result1 - result2;
												result2 = 0;
											}
										}
										
										break;
									case 2:
										
										break;
									case 3:
										
										break;
									}
									
								}
								
								// This clamp must run after the rerun and the margin cuts, because
								// both can leave a score below zero.
								if(result1 < 0) {
									result1 = 0;
								}
								if(result2 < 0) {
									result2 = 0;
								}
								// Casting truncates, so 2.9 becomes 2 goals.
								fixture[i]._score1 = (int)result1;
								fixture[i]._score2 = (int)result2;
								
								bSuccess = true;
								bSuccessLeague = true;
								
								cv.clear();
				
								cv.put("timestamp", fixture[i]._timestamp);
								cv.put("score1", fixture[i]._score1);
								cv.put("score2", fixture[i]._score2);
								
								cv.put("status", fixture[i]._status);
								
								// A failed update is only logged. updateTeamResults and setScorers
								// still use the in-memory scores.
								try {
									db.update("fixture", cv, "_id=?",  new String[] {String.valueOf(fixture[i]._id)});	
								} catch(Exception e) {
									Log.d("DbHelper", "Update Fixture fails for div " + divisions[a]._divName + " Fix:"+ fixture[i]._id);
								}
								
								//Update team results
								updateTeamResults(gleague, divisions[a], fixture[i]);
								if(gleague._maxPlayers > 0){
									setScorers(gleague, divisions[a], fixture[i],randomGenerator, 90, a);
								}
								
								
							}	else {
								Log.d("DbHelper", "Error Rd"+divisions[a]._curRun +" of "+divisions[a]._divName+" has been played");
							}
							
						}
						
						// curRun advances only if at least one fixture of this division was
						// simulated in this call.
						if(bSuccess){
							
							divisions[a]._curRun++;
							
							cv.clear();
							cv.put("curRun", divisions[a]._curRun);
							db.update("division", cv, "leagueID=? AND divID=?",  new String[] {String.valueOf(divisions[a]._leagueID), String.valueOf(divisions[a]._divID)});
							
							updateTeamCurPos(divisions[a]); 
							
							// curRun equal to _maxRun + 1 means the final round has just been
							// played. The champion message is sent only for the division
							// gleague._divID names.
							if(((divisions[a]._curRun) == divisions[a]._maxRun + 1) && (gleague._divID == divisions[a]._divID)) {
								TeamDBType		winner = getTeamInfoByDivisionByCurPos(gleague._leagueID, divisions[a]._divID, 1); //getting the champion
								msg = mHandler.obtainMessage(1);
								bundle = new Bundle();
								
								if((gleague._teamID) == winner._teamID) {
									message = "Congratulations! Your team " + winner._name + " are the "+ divisions[a]._divName+ " Champions!";
									bundle.putString("toast", message);
									msg.setData(bundle);
							        mHandler.sendMessage(msg);
								} else {
									message = divisions[a]._divName + " has been completed.\n The champions are " + winner._name + ".";
									bundle.putString("toast", message);
									msg.setData(bundle);
							        mHandler.sendMessage(msg);
								}
								
							}
							if(divisions[a]._curRun  == (divisions[a]._maxRun + 1)) { 
								addTeamPastResults(gleague, divisions[a]);
							}
						}
						
					} else {
						Log.d("DbHelper", "playMatch Season is Over!");
						
					}
			}
			
			// _matchNo rises once per call, however many divisions played. The next match is then
			// looked up so that the first round of a cup is drawn before it is played.
			if(bSuccessLeague) {
					
				gleague._matchNo = gleague._matchNo + 1;
				cv.clear();
				cv.put("matchNo", gleague._matchNo);
				db.update("league", cv, "leagueID=?",  new String[] {String.valueOf(gleague._leagueID)});
				
				AllMatchType		match = new AllMatchType();
				match = getAllMatchInfoByMatchNo(gleague._leagueID, gleague._seasonNo, gleague._cupID, gleague._matchNo);
				
				if(match._isCup == 1 && match._runNo == 1 && match._drawnStatus == 0){
					doFixturesCup(gleague, match, randomGenerator);
				}
			}
		} else {
			Log.d("DbHelper", "playMatch no League Found!");
		}	
	}
	
	public void updateLeagueInfo(LeagueDBType gleague){
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("divID", gleague._divID);
		cv.put("teamID", gleague._teamID);
		db.update("league", cv, "leagueID=?",  new String[] {String.valueOf(gleague._leagueID)});	
	}

	public void updateLeagueInfoMyTeamID(int myTeamID, int leagueID){
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("myTeamID", myTeamID);
		db.update("league", cv, "leagueID=?",  new String[] {String.valueOf(leagueID)});
	}
	
	/**
	 * This returns the team's result in the previous round and in the round before it, as 0, 0.5
	 * or 1. Either value stays 0.5 when it is match 1, when the match is a cup match, or when the
	 * team has no fixture in that round.
	 */
	public double[] FindLastResults(LeagueDBType l, DivisionDBType div, TeamDBType team) {
		double				result[] = {0.50,0.50};										// 0 = loss, 0.5 = draw, 1.0 = win
		if(l._matchNo != 1) {
			AllMatchType		match = getAllMatchInfoByMatchNo(l._leagueID, l._seasonNo, l._cupID, l._matchNo);
			if(match._isCup != 1) {
				int 			fixCount = 0;
				int				score1;
				int				score2;
				int				curRun = match._runNo;
				int 			ls1stRun = 0;
				int				ls2ndRun = 0;
						
				FixtureDBType[]	fixture = new FixtureDBType[div._matchPerRound];
				for(int i = 0; i < div._matchPerRound; i++){
					fixture[i] = new FixtureDBType();
				}
				
				ls1stRun = curRun-1;

				fixCount = getFixture(l._leagueID, div._divID, l._seasonNo, ls1stRun, fixture);

				// Only the first fixture that involves the team is used.
				for(int j = 0; j < fixCount; j++){
					int team1ID = fixture[j]._team1ID;
					int team2ID = fixture[j]._team2ID;
					score1 = fixture[j]._score1;
					score2 = fixture[j]._score2;
					
					if(((team1ID == team._teamID) && (score1 > score2)) || ((team2ID == team._teamID) && (score2 > score1))) {
						result[0] = 1.0;	
						break;
					} else if(((team1ID == team._teamID) && (score1 == score2)) || ((team2ID == team._teamID) && (score1 == score2))) {
						result[0] = 0.5;	
						break;
					}else if(((team1ID == team._teamID) && (score2 > score1)) || ((team2ID == team._teamID) && (score1 > score2))) {
						result[0] = 0;	
						break;
					}
				}
				
				// When the previous round is round 1, there is no earlier round to read.
				if(ls1stRun == 1) {
					return result;
				} else {
					
					ls2ndRun = ls1stRun-1;

					fixCount = getFixture(l._leagueID, div._divID, l._seasonNo, ls2ndRun, fixture);

					for(int j = 0; j < fixCount; j++){
						int team1ID = fixture[j]._team1ID;
						int team2ID = fixture[j]._team2ID;
						score1 = fixture[j]._score1;
						score2 = fixture[j]._score2;
						
						if(((team1ID == team._teamID) && (score1 > score2)) || ((team2ID == team._teamID) && (score2 > score1))) {
							result[1] = 1.0;	
							return result;
						} else if(((team1ID == team._teamID) && (score1 == score2)) || ((team2ID == team._teamID) && (score1 == score2))) {
							result[1] = 0.5;	
							return result;
						}else if(((team1ID == team._teamID) && (score2 > score1)) || ((team2ID == team._teamID) && (score1 > score2))) {
							result[1] = 0;	
							return result;
						}
					}
					
					return result;
				}
			}
		}
		return result;
	}
}
