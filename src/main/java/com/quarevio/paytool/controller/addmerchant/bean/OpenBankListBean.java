/*
 * Holds a status text pair and a flat list of DataInfoBean rows, each row a bank record with an
 * int bank_id and five string codes and names. Every field is private behind a plain getter and
 * setter that store or return it unchanged, so strings start null and bank_id starts at 0.
 */
package com.quarevio.paytool.controller.addmerchant.bean;

import java.util.List;

public class OpenBankListBean {

    private String sucInfo;
    private String succeed;
    /**
     * Here dataInfo is a list, not one object as in the other beans; it is null until set, and
     * getDataInfo returns the stored list itself rather than a copy.
     */
    private List<DataInfoBean> dataInfo;

    public List<DataInfoBean> getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(List<DataInfoBean> dataInfo) {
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
         * An unset bank_id reads 0, which cannot be told apart from a stored 0.
         */
        private int bank_id;
        private String area_code;
        private String bank_name;
        private String bank_code;
        private String bank_no;
        /**
         * Only stored text; the class never matches parent_bank_no against other rows' bank_no.
         */
        private String parent_bank_no;

        public String getBank_code() {
            return bank_code;
        }

        public void setBank_code(String bank_code) {
            this.bank_code = bank_code;
        }

        public int getBank_id() {
            return bank_id;
        }

        public void setBank_id(int bank_id) {
            this.bank_id = bank_id;
        }

        public String getArea_code() {
            return area_code;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_no() {
            return bank_no;
        }

        public void setBank_no(String bank_no) {
            this.bank_no = bank_no;
        }

        public String getParent_bank_no() {
            return parent_bank_no;
        }

        public void setParent_bank_no(String parent_bank_no) {
            this.parent_bank_no = parent_bank_no;
        }
    }
}
