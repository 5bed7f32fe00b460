/*
 * Holds a response made of a success message, a success status kept as a string, and a list of
 * DataInfoBean entries. Every field has a plain getter and setter with no checks, so any value,
 * including the list, can be null.
 */
package com.quarevio.paytool.controller.entering.view;

import java.util.List;

public class GetPolicyFlagBean {

    private String sucInfo;
    private String succeed;
    /**
     * The list is stored and returned as given, with no copy and no null replacement.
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

    /**
     * Each entry carries money, depositFlag, policyFlag and name, all as strings. Money stays as
     * text and is never parsed here.
     */
    public static class DataInfoBean {

        private String money;
        private String depositFlag;
        private String policyFlag;
        private String name;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDepositFlag() {
            return depositFlag;
        }

        public void setDepositFlag(String depositFlag) {
            this.depositFlag = depositFlag;
        }

        public String getPolicyFlag() {
            return policyFlag;
        }

        public void setPolicyFlag(String policyFlag) {
            this.policyFlag = policyFlag;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
