package com.elvavel.chartcreator;

import java.io.Serializable;

/**
 * One chart point (title, label, value) or one entry of the indicators list (name, colour, check
 * and display state). Serializable, since the points travel to ChartDrawerActvity in an Intent.
 */
public class ChartDataModel implements Serializable {

	private static final long serialVersionUID = 1L;

	public String title;
	public String label;
	public double value;
	public boolean isDisplay;
	private String indicatorName;
	private int indicatorColor;
	private boolean checkStatus;

	public ChartDataModel() {
	}

	public ChartDataModel(String indicatorName, int indicatorColor) {
		this.indicatorName = indicatorName;
		this.indicatorColor = indicatorColor;
	}

	public String getLabel() {
		return label;
	}

	public double getValue() {
		return value;
	}

	/*
	 * The five members that ChartIndicatorsCreator names as member paths. A point has only a
	 * value, so each of them is that value.
	 */
	public double getLowValue() {
		return value;
	}

	public double getHighValue() {
		return value;
	}

	public double getOpenValue() {
		return value;
	}

	public double getCloseValue() {
		return value;
	}

	public double getVolumeValue() {
		return value;
	}

	public String getIndicatorName() {
		return indicatorName;
	}

	public int getIndicatorColor() {
		return indicatorColor;
	}

	public boolean isCheckStatus() {
		return checkStatus;
	}

	public void setCheckStatus(boolean checkStatus) {
		this.checkStatus = checkStatus;
	}

	public boolean isDisplay() {
		return isDisplay;
	}

	public void setDisplay(boolean isDisplay) {
		this.isDisplay = isDisplay;
	}
}
