/* Stand-in for the chart library's ChaikinVolatilityIndicator, which no registry serves. */
package com.infragistics.controls.charts;

public class ChaikinVolatilityIndicator extends FinancialSeries {
}
