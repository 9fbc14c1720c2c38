package com.zalrelin.footballleague.english2013;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.zalrelin.footballleague.datatype.PlayerDBType;
import com.zalrelin.footballleague.datatype.SixColumnsType;
import com.zalrelin.footballleague.datatype.TeamDBType;

public class DbHelper extends SQLiteOpenHelper {

	///////////////////////////////////////////////////////
	//
	//	Goals
	//
	///////////////////////////////////////////////////////
	public int countPlayerCupGoalsBySeason(int leagueID, int playerID, int seasonNo) {
		SQLiteDatabase db = this.getReadableDatabase();
		String strFields[] = { "teamID" };
		String strWheres[] = { String.valueOf(leagueID),
				String.valueOf(seasonNo),
				String.valueOf(0),
				String.valueOf(playerID),
				String.valueOf(1) };
		// Each matching goal row counts once, so the result is the number of cup goals, limited to
		// divID 0.
		Cursor c = db.query("goal",
				strFields,
				"leagueID=? AND seasonNo=? AND divID=? AND playerID=? AND isCup=?",
				strWheres,
				null,
				null,
				null);

		int result = c.getCount();
		c.close();
		return result;
	}

	public int getPlayerTeamIDBySeason(int leagueID, int playerID, int seasonNo) {
		int result = 0;
		// A playerID of 0 skips the query and returns 0.
		if (playerID != 0) {
			SQLiteDatabase db = this.getReadableDatabase();
			String strFields[] = { "teamID" };
			String strWheres[] = { String.valueOf(leagueID),
					String.valueOf(seasonNo),
					String.valueOf(playerID) };
			Cursor c = db.query("goal",
					strFields,
					"leagueID=? AND seasonNo=? AND playerID=?",
					strWheres,
					null,
					null, null);
			// The team comes from the first goal row found; a player with no goal that season
			// gives 0.
			if (c.moveToFirst()) {
				result = c.getInt(c.getColumnIndex("teamID"));
			}
			c.close();
		}
		return result;
	}

	public int countNumPlayersScoredDivGoals(int leagueID, int dindex) {
		SQLiteDatabase db = this.getReadableDatabase();
		String strSql = "SELECT player.playerID FROM player" +
				" WHERE player.tldiv" + Integer.toString(dindex) + ">0" +
				" AND player.leagueID= " + leagueID + ";";
		Cursor c = db.rawQuery(strSql, null);
		int num_scorers = c.getCount();
		c.close();
		return num_scorers;
	}

	public int countNumPlayersScoredCupGoals(int leagueID) {
		SQLiteDatabase db = this.getReadableDatabase();
		String strSql = "SELECT player.* FROM player" +
				" WHERE player.totalCGoals>0" +
				" AND player.leagueID= " + leagueID + ";";
		Cursor c = db.rawQuery(strSql, null);
		int num_scorers = c.getCount();
		c.close();
		return num_scorers;
	}

	public int countNumPlayersScoredAllGoals(int leagueID) {
		SQLiteDatabase db = this.getReadableDatabase();
		String strSql = "SELECT player.playerID FROM player" +
				" WHERE player.totalGoals>0" +
				" AND player.leagueID= " + leagueID + ";";
		Cursor c = db.rawQuery(strSql, null);
		int num_scorers = c.getCount();
		c.close();
		return num_scorers;
	}

	public void getPlayersScoredDivGoals(int leagueID, PlayerDBType[] playerinfo, int dindex) {
		SQLiteDatabase db = this.getReadableDatabase();
		// dindex is pasted into the column name, so dindex 2 reads column tldiv2.
		String strSql = "SELECT player.* FROM player" +
				" WHERE player.tldiv" + Integer.toString(dindex) + ">0" +
				" AND player.leagueID= " + leagueID + ";";
		Cursor c = db.rawQuery(strSql, null);
		int num = c.getCount();
		if (c.moveToFirst()) {
			// playerinfo must hold at least as many slots as countNumPlayersScoredDivGoals
			// returned for the same leagueID and dindex, since both use the same filter.
			for (int i = 0; i < num; i++) {
				playerinfo[i] = getPlayerInfoFromCursor(c);
				// Only dindex 0 to 4 copies a division tally into _goals; any other value leaves
				// _goals as getPlayerInfoFromCursor set it.
				switch (dindex) {
				case 0:
					playerinfo[i]._goals = playerinfo[i]._tldiv0;
					break;
				case 1:
					playerinfo[i]._goals = playerinfo[i]._tldiv1;
					break;
				case 2:
					playerinfo[i]._goals = playerinfo[i]._tldiv2;
					break;
				case 3:
					playerinfo[i]._goals = playerinfo[i]._tldiv3;
					break;
				case 4:
					playerinfo[i]._goals = playerinfo[i]._tldiv4;
					break;
				}
				c.moveToNext();
			}
		}
		c.close();
	}

