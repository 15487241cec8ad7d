/*
 * Builds financial indicator series for a chart from a list of ChartDataModel items, with one
 * public method per indicator type. Each method takes the same path: it creates the indicator,
 * sets the caller's list as its data source, binds the five price and volume member paths, and
 * attaches the caller's axes. It then sets the name and an entry transition, colors the indicator
 * with a newly made brush, and returns it for the caller to add to a chart. The only state the
 * calls share is the brush field, which each method overwrites, so the methods need no particular
 * call order among themselves.
 */
package com.elvavel.chartcreator;

import com.infragistics.controls.charts.AccumulationDistributionIndicator;
import com.infragistics.controls.charts.BollingerBandsOverlay;
import com.infragistics.controls.charts.CategoryXAxis;
import com.infragistics.controls.charts.ChaikinVolatilityIndicator;
import com.infragistics.controls.charts.DetrendedPriceOscillatorIndicator;
import com.infragistics.controls.charts.EaseOfMovementIndicator;
import com.infragistics.controls.charts.ForceIndexIndicator;
import com.infragistics.controls.charts.MarketFacilitationIndexIndicator;
import com.infragistics.controls.charts.MassIndexIndicator;
import com.infragistics.controls.charts.MedianPriceIndicator;
import com.infragistics.controls.charts.NegativeVolumeIndexIndicator;
import com.infragistics.controls.charts.NumericYAxis;
import com.infragistics.controls.charts.OnBalanceVolumeIndicator;
import com.infragistics.controls.charts.PositiveVolumeIndexIndicator;
import com.infragistics.controls.charts.RateOfChangeAndMomentumIndicator;
import com.infragistics.controls.charts.RelativeStrengthIndexIndicator;
import com.infragistics.controls.charts.TRIXIndicator;
import com.infragistics.controls.charts.WeightedCloseIndicator;
import com.infragistics.controls.charts.WilliamsPercentRIndicator;
import com.infragistics.graphics.SolidColorBrush;

import java.util.ArrayList;

/**
 * Holds no state beyond the brush field, so one instance can build any number of indicators in
 * sequence; each call creates and returns a new indicator object rather than reusing one.
 */
public class ChartIndicatorsCreator {

    /**
     * The brush of the most recently built indicator. Each method makes a new one and sets its
     * color just before handing it to the indicator being built, since an indicator keeps the
     * brush object itself: a shared brush would recolor every earlier indicator.
     */
    SolidColorBrush solidColorBrush =new SolidColorBrush();

    /**
     * Returns a TRIX indicator over the given list. By the standard definition it smooths the
     * close with an exponential moving average three times over and plots that triple average's
     * percent change from one item to the next. This builder and Bollinger_BandsOverlay are the
     * only two here that set a period.
     */
    public TRIXIndicator TRIX(CategoryXAxis categoryXAxis,NumericYAxis numericYAxis, ArrayList<ChartDataModel> filterDta,int color,String name) {
        TRIXIndicator trixIndicator = new TRIXIndicator();
        // The list goes to the indicator as given: this method neither filters nor copies it, and
        // does not check it for null or empty.
        trixIndicator.setDataSource(filterDta);

        // These five strings name the members of each list item that the indicator reads, so they
        // must match the data item's members exactly; renaming a member there without changing it
        // here breaks the binding, and every builder in this class binds the same five.
        trixIndicator.setLowMemberPath("lowValue");
        trixIndicator.setHighMemberPath("highValue");
        trixIndicator.setOpenMemberPath("openValue");
        trixIndicator.setCloseMemberPath("closeValue");
        trixIndicator.setVolumeMemberPath("volumeValue");

        // The axes come from the caller, so indicators built with the same pair share those axis
        // objects rather than each getting its own.
        trixIndicator.setXAxis(categoryXAxis);
        trixIndicator.setYAxis(numericYAxis);

        // Period 5 sets how many items each of the three smoothing passes spans.
        trixIndicator.setPeriod(5);

        // The name is passed through unchanged, with no check for null or for clashes with other
        // indicators' names.
        trixIndicator.setName(name);
        // The entry transition is turned on with a duration of 1000, the same value every builder
        // in this class uses.
        trixIndicator.setIsTransitionInEnabled(true);
        trixIndicator.setTransitionDuration(1000);
        // Keep this before the setters that take the brush. Moved after them, the indicator would
        // be handed the previous call's brush.
        solidColorBrush = new SolidColorBrush();
        // The color int goes to the brush as given, with no range or alpha check in this class.
        solidColorBrush.setColor(color);

        // Handing both setters one brush object leaves the negative brush no color of its own to
        // show.
        trixIndicator.setBrush(solidColorBrush);
        trixIndicator.setNegativeBrush(solidColorBrush);

        // This thickness call with 1 and 1.0 appears in every builder except WilliamsPercentR.
        trixIndicator.setThickness(1, 1.0);
        return trixIndicator;
    }

