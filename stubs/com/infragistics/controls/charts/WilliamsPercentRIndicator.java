/* Stand-in for the chart library's WilliamsPercentRIndicator, which no registry serves. */
package com.infragistics.controls.charts;

public class WilliamsPercentRIndicator extends FinancialSeries {
}
