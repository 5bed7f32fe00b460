/*
 * Holds one page of the wallet income list as read-only nested objects: dataInfo gives the total
 * page count and the rows, and each row carries a type code, the trade volume, a name, a time text
 * and the credited amount. AgencyProfitAdapter reads these rows; it shows amount_total only for
 * the POS tab.
 */
package com.quarevio.paytool.controller.wallet.bean;

import java.util.List;

/**
 * Reply of phoneMobile/walletList: one page of income rows.
 * type 0 is a POS row, which also shows amount_total (the trade volume).
 */
public class AgencyProfitListBean {
    private DataInfoBean dataInfo;

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {
        /**
         * The only paging figure in this reply; it is a primitive, so it reads 0 if the reply left
         * it out.
         */
        private int totalPage;
        private List<DataListBean> dataList;

        public int getTotalPage() {
            return totalPage;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            private int type;
            /**
             * Both money fields are doubles, which the adapter formats to two decimals rounded
             * half up before showing them.
             */
            private double amount_total;
            private String name;
            private String createtime;
            private double wallet_amount;

            public int getType() {
                return type;
            }

            public double getAmount_total() {
                return amount_total;
            }

            public String getName() {
                return name;
            }

            public String getCreatetime() {
                return createtime;
            }

            public double getWallet_amount() {
                return wallet_amount;
            }
        }
    }
}
