/*
 * Gson target for the rate reply. Each of the seven doubles defaults to 0.0 when its key is
 * missing, so a zero value cannot be told apart from an absent one. Field names match the JSON
 * keys as written, underscores included.
 */
package com.quarevio.paytool.controller.addmerchant.bean;

/**
 * Reply of rateConfig: the rate range and the fixed costs of a machine and product type, in
 * percent.
 */
public class RateBean {

    /**
     * Null when the reply has no dataInfo object, so callers check getDataInfo() before reading
     * the values.
     */
    private DataInfoBean dataInfo;

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {
        /**
         * These values are in percent, so 0.6 means 0.6% and not a fraction.
         */
        private double loan_card_rate_default;
        private double loan_card_rate_min;
        private double loan_card_rate_max;
        private double debit_card_cost_rate;
        private double debit_card_capping;
        private double unionpay_rate;
        private double loan_card_capping;

        public double getLoan_card_rate_default() {
            return loan_card_rate_default;
        }

        public double getLoan_card_rate_min() {
            return loan_card_rate_min;
        }

        public double getLoan_card_rate_max() {
            return loan_card_rate_max;
        }

        public double getDebit_card_cost_rate() {
            return debit_card_cost_rate;
        }

        public double getDebit_card_capping() {
            return debit_card_capping;
        }

        public double getUnionpay_rate() {
            return unionpay_rate;
        }

        public double getLoan_card_capping() {
            return loan_card_capping;
        }
    }
}
