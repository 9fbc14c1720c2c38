package com.zalrelin.footballleague.datatype;

/**
 * Goals are counted per current run and overall. _tldiv0 to _tldiv4 all start at 0.
 */
public class PlayerDBType {
	public String _name;
	public String _name2;
	public int _teamID;
	public int _playerID;
	public int _leagueID;
	public int _skillsRating;
	public int _position;
	public int _goals;     // no of goals scored in the current run of the season
	public int _cgoals;    // no of conceded goals in the current run of the season
	public int _totalGoals; // total no of goals scored in the all seasons
	public int _totalCGoals; // total no of conceded goals in the all seasons
	public int _tldiv0;
	public int _tldiv1;
	public int _tldiv2;
	public int _tldiv3;
	public int _tldiv4;
	public int _lgoals;
	public int _value;     // value of this player for transfer
	public int _reserved;
    public int _id;
	
	/**
	 * All counters and _value start at 0. _id is not set here.
	 */
	public PlayerDBType(String a_name, String a_name2, int a_playerID, int a_teamID, int a_skills, int a_position, int a_leagueID)
	{
		_name=a_name;
		_name2=a_name2;
		_teamID=a_teamID;
		_playerID=a_playerID;
		_skillsRating=a_skills;
		_position=a_position;
		_leagueID=a_leagueID;
		_goals=0;
		_cgoals=0;
		_totalGoals=0;
		_totalCGoals=0;
        _tldiv0=0;
        _tldiv1=0;
        _tldiv2=0;
        _tldiv3=0;
        _tldiv4=0;
		_lgoals=0;
		_value=0;
		_reserved=0;
	}
    /**
     * Same as the other constructor but without a second name, so _name2 stays null.
     */
    public PlayerDBType(String a_name, int a_playerID, int a_teamID, int a_skills, int a_position, int a_leagueID)
    {
        _name=a_name;
        _teamID=a_teamID;
        _playerID=a_playerID;
        _skillsRating=a_skills;
        _position=a_position;
        _leagueID=a_leagueID;
        _goals=0;
        _cgoals=0;
        _totalGoals=0;
        _totalCGoals=0;
        _tldiv0=0;
        _tldiv1=0;
        _tldiv2=0;
        _tldiv3=0;
        _tldiv4=0;
        _lgoals=0;
        _value=0;
        _reserved=0;
    }

	public PlayerDBType() {
    }
	
	/**
	 * _leagueID is not taken from the source; it is set to 0. _id is not copied either.
	 */
	public void copy(PlayerDBType sPlayers)
	{
		_name=sPlayers._name;
		_name2=sPlayers._name2;
		_teamID=sPlayers._teamID;
		_playerID=sPlayers._playerID;
		_leagueID=0;
		_skillsRating=sPlayers._skillsRating;
		_position=sPlayers._position;
		_goals=sPlayers._goals;
		_cgoals=sPlayers._cgoals;
		_totalGoals=sPlayers._totalGoals;
		_totalCGoals=sPlayers._totalCGoals;
        _tldiv0=sPlayers._tldiv0;
        _tldiv1=sPlayers._tldiv1;
        _tldiv2=sPlayers._tldiv2;
        _tldiv3=sPlayers._tldiv3;
        _tldiv4=sPlayers._tldiv4;
		_lgoals=sPlayers._lgoals;
		_value=sPlayers._value;
		_reserved=sPlayers._reserved;
	}
}
