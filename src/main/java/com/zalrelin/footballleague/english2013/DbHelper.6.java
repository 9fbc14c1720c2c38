package com.zalrelin.footballleague.english2013;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.FixtureCupDBType;
import com.zalrelin.footballleague.datatype.FixtureDBType;
import com.zalrelin.footballleague.datatype.GoalDBType;
import com.zalrelin.footballleague.datatype.LeagueDBType;
import com.zalrelin.footballleague.datatype.PlayMatchType;
import com.zalrelin.footballleague.datatype.PlayerDBType;

public class DbHelper extends SQLiteOpenHelper {

	/**
	 * Sorts the first totalPlayers entries by goals, highest first, with ties ordered by _name
	 * ascending. totalPlayers must not exceed player.length, and _name must be non-null wherever
	 * goals tie, or compareTo throws.
	 */
	public static void bubble_sort_players_by_goals(PlayerDBType[] player, int totalPlayers)
	{
		int i, j;
		PlayerDBType tempPlayer = new PlayerDBType();
		for(i=0; i<totalPlayers; i++) {
			for(j=1; j<(totalPlayers-i); j++) {
				if(player[j-1]._goals < player[j]._goals ||
						(player[j-1]._goals == player[j]._goals && player[j-1]._name.compareTo(player[j]._name) > 0)){
					// Swaps contents through copy() rather than swapping references, so each array
					// slot keeps its object while the data moves between them. The one tempPlayer
					// is reused for every swap.
					tempPlayer.copy(player[j-1]);					
					player[j-1].copy(player[j]);					
					player[j].copy(tempPlayer);	
				}
			} 
		}
	}
	
	/**********************************************************************************************************
	 * 
	 *      
	 *      Fixture
	 * 
	 ***********************************************************************************************************/
	public boolean deleteFixture (int leagueID, int divID, int seasonNo) 
	{
		// Returns false only if delete throws. Matching no rows still returns true.
		boolean ret = true;
		SQLiteDatabase db = this.getWritableDatabase();

		try {
			db.delete("fixture","leagueID=? AND divID=? AND seasonNo=?", new String[] {String.valueOf(leagueID), String.valueOf(divID), String.valueOf(seasonNo)});
		}	
		catch (Exception e) {
			Log.d("DbHelper", "doFixture  delete failed");
			ret = false;
		}
		return ret;
	}
	
	public boolean deleteCupFixture (int leagueID, int seasonNo) 
	{
		boolean ret = true;
		SQLiteDatabase db = this.getWritableDatabase();

		try {
			db.delete("fixturecup","leagueID=? AND seasonNo=?", new String[] {String.valueOf(leagueID), String.valueOf(seasonNo)});
		}	
		catch (Exception e) {
			Log.d("DbHelper", "doFixtureCup  delete failed");
			ret = false;
		}
		return ret;
	}

	/**
	 * Fills fixture[0..n-1] with the matching rows and returns n. The caller's array must have
	 * room for every row. On an exception after the count, n is still returned while later slots
	 * keep their old contents. If the query itself throws, 0 is returned.
	 */
	public int getFixture(int leagueID, int divID, int seasonNo, int runNo, FixtureDBType[] fixture) 
	{
		int ret = 0;
		FixtureDBType fix = null;

		SQLiteDatabase db = getReadableDatabase();
		String [] params = new String[] { String.valueOf(leagueID), String.valueOf(divID), String.valueOf(seasonNo), String.valueOf(runNo)};
		String [] columns = new String[] {"fixtureID", "team1ID", "team2ID", "score1", "score2", "scorers1", "scorers2", "timestamp", "status", "_id"};
		Cursor c;

		try {
			c = db.query("fixture", columns, "leagueID=? AND divID=? AND seasonNo=? AND runNo=?", params, null, null, null);
			ret = c.getCount();
			// The loop runs on the count taken above and advances the cursor by hand, so each slot
			// i holds the i-th cursor row.
			if (c.moveToFirst()) {
				for (int i=0; i<ret; i++) {
					fix = new FixtureDBType(leagueID, divID, seasonNo, runNo,
							c.getInt(c.getColumnIndex("fixtureID")),
							c.getInt(c.getColumnIndex("team1ID")),
							c.getInt(c.getColumnIndex("team2ID")),
							c.getInt(c.getColumnIndex("score1")),
							c.getInt(c.getColumnIndex("score2")),
							c.getString(c.getColumnIndex("scorers1")),
							c.getString(c.getColumnIndex("scorers2")),
							c.getInt(c.getColumnIndex("status")),
							c.getLong(c.getColumnIndex("timestamp")));
					fixture[i] = fix;
					fix._id = c.getLong(c.getColumnIndex("_id"));
					c.moveToNext();
				}
			}
			else {
				Log.d("DbHelper", "No fixture found for divD " + divID + " ");
			}
		}
		catch (Exception e) {
			Log.d("DbHelper", "Exception for fixture query " + e.getMessage());
		}
		return ret;
	}
	
