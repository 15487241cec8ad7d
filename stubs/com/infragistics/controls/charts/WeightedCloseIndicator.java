/* Stand-in for the chart library's WeightedCloseIndicator, which no registry serves. */
package com.infragistics.controls.charts;

public class WeightedCloseIndicator extends FinancialSeries {
}
