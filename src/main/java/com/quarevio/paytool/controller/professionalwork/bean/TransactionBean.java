/*
 * Holds one page of the transaction list reply: the succeed status, the page count, the sum and
 * number of all matching records, and the rows of the requested page. The sum and number cover the
 * whole filtered set, not just this page. Fields have only getters, so keys the reply omits leave
 * null or 0.
 */
package com.quarevio.paytool.controller.professionalwork.bean;

import java.util.List;

/**
 * 交易记录列表 (phoneMobile/transactionListPage): totals of the filtered records and one page of them.
 */
public class TransactionBean {

    private String succeed;
    private DataInfoBean dataInfo;

    public String getSucceed() {
        return succeed;
    }

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {

        private int totalPage;
        /**
         * The amount and the record count both arrive as Strings, so they can be shown as sent,
         * but arithmetic on them needs parsing.
         */
        private String xTransactionDataTotal;
        private String xTransactionDataCount;
        /**
         * dataList holds only the requested page; the number of pages is totalPage, and it is null
         * when the reply has no list.
         */
        private List<DataListBean> dataList;

        public int getTotalPage() {
            return totalPage;
        }

        public String getXTransactionDataTotal() {
            return xTransactionDataTotal;
        }

        public String getXTransactionDataCount() {
            return xTransactionDataCount;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * payType, cardType and depositTrade are codes whose meaning depends on machineTypeId.
         */
        public static class DataListBean {

            private String shopName;
            private String tradeDate;
            /**
             * tradeAmount is a String like the totals, so each row keeps the reply's number
             * formatting.
             */
            private String tradeAmount;
            private String cardNo;
            /**
             * Every row carries its own machineTypeId, so rows of different brands in one page are
             * decoded separately.
             */
            private String machineTypeId;
            private String payType;
            private String cardType;
            private String depositTrade;

            public String getShopName() {
                return shopName;
            }

            public String getTradeDate() {
                return tradeDate;
            }

            public String getTradeAmount() {
                return tradeAmount;
            }

            public String getCardNo() {
                return cardNo;
            }

            public String getMachineTypeId() {
                return machineTypeId;
            }

            public String getPayType() {
                return payType;
            }

            public String getCardType() {
                return cardType;
            }

            public String getDepositTrade() {
                return depositTrade;
            }
        }
    }
}