    /**
     * Returns a Williams %R indicator with no period set. By the standard definition it compares
     * the close with the highest high and lowest low of a look-back window, so highest 20, lowest
     * 10 and close 18 give (20 − 18) / (20 − 10) × −100 = −20.
     */
    public WilliamsPercentRIndicator WilliamsPercentR(CategoryXAxis categoryXAxis,NumericYAxis numericYAxis, ArrayList<ChartDataModel> filterDta,int color,String name) {
        WilliamsPercentRIndicator williamsPercentRIndicator = new WilliamsPercentRIndicator();
        williamsPercentRIndicator.setDataSource(filterDta);

        williamsPercentRIndicator.setLowMemberPath("lowValue");
        williamsPercentRIndicator.setHighMemberPath("highValue");
        williamsPercentRIndicator.setOpenMemberPath("openValue");
        williamsPercentRIndicator.setCloseMemberPath("closeValue");
        williamsPercentRIndicator.setVolumeMemberPath("volumeValue");

        williamsPercentRIndicator.setXAxis(categoryXAxis);
        williamsPercentRIndicator.setYAxis(numericYAxis);

        williamsPercentRIndicator.setName(name);
        williamsPercentRIndicator.setIsTransitionInEnabled(true);
        williamsPercentRIndicator.setTransitionDuration(1000);
        solidColorBrush = new SolidColorBrush();
        solidColorBrush.setColor(color);

        // This builder colors the trend line before the series brushes and sets the trend line
        // thickness with its own call; it does not call setThickness.
        williamsPercentRIndicator.setTrendLineBrush(solidColorBrush);

        // No other builder in this class calls the trend line thickness setter, so a change here
        // affects only this indicator.
        williamsPercentRIndicator.setTrendLineThickness(1, 15);

        // From here the one brush object colors the trend line, the series and the negative brush
        // alike.
        williamsPercentRIndicator.setBrush(solidColorBrush);
        williamsPercentRIndicator.setNegativeBrush(solidColorBrush);
        return williamsPercentRIndicator;
    }

    /**
     * Returns a weighted close indicator. By the standard definition each point is (high + low + 2
     * × close) / 4, so high 12, low 8 and close 11 give (12 + 8 + 22) / 4 = 10.5. It is one of
     * three builders here that also color a trend line.
     */
    public WeightedCloseIndicator WeightedClose(CategoryXAxis categoryXAxis,NumericYAxis numericYAxis, ArrayList<ChartDataModel> filterDta,int color,String name) {
        WeightedCloseIndicator weightedCloseIndicator = new WeightedCloseIndicator();
        weightedCloseIndicator.setDataSource(filterDta);

        weightedCloseIndicator.setLowMemberPath("lowValue");
        weightedCloseIndicator.setHighMemberPath("highValue");
        weightedCloseIndicator.setOpenMemberPath("openValue");
        weightedCloseIndicator.setCloseMemberPath("closeValue");
        weightedCloseIndicator.setVolumeMemberPath("volumeValue");

        weightedCloseIndicator.setXAxis(categoryXAxis);
        weightedCloseIndicator.setYAxis(numericYAxis);

        weightedCloseIndicator.setName(name);
        weightedCloseIndicator.setIsTransitionInEnabled(true);
        weightedCloseIndicator.setTransitionDuration(1000);

        solidColorBrush = new SolidColorBrush();
        solidColorBrush.setColor(color);
        weightedCloseIndicator.setBrush(solidColorBrush);

        // Giving the trend line the series brush makes it the same color as the series it follows.
        weightedCloseIndicator.setTrendLineBrush(solidColorBrush);
        weightedCloseIndicator.setNegativeBrush(solidColorBrush);

        weightedCloseIndicator.setThickness(1, 1.0);
        return weightedCloseIndicator;
    }

