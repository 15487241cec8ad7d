/*
 * Stand-in for the chart library's SolidColorBrush (com.infragistics.graphics), which no registry
 * serves: it holds one colour. A series keeps the brush itself and draws in its colour.
 */
package com.infragistics.graphics;

public class SolidColorBrush {

    private int color;

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
