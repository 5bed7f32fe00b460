package com.quarevio.paytool.toolutils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for money amounts: digits with at most two decimals and no more than MAX_VALUE.
 * A leading "." becomes "0.". An edit that would break these rules is dropped: typed text is
 * refused and a deletion keeps the deleted text, so "0.5" cannot become ".5".
 */
public class CashierInputFilter implements InputFilter {

    private static final double MAX_VALUE = 99999999.99;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        String replacement = null;
        if (result.startsWith(".") && dstart == 0 && input.startsWith(".")) {
            replacement = "0" + input;
            result = "0" + result;
        }
        if (!result.matches("\\d+(\\.\\d{0,2})?") || Double.parseDouble(result) > MAX_VALUE) {
            return input.isEmpty() ? dest.subSequence(dstart, dend) : "";
        }
        return replacement;
    }
}
