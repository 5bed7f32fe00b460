package com.quarevio.paytool.toolutils;

/**
 * Regular-expression checks of typed text.
 */
public class RxRegTool {

    /** 15-digit, or 18-digit ID-card number whose last character may be X. */
    private static final String REGEX_ID_CARD = "(^\\d{15}$)|(^\\d{17}[0-9Xx]$)";

    public static boolean isIDCard(String idCard) {
        return idCard != null && idCard.matches(REGEX_ID_CARD);
    }

    /**
     * Keeps digits, letters, Chinese characters and round brackets, e.g. "A店#1(东)" gives "A店1(东)".
     */
    public static String stringFilterNumberAndWord(String str) {
        if (str == null) {
            return "";
        }
        return str.replaceAll("[^a-zA-Z0-9\\u4E00-\\u9FA5()（）]", "");
    }
}