    /**
     * Returns a relative strength index indicator with no period set, so the window length is
     * whatever the indicator starts with. By the standard definition RSI = 100 − 100 / (1 +
     * average gain / average loss), so an average gain of 2 against an average loss of 1 gives 100
     * − 100 / 3 ≈ 66.7.
     */
    public RelativeStrengthIndexIndicator RelativeStrengthIndex(CategoryXAxis categoryXAxis,NumericYAxis numericYAxis, ArrayList<ChartDataModel> filterDta,int color,String name) {
        RelativeStrengthIndexIndicator relativeStrengthIndexIndicator = new RelativeStrengthIndexIndicator();
        relativeStrengthIndexIndicator.setDataSource(filterDta);

        relativeStrengthIndexIndicator.setLowMemberPath("lowValue");
        relativeStrengthIndexIndicator.setHighMemberPath("highValue");
        relativeStrengthIndexIndicator.setOpenMemberPath("openValue");
        relativeStrengthIndexIndicator.setCloseMemberPath("closeValue");
        relativeStrengthIndexIndicator.setVolumeMemberPath("volumeValue");

        relativeStrengthIndexIndicator.setXAxis(categoryXAxis);
        relativeStrengthIndexIndicator.setYAxis(numericYAxis);

        relativeStrengthIndexIndicator.setName(name);
        relativeStrengthIndexIndicator.setIsTransitionInEnabled(true);
        relativeStrengthIndexIndicator.setTransitionDuration(1000);

        solidColorBrush = new SolidColorBrush();
        solidColorBrush.setColor(color);
        // Unlike the three trend-line builders, this one gives the color only to the series and
        // negative brushes.
        relativeStrengthIndexIndicator.setBrush(solidColorBrush);
        relativeStrengthIndexIndicator.setNegativeBrush(solidColorBrush);

        relativeStrengthIndexIndicator.setThickness(1, 1.0);
        return relativeStrengthIndexIndicator;
    }

    /**
     * Returns a median price indicator. By the standard definition each point is (high + low) / 2,
     * so high 12 and low 8 give 10; the open, close and volume paths bound below are not part of
     * that formula.
     */
    public MedianPriceIndicator MedianPrice(CategoryXAxis categoryXAxis,NumericYAxis numericYAxis, ArrayList<ChartDataModel> filterDta,int color,String name) {
        MedianPriceIndicator medianPriceIndicator = new MedianPriceIndicator();
        medianPriceIndicator.setDataSource(filterDta);

        medianPriceIndicator.setLowMemberPath("lowValue");
        medianPriceIndicator.setHighMemberPath("highValue");
        medianPriceIndicator.setOpenMemberPath("openValue");
        medianPriceIndicator.setCloseMemberPath("closeValue");
        medianPriceIndicator.setVolumeMemberPath("volumeValue");

        medianPriceIndicator.setXAxis(categoryXAxis);
        medianPriceIndicator.setYAxis(numericYAxis);

        medianPriceIndicator.setName(name);
        medianPriceIndicator.setIsTransitionInEnabled(true);
        medianPriceIndicator.setTransitionDuration(1000);

        solidColorBrush = new SolidColorBrush();
        solidColorBrush.setColor(color);
        medianPriceIndicator.setBrush(solidColorBrush);
        medianPriceIndicator.setNegativeBrush(solidColorBrush);

        medianPriceIndicator.setThickness(1, 1.0);
        return medianPriceIndicator;
    }

