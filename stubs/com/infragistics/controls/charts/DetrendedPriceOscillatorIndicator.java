/* Stand-in for the chart library's DetrendedPriceOscillatorIndicator, which no registry serves. */
package com.infragistics.controls.charts;

public class DetrendedPriceOscillatorIndicator extends FinancialSeries {
}
