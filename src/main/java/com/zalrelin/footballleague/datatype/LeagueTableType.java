/*
 * One row of a league table, stored as display strings, with a position marker, a position-change
 * marker and an optional highlighted column.
 */
package com.zalrelin.footballleague.datatype;

import com.zalrelin.footballleague.english2013.Globals;

public class LeagueTableType {
	public String _No;
	public String _name;
	public String _P;
	public String _W;
	public String _D;
	public String _L;
	public String _A;
	public String _F;
	public String _GD;
	public String _PTS;
	public int _pos;
	public int _posChange;
	public boolean _bHighight;
	public int _highlightCol;
	
	/**
	 * Goals for (F) come before goals against (A) in both value constructors, although the fields
	 * are declared A first.
	 */
	public LeagueTableType(String a_name, String a_P, String a_W, String a_D, String a_L, String a_F, String a_A, String a_GD, String a_PTS)
	{
		_name=a_name;
		_P=a_P;
		_W=a_W;
		_D=a_D;
		_L=a_L;
		_A=a_A;
		_F=a_F;
		_GD=a_GD;
		_PTS=a_PTS;
	    Globals globals=new Globals();
		_pos=globals.LTBL_NORMAL;
		_posChange=globals.LTBL_NOCHANGE;
		_bHighight=false;
		_highlightCol=0;
	}

	/**
	 * Each count is converted with Integer.toString, so a goal difference of -3 becomes "-3". The
	 * markers start at the normal and no-change values read from Globals.
	 */
	public LeagueTableType(String a_name, int a_P, int a_W, int a_D, int a_L, int a_F, int a_A, int a_GD, int a_PTS)
	{
		_name=a_name;
		_P=Integer.toString(a_P);
		_W=Integer.toString(a_W);
		_D=Integer.toString(a_D);
		_L=Integer.toString(a_L);
		_A=Integer.toString(a_A);
		_F=Integer.toString(a_F);
		_GD=Integer.toString(a_GD);
		_PTS=Integer.toString(a_PTS);
        Globals globals=new Globals();
		_pos=globals.LTBL_NORMAL;
		_posChange=globals.LTBL_NOCHANGE;
		_bHighight=false;
		_highlightCol=0;
	}
	
	/**
	 * Leaves every field null, zero or false, including _pos and _posChange.
	 */
	public LeagueTableType()
	{
	}
	
	/**
	 * Turns highlighting on for column col; nothing in this class turns it off again.
	 */
	public void setHighlight(int col)
	{
		_bHighight=true;
		_highlightCol=col;
	}
}
