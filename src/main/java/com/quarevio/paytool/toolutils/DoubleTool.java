package com.quarevio.paytool.toolutils;

import java.util.Locale;

/**
 * Money formatting with two decimals, rounded half up, e.g. 12.345 gives "12.35" and 0 gives "0.00".
 */
public class DoubleTool {

    public static String FormatDoubleNumber(double value) {
        return format(value);
    }

    /**
     * Same form as FormatDoubleNumber; used for amounts sent to the server.
     */
    public static String formatFloatNumber(double value) {
        return format(value);
    }

    private static String format(double value) {
        return String.format(Locale.US, "%.2f", BaseUtil.doubleAccuracy2UP(value));
    }
}
