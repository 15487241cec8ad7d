/* Stand-in for the chart library's BollingerBandsOverlay, which no registry serves. */
package com.infragistics.controls.charts;

public class BollingerBandsOverlay extends FinancialSeries {
}
