/*
 * Holds a reply flag and the list of entries, each with id, icon, name, brief and content as
 * Strings.
 */
package com.quarevio.paytool.controller.home.bean;

import java.util.List;

/**
 * Reply of system/machineTypeList: the payment brands a merchant can be entered for.
 */
public class HomeMachantsEntryBean {

    /**
     * succeed is text, not a boolean, so test it by string comparison.
     */
    private String succeed;
    private List<DataInfoBean> dataInfo;

    public String getSucceed() {
        return succeed;
    }

    public List<DataInfoBean> getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {

        /**
         * The entry's key is a String, so compare it with equals.
         */
        private String id;
        private String icon;
        private String name;
        private String brief;
        private String content;

        public String getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getBrief() {
            return brief;
        }

        public String getContent() {
            return content;
        }
    }
}
