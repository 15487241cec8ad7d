/* Stand-in for the chart library's NegativeVolumeIndexIndicator, which no registry serves. */
package com.infragistics.controls.charts;

public class NegativeVolumeIndexIndicator extends FinancialSeries {
}
