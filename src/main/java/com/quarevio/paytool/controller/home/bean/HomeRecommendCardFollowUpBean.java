/*
 * Holds a reply flag, an info text and the list of applications. Each application has a bank, the
 * applicant's name and phone, an apply time and a status.
 */
package com.quarevio.paytool.controller.home.bean;

import java.util.List;

/**
 * Reply of credit/findResultByOrder: the progress of the referred card applications.
 */
public class HomeRecommendCardFollowUpBean {

    /**
     * succeed and sucInfo are both Strings, so the flag is tested as text.
     */
    private String succeed;
    private String sucInfo;
    private List<DataInfoBean> dataInfo;

    public String getSucceed() {
        return succeed;
    }

    public String getSucInfo() {
        return sucInfo;
    }

    public List<DataInfoBean> getDataInfo() {
        return dataInfo;
    }

    /**
     * One application; apply_time is in milliseconds.
     */
    public static class DataInfoBean {

        private String bank_name;
        /**
         * A long millisecond count; for example, 1500 is 1.5 seconds. Convert it with
         * millisecond-based date APIs.
         */
        private long apply_time;
        private String user_name;
        private String user_phone;
        private String status;

        public String getBank_name() {
            return bank_name;
        }

        public long getApply_time() {
            return apply_time;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getStatus() {
            return status;
        }
    }
}
