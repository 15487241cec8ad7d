/* Stand-in for the chart library's EaseOfMovementIndicator, which no registry serves. */
package com.infragistics.controls.charts;

public class EaseOfMovementIndicator extends FinancialSeries {
}
