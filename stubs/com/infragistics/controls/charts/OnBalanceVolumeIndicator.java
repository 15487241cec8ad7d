/* Stand-in for the chart library's OnBalanceVolumeIndicator, which no registry serves. */
package com.infragistics.controls.charts;

public class OnBalanceVolumeIndicator extends FinancialSeries {
}
