/*
 * Builds the rows of a generic list with six text columns from SixColumnsType items, each giving
 * its own six strings, six width fractions, a header flag with header colours, and an optional
 * highlight column. getView inflates a row only when no recycled view is given and keeps its six
 * views in a holder set as the row's tag. Each call first resets the typeface, then applies header
 * or stripe colours, then the highlight, and last the text and widths in pixels.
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

import com.zalrelin.footballleague.datatype.SixColumnsType;

public class FFSixColumnsArrayAdapter  extends ArrayAdapter<SixColumnsType> {
	private final Context _context;
	SixColumnsType[] _values=null;
	int _layoutResourceId;
	private int _intScreenWidth;
	/**
	 * Counts getView calls, including header rows. The stripe follows the row's position instead.
	 */
	private int _intCount=0;

	/**
	 * The context must be an Activity, because getView casts it to reach the layout inflater.
	 */
	public FFSixColumnsArrayAdapter(Context context, int textViewResourceId, SixColumnsType[] values, int intScreenWidth) {
		super(context, textViewResourceId, values);
		this._context = context;
		this._values = values;
		this._layoutResourceId = textViewResourceId;
		this._intScreenWidth=intScreenWidth;  
	}

	/**
	 * Rebuilds all styling for the item at position, whether or not the view was just inflated.
	 */
	@Override

	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		SixColumnsTypeHolder holder = null;

		// first time we create the view
		if(row == null) {
			LayoutInflater inflater = ((Activity) _context).getLayoutInflater();
			row = inflater.inflate(this._layoutResourceId, parent, false);

			holder=new SixColumnsTypeHolder();
			holder.lblData1 = (TextView) row.findViewById(R.id.lblSixColData1);
			holder.lblData2 = (TextView) row.findViewById(R.id.lblSixColData2);
			holder.lblData3 = (TextView) row.findViewById(R.id.lblSixColData3);
			holder.lblData4 = (TextView) row.findViewById(R.id.lblSixColData4);
			holder.lblData5 = (TextView) row.findViewById(R.id.lblSixColData5);
			holder.lblData6 = (TextView) row.findViewById(R.id.lblSixColData6);

			row.setTag(holder);		
		}
		else{
			holder = (SixColumnsTypeHolder)row.getTag();
		}

		// display records
		_intCount++;
		
		SixColumnsType info = _values[position];

		// Typeface is reset first so recycled views, headers included, do not keep bold from
		// another row.
		holder.lblData1.setTypeface(null, Typeface.NORMAL);
		holder.lblData2.setTypeface(null, Typeface.NORMAL);
		holder.lblData3.setTypeface(null, Typeface.NORMAL);
		holder.lblData4.setTypeface(null, Typeface.NORMAL);
		holder.lblData5.setTypeface(null, Typeface.NORMAL);
		holder.lblData6.setTypeface(null, Typeface.NORMAL);
		// Header colours are resource ids taken from the item, so different headers in one list
		// can use different colour schemes.
		if(info._isHeader) {		
			row.setBackgroundResource(info._headerBkColour);	
			holder.lblData1.setTextColor(_context.getResources().getColor(info._headerColour));
			holder.lblData2.setTextColor(_context.getResources().getColor(info._headerColour));
			holder.lblData3.setTextColor(_context.getResources().getColor(info._headerColour));
			holder.lblData4.setTextColor(_context.getResources().getColor(info._headerColour));
			holder.lblData5.setTextColor(_context.getResources().getColor(info._headerColour));
			holder.lblData6.setTextColor(_context.getResources().getColor(info._headerColour));
		}
		else {			
			// display even rows in white, odd rows with the gradient
			if(position%2==0){
				row.setBackgroundResource(R.color.White);
			} else {
				row.setBackgroundResource(R.xml.gradient_bkrowodd);
			}

			// The stripe is chosen from position, so with a header at index 0 the first data row
			// at index 1 gets the gradient. Every column is set to the fixed colour here so that
			// recycled rows drop any earlier blue.
			holder.lblData1.setTextColor(0xFF111111);
			holder.lblData2.setTextColor(0xFF111111);
			holder.lblData3.setTextColor(0xFF111111);
			holder.lblData4.setTextColor(0xFF111111);
			holder.lblData5.setTextColor(0xFF111111);
			holder.lblData6.setTextColor(0xFF111111);

			// display blue text if need
			if(info._bHighight==true){	
				// Cases 1 to 6 turn a single column blue and bold. Any other value reaches the
				// default branch, which turns every column blue but leaves all six at normal
				// weight.
				switch(info._highlightCol){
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
                default:
					holder.lblData1.setTextColor(Color.BLUE);	
					holder.lblData2.setTextColor(Color.BLUE);		
					holder.lblData3.setTextColor(Color.BLUE);			
					holder.lblData4.setTextColor(Color.BLUE);		
					holder.lblData5.setTextColor(Color.BLUE);		
					holder.lblData6.setTextColor(Color.BLUE);		
				}

			}            
		}

		// The order in which the six texts are set does not matter, since each goes to its own
		// view.
		holder.lblData1.setText(info._data1);
		holder.lblData4.setText(info._data4);
		holder.lblData2.setText(info._data2);							   
		holder.lblData3.setText(info._data3);
		holder.lblData5.setText(info._data5);
		holder.lblData6.setText(info._data6);

		// Width is the screen width times the item's fraction, cut down to an int. For example,
		// 0.2 × 720 = 144 px. Rows may use different fractions, so columns line up only when items
		// share the same fractions.
		holder.lblData1.setWidth((int) (info._width1 * _intScreenWidth));
		holder.lblData2.setWidth((int) (info._width2 * _intScreenWidth));
		holder.lblData3.setWidth((int) (info._width3 * _intScreenWidth));
		holder.lblData4.setWidth((int) (info._width4 * _intScreenWidth));
		holder.lblData5.setWidth((int) (info._width5 * _intScreenWidth));
		holder.lblData6.setWidth((int) (info._width6 * _intScreenWidth));

		return row;
	}

	/**
	 * Keeps the six column views of one inflated row. The order of the fields has no effect,
	 * because each is filled by its own id.
	 */
	static class SixColumnsTypeHolder {
		TextView lblData1;
		TextView lblData4;
		TextView lblData2;			
		TextView lblData3;
		TextView lblData5;
		TextView lblData6;
	}
}
