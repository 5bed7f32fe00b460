/*
 * Wraps one page of points orders as dataInfo, dataList and one DataListBean per order. Every
 * order field is a String, so point and user_price need parsing before arithmetic, and a missing
 * value shows up as null.
 */
package com.quarevio.paytool.controller.agency.bean;

import java.util.List;

/**
 * Reply of phoneMobile/scorePageList: one page of points orders.
 */
public class ScorePageListBean {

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

            private String refuse;
            private String brand_name;
            /**
             * Kept apart from brand_name, so a caller that shows both joins them itself.
             */
            private String link_spec_name;
            private String user_price;
            private String point;
            private String createtime;

            public String getRefuse() {
                return refuse;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getLink_spec_name() {
                return link_spec_name;
            }

            public String getUser_price() {
                return user_price;
            }

            public String getPoint() {
                return point;
            }

            public String getCreatetime() {
                return createtime;
            }
        }
    }
}
