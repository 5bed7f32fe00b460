package com.quarevio.paytool.controller.mine.bean;

import java.util.List;

/**
 * Result of InitProgramModel.messagePageList: one page of messages, each with its type
 * (0 system notice, 1 announcement), title, send time and detail page.
 */
public class SettingsMessageBean {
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
            private int type;
            private String title;
            private String send_time;
            private String detailWeb;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getSend_time() {
                return send_time;
            }

            public String getDetailWeb() {
                return detailWeb;
            }
        }
    }
}
