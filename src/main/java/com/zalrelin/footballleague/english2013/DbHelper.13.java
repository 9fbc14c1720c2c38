package com.zalrelin.footballleague.english2013;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zalrelin.footballleague.datatype.AllMatchType;
import com.zalrelin.footballleague.datatype.CupDBType;
import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.FixtureCupDBType;
import com.zalrelin.footballleague.datatype.LeagueDBType;
import com.zalrelin.footballleague.datatype.TeamDBType;
import java.util.Random;

public class DbHelper extends SQLiteOpenHelper{
	public Globals g;
	
	
	
	public void setupCup(LeagueDBType l, DivisionDBType[] div)
	{
		SQLiteDatabase db;
		db=getWritableDatabase();
		ContentValues cv = new ContentValues(); 
		int maxTeams;
		int firstRoundTeams;
		int i,j,x;
		
		l._maxDivID = 0;
		l._maxLeagueRuns = 0;
		l._maxCupRounds = 1;
		
		maxTeams = 0;
		for (i=0; i < l._noDivsions; i++)
		{
			maxTeams += div[i]._totalTeams;
			if (div[i]._maxRun > l._maxLeagueRuns) 
				{
					l._maxLeagueRuns = div[i]._maxRun;
					l._maxDivID = div[i]._divID;
				}
		}
		// Finds the smallest power of two x, at least 4, with x >= maxTeams. Each doubling adds a
		// round, so _maxCupRounds = log2(x). For 92 teams x = 128 and there are 7 rounds.
		x = 2;
		do
		{
			x *=2;
			l._maxCupRounds++;
		} while (x < maxTeams);
		// Only the teams beyond half the bracket play in round 1, so its winners plus the byes
		// exactly fill x/2. For 92 teams, (92 - 64) * 2 = 56 play and 28 win, while 36 get byes,
		// giving 64 in round 2. With exactly 64 teams, all 64 play round 1. The result is always
		// even.
		firstRoundTeams = x/2;
		firstRoundTeams = (maxTeams - firstRoundTeams)*2;

		try
		{
			 cv.put("maxCupRounds",l._maxCupRounds);
			 cv.put("maxLeagueRuns",l._maxLeagueRuns);
			 cv.put("maxDivID",l._maxDivID);
			 cv.put("maxMatch",l._maxCupRounds + l._maxLeagueRuns);
			 db.update("league",cv,"leagueID=?",new String[]{String.valueOf(l._leagueID)});  
		}
		catch (Exception e)
		{
			Log.d("DbHelper","updateLeague fail for "+l._leagueName);
			// l's fields already hold the new values here, but no cup rows are written, so the
			// stored rounds stay as they were.
			return;
		}
		CupDBType[]cup = new CupDBType[l._maxCupRounds];
		
		for (j = 0; j < l._maxCupRounds; j++)
		{
			cup[j] = new CupDBType(l._leagueID,l._cupID);
		}
		
		int cupday=l._maxLeagueRuns/l._maxCupRounds;
		
		int qualTeams = maxTeams;
		
		for (x=1; x <= l._maxCupRounds; x++)
		{
			if (x == 1)
			{
				cup[x-1]._totalTeams = firstRoundTeams;
			}
			else
			{
				// Round 2 gets the byes plus half the previous round. From round 3 on, qualTeams
				// equals the previous round, so this simply halves. For 92 teams the rounds hold
				// 56, 64, 32, 16, 8, 4, 2.
				cup[x-1]._totalTeams = qualTeams - firstRoundTeams + firstRoundTeams/2;
				qualTeams = cup[x-1]._totalTeams;
				firstRoundTeams = cup[x-1]._totalTeams;
			}
			Log.d("DbHelper",x+"th Match Total teams:"+cup[x-1]._totalTeams);
		}
		
		for (j=0; j < l._maxCupRounds; j++)
		{
			// Names are counted back from the last round and take precedence over first-round
			// names, so with only three rounds, round 1 is "Quarter-Finals", never "Qualifying
			// Round".
			if (l._maxCupRounds-j == 1)
			{
				cup[j]._roundName = "Final";
			}
			else
			if (l._maxCupRounds-j == 2)
			{
				cup[j]._roundName = "Semi-Finals";
			}
			else
			if (l._maxCupRounds-j == 3)
			{
				cup[j]._roundName = "Quarter-Finals";	
			}
			else
			if (j == 0)
			{
				if (cup[j]._totalTeams < maxTeams)
					cup[j]._roundName = "Qualifying Round";
				else
					cup[j]._roundName = "1st Round";
			}
			else
			if (j == 1)
			{
					cup[j]._roundName = "2nd Round";
			}
			else
			if (j == 2)
			{
				cup[j]._roundName = "3rd Round";
			}
			else
			{	cup[j]._roundName = Integer.toString(j+1)+"th Round";
			}
		}
		
		try
		{
			// Removes every cup row of the league, whatever its cupID, before the rounds are
			// reinserted. A failed delete is only logged, and the inserts still run.
			db.delete("cup", "leagueID=?",new String[]{String.valueOf(l._leagueID)});
		}
		catch (Exception e)
		{
			Log.d("DbHelper","setupCup delete Cup failed "+l._cupName);
		}
		
		for (j=0; j< l._maxCupRounds; j++)
		{
			cv.clear();
			cv.put("leagueID", l._leagueID);
			cv.put("cupID", l._cupID);
			cv.put("roundName", cup[j]._roundName);
			cv.put("roundNo", j+1);
			cv.put("totalTeams",cup[j]._totalTeams );
			db.insert("cup", null, cv);
		}
		
	}
	
	
	
	
	public void initLeague(LeagueDBType l, int newSeasonNo, Context context, Random randomGenerator)
	{
		SQLiteDatabase db;
		int i;
		db=getWritableDatabase();
		ContentValues cv = new ContentValues();
		l._seasonNo = newSeasonNo;
		l._matchNo=1;
		cv.put("seasonNo",l._seasonNo);
		cv.put("matchNo", l._matchNo);
		try
		{
			db.update("league",cv,"leagueID=?",new String[]{String.valueOf(l._leagueID)});  
		}
		catch (Exception e)
		{
			Log.d("DbHelper","initLeague update league fail for "+l._leagueName+" "+e.getMessage());
		}
		
		int noDiv = l._noDivsions;
		DivisionDBType[] div = new DivisionDBType[noDiv];
		for (i=0; i < noDiv; i++)
		{
			div[i] = new DivisionDBType();
		}
		// Replaces the preallocated array; the loops below expect the result to hold at least
		// _noDivsions entries.
		div=getDivisionInfoByLeagueID(l._leagueID);

		for (i=0; i < noDiv; i++)
		{
			div[i]._curRun = 1;
			cv.clear();
			cv.put("curRun", div[i]._curRun);
			db.update("division", cv, "leagueID=? AND divID=?", new String[]{String.valueOf(l._leagueID),String.valueOf(div[i]._divID)}); 
		 }
		// Each division's fixtures for the season are deleted before being regenerated, so a rerun
		// does not duplicate them. Cup fixtures are only deleted here; doFixturesCup draws them
		// later, one round at a time.
		for (i=0; i < noDiv; i++)
		{
			deleteFixture(l._leagueID, div[i]._divID,  l._seasonNo);
			doFixtures(div[i],l,context,randomGenerator);
		}
		deleteCupFixture(l._leagueID, l._seasonNo);

		cv.clear();
		cv.put("goals",0);
		cv.put("lgoals",0);
		cv.put("cgoals",0);
		
		try
		{
			db.update("player",cv,"leagueID=?",new String[]{String.valueOf(l._leagueID)});  
		}
		catch (Exception e)
		{
			Log.d("DbHelper","initLeague update players goals fail for "+l._leagueName+" "+e.getMessage());
		}
		
	}
	

