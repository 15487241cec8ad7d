/*
 * Shows each saved chart name as a row with an icon, the name, and an alternating blue background.
 * The names list passed in is the same list the ArrayAdapter holds, so
 * chartDataSource.get(position) covers every position the superclass reports. getView inflates
 * saved_list_row once for each new row, sizes the icon and name in code, and caches them in a
 * ViewHolder kept as the view's tag; recycled rows reuse that holder and are only rebound.
 */
package com.elvavel.chartcreator;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andreabaccega.widget.FormEditText;

import java.util.ArrayList;

public class SavedChartListAdapter extends ArrayAdapter<String> {

	private Context context;
	private LayoutInflater rowInflate;
	private RelativeLayout.LayoutParams layoutParams;
	private ViewHolder viewHolder;
	private Display display;
	private ArrayList<String> chartDataSource;
	
	private ArrayList<FormEditText> labelList = new ArrayList<FormEditText>();
	private ArrayList<FormEditText> valueList = new ArrayList<FormEditText>();
	private ArrayList<String> oldDataSource;

	public SavedChartListAdapter(Context context,
			ArrayList<String> chartNames) {
		super(context, R.layout.editing_list_row, chartNames);
		chartDataSource = chartNames;
		oldDataSource = chartNames;
		this.context= context;
		// The context must be an Activity, because the cast is needed to reach the window manager
		// here and the layout inflater in getView.
		display = ((Activity) context).getWindowManager().getDefaultDisplay();
		rowInflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		viewHolder = null;
		// A null convertView means there is no row to recycle, so the views are built and looked
		// up once here.
		if (convertView == null) {

			convertView = ((Activity)context).getLayoutInflater().inflate(R.layout.saved_list_row, null);

			viewHolder = new ViewHolder();
			viewHolder.backGround = convertView.findViewById(R.id.list_bg);

			// The icon is fixed at 50 by 50 pixels on the left edge, 10 px in and 22 px down.
			layoutParams = new RelativeLayout.LayoutParams(50, 50);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			layoutParams.setMargins(10, 22, 0, 0);
			viewHolder.imageList = convertView.findViewById(R.id.saved_list_icon);
			viewHolder.imageList.setLayoutParams(layoutParams);
			
			 layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				// The gap scales with screen width; a 720-pixel-wide display gives 720/32 = 22 px.
				layoutParams.setMargins(display.getWidth()/32, 0, 0, 0);
				layoutParams.addRule(RelativeLayout.RIGHT_OF,viewHolder.imageList.getId());
				viewHolder.chartName = convertView.findViewById(R.id.saved_TextView_list);
				viewHolder.chartName.setLayoutParams(layoutParams);

		// The plain tag holds the ViewHolder that the else branch reads back; the two views are
		// also stored under their own ids.
		convertView.setTag(viewHolder);
		convertView.setTag(R.id.saved_list_icon, viewHolder.imageList);
		convertView.setTag(R.id.saved_TextView_list, viewHolder.chartName );
		} else {
		viewHolder = (ViewHolder) convertView.getTag();
	}

				//zebra striping, applied on every bind so recycled rows get the right colour
				if((position % 2) == 0)
				{
					// Rows 0 and 2 get the darker blue and row 1 the lighter one.
					Log.v("aggr", "even "+" "+position);
					viewHolder.backGround.setBackgroundColor(Color.rgb(93, 159, 191));
				}
				else
				{
					Log.v("aggr", "odd "+" "+position);
					viewHolder.backGround.setBackgroundColor(Color.rgb(141, 184, 207));
				}
		
		// Both views are re-tagged with the current position on each bind, since a recycled row
		// still holds the position it had before.
		viewHolder.imageList.setTag(position);
		viewHolder.imageList.setBackgroundResource(R.drawable.chart_list_icon);
		viewHolder.chartName .setTag(position);
		viewHolder.chartName.setText(chartDataSource.get(position));

		return convertView;
	}	
	
	  @Override
      public int getViewTypeCount() {
          // Delegates to ArrayAdapter, so all rows share one view type and any row can be recycled
          // for any position.
          return super.getViewTypeCount();
      }

  @Override
  public int getItemViewType(int position) {
      return super.getItemViewType(position);
  }

	/**
	 * Keeps a row's views so a recycled row skips findViewById.
	 */
	static class ViewHolder {
		protected TextView chartName;
		protected ImageView imageList;
		protected RelativeLayout backGround;
	}

}
