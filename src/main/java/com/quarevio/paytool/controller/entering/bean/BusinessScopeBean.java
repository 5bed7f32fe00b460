/*
 * Holds a response shaped like the sample below: a status text, a status code and a list of
 * entries, each with an mcc_name and an mcc_code. The class only stores values. Every getter
 * returns the field as stored, every setter replaces it without checks, and any field never set
 * stays null.
 */
package com.quarevio.paytool.controller.entering.bean;

import java.util.List;

public class BusinessScopeBean {

    /**
     * sucInfo : 受理成功
     * succeed : 00
     * dataInfo : [{"mcc_name":"全部","mcc_code":617883},{"mcc_name":"全部","mcc_code":617889},{"mcc_name":"全部","mcc_code":617889},{"mcc_name":"全部","mcc_code":617889},{"mcc_name":"全部","mcc_code":617889},{"mcc_name":"全部","mcc_code":617890},{"mcc_name":"全部","mcc_code":617890},{"mcc_name":"全部","mcc_code":56140},{"mcc_name":"全部","mcc_code":56140},{"mcc_name":"全部","mcc_code":56140},{"mcc_name":"全部","mcc_code":56140},{"mcc_name":"全部","mcc_code":617887},{"mcc_name":"全部","mcc_code":617100},{"mcc_name":"全部","mcc_code":617888},{"mcc_name":"全部","mcc_code":617888},{"mcc_name":"全部","mcc_code":617100},{"mcc_name":"全部","mcc_code":617100},{"mcc_name":"全部","mcc_code":617101},{"mcc_name":"全部","mcc_code":617101},{"mcc_name":"全部","mcc_code":617100},{"mcc_name":"全部","mcc_code":617098},{"mcc_name":"全部","mcc_code":617099},{"mcc_name":"全部","mcc_code":617098},{"mcc_name":"全部","mcc_code":617098},{"mcc_name":"全部","mcc_code":617098},{"mcc_name":"全部","mcc_code":617097},{"mcc_name":"全部","mcc_code":617098},{"mcc_name":"全部","mcc_code":617098},{"mcc_name":"全部","mcc_code":617885},{"mcc_name":"全部","mcc_code":617885},{"mcc_name":"全部","mcc_code":617886},{"mcc_name":"全部","mcc_code":617886},{"mcc_name":"全部","mcc_code":617886},{"mcc_name":"全部","mcc_code":617886},{"mcc_name":"全部","mcc_code":617885},{"mcc_name":"全部","mcc_code":617886},{"mcc_name":"全部","mcc_code":617886},{"mcc_name":"全部","mcc_code":617886},{"mcc_name":"全部","mcc_code":617886},{"mcc_name":"全部","mcc_code":617886},{"mcc_name":"全部","mcc_code":617880},{"mcc_name":"全部","mcc_code":617881},{"mcc_name":"全部","mcc_code":617880},{"mcc_name":"全部","mcc_code":617880},{"mcc_name":"全部","mcc_code":617880},{"mcc_name":"全部","mcc_code":617880},{"mcc_name":"全部","mcc_code":40005},{"mcc_name":"全部","mcc_code":40005},{"mcc_name":"全部","mcc_code":827059},{"mcc_name":"全部","mcc_code":827059},{"mcc_name":"全部","mcc_code":827059},{"mcc_name":"全部","mcc_code":827059},{"mcc_name":"全部","mcc_code":592919},{"mcc_name":"全部","mcc_code":592919},{"mcc_name":"全部","mcc_code":617102},{"mcc_name":"全部","mcc_code":617102},{"mcc_name":"全部","mcc_code":617102},{"mcc_name":"全部","mcc_code":617102},{"mcc_name":"全部","mcc_code":622025},{"mcc_name":"全部","mcc_code":622026},{"mcc_name":"全部","mcc_code":622024},{"mcc_name":"全部","mcc_code":622023},{"mcc_name":"全部","mcc_code":622020},{"mcc_name":"全部","mcc_code":622021},{"mcc_name":"全部","mcc_code":622021},{"mcc_name":"全部","mcc_code":622021},{"mcc_name":"全部","mcc_code":622021},{"mcc_name":"全部","mcc_code":622022},{"mcc_name":"全部","mcc_code":622022},{"mcc_name":"全部","mcc_code":622022},{"mcc_name":"全部","mcc_code":622022},{"mcc_name":"全部","mcc_code":622020},{"mcc_name":"全部","mcc_code":622020},{"mcc_name":"全部","mcc_code":622019},{"mcc_name":"全部","mcc_code":622018},{"mcc_name":"全部","mcc_code":622018},{"mcc_name":"全部","mcc_code":622018},{"mcc_name":"全部","mcc_code":622017},{"mcc_name":"全部","mcc_code":622018},{"mcc_name":"全部","mcc_code":622017},{"mcc_name":"全部","mcc_code":622018},{"mcc_name":"全部","mcc_code":622018},{"mcc_name":"全部","mcc_code":622018}]
     */

    private String sucInfo;
    /**
     * Kept as a String, so a code such as the sample's "00" keeps its leading zero and must be
     * compared as text.
     */
    private String succeed;
    /**
     * Null until setDataInfo is called, so iterating getDataInfo() on a fresh instance throws
     * NullPointerException.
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

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean's
     * contents.
     */
    public List<DataInfoBean> getDataInfo() {
        return dataInfo;
    }

    /**
     * Keeps the caller's list by reference instead of copying it, so later changes to that list
     * show through getDataInfo.
     */
    public void setDataInfo(List<DataInfoBean> dataInfo) {
        this.dataInfo = dataInfo;
    }

    /**
     * This is a separate type from MccListBean.DataInfoBean despite the same nested name, and it
     * has only the name and code fields. The two are not interchangeable: MCClistAdapter accepts
     * only the MccListBean one.
     */
    public static class DataInfoBean {
        /**
         * mcc_name : 全部
         * mcc_code : 617883
         */

        private String mcc_name;
        /**
         * Kept as text, so comparing or sorting codes numerically needs parsing first.
         */
        private String mcc_code;

        public String getMcc_name() {
            return mcc_name;
        }

        public void setMcc_name(String mcc_name) {
            this.mcc_name = mcc_name;
        }

        public String getMcc_code() {
            return mcc_code;
        }

        public void setMcc_code(String mcc_code) {
            this.mcc_code = mcc_code;
        }
    }
}
