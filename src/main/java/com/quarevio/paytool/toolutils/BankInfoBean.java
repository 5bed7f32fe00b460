/*
 * Looks up a bank name by checking the start of a card number against a fixed list of six-digit
 * prefixes; when no prefix matches, it returns a prompt asking the user to type the name.
 */
package com.quarevio.paytool.toolutils;

/**
 * Bank name from the first digits (BIN) of a card number, over a small table of common prefixes.
 */
public class BankInfoBean {

    private static final String UNKNOWN = "无法识别，请输入银行名称";

    private static final String[][] BINS = {
            {"622202", "中国工商银行"}, {"622208", "中国工商银行"}, {"621226", "中国工商银行"},
            {"622848", "中国农业银行"}, {"622845", "中国农业银行"},
            {"621700", "中国建设银行"}, {"622700", "中国建设银行"}, {"436742", "中国建设银行"},
            {"601382", "中国银行"}, {"621661", "中国银行"}, {"456351", "中国银行"},
            {"622588", "招商银行"}, {"621483", "招商银行"},
            {"622260", "交通银行"}, {"622262", "交通银行"},
            {"622188", "中国邮政储蓄银行"}, {"621799", "中国邮政储蓄银行"},
            {"622908", "兴业银行"}, {"622909", "兴业银行"},
    };

    private final String cardBin;

    public BankInfoBean(String cardBin) {
        // Null is stored as an empty string, which is shorter than every prefix, so it falls
        // through to UNKNOWN.
        this.cardBin = cardBin == null ? "" : cardBin;
    }

    public String getBankName() {
        // Each prefix is distinct and six characters long, so at most one entry matches; e.g.
        // "6228481234" starts with "622848" and gives 中国农业银行.
        for (String[] bin : BINS) {
            if (cardBin.startsWith(bin[0])) {
                return bin[1];
            }
        }
        return UNKNOWN;
    }
}
