/*
 * Holds the agent's merchant count (num) and this month's transaction volume (total) inside
 * dataInfo; the volume is a double, so formatting it for display is left to the caller.
 */
package com.quarevio.paytool.controller.professionalwork.bean;

/**
 * 代理商商户信息和本月交易总金额 (phoneMobile/agentXMInfo): merchant count and this month's volume.
 */
public class AgentXMInfoBean {

    private DataInfoBean dataInfo;

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {

        private int num;
        private double total;

        public int getNum() {
            return num;
        }

        public double getTotal() {
            return total;
        }
    }
}
