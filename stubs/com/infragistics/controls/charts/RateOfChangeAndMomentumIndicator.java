/* Stand-in for the chart library's RateOfChangeAndMomentumIndicator, which no registry serves. */
package com.infragistics.controls.charts;

public class RateOfChangeAndMomentumIndicator extends FinancialSeries {
}
