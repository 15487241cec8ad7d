/*
 * Stand-in for the chart library's category X axis, which no registry serves: one label per item
 * of its data source, read through its label member path.
 */
package com.infragistics.controls.charts;

import java.util.ArrayList;
import java.util.List;

public class CategoryXAxis {

    private List<?> dataSource;
    private String labelMemberPath;

    public void setDataSource(List<?> dataSource) {
        this.dataSource = dataSource;
    }

    public void setLabel(String labelMemberPath) {
        this.labelMemberPath = labelMemberPath;
    }

    public List<String> getLabels() {
        List<String> labels = new ArrayList<String>();
        for (Object item : dataSource) {
            labels.add(String.valueOf(Series.read(item, labelMemberPath)));
        }
        return labels;
    }
}
