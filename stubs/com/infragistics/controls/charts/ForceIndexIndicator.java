/* Stand-in for the chart library's ForceIndexIndicator, which no registry serves. */
package com.infragistics.controls.charts;

public class ForceIndexIndicator extends FinancialSeries {
}
