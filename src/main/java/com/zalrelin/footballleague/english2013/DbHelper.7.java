package com.zalrelin.footballleague.english2013;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.zalrelin.footballleague.datatype.FixtureCupDBType;
import com.zalrelin.footballleague.datatype.GoalDBType;
import com.zalrelin.footballleague.datatype.LeagueDBType;
import com.zalrelin.footballleague.datatype.PlayMatchType;
import com.zalrelin.footballleague.datatype.PlayerDBType;

/**
 * Database helper for the league data. Among other things it builds play-match rows from cup fixtures,
 * including extra-time, penalty and goal-scorer text.
 */
public class DbHelper extends SQLiteOpenHelper {

	public Globals g;

	/**
	 * Fills playmatch with display rows for one cup round and returns the number of fixtures read,
	 * not the number of rows written. When isPlayed, each fixture can take up to three rows: the
	 * result, an extra-time or penalty note, and a scorer line. For example, 8 teams give 4
	 * fixtures and need room for up to 12 rows. Unplayed rounds use exactly one row per fixture.
	 */
	public int getFixtureCupForPlayMatch(LeagueDBType l, int cupID, int seasonNo, int roundNo, int totalTeams, PlayMatchType[] playmatch, boolean isPlayed) {
		int leagueID = l._leagueID;
		// Sizes the fixture buffer for a full round. getFixtureCup may report fewer, and a
		// different count is only logged.
		int totgame = totalTeams/2;
		FixtureCupDBType[] fixture = new FixtureCupDBType[totgame];
		for(int i =0;i<totgame;i++) {
			fixture[i] = new FixtureCupDBType();
		}
		
		totgame=getFixtureCup(leagueID, cupID, seasonNo, roundNo, fixture);
		if (totgame!= totalTeams/2) {
			Log.d("DbHelper", "getFixtureCupForPlayMatch count:" + totgame + " <> totalTeams/2:" + totalTeams/2);
		}
		if (totgame==0) {
			Log.d("DbHelper", "getFixtureCupForPlayMatch count is 0");
			return 0;
		}
		else {
			int i = 0;
			int x = 0;
			boolean bEven = false;
			Globals globals = new Globals();
			if (isPlayed) {

				for(i = 0; i< totgame;i++) {
					playmatch[x]._teamHome = getTeamNameByID(leagueID, fixture[i]._team1ID);
					playmatch[x]._teamAway = getTeamNameByID(leagueID, fixture[i]._team2ID);
					// If both IDs match _myTeamID, the second check runs last, so highlight 2
					// wins.
					if (fixture[i]._team1ID == l._myTeamID) {
						playmatch[x].setHighlight(1);
					}
					if (fixture[i]._team2ID == l._myTeamID) {
						playmatch[x].setHighlight(2);
					}
					playmatch[x]._vs = "-";
					// The column fractions sum to 1.00 (.41 + .06 + .05 + .42 + .06).
					playmatch[x].setWidth(0, .41, .06, .05, .42, .06);
					// Shading flips once per fixture, starting with true for the first. Detail
					// rows below copy the same flag so a fixture and its notes share one band.
					if (bEven) {
						bEven = false;
					}
					else {
						bEven = true;
					}
					playmatch[x]._isEven =bEven;
					playmatch[x]._type = 0; // fixture row
					playmatch[x]._fixtureID = fixture[i]._fixtureID;
					playmatch[x]._status = true;
					// The shown score comes from getETScore, so a match decided after extra time
					// shows its final tally here.
					playmatch[x]._scoreHome = Integer.toString(getETScore(fixture[i]._score1));
					playmatch[x]._scoreAway = Integer.toString(getETScore(fixture[i]._score2));
					playmatch[x]._timestamp = fixture[i]._timestamp;
					
					// Only _score1 is checked for extra time, and only _pen1 for penalties. The
					// note spans the whole row through the single width of 1 in the fifth column.
					if (checkET(fixture[i]._score1)== 1) {
						x++;
						playmatch[x]._isEven = bEven;
						playmatch[x]._fixtureID = fixture[i]._fixtureID;
						playmatch[x]._type = 1; // detail row
						playmatch[x]._vs = "";
						playmatch[x]._status = true;
						playmatch[x]._scoreHome = "";
						playmatch[x]._scoreAway = "";
						if (checkPN(fixture[i]._pen1)==1) {
							playmatch[x]._teamAway = "Penalty:" + getPNScore(fixture[i]._pen1) + "-" + getPNScore(fixture[i]._pen2) + ". Level after extra time. Full-time score:" + getFTScore(fixture[i]._score1) + "-" + getFTScore(fixture[i]._score2) +".";
							playmatch[x]._teamHome = "";
							playmatch[x].setWidth(0, 0, 0, 0, 1, 0);
						} else {
							playmatch[x]._teamAway = "After extra time. Full-time score " + getFTScore(fixture[i]._score1) + "-" + getFTScore(fixture[i]._score2) +".";
							playmatch[x]._teamHome = "";
							playmatch[x].setWidth(0, 0, 0, 0, 1, 0);
						}
					}
					
					// The scorer line is added only when the league tracks players and at least
					// one side scored.
					if (l._maxPlayers > 0) {
						if ((getETScore(fixture[i]._score1)>0) || (getETScore(fixture[i]._score2)>0)) {
							x++;
							playmatch[x]._isEven = bEven;
							playmatch[x]._fixtureID = fixture[i]._fixtureID;
							playmatch[x]._type = 1; // detail row
							playmatch[x]._vs = "";
							playmatch[x]._status = true;
							playmatch[x]._scoreHome = "";
							playmatch[x]._scoreAway = "";
							playmatch[x].setWidth(0, .41, .06, .05, .42, .06);
							playmatch[x]._teamHome = "";
							playmatch[x]._teamAway = "";
							playmatch[x]._smallerFont = true;
							
							if (getETScore(fixture[i]._score1)>0) {
								GoalDBType[] gd = new GoalDBType[getETScore(fixture[i]._score1)];
								// The array allocated above is replaced by the getGoals result.
								// The loop reads one entry per goal in the score, so that result
								// must hold at least that many.
								gd = getGoals(leagueID, seasonNo, 0, fixture[i]._team1ID, fixture[i]._fixtureID, 1, fixture[i]._roundNo);
								for (int z=0;z<getETScore(fixture[i]._score1);z++) {
									// Names appear only if the team has players; otherwise only
									// minutes are listed. Two goals give "Name 23', Name 67'" or
									// "23', 67'".
									if (getPlayerCount(leagueID, fixture[i]._team1ID)>0) {
										PlayerDBType player = new PlayerDBType();
										player = getPlayerInfoByPlayerID(leagueID, fixture[i]._team1ID, gd[z]._playerID);
										// The == test works only because _teamHome was just set to
										// the literal "", so the first scorer is written without a
										// leading comma.
										if (playmatch[x]._teamHome == "") {
											playmatch[x]._teamHome = player._name2 + " " + gd[z]._min +"'";
										} else {
											playmatch[x]._teamHome = playmatch[x]._teamHome + ", " + player._name2 + " " + gd[z]._min +"'";
										}
										
									} else {
										if (playmatch[x]._teamHome == "") {
											playmatch[x]._teamHome = gd[z]._min +"'";
										} else {
											playmatch[x]._teamHome = playmatch[x]._teamHome + ", " + gd[z]._min +"'";
										}
									}
								}
							}
							
							if (getETScore(fixture[i]._score2)>0) {
								GoalDBType[] gd = new GoalDBType[getETScore(fixture[i]._score2)];
								gd = getGoals(leagueID, seasonNo, 0, fixture[i]._team2ID, fixture[i]._fixtureID, 1, fixture[i]._roundNo);
								for (int z=0;z<getETScore(fixture[i]._score2);z++) {
									if (getPlayerCount(leagueID, fixture[i]._team2ID)>0) {
										PlayerDBType player = new PlayerDBType();
										player = getPlayerInfoByPlayerID(leagueID, fixture[i]._team2ID, gd[z]._playerID);
										if (playmatch[x]._teamAway == "") {
											playmatch[x]._teamAway = player._name2 + " " + gd[z]._min +"'";
										} else {
											playmatch[x]._teamAway = playmatch[x]._teamAway + ", " + player._name2 + " " + gd[z]._min +"'";
										}
										
									} else {
										if (playmatch[x]._teamAway == "") {
											playmatch[x]._teamAway = gd[z]._min +"'";
										} else {
											playmatch[x]._teamAway = playmatch[x]._teamAway + ", " + gd[z]._min +"'";
										}
									}
								}
							}
							
						}
					}
					// Moves past the last row used by this fixture, whether it used one, two or
					// three rows.
					x++;
					
				}
			
				
			} else {

				
				for(i = 0; i< totgame;i++) {
					playmatch[i]._teamHome = getTeamNameByID(leagueID, fixture[i]._team1ID);
					playmatch[i]._teamAway = getTeamNameByID(leagueID, fixture[i]._team2ID);
				
					if (fixture[i]._team1ID == l._myTeamID) {
						playmatch[i].setHighlight(1);
					}
					if (fixture[i]._team2ID == l._myTeamID) {
						playmatch[i].setHighlight(2);
					}
					// Unplayed rows show "v", leave the scores blank and set no timestamp.
					playmatch[i]._vs = "v";
					playmatch[i].setWidth(0, .41, .06, .05, .42, .06);
					if (bEven) {
						bEven = false;
					}
					else {
						bEven = true;
					}
					playmatch[i]._isEven = bEven;
					playmatch[i]._type = 0; // fixture row
					playmatch[i]._fixtureID = fixture[i]._fixtureID;
					playmatch[i]._status = false;
					playmatch[i]._scoreHome = "";
					playmatch[i]._scoreAway = "";
				}
			}
			
			// Returns the fixture count, even if detail rows pushed x higher.
			return totgame;
		}

	}
	