    /**
     * Returns a positive volume index indicator. By the standard definition the index changes only
     * on items whose volume is higher than the previous item's, moving by the close's percent
     * change: a close going from 100 to 102 on higher volume moves an index of 1000 to 1020.
     */
    public PositiveVolumeIndexIndicator PositiveVolumeIndex(CategoryXAxis categoryXAxis,NumericYAxis numericYAxis, ArrayList<ChartDataModel> filterDta,int color,String name) {
        PositiveVolumeIndexIndicator positiveVolumeIndexIndicator = new PositiveVolumeIndexIndicator();
        positiveVolumeIndexIndicator.setDataSource(filterDta);

        positiveVolumeIndexIndicator.setLowMemberPath("lowValue");
        positiveVolumeIndexIndicator.setHighMemberPath("highValue");
        positiveVolumeIndexIndicator.setOpenMemberPath("openValue");
        positiveVolumeIndexIndicator.setCloseMemberPath("closeValue");
        positiveVolumeIndexIndicator.setVolumeMemberPath("volumeValue");

        positiveVolumeIndexIndicator.setXAxis(categoryXAxis);
        positiveVolumeIndexIndicator.setYAxis(numericYAxis);

        positiveVolumeIndexIndicator.setName(name);
        positiveVolumeIndexIndicator.setIsTransitionInEnabled(true);
        positiveVolumeIndexIndicator.setTransitionDuration(1000);

        solidColorBrush = new SolidColorBrush();
        solidColorBrush.setColor(color);
        // Only the trend line takes the caller's color here. Neither setBrush nor setNegativeBrush
        // is called, so the color argument never reaches the series or negative brushes, and they
        // stay as the indicator has them on its own.
        positiveVolumeIndexIndicator.setTrendLineBrush(solidColorBrush);

        positiveVolumeIndexIndicator.setThickness(1, 1.0);
        return positiveVolumeIndexIndicator;
    }

    /**
     * Returns a rate of change and momentum indicator with no period set. By the standard
     * definitions, momentum is the close minus the close n items back, and rate of change is that
     * difference as a percent of the older close, so 110 against 100 gives 10 and 10%.
     */
    public RateOfChangeAndMomentumIndicator RateOfChangeAndMomentum(CategoryXAxis categoryXAxis,NumericYAxis numericYAxis, ArrayList<ChartDataModel> filterDta,int color,String name) {
        RateOfChangeAndMomentumIndicator rateOfChangeAndMomentumIndicator = new RateOfChangeAndMomentumIndicator();
        rateOfChangeAndMomentumIndicator.setDataSource(filterDta);

        rateOfChangeAndMomentumIndicator.setLowMemberPath("lowValue");
        rateOfChangeAndMomentumIndicator.setHighMemberPath("highValue");
        rateOfChangeAndMomentumIndicator.setOpenMemberPath("openValue");
        rateOfChangeAndMomentumIndicator.setCloseMemberPath("closeValue");
        rateOfChangeAndMomentumIndicator.setVolumeMemberPath("volumeValue");

        rateOfChangeAndMomentumIndicator.setXAxis(categoryXAxis);
        rateOfChangeAndMomentumIndicator.setYAxis(numericYAxis);

        rateOfChangeAndMomentumIndicator.setName(name);
        rateOfChangeAndMomentumIndicator.setIsTransitionInEnabled(true);
        rateOfChangeAndMomentumIndicator.setTransitionDuration(1000);

        solidColorBrush = new SolidColorBrush();
        solidColorBrush.setColor(color);
        rateOfChangeAndMomentumIndicator.setBrush(solidColorBrush);
        rateOfChangeAndMomentumIndicator.setNegativeBrush(solidColorBrush);

        rateOfChangeAndMomentumIndicator.setThickness(1, 1.0);
        return rateOfChangeAndMomentumIndicator;
    }