	public void determineRounds(LeagueDBType l)
	{
		// Sized by _maxMatch, which setupCup stores as _maxCupRounds + _maxLeagueRuns; the loop
		// and the final below must fill every slot.
		AllMatchType[] round = new AllMatchType[l._maxMatch];
		ContentValues cv = new ContentValues();
		SQLiteDatabase db;
		db=getWritableDatabase();
		int x=0;
		// Divides by _maxCupRounds, which must be non-zero. Example: with 46 league runs and 7 cup
		// rounds, cupday is 6. Cup rounds then follow league runs 7, 13, 19, 25, 31 and 37, and
		// the final is match 53.
		int cupday=l._maxLeagueRuns/l._maxCupRounds;
		int nextcup=cupday;
		int i;
		int cupno=0;
		
		for (i =0; i < l._maxMatch; i++)
		{
			round[i] = new AllMatchType(l._leagueID, l._seasonNo, l._cupID);
			round[i]._drawnStatus=0;
		}
		

		for (i =0; i < l._maxLeagueRuns; i++)
		{
			round[x]._runNo = i+1;
			round[x]._isCup=0;
			round[x]._matchNo=x+1;
			x++;
			// i is zero-based, so the cup round follows league run nextcup + 1. Only the first
			// _maxCupRounds - 1 cup rounds are placed here, and the final is always added after
			// the loop. All of them fit when _maxLeagueRuns >= _maxCupRounds. With fewer, cupday
			// is 0 and only one is placed, leaving the last entries of round unset.
			if (i == nextcup)
			{
				if (cupno != l._maxCupRounds-1)
				{
					// For cup entries, runNo holds the cup round number, not a league run, so
					// lookups by cup round also filter on isCup.
					round[x]._runNo = cupno+1;
					round[x]._isCup=1;
					round[x]._matchNo=x+1;
					nextcup+=cupday;
					cupno++;
					x++;
				}
			}
		}
		//last round of season definitely a cup round
		round[x]._runNo = cupno+1;
		round[x]._isCup=1;
		round[x]._matchNo=x+1;
		
		try
		{
			db.delete("allmatches", "leagueID=? AND seasonNo=? AND cupID=?", new String[] {String.valueOf(l._leagueID), String.valueOf(l._seasonNo), String.valueOf(l._cupID)});
		} 
		catch(Exception e)
		{  
			Log.d("DbHelper","Unable to delete");
		}
		
		for (i=0; i < l._maxMatch; i++)
		{
			cv.put("leagueID", l._leagueID);
			cv.put("seasonNo", l._seasonNo);
			cv.put("cupID", l._cupID);
			cv.put("runNo",   round[i]._runNo);
			cv.put("isCup",   round[i]._isCup);
			cv.put("drawnStatus",   round[i]._drawnStatus);
			cv.put("matchNo",   round[i]._matchNo);
			db.insert("allmatches", null, cv);
			cv.clear();
		}
	}
	
	
	
	
	
	
	public void initTeams(LeagueDBType l, DivisionDBType[] division)
	{
		SQLiteDatabase db;
		int i;
		int d;
		g = new Globals();
		Log.d("DbHelper","init teams ");
		db=getWritableDatabase();
		ContentValues cv = new ContentValues(); 
		cv.put("curPos", 0);
		cv.put("noLgeLdr", 0);
		cv.put("posChange", 0);
		cv.put("P", 0);
		cv.put("W", 0);
		cv.put("D",  0);
		cv.put("L", 0);
		cv.put("F", 0);
		cv.put("A", 0);
		cv.put("PTS", 0);
		cv.put("AW", 0);
		cv.put("AD", 0);
		cv.put("AL", 0);
		cv.put("AF", 0);
		cv.put("AA", 0);
		cv.put("HW", 0);
		cv.put("HD", 0);
		cv.put("HL", 0);
		cv.put("HF", 0);
		cv.put("HA", 0);
		cv.put("cupPos", "0");	
		
		for (d=0; d < l._noDivsions; d++)
		{
			int[] teamIDSlots = new int[division[d]._totalTeams];
			// Expected to return at least _totalTeams IDs. Each team row is reset on its own, so a
			// failure only skips that team.
			int[] teamID =getTeamIDByDivision(l._leagueID, division[d]._divID);
		 			
		 	for (i=0; i < division[d]._totalTeams; i++)
		 	{
		 		try
		 		{
		 			db.update("team",cv,"leagueID=? AND teamID=?",new String[]{String.valueOf(l._leagueID),String.valueOf(teamID[i])});
		 		}
		 		catch (Exception e)
		 		{
		 			Log.d("DbHelper","initTeams fail for team ID:"+teamID[i]);
		 		} 			
		 	}
		}
	}
	
	
	
		
	
