/*
 * Tests NewChart reached through the home screen's button: typed points and the title travel to
 * ChartDrawerActvity, reset leaves one blank point, rows scrolled out of sight keep their text,
 * and a missing title or a non-numeric value stops the draw. Each test types into real EditText
 * rows, so the adapter has to carry typed text into the points it returns.
 */
package com.elvavel.chartcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewChartTest {

	/** Opens the new chart screen through the home screen's New chart button. */
	private static NewChart openFromHome() throws Exception {
		Activity home = MainActivityTest.launch();
		home.findViewById(R.id.new_chart).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		return Robolectric.buildActivity(NewChart.class, intent).setup().get();
	}

	/**
	 * The row is an index among the visible children, not an adapter position.
	 */
	private static EditText field(NewChart screen, int row, int id) {
		return ((ListView) screen.findViewById(R.id.points_list)).getChildAt(row).findViewById(id);
	}

	private static void type(NewChart screen, int row, String label, String value) {
		field(screen, row, R.id.label_edittxt).setText(label);
		field(screen, row, R.id.value_edittxt).setText(value);
	}

	@SuppressWarnings("unchecked")
	@Test
	public void drawSendsTypedPointsAndResetRestoresTheStartingPoint() throws Exception {
		NewChart screen = openFromHome();
		// Two clicks plus the starting point give three rows; idle lays out the new rows before
		// getChildAt reads them.
		screen.findViewById(R.id.add_point).performClick();
		screen.findViewById(R.id.add_point).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		((EditText) screen.findViewById(R.id.chart_title)).setText("sales");
		type(screen, 0, "jan", "1.5");
		type(screen, 1, "feb", "-2");
		type(screen, 2, "mar", "4");
		screen.findViewById(R.id.draw).performClick();

		Intent chart = shadowOf(screen).getNextStartedActivity();
		assertEquals(ChartDrawerActvity.class.getName(), chart.getComponent().getClassName());
		assertEquals("new", chart.getStringExtra("sender"));
		ArrayList<ChartDataModel> points = (ArrayList<ChartDataModel>) chart.getSerializableExtra("dataSource");
		assertEquals(3, points.size());
		String[] labels = { "jan", "feb", "mar" };
		double[] values = { 1.5, -2, 4 };
		for (int i = 0; i < 3; i++) {
			assertEquals(labels[i], points.get(i).getLabel());
			assertEquals(values[i], points.get(i).getValue(), 0);
			// The title field is copied onto every point.
			assertEquals("sales", points.get(i).title);
		}

		// Typing just before reset checks that reset discards text as well as extra rows.
		type(screen, 1, "typed", "99");
		screen.findViewById(R.id.reset).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ((ListView) screen.findViewById(R.id.points_list)).getCount());
		assertEquals("", field(screen, 0, R.id.label_edittxt).getText().toString());
		// The test expects the blank point to show its value as "0.0", the double 0 written as
		// text.
		assertEquals("0.0", field(screen, 0, R.id.value_edittxt).getText().toString());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void pointsScrolledOutOfSightKeepWhatWasTyped() throws Exception {
		NewChart screen = openFromHome();
		ListView list = screen.findViewById(R.id.points_list);
		// Thirty-nine clicks plus the starting point make 40 points, more than fit on screen, so
		// rows get recycled.
		for (int i = 1; i < 40; i++)
			screen.findViewById(R.id.add_point).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		((EditText) screen.findViewById(R.id.chart_title)).setText("many");
		type(screen, 0, "first", "1");
		list.setSelection(39);
		shadowOf(Looper.getMainLooper()).idle();
		// Row index of position 39 is 39 minus the first visible position after scrolling.
		type(screen, 39 - list.getFirstVisiblePosition(), "last", "2");
		screen.findViewById(R.id.draw).performClick();

		ArrayList<ChartDataModel> points = (ArrayList<ChartDataModel>) shadowOf(screen).getNextStartedActivity()
				.getSerializableExtra("dataSource");
		assertEquals(40, points.size());
		// Row 0 was scrolled away and its view reused, yet its text survives, so the adapter must
		// keep typed text in the model and not only in the view.
		assertEquals("first", points.get(0).getLabel());
		assertEquals(1, points.get(0).getValue(), 0);
		assertEquals("last", points.get(39).getLabel());
		assertEquals(2, points.get(39).getValue(), 0);
	}

	@Test
	public void emptyTitleAndNonNumericValueStartNothing() throws Exception {
		NewChart screen = openFromHome();
		type(screen, 0, "jan", "1");
		screen.findViewById(R.id.draw).performClick();
		// With no title nothing is started, and the title field carries its own error.
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertNotNull(((EditText) screen.findViewById(R.id.chart_title)).getError());

		((EditText) screen.findViewById(R.id.chart_title)).setText("sales");
		type(screen, 0, "jan", "one");
		screen.findViewById(R.id.draw).performClick();
		assertNull(shadowOf(screen).getNextStartedActivity());
		// "one" fails to parse, and the screen shows the value_not_a_number toast instead of
		// starting anything.
		assertEquals(screen.getString(R.string.value_not_a_number), ShadowToast.getTextOfLatestToast());
	}
}
