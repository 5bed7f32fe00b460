package com.quarevio.paytool.controller.addmerchant.bean;

import java.util.List;

/**
 * Reply of industryList: the industries (categories) under the asked parent id.
 */
public class CheckProfessionListFirstBean {

    private List<DataInfoBean> dataInfo;

    public List<DataInfoBean> getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {
        private String name;
        private String parentid;

        public String getName() {
            return name;
        }

        public String getParentid() {
            return parentid;
        }
    }
}
