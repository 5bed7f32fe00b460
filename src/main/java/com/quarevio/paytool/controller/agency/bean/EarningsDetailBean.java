/*
 * Holds a single earnings record under dataInfo: its no, name, wallet_amount and creation time,
 * all as Strings. Callers must parse wallet_amount before doing any arithmetic with it.
 */
package com.quarevio.paytool.controller.agency.bean;

/**
 * Reply of phoneMobile/creditScoreDetail: one card earnings record.
 */
public class EarningsDetailBean {

    private DataInfoBean dataInfo;

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {

        private String no;
        private String name;
        /**
         * A String, so this class does no rounding or number formatting.
         */
        private String wallet_amount;
        private String createtime;

        public String getNo() {
            return no;
        }

        public String getName() {
            return name;
        }

        public String getWallet_amount() {
            return wallet_amount;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
