/*
 * Replacement of the GestureLockView library (not served): the colours a GestureLockView draws
 * with, for idle dots, joined dots and a wrong gesture.
 */
package com.wangnan.library.painter;

public abstract class Painter {

    private final int normalColor;
    private final int pressColor;
    private final int errorColor;

    protected Painter(int normalColor, int pressColor, int errorColor) {
        this.normalColor = normalColor;
        this.pressColor = pressColor;
        this.errorColor = errorColor;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getPressColor() {
        return pressColor;
    }

    public int getErrorColor() {
        return errorColor;
    }
}
