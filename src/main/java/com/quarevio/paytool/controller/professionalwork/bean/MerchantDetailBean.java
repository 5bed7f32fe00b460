/*
 * Holds a response about one merchant: an outer object with a success flag and message as strings,
 * and one nested DataInfoBean with the merchant's identity documents, shop location, bank account,
 * business category, bound device and fee settings. Each field has a plain getter and setter that
 * store and return the value unchanged; nothing validates, parses, converts or cross-checks
 * values. Many facts appear twice, as an id and a display name or as an image and a Local copy,
 * and each copy is set on its own. Unset fields keep Java defaults: null for strings and the
 * nested bean, and 0 or 0.0 for the number fields.
 */
package com.quarevio.paytool.controller.professionalwork.bean;

public class MerchantDetailBean {

    /**
     * Null until setDataInfo runs, so a response without details leaves getDataInfo returning
     * null.
     */
    private DataInfoBean dataInfo;
    private String sucInfo;
    /**
     * A String flag, so checks on it compare text and must allow for null.
     */
    private String succeed;

    public DataInfoBean getDataInfo() {
        return dataInfo;
    }

    /**
     * Keeps the given reference without copying, so edits through either handle reach the same
     * object.
     */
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
     * Static nested, so it can be built alone; bean property names follow the accessors, so
     * getBusPhone gives busPhone.
     */
    public static class DataInfoBean {

        /**
         * The identity number is kept as text, so letters and leading zeros are stored as
         * received; no length or checksum test is made.
         */
        private String applicantCard;
        private String applicantCardFront;
        /**
         * Each image field and its Local counterpart are set independently: setting
         * applicantCardFront leaves applicantCardFrontLocal unchanged, so code that replaces one
         * must set the other too.
         */
        private String applicantCardFrontLocal;
        private String applicantCardHoldFront;//手持照
        private String applicantCardHoldFrontLocal;//手持照
        private String applicantCardHoldReverse;//手持照
        private String applicantCardReverse;//身份证反面
        private String applicantCardReverseLocal;//身份证反面
        private String applicantName;//姓名
        private String areaCN;//区/县
        /**
         * When unset, the account type reads 0; this class lists no meanings for its values.
         */
        private int bankAccountType;//账户类型
        private String bankAffiliatedBank;//总行
        /**
         * The bank, branch and bank region each come as an id field and a CN display field;
         * nothing links them, so changing one without the other leaves a name that no longer
         * matches its id.
         */
        private String bankAffiliatedBankCN;//总行
        private String bankAffiliatedBranchBank;//支行
        private String bankAffiliatedBranchBankCN;//支行
        private String bankAreaCN;//银行开户地区
        private String bankAreaId;//银行开户地区
        private String bankCardImg;//银行卡照
        private String bankCardImgLocal;//银行卡照
        /**
         * Kept as text because a 19-digit card number can exceed the long maximum of
         * 9223372036854775807, and a double keeps only about 15 to 17 significant digits, so
         * either numeric type could alter it.
         */
        private String bankCardNumber;//银行卡号
        private String bankCityCN;//银行开户城市
        private String bankCityId;//银行开户城市
        private String bankOpenName;//开户名
        private String bankProvinceCN;//银行开户省
        private String bankProvinceId;//银行开户省
        /**
         * When unset, bindStatus reads 0, which is none of the listed codes 1 to 8, so it stays
         * distinguishable from any reported binding state.
         */
        private int bindStatus;//绑定状态 1未绑定 2已绑定 3绑定中 4认证未通过 5审核中 6认证未通过时 ios弹窗点确定  7暂未审核 8审核未通过
        private String busPhone;//商户手机号
        /**
         * When unset, busType reads 0, the same as the not-yet-reviewed code, so a record that was
         * never filled in and one awaiting review look alike.
         */
        private int busType;//审核状态 暂未审核0 待审核1 审核成功2 认证失败3 信息有误4
        private String categoryOneCN;//经营类目一级名
        /**
         * Category ids and names form two levels; each pair is set separately, with no check that
         * the second level belongs to the first.
         */
        private String categoryOneId;//经营类目ID
        private String categoryTwoCN;//经营类目二级名
        private String categoryTwoId;//经营类目ID
        private String cityCN;//市
        private String companyName;//公司名
        /**
         * Credit values are strings while the debit rate debitCardCostRate is a double, so
         * comparing the two needs this one parsed first, and a non-numeric string would fail that
         * parse.
         */
        private String creditCardNum;//信用卡扣数
        private String creditCardPhone;//信用卡预留手机号
        /**
         * Both caps are ints, so a cap with a fractional part cannot be stored; passing 25.5 needs
         * an explicit cast, which truncates it to 25.
         */
        private int debitCardCapping;//借记卡扣率封顶值
        private double debitCardCostRate;//借记卡扣数
        private String id;//商户id
        private String licenseImage;//营业执照
        private String licenseNum;//营业执照号
        private int loanCardCapping;//贷记卡扣率封顶值
        /**
         * The bound device's serial, type id and type name, plus the product type id and name, are
         * five separate fields, each set on its own, so a partial update can leave them describing
         * different devices.
         */
        private String machineSnCode;//绑定机具码
        private String machineTypeCN;//绑定的机具类型名
        private String machineTypeId;//绑定的机具类型ID
        private String mercNo;//商户号
        private String openingPermitImage;//开户许可证照片
        private String productTypeCN;//绑定的产品类型名
        private String productTypeId;//绑定的产品类型ID
        private String provinceCN;//特约商户实名认证省
        /**
         * rate, debitCardCostRate and unionpayRate are doubles: a value such as 0.6 is kept as the
         * nearest binary fraction, and 0.1 + 0.2 gives 0.30000000000000004, so compare with a
         * tolerance and round before showing or summing.
         */
        private double rate;//费率
        /**
         * Null unless set; it is stored apart from bindStatus and busType, so nothing clears it
         * when the status later changes.
         */
        private String reason;//商户认证失败原因
        private String reservePhone;//银行预留手机号
        /**
         * The shop address and the province, city and area ids are stored apart from the display
         * names provinceCN, cityCN and areaCN, with nothing keeping them in line.
         */
        private String shopAddress;//特约商户实名认证地址
        private String shopAreaId;//特约商户实名认证区/县ID
        private String shopCityId;//特约商户实名认证市ID
        private String shopPhoto;//门脸照片
        private String shopProvinceId;//特约商户实名认证省ID
        private String shopUserPhoto;//负责人手持门店照
        private double unionpayRate;//银联扣率
        /**
         * The creation time is a plain string with no parsing, so its format is not checked and
         * sorting by it compares text.
         */
        private String createtime;//创建时间

