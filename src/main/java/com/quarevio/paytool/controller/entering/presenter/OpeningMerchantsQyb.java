/*
 * Holds the string keys used as parameter names for merchant onboarding submission data, plus
 * three keys for locally stored photo paths. The class has no methods or state, so the constants
 * are read statically. Every constant's value equals its own name except BUSINESS_SCOPE_CODE,
 * whose value is lowercase with underscores.
 */
package com.quarevio.paytool.controller.entering.presenter;

public class OpeningMerchantsQyb {
    //提交进件数据参数
    public static final  String mercName="mercName";//进件名称 ：机具+MCC+成长通道+交易卡号
    public static final  String bizScope="bizScope";//业务范围：新青云交易网关;IVA收单平台-cbt;IQC收单平台-dtzf;新启真平台-qposzf
    public static final  String customMccType="customMccType";//客户经营类型：零售商户、批发商户、餐饮服务、娱乐服务、广告服务、文化/传媒、教育服务、房地产、金融业、居民服务、生活/养老护理、物业管理、活动/赛事组织、规划/设计服务、农/林/牧/渔业、交通运输/仓储/邮政、电力/热力/燃气/自来水生产供应业、互联网和计算机服务、建筑/工程/装饰、科技、商务/法律/认证/咨询、批发、代理、物业、酒店等生活和商务服务业、电信/互联网/IT、电子/电器制造、公用事业、化工/石化、汽车、商务服务、贸易/批发/零售/租赁/电商、政府/非营利组织、保险业/银行、百货/超市/便利店、医药/医疗、学术/机构科研/培训/教育、传播/文化/体育/娱乐、综合/其他
    public static final  String customMccTypeCN="customMccTypeCN";//客户经营类型中文名称
    public static final  String qposRate="qposRate";//成长通道 刷卡费率 协议返点
    public static final  String verifyDebitCardNum="verifyDebitCardNum";//交易卡号
    public static final  String qposRateCode="qposRateCode";//刷卡费率（成长通道）STD1 二级pos费率 STDA 三级pos费率
    public static final  String qposSettleWay="qposSettleWay";//成长通道 结算方式 (D0 T1)
    public static final  String productTypeIdQyp="productTypeIdQyp";//新青云产品类型:01百元以下产品,02百元以上产品,03 金属瑶控
    public static final  String machineTypeIdQyp="machineTypeIdQyp";//新青云机具型号：瑶控1,瑶控2...
    public static final  String mccType="mccType";//MCC类型

    public static final  String mcc="mcc";//业务类型
    public static final  String legalcardValidityPeroid="legalcardValidityPeroid";//证件号码有限期
    /**
     * provCode, cityCode and areaCode describe the business location at three levels, while
     * bankCardProvCode and bankCardCityCode below describe the bank location at only two.
     */
    public static final  String provCode="provCode";//省份代号
    public static final  String cityCode="cityCode";//市级代号
    public static final  String areaCode="areaCode";//县级代号
    public static final  String addrDetail="addrDetail";//经营地址
    public static final  String bankCardCityCode="bankCardCityCode";//开户行地区带号
    public static final  String bankCardProvCode="bankCardProvCode";//开户行省带号

    public static final  String bankNameBranchNo="bankNameBranchNo";//联行号
    public static final  String bankName="bankName";//银行名称 ：根据是否是对公账户，进行选择性传递
    public static final  String bankNameBranch="bankNameBranch";//银行所在支行
    public static final  String accNum="accNum";//支行账号
    public static final  String settleName="settleName";//开户行名称
    public static final  String phoneQyp="phoneQyp";
    /**
     * This is the only key whose value differs from its constant name, so the literal text
     * BUSINESS_SCOPE_CODE would not match the value "business_scope_code"; refer to the constant
     * rather than retyping the name.
     */
    public static final  String BUSINESS_SCOPE_CODE="business_scope_code";//经营范围
    public static final  String phoneShow="phoneShow";//手机办理认证协议页面
    public static final  String bankNameBranchCode="bankNameBranchCode";//开户名称,公私对公联行号
    public static final  String bankcardID="bankcardID";//银行ID

    /**
     * Each of these three photo keys pairs with a key further down that has the same name plus a
     * Local suffix.
     */
    public static final  String cardPositivePhoto="cardPositivePhoto";//身份证正面照
    public static final  String cardNegativePhoto="cardNegativePhoto";//身份证反面照
    public static final  String cardHandHoldPhoto="cardHandHoldPhoto";//手持照片
    public static final  String verifyDebitPhoneYL="verifyDebitPhoneYL";//银联卡预留手机号

    //本地图片地址
    public static final  String  cardPositivePhotoLocal="cardPositivePhotoLocal";//身份证正面照本地地址
    public static final  String  cardNegativePhotoLocal="cardNegativePhotoLocal";//身份证反面照本地地址
    public static final  String  cardHandHoldPhotoLocal="cardHandHoldPhotoLocal";//手持照片本地地址



}
