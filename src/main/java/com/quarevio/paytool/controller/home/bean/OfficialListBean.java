/*
 * Holds a reply flag and one page object whose dataList holds the documents. Each document has a
 * title, image, creation time, sender icon and sender name, all as Strings.
 */
package com.quarevio.paytool.controller.home.bean;

import java.util.List;

/**
 * Reply of phoneMobile/informationPageList: one page of the document library.
 */
public class OfficialListBean {

    private String succeed;
    /**
     * A single object; the documents are in getDataInfo().getDataList().
     */
    private DataInfoBean dataInfo;

    public String getSucceed() {
        return succeed;
    }

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {

        /**
         * The element type is the inner class DataInfo, not DataInfoBean.
         */
        private List<DataInfo> dataList;

        public List<DataInfo> getDataList() {
            return dataList;
        }

        /**
         * One document: sender icon and name, time, text and picture.
         */
        public static class DataInfo {

            private String title;
            private String imageone;
            /**
             * The creation time is kept as received text, with no parsing here.
             */
            private String createtime;
            private String sendicon;
            private String sendname;

            public String getTitle() {
                return title;
            }

            public String getImageone() {
                return imageone;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getSendicon() {
                return sendicon;
            }

            public String getSendname() {
                return sendname;
            }
        }
    }
}
