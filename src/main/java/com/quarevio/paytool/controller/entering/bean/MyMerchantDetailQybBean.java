/*
 * Holds a single-record response: a status text, a status code and one nested dataInfo record of
 * 47 fields, mostly text. Unlike the list-based beans beside it, dataInfo here is one object, so
 * getDataInfo returns the record directly. Every member is a plain field with a getter and setter
 * that store and return the value unchanged. Nothing is validated, converted or derived from
 * another field.
 */
package com.quarevio.paytool.controller.entering.bean;

public class MyMerchantDetailQybBean {

    /**
     * sucInfo : 受理成功
     * succeed : 00
     */

    private DataInfoBean dataInfo;
    private String sucInfo;
    private String succeed;

    /**
     * Null until setDataInfo is called, so every read of the nested record needs a null check
     * first.
     */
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

    /**
     * Returned as text; the sample value "00" must be compared as a string, since a numeric parse
     * would lose the leading zero.
     */
    public String getSucceed() {
        return succeed;
    }

    public void setSucceed(String succeed) {
        this.succeed = succeed;
    }

    /**
     * Most fields are Strings, with four exceptions: busType is Object, bindStatus is int, and
     * rate and qybRate are double. The String and Object fields start as null, while the primitive
     * fields start at zero.
     */
    public static class DataInfoBean {

        private String id;
        private String addrDetail;
        private String accNum;
        private String areaCode;
        private String bankCardProvCode;
        private String bankCardCityCode;
        private String bankName;
        private String bankNameBranch;
        private String bankcardID;
        private String bankcardValidityPeroid;
        private String bizScope;
        /**
         * Declared as Object, so the stored value may be of any type. Callers must check or cast
         * what getBusType returns before using it as text or a number.
         */
        private Object busType;
        private String cardHandHoldPhoto;
        private String cardNegativePhoto;
        /**
         * The three photo fields are plain strings, and nothing in this class interprets their
         * content.
         */
        private String cardPositivePhoto;
        private String cityCode;
        /**
         * Kept as text with no parsing, so ordering or comparing these times needs conversion by
         * the caller.
         */
        private String createtime;
        private String idCardNum;
        private String legalcardValidityPeroid;
        private String machineSnCode;
        private String machineTypeCN;
        private String machineTypeId;
        private String mccName;
        /**
         * mccType and customMccType are independent fields with separate accessors. Neither is
         * derived from the other.
         */
        private String mccType;
        private String mercName;
        private String mercNum;
        /**
         * phone and phoneShow are stored separately, so setting one does not update the other.
         */
        private String phone;
        private String phoneShow;
        private String productTypeCN;
        /**
         * As an int it reads 0 when never set, so a missing value cannot be told apart from an
         * explicit 0.
         */
        private int bindStatus;
        /**
         * Each field ending in CN is stored apart from its counterpart without the suffix, and
         * nothing here keeps the two in step.
         */
        private String provCodeCN;
        private String areaCodeCN;
        private String cityCodeCN;
        private String bankCardProvCodeCN;
        private String bankCardCityCodeCN;
        private String customMccTypeCN;
        private String settleName;
        private String customMccType;
        /**
         * Stored as text, and this class enforces no fixed set of allowed values.
         */
        private String status;
        private String reason;
        private String verifyDebitCardNum;
        private String verifyDebitPhoneYL;
        /**
         * Both rate fields use binary floating point, so a value such as 0.1 is not held exactly.
         * Rounding for display or sums is left to the caller, and an unset rate reads 0.0.
         */
        private double rate;
        private double qybRate;
        private String mcc;
        private String qposTerminalNo;
        private String provCode;

        public String getMcc() {
            return mcc;
        }

        public void setMcc(String mcc) {
            this.mcc = mcc;
        }

        public String getQposTerminalNo() {
            return qposTerminalNo;
        }

        public void setQposTerminalNo(String qposTerminalNo) {
            this.qposTerminalNo = qposTerminalNo;
        }

        public String getProvCode() {
            return provCode;
        }

        public void setProvCode(String provCode) {
            this.provCode = provCode;
        }

        public String getId() {
            return id;
        }

        /**
         * Accepts null or empty strings. No format is enforced by this or any other text setter in
         * the record.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getAddrDetail() {
            return addrDetail;
        }

        public void setAddrDetail(String addrDetail) {
            this.addrDetail = addrDetail;
        }

        public String getAccNum() {
            return accNum;
        }

        public void setAccNum(String accNum) {
            this.accNum = accNum;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getBankCardProvCode() {
            return bankCardProvCode;
        }

        public void setBankCardProvCode(String bankCardProvCode) {
            this.bankCardProvCode = bankCardProvCode;
        }

        public String getBankCardCityCode() {
            return bankCardCityCode;
        }

        public void setBankCardCityCode(String bankCardCityCode) {
            this.bankCardCityCode = bankCardCityCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankNameBranch() {
            return bankNameBranch;
        }

        public void setBankNameBranch(String bankNameBranch) {
            this.bankNameBranch = bankNameBranch;
        }

        public String getBankcardID() {
            return bankcardID;
        }

        public void setBankcardID(String bankcardID) {
            this.bankcardID = bankcardID;
        }

        public String getBankcardValidityPeroid() {
            return bankcardValidityPeroid;
        }

        public void setBankcardValidityPeroid(String bankcardValidityPeroid) {
            this.bankcardValidityPeroid = bankcardValidityPeroid;
        }

        public String getBizScope() {
            return bizScope;
        }

        public void setBizScope(String bizScope) {
            this.bizScope = bizScope;
        }

        /**
         * Returns the stored object as is; its runtime type is whatever was last passed to
         * setBusType.
         */
        public Object getBusType() {
            return busType;
        }

