/*
 * Wraps one page of earnings as dataInfo, dataList and one DataListBean per record. Each record
 * has the same name, createtime and wallet_amount Strings as EarningsDetailBean plus an id, and
 * every field stays null unless filled.
 */
package com.quarevio.paytool.controller.agency.bean;

import java.util.List;

/**
 * Reply of phoneMobile/creditScoreListPage: one page of card earnings.
 */
public class EarningsListBean {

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

            private String name;
            private String createtime;
            private String wallet_amount;
            /**
             * Record id, kept as a String like every other field here.
             */
            private String id;

            public String getName() {
                return name;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getWallet_amount() {
                return wallet_amount;
            }

            public String getId() {
                return id;
            }
        }
    }
}
