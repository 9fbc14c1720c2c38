/*
 * Generic display row of six text cells with per-cell widths, a header flag, header colours and an
 * optional highlighted column. setWidth and setHighlight fill in the layout after construction.
 */
package com.zalrelin.footballleague.datatype;

public class SixColumnsType {
    public String _data1;
    public String _data2;
    public String _data3;
    public String _data4;
    public String _data5;
    public String _data6;
    public double _width1;
    public double _width2;
    public double _width3;
    public double _width4;
    public double _width5;
    public double _width6;
    public boolean _isHeader;
    public boolean _bHighight;
    public int _highlightCol;
    public int _headerColour;
    public int _headerBkColour;

    /**
     * The cells take the given strings as they are, which may be null. Widths stay 0.0 until
     * setWidth is called.
     */
    public SixColumnsType(String data1, String data2, String data3, String data4, String data5, String data6)
    {
        _data1=data1;
        _data2=data2;
        _data3=data3;
        _data4=data4;
        _data5=data5;
        _data6=data6;
        _isHeader=false;
        _bHighight=false;
        _highlightCol=0;
    }

    /**
     * Cells start as empty strings rather than null, and widths stay 0.0.
     */
    public SixColumnsType()
    {
        _data1="";
        _data2="";
        _data3="";
        _data4="";
        _data5="";
        _data6="";
        _isHeader=false;
        _bHighight=false;
        _highlightCol=0;
    }

    /**
     * Widths are stored in argument order, width1 for _data1 through width6 for _data6, with no
     * range check.
     */
    public void setWidth(double width1, double width2, double width3, double width4, double width5, double width6)
    {
        _width1=width1;
        _width2=width2;
        _width3=width3;
        _width4=width4;
        _width5=width5;
        _width6=width6;
    }

    /**
     * Turns highlighting on for column col; nothing in this class clears it again.
     */
    public void setHighlight(int col)
    {
        _bHighight=true;
        _highlightCol=col;
    }
}
