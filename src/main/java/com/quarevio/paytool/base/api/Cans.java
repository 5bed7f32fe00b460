/*
 * Holds the server bases, request path segments, code values and one message text that the app's
 * network calls are built from. Most values are relative paths meant to follow a base such as Host
 * or HostHttp, which end in a slash, so the paths carry no leading slash of their own;
 * ACTIVITYAUTH and ACTIVITYEDIT are the exceptions. Some paths begin with a module segment such as
 * app/, user/ or credit/. Every member is a compile-time String constant, so Java copies its value
 * into each class that uses it, and a change here reaches those classes only after they are
 * recompiled.
 */
package com.quarevio.paytool.base.api;

/**
 * Has no members other than constants, so nothing needs an instance of it.
 */
public class Cans {

    //错误信息
    public static final String ERROR = "请求失败";

    //申请意向
    public static final String PERSONALSIGNYHS = "app/personalSignYhs";
    //申请状态
    public static final String SOHOSIGN = "app/sohoSign";
    //微信消费通知地址
    public static final String WXPAYNOTIFYURL = "app/wxPayNotifyUrl";
    //微信统一下单
    public static final String APP_WXSIGNPRODUCT = "app/wxSignProduct";
    //支付宝签名
    public static final String APP_ALIPAYSIGN = "app/alipaySign";
    //跳转面审
    public static final String ACTIVITYAUTH = "/app/activityAuth";
    /**
     * These codes are text with leading zeros, so they must be compared as strings: as numbers
     * "0001" and "1" would look equal. Three are named after the activityAuth path above them and
     * the rest only by their digits, which jump from 0006 to 0012.
     */
    public static final String ACTIVITYAUTH_CODE1 = "0000";
    public static final String ACTIVITYAUTH_CODE2 = "0001";
    public static final String ACTIVITYAUTH_CODE3 = "0002";
    public static final String CODE_0003 = "0003";
    public static final String CODE_0004 = "0004";
    public static final String CODE_0005 = "0005";
    public static final String CODE_0006 = "0006";
    public static final String CODE_0012 = "0012";
    //跳转编辑
    public static final String ACTIVITYEDIT = "/app/activityEdit";


    //获取跳转申请URL
    public static final String GETPOLICYFLAG = "qyb/getPolicyFlag";

    //获取产品列表
    public static final String GETPRODUCTLIST = "app/xProduct/getProductList";

    //获取单个产品列表
    public static final String GETONEPRODUCT = "app/xProduct/getOneProduct";

    //获取产品类型
    public static final String GETPRODUCTTYPE = "app/xProduct/getProductType";

    //获取用户收货地址列表
    public static final String GETUSERADDRESSLIST = "app/getUserAddressList";

    //添加收货地址
    public static final String ADDUSERADDRESS = "app/addUserAddress";

    //更新收货地址
    public static final String UPDATEUSERADDRESS = "app/updateUserAddress";

    //删除收货地址
    public static final String DELETEUSERADDRESS = "app/deleteUserAddress";

    //物流查询列表
    public static final String GETFREIGHT = "app/getFreight";

    //系统配置
    public static final String GETSYSCONFIGLIST = "app/getSysConfigList";

    //购买产品列表
    public static final String GETGOPAYPRODUCTLIST = "app/getGoPayProductList";


    //用户创建商品订单
    public static final String ADDPRODUCTORDER = "app/addProductOrder";

    //用户创建商品订单主订单
    public static final String ADDPRODUCTORDERMAIN = "app/addProductOrderMain";

    //用户创建商品订单主订单
    public static final String ADDPRODUCTORDERMAINFAST = "app/addProductOrderMainFast";

    //用户删除商品主订单
    public static final String DELETEPRODUCTORDER = "app/deleteProductOrder";

    //用户修改商品主订单状态
    public static final String UPDATEPRODUCTORDERMAINSTATUS = "app/updateProductOrderMainStatus";

    //用户单个商品订单
    public static final String GETPRODUCTORDERMAIN = "app/getProductOrderMain";

    //用户订单一级列表
    public static final String GETPRODUCTORDERLIST = "app/getProductOrderList";

    //用户订单一级列表
    public static final String GETPRODUCTORDERMAINLIST = "app/getProductOrderMainList";

    //授信主页数据存储
    public static final String SUBMITAPPLICATION = "credit/submitApplication";
    //查看用户授信信息
    public static final String FINDRESULTBYORDER = "credit/findResultByOrder";
    //查看信用卡银行列表
    public static final String GETCREDITBANKLIST = "credit/getCreditBankList";
    //信用卡银行列表链接
    public static final String CRESITBANKHTML = "https://app.portal.example/jsp/creditBank/bank_list.jsp?userId=";


    //账户下所有机具信息列表
    public static final String GETMACHINEINFORLIST = "app/getMachineInforList";