	public int getFixtureCup(int leagueID, int cupID, int seasonNo, int roundNo, FixtureCupDBType[] fixture) 
	{
		int ret = 0;
		FixtureCupDBType fix = null;

		SQLiteDatabase db = getReadableDatabase();
		String [] params = new String[] { String.valueOf(leagueID), String.valueOf(cupID), String.valueOf(seasonNo), String.valueOf(roundNo)};
		Cursor c;

		try {
			// A null column list selects every column, which is why the cup-only fields div1ID,
			// div2ID, pen1 and pen2 can be read below.
			c = db.query("fixturecup", null, "leagueID=? AND cupID=? AND seasonNo=? AND roundNo=?", params, null, null, null);
			ret = c.getCount();
			if (c.moveToFirst()) {
				for (int i=0; i<ret; i++) {
					fix = new FixtureCupDBType(leagueID, cupID, seasonNo, roundNo,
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
					fixture[i] = fix;
					fix._id = c.getLong(c.getColumnIndex("_id"));
					c.moveToNext();
				}
			}
		}
		catch (Exception e) {
			Log.d("DbHelper", "Exception for cup fixture query " + e.getMessage());
		}
		return ret;
	}
/**********************************************************************************************************
 * 
 *      
 *      FixtureID=1
 * 
 ***********************************************************************************************************/
	public FixtureDBType getFirstFixture(int leagueID, int divID, int seasonNo, int runNo)
	{
		// Fixture 1 stands for its whole round. isFixturePlayed reads only this row.
		final int FIRST_FIXTURE = 1;
		SQLiteDatabase db = getReadableDatabase();
		FixtureDBType fix = new FixtureDBType();
		String [] params = new String[] { String.valueOf(leagueID), String.valueOf(divID), String.valueOf(seasonNo), String.valueOf(runNo), String.valueOf(FIRST_FIXTURE)};
		String [] columns = new String[] {"fixtureID", "team1ID", "team2ID", "score1", "score2", "scorers1", "scorers2", "timestamp", "status", "_id"};
		Cursor c;

		try {
			c = db.query("fixture", columns, "leagueID=? AND divID=? AND seasonNo=? AND runNo=? AND fixtureID=?", 
					params, null, null, null);
			if (c.moveToFirst()) {
					fix = new FixtureDBType(leagueID, divID, seasonNo, runNo,
							c.getInt(c.getColumnIndex("fixtureID")),
							c.getInt(c.getColumnIndex("team1ID")),
							c.getInt(c.getColumnIndex("team2ID")),
							c.getInt(c.getColumnIndex("score1")),
							c.getInt(c.getColumnIndex("score2")),
							c.getString(c.getColumnIndex("scorers1")),
							c.getString(c.getColumnIndex("scorers2")),
							c.getInt(c.getColumnIndex("status")),
							c.getLong(c.getColumnIndex("timestamp")));
					fix._id = c.getLong(c.getColumnIndex("_id"));
			}
			else {
				Log.d("DbHelper", "No First fixture found for divD " + divID + " ");
			}
		}
		catch (Exception e) {
			Log.d("DbHelper", "Exception for fixture query " + e.getMessage());
		}
		// Never null. When no row matches, or the query fails, the default-constructed object is
		// returned.
		return fix;
	}

	public FixtureCupDBType getFirstFixtureCup(int leagueID, int cupID, int seasonNo, int roundNo)
	{
		final int FIRST_FIXTURE = 1;
		SQLiteDatabase db = getReadableDatabase();
		FixtureCupDBType fix = new FixtureCupDBType();
		String [] params = new String[] { String.valueOf(leagueID), String.valueOf(cupID), String.valueOf(seasonNo), String.valueOf(roundNo), String.valueOf(FIRST_FIXTURE)};
		Cursor c;

		try {
			c = db.query("fixturecup", null, "leagueID=? AND cupID=? AND seasonNo=? AND roundNo=? AND fixtureID=?", 
					params, null, null, null);
			if (c.moveToFirst()) {
					fix = new FixtureCupDBType(leagueID, cupID, seasonNo, roundNo,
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
					fix._id = c.getLong(c.getColumnIndex("_id"));
					c.moveToNext();
			}
			else {
				Log.d("DbHelper", "No cup fixture found for cupID " + cupID + " Rd:" + roundNo);
			}
		}
		catch (Exception e) {
			Log.d("DbHelper", "Exception for cup fixture query " + e.getMessage());
		}
		return fix;
	}
	
	public FixtureDBType getFixtureByTeamID(int leagueID, int divID, int seasonNo, int runNo, int teamID)
	{
		FixtureDBType fix = new FixtureDBType();

		SQLiteDatabase db = getReadableDatabase();
		String [] params = new String[] { String.valueOf(leagueID), String.valueOf(divID), String.valueOf(seasonNo), String.valueOf(runNo), 
				String.valueOf(teamID), String.valueOf(teamID), };
		Cursor c;

		try {
			// Matches the team as either home or away and keeps only the first row. If no row
			// matches, the empty default object is returned.
			c = db.query("fixture", null, "leagueID=? AND divID=? AND seasonNo=? AND runNo=? AND (team1ID=? OR team2ID=?)", params, null, null, null);
			if (c.moveToFirst()) {
					fix = new FixtureDBType(leagueID, divID, seasonNo, runNo,
							c.getInt(c.getColumnIndex("fixtureID")),
							c.getInt(c.getColumnIndex("team1ID")),
							c.getInt(c.getColumnIndex("team2ID")),
							c.getInt(c.getColumnIndex("score1")),
							c.getInt(c.getColumnIndex("score2")),
							c.getString(c.getColumnIndex("scorers1")),
							c.getString(c.getColumnIndex("scorers2")),
							c.getInt(c.getColumnIndex("status")),
							c.getLong(c.getColumnIndex("timestamp")));
					fix._id = c.getLong(c.getColumnIndex("_id"));
					c.moveToNext();
			}
		}
		catch (Exception e) {
			Log.d("DbHelper", "Exception for fixture query " + e.getMessage());
		}
		return fix;
	}

	public FixtureCupDBType getFixtureCupByTeamID(int leagueID, int cupID, int seasonNo, int roundNo, int teamID)
	{
		SQLiteDatabase db = getReadableDatabase();
		FixtureCupDBType fix = new FixtureCupDBType();
		String [] params = new String[] { String.valueOf(leagueID), String.valueOf(cupID), String.valueOf(seasonNo), String.valueOf(roundNo), 
				String.valueOf(teamID), String.valueOf(teamID), };
		Cursor c;

		try {
			c = db.query("fixturecup", null, "leagueID=? AND cupID=? AND seasonNo=? AND roundNo=? AND (team1ID=? OR team2ID=?)", 
					params, null, null, null);
			if (c.moveToFirst()) {
				fix = new FixtureCupDBType(leagueID, cupID, seasonNo, roundNo,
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
				fix._id = c.getLong(c.getColumnIndex("_id"));
				c.moveToNext();
			}
			else {
				Log.d("DbHelper", "No cup fixture found for cupID " + cupID + " Rd:" + roundNo);
			}
		}
		catch (Exception e) {
			Log.d("DbHelper", "Exception for cup fixture query " + e.getMessage());
		}
		return fix;
	}

	public boolean isFixturePlayed(int leagueID, int divID, int seasonNo, int runNo)
	{
		FixtureDBType fix = new FixtureDBType();
		// Only fixture 1's status is checked, so a round counts as played or unplayed as a whole.
		fix = getFirstFixture(leagueID, divID, seasonNo, runNo);
		Globals globals = new Globals();
		// status 0 means not played
		return ((fix._status != 0)  ? true : false);
	}

	public boolean isFixtureCupPlayed(int leagueID, int cupID, int seasonNo, int roundNo)
	{
		FixtureCupDBType fix = new FixtureCupDBType();
		fix = getFirstFixtureCup(leagueID, cupID, seasonNo, roundNo);
		Globals globals = new Globals();
		// status 0 means not played
		return ((fix._status != 0)  ? true : false);
	}

	/**
	 * Returns the number of matches, not rows. In the played case with _maxPlayers > 0, playmatch
	 * must hold 2 * totalMatch entries; otherwise it must hold totalMatch. All entries must
	 * already be allocated.
	 */
	public int getFixtureForPlayMatch(LeagueDBType l, int divID, int runNo, PlayMatchType[] playmatch, boolean isPlayed)
	{
		Globals globals = new Globals();
		boolean even = false;
		DivisionDBType div = getDivisionInfoByLeagueIDdivID(l._leagueID, divID);
		// Sized by _matchPerRound, so a round with more stored fixtures than that cannot fit in
		// this array.
		FixtureDBType[] fixture = new FixtureDBType[div._matchPerRound];

		for (int i=0; i<div._matchPerRound; i++) {
			fixture[i] = new FixtureDBType();
		}
		int totalMatch = getFixture(l._leagueID, divID, l._seasonNo, runNo, fixture);
		// A count mismatch is only logged. The rest of the method uses totalMatch.
		if (totalMatch != div._matchPerRound) {
			Log.d("DbHelper", "getFixtureForPlayMatch count:" + totalMatch + " <> matchPerRound:" + div._matchPerRound);
		}
		if (totalMatch == 0 ) {
			Log.d("DbHelper", "getFixtureForPlayMatch count is 0");
			return 0;
		}
		int f = 0;
		if (isPlayed == true) {
			if (l._maxPlayers > 0) {
				// Two rows per match: the result, then the scorers
				for (int i=0; i<totalMatch*2; i+=2) {
					playmatch[i]._teamHome = getTeamNameByID(l._leagueID, fixture[f]._team1ID);
					playmatch[i]._teamAway = getTeamNameByID(l._leagueID, fixture[f]._team2ID);
					if (fixture[f]._team1ID == l._myTeamID)
						playmatch[i].setHighlight(1);
					if (fixture[f]._team2ID == l._myTeamID)
						playmatch[i].setHighlight(2);
					playmatch[i]._vs = "-";
					playmatch[i].setWidth(0.0, 0.41, 0.06, 0.05, 0.42, 0.06);
					playmatch[i]._type = 0;
					playmatch[i]._fixtureID = fixture[f]._fixtureID;
					playmatch[i+1]._fixtureID = fixture[f]._fixtureID;
					// even flips once per match, so the first match is true and both rows of a
					// match share the same shade.
					even = (even == true) ? false : true;
					playmatch[i]._isEven = even;
					// The scorer row carries the same fixtureID and shade so it groups with its
					// result row.
					playmatch[i+1]._isEven = even;
					playmatch[i]._status = true;
					playmatch[i]._scoreHome = Integer.toString(fixture[f]._score1);
					playmatch[i]._scoreAway = Integer.toString(fixture[f]._score2);
					playmatch[i]._timestamp = fixture[f]._timestamp;
					playmatch[i+1]._type = 1;
					playmatch[i+1].setWidth(0.0, 0.41, 0.06, 0.05, 0.42, 0.06);
					// These must stay the literal "" because the == "" checks below compare
					// references. That works only because string literals are interned.
					playmatch[i+1]._teamHome = "";
					playmatch[i+1]._teamAway = "";
					playmatch[i+1]._smallerFont = true;
					// Get Goal List
					if (fixture[f]._score1 > 0) {
						GoalDBType[] goal1 = new GoalDBType[fixture[f]._score1];
						goal1 = getGoals(l._leagueID, l._seasonNo, divID, fixture[f]._team1ID, fixture[f]._fixtureID, 0, fixture[f]._runNo);
						for (int g=0; g<fixture[f]._score1; g++) {
							// If the team has players, each goal shows _name2 and the minute,
							// otherwise only the minute. Entries are joined by ", ". For example,
							// goals in minutes 12 and 40 give "A 12', B 40'" or "12', 40'".
							if (getPlayerCount(l._leagueID, fixture[f]._team1ID) > 0) {
								PlayerDBType player = new PlayerDBType();
								player = getPlayerInfoByPlayerID(l._leagueID, fixture[f]._team1ID, goal1[g]._playerID);
								if (playmatch[i+1]._teamHome == "")
									playmatch[i+1]._teamHome = player._name2 + " " + goal1[g]._min + "'";
								else
									playmatch[i+1]._teamHome += ", " + player._name2 + " " + goal1[g]._min + "'";
							}
							else {
								if (playmatch[i+1]._teamHome == "")
									playmatch[i+1]._teamHome = goal1[g]._min + "'";
								else
									playmatch[i+1]._teamHome += ", " + goal1[g]._min + "'";
							}
						}
					}
					if (fixture[f]._score2 > 0) {
						GoalDBType[] goal2 = new GoalDBType[fixture[f]._score2];
						goal2 = getGoals(l._leagueID, l._seasonNo, divID, fixture[f]._team2ID, fixture[f]._fixtureID, 0, fixture[f]._runNo);
						for (int g=0; g<fixture[f]._score2; g++) {
							if (getPlayerCount(l._leagueID, fixture[f]._team2ID) > 0) {
								PlayerDBType player = new PlayerDBType();
								player = getPlayerInfoByPlayerID(l._leagueID, fixture[f]._team2ID, goal2[g]._playerID);
								if (playmatch[i+1]._teamAway == "")
									playmatch[i+1]._teamAway = player._name2 + " " + goal2[g]._min + "'";
								else
									playmatch[i+1]._teamAway += ", " + player._name2 + " " + goal2[g]._min + "'";
							}
							else {
								if (playmatch[i+1]._teamAway == "")
									playmatch[i+1]._teamAway = goal2[g]._min + "'";
								else
									playmatch[i+1]._teamAway += ", " + goal2[g]._min + "'";
							}
						}
					}
					// The scorer row has no separator and no scores, so only the team-name columns
					// show text.
					playmatch[i+1]._vs = "";
					playmatch[i+1]._status = true;
					playmatch[i+1]._scoreHome = "";
					playmatch[i+1]._scoreAway = "";
					f += 1;
				}
			}
			else {
				for (int i=0; i<totalMatch; i++) {
					playmatch[i]._teamHome = getTeamNameByID(l._leagueID, fixture[f]._team1ID);
					playmatch[i]._teamAway = getTeamNameByID(l._leagueID, fixture[f]._team2ID);
					if (fixture[f]._team1ID == l._myTeamID)
						playmatch[i].setHighlight(1);
					if (fixture[f]._team2ID == l._myTeamID)
						playmatch[i].setHighlight(2);
					playmatch[i]._vs = "-";
					playmatch[i].setWidth(0.0, 0.41, 0.06, 0.05, 0.42, 0.06);
					playmatch[i]._type = 0;
					playmatch[i]._fixtureID = fixture[f]._fixtureID;
					even = (even == true) ? false : true;
					playmatch[i]._isEven = even;
					playmatch[i]._status = true;
					playmatch[i]._scoreHome = Integer.toString(fixture[f]._score1);
					playmatch[i]._scoreAway = Integer.toString(fixture[f]._score2);
					playmatch[i]._timestamp = fixture[f]._timestamp;
					f += 1;
				}
			}
		}
		else {
			for (int i=0; i<totalMatch; i++) {
				playmatch[i]._teamHome = getTeamNameByID(l._leagueID, fixture[f]._team1ID);
				playmatch[i]._teamAway = getTeamNameByID(l._leagueID, fixture[f]._team2ID);
				if (fixture[f]._team1ID == l._myTeamID)
					playmatch[i].setHighlight(1);
				if (fixture[f]._team2ID == l._myTeamID)
					playmatch[i].setHighlight(2);
				// Unplayed fixtures use "v" instead of "-", status false and blank scores.
				playmatch[i]._vs = "v";
				playmatch[i].setWidth(0.0, 0.41, 0.06, 0.05, 0.42, 0.06);
				playmatch[i]._type = 0;
				playmatch[i]._fixtureID = fixture[f]._fixtureID;
				even = (even == true) ? false : true;
				playmatch[i]._isEven = even;
				playmatch[i]._status = false;
				playmatch[i]._scoreHome = "";
				playmatch[i]._scoreAway = "";
				f += 1;
			}
		}
		return totalMatch;
	}
	
	/**
	 * Counts fixtures in the round for which checkET on the home score returns 1.
	 */
	public int countFixtureCupExtraTime(int leagueID, int cupID, int seasonNo, int roundNo, int totalTeams)
	{
		int et = 0;
		// One slot per pairing. For example, 16 teams give 8 slots. An odd totalTeams rounds down,
		// and getFixtureCup needs room for every stored row.
		FixtureCupDBType[] fixture = new FixtureCupDBType[totalTeams/2];
		int totalFixtures = getFixtureCup(leagueID, cupID, seasonNo, roundNo, fixture);
		for (int j=0; j<totalFixtures; j++) {
			if (checkET(fixture[j]._score1) == 1) {
				et += 1;
			}
		}
		
		return et;
	}

}
