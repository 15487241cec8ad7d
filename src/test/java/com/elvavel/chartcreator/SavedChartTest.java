/*
 * Writes XML files straight into the fixed save folder, in the forms ChartDrawerActvity.saveChart
 * writes, and checks SavedChart against them: which titles are listed, the row stripes and icons,
 * which chart a tap opens, and the message shown when no list exists.
 */
package com.elvavel.chartcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedChartTest {

	@Rule
	public SdcardFolder sdcard = new SdcardFolder();

	/**
	 * The folder is created here because SdcardFolder leaves it absent; closing the writer flushes
	 * the file before SavedChart reads it.
	 */
	private static void write(String name, String xml) throws IOException {
		SdcardFolder.SAVED_DIR.mkdirs();
		try (FileWriter out = new FileWriter(new File(SdcardFolder.SAVED_DIR, name))) {
			out.write(xml);
		}
	}

	@SuppressWarnings("unchecked")
	@Test
	public void listsTheSavedChartsAndOpensTheTappedOne() throws Exception {
		// lost.xml is missing: it is not listed, and the rows still open their own charts.
		write("savedList.xml", "<SavedList><file>sales</file><file>lost</file><file>costs</file></SavedList>");
		write("sales.xml", "<chartData><point label=\"jan\" value=\"1\"/></chartData>");
		write("costs.xml", "<chartData><point label=\"q1\" value=\"2.5\"/><point label=\"q2\" value=\"-3\"/></chartData>");
		SavedChart screen = Robolectric.buildActivity(SavedChart.class).setup().get();
		ListView list = screen.findViewById(R.id.saved_chart_list);
		assertEquals(View.VISIBLE, list.getVisibility());
		// Three titles are in the list, but only two rows appear because lost.xml does not exist.
		assertEquals(2, list.getChildCount());
		// Rows alternate between these two colours, starting with the first.
		int[] stripes = { Color.rgb(93, 159, 191), Color.rgb(141, 184, 207) };
		String[] names = { "sales", "costs" };
		for (int i = 0; i < 2; i++) {
			View row = list.getChildAt(i);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.saved_TextView_list)).getText().toString());
			assertEquals(stripes[i], ((ColorDrawable) row.findViewById(R.id.list_bg).getBackground()).getColor());
			assertNotNull(row.findViewById(R.id.saved_list_icon).getBackground());
		}

		// Position 1 opens "costs", the second listed row, not the third title in savedList.xml,
		// so positions follow the filtered list.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent chart = shadowOf(screen).getNextStartedActivity();
		assertEquals(ChartDrawerActvity.class.getName(), chart.getComponent().getClassName());
		assertEquals("saved", chart.getStringExtra("sender"));
		ArrayList<ChartDataModel> points = (ArrayList<ChartDataModel>) chart.getSerializableExtra("dataSource");
		assertEquals(2, points.size());
		assertEquals("q2", points.get(1).getLabel());
		assertEquals(-3, points.get(1).getValue(), 0);
		// The title is not stored in the chart file; it comes from the file name and is set on
		// each point.
		assertEquals("costs", points.get(1).title);
	}

	@Test
	public void withoutSavedListShowsTheMessageAndNoList() {
		// With no savedList.xml, the message is shown and the list is hidden.
		SavedChart screen = Robolectric.buildActivity(SavedChart.class).setup().get();
		assertEquals(View.VISIBLE, screen.findViewById(R.id.msg_txt).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.saved_chart_list).getVisibility());
	}
}
