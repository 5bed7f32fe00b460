/*
 * Holds one page of knowledge base entries inside dataInfo, each only a title and the webUrl of
 * its page. There is no id or count, so an entry can be opened by its address alone.
 */
package com.quarevio.paytool.controller.study.bean;

import java.util.List;

/**
 * Reply of phoneMobile/knowledgeList: one page of the knowledge base.
 */
public class KnowledgeListBean {

    private DataInfoBean dataInfo;

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {

        /**
         * dataList is null when the reply has no list and must be checked before iterating.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {

            private String title;
            private String webUrl;

            public String getTitle() {
                return title;
            }

            public String getWebUrl() {
                return webUrl;
            }
        }
    }
}
