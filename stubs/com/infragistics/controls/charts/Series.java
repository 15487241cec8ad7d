/*
 * Stand-in for the chart library (com.infragistics.controls.charts), which no registry serves: a
 * series keeps what it is handed, and ChartView draws it as a line through its values.
 */
package com.infragistics.controls.charts;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.infragistics.graphics.SolidColorBrush;

import java.util.List;

public abstract class Series {

    private List<?> dataSource;
    private CategoryXAxis xAxis;
    private NumericYAxis yAxis;
    private String name;
    private boolean transitionInEnabled;
    private int transitionDuration;
    private SolidColorBrush brush;
    private SolidColorBrush negativeBrush;
    private int thicknessUnit = TypedValue.COMPLEX_UNIT_DIP;
    private double thickness = 1;

    public void setDataSource(List<?> dataSource) {
        this.dataSource = dataSource;
    }

    public void setXAxis(CategoryXAxis xAxis) {
        this.xAxis = xAxis;
    }

    public CategoryXAxis getXAxis() {
        return xAxis;
    }

    public void setYAxis(NumericYAxis yAxis) {
        this.yAxis = yAxis;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setIsTransitionInEnabled(boolean transitionInEnabled) {
        this.transitionInEnabled = transitionInEnabled;
    }

    public void setTransitionDuration(int transitionDuration) {
        this.transitionDuration = transitionDuration;
    }

    /** Keeps the brush itself, so a brush whose colour changes later recolours this series. */
    public void setBrush(SolidColorBrush brush) {
        this.brush = brush;
    }

    public int getBrushColor() {
        return brush == null ? Color.BLACK : brush.getColor();
    }

    public void setNegativeBrush(SolidColorBrush brush) {
        negativeBrush = brush;
    }

    int getNegativeBrushColor() {
        return negativeBrush == null ? Color.BLACK : negativeBrush.getColor();
    }

    /** The line's width, in a TypedValue unit. */
    public void setThickness(int unit, double thickness) {
        thicknessUnit = unit;
        this.thickness = thickness;
    }

    float getThicknessPixels(DisplayMetrics metrics) {
        return TypedValue.applyDimension(thicknessUnit, (float) thickness, metrics);
    }

    /** The values plotted, one per item of the data source, read through the member paths. */
    public abstract double[] getValues();

    /** Reads one member of every item of the data source as a number. */
    double[] readValues(String memberPath) {
        double[] values = new double[dataSource.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = ((Number) read(dataSource.get(i), memberPath)).doubleValue();
        }
        return values;
    }

    /** Reads a member of an item through its getter; a path that names no member throws. */
    static Object read(Object item, String memberPath) {
        String getter = "get" + Character.toUpperCase(memberPath.charAt(0)) + memberPath.substring(1);
        try {
            return item.getClass().getMethod(getter).invoke(item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(
                    "No member " + memberPath + " in " + item.getClass().getName(), e);
        }
    }
}