	/**
	 * Always builds the played layout for a past season. It returns x, the number of rows written,
	 * which can be up to three per fixture. playmatch must be sized for that.
	 */
	public int getPastSeasonFixtureCupForPlayMatch(LeagueDBType l, int cupID, int seasonNo, int roundNo, int totalTeams, PlayMatchType[] playmatch) {
		int totgame = totalTeams/2;
		FixtureCupDBType[] fixture = new FixtureCupDBType[totgame];
		for(int i =0;i<totgame;i++) {
			fixture[i] = new FixtureCupDBType();
		}
		
		totgame=getFixtureCup(l._leagueID, cupID, seasonNo, roundNo, fixture);
		if (totgame!= totalTeams/2) {
			Log.d("DbHelper", "getFixtureCupForPlayMatch count:" + totgame + " <> totalTeams/2:" + totalTeams/2);
		}
		if (totgame==0) {
			Log.d("DbHelper", "getFixtureCupForPlayMatch count is 0");
			return 0;
		}
		else {
			int i = 0;
			int x = 0;
			boolean bEven = false;
			Globals globals = new Globals();
			
			for(i = 0; i< totgame;i++) {
				playmatch[x]._teamHome = getTeamNameByID(l._leagueID, fixture[i]._team1ID);
				playmatch[x]._teamAway = getTeamNameByID(l._leagueID, fixture[i]._team2ID);
				if (fixture[i]._team1ID == l._myTeamID) {
					playmatch[x].setHighlight(1);
				}
				if (fixture[i]._team2ID == l._myTeamID) {
					playmatch[x].setHighlight(2);
				}
				playmatch[x]._vs = "-";
				playmatch[x].setWidth(0, .41, .06, .05, .42, .06);
				if (bEven) {
					bEven = false;
				}
				else {
					bEven = true;
				}
				playmatch[x]._isEven =bEven;
				playmatch[x]._type = 0; // fixture row
				playmatch[x]._fixtureID = fixture[i]._fixtureID;
				
				playmatch[x]._status = true;
				playmatch[x]._scoreHome = Integer.toString(getETScore(fixture[i]._score1));
				playmatch[x]._scoreAway = Integer.toString(getETScore(fixture[i]._score2));
				playmatch[x]._timestamp = fixture[i]._timestamp;
				
				// As with current-season rows, only _score1 decides the extra-time note and only
				// _pen1 decides the penalty wording.
				if (checkET(fixture[i]._score1)== 1) {
					x++;
					playmatch[x]._isEven = bEven;
					playmatch[x]._fixtureID = fixture[i]._fixtureID;
					playmatch[x]._type = 1; // detail row
					playmatch[x]._vs = "";
					playmatch[x]._status = true;
					playmatch[x]._scoreHome = "";
					playmatch[x]._scoreAway = "";
					if (checkPN(fixture[i]._pen1)==1) {
						playmatch[x]._teamAway = "Penalty:" + getPNScore(fixture[i]._pen1) + "-" + getPNScore(fixture[i]._pen2) + ". Level after extra time. Full-time score:" + getFTScore(fixture[i]._score1) + "-" + getFTScore(fixture[i]._score2) +".";
						playmatch[x]._teamHome = "";
						playmatch[x].setWidth(0, 0, 0, 0, 1, 0);
					} else {
						playmatch[x]._teamAway = "After extra time. Full-time score " + getFTScore(fixture[i]._score1) + "-" + getFTScore(fixture[i]._score2) +".";
						playmatch[x]._teamHome = "";
						playmatch[x].setWidth(0, 0, 0, 0, 1, 0);
					}
				}
				
				if (l._maxPlayers > 0) {
					if ((getETScore(fixture[i]._score1)>0) || (getETScore(fixture[i]._score2)>0)) {
						x++;
						playmatch[x]._isEven = bEven;
						playmatch[x]._fixtureID = fixture[i]._fixtureID;
						playmatch[x]._type = 1; // detail row
						playmatch[x]._vs = "";
						playmatch[x]._status = true;
						playmatch[x]._scoreHome = "";
						playmatch[x]._scoreAway = "";
						playmatch[x].setWidth(0, .41, .06, .05, .42, .06);
						playmatch[x]._teamHome = "";
						playmatch[x]._teamAway = "";
						playmatch[x]._smallerFont = true;
						
						if (getETScore(fixture[i]._score1)>0) {
							// getGoals replaces this array, and the loop indexes it once per goal
							// in the score.
							GoalDBType[] gd = new GoalDBType[getETScore(fixture[i]._score1)];
							playmatch[x]._isEven = bEven;
							gd = getGoals(l._leagueID, seasonNo, 0, fixture[i]._team1ID, fixture[i]._fixtureID, 1, fixture[i]._roundNo);
							for (int z=0;z<getETScore(fixture[i]._score1);z++) {
								if (getPlayerCount(l._leagueID, fixture[i]._team1ID)>0) {
									PlayerDBType player = new PlayerDBType();
									player = getPlayerInfoByPlayerID(l._leagueID, fixture[i]._team1ID, gd[z]._playerID);
									// Relies on the literal "" set above, so the first scorer gets
									// no leading comma.
									if (playmatch[x]._teamHome == "") {
										playmatch[x]._teamHome = player._name2 + " " + gd[z]._min +"'";
									} else {
										playmatch[x]._teamHome = playmatch[x]._teamHome + ", " + player._name2 + " " + gd[z]._min +"'";
									}
									
								} else {
									if (playmatch[x]._teamHome == "") {
										playmatch[x]._teamHome = gd[z]._min +"'";
									} else {
										playmatch[x]._teamHome = playmatch[x]._teamHome + ", " + gd[z]._min +"'";
									}
								}
							}
						}
						
						if (getETScore(fixture[i]._score2)>0) {
							GoalDBType[] gd = new GoalDBType[getETScore(fixture[i]._score2)];
							playmatch[x]._isEven = bEven;
							gd = getGoals(l._leagueID, seasonNo, 0, fixture[i]._team2ID, fixture[i]._fixtureID, 1, fixture[i]._roundNo);
							for (int z=0;z<getETScore(fixture[i]._score2);z++) {
								if (getPlayerCount(l._leagueID, fixture[i]._team2ID)>0) {
									PlayerDBType player = new PlayerDBType();
									player = getPlayerInfoByPlayerID(l._leagueID, fixture[i]._team2ID, gd[z]._playerID);
									if (playmatch[x]._teamAway == "") {
										playmatch[x]._teamAway = player._name2 + " " + gd[z]._min +"'";
									} else {
										playmatch[x]._teamAway = playmatch[x]._teamAway + ", " + player._name2 + " " + gd[z]._min +"'";
									}
									
								} else {
									if (playmatch[x]._teamAway == "") {
										playmatch[x]._teamAway = gd[z]._min +"'";
									} else {
										playmatch[x]._teamAway = playmatch[x]._teamAway + ", " + gd[z]._min +"'";
									}
								}
							}
						}
						
					}
				}
				x++;
				
			}
			// Unlike getFixtureCupForPlayMatch, this returns the row count, so callers can iterate
			// over exactly the rows filled.
			return x;
		}
	}

}
