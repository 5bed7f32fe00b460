package com.quarevio.paytool.controller.home.bean;

import java.util.List;

/**
 * Reply of app/screenList: the home pop-up notices (only a data list, no status fields).
 */
public class ScreenListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One notice: HTML content, an optional detail link and its title.
     */
    public static class DataBean {

        private String content;
        private String webUrl;
        private String title;

        public String getContent() {
            return content;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public String getTitle() {
            return title;
        }
    }
}
