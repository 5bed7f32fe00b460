/*
 * Holds a reply flag and the list of pictures to show. The flag is a String, and each entry
 * carries only img_path.
 */
package com.quarevio.paytool.controller.home.bean;

import java.util.List;

/**
 * Reply of phoneMobile/findAdvertisingWheel (position 3): the featured-service pictures.
 */
public class HomeCenterPicBean {

    private String succeed;
    private List<DataInfoBean> dataInfo;

    public String getSucceed() {
        return succeed;
    }

    public List<DataInfoBean> getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {

        private String img_path;

        public String getImg_path() {
            return img_path;
        }
    }
}
