/*
 * Holds one page of the user's studies or trainings inside dataInfo. Each row has the same image,
 * title, click_num and id as CourseListBean's rows, plus a webUrl, so a row can be opened as a
 * page as well as by id.
 */
package com.quarevio.paytool.controller.study.bean;

import java.util.List;

/**
 * Reply of phoneMobile/nearStudyList: one page of the user's studies or trainings.
 */
public class NearStudyListBean {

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
            private int click_num;
            private String id;
            /**
             * webUrl is the one field CourseListBean's rows lack; it is null where the reply
             * leaves it out.
             */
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

            public String getId() {
                return id;
            }

            public String getWebUrl() {
                return webUrl;
            }
        }
    }
}
