/*
 * Holds the init response that the presenter passes to WelcomeActivity. It has a status pair
 * (succeed, sucInfo) and a DataInfoBean of app settings, which in turn nests an ApkVersionBean
 * describing the published package. The classes are plain mutable holders with no logic. Of all
 * the fields, WelcomeActivity reads only dataInfo, and within it apkVersion, qnUrl,
 * customer_phone, regAgreement and payment_agreement.
 */
package com.quarevio.paytool.controller.welcome.bean;

public class InitProgramBean {

    /**
     * Null until set. WelcomeActivity dereferences it without a null check, so a null here ends in
     * its catch block, which still starts the countdown.
     */
    private DataInfoBean dataInfo;
    /**
     * The shown code never reads either status field, so their values do not change the welcome
     * flow.
     */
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

    /**
     * Settings payload. String fields stay null when unset, and the int switches default to 0
     * because they are primitives. None of the switches is read by the welcome screen.
     */
    public static class DataInfoBean {

        private String aboutUs;
        private int alipay_switch;
        /**
         * Both branches of WelcomeActivity.onInitProgram read this. A null here throws before any
         * setting is cached.
         */
        private ApkVersionBean apkVersion;
        private String appstoreVersion;
        private String customer_phone;
        private int jpush_switch;
        private String legalDeclaration;
        private String offcial_website;

        /**
         * Declared ahead of its field. Java lets a method use a field declared later in the class,
         * so this order has no effect.
         */
        public void setPayment_agreement(String payment_agreement) {
            this.payment_agreement = payment_agreement;
        }

        private String payment_agreement;
        /**
         * Cached by WelcomeActivity under the key qnUrl, but only when no update is required.
         */
        private String qnUrl;
        private int qn_switch;
        private String regAgreement;
        private String share_url;
        private int sharing_switch;
        private int third_login_switch;
        private int update_switch;


        public String getPayment_agreement() {
            return payment_agreement;
        }

        private int wx_switch;

        public String getAboutUs() {
            return aboutUs;
        }

        public void setAboutUs(String aboutUs) {
            this.aboutUs = aboutUs;
        }

        public int getUpdate_switch() {
            return update_switch;
        }

        public void setUpdate_switch(int update_switch) {
            this.update_switch = update_switch;
        }

        public int getAlipay_switch() {
            return alipay_switch;
        }

        public void setAlipay_switch(int alipay_switch) {
            this.alipay_switch = alipay_switch;
        }

        public String getCustomer_phone() {
            return customer_phone;
        }

        public void setCustomer_phone(String customer_phone) {
            this.customer_phone = customer_phone;
        }

        public String getRegAgreement() {
            return regAgreement;
        }

        public void setRegAgreement(String regAgreement) {
            this.regAgreement = regAgreement;
        }

        public int getThird_login_switch() {
            return third_login_switch;
        }

        public void setThird_login_switch(int third_login_switch) {
            this.third_login_switch = third_login_switch;
        }

        public String getOffcial_website() {
            return offcial_website;
        }

        public void setOffcial_website(String offcial_website) {
            this.offcial_website = offcial_website;
        }

        public String getLegalDeclaration() {
            return legalDeclaration;
        }

        public void setLegalDeclaration(String legalDeclaration) {
            this.legalDeclaration = legalDeclaration;
        }

        public ApkVersionBean getApkVersion() {
            return apkVersion;
        }

        public void setApkVersion(ApkVersionBean apkVersion) {
            this.apkVersion = apkVersion;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public int getQn_switch() {
            return qn_switch;
        }

        public void setQn_switch(int qn_switch) {
            this.qn_switch = qn_switch;
        }

        public int getSharing_switch() {
            return sharing_switch;
        }

        public void setSharing_switch(int sharing_switch) {
            this.sharing_switch = sharing_switch;
        }

        public String getQnUrl() {
            return qnUrl;
        }

        public void setQnUrl(String qnUrl) {
            this.qnUrl = qnUrl;
        }

        public int getWx_switch() {
            return wx_switch;
        }

        public void setWx_switch(int wx_switch) {
            this.wx_switch = wx_switch;
        }

        public String getAppstoreVersion() {
            return appstoreVersion;
        }

        public void setAppstoreVersion(String appstoreVersion) {
            this.appstoreVersion = appstoreVersion;
        }

        public int getJpush_switch() {
            return jpush_switch;
        }

        public void setJpush_switch(int jpush_switch) {
            this.jpush_switch = jpush_switch;
        }

        /**
         * Describes the published package. apkversion is a String, yet it is parsed with
         * Integer.valueOf and compared with the installed versionCode. With "12" against a
         * versionCode of 10 the update screen opens; with "10" it does not. A non-numeric or null
         * value throws and falls into the catch path.
         */
        public static class ApkVersionBean {

            /**
             * Cached as apkUrl only after apkversion has parsed as an integer.
             */
            private String apkurl;
            private String apkversion;
            /**
             * Passed as the "content" extra to the update screen.
             */
            private String detail;

            public String getApkurl() {
                return apkurl;
            }

            public void setApkurl(String apkurl) {
                this.apkurl = apkurl;
            }

            public String getApkversion() {
                return apkversion;
            }

            public void setApkversion(String apkversion) {
                this.apkversion = apkversion;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }
        }
    }
}
