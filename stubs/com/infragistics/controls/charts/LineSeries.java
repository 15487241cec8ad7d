/*
 * Stand-in for the chart library's line series, which no registry serves: one value per item,
 * read through its value member path.
 */
package com.infragistics.controls.charts;

import java.util.List;

public class LineSeries extends Series {

    private String valueMemberPath;

    public void setValueMemberPath(String valueMemberPath) {
        this.valueMemberPath = valueMemberPath;
    }

    @Override
    public double[] getValues() {
        List<?> items = getDataSource();
        double[] values = new double[items.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = ((Number) read(items.get(i), valueMemberPath)).doubleValue();
        }
        return values;
    }
}
