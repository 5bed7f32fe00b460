/*
 * Carries a response made of a pair of status strings and a DataInfoBean with four counters, two
 * named for a day and two for a month. Every counter is a String, so the caller must parse it
 * before doing arithmetic. The class only stores and returns values and does no conversion.
 */
package com.quarevio.paytool.controller.professionalwork.bean;

public class PerformanceBean {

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
         * The names momthCount and momthTransaction must stay exactly as they are if the bean is
         * filled by name-based mapping, because a different spelling would no longer match the
         * incoming key.
         */
        private String momthCount;
        private String dayCount;
        private String dayTransaction;
        private String momthTransaction;

        public String getMomthCount() {
            return momthCount;
        }

        public void setMomthCount(String momthCount) {
            this.momthCount = momthCount;
        }

        public String getDayCount() {
            return dayCount;
        }

        public void setDayCount(String dayCount) {
            this.dayCount = dayCount;
        }

        public String getDayTransaction() {
            return dayTransaction;
        }

        public void setDayTransaction(String dayTransaction) {
            this.dayTransaction = dayTransaction;
        }

        public String getMomthTransaction() {
            return momthTransaction;
        }

        public void setMomthTransaction(String momthTransaction) {
            this.momthTransaction = momthTransaction;
        }
    }
}