    //查询论坛一级标题
    public static final String GETONLINETYPENAME = "app/getOnLineTypeName";

    //查询论坛分页列表
    public static final String GETONLINELIST = "app/getOnLineList";

    //查询资讯一级标题
    public static final String GETINFORMATIONTYPENAME = "app/getInformationTypeName";

    //查询机具名称列表
    public static final String GETMACHINENAMELIST = "app/getMachineNameList";

    //查询机具入库数量
    public static final String GETMACHINEINFORNUM = "app/getMachineInforNum";

    //获取帮助问题列表
    public static final String GETHELPQUESTLIST = "app/getHelpQuestList";

    /**
     * Carries the app/ prefix like the paths above, unlike most of the plain names further down.
     */
    public static final String SCREENLIST = "app/screenList";

    /**
     * These three use user/ or kss/ as their first segment instead of app/.
     */
    public static final String MYPERFORMANCE = "user/myPerformance";
    public static final String MYAGENTSPERFORMANCE = "user/myAgentsPerformance";
    public static final String MYMERCHANTDETAILKYS = "kss/myMerchantDetailKys";

    /**
     * Has no module prefix, while the ALL variant on the next line sits under user/, so the two go
     * to different segments even though their names match.
     */
    public static final String CASHAPPLICATIONWITHMACHINETYPEID = "cashApplicationWithMachineTypeId";
    public static final String CASHAPPLICATIONWITHMACHINETYPEIDALL = "user/cashApplicationWithMachineTypeIdAll";
    public static final String FINDSUMGROUPBYPAYTYPE = "user/findSumGroupByPayType";
    public static final String FINDWALLETLISTBYMACHINETYPEID = "user/findwalletListByMachineTypeId";


    /**
     * Base for the relative paths; it ends in a slash, and HostHttp followed by HostMobile gives
     * exactly this string.
     */
    public static final String Host = "https://203.0.113.10:8889/phoneMobile/";

    /**
     * Only the path segment of Host, for joining onto a server base that already ends in a slash,
     * such as HostHttp.
     */
    public static final String HostMobile = "phoneMobile/";

    /**
     * Same server and port as Host but a different first segment, H5/, also ending in a slash.
     */
    public static final String HostUrl = "https://203.0.113.10:8889/H5/";


    /**
     * From here on the names carry no module prefix and no slash, so each one is appended directly
     * to a base that ends in one; for example, Host followed by login ends in phoneMobile/login.
     */
    public static final String channelCode = "channelCode";
    public static final String getQNToken = "getQNToken";
    /**
     * These two sit under system/, unlike the plain names around them.
     */
    public static final String MACHINETYPELIST = "system/machineTypeList";
    public static final String MACHINETYPELISTWHITHCASH = "system/machineTypeListWhithCash";
    public static final String agentXMInfo = "agentXMInfo";
    public static final String MCCNAMELIST = "mccNameList";
    public static final String SUMCOUNTBYMONTHBYDAY = "sumCountByMonthByDay";
    public static final String cashApplicationList = "cashApplicationList";
    public static final String TRANSACTIONRECORDHK = "TransactionRecordHK";

    /**
     * In this group each constant's name matches its value exactly, so the name can be read as the
     * path.
     */
    public static final String productTypeList = "productTypeList";
    public static final String productPageList = "productPageList";
    public static final String productDetail = "productDetail";
    public static final String createProductOrder = "createProductOrder";
    public static final String confirmOrder = "confirmOrder";
    public static final String machineDetail = "machineDetail";
    public static final String scorePageList = "scorePageList";
    public static final String helpPageList = "helpPageList";
    public static final String bindMercBank = "bindMercBank";
    public static final String openBankList = "openBankList";
    public static final String gradeRightsList = "gradeRightsList";
    public static final String messagePageList = "messagePageList";
    public static final String initProgram = "initProgram";
    public static final String loginGesture = "loginGesture";
    public static final String extensionImageList = "extensionImageList";
    public static final String qybFindBankList = "qybFindBankList";
    public static final String hkMerchantInfo = "hkMerchantInfo";
    public static final String provinceCityCounty = "provinceCityCounty";
    public static final String scoreComStandardList = "scoreComStandardList";
    public static final String creditCardComStandardList = "creditCardComStandardList";
    public static final String creditCardPageList = "creditCardPageList";
    public static final String revenueCalculator = "revenueCalculator";

    /**
     * Server root without the phoneMobile/ segment; it ends in a slash, so HostMobile or a plain
     * name can be appended straight to it.
     */
    public static final String HostHttp = "https://203.0.113.10:8889/";

