/*
 * Holds a response about one device: an outer object with a success flag and message as strings,
 * and one nested DataInfoBean describing the device, its binding to a merchant and the user above
 * it. Each field has a plain getter and setter that store and return the value unchanged, with no
 * validation or conversion. The outer object only keeps a reference to the nested one. Fields left
 * unset keep Java defaults: null for strings and objects, and 0 for status.
 */
package com.quarevio.paytool.controller.professionalwork.bean;

public class MachineDetailBean {

    /**
     * Null until setDataInfo is called, so callers must check it before reading device details.
     */
    private DataInfoBean dataInfo;
    private String sucInfo;
    /**
     * The success flag is a String, so tests against it are string comparisons and null is
     * possible.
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
     * Field names mix snake_case and camelCase; bean tools take property names from the accessors
     * as written, so getSn_code gives sn_code and getMercNo gives mercNo, and renaming a getter
     * changes the name they see.
     */
    public static class DataInfoBean {
        /**
         * id :                         主键id
         * status :                     绑定状态： 0 未绑定 1 已绑定
         * bind_time :                  绑定时间
         * superior_user_id :           上级用户
         * product_type_id :            机具类型id
         * bind_merchant_id :           绑定的商户id
         * bind_merchant_name :         绑定的商户名称
         * product_model_id :           机具类型机具型号id
         * company_name :               商户名称
         * mercNo :                     商户号
         * superior_user_name :         上级机构名
         */
        private String id;
        /**
         * The serial code is kept as text, so leading zeros and letters stay exactly as received.
         */
        private String sn_code;
        /**
         * When unset, status reads 0, the same as the unbound code listed above, so an unfilled
         * record and an unbound device cannot be told apart here.
         */
        private int status;
        /**
         * Times are plain strings with no parsing, so no format is checked and sorting them
         * compares text, not instants.
         */
        private String bind_time;
        private String superior_user_id;
        private String product_type_id;
        /**
         * Typed Object, so any value fits; callers must test the runtime type before casting,
         * because a wrong cast throws ClassCastException.
         */
        private Object remark;
        private String bind_merchant_id;
        private String bind_merchant_name;
        private String product_model_id;
        /**
         * company_name and bind_merchant_name are separate fields with separate setters, and
         * nothing here keeps them in step.
         */
        private String company_name;
        private String mercNo;
        private String user_id;
        private String machine_type_id;//机具类型id
        private String machineTypeCN;//机具型号
        private String superior_user_name;//上级机构名
        private String busPhone;//商户手机号
        private String allocation_time;//分配时间
        private String manufacturers_id;//厂商唯一编号

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setMercNo(String mercNo) {
            this.mercNo = mercNo;
        }

        public String getMercNo() {
            return mercNo;
        }

        public String getBind_merchant_name() {
            return bind_merchant_name;
        }

        public void setBind_merchant_name(String bind_merchant_name) {
            this.bind_merchant_name = bind_merchant_name;
        }

        public String getProduct_model_id() {
            return product_model_id;
        }

        public void setProduct_model_id(String product_model_id) {
            this.product_model_id = product_model_id;
        }

        public String getBind_merchant_id() {
            return bind_merchant_id;
        }

        public void setBind_merchant_id(String bind_merchant_id) {
            this.bind_merchant_id = bind_merchant_id;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getProduct_type_id() {
            return product_type_id;
        }

        public void setProduct_type_id(String product_type_id) {
            this.product_type_id = product_type_id;
        }

        public String getSuperior_user_id() {
            return superior_user_id;
        }

        public void setSuperior_user_id(String superior_user_id) {
            this.superior_user_id = superior_user_id;
        }

        public String getBusPhone() {
            return busPhone;
        }

        public void setBusPhone(String busPhone) {
            this.busPhone = busPhone;
        }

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

        public String getManufacturers_id() {
            return manufacturers_id;
        }

        public void setManufacturers_id(String manufacturers_id) {
            this.manufacturers_id = manufacturers_id;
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

        public String getSuperior_user_name() {
            return superior_user_name;
        }

        public void setSuperior_user_name(String superior_user_name) {
            this.superior_user_name = superior_user_name;
        }

        public String getSn_code() {
            return sn_code;
        }

        public void setSn_code(String sn_code) {
            this.sn_code = sn_code;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBind_time() {
            return bind_time;
        }

        public void setBind_time(String bind_time) {
            this.bind_time = bind_time;
        }

        /**
         * Returns the raw code; map it using the list in the Javadoc above, remembering that 0 is
         * also the default.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
