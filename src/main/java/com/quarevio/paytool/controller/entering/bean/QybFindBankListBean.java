/*
 * Holds a response with a status text, a status code and a list of entries, each carrying a bank
 * code, an issuer name, an id and a link number, all as text. The getters and setters only store
 * and return values.
 */
package com.quarevio.paytool.controller.entering.bean;

import java.util.List;

public class QybFindBankListBean {

    /**
     * sucInfo : 受理成功
     * succeed : 00
     * dataInfo : [{"bank_code":"CMB","issuser_name":"招商银行","id":"11","bank_link_no":""}]
     */

    private String sucInfo;
    private String succeed;
    /**
     * Null until setDataInfo is called. The getter hands back the stored list itself, not a copy.
     */
    private List<DataInfoBean> dataInfo;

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

    public List<DataInfoBean> getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(List<DataInfoBean> dataInfo) {
        this.dataInfo = dataInfo;
    }

    public static class DataInfoBean {
        /**
         * bank_code : CMB
         * issuser_name : 招商银行
         * id : 11
         * bank_link_no :
         */

        private String bank_code;
        private String issuser_name;
        /**
         * The id is text even when it looks numeric, as in the sample, so "11" and "011" compare
         * as different values.
         */
        private String id;
        /**
         * As in the sample, this can be an empty string, so checks should treat empty and null
         * alike.
         */
        private String bank_link_no;

        public String getBank_code() {
            return bank_code;
        }

        public void setBank_code(String bank_code) {
            this.bank_code = bank_code;
        }

        public String getIssuser_name() {
            return issuser_name;
        }

        public void setIssuser_name(String issuser_name) {
            this.issuser_name = issuser_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBank_link_no() {
            return bank_link_no;
        }

        public void setBank_link_no(String bank_link_no) {
            this.bank_link_no = bank_link_no;
        }
    }
}
