package com.zalrelin.footballleague.datatype;

import com.zalrelin.footballleague.english2013.Globals;

/**
 * One display row for a match list, with per-column widths and highlight state.
 */
public class PlayMatchType {
	// Set of fields that needs to be maintained
	// Home name, home score, Away name, Away score, commentary type
	public String _teamHome;
	public String _teamAway;
	public String _scoreHome;
	public String _scoreAway;
	public int _type;
	public int _fixtureID;
	public long _timestamp;
	public boolean _status;
	
	// widths of fields
	public double _widthTH;
	public double _widthID;
	public double _widthSH;
	public double _widthTA;
	public double _widthSA;
	public double _widthVS;
	
	public String _vs;

    public boolean _isEven;
	public boolean _isHeader;
	public boolean _smallerFont;
	public boolean _bHighight;
	public int _highlightCol;
	public int _headerColour;
	public int _headerBkColour;
	
	/**
	 * The widths, _vs and both header colours are not set here. They stay 0.0, null or 0 until
	 * assigned.
	 */
	public PlayMatchType(String a_name1, String a_name2, String a_score1, String a_score2, int type)
	{
		_teamHome=a_name1;
		_teamAway=a_name2;
		_scoreHome=a_score1;
		_scoreAway=a_score2;
		_type=type;
		_fixtureID=0;
		_status=false;   // Not played
		_timestamp=0;
		_isEven=false;
		_isHeader=false;
		_smallerFont=false;
	    _bHighight=false;
        _highlightCol=0;
	}
	
	/**
	 * _type defaults to a status line here, while the other constructor takes it from the caller.
	 * Names and scores start as empty strings.
	 */
	public PlayMatchType()
	{
        Globals globals=new Globals();
		_teamHome="";
		_teamAway="";
		_type=globals.TYPE_STATUS_LINE;
		_fixtureID=0;
		_scoreHome="";
		_scoreAway="";
		_timestamp=0;
		_status=false;   // Not played
		_isEven=false;
		_isHeader=false;
		_smallerFont=false;
	    _bHighight=false;
        _highlightCol=0;
	}
	
	/**
	 * The argument order is ID, home, home score, vs, away, away score, which is not the field
	 * declaration order.
	 */
	public void setWidth(double widthID, double widthTH, double widthSH, double widthVS, double widthTA, double widthSA)
	{
		_widthID=widthID;
		_widthTH=widthTH;
		_widthSH=widthSH;
		_widthVS=widthVS;
		_widthTA=widthTA;
		_widthSA=widthSA;
	}
	
	public void setHighlight(int col)
	{
		_bHighight=true;
		_highlightCol=col;
	}
}
