/*
 * Result of a code check as passed to VerificationCodeCallBack. It has the same status strings as
 * GetCodeBean plus a nested integer state.
 */
package com.quarevio.paytool.base.messagecode.bean;

public class VerificationCodeBean {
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
         * Primitive int, so it reads 0 when never set; the code gives no meaning to particular
         * values.
         */
        private int state;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
