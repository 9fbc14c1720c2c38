package com.zalrelin.footballleague.english2013;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.FixtureCupDBType;
import com.zalrelin.footballleague.datatype.LeagueDBType;
import com.zalrelin.footballleague.datatype.PlayerDBType;
import com.zalrelin.footballleague.datatype.SixColumnsType;
import com.zalrelin.footballleague.datatype.TeamDBType;
import com.zalrelin.footballleague.datatype.TenColumnsType;

/**
 * SQLiteOpenHelper whose history methods write into row arrays the caller has already filled with
 * objects. They never allocate rows, so an array that is too short throws
 * ArrayIndexOutOfBoundsException.
 */
public class DbHelper extends SQLiteOpenHelper{

   
	public Globals g;
	
    /**
     * Header at index 0, then two rows per finished season (league placing, cup result), then two
     * for the current season. The caller supplies 2 * league._seasonNo + 1 objects; for season 3
     * that is 1 + 4 + 2 = 7.
     */
    public void FindPastSeasonPlacing(LeagueDBType league, TeamDBType team, DivisionDBType curDiv, SixColumnsType[] columnsData)
    {
        int _seasonNo, k;
        TeamDBType teampast = new TeamDBType ();
       
    	g = new Globals();
    	DivisionDBType pastdiv = new DivisionDBType ();
       
        columnsData[0]._data1 = "Season";
        columnsData[0]._data2 = "Division";
        columnsData[0]._data3 = "Result";
        // Widths are fractions of the row and sum to 1.0 across the three used columns.
        columnsData[0].setWidth(.22, .66, .12, 0, 0, 0);
        columnsData[0]._isHeader = true;
        
        k=1;        
        for(_seasonNo=1; _seasonNo<league._seasonNo; _seasonNo++)
        {
        	teampast = getPastTeamInfoByIDSeason (league._leagueID, team._teamID, _seasonNo);
                   
            columnsData[k]._data1 = Integer.toString(_seasonNo);
            
            pastdiv = getDivisionInfoByLeagueIDdivID (league._leagueID, teampast._divID);
            columnsData[k]._data2 = pastdiv._divName2;
            
            // Positions 1 to 3 get a word, and lower ones show position over division size. Points
            // are always appended, giving for example "7/24 (61 pts)".
            if (teampast._curPos == 1)
                columnsData[k]._data3 = "Champions ";
            else if (teampast._curPos == 2)
                columnsData[k]._data3 = "Runners-Up ";
            else if (teampast._curPos == 3)
                columnsData[k]._data3 = "3rd ";
            else
                columnsData[k]._data3 = Integer.toString(teampast._curPos) + "/" + pastdiv._totalTeams + " ";
            columnsData[k]._data3 += "(" + teampast._PTS + " pts)";
            
            columnsData[k].setWidth (.22, .66, .12, 0, 0, 0);
            k++;
            
            columnsData[k]._data1 = " ";
            columnsData[k]._data2 = league._cupName;
            // The past cup result is shown as stored, without the "0" to "NA" mapping used for the
            // current season.
            columnsData[k]._data3 = teampast._cupPos;
            columnsData[k].setWidth (.22, .66, .12, 0, 0, 0);
            k++;
        } 
        
        columnsData[k]._data1 = Integer.toString(league._seasonNo);
        columnsData[k]._data2 = curDiv._divName2;
        // Position 0 means no placing yet and shows "NA". Once curRun reaches maxRun the placing
        // is final and loses the "Currently" prefix.
        columnsData[k]._data3 = team._curPos != 0 ? 
                (curDiv._curRun >= curDiv._maxRun ? Integer.toString(team._curPos) + "/" + curDiv._totalTeams 
                : "Currently " + Integer.toString(team._curPos) + "/" + curDiv._totalTeams) 
                : "NA";
        columnsData[k].setWidth (.22, .66, .12, 0, 0, 0);
        k++;
        
        columnsData[k]._data1 = Integer.toString(league._seasonNo);
        columnsData[k]._data2 = league._cupName;
        columnsData[k]._data3 = team._cupPos.equals ("0") ? "NA" : team._cupPos;
        columnsData[k].setWidth (.22, .66, .12, 0, 0, 0);
    }
    
