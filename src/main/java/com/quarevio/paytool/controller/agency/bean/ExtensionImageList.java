/*
 * Unlike the other agency replies, dataInfo is itself a List, with one DataInfoBean per picture
 * holding only its image String.
 */
package com.quarevio.paytool.controller.agency.bean;

import java.util.List;

/**
 * Reply of phoneMobile/extensionImageList: the promotion pictures.
 */
public class ExtensionImageList {

    private List<DataInfoBean> dataInfo;

    public List<DataInfoBean> getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {

        private String image;

        public String getImage() {
            return image;
        }
    }
}