    /**
     * The login, code and registration names below are plain segments like the group above; the
     * base they are joined to is chosen where they are used.
     */
    public static final String login = "login";
    public static final String findRecCode = "findRecCode";
    public static final String getCode = "getCode";
    public static final String verificationCode = "verificationCode";
    public static final String register = "register";
    public static final String findPassword = "findPassword";
    /**
     * The name and the value differ: userRecCode is what ends up in the request, not the word
     * share.
     */
    public static final String userShare = "userRecCode";
    /**
     * Unlike its neighbours, this is a value rather than a path name: a single digit kept as text.
     */
    public static final String phoneType = "0";

    public static final String improveInfo = "improveInfo";

    public static final String orderDetail = "orderDetail";
    public static final String upgradeCondition = "upgradeCondition";
    public static final String myMachineInfo = "myMachineInfo";
    public static final String mccList = "mccList";
    public static final String customMccTypeList = "customMccTypeList";
    public static final String machineTypeNumList = "machineTypeNumList";
    public static final String machineList = "machineList";
    public static final String getMachineBySM = "getMachineBySM";
    public static final String termBd = "termBd";
    public static final String openingMerchants = "openingMerchants";
    public static final String openingMerchantsJian = "openingMerchantsJian";
    public static final String updatePassword = "updatePassword";
    /**
     * userAddressUA and userAddress further down are separate values, so one cannot stand in for
     * the other.
     */
    public static final String userAddressUA = "userAddressUA";
    public static final String editUser = "editUser";
    public static final String machineAllocation = "machineAllocation";
    public static final String industryList = "industryList";
    public static final String openingMerchantsQyb = "openingMerchantsQyb";
    public static final String myMerchantDetailQyb = "myMerchantDetailQyb";
    public static final String myMerchantDetail = "myMerchantDetail";
    public static final String hotActivityPageList = "hotActivityPageList";
    //物流地址
    public static final String userAddress = "userAddress";
    public static final String orderPageList = "orderPageList";
    public static final String editMerchants = "editMerchants";
    public static final String myMerchantList = "myMerchantList";
    public static final String findBankList = "findBankList";
    public static final String findAdvertisingWheel = "findAdvertisingWheel";
    public static final String getProvincesOrCity = "getProvincesOrCity";
    public static final String settlementCardUpdate = "settlementCardUpdate";
    public static final String rateConfig = "rateConfig";
    /**
     * This and wxSignProduct repeat the last segment of APP_ALIPAYSIGN and APP_WXSIGNPRODUCT
     * without their app/ prefix, so picking one constant or the other changes which path the
     * request reaches.
     */
    public static final String alipaySign = "alipaySign";
    public static final String wxSignProduct = "wxSignProduct";
    public static final String mySettlementCard = "mySettlementCard";
    public static final String onlineList = "onlineList";
    public static final String onlineDetail = "onlineDetail";
    public static final String transactionListPage = "transactionListPage";
    public static final String sumTransactionListPage = "sumTransactionListPage";
    public static final String walletList = "walletList";
    public static final String findUserById = "findUserById";
    public static final String scoreNum = "scoreNum";
    public static final String creditNum = "creditNum";
    public static final String myAgentList = "myAgentList";
    public static final String myMachineList = "myMachineList";
    public static final String myZhengshu = "myZhengshu";
    public static final String trainingList = "trainingList";
    public static final String trainingDetail = "trainingDetail";
    public static final String addTraining = "addTraining";
    public static final String delTraining = "delTraining";
    public static final String saveAppuser = "saveAppuser";
    public static final String uploadFile = "uploadFile";
    public static final String bandMachine = "bandMachine";
    public static final String creditScoreListPage = "creditScoreListPage";
    public static final String creditScoreDetail = "creditScoreDetail";
    public static final String studyTypeList = "studyTypeList";
    public static final String nearStudyList = "nearStudyList";
    public static final String startStudy = "startStudy";
    public static final String sysConfigWeb = "sysConfigWeb";
    public static final String knowledgeList = "knowledgeList";
    public static final String informationTypeList = "informationTypeList";
    public static final String informationPageList = "informationPageList";
    /**
     * Has no trailing slash, which is why the next constant supplies its own slash before the
     * segment.
     */
    public static final String HOST_HAIKE = "https://203.0.113.10:8889/qyb";
    /**
     * Built from two constants, so it is itself a compile-time constant: the base followed by
     * /openingBusMerchantsQyb, a full address rather than a relative path.
     */
    public static final String OPENINGBUSMERCHANTSQYB = HOST_HAIKE + "/openingBusMerchantsQyb";
    /**
     * Ends without a slash, so anything joined to it has to supply one.
     */
    public static final String WEIMILO = "https://img.vendor.example";
    /**
     * Its name differs from Host only in letter case, yet it points at a different server;
     * CRESITBANKHTML starts with this same base.
     */
    public static final String HOST = "https://app.portal.example/";

}
