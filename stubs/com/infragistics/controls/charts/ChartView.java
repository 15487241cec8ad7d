/*
 * Stand-in for the chart library's chart view, which no registry serves, and is a renderer's
 * stand-in: it draws each series it holds as a line through its values, in the series' colour,
 * all on one value scale, with the first series' category labels along the bottom.
 */
package com.infragistics.controls.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ChartView extends View {

    private final List<Series> series = new ArrayList<Series>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSeries(Series added) {
        series.add(added);
        invalidate();
    }

    public void removeSeries(Series removed) {
        series.remove(removed);
        invalidate();
    }

    public List<Series> getSeries() {
        return series;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (series.isEmpty()) {
            return;
        }
        List<double[]> values = new ArrayList<double[]>();
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (Series each : series) {
            double[] v = each.getValues();
            values.add(v);
            for (double d : v) {
                min = Math.min(min, d);
                max = Math.max(max, d);
            }
        }
        float textSize = paint.getTextSize();
        float width = getWidth(), height = getHeight() - 2 * textSize;
        double range = max > min ? max - min : 1;
        for (int i = 0; i < series.size(); i++) {
            double[] v = values.get(i);
            float step = width / Math.max(1, v.length - 1);
            paint.setStrokeWidth(series.get(i).getThicknessPixels(getResources().getDisplayMetrics()));
            float lastY = 0;
            for (int j = 0; j < v.length; j++) {
                float x = j * step, y = (float) (textSize + height - (v[j] - min) / range * height);
                paint.setColor(v[j] < 0 ? series.get(i).getNegativeBrushColor() : series.get(i).getBrushColor());
                canvas.drawCircle(x, y, 2 * paint.getStrokeWidth(), paint);
                if (j > 0) {
                    canvas.drawLine(x - step, lastY, x, y, paint);
                }
                lastY = y;
            }
        }
        CategoryXAxis xAxis = series.get(0).getXAxis();
        if (xAxis != null) {
            List<String> labels = xAxis.getLabels();
            paint.setColor(Color.DKGRAY);
            for (int j = 0; j < labels.size(); j++) {
                canvas.drawText(labels.get(j), j * width / Math.max(1, labels.size() - 1), getHeight(), paint);
            }
        }
    }
}
