/*
 * Holds a response with a status text, a status code and a list of MCC entries, each with a custom
 * code, MCC code, type and name, all kept as text. MCClistAdapter takes a list of these entries
 * and shows each one's mcc_name. All fields are plain stored values with unchecked getters and
 * setters.
 */
package com.quarevio.paytool.controller.entering.bean;

import java.util.List;

public class MccListBean {

    /**
     * sucInfo : 受理成功
     * succeed : 00
     * dataInfo : [{"custom_code":"316","mcc_code":"5311","mcc_type":"","mcc_name":"百货商店"},{"custom_code":"317","mcc_code":"5251","mcc_type":"","mcc_name":"五金商 店"},{"custom_code":"318","mcc_code":"5231","mcc_type":"","mcc_name":"玻璃，油漆 纸张商店"}]
     */

    private String sucInfo;
    private String succeed;
    /**
     * This is the list type MCClistAdapter expects. The adapter calls size() on whatever list it
     * is given, so the list must not be null when handed over.
     */
    private List<DataInfoBean> dataInfo;

    public String getSucInfo() {
        return sucInfo;
    }

    public void setSucInfo(String sucInfo) {
        this.sucInfo = sucInfo;
    }

    public String getSucceed() {
        return succeed;
    }

    public void setSucceed(String succeed) {
        this.succeed = succeed;
    }

    public List<DataInfoBean> getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(List<DataInfoBean> dataInfo) {
        this.dataInfo = dataInfo;
    }

    public static class DataInfoBean {
        /**
         * custom_code : 316
         * mcc_code : 5311
         * mcc_type :
         * mcc_name : 百货商店
         */

        private String custom_code;
        private String mcc_code;
        private String mcc_type;
        private String mcc_name;

        public void setCustom_code(String custom_code) {
            this.custom_code = custom_code;
        }

        public void setMcc_type(String mcc_type) {
            this.mcc_type = mcc_type;
        }

        public String getCustom_code() {
            return custom_code;
        }

        /**
         * As in the sample, mcc_type can be an empty string rather than absent, so a check should
         * treat null and empty alike.
         */
        public String getMcc_type() {
            return mcc_type;
        }

        public String getMcc_code() {
            return mcc_code;
        }

        public void setMcc_code(String mcc_code) {
            this.mcc_code = mcc_code;
        }

        public String getMcc_name() {
            return mcc_name;
        }

        public void setMcc_name(String mcc_name) {
            this.mcc_name = mcc_name;
        }
    }
}
