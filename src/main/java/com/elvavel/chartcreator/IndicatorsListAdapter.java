/*
 * Lists indicator items, each row showing a name and a checkbox, and reports checks and unchecks
 * to a ChartCallBack. Ticking a box, tapping the name of an item not yet displayed, and
 * ResetIndicatorsChecked all go through SendIndicatorCallBack. That method stores the check state
 * on the item, marks a newly checked item as displayed and decides whether to call back. Rows are
 * reused while scrolling, so each name view and checkbox carries its item position in its tag, set
 * on every bind. The callback and the binding both read the item's stored state, not the box.
 */
package com.elvavel.chartcreator;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class IndicatorsListAdapter extends ArrayAdapter<ChartDataModel>
		implements View.OnClickListener {

	Context context;
	LayoutInflater rowInflate;
	ArrayList<ImageView> btnColorList = new ArrayList<ImageView>();
	ArrayList<CheckBox> indicatorsCheckBoxs = new ArrayList<>();
	ArrayList<CheckBox> rowCheckBoxes = new ArrayList<CheckBox>();
	/**
	 * Receives checkCallBack(name, position, checked) from SendIndicatorCallBack, and from nowhere
	 * else.
	 */
	ChartCallBack checkListener;
	int temPos;
	int _position = 0;
	/**
	 * Counts checks since an item was last newly marked displayed; a checked callback goes out
	 * only when it is 0. It starts at -1, so a first check of an item that is already displayed
	 * brings it to 0 and still calls back.
	 */
	int _positions = -1;
	/**
	 * Name of the item last newly marked displayed. It is null at first and set to an empty string
	 * on any uncheck.
	 */
	String indicatorFlag;
	/**
	 * Name sent with every callback. It is set only when a checked callback goes out.
	 */
	String indicatorCheckedName;
	private ArrayList<ChartDataModel> indicatorsList;

	public IndicatorsListAdapter(Context context,
			ArrayList<ChartDataModel> data, ChartCallBack checkListener) {

		super(context, R.layout.indicator_list_row, data);
		this.indicatorsList = data;
		this.context = context;
		this.checkListener = checkListener;
		rowInflate = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public View getView(int position, final View convertView, ViewGroup parent) {

		ViewHolder viewHolder;
		View view = convertView;
		// The checked-change listener is attached only here, once per inflated row. Later binds
		// change just the tag it reads.
		if (convertView == null) {

			view = ((Activity) context).getLayoutInflater().inflate(
					R.layout.indicator_list_row, null);
			viewHolder = new ViewHolder();
			viewHolder.text = view
					.findViewById(R.id.indicator_TextView_indicatorName);
			viewHolder.checkbox = view
					.findViewById(R.id.indicator_checkBox_select);
			viewHolder.checkbox.setVisibility(View.VISIBLE);
			viewHolder.checkbox
					.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(CompoundButton buttonView,
								boolean isChecked) {

							int getPosition = (Integer) buttonView.getTag();
							// Binding a row sets the box to its item's stored state; only a change
							// from that state comes from the user.
							if (isChecked == indicatorsList.get(getPosition).isCheckStatus())
								return;
							SendIndicatorCallBack(getPosition, isChecked);

							// While an indicator is flagged, the box is forced back to checked and
							// remembered.
							if ((indicatorFlag != null)
									&& indicatorFlag.length() > 0) {
								buttonView.setChecked(true);
								indicatorsCheckBoxs.add((CheckBox) buttonView);
							}
						}
					});

			view.setTag(viewHolder);
			view.setTag(R.id.indicator_TextView_indicatorName, viewHolder.text);
			view.setTag(R.id.indicator_checkBox_select, viewHolder.checkbox);
		} else {

			viewHolder = (ViewHolder) view.getTag();
		}

		viewHolder.text.setText(indicatorsList.get(position)
				.getIndicatorName());
		viewHolder.text.setOnClickListener(this);
		viewHolder.text.setTag(position);
		// The tag must be set before setChecked, because setChecked can fire the listener, which
		// reads the tag and then ignores the call, as the state is the item's own.
		viewHolder.checkbox.setTag(position);
		viewHolder.checkbox.setChecked(indicatorsList.get(position)
				.isCheckStatus());
		// Each distinct box is kept once. A reused row hands back the same box, so this list grows
		// only with newly inflated rows.
		if (!rowCheckBoxes.contains(viewHolder.checkbox))
			rowCheckBoxes.add(viewHolder.checkbox);

		return view;
	}

	@Override
	public int getViewTypeCount() {

		return super.getViewTypeCount();

	}

	@Override
	public int getItemViewType(int position) {

		return super.getItemViewType(position);
	}

	/**
	 * Unchecks every checked item, shown in a row or not, and sends an unchecked callback for each.
	 * A remembered box may by now show another item, so the items are gone through, not the boxes.
	 */
	public void ResetIndicatorsChecked() {

		if (indicatorsList.size() > 0) {
			for (int i = 0; i < indicatorsList.size(); i++) {
				if (indicatorsList.get(i).isCheckStatus())
					SendIndicatorCallBack(i, false);
			}
		}
		indicatorsCheckBoxs.clear();
	}

	public String getIndicatorName() {

		return indicatorCheckedName;
	}

	public ArrayList<ChartDataModel> getIndicatorList() {
		return indicatorsList;
	}

	public ArrayList<CheckBox> getIndicatorsCheckBoxs() {
		return indicatorsCheckBoxs;
	}

	@Override
	public void onClick(View v) {

		int getPosition = (Integer) v.getTag();

		// Tapping a name checks its item only while the item is not displayed.
		if (!getItem(getPosition).isDisplay) {
			SendIndicatorCallBack(getPosition, true);
		}
	}

	/**
	 * Example: with the flag naming item A, checking item B that is not displayed resets
	 * _positions to 0, marks B displayed, sets the flag to B's name and calls back with B.
	 * Checking B again finds it displayed, raises _positions to 1 and sends nothing.
	 */
	private void SendIndicatorCallBack(int getPosition, boolean isChecked) {
		indicatorsList.get(getPosition).setCheckStatus(isChecked);

		if (isChecked) {

			if ((indicatorFlag != indicatorsList.get(getPosition)
					.getIndicatorName())
					&& (!indicatorsList.get(getPosition).isDisplay())) {

				temPos = 0;
				_positions = 0;
				indicatorsList.get(getPosition).setDisplay(true);
				indicatorFlag = indicatorsList.get(getPosition)
						.getIndicatorName();
			} else {

				temPos = temPos + 1;
				_positions = _positions + 1;
			}

			if (_positions == 0) {

				indicatorCheckedName = indicatorsList.get(getPosition)
						.getIndicatorName();
				checkListener.checkCallBack(indicatorCheckedName, getPosition,
						true);

			}

		} else {

			// An uncheck always calls back, but with the name of the last item checked with a
			// callback, which may differ from the item at getPosition.
			indicatorFlag = "";
			checkListener.checkCallBack(indicatorCheckedName, getPosition,
					false);

		}

		// Redraws the rows so each box is rebound to its item's new stored state.
		notifyDataSetChanged();

	}

	/****************************** Layout view holder Static Class *********************************/

	static class ViewHolder {
		protected TextView text;
		protected CheckBox checkbox;
		protected RelativeLayout chartLeftSide;
		protected RelativeLayout chartReightSide;
		protected StateListDrawable colorsRightListOdd;
		protected StateListDrawable colorsRightListEven;
		protected ImageView colorBtn;
		protected StateListDrawable colorsLeftListOdd;
		protected StateListDrawable colorsLeftListEven;
	}
}
