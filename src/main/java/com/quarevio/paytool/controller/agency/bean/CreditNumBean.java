/*
 * Exposes four counters through dataInfo. Each counter is a primitive int, so one the reply never
 * filled reads 0 rather than null, while dataInfo itself stays null unless filled.
 */
package com.quarevio.paytool.controller.agency.bean;

/**
 * Reply of phoneMobile/creditNum: the number of applications in each of the four states.
 */
public class CreditNumBean {

    private DataInfoBean dataInfo;

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    public static class DataInfoBean {

        private int status1;
        private int status2;
        private int status3;
        private int status4;

        public int getStatus1() {
            return status1;
        }

        public int getStatus2() {
            return status2;
        }

        public int getStatus3() {
            return status3;
        }

        public int getStatus4() {
            return status4;
        }
    }
}
