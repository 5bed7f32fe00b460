/*
 * Holds a three-level record: an outer object with two status strings and a DataInfoBean, which
 * carries a step counter and an HkMerchantInfo holding shop, location, applicant, card and account
 * fields. Every member is a private field behind a plain getter and setter pair, with no
 * validation, defaulting or copying, so each getter returns exactly the reference or value last
 * set. Callers reach the merchant fields by calling getDataInfo() and then getHkMerchantInfo().
 * Either call returns null until its setter has run, so chained calls need null checks, and
 * nothing here enforces an order of calls.
 */
package com.quarevio.paytool.controller.addmerchantperson.bean;

public class HkMerchantInfoBean {

    /**
     * Stays null until setDataInfo is called, and getDataInfo does not create a DataInfoBean on
     * demand, so getDataInfo().getStep() throws NullPointerException on a freshly built instance.
     */
    private DataInfoBean dataInfo;
    /**
     * Both status values are kept as raw strings; no method here parses or compares them, so any
     * success or failure meaning has to be decided by the caller.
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
     * Static nested type, so it can be built with new HkMerchantInfoBean.DataInfoBean() without an
     * outer instance; it is a separate type from the DataInfoBean classes nested in the other
     * beans of this package, even though the simple name matches.
     */
    public static class DataInfoBean {

        /**
         * Primitive int, so an unset step reads as 0 rather than null; it is independent of the
         * step field inside HkMerchantInfo, and setting one never changes the other.
         */
        private int step;
        private HkMerchantInfo hkMerchantInfo;

        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public HkMerchantInfo getHkMerchantInfo() {
            return hkMerchantInfo;
        }

        public void setHkMerchantInfo(HkMerchantInfo hkMerchantInfo) {
            this.hkMerchantInfo = hkMerchantInfo;
        }

        /**
         * Flat holder for the merchant details; each getter and setter touches only its own field,
         * so partial population is allowed, and unset fields read as null (or 0 for step).
         */
        public static class HkMerchantInfo {

            private String creditCardPhone;
            private String shopCityId;
            private String companyName;
            private String shopProvinceId;
            private String shopAreaName;
            private String shopName;
            /**
             * Fields declared as Object, such as this one and the other acct, bank and brnk
             * fields, accept a value of any type, so code reading them must check or cast the
             * runtime type, while the String-typed fields reject anything but strings at compile
             * time.
             */
            private Object acctProvince;
            private String shopAddress;
            private Object acctCityName;
            private Object acctPhone;
            private Object brnkName;
            private String pmmerId;
            private Object acctNo;
            private String creditCardNum;
            private String shopAreaId;
            private Object acctBnk;
            private String id;
            private Object acctProvinceName;
            private Object bankCode;
            private String shopProvinceName;
            private Object brnkCode;
            private String applicantName;
            private Object acctName;
            private Object acctCountyName;
            private String regAccno;
            private String applicantCard;
            private String shopCityName;
            /**
             * Second step counter, separate from DataInfoBean.step; with both at their default
             * each reads 0, and a caller that runs only DataInfoBean.setStep(2) still reads 0 from
             * this one.
             */
            private int step;

            public String getCreditCardPhone() {
                return creditCardPhone;
            }

            public void setCreditCardPhone(String creditCardPhone) {
                this.creditCardPhone = creditCardPhone;
            }

            public String getShopCityId() {
                return shopCityId;
            }

            public void setShopCityId(String shopCityId) {
                this.shopCityId = shopCityId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getShopProvinceId() {
                return shopProvinceId;
            }

            public void setShopProvinceId(String shopProvinceId) {
                this.shopProvinceId = shopProvinceId;
            }

            public String getShopAreaName() {
                return shopAreaName;
            }

            public void setShopAreaName(String shopAreaName) {
                this.shopAreaName = shopAreaName;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public Object getAcctProvince() {
                return acctProvince;
            }

            public void setAcctProvince(Object acctProvince) {
                this.acctProvince = acctProvince;
            }

            public String getShopAddress() {
                return shopAddress;
            }

            public void setShopAddress(String shopAddress) {
                this.shopAddress = shopAddress;
            }

            public Object getAcctCityName() {
                return acctCityName;
            }

            public void setAcctCityName(Object acctCityName) {
                this.acctCityName = acctCityName;
            }

            public Object getAcctPhone() {
                return acctPhone;
            }

            public void setAcctPhone(Object acctPhone) {
                this.acctPhone = acctPhone;
            }

            public Object getBrnkName() {
                return brnkName;
            }

            public void setBrnkName(Object brnkName) {
                this.brnkName = brnkName;
            }

            public String getPmmerId() {
                return pmmerId;
            }

            public void setPmmerId(String pmmerId) {
                this.pmmerId = pmmerId;
            }

            public Object getAcctNo() {
                return acctNo;
            }

            public void setAcctNo(Object acctNo) {
                this.acctNo = acctNo;
            }

            public String getCreditCardNum() {
                return creditCardNum;
            }

            public void setCreditCardNum(String creditCardNum) {
                this.creditCardNum = creditCardNum;
            }

            public String getShopAreaId() {
                return shopAreaId;
            }

            public void setShopAreaId(String shopAreaId) {
                this.shopAreaId = shopAreaId;
            }

            public Object getAcctBnk() {
                return acctBnk;
            }

            public void setAcctBnk(Object acctBnk) {
                this.acctBnk = acctBnk;
            }

            public String getId() {
                return id;
            }

            /**
             * Plain String id with no format check; both an empty string and null are stored as
             * given.
             */
            public void setId(String id) {
                this.id = id;
            }

            public Object getAcctProvinceName() {
                return acctProvinceName;
            }

            public void setAcctProvinceName(Object acctProvinceName) {
                this.acctProvinceName = acctProvinceName;
            }

            public Object getBankCode() {
                return bankCode;
            }

            public void setBankCode(Object bankCode) {
                this.bankCode = bankCode;
            }

            public String getShopProvinceName() {
                return shopProvinceName;
            }

            public void setShopProvinceName(String shopProvinceName) {
                this.shopProvinceName = shopProvinceName;
            }

            public Object getBrnkCode() {
                return brnkCode;
            }

            public void setBrnkCode(Object brnkCode) {
                this.brnkCode = brnkCode;
            }

            public String getApplicantName() {
                return applicantName;
            }

            public void setApplicantName(String applicantName) {
                this.applicantName = applicantName;
            }

            public Object getAcctName() {
                return acctName;
            }

            public void setAcctName(Object acctName) {
                this.acctName = acctName;
            }

            public Object getAcctCountyName() {
                return acctCountyName;
            }

            public void setAcctCountyName(Object acctCountyName) {
                this.acctCountyName = acctCountyName;
            }

            public String getRegAccno() {
                return regAccno;
            }

            public void setRegAccno(String regAccno) {
                this.regAccno = regAccno;
            }

            public String getApplicantCard() {
                return applicantCard;
            }

            public void setApplicantCard(String applicantCard) {
                this.applicantCard = applicantCard;
            }

            public String getShopCityName() {
                return shopCityName;
            }

            public void setShopCityName(String shopCityName) {
                this.shopCityName = shopCityName;
            }

            public int getStep() {
                return step;
            }

            /**
             * Stores the int as given with no range check, so negative values are kept.
             */
            public void setStep(int step) {
                this.step = step;
            }
        }
    }

}
