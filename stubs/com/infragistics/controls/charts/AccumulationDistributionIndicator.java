/* Stand-in for the chart library's AccumulationDistributionIndicator, which no registry serves. */
package com.infragistics.controls.charts;

public class AccumulationDistributionIndicator extends FinancialSeries {
}
