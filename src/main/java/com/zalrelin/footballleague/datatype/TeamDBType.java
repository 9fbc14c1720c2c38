/*
 * Holds one team's row of league data: two names, the league, division and team IDs, ratings,
 * position fields, a block of int counters (_P through _GD plus the _H* and _A* groups), cup
 * position, top-scorer details and a set of String fields. The three constructors fill most fields
 * and differ only in current position and player count. copy overwrites one instance's fields from
 * another. All fields are public, so callers read and write them directly.
 */
package com.zalrelin.footballleague.datatype;

public class TeamDBType {
	
	/**
	 * Returns _teamID, and SetID writes it; the separate _id field is not touched by either
	 * accessor.
	 */
	public int getID()
	{
		return _teamID;
	}
	 public void SetID(int ID)
	 {
		 _teamID = ID;
	 }
	/**
	 * Starts the team at position 0 with 14 players. Every counter, _value and _topScorerGoals
	 * start at 0, _cupPos at "0" and _topScorerID empty.
	 */
	public TeamDBType(String name, String nName, int leagueid, int divid, int teamid,
			int power, int nClass, int nd, int na) {
		_name = name;
		_name2 = nName;
		_divID = divid;
		_leagueID = leagueid;
		_teamID = teamid;
		_skillsRating = power;
		_curPos = 0;
		_posChange = 3;	
		_defend = nd;
		_attack = na;
		_noLgeLdr = 0;
		_P = 0;
		_W = 0;
		_D = 0;
		_L = 0;
		_F = 0;
		_A = 0;
		_PTS = 0;
		_GD = 0;

		_AW = 0;
		_AD = 0;
		_AL = 0;
		_AF = 0;
		_AA = 0;

		_HW = 0;
		_HD = 0;
		_HL = 0;
		_HF = 0;
		_HA = 0;
		_value = 0;
		_cupPos = "0";
		_topScorerID = "";
		_topScorerGoals = 0;
		_teamClass = nClass;
		_noPlayers = 14;
	}

	/**
	 * Same as the nine-argument constructor, except that n sets _curPos and players sets
	 * _noPlayers.
	 */
	public TeamDBType(String name, String nName, int leagueid, int divid, int teamid,
			int power, int nClass, int n, int nd, int na, int players) {
		_name = name;
		_name2 = nName;
		_divID = divid;
		_leagueID = leagueid;
		_teamID = teamid;
		_skillsRating = power;
		_curPos = n;
		_posChange = 3;
		
		_defend = nd;
		_attack = na;
		_noLgeLdr = 0;
		_P = 0;
		_W = 0;
		_D = 0;
		_L = 0;
		_F = 0;
		_A = 0;
		_PTS = 0;
		_GD = 0;

		_AW = 0;
		_AD = 0;
		_AL = 0;
		_AF = 0;
		_AA = 0;

		_HW = 0;
		_HD = 0;
		_HL = 0;
		_HF = 0;
		_HA = 0;
		_value = 0;
		_cupPos = "0";
		_topScorerID = "";
		_topScorerGoals = 0;
		_teamClass = nClass;
		_noPlayers = players;
	}
	
	/**
	 * Zero-fills the numeric fields and empties both names, but still sets _posChange to 3 and
	 * _cupPos to "0" as the other constructors do. No constructor sets _id, _playersID, _seasonNo,
	 * _ptsDouble, _reserved or the _d* Strings, so they keep Java defaults and those Strings are
	 * null.
	 */
	public TeamDBType() {
		_name ="";
		_name2 ="";
		_divID = 0;
		_teamID=0;
		_leagueID=0;
		_skillsRating=0;
		_curPos=0;
		_posChange=3;
		_defend=0;
		_attack=0;
		_noLgeLdr=0;
		_P = 0;
		_W = 0;
		_D = 0;
		_L = 0;
		_F = 0;
		_A = 0;
		_PTS = 0;
		_GD = 0;

		_AW = 0;
		_AD = 0;
		_AL = 0;
		_AF = 0;
		_AA = 0;

		_HW = 0;
		_HD = 0;
		_HL = 0;
		_HF = 0;
		_HA = 0;
		_value = 0;
		_cupPos = "0";
		_topScorerID = "";
		_topScorerGoals = 0;
		_teamClass = 0;
		_noPlayers = 0;
	}
	
	// copies everything except the league ID
	public void copy(TeamDBType t)
	{
		// Besides _leagueID, this also leaves _id, _playersID, _seasonNo, _reserved and every _d*
		// String other than _dP at their current values. String fields end up referring to the
		// same immutable objects as the source.
		_name	=	t._name	;
		_name2	=	t._name2	;
		_divID	=	t._divID	;
		_teamID	=	t._teamID	;
		_skillsRating	=	t._skillsRating	;
		_curPos	=	t._curPos	;
		_posChange	=	t._posChange	;
		_defend	=	t._defend	;
		_attack	=	t._attack	;
		_noLgeLdr	=	t._noLgeLdr	;
		_P	=	t._P	;
		_W	=	t._W	;
		_D	=	t._D	;
		_L	=	t._L	;
		_F	=	t._F	;
		_A	=	t._A	;
		_PTS	=	t._PTS	;
		_GD	=	t._GD	;
		_AW	=	t._AW	;
		_AD	=	t._AD	;
		_AL	=	t._AL	;
		_AF	=	t._AF	;
		_AA	=	t._AA	;
		_HW	=	t._HW	;
		_HD	=	t._HD	;
		_HL	=	t._HL	;
		_HF	= t._HF;
		_HA	=	t._HA	;
		_value	=	t._value	;
		_cupPos	=	t._cupPos	;
		_ptsDouble =	t._ptsDouble ;
		_teamClass = t._teamClass;
		_topScorerID = t._topScorerID;
		_topScorerGoals = t._topScorerGoals;
		_dP = t._dP;
		_noPlayers = t._noPlayers;
	}
	
	public int _id;
	public String _name;
	public String _name2;
	public int _leagueID;
	public int _divID;
	public int _teamID;
	public int _skillsRating;
	public int _curPos;
	public int _posChange;
	public int _defend;
	public int _attack;
	public int _noLgeLdr;
	public int _P;
	public int _W;
	public int _D;
	public int _L;
	public int _F;
	public int _A;
	public int _PTS;
	public int _GD;
	public int _HW;
	public int _HD;
	public int _HL;
	public int _AW;
	public int _AD;
	public int _AL;
	public int _HF;
	public int _HA;
	public int _AF;
	public int _AA;
	public int _value;
	
	public String _cupPos;
	
	public String _playersID;
	public int _seasonNo;
	public double _ptsDouble;
	public int _teamClass;
	public String _topScorerID;
	public int _topScorerGoals;
	public int _reserved;
	
	public String _dF;
	public String _dA;
	public String _dP;
	public String _dD;
	public String _dW;
	public String _dL;
	public int _noPlayers;
}
