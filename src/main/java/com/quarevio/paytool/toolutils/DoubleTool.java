package com.quarevio.paytool.toolutils;

import java.math.BigDecimal;
import java.math.RoundingMode;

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
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
