/*
 * Wraps one page of card applications as dataInfo, then dataList, then one DataListBean per
 * application holding bank name, creation time, applicant name, phone and identity id, all as
 * Strings. Nothing here assigns the fields, so dataInfo and dataList stay null unless filled.
 */
package com.quarevio.paytool.controller.agency.bean;

import java.util.List;

/**
 * Reply of phoneMobile/creditCardPageList: one page of referred card applications.
 */
public class BillApplyBean {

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

            private String bank_name;
            /**
             * Kept as the raw String; no parsing or time zone handling happens here.
             */
            private String createtime;
            private String name;
            private String phone;
            private String identity_id;

            public String getBank_name() {
                return bank_name;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getIdentity_id() {
                return identity_id;
            }
        }
    }
}