    /**
     * Writes the header, one row per finished season and one for the current season, so
     * columnsData needs league._seasonNo + 1 objects.
     */
    public void FindPastSeasonChampions (LeagueDBType league, DivisionDBType div, TenColumnsType[] columnsData)
    {
        int _seasonNo, k;
                
        TeamDBType team = new TeamDBType();
        TeamDBType team_curpos_1;
        
        g = new Globals();
               
        columnsData[0]._data1 = "Season";
        columnsData[0]._data2 = "Champions";
        columnsData[0]._data3 = "Points";
                
        columnsData[0]._isHeader = true;
        columnsData[0]._headerBkColour = R.color.Grey;
        columnsData[0]._headerColour = R.color.White;
                
        k=1;        
        for(_seasonNo=1; _seasonNo<league._seasonNo; _seasonNo++)
        {
            team = getPastTeamInfoByCurPosSeason (league._leagueID, div._divID, 1, _seasonNo);
                        
            columnsData[k]._data1 = Integer.toString(_seasonNo);
            columnsData[k]._data2 = team._name;
            columnsData[k]._data3 = Integer.toString(team._PTS);
            if (team._teamID == league._myTeamID) columnsData [k].setHighlight (2);
            
            k++;
        }
                
        columnsData[k]._data1 = Integer.toString(league._seasonNo);
                
        // A curRun above 1 is taken as at least one round done; until then there is no leader to
        // show.
        if(div._curRun > 1)
        {
            team_curpos_1 = getTeamInfoByDivisionByCurPos (league._leagueID, div._divID, 1);
            
            // The leader is shown as champion only when round maxRun has been played; otherwise it
            // is labelled the current leader.
            if (isFixturePlayed (league._leagueID, div._divID, league._seasonNo, div._maxRun))
            {
                columnsData[k]._data2 = team_curpos_1._name;
                columnsData[k]._data3 = Integer.toString(team_curpos_1._PTS);
            }
            else
            {
                columnsData[k]._data2 = team_curpos_1._name + " (Current Leader)";
                columnsData[k]._data3 = Integer.toString(team_curpos_1._PTS);
            }
            
            if (team_curpos_1._teamID == league._myTeamID) columnsData [k].setHighlight (2);  
        }
        else
        {
            columnsData[k]._data2 = "No matches played.";
            columnsData[k]._data3 = "NA";
        }
    }
    
    /**
     * Builds one row for a division's top scorer in a season from the stored end-of-season team
     * rows, listing joint scorers together.
     */
    public TenColumnsType getPastSeasonGoldenBoot(int leagueID, int divID, int _seasonNo)
    {
    	TenColumnsType holder = new TenColumnsType ();
        
        int i, j, k;
        SQLiteDatabase db;
        Cursor cursor;
        String []selectionArg = new String [3];		
		String arrData[];
        int _top_scored_goals = 0;
           
        db = getReadableDatabase();
        selectionArg [0] = String.valueOf(leagueID);
        selectionArg [1] = String.valueOf(divID);
        selectionArg [2] = String.valueOf(_seasonNo);
        cursor = db.query(
                "teampast", 
                new String[] {"name", "name2", "teamID", "topScorerID", "topScorerGoals"}, 
                "leagueID=? AND divID=? AND seasonNo=?", 
                selectionArg, 
                null, 
                null, 
                null);
                
        int _totalTeams = cursor.getCount();
        // The array is sized from the cursor count before reading, and the loop advances the
        // cursor once per team, so rows and entries line up one to one.
        TeamDBType team [] = new TeamDBType [_totalTeams];
        for (i=0; i<_totalTeams; i++) team[i] = new TeamDBType ();
        
        if(cursor.moveToFirst())  
        {
            for (i=0; i<_totalTeams; i++) 
            {
                team[i]._leagueID = leagueID;
                team[i]._divID = divID;
                team[i]._name = cursor.getString(cursor.getColumnIndex("name"));
                team[i]._name2 = cursor.getString(cursor.getColumnIndex("name2"));
                team[i]._teamID = cursor.getInt(cursor.getColumnIndex("teamID"));
                team[i]._topScorerID = cursor.getString(cursor.getColumnIndex("topScorerID"));
                team[i]._topScorerGoals = cursor.getInt(cursor.getColumnIndex("topScorerGoals"));
                team[i]._seasonNo = _seasonNo;
                
                // A team's goals count toward the maximum only if it still has players on record.
                // A team with none is skipped even if its tally is highest, and a maximum left at
                // 0 means nobody qualified.
                if(team[i]._topScorerGoals > _top_scored_goals && getPlayerCount (leagueID, team[i]._teamID) > 0)
                    _top_scored_goals = team[i]._topScorerGoals;
                
                cursor.moveToNext();
            }
        }
        
        PlayerDBType pl = new PlayerDBType ();
        
        if(_top_scored_goals == 0)
        {
            holder._data1 = Integer.toString(_seasonNo);
            holder._data2 = "No goals/info";
        }
        else
        {
            for(i=0; i<_totalTeams; i++)
            {
                if(team[i]._topScorerGoals == _top_scored_goals)
                {
                    // topScorerID holds one or more player IDs separated by "|". Only the ends of
                    // the whole string are trimmed, so each piece must be a bare integer or
                    // parseInt throws NumberFormatException.
                    arrData = team[i]._topScorerID.trim().split("\\|");
                    for(j=0; j<arrData.length; j++)
                    {
                        k = Integer.parseInt(arrData[j]);
                        pl = getPlayerInfoByPlayerID (leagueID, k);
                        
                        // While _data4 is still empty, the scorer fills season, name, club and
                        // goals. Later scorers on the same tally, from this team or another, are
                        // appended to name and club on new lines, so the goals show once. For
                        // example, two players on 18 give "A\nB" with "18".
                        if(holder._data4 == "")
                        {
                            holder._data1 = Integer.toString(_seasonNo);
                            holder._data2 = pl._name;
                            holder._data3 = team[i]._name;
                            holder._data4 = Integer.toString(team[i]._topScorerGoals);
                        }
                        else
                        {
                            holder._data2 += "\n" + pl._name;
                            holder._data3 += "\n" + team[i]._name;
                        }
                    }
                }
            }
        }
    
        return holder;
    }
    
