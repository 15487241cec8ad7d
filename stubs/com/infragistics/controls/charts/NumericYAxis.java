/*
 * Stand-in for the chart library's numeric Y axis, which no registry serves: ChartView scales it
 * to the values of the series that it holds.
 */
package com.infragistics.controls.charts;

public class NumericYAxis {
}
