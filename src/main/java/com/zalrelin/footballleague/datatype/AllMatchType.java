/*
 * Record that locates one league or cup match by league, season, run, match and cup numbers. Both
 * constructors leave _isCup at 0, which marks a league match.
 */
package com.zalrelin.footballleague.datatype;

public class AllMatchType {
    public int _leagueID;
    public int _seasonNo;
    public int _runNo;
    public int _matchNo;
    public int _cupID;
    public int _isCup;  // 0 means league match, 1 means cup match
    public int _drawnStatus;
    public long _id;

	public AllMatchType() {
        _isCup = 0;
	}

    public AllMatchType(int a_leagueID, int a_seasonNo, int a_cupID) {
        _leagueID = a_leagueID;
        _seasonNo = a_seasonNo;
        _cupID = a_cupID;
    }
}