    /**
     * This loop runs up to and including the current season, so columnsData needs league._seasonNo
     * + 1 objects including the header.
     */
    public void FindPastCupWinners (LeagueDBType league, TenColumnsType[] columnsData)
    {   
        int _seasonNo, k;
        int _first_team_score, _second_team_score;    
                
        FixtureCupDBType fixturecup = new FixtureCupDBType ();
        g = new Globals();
               
        columnsData[0]._data1 = "Season";
        columnsData[0]._data2 = "Winners";
        columnsData[0]._data3 = "Runners-Up";
        columnsData[0]._data4 = "Score";
                
        columnsData[0]._isHeader = true;
        columnsData[0]._headerBkColour = R.color.Grey;
        columnsData[0]._headerColour = R.color.White;
        
        k=1;        
        for(_seasonNo=1; _seasonNo<=league._seasonNo; _seasonNo++)
        {
            fixturecup = FindCupWinner(league, _seasonNo);
                        
            columnsData[k]._data1 = Integer.toString(_seasonNo);
                        
            // status 1: the fixture has been played
            if(fixturecup._fixtureID != 0 && fixturecup._status == 1)
            {
            	
                // A played tie is decided on the deepest stage recorded: penalties if present,
                // else extra time, else full time. The winner always goes in _data2, and the score
                // is written winner first.
                if (checkET (fixturecup._score1) == 1)
                {
                    if (checkPN (fixturecup._pen1) == 1) //penalties
                    {
                        _first_team_score = getPNScore (fixturecup._pen1);
                        _second_team_score = getPNScore (fixturecup._pen2);
                        
                        // Anything not strictly greater, a level score included, takes the else
                        // branch and lists team2 as winner.
                        if(_first_team_score > _second_team_score)
                        {
                            columnsData[k]._data2 = getTeamName2ByID(league._leagueID, fixturecup._team1ID);
                            columnsData[k]._data3 = getTeamName2ByID(league._leagueID, fixturecup._team2ID);
                            columnsData[k]._data4 = "Penalties " + _first_team_score + " - " + _second_team_score
                            + " ET:" + getETScore(fixturecup._score1) + "-" + getETScore(fixturecup._score2) 
                            + ", FT:" + getFTScore(fixturecup._score1) + "-" + getFTScore(fixturecup._score2);
                            
                            // Highlight 2 marks the user's team as winner and 3 as runner-up.
                            if(fixturecup._team1ID == league._myTeamID)
                                columnsData[k].setHighlight (2);
                            else if(fixturecup._team2ID == league._myTeamID)
                                columnsData[k].setHighlight (3);
                        }
                        else
                        {
                            columnsData[k]._data2 = getTeamName2ByID(league._leagueID, fixturecup._team2ID);
                            columnsData[k]._data3 = getTeamName2ByID(league._leagueID, fixturecup._team1ID);
                            columnsData[k]._data4 = "Penalties " + _second_team_score + " - " + _first_team_score
                            + " ET:" + getETScore(fixturecup._score2) + "-" + getETScore(fixturecup._score1) 
                            + ", FT:" + getFTScore(fixturecup._score2) + "-" + getFTScore(fixturecup._score1);
                           
                            if(fixturecup._team1ID == league._myTeamID)
                                columnsData[k].setHighlight (3);
                            else if(fixturecup._team2ID == league._myTeamID)
                                columnsData[k].setHighlight (2);
                        }
                    }
                    else //extra time only
                    {
                        _first_team_score = getETScore(fixturecup._score1);
                        _second_team_score = getETScore(fixturecup._score2);
                                                
                        if(_first_team_score > _second_team_score)
                        {
                            columnsData[k]._data2 = getTeamName2ByID(league._leagueID, fixturecup._team1ID);
                            columnsData[k]._data3 = getTeamName2ByID(league._leagueID, fixturecup._team2ID);
                            columnsData[k]._data4 = "Extra-time " + _first_team_score + " - " + _second_team_score
                            + " FT:" + getFTScore(fixturecup._score1) + "-" + getFTScore(fixturecup._score2);
                          
                                if(fixturecup._team1ID == league._myTeamID)
                                    columnsData[k].setHighlight (2);
                                else if(fixturecup._team2ID == league._myTeamID)
                                    columnsData[k].setHighlight (3);
                        }
                        else
                        {
                            columnsData[k]._data2 = getTeamName2ByID(league._leagueID, fixturecup._team2ID);
                            columnsData[k]._data3 = getTeamName2ByID(league._leagueID, fixturecup._team1ID);
                            columnsData[k]._data4 = "Extra-time " + _second_team_score + " - " + _first_team_score
                            + " FT:" + getFTScore(fixturecup._score2) + "-" + getFTScore(fixturecup._score1);
                           
                            if(fixturecup._team1ID == league._myTeamID)
                                columnsData[k].setHighlight (3);
                            else if(fixturecup._team2ID == league._myTeamID)
                                columnsData[k].setHighlight (2);
                        }
                    }
                }
                else //full time only
                {
                    _first_team_score = getFTScore(fixturecup._score1);
                    _second_team_score = getFTScore(fixturecup._score2);
                                        
                    if(_first_team_score > _second_team_score)
                    {
                        columnsData[k]._data2 = getTeamName2ByID(league._leagueID, fixturecup._team1ID);
                        columnsData[k]._data3 = getTeamName2ByID(league._leagueID, fixturecup._team2ID);
                        columnsData[k]._data4 = Integer.toString(_first_team_score) + " - " + Integer.toString(_second_team_score);

                            if(fixturecup._team1ID == league._myTeamID)
                                columnsData[k].setHighlight (2);
                            else if(fixturecup._team2ID == league._myTeamID)
                                columnsData[k].setHighlight (3);
                    }
                    else
                    {
                        columnsData[k]._data2 = getTeamName2ByID(league._leagueID, fixturecup._team2ID);
                        columnsData[k]._data3 = getTeamName2ByID(league._leagueID, fixturecup._team1ID);
                        columnsData[k]._data4 = Integer.toString(_second_team_score) + " - " + Integer.toString(_first_team_score);
                        
                            if(fixturecup._team1ID == league._myTeamID)
                                columnsData[k].setHighlight (3);
                            else if(fixturecup._team2ID == league._myTeamID)
                                columnsData[k].setHighlight (2);
                    }
                }                
            }
            else if(fixturecup._fixtureID != 0)
            {
            	// A fixture whose team1 ID is 0 exists but has no teams set yet, so it is shown as
            	// unavailable.
            	if(fixturecup._team1ID != 0)
            	{
            		String team1 = getTeamName2ByID(league._leagueID, fixturecup._team1ID);
                	String team2 = getTeamName2ByID(league._leagueID, fixturecup._team2ID);
                	
                	if(fixturecup._team1ID == league._myTeamID)
                		columnsData[k].setHighlight (2);
                	else if(fixturecup._team2ID == league._myTeamID)
                		columnsData[k].setHighlight (3);
                	
                	columnsData[k]._data2 = team1 + " v " + team2 + " (Not Played)";
                	// The message spans the row, with .15 for the season and .85 for the text,
                	// summing to 1.0.
                	columnsData[k].setWidth (.15, .85, 0, 0, 0, 0, 0, 0, 0, 0);
            	}
            	else
            	{
            		columnsData[k]._data2 = "Not Available";
            		columnsData[k].setWidth (.15, .85, 0, 0, 0, 0, 0, 0, 0, 0);
            	}
            }
            else
            {
                columnsData[k]._data2 = "Not Available";
                columnsData[k].setWidth (.15, .85, 0, 0, 0, 0, 0, 0, 0, 0);
            }
            
            k++;
        } 
    }
    
