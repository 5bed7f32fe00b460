package com.quarevio.paytool.controller.addmerchant.bean;

import java.util.List;

/**
 * Reply of productTypeList: the product types of one machine type.
 */
public class ProductTypeListBean {

    private List<DataInfoBean> dataInfo;

    public List<DataInfoBean> getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
