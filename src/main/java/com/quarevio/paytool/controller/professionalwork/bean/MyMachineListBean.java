/*
 * Holds a paged machine-list response: a pair of status strings, plus a DataInfoBean carrying the
 * current page number, the total page count and one DataListBean per machine. Nothing is computed
 * here, so every value is returned exactly as it was set. The snake_case field names such as
 * sn_code and bind_time read like raw payload keys. If a name-based mapper such as Gson fills this
 * bean, as the fragment below does for a similar bean, then renaming a field changes which key it
 * reads and leaves the field null.
 */
package com.quarevio.paytool.controller.professionalwork.bean;

import java.util.List;

public class MyMachineListBean {

    /**
     * Stays null until set, so callers must check it before reading the page fields or the list.
     */
    private DataInfoBean dataInfo;
    private String sucInfo;
    /**
     * The status is kept as a String, so any success code is compared as text, the way the
     * fragment compares "000", rather than as a number.
     */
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

    /**
     * Holds the paging envelope: where this page sits among all pages, and the rows it carries.
     */
    public static class DataInfoBean {

        /**
         * Both paging fields are primitive ints, so an absent value reads as 0 instead of null. A
         * check like page < totalPage then finds no further page, for example 1 < 0 is false.
         */
        private int pageNumber;
        private int totalPage;
        /**
         * May be null if the payload has no list, so check it before calling size() or iterating.
         */
        private List<DataListBean> dataList;

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One machine row. Every identifier and timestamp is kept as raw text, with no parsing or
         * validation.
         */
        public static class DataListBean {

            private String allocation_time;
            private String user_id;
            private String machine_type_id;
            private String bind_merchant_id;
            private String sn_code;
            /**
             * Typed as Object, so it can hold whatever value the source supplies, including null;
             * check its runtime type before casting.
             */
            private Object remark;
            private String id;
            private String superior_user_id;
            private String bind_time;
            private String productTypeCN;
            /**
             * The only numeric field in the row. An absent value leaves it at 0, which cannot be
             * told apart from an explicit 0.
             */
            private int status;
            private String machineTypeCN;

            public String getMachineTypeCN() {
                return machineTypeCN;
            }

            public void setMachineTypeCN(String machineTypeCN) {
                this.machineTypeCN = machineTypeCN;
            }

            public String getAllocation_time() {
                return allocation_time;
            }

            public void setAllocation_time(String allocation_time) {
                this.allocation_time = allocation_time;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getMachine_type_id() {
                return machine_type_id;
            }

            public void setMachine_type_id(String machine_type_id) {
                this.machine_type_id = machine_type_id;
            }

            public String getBind_merchant_id() {
                return bind_merchant_id;
            }

            public void setBind_merchant_id(String bind_merchant_id) {
                this.bind_merchant_id = bind_merchant_id;
            }

            public String getSn_code() {
                return sn_code;
            }

            public void setSn_code(String sn_code) {
                this.sn_code = sn_code;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSuperior_user_id() {
                return superior_user_id;
            }

            public void setSuperior_user_id(String superior_user_id) {
                this.superior_user_id = superior_user_id;
            }

            public String getBind_time() {
                return bind_time;
            }

            public void setBind_time(String bind_time) {
                this.bind_time = bind_time;
            }

            public String getProductTypeCN() {
                return productTypeCN;
            }

            public void setProductTypeCN(String productTypeCN) {
                this.productTypeCN = productTypeCN;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