    public void FindTableofHonours (LeagueDBType league, DivisionDBType[] div, TeamDBType[] team, TenColumnsType[] columnsData, int _totalTeams)
    {
        int _seasonNo;
        int _noDivisions, i, j, k;
                
        TeamDBType teampast = new TeamDBType();
        
        g = new Globals();
                
        for(_seasonNo=1; _seasonNo<=league._seasonNo; _seasonNo++)
        {
            for (_noDivisions=0; _noDivisions<league._noDivsions; _noDivisions++)
            {
                // k stays 0 when there is no champion to credit yet. The team search below then
                // matches nothing, as long as no team has ID 0.
                k=0;
                if(_seasonNo != league._seasonNo)
                {
                    teampast = getPastTeamInfoByCurPosSeason (league._leagueID, div[_noDivisions]._divID, 1, _seasonNo);
                    k = teampast._teamID;
                }
                else
                {
                    // For the current season a champion is credited only once round maxRun has
                    // been played. Until then the leader is not counted.
                    if(div[_noDivisions]._curRun > 1)
                    {
                        teampast = getTeamInfoByDivisionByCurPos (league._leagueID, div[_noDivisions]._divID, 1);
                        
                        if (isFixturePlayed (league._leagueID, div[_noDivisions]._divID, league._seasonNo, div[_noDivisions]._maxRun))
                            k = teampast._teamID;
                    }
                }
                 
                // Stops at the first team with that ID. _reserved = 1 flags that the team holds at
                // least one honour.
                for(j=0; j<_totalTeams; j++)
                {
                    if(team[j]._teamID == k)
                    {
                        team[j]._reserved = 1;
                        
                        // The counter fields are reused as title tallies: _PTS for division index
                        // 0, _F for 1, _P for 2, _W for 3 and _D for 4. A title in a sixth or
                        // later division sets _reserved but is counted nowhere.
                        switch (_noDivisions)
                        {
                            case 0:
                                team[j]._PTS++;
                                break;
                                
                            case 1:
                                team[j]._F++;
                                break;
                                
                            case 2:
                                team[j]._P++;
                                break;
                                
                            case 3:
                                team[j]._W++;
                                break;
                                
                            case 4:
                                team[j]._D++;
                                break;
                        }
                        
                        break;
                    }
                }
            }
            
            // Cup winners are looked up for the current season as well as past ones.
            k = FindCupWinnerTeamID (league, _seasonNo);
            
            for(j=0; j<_totalTeams; j++)
            {
                if(team[j]._teamID == k)
                {
                    // _GD is reused as the cup-win tally, which is why it is written in the second
                    // count column.
                    team[j]._GD++;
                    team[j]._reserved = 1;
                    break;
                }
            }
        }
        
        DbHelper.bubble_sort_team_by_titles(team, _totalTeams);
        j=1;
        // Rows start at index 1; index 0 is left for the caller's header.
        for(i=0; i<_totalTeams; i++)
        {
            columnsData[j]._data2 = team[i]._name;
            columnsData[j]._data3 = Integer.toString (team[i]._PTS);
            columnsData[j]._data4 = Integer.toString (team[i]._GD);
            columnsData[j]._data5 = Integer.toString (team[i]._F);
            columnsData[j]._data6 = Integer.toString (team[i]._P);
            columnsData[j]._data7 = Integer.toString (team[i]._W);
            columnsData[j]._data8 = Integer.toString (team[i]._D);
            
            if (team[i]._teamID == league._myTeamID) columnsData [j].setHighlight (2);
            j++;
        }
    }
    
