/*
 * Holds the monthly transaction sums inside dataInfo, one DataListBean per month, with sum_month
 * as the month label and amount as a double.
 */
package com.quarevio.paytool.controller.professionalwork.bean;

import java.util.List;

/**
 * 用户月交易金额汇总列表 (phoneMobile/sumTransactionListPage): one row per month.
 */
public class TransactionRecordBean {

    private DataInfoBean dataInfo;

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {

        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {

            private String sum_month;
            /**
             * amount is a double while most other beans here carry money as Strings, so it needs
             * formatting before display to avoid long fractions.
             */
            private double amount;

            public String getSum_month() {
                return sum_month;
            }

            public double getAmount() {
                return amount;
            }
        }
    }
}
