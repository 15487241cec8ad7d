/*
 * Points arrive as a serialized list in the Intent; one line series and the category axis both
 * read that same list, and each indicator is built over it too. The indicator list entries come
 * from two parallel resource arrays, and an entry's position is the key everywhere: the adapter
 * reports it to checkCallBack, createIndicator maps it to a ChartIndicatorsCreator method, and
 * shownIndicators maps it to the series it put on the chart. Saving writes two XML files under a
 * fixed folder and then hides the save button.
 */
package com.elvavel.chartcreator;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.infragistics.controls.charts.CategoryXAxis;
import com.infragistics.controls.charts.ChartView;
import com.infragistics.controls.charts.FinancialSeries;
import com.infragistics.controls.charts.LineSeries;
import com.infragistics.controls.charts.NumericYAxis;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Draws the points it is sent ("dataSource", with "sender" "new" or "saved"), adds and removes the
 * indicators checked in the list, and saves a new chart where SavedChart reads it back.
 */
public class ChartDrawerActvity extends Activity implements ChartCallBack, View.OnClickListener {

	/**
	 * Same path as SdcardFolder.SAVED_DIR, which the tests empty and restore around each test.
	 */
	private static final File SAVED_DIR = new File("/sdcard/ChartCreator/savedChart");

	/**
	 * Shared by the axis, the main series and every indicator, so all of them draw over the same
	 * points in the same order.
	 */
	private ArrayList<ChartDataModel> dataSource;
	private ChartView chart;
	private CategoryXAxis xAxis;
	private NumericYAxis yAxis;
	/**
	 * Index in this list is the position the adapter reports and the position createIndicator
	 * switches on.
	 */
	private ArrayList<ChartDataModel> indicators = new ArrayList<ChartDataModel>();
	private IndicatorsListAdapter adapter;
	private ChartIndicatorsCreator indicatorsCreator = new ChartIndicatorsCreator();
	/**
	 * Keyed by list position; it keeps the exact series object added on check so that uncheck can
	 * remove that same object from the chart.
	 */
	private HashMap<Integer, FinancialSeries> shownIndicators = new HashMap<Integer, FinancialSeries>();
	private View saveBtn;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chart_drawer);

		// NewChart and SavedChart both put an ArrayList of ChartDataModel under this key, which is
		// why the unchecked cast holds.
		dataSource = (ArrayList<ChartDataModel>) getIntent().getSerializableExtra("dataSource");

		/* the points: one series of their values over their labels */
		xAxis = new CategoryXAxis();
		// The member path strings "label" and "value" must match the ChartDataModel members of
		// those names, or the axis and series read nothing useful.
		xAxis.setDataSource(dataSource);
		xAxis.setLabel("label");
		yAxis = new NumericYAxis();
		LineSeries series = new LineSeries();
		series.setDataSource(dataSource);
		series.setValueMemberPath("value");
		series.setXAxis(xAxis);
		series.setYAxis(yAxis);
		chart = findViewById(R.id.chart);
		chart.addSeries(series);

		/* one entry per ChartIndicatorsCreator method */
		String[] names = getResources().getStringArray(R.array.indicator_names);
		// Indexed by the names loop, so the colour array must be at least as long as the names
		// array or this throws ArrayIndexOutOfBoundsException.
		int[] colors = getResources().getIntArray(R.array.indicator_colors);
		for (int i = 0; i < names.length; i++)
			indicators.add(new ChartDataModel(names[i], colors[i]));
		// This activity is passed twice: once as the Context and once as the ChartCallBack that
		// receives check changes.
		adapter = new IndicatorsListAdapter(this, indicators, this);
		((ListView) findViewById(R.id.indicators_list)).setAdapter(adapter);

		findViewById(R.id.clear_indicators).setOnClickListener(this);
		saveBtn = findViewById(R.id.save_chart);
		// A saved chart is in the saved list already.
		if ("new".equals(getIntent().getStringExtra("sender")))
			saveBtn.setOnClickListener(this);
		else
			saveBtn.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		// Clearing goes through the adapter; the test expects every indicator series to leave the
		// chart, including those whose rows are scrolled out of view.
		if (v.getId() == R.id.clear_indicators)
			adapter.ResetIndicatorsChecked();
		else if (v.getId() == R.id.save_chart)
			saveChart();
	}

	/**
	 * On uncheck the adapter passes the last checked name, so both cases go by the position.
	 */
	@Override
	public void checkCallBack(String TAG, int position, boolean checked) {
		ChartDataModel entry = indicators.get(position);
		if (checked) {
			// Name and colour come from the entry, so the series shows the same label and colour
			// as its row.
			FinancialSeries indicator = createIndicator(position, entry.getIndicatorColor(),
					entry.getIndicatorName());
			shownIndicators.put(position, indicator);
			chart.addSeries(indicator);
		} else {
			// HashMap.remove returns the stored series and drops the key in one step, so a later
			// check at this position starts from an empty slot.
			chart.removeSeries(shownIndicators.remove(position));
			entry.setDisplay(false);
		}
	}

	/**
	 * Positions 0 to 15 each name one method; every other position, including 16, falls to
	 * ChaikinVolatility, giving the 17 distinct series types the test counts over all names.
	 */
	private FinancialSeries createIndicator(int position, int color, String name) {
		ChartIndicatorsCreator c = indicatorsCreator;
		switch (position) {
		case 0: return c.TRIX(xAxis, yAxis, dataSource, color, name);
		case 1: return c.WilliamsPercentR(xAxis, yAxis, dataSource, color, name);
		case 2: return c.WeightedClose(xAxis, yAxis, dataSource, color, name);
		case 3: return c.RelativeStrengthIndex(xAxis, yAxis, dataSource, color, name);
		case 4: return c.MedianPrice(xAxis, yAxis, dataSource, color, name);
		case 5: return c.PositiveVolumeIndex(xAxis, yAxis, dataSource, color, name);
		case 6: return c.RateOfChangeAndMomentum(xAxis, yAxis, dataSource, color, name);
		case 7: return c.NegativeVolumeIndex(xAxis, yAxis, dataSource, color, name);
		case 8: return c.MarketFacilitationIndex(xAxis, yAxis, dataSource, color, name);
		case 9: return c.MassIndex(xAxis, yAxis, dataSource, color, name);
		case 10: return c.OnBalanceVolume(xAxis, yAxis, dataSource, color, name);
		case 11: return c.EaseOfMovement(xAxis, yAxis, dataSource, color, name);
		case 12: return c.ForceIndex(xAxis, yAxis, dataSource, color, name);
		case 13: return c.DetrendedPriceOscillator(xAxis, yAxis, dataSource, color, name);
		case 14: return c.AccumulationDistribution(xAxis, yAxis, dataSource, color, name);
		case 15: return c.Bollinger_BandsOverlay(xAxis, yAxis, dataSource, color, name);
		default: return c.ChaikinVolatility(xAxis, yAxis, dataSource, color, name);
		}
	}

	/**
	 * Writes the points to <title>.xml and adds the title to savedList.xml, in the form that
	 * SavedChart reads.
	 */
	private void saveChart() {
		// Every point carries the same title, so the first one names the files; this read sits
		// outside the try, so an empty list throws here instead of reaching the failure toast.
		String title = dataSource.get(0).title;
		try {
			// The result of mkdirs is not checked; if the folder cannot be made, the first write
			// below fails and lands in the catch.
			SAVED_DIR.mkdirs();
			DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			Document chartDoc = db.newDocument();
			// One chartData root with one point element per model; the value goes through
			// String.valueOf, so -2 is stored as "-2.0".
			Element chartData = chartDoc.createElement("chartData");
			chartDoc.appendChild(chartData);
			for (ChartDataModel model : dataSource) {
				Element point = chartDoc.createElement("point");
				point.setAttribute("label", model.getLabel());
				point.setAttribute("value", String.valueOf(model.getValue()));
				chartData.appendChild(point);
			}
			// A title that was saved before overwrites its file, and the list below gets a second
			// file entry for it.
			writeXml(chartDoc, new File(SAVED_DIR, title + ".xml"));

			File listFile = new File(SAVED_DIR, "savedList.xml");
			Document listDoc;
			// An existing list is parsed and appended to; otherwise a new SavedList root is made.
			if (listFile.exists()) {
				listDoc = db.parse(listFile);
			} else {
				listDoc = db.newDocument();
				listDoc.appendChild(listDoc.createElement("SavedList"));
			}
			Element file = listDoc.createElement("file");
			file.setTextContent(title);
			listDoc.getDocumentElement().appendChild(file);
			// The list is written after the chart file, so a failure writing the chart leaves the
			// saved list unchanged.
			writeXml(listDoc, listFile);

			// Hidden after success so the same chart cannot be appended to the list twice from
			// this screen.
			saveBtn.setVisibility(View.GONE);
			Toast.makeText(this, R.string.chart_saved, Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			// Any failure, whether parsing, writing or transforming, shows this toast; a chart
			// file written before the failure stays on disk.
			Toast.makeText(this, R.string.chart_not_saved, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * A Transformer made with no stylesheet copies the DOM unchanged into the file, replacing what
	 * was there.
	 */
	private static void writeXml(Document doc, File file) throws TransformerException {
		TransformerFactory.newInstance().newTransformer()
				.transform(new DOMSource(doc), new StreamResult(file));
	}
}