    public void FindDivisionsAllSeasons (LeagueDBType league, DivisionDBType[] div, TeamDBType[] team, TenColumnsType[] columnsData, int _totalTeams)
    {
        int i, j, k;
                
        TeamDBType teampast = new TeamDBType();
        
        g = new Globals();
                
        for(i=0; i<_totalTeams; i++)
        {
            for(j=1; j<league._seasonNo; j++)
            {
                teampast = getPastTeamInfoByIDSeason (league._leagueID, team[i]._teamID, j);
                
                for(k=0; k<league._noDivsions; k++)
                {
                    if(div[k]._divID == teampast._divID)
                    {
                        // Here the same fields count seasons spent per division, in a different
                        // order from FindTableofHonours: _PTS for index 0, _GD for 1, _F for 2, _P
                        // for 3 and _W for 4. Counts add onto whatever the fields hold, so they
                        // should start at zero.
                        switch (k)
                        {
                            case 0:
                                team[i]._PTS++;
                                break;
                                
                            case 1:
                                team[i]._GD++;
                                break;
                                
                            case 2:
                                team[i]._F++;
                                break;
                                
                            case 3:
                                team[i]._P++;
                                break;
                                
                            case 4:
                                team[i]._W++;
                                break;
                        }
                        break;
                    }
                }
            }
        }
                
        // The current season is counted from the live team row. Each team therefore gets
        // league._seasonNo seasons in total, provided every division it played in is among the
        // first five.
        for(i=0; i<_totalTeams; i++)
        {
            teampast = getTeamInfoByID (league._leagueID, team[i]._divID, team[i]._teamID);
            
            for(k=0; k<league._noDivsions; k++)
            {
                if(div[k]._divID == teampast._divID)
                {
                    switch (k)
                    {
                        case 0:
                            team[i]._PTS++;
                            break;
                            
                        case 1:
                            team[i]._GD++;
                            break;
                            
                        case 2:
                            team[i]._F++;
                            break;
                            
                        case 3:
                            team[i]._P++;
                            break;
                            
                        case 4:
                            team[i]._W++;
                            break;
                    }
                    break;
                }
            }
        }
        
        DbHelper.bubble_sort_team_by_name(team, _totalTeams);
        j=1;
        for(i=0; i<_totalTeams; i++)
        {
            columnsData[j]._data2 = team[i]._name;
            columnsData[j]._data3 = team[i]._name2;
            columnsData[j]._data4 = Integer.toString (team[i]._PTS);
            columnsData[j]._data5 = Integer.toString (team[i]._GD);
            columnsData[j]._data6 = Integer.toString (team[i]._F);
            columnsData[j]._data7 = Integer.toString (team[i]._P);
            columnsData[j]._data8 = Integer.toString (team[i]._W);
            
            if (team[i]._teamID == league._myTeamID) columnsData [j].setHighlight (2);
            j++;
        }
    }
    
