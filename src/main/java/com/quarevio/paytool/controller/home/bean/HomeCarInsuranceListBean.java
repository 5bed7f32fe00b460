/*
 * Holds one reply whose data is a list. Each entry wraps a list of activities, and each activity
 * carries a product policy that may be null. All values below the status fields are Strings, so
 * codes are compared as text.
 */
package com.quarevio.paytool.controller.home.bean;

import java.util.List;

/**
 * Reply of app/activityAuth (code 0002): the activities whose policy the agent may set.
 */
public class HomeCarInsuranceListBean {

    private int statusCode;
    private boolean success;
    private String message;
    /**
     * Two levels of lists: walk data, then each entry's activityModelList, to reach every
     * activity.
     */
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private List<ActivityModelListBean> activityModelList;

        public List<ActivityModelListBean> getActivityModelList() {
            return activityModelList;
        }

        /**
         * One activity; type is "1.0" or "2.0", status "0" or "1".
         */
        public static class ActivityModelListBean {

            private String activityId;
            private String activityName;
            /**
             * Compare type and status as text; for example, "1" does not equal "1.0".
             */
            private String type;
            private String status;
            /**
             * Start and end times are kept as the reply's text, with no parsing here.
             */
            private String startTime;
            private String endTime;
            /**
             * Null until filled, so check it before using activationConditions.
             */
            private ProductPolicyBean productPolicy;

            public String getActivityId() {
                return activityId;
            }

            public String getActivityName() {
                return activityName;
            }

            public String getType() {
                return type;
            }

            public String getStatus() {
                return status;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public ProductPolicyBean getProductPolicy() {
                return productPolicy;
            }

            /**
             * activationConditions is "0" (deposit) or "1" (transaction target).
             */
            public static class ProductPolicyBean {

                /**
                 * Compare as a string, for example equals("0"), not as a number.
                 */
                private String activationConditions;
                private String depositAmount;
                private String activationAmountReward;

                public String getActivationConditions() {
                    return activationConditions;
                }

                public String getDepositAmount() {
                    return depositAmount;
                }

                public String getActivationAmountReward() {
                    return activationAmountReward;
                }
            }
        }
    }
}
