/*
 * Describes one display row of up to ten String cells, each with its own width, plus header
 * styling and one optional highlighted column. Callers build it with the data constructor or the
 * empty one, then call setWidth and setHighlight or set the public header fields directly.
 */
package com.zalrelin.footballleague.datatype;

public class TenColumnsType {

	public String _data1;
	public String _data2;
	public String _data3;
	public String _data4;
	public String _data5;
	public String _data6;
	public String _data7;
	public String _data8;
	public String _data9;
	public String _data10;
	public boolean _isHeader;
	public int _headerColour;
	public int _headerBkColour;
	public double _width1;
	public double _width2;
	public double _width3;
	public double _width4;
	public double _width5;
	public double _width6;
	public double _width7;
	public double _width8;
	public double _width9;
	public double _width10;
	public boolean _bHighight;
	public int _highlightCol;
	
	/**
	 * Stores the ten Strings as given, nulls included. Widths stay 0.0 and header colours 0 until
	 * they are set.
	 */
	public TenColumnsType(String data1, String data2, String data3, String data4, String data5,
			String data6, String data7, String data8, String data9, String data10)
	{
		_data1 = data1;
		_data2 = data2;
		_data3 = data3;
		_data4 = data4;
		_data5 = data5;
		_data6 = data6;
		_data7 = data7;
		_data8 = data8;
		_data9 = data9;
		_data10 = data10;
		_isHeader = false;
		_bHighight = false;
		_highlightCol = 0;
	}
	/**
	 * All ten cells start as empty strings rather than null.
	 */
	public TenColumnsType()
	{
		_data1 = "";
		_data2 = "";
		_data3 = "";
		_data4 = "";
		_data5 = "";
		_data6 = "";
		_data7 = "";
		_data8 = "";
		_data9 = "";
		_data10 = "";
		_isHeader = false;
		_bHighight= false;
		_highlightCol = 0;
	}
	
	public void setWidth(double width1, double width2, double width3, double width4, double width5,
			double width6, double width7, double width8, double width9, double width10)
	{
		_width1 = width1;
		_width2 = width2;
		_width3 = width3;
		_width4 = width4;
		_width5 = width5;
		_width6 = width6;
		_width7 = width7;
		_width8 = width8;
		_width9 = width9;
		_width10 = width10;
	}
	
	/**
	 * j is stored without a range check, and nothing here clears the highlight once it is set.
	 */
	public void setHighlight(int j){
		_bHighight = true;
		_highlightCol = j;
	}
}