    /**
     * Returns a negative volume index indicator, the counterpart of PositiveVolumeIndex: by the
     * standard definition it moves only on items whose volume is lower than the previous item's.
     * Unlike that builder, it colors the series and negative brushes and sets no trend line brush.
     */
    public NegativeVolumeIndexIndicator NegativeVolumeIndex(CategoryXAxis categoryXAxis,NumericYAxis numericYAxis, ArrayList<ChartDataModel> filterDta,int color,String name) {
        NegativeVolumeIndexIndicator negativeVolumeIndexIndicator = new NegativeVolumeIndexIndicator();
        negativeVolumeIndexIndicator.setDataSource(filterDta);

        negativeVolumeIndexIndicator.setLowMemberPath("lowValue");
        negativeVolumeIndexIndicator.setHighMemberPath("highValue");
        negativeVolumeIndexIndicator.setOpenMemberPath("openValue");
        negativeVolumeIndexIndicator.setCloseMemberPath("closeValue");
        negativeVolumeIndexIndicator.setVolumeMemberPath("volumeValue");

        negativeVolumeIndexIndicator.setXAxis(categoryXAxis);
        negativeVolumeIndexIndicator.setYAxis(numericYAxis);

        negativeVolumeIndexIndicator.setName(name);
        negativeVolumeIndexIndicator.setIsTransitionInEnabled(true);
        negativeVolumeIndexIndicator.setTransitionDuration(1000);

        solidColorBrush = new SolidColorBrush();
        solidColorBrush.setColor(color);

        negativeVolumeIndexIndicator.setBrush(solidColorBrush);
        negativeVolumeIndexIndicator.setNegativeBrush(solidColorBrush);

        negativeVolumeIndexIndicator.setThickness(1, 1.0);
        return negativeVolumeIndexIndicator;
    }

    /**
     * Returns a market facilitation index indicator. By the standard definition each point is
     * (high − low) / volume, so high 12, low 8 and volume 2000 give 0.002, and for an item with
     * zero volume the formula has no finite value.
     */
    public MarketFacilitationIndexIndicator MarketFacilitationIndex(CategoryXAxis categoryXAxis,NumericYAxis numericYAxis, ArrayList<ChartDataModel> filterDta,int color,String name) {
        MarketFacilitationIndexIndicator marketFacilitationIndexIndicator = new MarketFacilitationIndexIndicator();
        marketFacilitationIndexIndicator.setDataSource(filterDta);

        marketFacilitationIndexIndicator.setLowMemberPath("lowValue");
        marketFacilitationIndexIndicator.setHighMemberPath("highValue");
        marketFacilitationIndexIndicator.setOpenMemberPath("openValue");
        marketFacilitationIndexIndicator.setCloseMemberPath("closeValue");
        marketFacilitationIndexIndicator.setVolumeMemberPath("volumeValue");

        marketFacilitationIndexIndicator.setXAxis(categoryXAxis);
        marketFacilitationIndexIndicator.setYAxis(numericYAxis);

        marketFacilitationIndexIndicator.setName(name);
        marketFacilitationIndexIndicator.setIsTransitionInEnabled(true);
        marketFacilitationIndexIndicator.setTransitionDuration(1000);

        solidColorBrush = new SolidColorBrush();
        solidColorBrush.setColor(color);
        marketFacilitationIndexIndicator.setBrush(solidColorBrush);
        marketFacilitationIndexIndicator.setNegativeBrush(solidColorBrush);

        marketFacilitationIndexIndicator.setThickness(1, 1.0);
        return marketFacilitationIndexIndicator;
    }

    /**
     * Returns a mass index indicator, which by the standard definition is built from the high–low
     * range of each item. No period is set here, and like every builder it binds all five member
     * paths even though that definition reads only high and low.
     */
    public MassIndexIndicator MassIndex(CategoryXAxis categoryXAxis,NumericYAxis numericYAxis, ArrayList<ChartDataModel> filterDta,int color,String name) {
        MassIndexIndicator massIndexIndicator = new MassIndexIndicator();
        massIndexIndicator.setDataSource(filterDta);

        massIndexIndicator.setLowMemberPath("lowValue");
        massIndexIndicator.setHighMemberPath("highValue");
        massIndexIndicator.setOpenMemberPath("openValue");
        massIndexIndicator.setCloseMemberPath("closeValue");
        massIndexIndicator.setVolumeMemberPath("volumeValue");

        massIndexIndicator.setXAxis(categoryXAxis);
        massIndexIndicator.setYAxis(numericYAxis);

        massIndexIndicator.setName(name);
        massIndexIndicator.setIsTransitionInEnabled(true);
        massIndexIndicator.setTransitionDuration(1000);

        solidColorBrush = new SolidColorBrush();
        solidColorBrush.setColor(color);
        massIndexIndicator.setBrush(solidColorBrush);
        massIndexIndicator.setNegativeBrush(solidColorBrush);

        massIndexIndicator.setThickness(1, 1.0);
        return massIndexIndicator;
    }

