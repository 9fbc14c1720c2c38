/*
 * Draws each team of the selection list as a row with its number, its name and a check mark,
 * giving the three columns fixed shares of the screen width. Row views are reused through a holder
 * kept in the view's tag, so the view lookups run only when a row is first inflated.
 */
package com.zalrelin.footballleague.english2013;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.zalrelin.footballleague.datatype.TeamMinInfoType;

public class FFTeamSelectionArrayAdapter extends ArrayAdapter<TeamMinInfoType> {
	TeamMinInfoType[] _values = null;
	private int _intCount = 0;
	private final Context 	_context;
	private int _intScreenWidth;
	private int _radioWidth;
	private int _numWidth;
	private int _dataWidth;
	int _layoutResourceId;
	private static final String DEBUG_TAG = FFTeamSelectionArrayAdapter.class.getSimpleName();
	
	
	public FFTeamSelectionArrayAdapter(Context context, int layoutResourceId, TeamMinInfoType[] values,int intScreenWidth ) {
		super(context, layoutResourceId, values);
		_context = context;
		_values = values;
		_layoutResourceId = layoutResourceId;
		_intScreenWidth=intScreenWidth;

		// Columns take 10, 70 and 20 percent of the width, truncated to int; on a 480-pixel screen
		// that gives 48, 336 and 96 pixels.
		_numWidth=(int) (0.1* _intScreenWidth);
		_dataWidth=(int) (0.7* _intScreenWidth);
		_radioWidth=(int) (0.2* _intScreenWidth);
		
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
        ThreeColumnsTypeHolder  holder=null;
	        if(row == null)
	        {

	        	// The cast needs the context to be an Activity; the selection screen passes
	        	// itself.
	        	LayoutInflater inflater = ((Activity) _context).getLayoutInflater();
	        	row = inflater.inflate(_layoutResourceId, parent, false);
	            holder = new ThreeColumnsTypeHolder ();
                holder.lblNum = (TextView)row.findViewById(R.id.lblTeamSelectionNum);
                holder.lblData = (TextView)row.findViewById(R.id.lblTeamSelectionData);
                holder.rbChoice=(CheckedTextView) row.findViewById(android.R.id.text1);
                
	            row.setTag(holder);
	        }
	        else
	        {
	            holder = (ThreeColumnsTypeHolder)row.getTag();
	        }
		        

		// The stripe colour follows the position, so a row drawn again keeps its colour.
		_intCount += 1;
		// Position indexes the same array given to the superclass, so it runs from 0 to the array
		// length minus one.
		TeamMinInfoType  info = _values[position];
		
			if ((position % 2) == 0)
			{
				row.setBackgroundResource(R.color.White);				

			}
      		else
          	{
				row.setBackgroundResource(R.xml.gradient_bkrowodd);		
				
              }
	            
	        holder.lblNum.setText(Integer.toString(info._no));
	       	holder.lblData.setText(info._teamName);
	       // Widths are set on every call, for new and recycled rows alike.
	       holder.lblNum.setWidth(_numWidth);
	       holder.lblData.setWidth(_dataWidth);
	       holder.rbChoice.setWidth(_radioWidth);
       return row;
	}


	static class ThreeColumnsTypeHolder
	{
	    TextView lblData;
	    TextView lblNum;
	    CheckedTextView rbChoice;
	}
}
