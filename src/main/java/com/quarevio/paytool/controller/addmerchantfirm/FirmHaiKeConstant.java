/*
 * Declares flat string constants naming the fields of a direct-signed merchant application:
 * applicant and merchant identity, three location groups (merchant province/city/area codes, bank
 * account province/city/area codes, shop province/city/area names), settlement bank account,
 * contact and legal-person details, rate, device and product choices, licence and ID numbers with
 * validity periods, and photo URLs. Each value is the constant's name in lower camel case with the
 * firm prefix. For example, FIRMLINKNO holds "firmLinkNo". Changing a value therefore changes the
 * string every user of that constant stores or reads under.
 */
package com.quarevio.paytool.controller.addmerchantfirm;

/**
 * Description : 直签商户信息常量；
 */
public class FirmHaiKeConstant {
    /** 申请编号 */
    public static final String FIRMLINKNO = "firmLinkNo";

    /** 申请人 */
    public static final String FIRMPROPOSER = "firmProposer";

    /** 商户名称 */
    public static final String FIRMMERCNAME = "firmMercName";

    /** 商户类型 */
    public static final String FIRMMERCTYPE = "firmMercType";

    /** 实名（法人）*/
    public static final String FIRMREALNAME = "firmRealName";

    /** 商户所在省 */
    public static final String FIRMPROVCODE = "firmProvCode";

    /** 商户所在地市 */
    public static final String FIRMCITYCODE = "firmCityCode";

    /** 商户所在地区 */
    public static final String FIRMAREACODE = "firmAreaCode";

    /** 商户详细地址 */
    public static final String FIRMADDRESS = "firmAddress";

    /** 经营范围 */
    public static final String FIRMMCCCODE = "firmMccCode";

    /**
     * Readable-name key for the business scope. The scope is split into the code key above and
     * this separate name key, so code and name are stored under different strings.
     */
    public static final String FIRMMCCNAME = "firmMccName";

    /** 银行账户类型 */
    public static final String FIRMACCTYPECODE = "firmAccTypeCode";

    /**
     * Readable-name key for the bank account type. It pairs with FIRMACCTYPECODE just above in the
     * same code-plus-name split used for the business scope.
     */
    public static final String FIRMACCTYPENAME = "firmAccTypeName";

    /** 银行名称 */
    public static final String FIRMBANKNAME = "firmBankName";

    /** 银行开户支行 */
    public static final String FIRMBANKNAMEBRANCH = "firmBankNameBranch";

    /** 银行开户卡号 */
    public static final String FIRMACCNUM = "firmAccNum";

    /** 账户开户名 */
    public static final String FIRMACCNAME = "firmAccName";

    /** 联系人 */
    public static final String FIRMLINKPERSON = "firmLinkPerson";

    /** 联系电话 */
    public static final String FIRMLINKPHONE = "firmLinkPhone";

    /** 是否法人结算 */
    public static final String FIRMISLEGALSETTLE = "firmIsLegalSettle";

    /** 法人 */
    public static final String FIRMLEGALPERSON = "firmLegalPerson";

    /** 法人手机号 */
    public static final String FIRMLEGALPHONE = "firmLegalPhone";

    /** 费率 */
    public static final String FIRMRATE = "firmRate";

    /** 机具型号ID */
    public static final String FIRMMACHINETYPEID = "firmMachineTypeId";

    /** 产品ID */
    public static final String FIRMPRODUCTID = "firmProductId";

    /** 结算方式 */
    public static final String FIRMSETTLEWAY = "firmSettleWay";

    /** 结算卡银行编码 */
    public static final String FIRMBANKCODE = "firmBankCode";

    /** 结算卡手机号 */
    public static final String FIRMBANKCARDPHONE = "firmBankcardPhone";

    /** 结算证件有效期 */
    public static final String FIRMBANKCARDIDCARDVALIDITYPEROID = "firmBankcardIdCardValidityPeroid";

    /** 营业执照号 */
    public static final String FIRMBUSLICENSENO = "firmBusLicenseNo";

    /** 营业执照有效期 */
    public static final String FIRMBUSLICENSEVALIDITYPEROID = "firmBusLicenseValidityPeroid";

    /** 身份证号 */
    public static final String FIRMIDCARDNUM = "firmIdCardNum";

    /** 身份证号有效期 */
    public static final String FIRMIDCARDVALIDITYPEROID = "firmIdCardValidityPeroid";

    /** 商户终端号 */
    public static final String FIRMTERMINALSEQNUM = "firmTerminalSeqNum";

    /** 银行账户所在省 */
    public static final String FIRMBANKPROVCODE = "firmBankProvCode";

    /** 银行账户所在市 */
    public static final String FIRMBANKCITYCODE = "firmBankCityCode";

    /** 银行账户所在区 */
    public static final String FIRMBANKAREACODE = "firmBankAreaCode";

    /** 身份证正面照 */
    public static final String FIRMIDCARDFRONTURL = "firmIdCardFrontUrl";

    /** 身份证反面照 */
    public static final String FIRMIDCARDBACKURL = "firmIdCardBackUrl";

    /** 合影照 */
    public static final String FIRMGROUPPHOTOURL = "firmGroupPhotoUrl";

    /** 门头照 */
    public static final String FIRMDOORHEADERPHOTOURL = "firmDoorHeaderPhotoUrl";

    /** 经营范围照 */
    public static final String FIRMBUSINESSSCOPEFRONTPHOTOURL = "firmBusinessScopeFrontPhotoUrl";

    /** 经营场地照 */
    public static final String FIRMBUSINESSPLACEPHOTOURL = "firmBusinessPlacePhotoUrl";

    /** 银行卡正面照 */
    public static final String FIRMIMGBANKCARD = "firmImgBankcard";

    /** 其他身份证件 */
    public static final String FIRMOTHERIDCARD = "firmOtherIdCard";

    /** 店铺所在省 */
    public static final String FIRMSHOPPROVINCECN = "firmShopProvinceCN";

    /** 店铺所在市 */
    public static final String FIRMSHOPCITYCN = "firmShopCityCN";

    /** 店铺所在区 */
    public static final String FIRMSHOPAREACN = "firmShopAreaCN";

    /**
     * Detailed address key that follows the shop province, city and area name keys. It is a
     * distinct string from FIRMADDRESS, which sits with the merchant's province, city and area
     * code keys, so the two are not interchangeable.
     */
    public static final String FIRMADDRDETAIL = "firmAddrDetail";
}