	/**
	 * Returns an object holding only constructor values when no row matches or the query throws.
	 * If several rows match, only the first is read.
	 */
	public CupDBType getCupInfoByRoundNo(int leagueID,int cupID,int roundNo)
	{
		SQLiteDatabase db;
		db=getReadableDatabase();
		String[] argqry = new String[] { String.valueOf(leagueID),String.valueOf(cupID),String.valueOf(roundNo)};
		String[] argcolumns = new String[] { "totalTeams", "roundName","_id"};
		
		CupDBType cup = new CupDBType(leagueID,cupID);
		
		try
		{
			Cursor mCursor=db.query("cup", argcolumns, "leagueID=? AND cupID=? AND roundNo=?", argqry, null, null, null);
			if (mCursor.moveToFirst()) 
			{
				cup._roundName = mCursor.getString(mCursor.getColumnIndex("roundName"));
				cup._totalTeams = mCursor.getInt(mCursor.getColumnIndex("totalTeams"));
				cup._id = mCursor.getInt(mCursor.getColumnIndex("_id"));
				cup._roundNo=roundNo;
				cup._leagueID=leagueID;
				cup._cupID = cupID;
			}
		}
		catch(Exception e)
		{
			Log.d("DbHelper","Exception for getCupInfoByRoundNo leagueID:"+leagueID+" roundNo:"+roundNo+" "+e.getMessage());		
		}
	    return cup;
	}
	
	
	public AllMatchType getAllMatchInfoByMatchNo(int leagueID,int seasonNo,int cupID,int matchNo)
	{
		SQLiteDatabase db;
		db=getReadableDatabase();
		String[] argqry = new String[] { String.valueOf(leagueID),String.valueOf(seasonNo),String.valueOf(cupID),String.valueOf(matchNo)};
		String[] argcolumns = new String[] { "runNo", "isCup","drawnStatus","_id"};
		
		AllMatchType match = new AllMatchType();
		
		try
		{
			Cursor mCursor=db.query("allmatches", argcolumns, "leagueID=? AND seasonNo=? AND cupID=? AND matchNo=?", argqry, null, null, null);
			if (mCursor.moveToFirst()) 
			{
				match._runNo = mCursor.getInt(mCursor.getColumnIndex("runNo"));
				match._isCup = mCursor.getInt(mCursor.getColumnIndex("isCup"));
				match._drawnStatus = mCursor.getInt(mCursor.getColumnIndex("drawnStatus"));
				match._id = mCursor.getInt(mCursor.getColumnIndex("_id"));
				match._leagueID=leagueID;
				match._seasonNo = seasonNo;
				match._cupID = cupID;
				match._matchNo = matchNo;
			}
		}
		catch(Exception e)
		{
			Log.d("DbHelper","Exception for getAllMatchInfoByMatchNo leagueID:"+leagueID+" matchNo:"+matchNo+" "+e.getMessage());		
		}
	    return match;
	}
	
	
	public AllMatchType getAllMatchInfoByCupRoundNo(int leagueID,int seasonNo,int cupID,int roundNo)
	{
		SQLiteDatabase db;
		db=getReadableDatabase();
		String[] argqry = new String[] { String.valueOf(leagueID),String.valueOf(seasonNo),String.valueOf(cupID),String.valueOf(roundNo)};
		String[] argcolumns = new String[] { "matchNo", "isCup","drawnStatus","_id"};
		
		AllMatchType match = new AllMatchType();
		try
		{
			Cursor mCursor=db.query("allmatches", argcolumns, "leagueID=? AND seasonNo=? AND cupID=? AND runNo=?AND isCup=\'1\'", argqry, null, null, null);
			if (mCursor.moveToFirst()) 
			{
				match._isCup = mCursor.getInt(mCursor.getColumnIndex("isCup"));
				match._drawnStatus = mCursor.getInt(mCursor.getColumnIndex("drawnStatus"));
				match._id = mCursor.getInt(mCursor.getColumnIndex("_id"));
				match._leagueID=leagueID;
				match._seasonNo = seasonNo;
				match._cupID = cupID;
				match._matchNo = mCursor.getInt(mCursor.getColumnIndex("matchNo"));
				match._runNo = roundNo;
				
				Log.d("DbHelper","Match No Read:"+match._matchNo+" for cup round"+match._runNo);		
			}
		}
		catch(Exception e)
		{
			Log.d("DbHelper","Exception for getAllMatchInfoByCupRoundNo leagueID:"+leagueID+" roundNo:"+roundNo+" "+e.getMessage());		
		}
	    return match;
	}
	
	
	
	
	
