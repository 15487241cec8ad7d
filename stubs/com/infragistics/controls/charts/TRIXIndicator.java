/* Stand-in for the chart library's TRIXIndicator, which no registry serves. */
package com.infragistics.controls.charts;

public class TRIXIndicator extends FinancialSeries {
}