        /**
         * Accepts any object, including null, without conversion.
         */
        public void setBusType(Object busType) {
            this.busType = busType;
        }

        public String getCardHandHoldPhoto() {
            return cardHandHoldPhoto;
        }

        public void setCardHandHoldPhoto(String cardHandHoldPhoto) {
            this.cardHandHoldPhoto = cardHandHoldPhoto;
        }

        public String getCardNegativePhoto() {
            return cardNegativePhoto;
        }

        public void setCardNegativePhoto(String cardNegativePhoto) {
            this.cardNegativePhoto = cardNegativePhoto;
        }

        public String getCardPositivePhoto() {
            return cardPositivePhoto;
        }

        public void setCardPositivePhoto(String cardPositivePhoto) {
            this.cardPositivePhoto = cardPositivePhoto;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getIdCardNum() {
            return idCardNum;
        }

        public void setIdCardNum(String idCardNum) {
            this.idCardNum = idCardNum;
        }

        public String getLegalcardValidityPeroid() {
            return legalcardValidityPeroid;
        }

        public void setLegalcardValidityPeroid(String legalcardValidityPeroid) {
            this.legalcardValidityPeroid = legalcardValidityPeroid;
        }

        public String getMachineSnCode() {
            return machineSnCode;
        }

        public void setMachineSnCode(String machineSnCode) {
            this.machineSnCode = machineSnCode;
        }

        public String getMachineTypeCN() {
            return machineTypeCN;
        }

        public void setMachineTypeCN(String machineTypeCN) {
            this.machineTypeCN = machineTypeCN;
        }

        public String getMachineTypeId() {
            return machineTypeId;
        }

        public void setMachineTypeId(String machineTypeId) {
            this.machineTypeId = machineTypeId;
        }

        public String getMccName() {
            return mccName;
        }

        public void setMccName(String mccName) {
            this.mccName = mccName;
        }

        public String getMccType() {
            return mccType;
        }

        public void setMccType(String mccType) {
            this.mccType = mccType;
        }

        public String getMercName() {
            return mercName;
        }

        public void setMercName(String mercName) {
            this.mercName = mercName;
        }

        public String getMercNum() {
            return mercNum;
        }

        public void setMercNum(String mercNum) {
            this.mercNum = mercNum;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhoneShow() {
            return phoneShow;
        }

        public void setPhoneShow(String phoneShow) {
            this.phoneShow = phoneShow;
        }

        public String getProductTypeCN() {
            return productTypeCN;
        }

        public void setProductTypeCN(String productTypeCN) {
            this.productTypeCN = productTypeCN;
        }

        public int getBindStatus() {
            return bindStatus;
        }

        /**
         * Any int is accepted; no range is checked.
         */
        public void setBindStatus(int bindStatus) {
            this.bindStatus = bindStatus;
        }

        public String getProvCodeCN() {
            return provCodeCN;
        }

        public void setProvCodeCN(String provCodeCN) {
            this.provCodeCN = provCodeCN;
        }

        public String getAreaCodeCN() {
            return areaCodeCN;
        }

        public void setAreaCodeCN(String areaCodeCN) {
            this.areaCodeCN = areaCodeCN;
        }

        public String getCityCodeCN() {
            return cityCodeCN;
        }

        public void setCityCodeCN(String cityCodeCN) {
            this.cityCodeCN = cityCodeCN;
        }

        public String getBankCardProvCodeCN() {
            return bankCardProvCodeCN;
        }

        public void setBankCardProvCodeCN(String bankCardProvCodeCN) {
            this.bankCardProvCodeCN = bankCardProvCodeCN;
        }

        public String getBankCardCityCodeCN() {
            return bankCardCityCodeCN;
        }

        public void setBankCardCityCodeCN(String bankCardCityCodeCN) {
            this.bankCardCityCodeCN = bankCardCityCodeCN;
        }

        public String getCustomMccTypeCN() {
            return customMccTypeCN;
        }

        public void setCustomMccTypeCN(String customMccTypeCN) {
            this.customMccTypeCN = customMccTypeCN;
        }

        public String getSettleName() {
            return settleName;
        }

        public void setSettleName(String settleName) {
            this.settleName = settleName;
        }

        public String getCustomMccType() {
            return customMccType;
        }

        public void setCustomMccType(String customMccType) {
            this.customMccType = customMccType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getVerifyDebitCardNum() {
            return verifyDebitCardNum;
        }

        public void setVerifyDebitCardNum(String verifyDebitCardNum) {
            this.verifyDebitCardNum = verifyDebitCardNum;
        }

        public String getVerifyDebitPhoneYL() {
            return verifyDebitPhoneYL;
        }

        public void setVerifyDebitPhoneYL(String verifyDebitPhoneYL) {
            this.verifyDebitPhoneYL = verifyDebitPhoneYL;
        }

        public double getRate() {
            return rate;
        }

        /**
         * Stores the double as given; negative values and NaN are not rejected.
         */
        public void setRate(double rate) {
            this.rate = rate;
        }

        public double getQybRate() {
            return qybRate;
        }

        public void setQybRate(double qybRate) {
            this.qybRate = qybRate;
        }
    }
}
