/*
 * Holds a status text, a success flag stored as a string, and a DataInfoBean whose firstGroup list
 * carries amount entries keyed by pay type. All members are plain stored fields behind getters and
 * setters, and nothing is computed or validated.
 */
package com.quarevio.paytool.controller.performance.bean;

import java.util.List;

public class PerformanceTeamtransactionMoneyListBean {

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
         * This is null when unset, and the list is stored and returned as the same reference.
         */
        private List<FirstGroupBean> firstGroup;

        public List<FirstGroupBean> getFirstGroup() {
            return firstGroup;
        }

        public void setFirstGroup(List<FirstGroupBean> firstGroup) {
            this.firstGroup = firstGroup;
        }

        /**
         * One amount entry: payType is its key, payTypeName the matching display text, and amt a
         * double that reads 0.0 when absent. No total across entries is kept, so callers sum amt
         * themselves if they need one.
         */
        public static class FirstGroupBean {

            private String payType;
            private double amt;
            private String payTypeName;

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public double getAmt() {
                return amt;
            }

            public void setAmt(double amt) {
                this.amt = amt;
            }

            public String getPayTypeName() {
                return payTypeName;
            }

            public void setPayTypeName(String payTypeName) {
                this.payTypeName = payTypeName;
            }
        }
    }
}
