/*
 * Stand-in for the chart library's financial series and indicators, which no registry serves. It
 * computes no indicator formula: it reads the five members of every item and plots the close.
 */
package com.infragistics.controls.charts;

import com.infragistics.graphics.SolidColorBrush;

/**
 * Reads all five member paths per item, so any bad path throws, yet plots only close; period and
 * trend-line settings go unused, unlike in the library.
 */
public abstract class FinancialSeries extends Series {

    private String lowMemberPath;
    private String highMemberPath;
    private String openMemberPath;
    private String closeMemberPath;
    private String volumeMemberPath;
    private int period;
    private SolidColorBrush trendLineBrush;
    private int trendLineThicknessUnit;
    private double trendLineThickness;

    public void setLowMemberPath(String lowMemberPath) {
        this.lowMemberPath = lowMemberPath;
    }

    public void setHighMemberPath(String highMemberPath) {
        this.highMemberPath = highMemberPath;
    }

    public void setOpenMemberPath(String openMemberPath) {
        this.openMemberPath = openMemberPath;
    }

    public void setCloseMemberPath(String closeMemberPath) {
        this.closeMemberPath = closeMemberPath;
    }

    public void setVolumeMemberPath(String volumeMemberPath) {
        this.volumeMemberPath = volumeMemberPath;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setTrendLineBrush(SolidColorBrush brush) {
        trendLineBrush = brush;
    }

    public void setTrendLineThickness(int unit, double thickness) {
        trendLineThicknessUnit = unit;
        trendLineThickness = thickness;
    }

    @Override
    public double[] getValues() {
        for (String path : new String[] { lowMemberPath, highMemberPath, openMemberPath, volumeMemberPath }) {
            readValues(path);
        }
        return readValues(closeMemberPath);
    }
}
