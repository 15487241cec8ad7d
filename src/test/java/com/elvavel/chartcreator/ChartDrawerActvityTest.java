/*
 * Robolectric drives ChartDrawerActvity with three fixed points through three flows: the first
 * drawing, indicators checked and unchecked through real list rows, and a save followed by
 * reopening through SavedChart. The SdcardFolder rule gives each test an empty save folder, so no
 * file carries over between tests. The assertions rely on ChartView keeping its series in the
 * order they were added.
 */
package com.elvavel.chartcreator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.infragistics.controls.charts.BollingerBandsOverlay;
import com.infragistics.controls.charts.ChartView;
import com.infragistics.controls.charts.Series;
import com.infragistics.controls.charts.TRIXIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChartDrawerActvityTest {

	@Rule
	public SdcardFolder sdcard = new SdcardFolder();

	/**
	 * The values 1.5, -2 and 4 include a negative and a fraction, so any change to a stored or
	 * parsed value shows up; sender decides whether the save button is wired.
	 */
	private static ChartDrawerActvity open(String sender) {
		ArrayList<ChartDataModel> points = new ArrayList<ChartDataModel>();
		String[] labels = { "jan", "feb", "mar" };
		double[] values = { 1.5, -2, 4 };
		for (int i = 0; i < 3; i++) {
			ChartDataModel point = new ChartDataModel();
			point.title = "sales";
			point.label = labels[i];
			point.value = values[i];
			points.add(point);
		}
		Intent intent = new Intent().putExtra("dataSource", points).putExtra("sender", sender);
		return Robolectric.buildActivity(ChartDrawerActvity.class, intent).setup().get();
	}

	/**
	 * Returns the chart's live list, so a list fetched once also reflects later adds and removes.
	 */
	private static List<Series> series(ChartDrawerActvity screen) {
		return ((ChartView) screen.findViewById(R.id.chart)).getSeries();
	}

	/** Scrolls the indicators list to an entry and clicks its check box. */
	private static void clickCheckBox(ChartDrawerActvity screen, int position) {
		// The ListView recycles rows, so the row of a position is found as a child index: the
		// position minus the first visible position, after idle has laid out the scrolled list.
		ListView list = screen.findViewById(R.id.indicators_list);
		list.setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		row.findViewById(R.id.indicator_checkBox_select).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void drawsOneSeriesOfThePointsOverTheirLabels() {
		List<Series> series = series(open("new"));
		assertEquals(1, series.size());
		// A delta of 0 works because the values reach the series without any arithmetic.
		assertArrayEquals(new double[] { 1.5, -2, 4 }, series.get(0).getValues(), 0);
		assertEquals(Arrays.asList("jan", "feb", "mar"), series.get(0).getXAxis().getLabels());
	}

	@Test
	public void indicatorsGoOnAndOffTheChart() {
		ChartDrawerActvity screen = open("saved");
		String[] names = screen.getResources().getStringArray(R.array.indicator_names);
		int[] colors = screen.getResources().getIntArray(R.array.indicator_colors);
		clickCheckBox(screen, 0);
		clickCheckBox(screen, 15);
		List<Series> series = series(screen);
		// Three series: the points plus the two checked indicators.
		assertEquals(3, series.size());
		assertTrue(series.get(1) instanceof TRIXIndicator);
		assertEquals(names[0], series.get(1).getName());
		assertEquals(colors[0], series.get(1).getBrushColor());
		assertTrue(series.get(2) instanceof BollingerBandsOverlay);
		assertEquals(names[15], series.get(2).getName());
		assertEquals(colors[15], series.get(2).getBrushColor());
		assertArrayEquals(new double[] { 1.5, -2, 4 }, series.get(2).getValues(), 0);

		// Unchecking entry 0 takes TRIX off and moves Bollinger to index 1; checking it again
		// appends TRIX at the end, index 2.
		clickCheckBox(screen, 0);
		assertEquals(2, series.size());
		assertTrue(series.get(1) instanceof BollingerBandsOverlay);
		clickCheckBox(screen, 0);
		assertEquals(3, series.size());
		assertTrue(series.get(2) instanceof TRIXIndicator);

		// Clear takes off the indicators scrolled out of sight too, whose rows now show others.
		((ListView) screen.findViewById(R.id.indicators_list)).setSelection(8);
		shadowOf(Looper.getMainLooper()).idle();
		screen.findViewById(R.id.clear_indicators).performClick();
		// One series left: the points line, with no indicators.
		assertEquals(1, series.size());

		// Each entry builds its own series type.
		Set<Class<?>> types = new HashSet<Class<?>>();
		// Calls the callback directly for every position, bypassing the list rows.
		for (int i = 0; i < names.length; i++)
			screen.checkCallBack(names[i], i, true);
		for (Series each : series.subList(1, series.size()))
			types.add(each.getClass());
		assertEquals(17, types.size());
	}

	@Test
	public void saveWritesTheChartThatSavedChartListsAndOpens() throws Exception {
		ChartDrawerActvity screen = open("new");
		// The screen was opened with "new", so the button is wired and the title "sales" names the
		// file.
		screen.findViewById(R.id.save_chart).performClick();
		assertTrue(new File(SdcardFolder.SAVED_DIR, "sales.xml").exists());
		assertEquals(View.GONE, screen.findViewById(R.id.save_chart).getVisibility());

		// SavedChart reads the same folder the save just wrote.
		SavedChart saved = Robolectric.buildActivity(SavedChart.class).setup().get();
		ListView list = saved.findViewById(R.id.saved_chart_list);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("sales", list.getAdapter().getItem(0));
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent reopened = shadowOf(saved).getNextStartedActivity();
		ChartDrawerActvity again = Robolectric.buildActivity(ChartDrawerActvity.class, reopened).setup().get();
		assertArrayEquals(new double[] { 1.5, -2, 4 }, series(again).get(0).getValues(), 0);
		assertEquals(Arrays.asList("jan", "feb", "mar"), series(again).get(0).getXAxis().getLabels());
		// The reopened chart has sender "saved", so its save button is not shown.
		assertFalse(again.findViewById(R.id.save_chart).getVisibility() == View.VISIBLE);
	}
}