    /**
     * Returns an on-balance volume indicator. By the standard definition the running total starts
     * at 0, adds an item's volume when its close rises, subtracts it when the close falls and
     * keeps it when the close is unchanged, so closes 10, 11, 10 with volumes 500, 300, 200 give
     * 0, 300, 100.
     */
    public OnBalanceVolumeIndicator OnBalanceVolume(CategoryXAxis categoryXAxis,NumericYAxis numericYAxis, ArrayList<ChartDataModel> filterDta,int color,String name) {
        OnBalanceVolumeIndicator onBalanceVolumeIndicator = new OnBalanceVolumeIndicator();
        onBalanceVolumeIndicator.setDataSource(filterDta);

        onBalanceVolumeIndicator.setLowMemberPath("lowValue");
        onBalanceVolumeIndicator.setHighMemberPath("highValue");
        onBalanceVolumeIndicator.setOpenMemberPath("openValue");
        onBalanceVolumeIndicator.setCloseMemberPath("closeValue");
        onBalanceVolumeIndicator.setVolumeMemberPath("volumeValue");

        onBalanceVolumeIndicator.setXAxis(categoryXAxis);
        onBalanceVolumeIndicator.setYAxis(numericYAxis);

        onBalanceVolumeIndicator.setName(name);
        onBalanceVolumeIndicator.setIsTransitionInEnabled(true);
        onBalanceVolumeIndicator.setTransitionDuration(1000);

        solidColorBrush = new SolidColorBrush();
        solidColorBrush.setColor(color);
        onBalanceVolumeIndicator.setBrush(solidColorBrush);
        onBalanceVolumeIndicator.setNegativeBrush(solidColorBrush);

        onBalanceVolumeIndicator.setThickness(1, 1.0);
        return onBalanceVolumeIndicator;
    }

    /**
     * Returns an ease of movement indicator. By the standard definition it relates the move of the
     * high–low midpoint to the volume per unit of range, so of the bound members it reads high,
     * low and volume.
     */
    public EaseOfMovementIndicator EaseOfMovement(CategoryXAxis categoryXAxis,NumericYAxis numericYAxis, ArrayList<ChartDataModel> filterDta,int color,String name) {
        EaseOfMovementIndicator easeOfMovementIndicator = new EaseOfMovementIndicator();
        easeOfMovementIndicator.setDataSource(filterDta);

        easeOfMovementIndicator.setLowMemberPath("lowValue");
        easeOfMovementIndicator.setHighMemberPath("highValue");
        easeOfMovementIndicator.setOpenMemberPath("openValue");
        easeOfMovementIndicator.setCloseMemberPath("closeValue");
        easeOfMovementIndicator.setVolumeMemberPath("volumeValue");

        easeOfMovementIndicator.setXAxis(categoryXAxis);
        easeOfMovementIndicator.setYAxis(numericYAxis);

        easeOfMovementIndicator.setName(name);
        easeOfMovementIndicator.setIsTransitionInEnabled(true);
        easeOfMovementIndicator.setTransitionDuration(1000);

        solidColorBrush = new SolidColorBrush();
        solidColorBrush.setColor(color);

        easeOfMovementIndicator.setBrush(solidColorBrush);
        easeOfMovementIndicator.setNegativeBrush(solidColorBrush);

        easeOfMovementIndicator.setThickness(1, 1.0);
        return easeOfMovementIndicator;
    }

