/*
 * Holds one merchant registration record as plain String fields: entry settings, business details,
 * operator ID photos, bank account and shop photos. Extending LitePal's LitePalSupport lets the
 * record be saved to and loaded from the local SQLite database, with the fields serving as
 * columns. Implementing Serializable lets it be written as a Java object stream. Setters store
 * whatever they receive without checks, so any field may be null or empty, and numbers such as the
 * rate or card limit stay as text.
 */
package com.quarevio.paytool.controller.addmerchant.base;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * renaming a field changes that id and breaks reading older serialized copies. Renaming a field
 * also changes the column LitePal maps it to.
 */
public class MerchantInfoBean extends LitePalSupport implements Serializable {

    //入账-选择机器类型
    private String machineTypeId;
    //入账-费率
    private String rate;
    //入账-卡额度
    private String creditCardNum;
    //入账-信用卡手机号
    private String creditCardPhone;
    //入账-商家业务类型
    private String busType;
    //入账-产品id
    private String productTypeId;

    //商家基本信息-营业执照号
    private String licenseNum;
    //营业执照照片
    private String licenseImage;
    //商家名称
    private String companyName;
    //详细地址
    private String shopAddress;
    //省，城市，区
    private String provinceCN;
    /**
     * Province, city and area are held twice, as CN names and as Id values. Nothing here keeps the
     * two in step, so changing one without the other leaves them mismatched.
     */
    private String cityCN;
    private String areaCN;
    private String shopProvinceId;
    private String shopCityId;
    private String shopAreaId;
    //经营分类
    private String categoryOneId;
    /**
     * This is the display name for the category in categoryOneId. The two are set by separate
     * setters and are not linked.
     */
    private String categoryONECN;

    //商家经营者证件
    //姓名
    private String applicantName;
    //证件号码
    private String applicantCard;
    //证件正面照
    private String applicantCardFront;
    //证件反面照
    private String applicantCardReverse;
    //手持证件照
    private String applicantCardHoldFront;
    //本地的图片
    private String applicantCardFrontLocal;
    /**
     * Each Local field pairs with the uploaded photo field of the same name without the suffix.
     * applicantCardHoldReverse below has no Local partner.
     */
    private String applicantCardReverseLocal;
    private String applicantCardHoldFrontLocal;
    private String applicantCardHoldReverse;

    //商家基本信息-备用手机号
    private String reservePhone;
    //联系方式-商家联系电话
    private String busPhone;

    //账户信息
    private String bankCardNumber;
    /**
     * The bank card image also has a Local companion. The bank location repeats the shop
     * location's CN name and Id pattern in its own fields.
     */
    private String bankCardImg;
    private String bankCardImgLocal;
    private String bankOpenName;
    private String bankAffiliatedBank;
    private String bankAffiliatedBankCN;
    private String bankProvinceCN;
    private String bankCityCN;
    private String bankAreaCN;
    private String bankProvinceId;
    private String bankCityId;
    private String bankAreaId;
    /**
     * The branch is stored both as bankAffiliatedBranchBank and as its display name
     * bankAffiliatedBranchBankCN, matching the bankAffiliatedBank and bankAffiliatedBankCN pair
     * above.
     */
    private String bankAffiliatedBranchBank;
    //选择的支行名称
    private String bankAffiliatedBranchBankCN;

    //门店信息
    //门店照片
    private String shopPhoto;
    //门店负责人照片
    private String shopUserPhoto;

    /**
     * The public no-argument constructor leaves every field null. LitePal creates instances
     * reflectively when it loads rows, which needs this constructor.
     */
    public MerchantInfoBean() {
    }

    /**
     * The card limit is text, so an input such as "50000" is stored exactly as typed. Any numeric
     * parsing happens wherever getCreditCardNum is read.
     */
    public void setCreditCardNum(String creditCardNum) {
        this.creditCardNum = creditCardNum;
    }

    public void setCreditCardPhone(String creditCardPhone) {
        this.creditCardPhone = creditCardPhone;
    }

    public String getCreditCardNum() {
        return creditCardNum;
    }

