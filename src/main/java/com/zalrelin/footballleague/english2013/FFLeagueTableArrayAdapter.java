/*
 * Builds the rows of a league-table list, one team per row with a position-change arrow and nine
 * number columns, from a LeagueTableType array, where index 0 is always drawn as the header. The
 * constructor splits the screen width once into a name width and a number-column width, and
 * getView reuses those widths on every row. getView inflates a row only when the list passes no
 * recycled view, caching its child views in a holder stored as the row's tag. Every later call
 * restyles the reused views from scratch: background, text colours, arrow image, text and widths.
 */
package com.zalrelin.footballleague.english2013;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrelin.footballleague.datatype.LeagueTableType;

/**
 * Shows each LeagueTableType as one row and keeps the same array passed to ArrayAdapter, so
 * getView indexes _values directly.
 */
public class FFLeagueTableArrayAdapter extends ArrayAdapter<LeagueTableType> {
	private final static String DEBUG_TAG = FFLeagueTableArrayAdapter.class.getSimpleName();
	private final Context _context;
	LeagueTableType[] _values=null;
	int _layoutResourceId;
	Globals g;
	private int _nameWidth;
	private int _numWidth;
	private int _intScreenWidth;

	/**
	 * The context must be an Activity, because getView casts it to get a layout inflater; any
	 * other Context throws ClassCastException on the first inflation.
	 */
	public FFLeagueTableArrayAdapter(Context context, int textViewResourceId, LeagueTableType[] values, int intScreenWidth) {
		super(context, textViewResourceId, values);
		this._context = context;
		this._values = values;
		this._layoutResourceId = textViewResourceId;
		this._intScreenWidth=intScreenWidth;  
		g=new Globals();
		// divide the widths for the columns
		_nameWidth=(int) (0.38 * _intScreenWidth);
		// The number width is the remaining 62% split over nine columns. For a 1000 px screen, the
		// name column gets (int)380.0 = 380 and each number column gets (int)(620/9) = 68. The ID
		// column then takes 68 - 5 = 63, so the ten text columns take 63 + 380 + 8 × 68 = 987 px.
		_numWidth=(int) (0.62*_intScreenWidth/9);
	}


