package com.elvavel.chartcreator;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andreabaccega.widget.FormEditText;

import java.util.ArrayList;

/**
 * Shows one editable row per ChartDataModel: a point number, a label field and a value field. Each
 * row's fields are kept in labelList and valueList so SaveUpdataingChart can write the edits back
 * into the same items.
 */
public class EditChartListAdapter extends ArrayAdapter<ChartDataModel> {

	private ViewHolder viewHolder;
	private LayoutInflater rowInflate;
	private Context context;
	private Display display;
	private ArrayList<FormEditText> labelList = new ArrayList<FormEditText>();
	private ArrayList<FormEditText> valueList = new ArrayList<FormEditText>();
	private RelativeLayout.LayoutParams layoutParams;
	private ArrayList<ChartDataModel> chartDataSource;
	private ArrayList<ChartDataModel> oldDataSource;

	public EditChartListAdapter(Context context,
			ArrayList<ChartDataModel> data) {

		super(context, R.layout.editing_list_row, data);

		chartDataSource = data;
		oldDataSource = data;
		this.context = context;
		// The context must be an Activity; this cast and the one in getView throw otherwise.
		display = ((Activity) context).getWindowManager()
				.getDefaultDisplay();

		rowInflate = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		viewHolder = null;
		if (convertView == null) {

			convertView = ((Activity) context).getLayoutInflater().inflate(
					R.layout.editing_list_row, null);
			viewHolder = new ViewHolder();

			/************************* num point ******************************/

			layoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
			// Sizes and margins are fractions of the display width. On a 1080 px wide display,
			// this left margin is (int) (1080 / 10.6) = 101 px.
			layoutParams.setMargins((int) (display.getWidth() / 10.6), 0, 0, 0);

			viewHolder.pointNumber = (TextView) convertView
					.findViewById(R.id.editing_point_number);

			viewHolder.pointNumber.setLayoutParams(layoutParams);

			/*********************** Label txt *********************************/

			layoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(display.getWidth() / 32, 0, 0, 0);
			// Each view is placed RIGHT_OF the one before it, giving the order point number,
			// label, label field, value, value field.
			layoutParams.addRule(RelativeLayout.RIGHT_OF,
					viewHolder.pointNumber.getId());

			viewHolder.label = (TextView) convertView
					.findViewById(R.id.editing_label_txt);

			viewHolder.label.setLayoutParams(layoutParams);
			/************************* label editing ****************************/

			layoutParams = new RelativeLayout.LayoutParams(
					(int) (display.getWidth() / 4.5),
					(int) (display.getWidth() / 18));
			layoutParams.setMargins(display.getWidth() / 64, 0, 0, 0);
			layoutParams.addRule(RelativeLayout.RIGHT_OF,
					viewHolder.label.getId());

			viewHolder.editLabel = (FormEditText) convertView
					.findViewById(R.id.label_edittxt);
			viewHolder.editLabel.setLayoutParams(layoutParams);

			/********************** Value txt **********************************/

			layoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins((int) (display.getWidth() / 25.6), 0, 0, 0);
			layoutParams.addRule(RelativeLayout.RIGHT_OF,
					viewHolder.editLabel.getId());

			viewHolder.value = (TextView) convertView
					.findViewById(R.id.editing_value_txt);

			viewHolder.value.setLayoutParams(layoutParams);

			/************************* value editing ****************************/

			layoutParams = new RelativeLayout.LayoutParams(
					(int) (display.getWidth() / 4.5),
					(int) (display.getWidth() / 18));
			layoutParams.setMargins(display.getWidth() / 64, 0, 0, 0);
			layoutParams.addRule(RelativeLayout.RIGHT_OF, viewHolder.value.getId());

			viewHolder.editValue = (FormEditText) convertView
					.findViewById(R.id.value_edittxt);
			viewHolder.editValue.setLayoutParams(layoutParams);

			// The ViewHolder is stored as the default tag because recycled rows read it back in
			// the else branch.
			convertView.setTag(viewHolder);
			convertView.setTag(R.id.editing_point_number,
					viewHolder.pointNumber);
			convertView.setTag(R.id.editing_label_txt, viewHolder.label);
			convertView.setTag(R.id.label_edittxt, viewHolder.editLabel);
			convertView.setTag(R.id.editing_value_txt, viewHolder.value);
			convertView.setTag(R.id.value_edittxt, viewHolder.editValue);
		} else {

			viewHolder = (ViewHolder) convertView.getTag();
			ViewHolder v = (ViewHolder) convertView.getTag();
		}

		viewHolder.pointNumber.setTag(position);
		viewHolder.pointNumber.setText("point " + (position + 1));

		viewHolder.label.setTag(position);
		viewHolder.label.setText("Label : ");

		viewHolder.editLabel.setTag(position);
		viewHolder.editLabel.setText(chartDataSource.get(position).getLabel());
		// add(index) inserts and shifts later entries, and it throws unless the list already holds
		// at least position entries. SaveUpdataingChart reads entry i for item i.
		labelList.add(position, viewHolder.editLabel);

		viewHolder.value.setTag(position);
		viewHolder.value.setText("Value :");

		viewHolder.editValue.setTag(position);
		// The value is shown through String.valueOf, so a value of 5 appears as "5.0".
		viewHolder.editValue.setText(String.valueOf(chartDataSource
				.get(position).getValue()));
		valueList.add(position, viewHolder.editValue);

		GradientDrawable gdDefault = new GradientDrawable();
		gdDefault.setColor(chartDataSource.get(position).getIndicatorColor());
		gdDefault.setCornerRadius(4);

		return convertView;
	}

	/**
	 * Copies each field's text into the item at the same index. Double.parseDouble throws
	 * NumberFormatException on empty or non-numeric text, and labelList and valueList must hold an
	 * entry for every item.
	 */
	public ArrayList<ChartDataModel> SaveUpdataingChart() {

		for (int i = 0; i < chartDataSource.size(); i++) {
			chartDataSource.get(i).label = labelList.get(i).getText()
					.toString();
			chartDataSource.get(i).value = Double.parseDouble(valueList.get(i)
					.getText().toString());

		}
		return chartDataSource;
	}

	public void ResetOldData() {

	}

	public ArrayList<ChartDataModel> ResetOldChartData() {
		// Switches to the list passed to the constructor and redraws the rows.
		chartDataSource = oldDataSource;
		notifyDataSetChanged();
		return chartDataSource;
	}

	public ArrayList<ChartDataModel> getEditingList() {
		return chartDataSource;
	}

	@Override
	public int getViewTypeCount() {

		return super.getViewTypeCount();

	}

	@Override
	public int getItemViewType(int position) {

		return super.getItemViewType(position);
	}

	/************************* Edit Text View holder ****************************/

	static class ViewHolder {

		protected TextView pointNumber;
		protected TextView label;
		protected FormEditText editLabel;
		protected TextView value;
		protected FormEditText editValue;

	}

}
