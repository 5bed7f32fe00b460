/*
 * Holds one page of activities: dataInfo is a single object whose dataList holds the entries, each
 * with an image, a title and a web link.
 */
package com.quarevio.paytool.controller.home.bean;

import java.util.List;

/**
 * Reply of phoneMobile/hotActivityPageList: one page of hot activities.
 */
public class HotActivityBean {

    /**
     * An object, not a list, so the entries are reached through getDataInfo().getDataList().
     */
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

            private String image;
            private String title;
            private String webUrl;

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public String getWebUrl() {
                return webUrl;
            }
        }
    }
}
