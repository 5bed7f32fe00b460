package com.quarevio.paytool.controller.addmerchant.base64.haike.model;

/**
 * Decrypted Haike reply to a bank-card upload (type "8"): result.data holds the card number and
 * the bank name.
 */
public class BankData {

    private Result<DataBean> result;

    public Result<DataBean> getResult() {
        return result;
    }

    public static class DataBean {
        private String cardNumber;
        private String bankName;

        public String getCardNumber() {
            return cardNumber;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
