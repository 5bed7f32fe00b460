/*
 * Holds machine counts inside dataInfo: total plus status1 and status2. The field names match
 * EquipmentNumBean.DataSizeBean, and there is no unbound count.
 */
package com.quarevio.paytool.controller.professionalwork.bean;

/**
 * 我的终端概况 (phoneMobile/myMachineInfo): machine counts.
 */
public class TerminalBean {

    private DataInfoBean dataInfo;

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {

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
}
