/*
 * Holds a status text pair and one DataInfoBean describing a single record with string ids, codes
 * and times, an int status and two fields typed as Object. All members are private behind getters
 * and setters that store or return values unchanged. dataInfo is null until set, so reading any
 * record field on a fresh object throws NullPointerException.
 */
package com.quarevio.paytool.controller.addmerchant.bean;

public class QuerySNcodeBean {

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
         * Typed Object rather than String, so the getter can hand back any type, or null when
         * unset; callers must check its type with instanceof before casting, or a
         * ClassCastException follows.
         */
        private Object bind_merchant_id;
        /**
         * A string, so time values are neither parsed nor validated and compare only by their
         * characters.
         */
        private String allocation_time;
        private String user_id;
        private String machine_type_id;
        private String sn_code;
        private String remark;
        private String id;
        private String superior_user_id;
        /**
         * Same Object typing as bind_merchant_id, so its runtime type depends on whatever value
         * the setter received.
         */
        private Object bind_time;
        /**
         * An int that reads 0 when unset; no range check is made, so any int value set is
         * returned.
         */
        private int status;

        public Object getBind_merchant_id() {
            return bind_merchant_id;
        }

        public void setBind_merchant_id(Object bind_merchant_id) {
            this.bind_merchant_id = bind_merchant_id;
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

        public String getSn_code() {
            return sn_code;
        }

        public void setSn_code(String sn_code) {
            this.sn_code = sn_code;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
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

        public Object getBind_time() {
            return bind_time;
        }

        public void setBind_time(Object bind_time) {
            this.bind_time = bind_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
