package com.elvavel.chartcreator;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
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
 * Shows one editable row per ChartDataModel: a point number, a label field and a value field. The
 * fields' texts are kept by item position in labelList and valueList, as rows are reused for other
 * items while the list scrolls, so SaveUpdataingChart can write the edits back into the same items.
 */
public class EditChartListAdapter extends ArrayAdapter<ChartDataModel> {

	private ViewHolder viewHolder;
	private LayoutInflater rowInflate;
	private Context context;
	private Display display;
	private SparseArray<String> labelList = new SparseArray<String>();
	private SparseArray<String> valueList = new SparseArray<String>();
	private RelativeLayout.LayoutParams layoutParams;
	private ArrayList<ChartDataModel> chartDataSource;
	private ArrayList<ChartDataModel> oldDataSource;

	public EditChartListAdapter(Context context,
			ArrayList<ChartDataModel> data) {

		super(context, R.layout.editing_list_row, data);

		chartDataSource = data;
		oldDataSource = copyOf(data);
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

			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			// Sizes and margins are fractions of the display width. On a 1080 px wide display,
			// this left margin is (int) (1080 / 10.6) = 101 px.
			layoutParams.setMargins((int) (display.getWidth() / 10.6), 0, 0, 0);

			viewHolder.pointNumber = convertView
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

			viewHolder.label = convertView
					.findViewById(R.id.editing_label_txt);

			viewHolder.label.setLayoutParams(layoutParams);
			/************************* label editing ****************************/

			layoutParams = new RelativeLayout.LayoutParams(
					(int) (display.getWidth() / 4.5),
					(int) (display.getWidth() / 18));
			layoutParams.setMargins(display.getWidth() / 64, 0, 0, 0);
			layoutParams.addRule(RelativeLayout.RIGHT_OF,
					viewHolder.label.getId());

			viewHolder.editLabel = convertView
					.findViewById(R.id.label_edittxt);
			viewHolder.editLabel.setLayoutParams(layoutParams);
			viewHolder.editLabel.addTextChangedListener(new TextKeeper(viewHolder.editLabel, labelList));

			/********************** Value txt **********************************/

			layoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins((int) (display.getWidth() / 25.6), 0, 0, 0);
			layoutParams.addRule(RelativeLayout.RIGHT_OF,
					viewHolder.editLabel.getId());

			viewHolder.value = convertView
					.findViewById(R.id.editing_value_txt);

			viewHolder.value.setLayoutParams(layoutParams);

			/************************* value editing ****************************/

			layoutParams = new RelativeLayout.LayoutParams(
					(int) (display.getWidth() / 4.5),
					(int) (display.getWidth() / 18));
			layoutParams.setMargins(display.getWidth() / 64, 0, 0, 0);
			layoutParams.addRule(RelativeLayout.RIGHT_OF, viewHolder.value.getId());

			viewHolder.editValue = convertView
					.findViewById(R.id.value_edittxt);
			viewHolder.editValue.setLayoutParams(layoutParams);
			viewHolder.editValue.addTextChangedListener(new TextKeeper(viewHolder.editValue, valueList));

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
		}

		viewHolder.pointNumber.setTag(position);
		viewHolder.pointNumber.setText("point " + (position + 1));

		viewHolder.label.setTag(position);
		viewHolder.label.setText("Label : ");

		// The tag must be set before setText: the field's TextKeeper files the text under it. An
		// item shown before gets back the text kept for it, edits included.
		viewHolder.editLabel.setTag(position);
		String label = labelList.get(position);
		viewHolder.editLabel.setText(label != null ? label : chartDataSource.get(position).getLabel());

		viewHolder.value.setTag(position);
		viewHolder.value.setText("Value :");

		viewHolder.editValue.setTag(position);
		// The value is shown through String.valueOf, so a value of 5 appears as "5.0".
		String value = valueList.get(position);
		viewHolder.editValue.setText(value != null ? value : String.valueOf(chartDataSource
				.get(position).getValue()));

		return convertView;
	}

	/**
	 * Copies each kept text into the item at the same index; an item never shown keeps its own.
	 * Double.parseDouble throws NumberFormatException on empty or non-numeric text.
	 */
	public ArrayList<ChartDataModel> SaveUpdataingChart() {

		for (int i = 0; i < chartDataSource.size(); i++) {
			if (labelList.get(i) != null)
				chartDataSource.get(i).label = labelList.get(i);
			if (valueList.get(i) != null)
				chartDataSource.get(i).value = Double.parseDouble(valueList.get(i));

		}
		return chartDataSource;
	}

	public void ResetOldData() {

	}

	public ArrayList<ChartDataModel> ResetOldChartData() {
		// Puts copies of the items passed to the constructor, as they were then, back in the list,
		// drops the kept texts and redraws the rows. Copies keep oldDataSource from later edits.
		labelList.clear();
		valueList.clear();
		clear();
		addAll(copyOf(oldDataSource));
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

	private static ArrayList<ChartDataModel> copyOf(ArrayList<ChartDataModel> items) {
		ArrayList<ChartDataModel> copies = new ArrayList<ChartDataModel>();
		for (ChartDataModel item : items) {
			ChartDataModel copy = new ChartDataModel();
			copy.title = item.title;
			copy.label = item.label;
			copy.value = item.value;
			copies.add(copy);
		}
		return copies;
	}

	/** Keeps a field's text under the position in its tag, the item that the field shows. */
	private static class TextKeeper implements TextWatcher {

		private final View field;
		private final SparseArray<String> texts;

		TextKeeper(View field, SparseArray<String> texts) {
			this.field = field;
			this.texts = texts;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			texts.put((Integer) field.getTag(), s.toString());
		}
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
