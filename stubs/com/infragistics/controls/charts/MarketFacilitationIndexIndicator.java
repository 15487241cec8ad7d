/* Stand-in for the chart library's MarketFacilitationIndexIndicator, which no registry serves. */
package com.infragistics.controls.charts;

public class MarketFacilitationIndexIndicator extends FinancialSeries {
}