    /**
     * Returns a force index indicator. By the standard definition each raw point is the change in
     * close times volume, so a close going from 50 to 52 on volume 1000 gives 2000, and a falling
     * close gives a negative value.
     */
    public ForceIndexIndicator ForceIndex(CategoryXAxis categoryXAxis,NumericYAxis numericYAxis, ArrayList<ChartDataModel> filterDta,int color,String name) {
        ForceIndexIndicator forceIndexIndicator = new ForceIndexIndicator();
        forceIndexIndicator.setDataSource(filterDta);

        forceIndexIndicator.setLowMemberPath("lowValue");
        forceIndexIndicator.setHighMemberPath("highValue");
        forceIndexIndicator.setOpenMemberPath("openValue");
        forceIndexIndicator.setCloseMemberPath("closeValue");
        forceIndexIndicator.setVolumeMemberPath("volumeValue");

        forceIndexIndicator.setXAxis(categoryXAxis);
        forceIndexIndicator.setYAxis(numericYAxis);

        forceIndexIndicator.setName(name);
        forceIndexIndicator.setIsTransitionInEnabled(true);
        forceIndexIndicator.setTransitionDuration(1000);

        solidColorBrush = new SolidColorBrush();
        solidColorBrush.setColor(color);
        forceIndexIndicator.setBrush(solidColorBrush);
        forceIndexIndicator.setNegativeBrush(solidColorBrush);

        forceIndexIndicator.setThickness(1, 1.0);
        return forceIndexIndicator;
    }

    /**
     * Returns a detrended price oscillator indicator with no period set. By the standard
     * definition it subtracts a displaced moving average from the close, so its values lie above
     * and below zero.
     */
    public DetrendedPriceOscillatorIndicator DetrendedPriceOscillator(CategoryXAxis categoryXAxis,NumericYAxis numericYAxis, ArrayList<ChartDataModel> filterDta,int color,String name) {
        DetrendedPriceOscillatorIndicator detrendedPriceOscillatorIndicator = new DetrendedPriceOscillatorIndicator();
        detrendedPriceOscillatorIndicator.setDataSource(filterDta);

        detrendedPriceOscillatorIndicator.setLowMemberPath("lowValue");
        detrendedPriceOscillatorIndicator.setHighMemberPath("highValue");
        detrendedPriceOscillatorIndicator.setOpenMemberPath("openValue");
        detrendedPriceOscillatorIndicator.setCloseMemberPath("closeValue");
        detrendedPriceOscillatorIndicator.setVolumeMemberPath("volumeValue");

        detrendedPriceOscillatorIndicator.setXAxis(categoryXAxis);
        detrendedPriceOscillatorIndicator.setYAxis(numericYAxis);

        detrendedPriceOscillatorIndicator.setName(name);
        detrendedPriceOscillatorIndicator.setIsTransitionInEnabled(true);
        detrendedPriceOscillatorIndicator.setTransitionDuration(1000);

        solidColorBrush = new SolidColorBrush();
        solidColorBrush.setColor(color);
        detrendedPriceOscillatorIndicator.setBrush(solidColorBrush);
        detrendedPriceOscillatorIndicator.setNegativeBrush(solidColorBrush);

        detrendedPriceOscillatorIndicator.setThickness(1, 1.0);
        return detrendedPriceOscillatorIndicator;
    }

    /**
     * Returns an accumulation/distribution indicator. By the standard definition each item adds
     * ((close − low) − (high − close)) / (high − low) × volume to a running total, so high 12, low
     * 8, close 11 and volume 400 add (3 − 1) / 4 × 400 = 200; an item whose high equals its low
     * makes that formula divide by zero.
     */
    public AccumulationDistributionIndicator AccumulationDistribution(CategoryXAxis categoryXAxis,NumericYAxis numericYAxis, ArrayList<ChartDataModel> filterDta,int color,String name) {
        AccumulationDistributionIndicator accumulationDistributionIndicator = new AccumulationDistributionIndicator();
        accumulationDistributionIndicator.setDataSource(filterDta);

        accumulationDistributionIndicator.setLowMemberPath("lowValue");
        accumulationDistributionIndicator.setHighMemberPath("highValue");
        accumulationDistributionIndicator.setOpenMemberPath("openValue");
        accumulationDistributionIndicator.setCloseMemberPath("closeValue");
        accumulationDistributionIndicator.setVolumeMemberPath("volumeValue");

        accumulationDistributionIndicator.setXAxis(categoryXAxis);
        accumulationDistributionIndicator.setYAxis(numericYAxis);

        accumulationDistributionIndicator.setName(name);
        accumulationDistributionIndicator.setIsTransitionInEnabled(true);
        accumulationDistributionIndicator.setTransitionDuration(1000);

        solidColorBrush = new SolidColorBrush();
        solidColorBrush.setColor(color);
        accumulationDistributionIndicator.setBrush(solidColorBrush);

        accumulationDistributionIndicator.setNegativeBrush(solidColorBrush);
        accumulationDistributionIndicator.setThickness(1, 1.0);
        return accumulationDistributionIndicator;
    }

