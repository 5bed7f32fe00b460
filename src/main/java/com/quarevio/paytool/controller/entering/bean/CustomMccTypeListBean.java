package com.quarevio.paytool.controller.entering.bean;

import java.util.List;

/**
 * Reply of customMccTypeList: the custom merchant types, name and code each.
 */
public class CustomMccTypeListBean {

    private List<DataInfoBean> dataInfo;

    public List<DataInfoBean> getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
