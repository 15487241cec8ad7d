/* Stand-in for the chart library's RelativeStrengthIndexIndicator, which no registry serves. */
package com.infragistics.controls.charts;

public class RelativeStrengthIndexIndicator extends FinancialSeries {
}
