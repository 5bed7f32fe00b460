/*
 * Carries a revenue calculation result: two status strings and a block of three doubles, all set
 * and read through plain accessors with no checks or computation.
 */
package com.quarevio.paytool.controller.home.bean;

public class RevenueCalculatorBean {

    private String succeed;
    private String sucInfo;

    public String getSucceed() {
        return succeed;
    }

    public void setSucceed(String succeed) {
        this.succeed = succeed;
    }

    public String getSucInfo() {
        return sucInfo;
    }

    public void setSucInfo(String sucInfo) {
        this.sucInfo = sucInfo;
    }

    /**
     * Part of the same response as the status strings above; null until set.
     */
    private DataInfoBean dataInfo;


    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(DataInfoBean dataInfo) {
        this.dataInfo = dataInfo;
    }

    public static class DataInfoBean {

        /**
         * total is stored separately from totalFX and totalFR, and nothing here keeps it equal to
         * their sum.
         */
        private double total;
        private double totalFX;
        private double totalFR;

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public double getTotalFX() {
            return totalFX;
        }

        public void setTotalFX(double totalFX) {
            this.totalFX = totalFX;
        }

        public double getTotalFR() {
            return totalFR;
        }

        public void setTotalFR(double totalFR) {
            this.totalFR = totalFR;
        }
    }
}
