/* Stand-in for the chart library's MassIndexIndicator, which no registry serves. */
package com.infragistics.controls.charts;

public class MassIndexIndicator extends FinancialSeries {
}
