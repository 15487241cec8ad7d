/*
 * Stand-in for the chart library's line series, which no registry serves: one value per item,
 * read through its value member path.
 */
package com.infragistics.controls.charts;

public class LineSeries extends Series {

    private String valueMemberPath;

    public void setValueMemberPath(String valueMemberPath) {
        this.valueMemberPath = valueMemberPath;
    }

    @Override
    public double[] getValues() {
        return readValues(valueMemberPath);
    }
}