        public String getMercNo() {
            return mercNo;
        }

        public void setMercNo(String mercNo) {
            this.mercNo = mercNo;
        }

        /**
         * Returns null unless setReason stored a value.
         */
        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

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

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public String getBankAreaId() {
            return bankAreaId;
        }

        public void setBankAreaId(String bankAreaId) {
            this.bankAreaId = bankAreaId;
        }

        public String getCategoryOneId() {
            return categoryOneId;
        }

        public void setCategoryOneId(String categoryOneId) {
            this.categoryOneId = categoryOneId;
        }

        public String getBusPhone() {
            return busPhone;
        }

        public void setBusPhone(String busPhone) {
            this.busPhone = busPhone;
        }

        public String getOpeningPermitImage() {
            return openingPermitImage;
        }

        public void setOpeningPermitImage(String openingPermitImage) {
            this.openingPermitImage = openingPermitImage;
        }

        public String getApplicantCardReverse() {
            return applicantCardReverse;
        }

        public void setApplicantCardReverse(String applicantCardReverse) {
            this.applicantCardReverse = applicantCardReverse;
        }

        public String getBankCardImg() {
            return bankCardImg;
        }

        public void setBankCardImg(String bankCardImg) {
            this.bankCardImg = bankCardImg;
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

        public String getBankCityId() {
            return bankCityId;
        }

        public void setBankCityId(String bankCityId) {
            this.bankCityId = bankCityId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the raw review code with no mapping; callers translate it with the list on the
         * field, taking care with 0 because it is also the default.
         */
        public int getBusType() {
            return busType;
        }

        public void setBusType(int busType) {
            this.busType = busType;
        }

        public String getShopPhoto() {
            return shopPhoto;
        }

        public void setShopPhoto(String shopPhoto) {
            this.shopPhoto = shopPhoto;
        }

        /**
         * Returns the raw binding code; the class offers no helper for its meaning, so each caller
         * maps the numbers itself.
         */
        public int getBindStatus() {
            return bindStatus;
        }

        public void setBindStatus(int bindStatus) {
            this.bindStatus = bindStatus;
        }

        public String getMachineTypeId() {
            return machineTypeId;
        }

        public void setMachineTypeId(String machineTypeId) {
            this.machineTypeId = machineTypeId;
        }

        public String getBankCityCN() {
            return bankCityCN;
        }

        public void setBankCityCN(String bankCityCN) {
            this.bankCityCN = bankCityCN;
        }

        public String getApplicantCardHoldFront() {
            return applicantCardHoldFront;
        }

        public void setApplicantCardHoldFront(String applicantCardHoldFront) {
            this.applicantCardHoldFront = applicantCardHoldFront;
        }

        public String getLicenseNum() {
            return licenseNum;
        }

        public void setLicenseNum(String licenseNum) {
            this.licenseNum = licenseNum;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public String getBankAffiliatedBranchBank() {
            return bankAffiliatedBranchBank;
        }

        public void setBankAffiliatedBranchBank(String bankAffiliatedBranchBank) {
            this.bankAffiliatedBranchBank = bankAffiliatedBranchBank;
        }

        public String getCategoryTwoId() {
            return categoryTwoId;
        }

        public void setCategoryTwoId(String categoryTwoId) {
            this.categoryTwoId = categoryTwoId;
        }

        public String getBankAffiliatedBank() {
            return bankAffiliatedBank;
        }

        public void setBankAffiliatedBank(String bankAffiliatedBank) {
            this.bankAffiliatedBank = bankAffiliatedBank;
        }

        public String getApplicantCard() {
            return applicantCard;
        }

        /**
         * Stores the number as passed, including null or an empty string; no format is enforced.
         */
        public void setApplicantCard(String applicantCard) {
            this.applicantCard = applicantCard;
        }

        public int getBankAccountType() {
            return bankAccountType;
        }

        public void setBankAccountType(int bankAccountType) {
            this.bankAccountType = bankAccountType;
        }

        public String getApplicantCardReverseLocal() {
            return applicantCardReverseLocal;
        }

        public void setApplicantCardReverseLocal(String applicantCardReverseLocal) {
            this.applicantCardReverseLocal = applicantCardReverseLocal;
        }

        public String getReservePhone() {
            return reservePhone;
        }

        public void setReservePhone(String reservePhone) {
            this.reservePhone = reservePhone;
        }

        public String getCategoryOneCN() {
            return categoryOneCN;
        }

        public void setCategoryOneCN(String categoryOneCN) {
            this.categoryOneCN = categoryOneCN;
        }

        public String getCategoryTwoCN() {
            return categoryTwoCN;
        }

        public void setCategoryTwoCN(String categoryTwoCN) {
            this.categoryTwoCN = categoryTwoCN;
        }

        public String getAreaCN() {
            return areaCN;
        }

        public void setAreaCN(String areaCN) {
            this.areaCN = areaCN;
        }

        public String getApplicantCardFrontLocal() {
            return applicantCardFrontLocal;
        }

        public void setApplicantCardFrontLocal(String applicantCardFrontLocal) {
            this.applicantCardFrontLocal = applicantCardFrontLocal;
        }

        public String getBankCardNumber() {
            return bankCardNumber;
        }

        public void setBankCardNumber(String bankCardNumber) {
            this.bankCardNumber = bankCardNumber;
        }

        public String getBankOpenName() {
            return bankOpenName;
        }

        public void setBankOpenName(String bankOpenName) {
            this.bankOpenName = bankOpenName;
        }

        public String getApplicantCardHoldFrontLocal() {
            return applicantCardHoldFrontLocal;
        }

        public void setApplicantCardHoldFrontLocal(String applicantCardHoldFrontLocal) {
            this.applicantCardHoldFrontLocal = applicantCardHoldFrontLocal;
        }

        public double getDebitCardCostRate() {
            return debitCardCostRate;
        }

        /**
         * Accepts any double, including negatives or NaN, because no range is checked.
         */
        public void setDebitCardCostRate(double debitCardCostRate) {
            this.debitCardCostRate = debitCardCostRate;
        }

        public String getBankAffiliatedBankCN() {
            return bankAffiliatedBankCN;
        }

        public void setBankAffiliatedBankCN(String bankAffiliatedBankCN) {
            this.bankAffiliatedBankCN = bankAffiliatedBankCN;
        }

        public double getRate() {
            return rate;
        }

        /**
         * Takes the rate as given; this class does not fix whether it is a fraction or a
         * percentage, so 0.6 and 0.006 are both accepted.
         */
        public void setRate(double rate) {
            this.rate = rate;
        }

        public String getMachineSnCode() {
            return machineSnCode;
        }

        public void setMachineSnCode(String machineSnCode) {
            this.machineSnCode = machineSnCode;
        }

        public String getBankProvinceId() {
            return bankProvinceId;
        }

        public void setBankProvinceId(String bankProvinceId) {
            this.bankProvinceId = bankProvinceId;
        }

        public String getProvinceCN() {
            return provinceCN;
        }

        public void setProvinceCN(String provinceCN) {
            this.provinceCN = provinceCN;
        }

        public String getProductTypeCN() {
            return productTypeCN;
        }

        public void setProductTypeCN(String productTypeCN) {
            this.productTypeCN = productTypeCN;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getBankProvinceCN() {
            return bankProvinceCN;
        }

        public void setBankProvinceCN(String bankProvinceCN) {
            this.bankProvinceCN = bankProvinceCN;
        }

        public double getUnionpayRate() {
            return unionpayRate;
        }

        public void setUnionpayRate(double unionpayRate) {
            this.unionpayRate = unionpayRate;
        }

        public String getProductTypeId() {
            return productTypeId;
        }

        public void setProductTypeId(String productTypeId) {
            this.productTypeId = productTypeId;
        }

        public String getMachineTypeCN() {
            return machineTypeCN;
        }

        public void setMachineTypeCN(String machineTypeCN) {
            this.machineTypeCN = machineTypeCN;
        }

        public String getBankCardImgLocal() {
            return bankCardImgLocal;
        }

        /**
         * Only updates the Local copy; bankCardImg keeps its old value.
         */
        public void setBankCardImgLocal(String bankCardImgLocal) {
            this.bankCardImgLocal = bankCardImgLocal;
        }

        public String getApplicantCardFront() {
            return applicantCardFront;
        }

        public void setApplicantCardFront(String applicantCardFront) {
            this.applicantCardFront = applicantCardFront;
        }

        public String getShopUserPhoto() {
            return shopUserPhoto;
        }

        public void setShopUserPhoto(String shopUserPhoto) {
            this.shopUserPhoto = shopUserPhoto;
        }

        public String getCityCN() {
            return cityCN;
        }

        public void setCityCN(String cityCN) {
            this.cityCN = cityCN;
        }

        public String getBankAffiliatedBranchBankCN() {
            return bankAffiliatedBranchBankCN;
        }

        public void setBankAffiliatedBranchBankCN(String bankAffiliatedBranchBankCN) {
            this.bankAffiliatedBranchBankCN = bankAffiliatedBranchBankCN;
        }

        public int getDebitCardCapping() {
            return debitCardCapping;
        }

        /**
         * Takes an int, so callers holding a decimal cap must convert it first, losing any
         * fraction.
         */
        public void setDebitCardCapping(int debitCardCapping) {
            this.debitCardCapping = debitCardCapping;
        }

        public String getBankAreaCN() {
            return bankAreaCN;
        }

        public void setBankAreaCN(String bankAreaCN) {
            this.bankAreaCN = bankAreaCN;
        }

        public int getLoanCardCapping() {
            return loanCardCapping;
        }

        public void setLoanCardCapping(int loanCardCapping) {
            this.loanCardCapping = loanCardCapping;
        }

        public String getLicenseImage() {
            return licenseImage;
        }

        public void setLicenseImage(String licenseImage) {
            this.licenseImage = licenseImage;
        }

        public String getApplicantCardHoldReverse() {
            return applicantCardHoldReverse;
        }

        public void setApplicantCardHoldReverse(String applicantCardHoldReverse) {
            this.applicantCardHoldReverse = applicantCardHoldReverse;
        }
    }
}
