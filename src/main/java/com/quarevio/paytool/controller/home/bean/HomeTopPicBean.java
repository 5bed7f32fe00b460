package com.quarevio.paytool.controller.home.bean;

import java.util.List;

/**
 * Reply of phoneMobile/findAdvertisingWheel (position 4): the picture at the top of the home page.
 */
public class HomeTopPicBean {

    private String succeed;
    private List<DataInfoBean> dataInfo;

    public String getSucceed() {
        return succeed;
    }

    public List<DataInfoBean> getDataInfo() {
        return dataInfo;
    }

    /**
     * One picture: image, link type (0/1 web page, 111, 222), title and link.
     */
    public static class DataInfoBean {

        private String img_path;
        private int type;
        private String title;
        private String web_url;

        public String getImg_path() {
            return img_path;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getWeb_url() {
            return web_url;
        }
    }
}
