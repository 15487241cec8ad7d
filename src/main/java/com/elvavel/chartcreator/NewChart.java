package com.elvavel.chartcreator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.andreabaccega.widget.FormEditText;

import java.util.ArrayList;

/**
 * The new chart screen: a title and a list of points, each with a label and a value. Draw opens
 * ChartDrawerActvity with the points, as SavedChart does for a saved chart.
 */
public class NewChart extends Activity implements View.OnClickListener {

	private FormEditText chartTitle;
	private EditChartListAdapter adapter;
	private ArrayList<ChartDataModel> points = new ArrayList<ChartDataModel>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_chart);

		chartTitle = findViewById(R.id.chart_title);
		points.add(new ChartDataModel());
		adapter = new EditChartListAdapter(this, points);
		((ListView) findViewById(R.id.points_list)).setAdapter(adapter);

		findViewById(R.id.add_point).setOnClickListener(this);
		findViewById(R.id.reset).setOnClickListener(this);
		findViewById(R.id.draw).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.add_point) {
			adapter.add(new ChartDataModel());
		} else if (v.getId() == R.id.reset) {
			adapter.ResetOldChartData();
		} else if (v.getId() == R.id.draw) {
			drawChart();
		}
	}

	private void drawChart() {
		// An empty title shows the field's own error.
		if (!chartTitle.testValidity())
			return;
		ArrayList<ChartDataModel> dataSource;
		try {
			dataSource = adapter.SaveUpdataingChart();
		} catch (NumberFormatException e) {
			Toast.makeText(this, R.string.value_not_a_number, Toast.LENGTH_LONG).show();
			return;
		}
		for (ChartDataModel point : dataSource)
			point.title = chartTitle.getText().toString();

		Intent i = new Intent(this, ChartDrawerActvity.class);
		i.putExtra("dataSource", dataSource);
		i.putExtra("sender", "new");
		startActivity(i);
	}
}