	/**
	 * Draws one cup round: it picks the teams, pairs them at random, writes the fixtures and marks
	 * the round as drawn in allmatches.
	 */
	void doFixturesCup(LeagueDBType l, AllMatchType match, Random randomGenerator)
	{
		int i,j,k,count_pR,score1,score2;
		int pR; //previousRound;
		int cR; //currentRound;
		TeamDBType[] team;
		FixtureCupDBType[] fixture;
		boolean bFound=false;
		SQLiteDatabase db;
		cR = match._runNo;

		int noDiv = l._noDivsions;
		DivisionDBType[] div = new DivisionDBType[noDiv];
		for (i=0; i < noDiv; i++)
		{
			div[i] = new DivisionDBType();
		}
		div = getDivisionInfoByLeagueID(l._leagueID);

		CupDBType cup = new CupDBType();
		cup = getCupInfoByRoundNo(l._leagueID, l._cupID,cR);
			
		TeamDBType[] selectedteam = new TeamDBType[cup._totalTeams];
		for(j=0;j < cup._totalTeams; j++)
		{
				selectedteam[j] = new TeamDBType();
		}
	
		if (cR==1)  //first round:
		{
			k=0;
			bFound=false;
			// Round 1 takes teams from the last division upward, bottom positions first. i has no
			// lower bound, so the loop relies on cup._totalTeams not exceeding the league's total
			// teams.
			for (i=noDiv-1; !bFound; i--)
			{
				team = new TeamDBType[div[i]._totalTeams];
				for(j=0;j < div[i]._totalTeams; j++)
					{
						team[j] = new TeamDBType();
					}
				team =getTeamInfoByDivisionSortByCurPos(l._leagueID, div[i]._divID, div[i]._totalTeams);
				for (j=div[i]._totalTeams-1; j>= 0;j--) //select BOTTOM Teams first
				{
					selectedteam[k]._teamID = team[j]._teamID;
					selectedteam[k]._divID = div[i]._divID;
					selectedteam[k]._name = team[j]._name;
					k++;
					if (k == cup._totalTeams)
					{
						bFound=true;
						break;
					}
				}
				if (bFound)
						break;
			}
		}
		else  
		{
			
			pR = cR-1;
			CupDBType cup_pR = new CupDBType();
			cup_pR = getCupInfoByRoundNo(l._leagueID,l._cupID, pR);
			count_pR = cup_pR._totalTeams/2;
			fixture = new FixtureCupDBType[count_pR];
			for (i=0;i<count_pR;i++)
			{
				fixture[i] = new FixtureCupDBType();
			}
			
			count_pR = getFixtureCup(l._leagueID, l._cupID,l._seasonNo,pR,fixture);
			if (count_pR != cup_pR._totalTeams/2)
			{
				Log.d("DbHelper","doFixturesCup, PrevRound:"+pR+" count_pR"+count_pR + " teams:"+cup_pR._totalTeams+" no. of matches not matched" );
			}
			//here we have read in all information about the Previous Round
			for (i=0; i < (cup_pR._totalTeams/2); i++)
			{
				// A flagged extra-time score is settled by penalties if those are flagged,
				// otherwise by the extra-time total; an unflagged score uses full time.
				if (checkET(fixture[i]._score1) == 1)
				{
					//get score after extra time
					if (checkPN(fixture[i]._pen1) == 1) {
						//get score after penalties
						score1 = getPNScore(fixture[i]._pen1);
						score2 = getPNScore(fixture[i]._pen2);
					
					} else {
						score1 = getETScore(fixture[i]._score1);
						score2 = getETScore(fixture[i]._score2);

					}
				}
				else
				{
					//get score after full time
					score1 = getFTScore(fixture[i]._score1);
					score2 = getFTScore(fixture[i]._score2);
					
				}
				
				// A level score sends team2 through.
				if (score1 > score2)
				{
					selectedteam[i]._teamID = fixture[i]._team1ID;
					selectedteam[i]._divID = fixture[i]._div1ID;
					selectedteam[i]._name = getTeamNameByID(l._leagueID, fixture[i]._team1ID);
					// The loser is recorded with the round it went out in, and the winner with the
					// round it now reaches.
					updateSeasonCupProgress(l, fixture[i]._team2ID,cup_pR._roundName);
					updateSeasonCupProgress(l, fixture[i]._team1ID,cup._roundName);
				}
				else
				{
					selectedteam[i]._teamID = fixture[i]._team2ID;
					selectedteam[i]._divID = fixture[i]._div2ID;
					selectedteam[i]._name = getTeamNameByID(l._leagueID, fixture[i]._team2ID);
					updateSeasonCupProgress(l, fixture[i]._team1ID,cup_pR._roundName);
					updateSeasonCupProgress(l, fixture[i]._team2ID,cup._roundName);
				}
			}
			
			k = cup_pR._totalTeams/2;
			int somemore =cup._totalTeams- cup_pR._totalTeams/2; 
			// Only the round after a qualifying round adds teams. These are taken from the first
			// division down, top positions first, so the byes go to the highest-placed teams in
			// the standings as read now. For 92 teams that is 28 winners plus 36 byes.
			if (somemore > 0) // qualifying round, extra teams played
			{
				bFound=false;
				for (i=0; !bFound; i++)
				{
					team = new TeamDBType[div[i]._totalTeams];
					for(j=0;j < div[i]._totalTeams; j++)
					{
							team[j] = new TeamDBType();
					}
					team = getTeamInfoByDivisionSortByCurPos(l._leagueID, div[i]._divID, div[i]._totalTeams);
					for(j=0;j < div[i]._totalTeams; j++)
					{
						selectedteam[k]._teamID = team[j]._teamID;
						selectedteam[k]._divID = team[j]._divID;
						selectedteam[k]._name = team[j]._name;
						k++;
						if (k==cup_pR._totalTeams/2 + somemore)
						{
							bFound=true;
							Log.d("DbHelper","Finally all found k:"+k);
							break;
						}
					}
					if (bFound)
						break;
				}
			}
		} 
		for (k=0; k < cup._totalTeams; k++)
		{
			// Random keys from 0 to 99 shuffle the teams, and after sorting, entries 2j and 2j+1
			// meet. Equal keys are allowed. cup._totalTeams is always even, so every team is
			// paired.
			selectedteam[k]._value =(int)randomGenerator.nextInt(100);
		}
		 bubble_sort_team_by_value(selectedteam, cup._totalTeams);
		
		 
		 db=getWritableDatabase();
		 fixture = new FixtureCupDBType[cup._totalTeams/2];
		 k=0;
		 for (j=0; j < cup._totalTeams/2; j++)
		 {
			 int team1ID = selectedteam[k]._teamID;
			 int team2ID = selectedteam[k+1]._teamID;
			 int div1ID = selectedteam[k]._divID;
			 int div2ID = selectedteam[k+1]._divID;
			 fixture[j] = new FixtureCupDBType(l._leagueID,cup._cupID,l._seasonNo,cR,j+1,  team1ID,team2ID,div1ID,div2ID, selectedteam[k]._name );
			 k+=2;
		 }
		 bubble_sort_fixture_cup(fixture, cup._totalTeams/2);
		
		 ContentValues cv = new ContentValues();  

		 for (j=0; j < cup._totalTeams/2; j++)
		 {
			 cv.put("leagueID", fixture[j]._leagueID); 
			 cv.put("div1ID", fixture[j]._div1ID); 
			 cv.put("div2ID", fixture[j]._div2ID); 
			 cv.put("seasonNo", fixture[j]._seasonNo); 
			 cv.put("fixtureID", fixture[j]._fixtureID); 
			 cv.put("team1ID", fixture[j]._team1ID); 
			 cv.put("team2ID",fixture[j]._team2ID);
			 cv.put("roundNo",fixture[j]._roundNo);
			 cv.put("cupID",fixture[j]._cupID);
			 cv.put("status",fixture[j]._status);		
			try{
					db.insert("fixturecup" , null , cv);
				}
				catch (Exception e)
				{
					Log.d("DbHelper","Insert FixtureCup fails for Cup Round "+cR   +" matchID:"+fixture[j]._fixtureID);
				}
				cv.clear();	
		 	}
		 
				match._drawnStatus = 1;
				cv.clear();
				cv.put("drawnStatus", match._drawnStatus); 
				try
				{
					Log.d("DbHelper","Update drawstatus to "+match._drawnStatus+" for matchno:"+match._matchNo);	
					// Matched on matchNo and isCup only, not on cupID.
					db.update("allmatches",cv,"leagueID=? AND seasonNo=? AND matchNo=? AND isCup=?",new String[]{String.valueOf(l._leagueID),String.valueOf(l._seasonNo),String.valueOf(match._matchNo),String.valueOf(1)});  
					
				}
				catch (Exception e)
				{
					Log.d("DbHelper","updateAllmatch fail for Cup round "+match._runNo);
				}
	}
	
	
	/**
	 * Score layout: the low nibble is full-time goals, the next nibble is extra-time goals, and
	 * bits from 8 up flag extra time. 0x132 gives full time 2 and, after extra time, 2 + 3 = 5.
	 * Each nibble holds 0 to 15.
	 */
	public int getETScore(int score)
	{
		return ((score & 0x0f) + ((score & 0xf0) >> 4));
	}
	
	public int getFTScore(int score)
	{
		return (score & 0x0f);		
	}
	
	/**
	 * The low byte is the penalty count, and bit 8 and above flag a shootout, so 0x104 is 4
	 * penalties.
	 */
	public int getPNScore(int score)
	{
		return (score & 0xff);		
	}
	
	/**
	 * Returns every bit above the low byte; callers test for exactly 1.
	 */
	public int checkET(int score)
	{
		return (score >>8);
	}
	
	public int checkPN(int pen)
	{
		return (pen >>8);
	}
	
}