    public String getCreditCardPhone() {
        return creditCardPhone;
    }

    /**
     * The rate is also a String, so "0.6" and "0.60" are stored as different values. No rounding
     * or range check happens here.
     */
    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRate() {
        return rate;
    }

    public void setMachineTypeId(String machineTypeId) {
        this.machineTypeId = machineTypeId;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setBusPhone(String busPhone) {
        this.busPhone = busPhone;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public void setApplicantCard(String applicantCard) {
        this.applicantCard = applicantCard;
    }

    public void setApplicantCardFront(String applicantCardFront) {
        this.applicantCardFront = applicantCardFront;
    }

    public void setApplicantCardReverse(String applicantCardReverse) {
        this.applicantCardReverse = applicantCardReverse;
    }

    public void setApplicantCardHoldFront(String applicantCardHoldFront) {
        this.applicantCardHoldFront = applicantCardHoldFront;
    }

    /**
     * Setting a Local path does not touch the matching uploaded field, so the two can disagree
     * until both are set.
     */
    public void setApplicantCardFrontLocal(String applicantCardFrontLocal) {
        this.applicantCardFrontLocal = applicantCardFrontLocal;
    }

    public void setApplicantCardReverseLocal(String applicantCardReverseLocal) {
        this.applicantCardReverseLocal = applicantCardReverseLocal;
    }

    public void setApplicantCardHoldFrontLocal(String applicantCardHoldFrontLocal) {
        this.applicantCardHoldFrontLocal = applicantCardHoldFrontLocal;
    }

    public void setApplicantCardHoldReverse(String applicantCardHoldReverse) {
        this.applicantCardHoldReverse = applicantCardHoldReverse;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public void setProvinceCN(String provinceCN) {
        this.provinceCN = provinceCN;
    }

    public void setCityCN(String cityCN) {
        this.cityCN = cityCN;
    }

    public void setAreaCN(String areaCN) {
        this.areaCN = areaCN;
    }

    public void setShopProvinceId(String shopProvinceId) {
        this.shopProvinceId = shopProvinceId;
    }

    public void setShopCityId(String shopCityId) {
        this.shopCityId = shopCityId;
    }

    public void setShopAreaId(String shopAreaId) {
        this.shopAreaId = shopAreaId;
    }

    public void setCategoryOneId(String categoryOneId) {
        this.categoryOneId = categoryOneId;
    }

    public void setCategoryONECN(String categoryONECN) {
        this.categoryONECN = categoryONECN;
    }

    /**
     * bankCardImg and bankCardImgLocal are set independently, like the applicant photo pairs.
     */
    public void setBankCardImg(String bankCardImg) {
        this.bankCardImg = bankCardImg;
    }

    public void setBankCardImgLocal(String bankCardImgLocal) {
        this.bankCardImgLocal = bankCardImgLocal;
    }

    public void setBankOpenName(String bankOpenName) {
        this.bankOpenName = bankOpenName;
    }

    /**
     * The card number is kept exactly as given, so any spaces or separators in the input remain in
     * the stored value.
     */
    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBankAffiliatedBank(String bankAffiliatedBank) {
        this.bankAffiliatedBank = bankAffiliatedBank;
    }

    public void setBankAffiliatedBankCN(String bankAffiliatedBankCN) {
        this.bankAffiliatedBankCN = bankAffiliatedBankCN;
    }

    public void setBankProvinceCN(String bankProvinceCN) {
        this.bankProvinceCN = bankProvinceCN;
    }

    public void setBankCityCN(String bankCityCN) {
        this.bankCityCN = bankCityCN;
    }

    public void setBankAreaCN(String bankAreaCN) {
        this.bankAreaCN = bankAreaCN;
    }

    public void setBankProvinceId(String bankProvinceId) {
        this.bankProvinceId = bankProvinceId;
    }

    public void setBankCityId(String bankCityId) {
        this.bankCityId = bankCityId;
    }

    public void setBankAreaId(String bankAreaId) {
        this.bankAreaId = bankAreaId;
    }

    public void setBankAffiliatedBranchBank(String bankAffiliatedBranchBank) {
        this.bankAffiliatedBranchBank = bankAffiliatedBranchBank;
    }

    /**
     * The branch name is set apart from the branch value, so a caller changing the branch must
     * also set this to keep them consistent.
     */
    public void setBankAffiliatedBranchBankCN(String bankAffiliatedBranchBankCN) {
        this.bankAffiliatedBranchBankCN = bankAffiliatedBranchBankCN;
    }

    public void setShopPhoto(String shopPhoto) {
        this.shopPhoto = shopPhoto;
    }

    public void setShopUserPhoto(String shopUserPhoto) {
        this.shopUserPhoto = shopUserPhoto;
    }

    public void setLicenseImage(String licenseImage) {
        this.licenseImage = licenseImage;
    }

    public void setLicenseNum(String licenseNum) {
        this.licenseNum = licenseNum;
    }

    public void setReservePhone(String reservePhone) {
        this.reservePhone = reservePhone;
    }

    /**
     * Getters return the stored reference directly, which is null if the setter was never called
     * or was passed null.
     */
    public String getMachineTypeId() {
        return machineTypeId;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public String getBusType() {
        return busType;
    }

    public String getBusPhone() {
        return busPhone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public String getApplicantCard() {
        return applicantCard;
    }

    public String getApplicantCardFront() {
        return applicantCardFront;
    }

    public String getApplicantCardReverse() {
        return applicantCardReverse;
    }

    public String getApplicantCardHoldFront() {
        return applicantCardHoldFront;
    }

    public String getApplicantCardFrontLocal() {
        return applicantCardFrontLocal;
    }

    public String getApplicantCardReverseLocal() {
        return applicantCardReverseLocal;
    }

    public String getApplicantCardHoldFrontLocal() {
        return applicantCardHoldFrontLocal;
    }

    public String getApplicantCardHoldReverse() {
        return applicantCardHoldReverse;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getProvinceCN() {
        return provinceCN;
    }

    public String getCityCN() {
        return cityCN;
    }

    public String getAreaCN() {
        return areaCN;
    }

    public String getShopProvinceId() {
        return shopProvinceId;
    }

    public String getShopCityId() {
        return shopCityId;
    }

    public String getShopAreaId() {
        return shopAreaId;
    }

    public String getCategoryOneId() {
        return categoryOneId;
    }

    public String getCategoryONECN() {
        return categoryONECN;
    }

    public String getBankCardImg() {
        return bankCardImg;
    }

    /**
     * This returns the Local companion of bankCardImg. Which of the two a reader uses is up to the
     * caller.
     */
    public String getBankCardImgLocal() {
        return bankCardImgLocal;
    }

    public String getBankOpenName() {
        return bankOpenName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankAffiliatedBank() {
        return bankAffiliatedBank;
    }

    public String getBankAffiliatedBankCN() {
        return bankAffiliatedBankCN;
    }

    public String getBankProvinceCN() {
        return bankProvinceCN;
    }

    public String getBankCityCN() {
        return bankCityCN;
    }

    public String getBankAreaCN() {
        return bankAreaCN;
    }

    public String getBankProvinceId() {
        return bankProvinceId;
    }

    public String getBankCityId() {
        return bankCityId;
    }

    public String getBankAreaId() {
        return bankAreaId;
    }

    public String getBankAffiliatedBranchBank() {
        return bankAffiliatedBranchBank;
    }

    public String getBankAffiliatedBranchBankCN() {
        return bankAffiliatedBranchBankCN;
    }

    public String getShopPhoto() {
        return shopPhoto;
    }

    public String getShopUserPhoto() {
        return shopUserPhoto;
    }

    public String getLicenseImage() {
        return licenseImage;
    }

    public String getLicenseNum() {
        return licenseNum;
    }

    /**
     * Counting setters and getters across the class, each of the 45 fields has exactly one getter
     * and one setter.
     */
    public String getReservePhone() {
        return reservePhone;
    }

}
