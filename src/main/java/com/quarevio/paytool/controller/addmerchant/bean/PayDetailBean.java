/*
 * Wraps the text pair succeed and sucInfo and one DataInfoBean whose only field is the string mid;
 * each is null until set, so reading mid needs a null check on dataInfo first.
 */
package com.quarevio.paytool.controller.addmerchant.bean;

public class PayDetailBean {

    private DataInfoBean dataInfo;
    private String sucInfo;
    private String succeed;

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(DataInfoBean dataInfo) {
        this.dataInfo = dataInfo;
    }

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

    public static class DataInfoBean {

        /**
         * Text with no format or length check.
         */
        private String mid;

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }
    }
}
