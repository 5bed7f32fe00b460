/*
 * Holds one page of the offline-training list as read-only nested objects: dataInfo carries
 * dataList, and each entry gives a picture, title, click count, state code and page address.
 * Unlike the wallet list replies, this reply has no page count, so the object itself cannot tell a
 * caller whether it is the last page.
 */
package com.quarevio.paytool.controller.study.bean;

import java.util.List;

/**
 * Reply of phoneMobile/trainingList: one page of offline trainings.
 */
public class TrainingListBean {

    private DataInfoBean dataInfo;

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {

        /**
         * Null when the reply carried no list, so callers must treat a missing list apart from an
         * empty one.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * status is 0, 1 or 2 (the training's state).
         */
        public static class DataListBean {

            private String image;
            private String title;
            private int click_num;
            private int status;
            private String webUrl;

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public int getClick_num() {
                return click_num;
            }

            public int getStatus() {
                return status;
            }

            public String getWebUrl() {
                return webUrl;
            }
        }
    }
}
