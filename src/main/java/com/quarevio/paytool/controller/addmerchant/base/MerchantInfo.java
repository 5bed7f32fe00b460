/*
 * Defines string keys for the fields of a merchant registration record, one public constant per
 * field, grouped by the form section named in each comment. Almost every value equals both its
 * constant's name and the name of a field in MerchantInfoBean, so a key matches that field by
 * name. The exceptions are MACHINE_TYPE, whose value is "merchant_type", and pmmerId, QNtoken and
 * qnUrl, which have no field in the bean.
 */
package com.quarevio.paytool.controller.addmerchant.base;

/**
 * The class holds only static constants and no instance state, so it is never instantiated;
 * MerchantInfo.rate, for example, is just the string "rate".
 */
public class MerchantInfo {
    //商家id
    public static final String pmmerId = "pmmerId";

    //入账-选择机器类型
    public static final String machineTypeId = "machineTypeId";

    //入账-商家业务类型
    public static final String busType = "busType";
    //入账-卡额度
    public static final String creditCardNum = "creditCardNum";
    //入账-信用卡手机号
    public static final String creditCardPhone = "creditCardPhone";

    //入账-费率
    public static final String rate = "rate";

    //入账-产品id
    public static final String productTypeId = "productTypeId";

    //商家基本信息-营业执照号
    public static final String licenseNum = "licenseNum";
    //商家基本信息-营业执照照片
    public static final String licenseImage = "licenseImage";

    //商家基本信息-商家类型
    public static final String MACHINE_TYPE = "merchant_type";
    //商家基本信息-商家名称
    public static final String companyName = "companyName";
    //商家基本信息-详细地址
    public static final String shopAddress = "shopAddress";

    //商家基本信息-省，城市，区
    public static final String provinceCN = "provinceCN";
    /**
     * City and area names follow the province name. The three Id keys after them hold identifiers
     * for the same shop location, kept apart from the display names.
     */
    public static final String cityCN = "cityCN";
    public static final String areaCN = "areaCN";
    public static final String shopProvinceId = "shopProvinceId";
    public static final String shopCityId = "shopCityId";
    public static final String shopAreaId = "shopAreaId";

    //商家基本信息-经营分类
    public static final String categoryOneId = "categoryOneId";
    public static final String categoryONECN = "categoryONECN";

    //商家经营者证件
    public static final String applicantName = "applicantName";
    public static final String applicantCard = "applicantCard";
    public static final String applicantCardFront = "applicantCardFront";
    public static final String applicantCardReverse = "applicantCardReverse";
    public static final String applicantCardHoldFront = "applicantCardHoldFront";
    //本地的图片
    public static final String applicantCardFrontLocal = "applicantCardFrontLocal";
    /**
     * These Local keys mirror the front, reverse and hand-held front keys above. The hand-held
     * reverse key below has no Local counterpart.
     */
    public static final String applicantCardReverseLocal = "applicantCardReverseLocal";
    public static final String applicantCardHoldFrontLocal = "applicantCardHoldFrontLocal";

    public static final String applicantCardHoldReverse = "applicantCardHoldReverse";

    //商家基本信息-备用手机号
    public static final String reservePhone = "reservePhone";
    //联系方式-商家联系电话
    public static final String busPhone = "busPhone";

    //账户信息
    public static final String bankCardNumber = "bankCardNumber";
    public static final String bankCardImg = "bankCardImg";
    public static final String bankCardImgLocal = "bankCardImgLocal";
    public static final String bankOpenName = "bankOpenName";
    public static final String bankAffiliatedBank = "bankAffiliatedBank";
    public static final String bankAffiliatedBankCN = "bankAffiliatedBankCN";
    /**
     * Bank location repeats the Id and CN pairing for province, city and area under its own keys,
     * separate from the shop location keys.
     */
    public static final String bankProvinceId = "bankProvinceId";
    public static final String bankProvinceCN = "bankProvinceCN";
    public static final String bankCityId = "bankCityId";
    public static final String bankCityCN = "bankCityCN";
    public static final String bankAreaId = "bankAreaId";
    public static final String bankAreaCN = "bankAreaCN";
    public static final String bankAffiliatedBranchBank = "bankAffiliatedBranchBank";
    //选择的支行名称
    public static final String bankAffiliatedBranchBankCN = "bankAffiliatedBranchBankCN";

    //门店信息
    public static final String shopPhoto = "shopPhoto";
    /**
     * Shop and shop-owner photos have no Local variant, unlike the ID card and bank card images.
     */
    public static final String shopUserPhoto = "shopUserPhoto";

    //七牛云token以及上传后的url地址
    public static final String QNtoken = "QNtoken";
    public static final String qnUrl = "qnUrl";

}
