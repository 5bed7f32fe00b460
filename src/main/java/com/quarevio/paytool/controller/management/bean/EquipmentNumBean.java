/*
 * Holds the reply of the brand count request: machine counts over all brands in dataSize and one
 * DataInfoBean per brand in the dataInfo list. Unlike EquipmentListBean, dataInfo here is a list,
 * and DataSizeBean has no unbound count. Fields have only getters, so omitted keys leave null or
 * 0.
 */
package com.quarevio.paytool.controller.management.bean;

import java.util.List;

/**
 * 支付品牌数量列表 (phoneMobile/machineTypeNumList): the counts over all brands and one row per brand.
 */
public class EquipmentNumBean {

    private String succeed;
    private DataSizeBean dataSize;
    private List<DataInfoBean> dataInfo;

    public String getSucceed() {
        return succeed;
    }

    public DataSizeBean getDataSize() {
        return dataSize;
    }

    public List<DataInfoBean> getDataInfo() {
        return dataInfo;
    }

    /**
     * total: all machines; status1: bound; status2: activated.
     */
    public static class DataSizeBean {

        private int total;
        private int status1;
        private int status2;

        public int getTotal() {
            return total;
        }

        public int getStatus1() {
            return status1;
        }

        public int getStatus2() {
            return status2;
        }
    }

    public static class DataInfoBean {

        private String id;
        private String name;
        /**
         * total and activated are counts for one brand; nothing here ties them to the status1 and
         * status2 counts in DataSizeBean.
         */
        private int total;
        private int activated;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getTotal() {
            return total;
        }

        public int getActivated() {
            return activated;
        }
    }
}