    /**
     * Returns a Bollinger bands overlay. With period 5 the standard middle band is the 5-item
     * average of the close, so closes 10, 11, 12, 13, 14 give 12, and the upper and lower bands
     * lie a multiple of the standard deviation above and below it.
     */
    public BollingerBandsOverlay Bollinger_BandsOverlay(CategoryXAxis categoryXAxis,NumericYAxis numericYAxis, ArrayList<ChartDataModel> filterDta,int color,String name) {
        BollingerBandsOverlay bollingerBandsOverlay = new BollingerBandsOverlay();
        bollingerBandsOverlay.setDataSource(filterDta);

        bollingerBandsOverlay.setLowMemberPath("lowValue");
        bollingerBandsOverlay.setHighMemberPath("highValue");
        bollingerBandsOverlay.setOpenMemberPath("openValue");
        bollingerBandsOverlay.setCloseMemberPath("closeValue");
        bollingerBandsOverlay.setVolumeMemberPath("volumeValue");

        bollingerBandsOverlay.setXAxis(categoryXAxis);
        bollingerBandsOverlay.setYAxis(numericYAxis);

        // This and the TRIX builder are the only two that fix a period, each with its own literal,
        // so changing one leaves the other at 5.
        bollingerBandsOverlay.setPeriod(5);

        bollingerBandsOverlay.setName(name);
        bollingerBandsOverlay.setIsTransitionInEnabled(true);
        bollingerBandsOverlay.setTransitionDuration(1000);
        solidColorBrush = new SolidColorBrush();
        solidColorBrush.setColor(color);

        bollingerBandsOverlay.setBrush(solidColorBrush);
        bollingerBandsOverlay.setNegativeBrush(solidColorBrush);

        bollingerBandsOverlay.setThickness(1, 1.0);
        return bollingerBandsOverlay;
    }
    /**
     * Returns a Chaikin volatility indicator. By the standard definition it measures the percent
     * change of an exponential average of the high–low range over a look-back span; no span is set
     * here, so the indicator's own settings decide those lengths.
     */
    public ChaikinVolatilityIndicator ChaikinVolatility(CategoryXAxis categoryXAxis,NumericYAxis numericYAxis, ArrayList<ChartDataModel> filterDta,int color,String name) {
        ChaikinVolatilityIndicator chaikinVolatilityIndicator = new ChaikinVolatilityIndicator();
        chaikinVolatilityIndicator.setDataSource(filterDta);

        chaikinVolatilityIndicator.setLowMemberPath("lowValue");
        chaikinVolatilityIndicator.setHighMemberPath("highValue");
        chaikinVolatilityIndicator.setOpenMemberPath("openValue");
        chaikinVolatilityIndicator.setCloseMemberPath("closeValue");
        chaikinVolatilityIndicator.setVolumeMemberPath("volumeValue");

        chaikinVolatilityIndicator.setXAxis(categoryXAxis);
        chaikinVolatilityIndicator.setYAxis(numericYAxis);

        chaikinVolatilityIndicator.setName(name);
        chaikinVolatilityIndicator.setIsTransitionInEnabled(true);
        chaikinVolatilityIndicator.setTransitionDuration(1000);

        // As in every builder, the field is replaced with a new brush, so after this call the
        // field holds this indicator's brush.
        solidColorBrush = new SolidColorBrush();
        solidColorBrush.setColor(color);
        chaikinVolatilityIndicator.setBrush(solidColorBrush);

        chaikinVolatilityIndicator.setNegativeBrush(solidColorBrush);
        chaikinVolatilityIndicator.setThickness(1, 1.0);
        return chaikinVolatilityIndicator;

    }

}
