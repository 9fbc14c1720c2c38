/*
 * Draws rows of a ten-column table, each described by a TenColumnsType that carries its ten texts,
 * each column's width as a share of the screen, and its styling. Header rows take their background
 * and text colour from resources named in the row. Other rows are striped by position and may show
 * one column in bold blue, or every column in blue. Because ListView reuses row views, each call
 * first puts typeface and text colour back to a base state before applying the row's own style,
 * then sets texts and widths last.
 */
package com.zalrelin.footballleague.english2013;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalrelin.footballleague.datatype.TenColumnsType;

public class FFTenColumnsArrayAdapter extends ArrayAdapter<TenColumnsType> {
	/**
	 * The same array passed to the superclass; getView reads rows from it by position.
	 */
	TenColumnsType[] _values = null;
	private int _intCount = 0;
	private final Context 	_context;
	private int _intScreenWidth;
	
	int _layoutResourceId;
	
	public FFTenColumnsArrayAdapter(Context context, int layoutResourceId, TenColumnsType[] values,int intScreenWidth ) {
		super(context, layoutResourceId, values);
		_context = context;
		_values = values;
		_layoutResourceId = layoutResourceId;
		// Kept to turn each row's fractional column widths into pixels.
		_intScreenWidth=intScreenWidth;
		
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
        TenColumnsTypeHolder  holder=null;
	        // A new row is inflated and its ten labels are looked up once, then cached in the
	        // view's tag; a recycled row reuses that holder.
	        if(row == null)
	        {

	        	// The cast needs the context to be an Activity.
	        	LayoutInflater inflater = ((Activity) _context).getLayoutInflater();
	        	row = inflater.inflate(_layoutResourceId, parent, false);
	            holder = new TenColumnsTypeHolder ();
                holder.lblData1 = (TextView)row.findViewById(R.id.lblTenColData1);
                holder.lblData2 = (TextView)row.findViewById(R.id.lblTenColData2);
                holder.lblData3 = (TextView)row.findViewById(R.id.lblTenColData3);
                holder.lblData4 = (TextView)row.findViewById(R.id.lblTenColData4);
                holder.lblData5 = (TextView)row.findViewById(R.id.lblTenColData5);
                holder.lblData6 = (TextView)row.findViewById(R.id.lblTenColData6);
                holder.lblData7 = (TextView)row.findViewById(R.id.lblTenColData7);
                holder.lblData8 = (TextView)row.findViewById(R.id.lblTenColData8);
                holder.lblData9 = (TextView)row.findViewById(R.id.lblTenColData9);
                holder.lblData10 = (TextView)row.findViewById(R.id.lblTenColData10);
	            row.setTag(holder);
	        }
	        else
	        {
	            holder = (TenColumnsTypeHolder)row.getTag();
	        }
	        

		// The stripes follow positions, so a header at 0 leaves row 1 with the gradient.
		_intCount += 1;
		TenColumnsType  info = _values[position];
		// Typeface is reset first, so no recycled row, header or not, keeps an earlier bold.
		holder.lblData1.setTypeface(null, Typeface.NORMAL);
		holder.lblData2.setTypeface(null, Typeface.NORMAL);
		holder.lblData3.setTypeface(null, Typeface.NORMAL);
		holder.lblData4.setTypeface(null, Typeface.NORMAL);
		holder.lblData5.setTypeface(null, Typeface.NORMAL);
		holder.lblData6.setTypeface(null, Typeface.NORMAL);
		holder.lblData7.setTypeface(null, Typeface.NORMAL);
		holder.lblData8.setTypeface(null, Typeface.NORMAL);
		holder.lblData9.setTypeface(null, Typeface.NORMAL);
		holder.lblData10.setTypeface(null, Typeface.NORMAL);
		if(info._isHeader==true)
		{
			// Both header values are resource IDs. The background is set from a resource ID, and
			// the text colour is resolved through getColor before use, so all ten columns share
			// one header colour. Header rows never get the stripe or the highlight.
			row.setBackgroundResource(info._headerBkColour);
			holder.lblData1.setTextColor(_context.getResources().getColor(info._headerColour));
			holder.lblData2.setTextColor(_context.getResources().getColor(info._headerColour));
			holder.lblData3.setTextColor(_context.getResources().getColor(info._headerColour));
			holder.lblData4.setTextColor(_context.getResources().getColor(info._headerColour));
			holder.lblData5.setTextColor(_context.getResources().getColor(info._headerColour));
			holder.lblData6.setTextColor(_context.getResources().getColor(info._headerColour));
			holder.lblData7.setTextColor(_context.getResources().getColor(info._headerColour));
			holder.lblData8.setTextColor(_context.getResources().getColor(info._headerColour));
			holder.lblData9.setTextColor(_context.getResources().getColor(info._headerColour));
			holder.lblData10.setTextColor(_context.getResources().getColor(info._headerColour));
		}
		else
		{
			// The stripe choice counts every position, header rows included: even positions are
			// white and odd ones use the gradient.
			if ((position % 2) == 0)
			{
				row.setBackgroundResource(R.color.White);
				

			}
      		else
          	{
				row.setBackgroundResource(R.xml.gradient_bkrowodd);
				
              }
			
			// Every data row first resets all ten columns to dark grey text. A recycled view may
			// still carry header colours or the blue of an earlier highlight.
			holder.lblData1.setTextColor(Color.rgb( 17, 17, 17));
			holder.lblData2.setTextColor(Color.rgb( 17, 17, 17));
			holder.lblData3.setTextColor(Color.rgb( 17, 17, 17));
			holder.lblData4.setTextColor(Color.rgb( 17, 17, 17));
			holder.lblData5.setTextColor(Color.rgb( 17, 17, 17));
			holder.lblData6.setTextColor(Color.rgb( 17, 17, 17));
			holder.lblData7.setTextColor(Color.rgb( 17, 17, 17));
			holder.lblData8.setTextColor(Color.rgb( 17, 17, 17));
			holder.lblData9.setTextColor(Color.rgb( 17, 17, 17));
			holder.lblData10.setTextColor(Color.rgb( 17, 17, 17));
			// Highlighting applies only to data rows and builds on the grey reset just above.
			if(info._bHighight==true)
			{
				// Values 1 to 10 pick one column and make it blue and bold; for example,
				// _highlightCol 3 changes only the third label.
				switch(info._highlightCol)
				{
					case 1: 
						holder.lblData1.setTextColor(Color.BLUE);
						holder.lblData1.setTypeface(null, Typeface.BOLD);
						break;
					case 2: 
						holder.lblData2.setTextColor(Color.BLUE);
						holder.lblData2.setTypeface(null, Typeface.BOLD);
						break;
					case 3: 
						holder.lblData3.setTextColor(Color.BLUE);
						holder.lblData3.setTypeface(null, Typeface.BOLD);
						break;
					case 4: 
						holder.lblData4.setTextColor(Color.BLUE);
						holder.lblData4.setTypeface(null, Typeface.BOLD);
						break;
					case 5: 
						holder.lblData5.setTextColor(Color.BLUE);
						holder.lblData5.setTypeface(null, Typeface.BOLD);
						break;
					case 6: 
						holder.lblData6.setTextColor(Color.BLUE);
						holder.lblData6.setTypeface(null, Typeface.BOLD);
						break;
					case 7: 
						
						holder.lblData7.setTextColor(Color.BLUE);
						holder.lblData7.setTypeface(null, Typeface.BOLD);
						break;
					case 8: 
						holder.lblData8.setTextColor(Color.BLUE);
						holder.lblData8.setTypeface(null, Typeface.BOLD);
						break;
					case 9: 
						holder.lblData9.setTextColor(Color.BLUE);
						holder.lblData9.setTypeface(null, Typeface.BOLD);
						break;
					case 10: 
						holder.lblData10.setTextColor(Color.BLUE);
						holder.lblData10.setTypeface(null, Typeface.BOLD);
						break;
					default:
						// Any other value, such as 0 or 11, turns all ten columns blue but leaves
						// them in normal weight.
						holder.lblData1.setTextColor(Color.BLUE);
						holder.lblData2.setTextColor(Color.BLUE);
						holder.lblData3.setTextColor(Color.BLUE);
						holder.lblData4.setTextColor(Color.BLUE);
						holder.lblData5.setTextColor(Color.BLUE);
						holder.lblData6.setTextColor(Color.BLUE);
						holder.lblData7.setTextColor(Color.BLUE);
						holder.lblData8.setTextColor(Color.BLUE);
						holder.lblData9.setTextColor(Color.BLUE);
						holder.lblData10.setTextColor(Color.BLUE);
						break;
				}
			}
		
		}
		
		// Texts are set for header and data rows alike, after styling.
		holder.lblData1.setText(info._data1);
		holder.lblData2.setText(info._data2);
		holder.lblData3.setText(info._data3);
		holder.lblData4.setText(info._data4);
		holder.lblData5.setText(info._data5);
		holder.lblData6.setText(info._data6);
		holder.lblData7.setText(info._data7);
		holder.lblData8.setText(info._data8);
		holder.lblData9.setText(info._data9);
		holder.lblData10.setText(info._data10);
        // Each width is the row's fraction times the screen width, cast to int, which truncates:
        // on a 480-pixel screen, 0.25 gives 120 and 0.333 gives 159. Widths come from each row, so
        // header and data rows can size their columns differently.
        holder.lblData1.setWidth((int)(info._width1* _intScreenWidth));
        holder.lblData2.setWidth((int)(info._width2* _intScreenWidth));
        holder.lblData3.setWidth((int)(info._width3* _intScreenWidth));
        holder.lblData4.setWidth((int)(info._width4* _intScreenWidth));
        holder.lblData5.setWidth((int)(info._width5* _intScreenWidth));
        holder.lblData6.setWidth((int)(info._width6* _intScreenWidth));
        holder.lblData7.setWidth((int)(info._width7* _intScreenWidth));
        holder.lblData8.setWidth((int)(info._width8* _intScreenWidth));
        holder.lblData9.setWidth((int)(info._width9* _intScreenWidth));
        holder.lblData10.setWidth((int)(info._width10* _intScreenWidth));
		
		return row;
	}
	
	/**
	 * Caches the ten label views of one inflated row, so getView does not look them up again when
	 * the row is reused.
	 */
	static class TenColumnsTypeHolder
	{
	    TextView lblData1;
	    TextView lblData2;
	    TextView lblData3;
	    TextView lblData4;
	    TextView lblData5;
	    TextView lblData6;
	    TextView lblData7;
	    TextView lblData8;
	    TextView lblData9;
	    TextView lblData10;
	}
}
