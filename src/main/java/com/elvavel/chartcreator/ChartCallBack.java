/*
 * Declares a callback that reports a tagged item's position and checked state.
 */
package com.elvavel.chartcreator;

interface ChartCallBack{

    public void checkCallBack(String TAG,int position,boolean checked);

}
