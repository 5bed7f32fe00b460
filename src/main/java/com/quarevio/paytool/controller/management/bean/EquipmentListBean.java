/*
 * Holds the reply of the machine list request: the succeed flag, the machine counts per status in
 * dataSize, and one page of machines with the page count in dataInfo. Every field but selector has
 * only a getter, so values come only from parsing the reply. A key the reply leaves out stays at
 * its Java default: null, 0 or false. selector is the one writable field, kept on each row so the
 * screen can tick rows in place.
 */
package com.quarevio.paytool.controller.management.bean;

import java.util.List;

/**
 * 我的机具列表 (phoneMobile/machineList): counts per status and one page of machines.
 */
public class EquipmentListBean {

    /**
     * succeed is a String, not a boolean, so callers compare its text rather than test it as a
     * flag.
     */
    private String succeed;
    private DataSizeBean dataSize;
    private DataInfoBean dataInfo;

    public String getSucceed() {
        return succeed;
    }

    public DataSizeBean getDataSize() {
        return dataSize;
    }

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    /**
     * status0: unbound, status1: bound, status2: activated.
     */
    public static class DataSizeBean {

        /**
         * total is sent by the server on its own; this class does not check that it equals status0
         * + status1 + status2.
         */
        private int total;
        private int status0;
        private int status1;
        private int status2;

        public int getTotal() {
            return total;
        }

        public int getStatus0() {
            return status0;
        }

        public int getStatus1() {
            return status1;
        }

        public int getStatus2() {
            return status2;
        }
    }

    public static class DataInfoBean {

        /**
         * totalPage is the page count of the whole filtered list, while dataList holds only the
         * rows of the page asked for; dataList is null when the reply has no list.
         */
        private int totalPage;
        private List<DataListBean> dataList;

        public int getTotalPage() {
            return totalPage;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {

            private String id;
            private int status;
            /**
             * The snake_case names follow the reply's keys, and the getters keep the underscores,
             * as in getSn_code.
             */
            private String sn_code;
            private String superior_user_name;
            private String allocation_time;
            private String bind_merchant_name;
            private String bind_time;
            private String endtime;
            /**
             * Chosen for allocation on the list screen; not sent by the server.
             */
            private boolean selector;

            public String getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getSn_code() {
                return sn_code;
            }

            public String getSuperior_user_name() {
                return superior_user_name;
            }

            public String getAllocation_time() {
                return allocation_time;
            }

            public String getBind_merchant_name() {
                return bind_merchant_name;
            }

            public String getBind_time() {
                return bind_time;
            }

            public String getEndtime() {
                return endtime;
            }

            public boolean isSelector() {
                return selector;
            }

            /**
             * This is the only setter in the class; it changes this row object in place, so any
             * list holding the row sees the new value.
             */
            public void setSelector(boolean selector) {
                this.selector = selector;
            }
        }
    }
}
