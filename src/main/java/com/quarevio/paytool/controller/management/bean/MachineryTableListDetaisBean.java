/*
 * Holds a machine list response: a message, an integer status code, a boolean success flag, and a
 * DataBean with page counters and a list of MachineInforListBean records. Every class only stores
 * and returns values through paired getters and setters, with no checks or conversions. Getters
 * return the stored references, so edits to the list from getMachineInforList change the bean's
 * own list. Unset fields keep Java defaults: null for objects, 0 for numbers and false for
 * success.
 */
package com.quarevio.paytool.controller.management.bean;

import java.util.List;

public class  MachineryTableListDetaisBean{

    /**
     * Null until setData is called, so page data needs a null check before it is read.
     */
    private DataBean data;
    private String message;
    /**
     * statusCode and success are kept apart, and nothing here derives one from the other, so each
     * has to be checked on its own.
     */
    private int statusCode;
    /**
     * An unset success reads as false, so a bean that was never filled looks like a failed
     * response.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Paging wrapper: totalPage and currentPage are plain ints. Nothing checks that currentPage
     * lies within totalPage, and neither is tied to the list's size.
     */
    public static class DataBean {

        /**
         * Both counters read as 0 when unset, so an unfilled page reports page 0 of 0.
         */
        private int totalPage;
        private int currentPage;
        /**
         * Null until set, so a missing list and an empty list are different states here.
         */
        private List<MachineInforListBean> machineInforList;

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public List<MachineInforListBean> getMachineInforList() {
            return machineInforList;
        }

        public void setMachineInforList(List<MachineInforListBean> machineInforList) {
            this.machineInforList = machineInforList;
        }

        /**
         * One machine record with snake_case fields. Unlike the entries of AllocateAgencyBean, it
         * does not implement Serializable, so it cannot go through Java serialization as it
         * stands.
         */
        public static class MachineInforListBean {

            /**
             * createTime and the other time fields below (allocation_time, bind_time,
             * activation_time, standard_time) are Strings. No date parsing or ordering happens
             * here, so comparing them is up to the caller.
             */
            private String createTime;
            /**
             * activation_conditions, is_grant, merchant_standard, is_low, is_standard,
             * merchant_grant and standard_reward_st are ints, not booleans, so any int can be
             * stored, not only 0 and 1.
             */
            private int activation_conditions;
            private int is_grant;
            /**
             * The _id fields here and below are Strings, so ids compare as text and keep any
             * leading zeros or letters as given.
             */
            private String product_model_id;
            private String bind_merchant_id;
            private int merchant_standard;
            private String remark;
            private String superior_user_id;
            private int is_low;
            private String allocation_time;
            private String machine_type_id;
            /**
             * sn_code is a String that may be null or empty when unset, so code reading it has to
             * handle both.
             */
            private String sn_code;
            private String id;
            private String bind_time;
            private int is_standard;
            /**
             * deposit_amount is an int and holds whole numbers only, while cumulative_turnover
             * below is a double with binary rounding.
             */
            private int deposit_amount;
            /**
             * activity_no and merc_no are Strings, so any leading zeros survive unchanged.
             */
            private String activity_no;
            private String merc_no;
            private double cumulative_turnover;
            private int merchant_grant;
            private String product_type_id;
            private String applicant_name;
            private String activation_time;
            private String manufacturers_id;
            /**
             * user_id, superior_user_id and bind_merchant_id are separate Strings, and nothing
             * checks that they are consistent with one another.
             */
            private String user_id;
            private String standard_time;
            private int standard_reward_st;
            private String company_name;
            /**
             * name and company_name are separate Strings; neither is derived from the other.
             */
            private String name;
            /**
             * status is an int with no range check, and an unset status reads as 0.
             */
            private int status;

            /**
             * Each getter and setter below reads or overwrites exactly one field with no
             * validation, and setters accept null for every String field.
             */
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getActivation_conditions() {
                return activation_conditions;
            }

            public void setActivation_conditions(int activation_conditions) {
                this.activation_conditions = activation_conditions;
            }

            public int getIs_grant() {
                return is_grant;
            }

            public void setIs_grant(int is_grant) {
                this.is_grant = is_grant;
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

            public int getMerchant_standard() {
                return merchant_standard;
            }

            public void setMerchant_standard(int merchant_standard) {
                this.merchant_standard = merchant_standard;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSuperior_user_id() {
                return superior_user_id;
            }

            public void setSuperior_user_id(String superior_user_id) {
                this.superior_user_id = superior_user_id;
            }

            public int getIs_low() {
                return is_low;
            }

            public void setIs_low(int is_low) {
                this.is_low = is_low;
            }

            public String getAllocation_time() {
                return allocation_time;
            }

            public void setAllocation_time(String allocation_time) {
                this.allocation_time = allocation_time;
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

            public int getIs_standard() {
                return is_standard;
            }

            public void setIs_standard(int is_standard) {
                this.is_standard = is_standard;
            }

            public int getDeposit_amount() {
                return deposit_amount;
            }

            public void setDeposit_amount(int deposit_amount) {
                this.deposit_amount = deposit_amount;
            }

            public String getActivity_no() {
                return activity_no;
            }

            public void setActivity_no(String activity_no) {
                this.activity_no = activity_no;
            }

            public String getMerc_no() {
                return merc_no;
            }

            public void setMerc_no(String merc_no) {
                this.merc_no = merc_no;
            }

            public double getCumulative_turnover() {
                return cumulative_turnover;
            }

            public void setCumulative_turnover(double cumulative_turnover) {
                this.cumulative_turnover = cumulative_turnover;
            }

            public int getMerchant_grant() {
                return merchant_grant;
            }

            public void setMerchant_grant(int merchant_grant) {
                this.merchant_grant = merchant_grant;
            }

            public String getProduct_type_id() {
                return product_type_id;
            }

            public void setProduct_type_id(String product_type_id) {
                this.product_type_id = product_type_id;
            }

            public String getApplicant_name() {
                return applicant_name;
            }

            public void setApplicant_name(String applicant_name) {
                this.applicant_name = applicant_name;
            }

            public String getActivation_time() {
                return activation_time;
            }

            public void setActivation_time(String activation_time) {
                this.activation_time = activation_time;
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

            public String getStandard_time() {
                return standard_time;
            }

            public void setStandard_time(String standard_time) {
                this.standard_time = standard_time;
            }

            public int getStandard_reward_st() {
                return standard_reward_st;
            }

            public void setStandard_reward_st(int standard_reward_st) {
                this.standard_reward_st = standard_reward_st;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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
