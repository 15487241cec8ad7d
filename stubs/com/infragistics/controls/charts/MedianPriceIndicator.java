/* Stand-in for the chart library's MedianPriceIndicator, which no registry serves. */
package com.infragistics.controls.charts;

public class MedianPriceIndicator extends FinancialSeries {
}
