package com.quarevio.paytool.toolutils;

/**
 * Masks phone and card numbers for display.
 */
public class JudgeMobile {

    /**
     * Keeps the first {@code keep} and the last four characters and stars the rest,
     * e.g. ("13812345678", 3) gives "138****5678". Short or empty text is returned as it is.
     */
    public static String getHidePhoneNum(String num, int keep) {
        if (num == null || num.length() <= keep + 4) {
            return num;
        }
        StringBuilder sb = new StringBuilder(num.substring(0, keep));
        for (int i = keep; i < num.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(num.substring(num.length() - 4)).toString();
    }

    /**
     * A phone number in the usual 3 + 4 form, e.g. "138****5678".
     */
    public static String getHidePhone(String phone) {
        return getHidePhoneNum(phone, 3);
    }
}
