/* Stand-in for the chart library's PositiveVolumeIndexIndicator, which no registry serves. */
package com.infragistics.controls.charts;

public class PositiveVolumeIndexIndicator extends FinancialSeries {
}