	public void getPlayersScoredCupGoals(int leagueID, PlayerDBType[] playerinfo) {
		SQLiteDatabase db = this.getReadableDatabase();
		String strSql = "SELECT player.* FROM player" +
				" WHERE player.totalCGoals>0" +
				" AND player.leagueID= " + leagueID + ";";
		Cursor c = db.rawQuery(strSql, null);
		int num_scorers = c.getCount();
		if (c.moveToFirst()) {
			// playerinfo must be sized from countNumPlayersScoredCupGoals for the same league.
			for (int i = 0; i < num_scorers; i++) {
				playerinfo[i] = getPlayerInfoFromCursor(c);
				playerinfo[i]._goals = playerinfo[i]._totalCGoals;
				c.moveToNext();
			}
		}
		c.close();
	}

	public void getPlayersScoredAllGoals(int leagueID, PlayerDBType[] playerinfo) {
		SQLiteDatabase db = this.getReadableDatabase();
		String strSql = "SELECT player.* FROM player" +
				" WHERE player.totalGoals>0" +
				" AND player.leagueID= " + leagueID + ";";
		Cursor c = db.rawQuery(strSql, null);
		int num_scorers = c.getCount();
		if (c.moveToFirst()) {
			// playerinfo must be sized from countNumPlayersScoredAllGoals for the same league.
			for (int i = 0; i < num_scorers; i++) {
				playerinfo[i] = getPlayerInfoFromCursor(c);
				playerinfo[i]._goals = playerinfo[i]._totalGoals;
				c.moveToNext();
			}
		}
		c.close();
	}

	public SixColumnsType GetTopScorer(int leagueID, TeamDBType selectedteam) {
		int size = getPlayerCount(leagueID, selectedteam._teamID);
		int maxgoals = 0;

		SixColumnsType info = new SixColumnsType();
		if (size != 0) {
			PlayerDBType[] player = new PlayerDBType[size];
			for (int i = 0; i < size; i++) {
				player[i] = new PlayerDBType();
			}
			player = getPlayerInfoByTeamID(leagueID, selectedteam._teamID);
			for (int i = 0; i < size; i++) {
				if (player[i]._goals > maxgoals) {
					maxgoals = player[i]._goals;
				}
			}
			// When nobody has scored, _data2 is "Unknown" and _data3 is left as constructed.
			if (maxgoals != 0) {
				for (int i = 0; i < size; i++) {
					if (player[i]._goals == maxgoals) {
						// The first top scorer sets the heading; tied players are appended to
						// _data3 on new lines.
						if (info._data2 == "") {
							info._data2 = String.valueOf(player[i]._goals) +
									" Goals:";
							info._data3 = player[i]._name +
									" (Lge:" + player[i]._lgoals +
									" Cup:" + player[i]._cgoals +
									")";
						}
						else {
							info._data3 += "\n" + player[i]._name +
									" (Lge:" + player[i]._lgoals +
									" Cup:" + player[i]._cgoals +
									")";
						}
					}
				}
			}
			else {
				info._data2 = "Unknown";
			}
			// Column widths sum to 1.0: 0.26 + 0.17 + 0.57.
			info.setWidth(0.26, 0.17, 0.57, 0, 0, 0);
		}
		else {
			info._data2 = "No Players Data";
			// Two columns only: 0.26 + 0.74 = 1.0.
			info.setWidth(0.26, 0.74, 0, 0, 0, 0);
		}
		return info;
	}

	// Lowers the given result by 0.5 for Chelsea
	public double ChelseaHack(String teamname, double totalpts) {
		// The match is exact and case-sensitive.
		if (teamname.equals("Chelsea")) {
			return (totalpts - 0.5);
		}
		return totalpts;
	}

	public boolean ChelseaHack2(String teamname) {
		return false;
	}

	class TopScorerType{
		public String _playerID="";
		public int _goals=0;

		public TopScorerType() {}
	}
}
