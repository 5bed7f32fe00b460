package com.quarevio.paytool.controller.performance.bean;

/**
 * Transaction total of a period (the header row) and, per DataListBean, one trade type's amount.
 */
public class PerformanceTeamTotalTransactionsBean {
    private String totalMoney;

    public String getTotalMoney() {
        return totalMoney;
    }

    public static class DataListBean {
        private String transactionName;
        private String transactionsMoneyNumber;

        public String getTransactionName() {
            return transactionName;
        }

        public String getTransactionsMoneyNumber() {
            return transactionsMoneyNumber;
        }
    }
}