	/**
	 * Sets every attribute on every call, so a recycled row never shows styling left over from the
	 * position it last held.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View row = convertView;
		LeagueTableTypeHolder holder = null;

		// first time we create the view
		if(row == null) {
			// findViewById runs only here, on inflation, and later calls get the views back from
			// the tag instead of searching the layout again.
			LayoutInflater inflater = ((Activity) _context).getLayoutInflater();
			row = inflater.inflate(_layoutResourceId, parent, false);

			holder=new LeagueTableTypeHolder();
			holder.lblName = (TextView) row.findViewById(R.id.lblName);
			holder.lblID   = (TextView) row.findViewById(R.id.lblID);
			holder.lblP = (TextView) row.findViewById(R.id.lblP);
			holder.lblW = (TextView) row.findViewById(R.id.lblW);
			holder.lblD = (TextView) row.findViewById(R.id.lblD);
			holder.lblL = (TextView) row.findViewById(R.id.lblL);
			holder.lblF = (TextView) row.findViewById(R.id.lblF);
			holder.lblA = (TextView) row.findViewById(R.id.lblA);
			holder.lblGD = (TextView) row.findViewById(R.id.lblGD);
			holder.lblPTS = (TextView) row.findViewById(R.id.lblPTS);
			holder.imgArrow=(ImageView)row.findViewById(R.id.imgArrow);

			row.setTag(holder);		
		}
		else{
			holder = (LeagueTableTypeHolder)row.getTag();
		}

		LeagueTableType leagueTable = _values[position];
		
		// The header is chosen only by position, so _values[0] must hold the column titles. Its
		// text turns white, but the header branch does not touch the highlight switch.
		if(position == 0) { 	// header
			row.setBackgroundResource(R.color.Grey);
			holder.lblID.setTextColor(_context.getResources().getColor(R.color.White));			
			holder.lblName.setTextColor(_context.getResources().getColor(R.color.White));			
			holder.lblP.setTextColor(_context.getResources().getColor(R.color.White));			
			holder.lblW.setTextColor(_context.getResources().getColor(R.color.White));			
			holder.lblD.setTextColor(_context.getResources().getColor(R.color.White));			
			holder.lblL.setTextColor(_context.getResources().getColor(R.color.White));			
			holder.lblF.setTextColor(_context.getResources().getColor(R.color.White));			
			holder.lblA.setTextColor(_context.getResources().getColor(R.color.White));			
			holder.lblGD.setTextColor(_context.getResources().getColor(R.color.White));			
			holder.lblPTS.setTextColor(_context.getResources().getColor(R.color.White));			
		}
		else {			
			// The stripe follows the row's index, so row 1, the first team under the header, gets
			// the gradient and row 2 gets white.
			if(position%2==0){
				row.setBackgroundResource(R.color.White);
			} else {
				row.setBackgroundResource(R.xml.gradient_bkrowodd);
			}

			// Every column is reset first, as a recycled row may keep the header's white or an
			// earlier row's blue.
			holder.lblID.setTextColor(0xFF111111);
			holder.lblName.setTextColor(0xFF111111);
			holder.lblP.setTextColor(0xFF111111);
			holder.lblW.setTextColor(0xFF111111);
			holder.lblD.setTextColor(0xFF111111);
			holder.lblL.setTextColor(0xFF111111);
			holder.lblF.setTextColor(0xFF111111);
			holder.lblA.setTextColor(0xFF111111);
			holder.lblGD.setTextColor(0xFF111111);
			holder.lblPTS.setTextColor(0xFF111111);
			// display blue text if need
			if(leagueTable._bHighight==true){
				// Values 1 to 10 turn a single column blue, in layout order from ID to points. Any
				// other value, such as 0, reaches the default branch and turns the whole row blue.
				switch(leagueTable._highlightCol){
				case 1:				
					holder.lblID.setTextColor(Color.BLUE);
					break;
				case 2: holder.lblName.setTextColor(Color.BLUE);
				break;
				case 3: holder.lblP.setTextColor(Color.BLUE);
				break;
				case 4: holder.lblW.setTextColor(Color.BLUE);
				break;
				case 5: holder.lblD.setTextColor(Color.BLUE);
				break;
				case 6: holder.lblL.setTextColor(Color.BLUE);
				break;
				case 7: holder.lblF.setTextColor(Color.BLUE);
				break;
				case 8: holder.lblA.setTextColor(Color.BLUE);
				break;
				case 9: holder.lblGD.setTextColor(Color.BLUE);
				break;
				case 10: 
					holder.lblPTS.setTextColor(Color.BLUE);
					break;
				default:
					holder.lblID.setTextColor(Color.BLUE);			
					holder.lblName.setTextColor(Color.BLUE);			
					holder.lblP.setTextColor(Color.BLUE);			
					holder.lblW.setTextColor(Color.BLUE);			
					holder.lblD.setTextColor(Color.BLUE);			
					holder.lblL.setTextColor(Color.BLUE);			
					holder.lblF.setTextColor(Color.BLUE);			
					holder.lblA.setTextColor(Color.BLUE);		
					holder.lblGD.setTextColor(Color.BLUE);			
					holder.lblPTS.setTextColor(Color.BLUE);	
				}				
			}
		}

		// color promotion and relegation lines
		if(leagueTable._pos==g.LTBL_PROMOTION){
			// This runs after the stripe and header colour, so it overrides them. That includes
			// the header row if its _pos is promotion or relegation.
			row.setBackgroundResource(R.color.PromotionColor);	
		} else if(leagueTable._pos==g.LTBL_RELEGATION){
			row.setBackgroundResource(R.color.RelegationColor);	
		}
		
		// show arrow up, down or right
		if(leagueTable._posChange==g.LTBL_NOCHANGE){
			// No change shows the right arrow, then up and down. Any other value shows
			// no_arrow. A new bitmap is decoded on every call.
			Bitmap tmpImg = BitmapFactory.decodeResource(_context.getResources(), R.drawable.right_arrow);            
			holder.imgArrow.setImageBitmap(tmpImg);
		}else if(leagueTable._posChange==g.LTBL_UP){
			Bitmap tmpImg = BitmapFactory.decodeResource(_context.getResources(), R.drawable.up_arrow);            
			holder.imgArrow.setImageBitmap(tmpImg);
		}else if(leagueTable._posChange==g.LTBL_DOWN){
			Bitmap tmpImg = BitmapFactory.decodeResource(_context.getResources(), R.drawable.down_arrow);            
			holder.imgArrow.setImageBitmap(tmpImg);
		}else{
			Bitmap tmpImg = BitmapFactory.decodeResource(_context.getResources(), R.drawable.no_arrow);            
			holder.imgArrow.setImageBitmap(tmpImg);
		}

		// format content according to width
		holder.lblID.setText(String.format("%2s", leagueTable._No));
		holder.lblName.setText(leagueTable._name);
		// %3s right-aligns each value in at least three characters, so 7 becomes "  7" and -12
		// stays "-12". Longer values are not cut, and a null shows as "null".
		holder.lblP.setText(String.format("%3s", leagueTable._P));
		holder.lblW.setText(String.format("%3s", leagueTable._W));
		holder.lblD.setText(String.format("%3s", leagueTable._D));
		holder.lblL.setText(String.format("%3s", leagueTable._L));
		holder.lblF.setText(String.format("%3s", leagueTable._F));
		holder.lblA.setText(String.format("%3s", leagueTable._A));
		holder.lblGD.setText(String.format("%3s", leagueTable._GD));
		holder.lblPTS.setText(String.format("%3s", leagueTable._PTS));

		// Widths are set again on every call, because a recycled view gets no new layout pass from
		// the constructor.
		holder.lblID.setWidth(_numWidth-5);
		holder.lblName.setWidth(_nameWidth);
		holder.lblP.setWidth(_numWidth);
		holder.lblW.setWidth(_numWidth);
		holder.lblD.setWidth(_numWidth);
		holder.lblL.setWidth(_numWidth);
		holder.lblF.setWidth(_numWidth);
		holder.lblA.setWidth(_numWidth);
		holder.lblGD.setWidth(_numWidth);
		holder.lblPTS.setWidth(_numWidth);

		return row;
	}


	/**
	 * Holds the child views that one inflated row looks up a single time and then reuses through
	 * the row's tag.
	 */
	static class LeagueTableTypeHolder {
		TextView lblName;
		TextView lblID;
		TextView lblP; 
		TextView lblW; 
		TextView lblD; 
		TextView lblL; 
		TextView lblF; 
		TextView lblA; 
		TextView lblGD; 
		TextView lblPTS; 
		ImageView imgArrow;
	}
}