    public void FindSummaryofHonours (LeagueDBType league, DivisionDBType[] div, TeamDBType[] team, TenColumnsType[] columnsData, int _totalTeams)
    {
        int _seasonNo, i, j, k;
        int _noDivisions;
                
        TeamDBType tmp = new TeamDBType();
        
        for(_seasonNo=1; _seasonNo<=league._seasonNo; _seasonNo++)
        {
            for (_noDivisions=0; _noDivisions<league._noDivsions; _noDivisions++)
            {
                k=0;
                if(_seasonNo != league._seasonNo)
                {
                    k = getPastTeamInfoByCurPosSeason (league._leagueID, div[_noDivisions]._divID, 1, _seasonNo)._teamID;
                }
                else
                {
                    if(div[_noDivisions]._curRun > 1)
                    {
                        tmp = getTeamInfoByDivisionByCurPos (league._leagueID, div[_noDivisions]._divID, 1);
                        
                        if (isFixturePlayed (league._leagueID, div[_noDivisions]._divID, league._seasonNo, div[_noDivisions]._maxRun))
                            k = tmp._teamID;
                    }
                }
                 
                for(j=0; j<_totalTeams; j++)
                {
                    if(team[j]._teamID == k)
                    {
                        // _dP is appended with +=, so it must start empty; a null would put the
                        // text "null" in front. This loop has no break, so every entry with the
                        // champion's ID gets the line.
                        team[j]._dP += "Season " + _seasonNo + " " + div[_noDivisions]._divName2 + " Champs. ";
                    }
                }
            }
            
            k = FindCupWinnerTeamID (league, _seasonNo);
            
            for(j=0; j<_totalTeams; j++)
            {
                if(team[j]._teamID == k)
                {
                    team[j]._dP += "Season " + _seasonNo + " " + league._cupName + " Champs. ";
                    break;
                }
            }
        }
        
        DbHelper.bubble_sort_team_by_name(team, _totalTeams);
        j=1;
        for(i=0; i<_totalTeams; i++)
        {
            columnsData[j]._data2 = team[i]._name;
            columnsData[j]._data3 = team[i]._name2;
            columnsData[j]._data4 = team[i]._dP;
            
            if (team[i]._teamID == league._myTeamID) columnsData [j].setHighlight (2);
            j++;
        }
    }
}
