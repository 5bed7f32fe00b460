/*
 * Wraps the app's server calls: each request method builds a GET or POST with OkHttpUtils, adds
 * query or form parameters, and usually attaches the shared header map before passing a
 * StringCallback to execute. No request method returns a value; its outcome reaches the caller
 * only through the typed callback passed in. A transport error always gives the caller a fixed
 * "request failed" text, while a response is usually judged by JsonParse.getSucceed. There "000"
 * means success and the body is converted by a new Gson instance; any other code sends the
 * JsonParse.getSucInfo text to the failure method. Requests that attach mapHeader depend on it
 * having been built by the four-argument constructor or by addMapHeader. Several methods judge the
 * body another way, by a bean field, a status code or a substring, and those are described where
 * they occur.
 */
package com.quarevio.paytool.base.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.quarevio.paytool.base.image.ImageUpdateBean;
import com.quarevio.paytool.base.image.ImageUpdateCallBack;
import com.quarevio.paytool.base.messagecode.bean.GetCodeBean;
import com.quarevio.paytool.base.messagecode.bean.VerificationCodeBean;
import com.quarevio.paytool.base.messagecode.model.GetCodeCallBack;
import com.quarevio.paytool.base.messagecode.model.VerificationCodeCallBack;
import com.quarevio.paytool.base.qiniu.QiNiuCallBack;
import com.quarevio.paytool.base.qiniu.QiNiuTokenBean;
import com.quarevio.paytool.base.userinfo.FindUserByIdBean;
import com.quarevio.paytool.base.userinfo.FindUserByIdCallBack;
import com.quarevio.paytool.controller.addmerchant.base64.Base64CallBack;
import com.quarevio.paytool.controller.addmerchant.bean.ApplicationRecordBean;
import com.quarevio.paytool.controller.addmerchant.bean.CheckProfessionListFirstBean;
import com.quarevio.paytool.controller.addmerchant.bean.CreditCardPaymentBean;
import com.quarevio.paytool.controller.addmerchant.bean.OpenBankListBean;
import com.quarevio.paytool.controller.addmerchant.bean.PayDetailBean;
import com.quarevio.paytool.controller.addmerchant.bean.ProductTypeListBean;
import com.quarevio.paytool.controller.addmerchant.bean.QuerySNcodeBean;
import com.quarevio.paytool.controller.addmerchant.bean.RateBean;
import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;
import com.quarevio.paytool.controller.addmerchant.model.ApplicationRecordCallBack;
import com.quarevio.paytool.controller.addmerchant.model.CheckProfessionListFirstCallBack;
import com.quarevio.paytool.controller.addmerchant.model.CreditCardPaymentCallBack;
import com.quarevio.paytool.controller.addmerchant.model.HomeMerchantsEntryCallback;
import com.quarevio.paytool.controller.addmerchant.model.OpenBankListCallBack;
import com.quarevio.paytool.controller.addmerchant.model.PayDetailCallBack;
import com.quarevio.paytool.controller.addmerchant.model.ProductTypeListCallBack;
import com.quarevio.paytool.controller.addmerchant.model.QuerySNcodeCallBack;
import com.quarevio.paytool.controller.addmerchant.model.RateCallBack;
import com.quarevio.paytool.controller.addmerchant.model.SelectMachineTypeCallback;
import com.quarevio.paytool.controller.addmerchantperson.bean.HkMerchantInfoBean;
import com.quarevio.paytool.controller.addmerchantperson.bean.PersonBindCardBean;
import com.quarevio.paytool.controller.addmerchantperson.bean.PersonContactBean;
import com.quarevio.paytool.controller.addmerchantperson.bean.PersonInfomationBean;
import com.quarevio.paytool.controller.addmerchantperson.model.HkMerchantInfoCallBack;
import com.quarevio.paytool.controller.addmerchantperson.model.PersonBindCardCallBack;
import com.quarevio.paytool.controller.addmerchantperson.model.PersonContactCallBack;
import com.quarevio.paytool.controller.addmerchantperson.model.PersonInfomationCallBack;
import com.quarevio.paytool.controller.agency.bean.BillApplyBean;
import com.quarevio.paytool.controller.agency.bean.CreditNumBean;
import com.quarevio.paytool.controller.agency.bean.EarningsDetailBean;
import com.quarevio.paytool.controller.agency.bean.EarningsListBean;
import com.quarevio.paytool.controller.agency.bean.ExtensionImageList;
import com.quarevio.paytool.controller.agency.bean.ScoreNumBean;
import com.quarevio.paytool.controller.agency.bean.ScorePageListBean;
import com.quarevio.paytool.controller.agency.model.BillApplyCallBack;
import com.quarevio.paytool.controller.agency.model.CreditNumCallBack;
import com.quarevio.paytool.controller.agency.model.EarningsDetailCallBack;
import com.quarevio.paytool.controller.agency.model.EarningsListCallBack;
import com.quarevio.paytool.controller.agency.model.ExtensionImageListCallBack;
import com.quarevio.paytool.controller.agency.model.ScoreNumCallBack;
import com.quarevio.paytool.controller.agency.model.ScorePageListCallBack;
import com.quarevio.paytool.controller.authentication.bean.RealNameAuthentBean;
import com.quarevio.paytool.controller.authentication.model.RealNameAuthentCallBack;
import com.quarevio.paytool.controller.entering.bean.BusinessScopeBean;
import com.quarevio.paytool.controller.entering.bean.CustomMccTypeListBean;
import com.quarevio.paytool.controller.entering.bean.MccListBean;
import com.quarevio.paytool.controller.entering.bean.MyMerchantDetailQybBean;
import com.quarevio.paytool.controller.entering.bean.OpeningMerchantsQybBean;
import com.quarevio.paytool.controller.entering.bean.QybFindBankListBean;
import com.quarevio.paytool.controller.entering.bean.TermBdBean;
import com.quarevio.paytool.controller.entering.model.BusinessScopeListCallBack;
import com.quarevio.paytool.controller.entering.model.CustomMccTypeListCallBack;
import com.quarevio.paytool.controller.entering.model.MccListCallBack;
import com.quarevio.paytool.controller.entering.model.MyMerchantDetailQybCallBack;
import com.quarevio.paytool.controller.entering.model.OpeningMerchantsQybCallBack;
import com.quarevio.paytool.controller.entering.model.QybFindBankListCallBack;
import com.quarevio.paytool.controller.entering.model.TermBdCallBack;
import com.quarevio.paytool.controller.gesture.bean.SetGestureBean;
import com.quarevio.paytool.controller.gesture.model.SetGestureCallBack;
import com.quarevio.paytool.controller.home.bean.HomeBannerBean;
import com.quarevio.paytool.controller.home.bean.HomeMachantsEntryBean;
import com.quarevio.paytool.controller.home.bean.HotActivityBean;
import com.quarevio.paytool.controller.home.bean.OfficialListBean;
import com.quarevio.paytool.controller.home.bean.OfficialTypeBean;
import com.quarevio.paytool.controller.home.model.HomeBannerCallBack;
import com.quarevio.paytool.controller.home.model.HotActivityCallBack;
import com.quarevio.paytool.controller.home.model.OfficialListCallBack;
import com.quarevio.paytool.controller.home.model.OfficialTypeCallBack;
import com.quarevio.paytool.controller.login.bean.LoginBean;
import com.quarevio.paytool.controller.login.model.LoginCallBack;
import com.quarevio.paytool.controller.mall.bean.AlipaySignBean;
import com.quarevio.paytool.controller.mall.bean.ChangeAddressBean;
import com.quarevio.paytool.controller.mall.bean.CreateOrderBean;
import com.quarevio.paytool.controller.mall.bean.GetAddressBean;
import com.quarevio.paytool.controller.mall.bean.MyOrderBean;
import com.quarevio.paytool.controller.mall.bean.OrderDetailBean;
import com.quarevio.paytool.controller.mall.bean.ProductPageListBean;
import com.quarevio.paytool.controller.mall.bean.WxSignProductBean;
import com.quarevio.paytool.controller.mall.model.AlipaySignCallBack;
import com.quarevio.paytool.controller.mall.model.ChangeAddressCallBack;
import com.quarevio.paytool.controller.mall.model.CreateOrderCallBack;
import com.quarevio.paytool.controller.mall.model.GetAddressCallBack;
import com.quarevio.paytool.controller.mall.model.MyOrderCallBack;
import com.quarevio.paytool.controller.mall.model.OrderDetailCallBack;
import com.quarevio.paytool.controller.mall.model.ProductPageListCallBack;
import com.quarevio.paytool.controller.mall.model.WxSignProductCallBack;
import com.quarevio.paytool.controller.management.bean.AllocateAgencyBean;
import com.quarevio.paytool.controller.management.bean.EquipmentListBean;
import com.quarevio.paytool.controller.management.bean.EquipmentNumBean;
import com.quarevio.paytool.controller.management.model.AllocateAgencyCallBack;
import com.quarevio.paytool.controller.management.model.EquipmentListCallBack;
import com.quarevio.paytool.controller.management.model.EquipmentNumCallBack;
import com.quarevio.paytool.controller.mine.bean.ChangeDebitCardBean;
import com.quarevio.paytool.controller.mine.bean.ChangeDebitCardDataBean;
import com.quarevio.paytool.controller.mine.bean.HelpCenterBean;
import com.quarevio.paytool.controller.mine.bean.SettingsMessageBean;
import com.quarevio.paytool.controller.mine.model.ChangeDebitCardCallBack;
import com.quarevio.paytool.controller.mine.model.ChangeDebitCardDataCallBack;
import com.quarevio.paytool.controller.mine.model.HelpCenterCallBack;
import com.quarevio.paytool.controller.mine.model.PersonDataCallBack;
import com.quarevio.paytool.controller.mine.model.SettingsMessageCallBack;
import com.quarevio.paytool.controller.professionalwork.bean.AgentXMInfoBean;
import com.quarevio.paytool.controller.professionalwork.bean.MachineDetailBean;
import com.quarevio.paytool.controller.professionalwork.bean.MerchantDetailBean;
import com.quarevio.paytool.controller.professionalwork.bean.MyMachineListBean;
import com.quarevio.paytool.controller.professionalwork.bean.TerminalBean;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionBean;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionRecordBean;
import com.quarevio.paytool.controller.professionalwork.model.AgentXMInfoCallBack;
import com.quarevio.paytool.controller.professionalwork.model.MachineDetailCallBack;
import com.quarevio.paytool.controller.professionalwork.model.MerchantDetailCallBack;
import com.quarevio.paytool.controller.professionalwork.model.MyMachineListCallBack;
import com.quarevio.paytool.controller.professionalwork.model.TerminalCallBack;
import com.quarevio.paytool.controller.professionalwork.model.TransactionCallBack;
import com.quarevio.paytool.controller.professionalwork.model.TransactionRecordCallBack;
import com.quarevio.paytool.controller.pssword.model.PasswordCallBack;
import com.quarevio.paytool.controller.register.bean.RegisterBean;
import com.quarevio.paytool.controller.register.bean.RegisterCodeBean;
import com.quarevio.paytool.controller.register.model.RegisterCallBack;
import com.quarevio.paytool.controller.register.model.RegisterCodeCallBack;
import com.quarevio.paytool.controller.study.bean.CourseListBean;
import com.quarevio.paytool.controller.study.bean.KnowledgeListBean;
import com.quarevio.paytool.controller.study.bean.NearStudyListBean;
import com.quarevio.paytool.controller.study.bean.OnlineDetailBean;
import com.quarevio.paytool.controller.study.bean.StartStudyBean;
import com.quarevio.paytool.controller.study.bean.StudyTypeListBean;
import com.quarevio.paytool.controller.study.bean.TrainingDetailBean;
import com.quarevio.paytool.controller.study.bean.TrainingListBean;
import com.quarevio.paytool.controller.study.model.CourseListCallBack;
import com.quarevio.paytool.controller.study.model.KnowledgeListCallBack;
import com.quarevio.paytool.controller.study.model.NearStudyListCallBack;
import com.quarevio.paytool.controller.study.model.OnlineDetailCallBack;
import com.quarevio.paytool.controller.study.model.StartStudyCallBack;
import com.quarevio.paytool.controller.study.model.StudyTypeListCallBack;
import com.quarevio.paytool.controller.study.model.TrainingDetailCallBack;
import com.quarevio.paytool.controller.study.model.TrainingListCallBack;
import com.quarevio.paytool.controller.wallet.bean.AgencyProfitListBean;
import com.quarevio.paytool.controller.wallet.bean.WithdrawDepositApplyBean;
import com.quarevio.paytool.controller.wallet.bean.WithdrawDepositRecordBean;
import com.quarevio.paytool.controller.wallet.model.AgencyProfitCallBack;
import com.quarevio.paytool.controller.wallet.model.WithdrawDepositApplyCallBack;
import com.quarevio.paytool.controller.wallet.model.WithdrawDepositRecordCallBack;
import com.quarevio.paytool.controller.welcome.bean.InitProgramBean;
import com.quarevio.paytool.controller.welcome.model.InitProgramCallBack;
import com.quarevio.paytool.toolutils.DoubleTool;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

/**
 * Holds the four identifying strings sent as headers and the map built from them. There are no
 * setters, so different identifiers need a new instance. All requests made through one instance
 * share the same header map, and each method builds a fresh request and callback, so separate
 * calls share no other state here.
 */
public class InitProgramModel {

    //用户id
    private String userId;

    //版本号
    private String apkVersion;

    //手机型号
    private String phoneType;

    //渠道号
    private String channelCode;

    /**
     * Maps the header names userId, phoneType, apkVersion and channelCode to the field values. It
     * is null until addMapHeader runs and is replaced wholesale on each later call. HashMap
     * permits null values, so a missing userId becomes an entry with a null value rather than an
     * exception.
     */
    private Map<String, String> mapHeader;

    /**
     * Leaves userId null and does not build the header map. Methods that call headers(mapHeader)
     * therefore pass null until addMapHeader is invoked. If addMapHeader is called later, the
     * resulting map carries a userId entry whose value is null.
     */
    public InitProgramModel(String phoneType, String apkVersion, String channelCode) {
        this.phoneType = phoneType;
        this.apkVersion = apkVersion;
        this.channelCode = channelCode;
    }

    /**
     * Stores all four identifiers and builds the header map straight away, so an instance made
     * this way is ready for any request method without another call.
     */
    public InitProgramModel(String userId, String phoneType, String apkVersion, String channelCode) {
        this.userId = userId;
        this.phoneType = phoneType;
        this.apkVersion = apkVersion;
        this.channelCode = channelCode;
        // This call must follow the four assignments because addMapHeader reads the fields. If it
        // ran first, every header value would be null.
        addMapHeader();
    }

    /**
     * Public so that an instance made with the three-argument constructor can create its headers
     * later. Each call throws away the previous map and builds a new one from the current field
     * values, so calling it twice just produces an equal map.
     */
    public void addMapHeader() {
            mapHeader=new HashMap<>();
            mapHeader.put("userId",userId);
            mapHeader.put("phoneType",phoneType);
            mapHeader.put("apkVersion",apkVersion);
            mapHeader.put("channelCode",channelCode);
    }


    /**
     * 上传身份证信息
    */
    public void isIDCard(final String fileInput, final String type, final Base64CallBack base64CallBack){
        // Posts fileInput and type as plain form fields to a host other than the one most methods
        // here use, and sends no header map. On "000" the raw response text goes to onBase64
        // without parsing, so the caller reads whatever fields it needs itself. Any other code
        // sends the JsonParse.getSucInfo text to onShowFailer. Both parameters are final because
        // the anonymous callback reads them for logging.
        OkHttpUtils
                .post()
                .url("https://merchant-upload.example/api/uhf/mercManage/uploadMerchantFile")
                .addParams("fileInput",fileInput)
                .addParams("type",type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The exception text goes only to the log. The callback gets a fixed
                        // "request failed" string, so the caller cannot tell a timeout from a
                        // refused connection; the same pattern appears in every onError in this
                        // class.
                        Log.d("上传身份证信息接口","失败日志  "+e.toString());
                        Log.d("上传身份证信息接口","fileInput  "+fileInput);
                        Log.d("上传身份证信息接口","type  "+type);
                        base64CallBack.onShowFailer("请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("上传身份证信息接口","response  "+response);
                        Log.d("上传身份证信息接口","fileInput  "+fileInput);
                        Log.d("上传身份证信息接口","type  "+type);
                        // Written as getSucceed(response).equals("000"), this check needs
                        // JsonParse.getSucceed to return a non-null string. Methods that write
                        // "000".equals(...) instead send a null result to the failure branch.
                        if (JsonParse.getSucceed(response).equals("000")){
                            base64CallBack.onBase64(response);
                        }else {
                            base64CallBack.onShowFailer(JsonParse.getSucInfo(response));
                        }
                    }
                });
    }


    /**
     * 初始化
    */
    public void initProgram(final InitProgramCallBack initProgramCallBack){
        // Fetches start-up data using only the header map, so mapHeader should be built before
        // this runs. The try block covers both the code check and the Gson conversion. A
        // JsonSyntaxException is printed and then reported through onShowFailer as a data-format
        // error, so a body Gson rejects still produces a failure callback.
        OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/initProgram")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("初始化","失败日志  "+e.toString());
                        initProgramCallBack.onShowFailer("请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("初始化","response  "+response);
                        try{
                            if (JsonParse.getSucceed(response).equals("000")){
                                InitProgramBean initProgramBean=new Gson().fromJson(response, InitProgramBean.class);
                                initProgramCallBack.onShowSuccess(initProgramBean);
                            }else {
                                initProgramCallBack.onShowFailer(JsonParse.getSucInfo(response));
                            }
                        }catch (JsonSyntaxException e){
                            e.printStackTrace();
                            // The caller receives the fixed "data format error" text here. It is
                            // distinct from the "request failed" text used in onError, so the two
                            // cases can be told apart by message.
                            initProgramCallBack.onShowFailer("数据格式错误");
                        }
                    }
                });
    }

    /**
     *查询推荐码是否有效
    */
    public void findRecCode(String recCode, final RegisterCodeCallBack registerCodeCallBack) {

        // Builds the RequestCall into a local variable and executes it in a second statement. This
        // behaves the same as the chained build().execute(...) form used by isIDCard and others.
        // recCode is sent as a query parameter with the shared headers, and a success body becomes
        // a RegisterCodeBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/findRecCode")
                .addParams("recCode",recCode)
                .build();
        call.execute(new StringCallback() {

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("查询推荐码是否有效","失败日志  "+e.toString());
                registerCodeCallBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("查询推荐码是否有效","response received");
                if (JsonParse.getSucceed(response).equals("000")){
                    RegisterCodeBean registerCodeBean=new Gson().fromJson(response,RegisterCodeBean.class);
                    registerCodeCallBack.onShowSuccess(registerCodeBean);
                }else {
                    registerCodeCallBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 根据用户id获取用户信息
    */
    public void findUserById(String userId, final FindUserByIdCallBack callBack) {
          // The userId parameter shadows the field of the same name. The query string carries the
          // argument, while the header map still carries the userId given at construction, so the
          // two values can differ in one request. A success body becomes a FindUserByIdBean.
          RequestCall call1 = OkHttpUtils
                  .get()
                  .headers(mapHeader)
                  .url("https://203.0.113.10:8889/phoneMobile/findUserById")
                  .addParams("userId", userId)
                  .build();
            call1.execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.d("根据用户id获取用户信息", "失败日志  " + e.toString());
                    callBack.onShowFailer("请求失败");
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.d("根据用户id获取用户信息", "response received");
                    // The constant-first comparison means a null from JsonParse.getSucceed makes
                    // the test false, so the failure branch runs instead of an exception being
                    // thrown.
                    if ("000".equals(JsonParse.getSucceed(response))) {
                        FindUserByIdBean bean = new Gson().fromJson(response, FindUserByIdBean.class);
                        callBack.onShowSuccess(bean);
                    } else {
                        callBack.onShowFailer(JsonParse.getSucInfo(response));
                    }
                }
            });
    }

    /**
     * 获取验证码
    */
    public void getCode(String phone, String type, final GetCodeCallBack getCodeCallBack){
        // Sends phone and type as query parameters with the shared headers. type is passed through
        // unchanged and is not checked here. "000" yields a GetCodeBean for onShowSuccess, and
        // anything else yields the server's message.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/getCode")
                .addParams("phone",phone)
                .addParams("type",type)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("获取验证码","失败日志  "+e.toString());
                getCodeCallBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response,  int id) {
                Log.d("获取验证码","response  "+response);
                if (JsonParse.getSucceed(response).equals("000")){
                    GetCodeBean registerCodeBean=new Gson().fromJson(response,GetCodeBean.class);
                    getCodeCallBack.onShowSuccess(registerCodeBean);
                }else {
                    getCodeCallBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 验证短信码是否正确
    */
    public void verificationCode(String phone, String type, String code, final VerificationCodeCallBack verificationCodeCallBack) {
        // Sends phone, type and code for checking. Success delivers a VerificationCodeBean; the
        // outcome of the check is decided entirely by the server's response code.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/verificationCode")
                .addParams("phone",phone)
                .addParams("type",type)
                .addParams("code",code)
                .build();
        call.execute(new StringCallback(){
            @Override
            public void onError(okhttp3.Call call, Exception e,  int id) {
                Log.d("验证短信码是否正确","失败日志  "+e.toString());
                verificationCodeCallBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response,  int id) {
                Log.d("验证短信码是否正确","response received");
                if (JsonParse.getSucceed(response).equals("000")){
                    VerificationCodeBean verificationCodeBean=new Gson().fromJson(response, VerificationCodeBean.class);
                    verificationCodeCallBack.onShowSuccess(verificationCodeBean);
                }else {
                    // A non-success code goes to onShowCodeFailer, not onShowFailer. The caller
                    // can therefore tell a rejected code, where the server answered, from a
                    // transport failure, where onError uses onShowFailer.
                    verificationCodeCallBack.onShowCodeFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 注册
    */
    public void register(String mobile, String password, String code, String recCode, final RegisterCallBack registerCallBack) {
        // POSTs mobile, password, code and recCode as form fields with the shared headers. Nothing
        // is validated locally, so empty or malformed values reach the server, and any rejection
        // comes back as a non-"000" code through onShowFailer.
        RequestCall call = OkHttpUtils
                .post()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/register")
                .addParams("mobile",mobile)
                .addParams("password",password)
                .addParams("code",code)
                .addParams("recCode",recCode)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("会员注册","失败日志  "+e.toString());
                registerCallBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("会员注册","response received");
                if (JsonParse.getSucceed(response).equals("000")){
                    RegisterBean registerBean=new Gson().fromJson(response,RegisterBean.class);
                    registerCallBack.onShowSuccess(registerBean);
                }else {
                    registerCallBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 登录
    */
    public void login(String mobile, String password, final LoginCallBack loginCallBack) {
        // POSTs mobile and password as form fields with the shared headers. On "000" the body
        // becomes a LoginBean that is passed straight on. Nothing in this class reads it, so
        // userId and mapHeader keep their previous values after a successful login.
        RequestCall call = OkHttpUtils
                .post()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/login")
                .addParams("mobile",mobile)
                .addParams("password",password)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("会员登录","失败日志  "+e.toString());
                loginCallBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("会员登录","response received");
                if (JsonParse.getSucceed(response).equals("000")){
                    LoginBean loginBean=new Gson().fromJson(response,LoginBean.class);
                    loginCallBack.onShowSuccess(loginBean);
                }else {
                    loginCallBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 修改密码
    */
    public void updatePassword(String password, String code, final PasswordCallBack callBack) {
        // Sends password and code with the shared headers. No user id parameter is sent, so the
        // only user identifier in the request is the header map's userId entry. On success the raw
        // response text, not a bean, goes to onShowSuccess.
        RequestCall call = OkHttpUtils
                .post()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/updatePassword")
                .addParams("password",password)
                .addParams("code",code)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("修改密码","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("修改密码","response  "+response);
                if (JsonParse.getSucceed(response).equals("000")){
                    callBack.onShowSuccess(response);
                }else {
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 找回密码
    */
    public void findPassword(String phone, String password, String code, final PasswordCallBack callBack) {
        // Unlike updatePassword, this method attaches no header map and names the account by the
        // phone parameter. It can therefore be called on an instance whose mapHeader is still
        // null. As with updatePassword, success hands the raw response text to onShowSuccess.
        RequestCall call = OkHttpUtils
                .post()
                .url("https://203.0.113.10:8889/phoneMobile/findPassword")
                .addParams("phone",phone)
                .addParams("password",password)
                .addParams("code",code)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("找回密码","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("找回密码","response  "+response);
                if (JsonParse.getSucceed(response).equals("000")){
                    callBack.onShowSuccess(response);
                }else {
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 根据位置类型查询轮播广告
    */
    public void findAdvertisingWheel(String position, final HomeBannerCallBack homeCallBack) {
        // position is passed through unchanged as a query parameter with the shared headers. A
        // success body becomes a HomeBannerBean for the HomeBannerCallBack.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/findAdvertisingWheel")
                .addParams("position",position)
                .build();

        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("根据位置类型查询轮播广告","失败日志  "+e.toString());
                homeCallBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("根据位置类型查询轮播广告","response  "+response);
                if (JsonParse.getSucceed(response).equals("000")){
                    HomeBannerBean bean=new Gson().fromJson(response, HomeBannerBean.class);
                    homeCallBack.onShowSuccess(bean);
                }else {
                    homeCallBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 查询热点活动（分页）
    */
    public void hotActivityPageList(String pageNumber, String pageSize, final HotActivityCallBack callBack) {
        // pageNumber and pageSize are strings passed through as query parameters. No paging
        // arithmetic happens here, so the caller supplies the page it wants each time. A success
        // body becomes a HotActivityBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/hotActivityPageList")
                .addParams("pageNumber",pageNumber)
                .addParams("pageSize",pageSize)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("测试Fragment","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("测试Fragment","response  "+response);
                if (JsonParse.getSucceed(response).equals("000")){
                    HotActivityBean bean=new Gson().fromJson(response,HotActivityBean.class);
                    callBack.onShowSuccess(bean);
                }else {
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 查询支付品牌列表
    */
    public void machineTypeList(String userId, final SelectMachineTypeCallback machineTypeCallback) {
        // Uses a different host and a different success rule from most methods. The whole body is
        // first converted to SelectMachineTypeBean, and the bean's statusCode must be 200. The
        // code parameter is always the fixed string "0001". Only the failure text still comes from
        // JsonParse.getSucInfo applied to the raw body.
        RequestCall call = OkHttpUtils.post()
                .url("https://app.paytool.example/"+"/app/activityAuth")
                .headers(mapHeader)
                .addParams("userId",userId)
                .addParams("code","0001")
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("支付品牌列表111","失败日志  "+e.toString());
                machineTypeCallback.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("支付品牌列表111","response  "+response);
                // A null or empty body, a null bean, a bean whose toString gives "" or "{}", and a
                // JsonSyntaxException all end in this handler without calling either callback
                // method. Only a parsed, non-filtered bean reaches the status check.
                if (response!=null) {
                    if (!"".equals(response)) {
                        try {
                            SelectMachineTypeBean bean = new Gson().fromJson(response, SelectMachineTypeBean.class);
                            // The "" and "{}" tests compare against SelectMachineTypeBean's own
                            // toString output. They filter something only if that method can
                            // produce exactly those strings.
                            if (bean != null && !"".equals(bean.toString()) && !"{}".equals(bean.toString())) {
                                int statusCode = bean.getStatusCode();
                                // Example: statusCode 200 calls onShowSuccess with the bean.
                                // statusCode 500 calls onShowFailer with whatever
                                // JsonParse.getSucInfo extracts from the raw text.
                                if (statusCode == 200) {
                                    machineTypeCallback.onShowSuccess(bean);
                                } else {
                                    machineTypeCallback.onShowFailer(JsonParse.getSucInfo(response));
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * 查询支付品牌列表
     */
    public void machineTypeEntryList(String userId, final HomeMerchantsEntryCallback machineTypeCallback) {
        // Follows the same shape as machineTypeList but uses the main host, sends no fixed code
        // value, and reads success from the bean's getSucceed rather than a status code. A null
        // bean, an empty or "{}" toString, an empty body or a JsonSyntaxException produces no
        // callback at all.
        RequestCall call = OkHttpUtils.post()
                .url("https://203.0.113.10:8889/system/machineTypeList")
                .headers(mapHeader)
                .addParams("userId",userId)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("支付品牌列表111","失败日志  "+e.toString());
                machineTypeCallback.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("支付品牌列表111","response  "+response);
                if (response!=null) {
                    if (!"".equals(response)) {
                        try {
                            HomeMachantsEntryBean bean = new Gson().fromJson(response, HomeMachantsEntryBean.class);
                            if (bean != null && !"".equals(bean.toString()) && !"{}".equals(bean.toString())) {
                                String  succeed= bean.getSucceed();
                                // TextUtils.isEmpty rejects null and "" before the comparison.
                                // Example: succeed "000" calls onShowSuccess, while succeed "" or
                                // "005" calls onShowFailer with the getSucInfo text.
                                if (!TextUtils.isEmpty(succeed)&&"000".equals(succeed)) {
                                    machineTypeCallback.onShowSuccess(bean);
                                } else {
                                    machineTypeCallback.onShowFailer(JsonParse.getSucInfo(response));
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * 产品类型列表
    */
    public void productTypeList(String machineTypeId, final ProductTypeListCallBack productTypeListCallback) {
        // machineTypeId is sent unchanged as a query parameter with the shared headers. This
        // callback type reports success through onProductTypeList and failure through
        // onShowFailer.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/productTypeList")
                .addParams("machineTypeId",machineTypeId)
                .build();
        call.execute(new StringCallback(){
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("产品类型列表","失败日志  "+e.toString());
                productTypeListCallback.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("产品类型列表","response  "+response);
                if (JsonParse.getSucceed(response).equals("000")){
                    ProductTypeListBean productTypeListBean=new Gson().fromJson(response, ProductTypeListBean.class);
                    productTypeListCallback.onProductTypeList(productTypeListBean);
                }else {
                    productTypeListCallback.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 根据SN码查找器具
    */
    public void getMachineBySM(String userId, String smCode, final QuerySNcodeCallBack querySNcodeCallBack) {
        // Has three outcomes instead of two. "000" parses a QuerySNcodeBean for onQuerySNcode.
        // "007" hands the unparsed body to onQuerySNcode02. Every other code goes to onShowFailer.
        // userId and smCode are both sent as query parameters.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/getMachineBySM")
                .addParams("userId",userId)
                .addParams("smCode",smCode)

                .build();
        call.execute(new StringCallback(){
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("根据SN码查找器具","失败日志  "+e.toString());
                querySNcodeCallBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("根据SN码查找器具","response  "+response);
                if (JsonParse.getSucceed(response).equals("000")){
                    QuerySNcodeBean querySNcodeBean=new Gson().fromJson(response,QuerySNcodeBean.class);
                    querySNcodeCallBack.onQuerySNcode(querySNcodeBean);
                }else if (JsonParse.getSucceed(response).equals("007")){
                    querySNcodeCallBack.onQuerySNcode02(response);
                }else {
                    querySNcodeCallBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 行业、类别列表
    */
    public void industryList(String industryId, final CheckProfessionListFirstCallBack firstCallBack) {
        // Passes industryId unchanged as a query parameter with the shared headers. This callback
        // type names its success method onCheckProfessionListFirst and receives a
        // CheckProfessionListFirstBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/industryList")
                .addParams("industryId",industryId)

                .build();
        call.execute(new StringCallback(){
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("行业、类别列表","失败日志  "+e.toString());
                firstCallBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("行业、类别列表","response  "+response);
                if (JsonParse.getSucceed(response).equals("000")){
                    CheckProfessionListFirstBean firstBean=new Gson().fromJson(response, CheckProfessionListFirstBean.class);
                    firstCallBack.onCheckProfessionListFirst(firstBean);
                }else {
                    firstCallBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 开通商户
    */
    public void openingMerchants(String userId, String machineTypeId, String productTypeId,String machineSnCode,
                                 String busType,String busPhone,String companyName, String applicantName,
                                 String applicantCard, String applicantCardFront, String applicantCardReverse,
                                 String applicantCardHoldFront, String applicantCardHoldReverse, String shopAddress,
                                 String shopProvinceId, String shopCityId, String shopAreaId,
                                 String provinceCN, String cityCN, String areaCN,String categoryOneId,
                                 String categoryONECN, String categoryTwoId, String categoryTWOCN,
                                 String bankCardNumber, String bankAffiliatedBank, String bankProvinceId,
                                 String bankCityId, String bankAreaId, String bankProvinceCN,
                                 String bankCityCN, String bankAreaCN, String bankAffiliatedBranchBank,
                                 String bankAffiliatedBranchBankCN, String bankOpenName, String shopPhoto,
                                 String shopUserPhoto, String licenseImage, String licenseNum,
                                 String bankAccountType, String bankCardImg, String reservePhone,
                                 String creditCardNum, String creditCardPhone, String applicantCardFrontLocal,
                                 String applicantCardReverseLocal, String applicantCardHoldFrontLocal, String bankCardImgLocal,
                                 String rate, String debitCardCostRate, String debitCardCapping,
                                 String unionpayRate, String loanCardCapping, final PayDetailCallBack callBack) {
        // Every argument is a positional String, so swapping two at a call site still compiles and
        // sends each value under the other's key. The form keys are fixed strings here and do not
        // follow the signature order; for example, bankAffiliatedBank comes right after
        // bankCardNumber in the signature but is added after bankAreaCN. Success parses a
        // PayDetailBean and calls onPayDetail.
        RequestCall call = OkHttpUtils
                .post()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/openingMerchants")
                .addParams("userId", userId)
                .addParams("machineTypeId", machineTypeId)
                .addParams("productTypeId", productTypeId)
                .addParams("machineSnCode", machineSnCode)
                .addParams("busType", busType)
                .addParams("busPhone", busPhone)
                .addParams("companyName", companyName)
                .addParams("applicantName", applicantName)
                .addParams("applicantCard", applicantCard)
                .addParams("applicantCardFront", applicantCardFront)
                .addParams("applicantCardReverse", applicantCardReverse)
                .addParams("applicantCardHoldFront", applicantCardHoldFront)
                .addParams("applicantCardHoldReverse", applicantCardHoldReverse)
                .addParams("shopAddress", shopAddress)
                .addParams("shopProvinceId", shopProvinceId)
                .addParams("shopCityId", shopCityId)
                .addParams("shopAreaId", shopAreaId)
                .addParams("provinceCN", provinceCN)
                .addParams("cityCN", cityCN)
                .addParams("areaCN", areaCN)
                .addParams("categoryOneId", categoryOneId)
                .addParams("categoryONECN", categoryONECN)
                .addParams("categoryTwoId", categoryTwoId)
                .addParams("categoryTWOCN", categoryTWOCN)
                .addParams("bankCardNumber", bankCardNumber)
                .addParams("bankProvinceId", bankProvinceId)
                .addParams("bankCityId", bankCityId)
                .addParams("bankAreaId", bankAreaId)
                .addParams("bankProvinceCN", bankProvinceCN)
                .addParams("bankCityCN", bankCityCN)
                .addParams("bankAreaCN", bankAreaCN)
                .addParams("bankAffiliatedBank",bankAffiliatedBank )
                .addParams("bankAffiliatedBranchBank",bankAffiliatedBranchBank )
                .addParams("bankAffiliatedBranchBankCN", bankAffiliatedBranchBankCN)
                .addParams("bankOpenName", bankOpenName)
                .addParams("shopPhoto",shopPhoto )
                .addParams("shopUserPhoto",shopUserPhoto )
                .addParams("bankCardImg",bankCardImg )
                .addParams("licenseImage",licenseImage )
                .addParams("licenseNum", licenseNum)
                .addParams("bankAccountType",bankAccountType )
                .addParams("reservePhone",reservePhone )
                .addParams("creditCardNum",creditCardNum )
                .addParams("creditCardPhone", creditCardPhone)
                .addParams("applicantCardFrontLocal", applicantCardFrontLocal)
                .addParams("applicantCardReverseLocal", applicantCardReverseLocal)
                .addParams("applicantCardHoldFrontLocal", applicantCardHoldFrontLocal)
                .addParams("bankCardImgLocal", bankCardImgLocal)
                .addParams("rate", rate)
                .addParams("debitCardCostRate", debitCardCostRate)
                .addParams("debitCardCapping", debitCardCapping)
                .addParams("unionpayRate", unionpayRate)
                .addParams("loanCardCapping",loanCardCapping )
                .build();
        call.execute(new StringCallback(){
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("开通商户","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("开通商户","response  "+response);
                if (JsonParse.getSucceed(response).equals("000")){
                    PayDetailBean payDetailBean=new Gson().fromJson(response, PayDetailBean.class);
                    callBack.onPayDetail(payDetailBean);
                }else {
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 开通商户（企业）
    */
    public void openingBusMerchantsQyb(String userId, String machineTypeId, String mccCode,
                                       String mercName, String mercType, String provCode, String cityCode,
                                       String areaCode, String addrDetail, String legalPerson,
                                       String legalPhone, String idCardNum, String idCardValidityPeroid,
                                       String busLicenseNo, String busLicenseValidityPeroid, String linkPerson,
                                       String linkPhone, String accType, String linkNo,
                                       String bankCode, String accName, String accNum,
                                       String bankProvCode, String bankCityCode, String bankAreaCode,
                                       String isLegalSettle, String bankNameBranch, String bankcardIdCardValidityPeroid,
                                       String bankcardPhone, String terminalSeqNum, String settleWay, String rateCode,
                                       String imgCardBack, String imgCardPositive, String imgBuslicense,
                                       String imgBusinessPlace, String imgBankcard, String imgDoorPhoto,
                                       String imgHandGroup, String depositFlag, String settleName,
                                       String bankName, String phoneShow, String bankCardProvCode,
                                       String bankCardCityCode, String posTerminalNo, String verifyDebitCardNum,
                                       String verifyDebitPhoneYL, String bankNameBranchCode, String bankNameBranchNo,
                                       String legalcardValidityPeroid, String bankcardID, String bankcardValidityPeroid,
                                       String cardPositivePhoto, String cardNegativePhoto, String cardHandHoldPhoto,
                                       String cardPositivePhotoLocal, String cardNegativePhotoLocal, String cardHandHoldPhotoLocal,
                                       final PayDetailCallBack callBack) {

        // POSTs the business-type application to an endpoint outside the path most methods use.
        // The image fields and their *Local counterparts are separate parameters. bankName sits
        // near the end of the signature but is added right after linkNo. Success and failure use
        // the same PayDetailBean, onPayDetail and log tag as openingMerchants, so only the method
        // called tells the two apart.
        RequestCall call = OkHttpUtils
                .post()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/qyb/openingBusMerchantsQyb")
                .addParams("userId", userId)
                .addParams("machineTypeId", machineTypeId)
                .addParams("mccCode", mccCode)
                .addParams("mercName", mercName)
                .addParams("mercType", mercType)
                .addParams("provCode", provCode)
                .addParams("cityCode", cityCode)
                .addParams("areaCode", areaCode)
                .addParams("addrDetail", addrDetail)
                .addParams("legalPerson", legalPerson)
                .addParams("legalPhone", legalPhone)
                .addParams("idCardNum", idCardNum)
                .addParams("idCardValidityPeroid", idCardValidityPeroid)
                .addParams("busLicenseNo", busLicenseNo)
                .addParams("busLicenseValidityPeroid", busLicenseValidityPeroid)
                .addParams("linkPerson", linkPerson)
                .addParams("linkPhone", linkPhone)
                .addParams("accType", accType)
                .addParams("linkNo", linkNo)
                .addParams("bankName", bankName)
                .addParams("bankCode", bankCode)
                .addParams("accName", accName)
                .addParams("accNum", accNum)
                .addParams("bankProvCode", bankProvCode)
                .addParams("bankCityCode", bankCityCode)
                .addParams("bankAreaCode", bankAreaCode)
                .addParams("isLegalSettle", isLegalSettle)
                .addParams("bankNameBranch", bankNameBranch)
                .addParams("bankcardIdCardValidityPeroid", bankcardIdCardValidityPeroid)
                .addParams("bankcardPhone", bankcardPhone)
                .addParams("terminalSeqNum", terminalSeqNum)
                .addParams("settleWay", settleWay)
                .addParams("rateCode", rateCode)
                .addParams("imgCardBack", imgCardBack)
                .addParams("imgCardPositive", imgCardPositive)
                .addParams("imgBuslicense", imgBuslicense)
                .addParams("imgBusinessPlace", imgBusinessPlace)
                .addParams("imgBankcard", imgBankcard)
                .addParams("imgDoorPhoto", imgDoorPhoto)
                .addParams("imgHandGroup", imgHandGroup)
                .addParams("depositFlag", depositFlag)
                .addParams("settleName", settleName)
                .addParams("phoneShow", phoneShow)
                .addParams("bankCardProvCode", bankCardProvCode)
                .addParams("bankCardCityCode", bankCardCityCode)
                .addParams("posTerminalNo", posTerminalNo)
                .addParams("verifyDebitCardNum", verifyDebitCardNum)
                .addParams("verifyDebitPhoneYL", verifyDebitPhoneYL)
                .addParams("bankNameBranchCode", bankNameBranchCode)
                .addParams("bankNameBranchNo", bankNameBranchNo)
                .addParams("legalcardValidityPeroid",legalcardValidityPeroid )
                .addParams("bankcardID", bankcardID)
                .addParams("bankcardValidityPeroid", bankcardValidityPeroid)
                .addParams("cardPositivePhoto", cardPositivePhoto)
                .addParams("cardNegativePhoto", cardNegativePhoto)
                .addParams("cardHandHoldPhoto", cardHandHoldPhoto)
                .addParams("cardPositivePhotoLocal", cardPositivePhotoLocal)
                .addParams("cardNegativePhotoLocal", cardNegativePhotoLocal)
                .addParams("cardHandHoldPhotoLocal", cardHandHoldPhotoLocal)

                .build();
        call.execute(new StringCallback(){
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("开通商户","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("开通商户","response  "+response);
                if (JsonParse.getSucceed(response).equals("000")){
                    PayDetailBean payDetailBean=new Gson().fromJson(response, PayDetailBean.class);
                    callBack.onPayDetail(payDetailBean);
                }else {
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }


    /**
     * 开通商户（个人）
     */
    public void openingMerchantsPerson(String userId, String machineTypeId, String productTypeId,String machineSnCode,
                                 String busType,String busPhone,String companyName, String applicantName,
                                 String applicantCard, String applicantCardFront, String applicantCardReverse,
                                 String applicantCardHoldFront, String applicantCardHoldReverse, String shopAddress,
                                 String shopProvinceId, String shopCityId, String shopAreaId,
                                 String provinceCN, String cityCN, String areaCN,String categoryOneId,
                                 String categoryONECN, String categoryTwoId, String categoryTWOCN,
                                 String bankCardNumber, String bankAffiliatedBank,String bankAffiliatedBankCN, String bankProvinceId,
                                 String bankCityId, String bankAreaId, String bankProvinceCN,
                                 String bankCityCN, String bankAreaCN, String bankAffiliatedBranchBank,
                                 String bankAffiliatedBranchBankCN, String bankOpenName, String shopPhoto,
                                 String shopUserPhoto, String licenseImage, String licenseNum,
                                 String bankAccountType, String bankCardImg, String reservePhone,
                                 String creditCardNum, String creditCardPhone, String applicantCardFrontLocal,
                                 String applicantCardReverseLocal, String applicantCardHoldFrontLocal, String bankCardImgLocal,
                                 String rate, String debitCardCostRate, String debitCardCapping,
                                 String unionpayRate, String loanCardCapping,String pmmerId,
                                 final PayDetailCallBack callBack) {
        // Close to openingMerchants, but posts to a different endpoint and adds
        // bankAffiliatedBankCN and pmmerId. The form keys are added in a different order from the
        // signature. A success body still becomes a PayDetailBean delivered through onPayDetail.
        RequestCall call = OkHttpUtils
                .post()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/openingMerchantsJian")
                .addParams("userId", userId)
                .addParams("machineTypeId", machineTypeId)
                .addParams("productTypeId", productTypeId)
                .addParams("machineSnCode", machineSnCode)
                .addParams("busType", busType)
                .addParams("busPhone", busPhone)
                .addParams("companyName", companyName)
                .addParams("rate", rate)
                .addParams("applicantName", applicantName)
                .addParams("applicantCard", applicantCard)
                .addParams("shopAddress", shopAddress)
                .addParams("shopProvinceId", shopProvinceId)
                .addParams("shopCityId", shopCityId)
                .addParams("shopAreaId", shopAreaId)
                .addParams("provinceCN", provinceCN)
                .addParams("cityCN", cityCN)
                .addParams("areaCN", areaCN)
                .addParams("categoryOneId", categoryOneId)
                .addParams("categoryONECN", categoryONECN)
                .addParams("bankCardNumber", bankCardNumber)
                .addParams("bankProvinceId", bankProvinceId)
                .addParams("bankCityId", bankCityId)
                .addParams("bankAreaId", bankAreaId)
                .addParams("bankProvinceCN", bankProvinceCN)
                .addParams("bankCityCN", bankCityCN)
                .addParams("bankAreaCN", bankAreaCN)
                .addParams("bankAffiliatedBank",bankAffiliatedBank )
                .addParams("bankAffiliatedBankCN",bankAffiliatedBankCN )
                .addParams("bankAffiliatedBranchBank",bankAffiliatedBranchBank )
                .addParams("bankAffiliatedBranchBankCN", bankAffiliatedBranchBankCN)
                .addParams("bankOpenName", bankOpenName)
                .addParams("shopPhoto",shopPhoto )
                .addParams("shopUserPhoto",shopUserPhoto )
                .addParams("reservePhone",reservePhone )
                .addParams("creditCardNum",creditCardNum )
                .addParams("creditCardPhone", creditCardPhone)
                .addParams("debitCardCostRate", debitCardCostRate)
                .addParams("debitCardCapping", debitCardCapping)
                .addParams("unionpayRate", unionpayRate)
                .addParams("loanCardCapping",loanCardCapping )
                .addParams("pmmerId",pmmerId )
                .addParams("bankAccountType",bankAccountType )
                .addParams("bankCardImg",bankCardImg )
                .addParams("licenseImage",licenseImage )
                .addParams("licenseNum", licenseNum)
                .addParams("applicantCardFront", applicantCardFront)
                .addParams("applicantCardReverse", applicantCardReverse)
                .addParams("applicantCardHoldFront", applicantCardHoldFront)
                .addParams("applicantCardHoldReverse", applicantCardHoldReverse)
                .addParams("applicantCardFrontLocal", applicantCardFrontLocal)
                .addParams("applicantCardReverseLocal", applicantCardReverseLocal)
                .addParams("applicantCardHoldFrontLocal", applicantCardHoldFrontLocal)
                .addParams("bankCardImgLocal", bankCardImgLocal)
                .addParams("categoryTwoId", categoryTwoId)
                .addParams("categoryTWOCN", categoryTWOCN)
                .build();
        call.execute(new StringCallback(){
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("开通商户","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("开通商户","response  "+response);
                // The code check and conversion sit inside a try block. A JsonSyntaxException is
                // printed and neither callback method runs, unlike initProgram, which reports the
                // same exception through onShowFailer.
                try {
                    if (JsonParse.getSucceed(response).equals("000")){
                        PayDetailBean payDetailBean=new Gson().fromJson(response, PayDetailBean.class);
                        callBack.onPayDetail(payDetailBean);
                    }else {
                        callBack.onShowFailer(JsonParse.getSucInfo(response));
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }




    /**
     *  修改商户信息
    */
    public void editMerchants(String merchantsId,String userId, String machineTypeId, String productTypeId,
                              String machineSnCode, String busType, String busPhone,
                              String companyName, String applicantName, String applicantCard,
                              String applicantCardFront, String applicantCardReverse, String applicantCardHoldFront,
                              String applicantCardHoldReverse, String shopAddress, String shopProvinceId,
                              String shopCityId, String shopAreaId, String provinceCN,
                              String cityCN, String areaCN,  String categoryOneId,
                              String categoryONECN, String categoryTwoId, String categoryTWOCN,
                              String bankCardNumber, String bankAffiliatedBank, String bankProvinceId,
                              String bankCityId, String bankAreaId, String bankProvinceCN,
                              String bankCityCN, String bankAreaCN, String bankAffiliatedBranchBank,
                              String bankAffiliatedBranchBankCN, String bankOpenName,
                              String shopPhoto,String shopUserPhoto ,String licenseImage,
                              String licenseNum, String bankAccountType,String bankCardImg,
                              String reservePhone, String applicantCardFrontLocal,
                              String applicantCardReverseLocal, String applicantCardHoldFrontLocal,
                              String bankCardImgLocal, String rate, String debitCardCostRate,
                              String debitCardCapping, String unionpayRate, String loanCardCapping,
                              final PayDetailCallBack callBack){

        // Sends the openingMerchants form plus merchantsId, without creditCardNum and
        // creditCardPhone, to the edit endpoint. As with the other merchant forms, every argument
        // is a positional String whose key is fixed here. Success still arrives through
        // onPayDetail with a PayDetailBean.
        RequestCall call = OkHttpUtils
                .post()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/editMerchants")
                .addParams("merchantsId", merchantsId)
                .addParams("userId", userId)
                .addParams("machineTypeId", machineTypeId)
                .addParams("productTypeId", productTypeId)
                .addParams("machineSnCode", machineSnCode)
                .addParams("busType", busType)
                .addParams("busPhone", busPhone)
                .addParams("companyName", companyName)
                .addParams("applicantName", applicantName)
                .addParams("applicantCard", applicantCard)
                .addParams("applicantCardFront", applicantCardFront)
                .addParams("applicantCardReverse", applicantCardReverse)
                .addParams("applicantCardHoldFront", applicantCardHoldFront)
                .addParams("applicantCardHoldReverse", applicantCardHoldReverse)
                .addParams("shopProvinceId", shopProvinceId)
                .addParams("shopCityId", shopCityId)
                .addParams("shopAreaId", shopAreaId)
                .addParams("provinceCN", provinceCN)
                .addParams("cityCN", cityCN)
                .addParams("areaCN", areaCN)
                .addParams("shopAddress", shopAddress)
                .addParams("categoryOneId", categoryOneId)
                .addParams("categoryONECN", categoryONECN)
                .addParams("categoryTwoId", categoryTwoId)
                .addParams("categoryTWOCN", categoryTWOCN)
                .addParams("bankCardNumber", bankCardNumber)
                .addParams("bankAffiliatedBank",bankAffiliatedBank )
                .addParams("bankProvinceId", bankProvinceId)
                .addParams("bankCityId", bankCityId)
                .addParams("bankAreaId", bankAreaId)
                .addParams("bankProvinceCN", bankProvinceCN)
                .addParams("bankCityCN", bankCityCN)
                .addParams("bankAreaCN", bankAreaCN)
                .addParams("bankAffiliatedBranchBank", bankAffiliatedBranchBank)
                .addParams("bankAffiliatedBranchBankCN", bankAffiliatedBranchBankCN)
                .addParams("bankOpenName", bankOpenName)
                .addParams("shopPhoto",shopPhoto )
                .addParams("shopUserPhoto", shopUserPhoto)
                .addParams("bankCardImg", bankCardImg)
                .addParams("bankCardImgLocal", bankCardImgLocal)
                .addParams("licenseImage", licenseImage)
                .addParams("licenseNum", licenseNum)
                .addParams("bankAccountType", bankAccountType)
                .addParams("reservePhone", reservePhone)
                .addParams("applicantCardFrontLocal",applicantCardFrontLocal )
                .addParams("applicantCardReverseLocal", applicantCardReverseLocal)
                .addParams("applicantCardHoldFrontLocal", applicantCardHoldFrontLocal)
                .addParams("rate", rate)
                .addParams("debitCardCostRate", debitCardCostRate)
                .addParams("debitCardCapping", debitCardCapping)
                .addParams("unionpayRate", unionpayRate)
                .addParams("loanCardCapping",loanCardCapping )
                .build();
        call.execute(new StringCallback(){
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("修改商户信息","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("修改商户信息","response  "+response);
                if (JsonParse.getSucceed(response).equals("000")){
                    PayDetailBean payDetailBean=new Gson().fromJson(response, PayDetailBean.class);
                    callBack.onPayDetail(payDetailBean);
                }else {
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 商户绑定器具
    */
    public void bandMachine(String userId, String merchantsId, String machineTypeId, String machineSnCode, final CreditCardPaymentCallBack callBack) {
        // Sends userId, merchantsId, machineTypeId and machineSnCode as query parameters in a GET
        // with the shared headers. A success body becomes a CreditCardPaymentBean delivered
        // through onCreditCardPayment.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/bandMachine")
                .addParams("userId", userId)
                .addParams("merchantsId", merchantsId)
                .addParams("machineTypeId", machineTypeId)
                .addParams("machineSnCode", machineSnCode)
                .build();
        call.execute(new StringCallback(){
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("商户绑定器具","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("商户绑定器具","response  "+response);
                if (JsonParse.getSucceed(response).equals("000")){
                    CreditCardPaymentBean creditCardPaymentBean=new Gson().fromJson(response,CreditCardPaymentBean.class);
                    callBack.onCreditCardPayment(creditCardPaymentBean);
                }else {
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 支付品牌数量列表
    */
    public void machineTypeNumList(String userId, final EquipmentNumCallBack callBack) {
        // Sends only userId besides the headers. A success body becomes an EquipmentNumBean for
        // onShowSuccess, and any other code passes the server's message to onShowFailer.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/machineTypeNumList")
                .addParams("userId", userId)
                .build();
        call.execute(new StringCallback(){
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("支付品牌数量列表","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("支付品牌数量列表","response  "+response);
                if (JsonParse.getSucceed(response).equals("000")){
                    EquipmentNumBean equipmentNumBean=new Gson().fromJson(response,EquipmentNumBean.class);
                    callBack.onShowSuccess(equipmentNumBean);
                }else {
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 我的机具列表
    */
    public void machineList(String userId, String snCode, String machineTypeId, String pageNumber, String pageSize, final EquipmentListCallBack callBack) {
        // snCode and machineTypeId are sent alongside the paging values. All five are always added
        // as query parameters whatever their value, so an empty filter goes out as an empty
        // parameter. Success parses an EquipmentListBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/machineList")
                .addParams("userId", userId)
                .addParams("snCode", snCode)
                .addParams("machineTypeId", machineTypeId)
                .addParams("pageNumber", pageNumber)
                .addParams("pageSize", pageSize)
                .build();
        call.execute(new StringCallback(){
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("我的机具列表","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("我的机具列表","response received");
                if (JsonParse.getSucceed(response).equals("000")){
                    EquipmentListBean equipmentListBean=new Gson().fromJson(response,EquipmentListBean.class);
                    callBack.onShowSuccess(equipmentListBean);
                }else {
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 我的代理列表
    */
    public void myAgentList(String userId, String likeStr, String pageNumber, String pageSize, final AllocateAgencyCallBack callBack) {
        // likeStr and the paging values are sent as query parameters with userId. A success body
        // becomes an AllocateAgencyBean for onShowSuccess.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/myAgentList")
                .addParams("userId", userId)
                .addParams("likeStr", likeStr)
                .addParams("pageNumber", pageNumber)
                .addParams("pageSize", pageSize)
                .build();
        call.execute(new StringCallback(){
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("我的代理列表","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("我的代理列表","response received");
                // pageNumber and pageSize are read from inside the anonymous callback. This
                // compiles because neither parameter is reassigned, which makes them effectively
                // final.
                Log.d("我的代理列表","pageNumber  "+pageNumber);
                Log.d("我的代理列表","pageSize  "+pageSize);
                if (JsonParse.getSucceed(response).equals("000")){
                    AllocateAgencyBean allocateAgencyBean=new Gson().fromJson(response, AllocateAgencyBean.class);
                    callBack.onShowSuccess(allocateAgencyBean);
                }else {
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });

    }

    /**
     * 代理商商户信息和本月交易总金额
    */
    public void agentXMInfo(String id, final AgentXMInfoCallBack callBack) {
        // Sends the parameter under the key "id". Inside onError and onResponse, the name id
        // refers to the callback's int argument, which shadows the method parameter; code added
        // there that means the request id must not use that name.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/agentXMInfo")
                .addParams("id", id)

                .build();
        call.execute(new StringCallback(){
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("代理商商户信息和本月交易总金额","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("代理商商户信息和本月交易总金额","response  "+response);
                if (JsonParse.getSucceed(response).equals("000")){
                    AgentXMInfoBean agentXMInfoBean=new Gson().fromJson(response, AgentXMInfoBean.class);
                    callBack.onShowSuccess(agentXMInfoBean);
                }else {
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 获取费率
    */
    public void rateConfig(String machineTypeId, String productTypeId, String merchantType, final RateCallBack callBack) {
        Log.d("我是参数=======",machineTypeId);
        Log.d("我是我是参数=======",productTypeId);
        // Sends its three values under snake_case keys (machine_type_id, product_type_id,
        // merchant_type), unlike the camelCase keys most methods here use. Renaming them would
        // change what the server receives. Success goes to onRate with a RateBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/rateConfig")
                .addParams("machine_type_id", machineTypeId)
                .addParams("product_type_id", productTypeId)
                .addParams("merchant_type", merchantType)
                .build();
        call.execute(new StringCallback(){
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("获取费率","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("获取费率","response received");
                if (JsonParse.getSucceed(response).equals("000")){
                    RateBean rateBean=new Gson().fromJson(response, RateBean.class);
                    callBack.onRate(rateBean);
                }else {
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 我的商户集合
    */
    public void myMerchantList(String userId,String status,String likeStr,String pageNumber,String pageSize, final ApplicationRecordCallBack callBack) {
        // status, likeStr and the paging values are passed unchanged with userId. Success goes to
        // onApplicationRecord with an ApplicationRecordBean, and failure goes to onShowFailer.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/myMerchantList")
                .addParams("userId", userId)
                .addParams("status", status)
                .addParams("likeStr", likeStr)
                .addParams("pageNumber", pageNumber)
                .addParams("pageSize", pageSize)
                .build();
        call.execute(new StringCallback(){
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("我的商户集合","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("我的商户集合","response received");
                if (JsonParse.getSucceed(response).equals("000")){
                    ApplicationRecordBean applicationRecordBean=new Gson().fromJson(response,ApplicationRecordBean.class);
                    callBack.onApplicationRecord(applicationRecordBean);
                }else {
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 商户详情
    */
    public void myMerchantDetail(String id, final MerchantDetailCallBack callBack) {
        // Looks up one merchant by id. The body becomes a MerchantDetailBean, even though the
        // local variable reuses the name applicationRecordBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/myMerchantDetail")
                .addParams("id", id)
                .build();
        call.execute(new StringCallback(){
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("商户详情","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("商户详情","response received");
                if (JsonParse.getSucceed(response).equals("000")){
                    MerchantDetailBean applicationRecordBean=new Gson().fromJson(response,MerchantDetailBean.class);
                    callBack.onShowSuccess(applicationRecordBean);
                }else {
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 终端详情
    */
    public void machineDetail(String id, final MachineDetailCallBack callBack) {
        // Looks up one terminal by id and converts a success body into a MachineDetailBean for
        // onShowSuccess.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/machineDetail")
                .addParams("id", id)
                .build();
        call.execute(new StringCallback(){
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("终端详情","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("终端详情","response  "+response);
                if (JsonParse.getSucceed(response).equals("000")){
                    MachineDetailBean machineDetailBean=new Gson().fromJson(response,MachineDetailBean.class);
                    callBack.onShowSuccess(machineDetailBean);
                }else {
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 获取七牛token
    */
    public void getQNToken(final QiNiuCallBack callBack) {
        // Sends no parameters, so the header map is the only request data. A success body becomes
        // a QiNiuTokenBean passed to onShowSuccess.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/getQNToken")
                .build();
        call.execute(new StringCallback(){
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("获取七牛token","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                // the response carries an upload token, so its body is not logged
                Log.d("获取七牛token","response received");
                if (JsonParse.getSucceed(response).equals("000")){
                    QiNiuTokenBean qiNiuTokenBean=new Gson().fromJson(response, QiNiuTokenBean.class);
                    callBack.onShowSuccess(qiNiuTokenBean);
                }else {
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 上传文件
    */
    public void uploadFile(final File file, String type, final ImageUpdateCallBack callBack) {
        // Posts a multipart form whose file part is keyed fileInput and named by the absolute
        // path, plus type, with no header map. file.getAbsolutePath() runs while the request is
        // being built, so a null file throws NullPointerException on the caller's thread before
        // any callback exists. Success yields an ImageUpdateBean.
        OkHttpUtils
                .post()
                .url("https://203.0.113.10:8889/phoneMobile/uploadFile")
                .addFile("fileInput", file.getAbsolutePath(), file)
                .addParams("type", type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("上传文件","失败日志  "+e.toString());
                        callBack.onShowFailer("请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("上传文件","response  "+response);
                        if (JsonParse.getSucceed(response).equals("000")){
                            ImageUpdateBean imageUpdateBean=new Gson().fromJson(response, ImageUpdateBean.class);
                            callBack.onShowSuccess(imageUpdateBean);
                        }else {
                            callBack.onShowFailer(JsonParse.getSucInfo(response));
                        }
                    }
                });
    }

    /**
     * 获取开户行信息
    */
    public void openBankList(String bankName, final OpenBankListCallBack callBack) {
        // bankName is sent unchanged as a query parameter with the shared headers. A success body
        // becomes an OpenBankListBean for onShowSuccess.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/openBankList")
                .addParams("bankName", bankName)
                .build();
        call.execute(new StringCallback(){
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("获取开户行信息","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("获取开户行信息","response  "+response);
                if (JsonParse.getSucceed(response).equals("000")){
                    OpenBankListBean openBankListBean=new Gson().fromJson(response,OpenBankListBean.class);
                    callBack.onShowSuccess(openBankListBean);
                }else {
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 实名认证
    */
    public void editUser(Context context, String userId, String cardNo, String realName
            , String cardFront, String cardReverse, String cardHoldFront,
                         String cardHoldReverse, String cardNumber, String affiliatedBank,
                         String provinceId, String cityId, String areaId, String provincecn,
                         String citycn, String areacn, String affiliatedBranchBank,
                         String reservePhone, final RealNameAuthentCallBack callBack) {
        // Collects the fields in a TreeMap, which iterates in ascending key order, and always sets
        // isAuthentication to "1". All keys are non-null constants, which TreeMap requires, while
        // null values are accepted. The map goes to the builder in one params call instead of
        // repeated addParams calls.
        Map< String, String > map = new TreeMap< String, String>();
        map.put("userId",userId);
        map.put("isAuthentication","1");
        map.put("cardNo",cardNo);
        map.put("realName",realName);
        map.put("cardFront",cardFront);
        map.put("cardReverse",cardReverse);
        map.put("cardHoldFront",cardHoldFront);
        map.put("cardHoldReverse",cardHoldReverse);
        map.put("cardNumber",cardNumber);
        map.put("affiliatedBank",affiliatedBank);
        map.put("provinceId",provinceId);
        map.put("cityId",cityId);
        map.put("areaId",areaId);
        map.put("provincecn",provincecn);
        map.put("citycn",citycn);
        map.put("areacn",areacn);
        map.put("affiliatedBranchBank",affiliatedBranchBank);
        map.put("reservePhone",reservePhone);


        // The PostFormBuilder is held in a variable so that headers and params can be set in
        // separate statements. Both must be applied before build() creates the request that
        // executes.
        PostFormBuilder postFormBuilder = OkHttpUtils
                .post()
                .url("https://203.0.113.10:8889/phoneMobile/editUser");
                postFormBuilder.headers(mapHeader);
                postFormBuilder.params(map);
                postFormBuilder.build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("实名认证","失败日志  "+e.toString());
                        callBack.onShowFailer("请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("实名认证","response received");
                        try {
                            // The check and conversion are inside a try block. A
                            // JsonSyntaxException is printed and neither onShowSuccess nor
                            // onShowFailer runs, while a normal failure code still reaches
                            // onShowFailer.
                            if (JsonParse.getSucceed(response).equals("000")){
                                RealNameAuthentBean realNameAuthentBean=new Gson().fromJson(response, RealNameAuthentBean.class);
                                callBack.onShowSuccess(realNameAuthentBean);
                            }else {
                                callBack.onShowFailer(JsonParse.getSucInfo(response));
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 编辑个人资料
    */
    public void editPersonData(String isAuthentication, String userId, String nickName, String headPortrait, final PersonDataCallBack callBack) {
        // Calls the same user-edit endpoint as editUser and editGesture, but with GET and a
        // caller-supplied isAuthentication. editUser always sends "1" and editGesture always sends
        // "0". On success the raw response text, not a bean, goes to onShowSuccess.
        OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/editUser")
                .addParams("isAuthentication", isAuthentication)
                .addParams("userId", userId)
                .addParams("nickName", nickName)
                .addParams("headPortrait", headPortrait)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("修改个人信息","失败日志  "+e.toString());
                        callBack.onShowFailer("请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("修改个人信息","response received");
                        if (JsonParse.getSucceed(response).equals("000")){
                            callBack.onShowSuccess(response);
                        }else {
                            callBack.onShowFailer(JsonParse.getSucInfo(response));
                        }
                    }
                });
    }

    /**
     * 设置手势密码
    */
    public void editGesture(String userId, String gesturePassword, final SetGestureCallBack callBack) {
        // POSTs isAuthentication fixed at "0" with userId and gesturePassword to the shared
        // user-edit endpoint. A success body becomes a SetGestureBean for onShowSuccess.
        RequestCall call = OkHttpUtils
                .post()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/editUser")
                .addParams("isAuthentication", "0")
                .addParams("userId", userId)
                .addParams("gesturePassword", gesturePassword)
                .build();
        call.execute(new StringCallback(){
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("设置手势密码","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("设置手势密码","response received");
                if (JsonParse.getSucceed(response).equals("000")){
                    SetGestureBean setGestureBean=new Gson().fromJson(response,SetGestureBean.class);
                    callBack.onShowSuccess(setGestureBean);
                }else {
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }
    /**
     * 我的结算卡
    */
    public void mySettlementCard(String userId, final ChangeDebitCardCallBack callBack) {
        // Has three outcomes. "000" parses a ChangeDebitCardBean. "010" sends the code string
        // itself to onShowFailer. Any other code sends the getSucInfo message. A
        // JsonSyntaxException is printed and produces no callback.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/mySettlementCard")
                .addParams("userId", userId)
                .build();
        call.execute(new StringCallback(){
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("我的结算卡","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("我的结算卡","response  "+response);
                try {
                    if ("000".equals(JsonParse.getSucceed(response))){
                        ChangeDebitCardBean changeDebitCardBean=new Gson().fromJson(response,ChangeDebitCardBean.class);
                        callBack.onShowSuccess(changeDebitCardBean);
                    }else if ("010".equals(JsonParse.getSucceed(response))){
                        callBack.onShowFailer(JsonParse.getSucceed(response));
                    }else{
                        callBack.onShowFailer(JsonParse.getSucInfo(response));
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 结算卡编辑
    */
    public void settlementCardUpdate(String userId, String id, String bankAccountName,
                                     String cardNumber, String affiliatedBank, String provinceId, String cityId,
                                     String areaId, String provincecn, String citycn, String areacn,
                                     String affiliatedBranchBank, String reservePhone, String type,
                                     final ChangeDebitCardDataCallBack callBack) {
        // POSTs the card fields plus id and type with the shared headers. Every value is a
        // positional String added under a fixed key. Success yields a ChangeDebitCardDataBean, and
        // failure yields the server's message.
        RequestCall call = OkHttpUtils
                .post()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/settlementCardUpdate")
                .addParams("userId", userId)
                .addParams("id", id)
                .addParams("bankAccountName", bankAccountName)
                .addParams("cardNumber", cardNumber)
                .addParams("affiliatedBank", affiliatedBank)
                .addParams("provinceId", provinceId)
                .addParams("cityId", cityId)
                .addParams("areaId", areaId)
                .addParams("provincecn", provincecn)
                .addParams("citycn", citycn)
                .addParams("areacn", areacn)
                .addParams("affiliatedBranchBank", affiliatedBranchBank)
                .addParams("reservePhone", reservePhone)
                .addParams("type", type)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("结算卡编辑","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("结算卡编辑","response  "+response);
                // The six region values are read from inside the anonymous callback. This compiles
                // because none of these parameters is reassigned, so each is effectively final.
                Log.d("结算卡编辑","provincecn = "+provincecn);
                Log.d("结算卡编辑","citycn = "+citycn);
                Log.d("结算卡编辑","areacn = "+areacn);
                Log.d("结算卡编辑","provinceId = "+provinceId);
                Log.d("结算卡编辑","cityId = "+cityId);
                Log.d("结算卡编辑","areaId = "+areaId);
                if ("000".equals(JsonParse.getSucceed(response))){
                    ChangeDebitCardDataBean changeDebitCardDataBean=new Gson().fromJson(response,ChangeDebitCardDataBean.class);
                    callBack.onShowSuccess(changeDebitCardDataBean);
                }else{
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 帮助中心
    */
    public void helpPageList(String id,String currentPage, String showCount, final HelpCenterCallBack callBack) {
        // Uses the secondary host and its paging keys currentPage and showCount instead of
        // pageNumber and pageSize. The response is not checked with JsonParse. The body is
        // converted to HelpCenterBean first, and the outcome is read from that bean's fields.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://app.paytool.example/app/getHelpQuestList")
                .addParams("currentPage", currentPage)
                .addParams("showCount", showCount)
                .addParams("id", id)
                .build();
        call.execute(new StringCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("帮助中心","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("帮助中心","response  "+response);
                // A null or empty body, a null bean, or a toString of "" or "{}" ends without a
                // callback. A JsonSyntaxException is printed and also produces no callback.
                if (response!=null){
                    if (!"".equals(response)){
                        try {
                            HelpCenterBean helpCenterBean=new Gson().fromJson(response,HelpCenterBean.class);
                            if (helpCenterBean!=null&&!"".equals(helpCenterBean.toString())&&!"{}".equals(helpCenterBean.toString())){
                                int statusCode = helpCenterBean.getStatusCode();
                                boolean success = helpCenterBean.isSuccess();
                                // Both conditions must hold. Example: statusCode 200 with
                                // isSuccess false still fails; with getMessage empty, the fixed
                                // "network error, please try again later" text is shown.
                                // statusCode 404 with message "M" shows "M".
                                if (statusCode==200&&success){
                                    callBack.onShowSuccess(helpCenterBean);
                                }else {
                                    String message = helpCenterBean.getMessage();
                                    if (message!=null&&!"".equals(message)){
                                        callBack.onShowFailer(message);
                                    }else {
                                        callBack.onShowFailer("网络异常，请稍后再试");
                                    }
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /***
     *查询交易记录列表
    */
    public void transactionListPage(String pageNumber, String pageSize, String machineTypeId,
                                    String timeStart, String timeEnd, String cardType,
                                    String transactionType, String sortType, final TransactionCallBack callBack) {
        // Sends eight filter and paging values as query parameters with the shared headers.
        // cardType, transactionType and sortType are passed through unchanged and not checked
        // here.
        OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/transactionListPage")
                .addParams("pageNumber", pageNumber)
                .addParams("pageSize", pageSize)
                .addParams("machineTypeId", machineTypeId)
                .addParams("timeStart", timeStart)
                .addParams("timeEnd", timeEnd)
                .addParams("cardType", cardType)
                .addParams("transactionType", transactionType)
                .addParams("sortType", sortType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("交易记录列表","失败日志  "+e.toString());
                        callBack.onShowFailer("请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Both the logging and the branches sit inside the try block. A
                        // JsonSyntaxException from conversion is printed and neither callback
                        // method runs.
                        try {
                            Log.d("交易记录列表","response received");
                            if ("000".equals(JsonParse.getSucceed(response))){
                                TransactionBean transactionBean=new Gson().fromJson(response,TransactionBean.class);
                                callBack.onShowSuccess(transactionBean);
                            }else{
                                callBack.onShowFailer(JsonParse.getSucInfo(response));
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 用户月交易金额汇总列表
    */
    public void sumTransactionListPage(String pageNumber, String pageSize, String userId, final TransactionRecordCallBack callBack) {
        // Sends the paging values and userId. A success body becomes a TransactionRecordBean for
        // onShowSuccess.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/sumTransactionListPage")
                .addParams("pageNumber", pageNumber)
                .addParams("pageSize", pageSize)
                .addParams("userId", userId)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("用户月交易金额汇总列表","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("用户月交易金额汇总列表","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    TransactionRecordBean transactionRecordBean=new Gson().fromJson(response,TransactionRecordBean.class);
                    callBack.onShowSuccess(transactionRecordBean);
                }else{
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 我的终端概况
    */
    public void myMachineInfo(final TerminalCallBack callBack) {
        // Sends no parameters, so the header map alone shapes the request. Success parses a
        // TerminalBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/myMachineInfo")
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("我的终端概况","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("我的终端概况","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    TerminalBean terminalBean=new Gson().fromJson(response,TerminalBean.class);
                    callBack.onShowSuccess(terminalBean);
                }else{
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 我的终端列表
    */
    public void myMachineList(String pageNumber, String pageSize, String snCode, final MyMachineListCallBack callBack) {
        // snCode is sent with the paging values, and all three are added whatever their value. A
        // success body becomes a MyMachineListBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/myMachineList")
                .addParams("pageNumber", pageNumber)
                .addParams("pageSize", pageSize)
                .addParams("snCode", snCode)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("我的终端列表","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("我的终端列表","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    MyMachineListBean myMachineListBean=new Gson().fromJson(response,MyMachineListBean.class);
                    callBack.onShowSuccess(myMachineListBean);
                }else{
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 根据器具品牌申请提现
    */
    public void cashApplicationWithMachineTypeId(String amountMoney, String machineTypeId,
                                                 String type, String invoicePhoto, String expressName,
                                                 String expressNumber, String invoiceType, String reteType,
                                                 final WithdrawDepositApplyCallBack callBack) {
        // Sends the withdrawal request as a GET, with every value as a query parameter. The
        // outcome is not judged by JsonParse: the body becomes WithdrawDepositApplyBean first, and
        // the decision uses that bean's getSucceed and getSucInfo.
        OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/cashApplicationWithMachineTypeId")
                .addParams("amountMoney", amountMoney)
                .addParams("type", type)
                .addParams("invoicePhoto", invoicePhoto)
                .addParams("expressName", expressName)
                .addParams("expressNumber", expressNumber)
                .addParams("invoiceType", invoiceType)
                .addParams("reteType", reteType)
                .addParams("machineTypeId", machineTypeId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("提现申请","失败日志  "+e.toString());
                        callBack.onShowFailer("请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("提现申请","response  "+response);
                        // TextUtils.isEmpty covers both null and "", so an empty body ends here
                        // without any callback.
                        if (!TextUtils.isEmpty(response)){
                            try {
                                WithdrawDepositApplyBean withdrawDepositApplyBean=new Gson().fromJson(response,WithdrawDepositApplyBean.class);
                                if (withdrawDepositApplyBean!=null&&!"".equals(withdrawDepositApplyBean.toString())&&!"{}".equals(withdrawDepositApplyBean.toString())){
                                    String succeed = withdrawDepositApplyBean.getSucceed();
                                    // An empty or missing succeed value ends without a callback.
                                    // Example: "000" calls onShowSuccess. "003" with sucInfo "X"
                                    // shows "X". "003" with empty sucInfo falls back to the fixed
                                    // "network error, please try again later" text.
                                    if (!TextUtils.isEmpty(succeed)){
                                        if ("000".equals(succeed)){
                                            callBack.onShowSuccess(withdrawDepositApplyBean);
                                        }else {
                                            String sucInfo = withdrawDepositApplyBean.getSucInfo();
                                            if (!TextUtils.isEmpty(sucInfo)){
                                                callBack.onShowFailer(sucInfo);
                                            }else {
                                                callBack.onShowFailer("网络异常，请稍后再试");
                                            }

                                        }
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                // A body Gson rejects is reported as a data-parsing error, while
                                // the empty-body and empty-succeed cases above produce no
                                // callback.
                                callBack.onShowFailer("数据解析异常");
                            }
                        }
                    }
                });
    }

    /**
     * 根据器具品牌申请全部提现
     */
    public void cashApplicationWithMachineTypeIdAll(String amountMoney,
                                                    String machineTypeAndAtm,
                                                    String type,
                                                    String invoicePhoto,
                                                    String expressName,
                                                    String expressNumber,
                                                    String invoiceType,
                                                    String reteType,
                                                    final WithdrawDepositApplyCallBack callBack) {
        // Differs from cashApplicationWithMachineTypeId in path, in sending machineTypeAndAtm
        // instead of machineTypeId, and in normalising amountMoney. Double.parseDouble runs while
        // the request is built, so a null amount throws NullPointerException and "abc" throws
        // NumberFormatException in the caller. For example, "12.50" becomes 12.5 before
        // DoubleTool.formatFloatNumber formats it.
        OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/user/cashApplicationWithMachineTypeIdAll")
                .addParams("amountMoney", DoubleTool.formatFloatNumber(Double.parseDouble(amountMoney)))
                .addParams("type", type)
                .addParams("invoicePhoto", invoicePhoto)
                .addParams("expressName", expressName)
                .addParams("expressNumber", expressNumber)
                .addParams("invoiceType", invoiceType)
                .addParams("reteType", reteType)
                .addParams("machineTypeAndAtm", machineTypeAndAtm)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("提现申请","失败日志  "+e.toString());
                        callBack.onShowFailer("请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("提现申请","response  "+response);
                        if (!TextUtils.isEmpty(response)){
                            try {
                                WithdrawDepositApplyBean withdrawDepositApplyBean=new Gson().fromJson(response,WithdrawDepositApplyBean.class);
                                if (withdrawDepositApplyBean!=null&&!"".equals(withdrawDepositApplyBean.toString())&&!"{}".equals(withdrawDepositApplyBean.toString())){
                                    String succeed = withdrawDepositApplyBean.getSucceed();
                                    if (!TextUtils.isEmpty(succeed)){
                                        if ("000".equals(succeed)){
                                            callBack.onShowSuccess(withdrawDepositApplyBean);
                                        }else {
                                            String sucInfo = withdrawDepositApplyBean.getSucInfo();
                                            if (!TextUtils.isEmpty(sucInfo)){
                                                callBack.onShowFailer(sucInfo);
                                            }else {
                                                callBack.onShowFailer("网络异常，请稍后再试");
                                            }

                                        }
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                callBack.onShowFailer("数据解析异常");
                            }
                        }
                    }
                });
    }

    /**
     * 我的提现列表
    */
    public void cashApplicationList(String status,String pageNumber, String pageSize, String machineTypeId ,final WithdrawDepositRecordCallBack callBack) {
        // status, the paging values and machineTypeId are passed unchanged. A success body becomes
        // a WithdrawDepositRecordBean, and any other code passes the server's message to
        // onShowFailer.
        OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/cashApplicationList")
                .addParams("status", status)
                .addParams("pageNumber", pageNumber)
                .addParams("pageSize", pageSize)
                .addParams("machineTypeId", machineTypeId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("我的提现列表","失败日志  "+e.toString());
                        callBack.onShowFailer("请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("我的提现列表","response received");
                        if ("000".equals(JsonParse.getSucceed(response))){
                            WithdrawDepositRecordBean withdrawDepositRecordBean=new Gson().fromJson(response,WithdrawDepositRecordBean.class);
                            callBack.onShowSuccess(withdrawDepositRecordBean);
                        }else{
                            callBack.onShowFailer(JsonParse.getSucInfo(response));
                        }
                    }
                });
    }

    /**
     *我的收益列表
    */
    public void walletList(String type,String dayTime,String pageNumber, String pageSize, String machineTypeId, final AgencyProfitCallBack callBack) {
        // type, dayTime, the paging values and machineTypeId are sent as query parameters. The
        // order of addParams calls does not matter because each value has its own key.
        OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/walletList")
                .addParams("type", type)
                .addParams("dayTime", dayTime)
                .addParams("pageNumber", pageNumber)
                .addParams("machineTypeId", machineTypeId)
                .addParams("pageSize", pageSize)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("我的收益流水","失败日志  "+e.toString());
                        callBack.onShowFailer("请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("我的收益流水","response  "+response);
                        // dayTime and type are logged from inside the anonymous callback. This
                        // compiles only because neither parameter is reassigned in the method.
                        Log.d("我的收益流水","dayTime  "+dayTime);
                        Log.d("我的收益流水","type  "+type);
                        if ("000".equals(JsonParse.getSucceed(response))){
                            AgencyProfitListBean agencyProfitListBean=new Gson().fromJson(response,AgencyProfitListBean.class);
                            callBack.onShowSuccess(agencyProfitListBean);
                        }else{
                            callBack.onShowFailer(JsonParse.getSucInfo(response));
                        }
                    }
                });

    }

    /**
     * 系统消息列表
    */
    public void messagePageList(String pageNumber, String pageSize, final SettingsMessageCallBack callBack) {
        // Sends only the paging values with the shared headers. A success body becomes a
        // SettingsMessageBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/messagePageList")
                .addParams("pageNumber", pageNumber)
                .addParams("pageSize", pageSize)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("系统消息列表","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("系统消息列表","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    SettingsMessageBean settingsMessageBean=new Gson().fromJson(response,SettingsMessageBean.class);
                    callBack.onShowSuccess(settingsMessageBean);
                }else{
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 文库类型列表查询
    */
    public void informationTypeList(final OfficialTypeCallBack callBack) {
        // Takes no userId argument and sends the userId field instead, on the secondary host. With
        // the three-argument constructor that value is null. Unlike helpPageList on the same host,
        // it judges the body with JsonParse and "000".
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://app.paytool.example/app/getInformationTypeName")
                .addParams("userId", userId)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("文库类型列表查询","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("文库类型列表查询","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    OfficialTypeBean officialTypeBean=new Gson().fromJson(response,OfficialTypeBean.class);
                    callBack.onShowSuccess(officialTypeBean);
                }else{
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 文案库分页查询
    */
    public void informationPageList(String typeId, String pageNumber, String pageSize, final OfficialListCallBack callBack) {
        // typeId and the paging values are sent unchanged. A success body becomes an
        // OfficialListBean, though the local variable is named officialTypeBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/informationPageList")
                .addParams("typeId", typeId)
                .addParams("pageNumber", pageNumber)
                .addParams("pageSize", pageSize)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("文案库分页查询","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("文案库分页查询","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    OfficialListBean officialTypeBean=new Gson().fromJson(response,OfficialListBean.class);
                    callBack.onShowSuccess(officialTypeBean);
                }else{
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 学习课程列表
    */
    public void onlineList(String isRec, String typeId, String pageNumber, String pageSize, final CourseListCallBack callBack) {
        // isRec, typeId and the paging values are passed through as query parameters. A success
        // body becomes a CourseListBean for onShowSuccess.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/onlineList")
                .addParams("isRec", isRec)
                .addParams("typeId", typeId)
                .addParams("pageNumber", pageNumber)
                .addParams("pageSize", pageSize)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("学习课程列表","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("学习课程列表","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    CourseListBean courseListBean=new Gson().fromJson(response,CourseListBean.class);
                    callBack.onShowSuccess(courseListBean);
                }else{
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 在线学习模块类型列表
     */
    public void studyTypeList(String type, final StudyTypeListCallBack callBack) {
        // Sends type as the only parameter. A success body becomes a StudyTypeListBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/studyTypeList")
                .addParams("type", type)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("在线学习模块类型列表","失败日志  "+e.toString());
                // This callback type reports failure through onFailer, not onShowFailer. Both the
                // transport-error path and the failure-code path use that name, so an implementer
                // only needs the one method for errors.
                callBack.onFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("在线学习模块类型列表","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    StudyTypeListBean studyTypeListBean=new Gson().fromJson(response,StudyTypeListBean.class);
                    callBack.onShowSuccess(studyTypeListBean);
                }else{
                    callBack.onFailer(JsonParse.getSucInfo(response));
                }
            }
        });

    }

    /**
     * 线下培训列表
    */
    public void trainingList(String typeId, String pageNumber, String pageSize, final TrainingListCallBack callBack) {
        // typeId and the paging values are sent as query parameters. Failures go to onFailer, and
        // success gives a TrainingListBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/trainingList")
                .addParams("typeId", typeId)
                .addParams("pageNumber", pageNumber)
                .addParams("pageSize", pageSize)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("线下培训列表","失败日志  "+e.toString());
                callBack.onFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("线下培训列表","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    TrainingListBean trainingListBean=new Gson().fromJson(response,TrainingListBean.class);
                    callBack.onShowSuccess(trainingListBean);
                }else{
                    callBack.onFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 查询知识库
    */
    public void knowledgeList(String typeId, String pageNumber, String pageSize, final KnowledgeListCallBack callBack) {
        // Same request shape as trainingList but against the knowledge-list endpoint. Success
        // yields a KnowledgeListBean, and failures go to onFailer.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/knowledgeList")
                .addParams("typeId", typeId)
                .addParams("pageNumber", pageNumber)
                .addParams("pageSize", pageSize)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("知识库列表","失败日志  "+e.toString());
                callBack.onFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("知识库列表","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    KnowledgeListBean knowledgeListBean=new Gson().fromJson(response,KnowledgeListBean.class);
                    callBack.onShowSuccess(knowledgeListBean);
                }else{
                    callBack.onFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 商品列表
    */
    public void productPageList(String pageNumber, String pageSize, final ProductPageListCallBack callBack) {
        // Sends only the paging values with the shared headers. A success body becomes a
        // ProductPageListBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/productPageList")
                .addParams("pageNumber", pageNumber)
                .addParams("pageSize", pageSize)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("商品列表","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("商品列表","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    ProductPageListBean productPageListBean=new Gson().fromJson(response,ProductPageListBean.class);
                    callBack.onShowSuccess(productPageListBean);
                }else{
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 获取用户地址
     */
    public void userAddress(final GetAddressCallBack callBack) {
        // Sends no parameters beyond the headers. A "000" body has one of two success outcomes,
        // and a non-"000" code goes to onShowFailer.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/userAddress")
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("获取用户地址","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("获取用户地址","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    // A plain substring search chooses the branch. A success body containing the
                    // text area_name anywhere is parsed into GetAddressBean. A success body
                    // lacking it goes unparsed to onShowEmptySuccess, so the caller gets the raw
                    // string in that case.
                    if (response.contains("area_name")){
                        GetAddressBean getAddressBean=new Gson().fromJson(response,GetAddressBean.class);
                        callBack.onShowSuccess(getAddressBean);
                    }else {
                        callBack.onShowEmptySuccess(response);
                    }
                }else{
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 新增、修改地址
     */
    public void userAddressUA(String id, String link_name, String link_phone,
                              String province_name, String city_name, String area_name,
                              String province_id, String city_id, String area_id,
                              String address,final ChangeAddressCallBack callBack) {
        // Sends ten values as query parameters in a GET, under snake_case keys that match the
        // parameter names. A success body becomes a ChangeAddressBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/userAddressUA")
                .addParams("id", id)
                .addParams("link_name", link_name)
                .addParams("link_phone", link_phone)
                .addParams("province_name", province_name)
                .addParams("city_name", city_name)
                .addParams("area_name", area_name)
                .addParams("province_id", province_id)
                .addParams("city_id", city_id)
                .addParams("area_id", area_id)
                .addParams("address", address)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("新增修改地址","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("新增修改地址","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    ChangeAddressBean changeAddressBean=new Gson().fromJson(response,ChangeAddressBean.class);
                    callBack.onShowSuccess(changeAddressBean);
                }else{
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 创建商品订单
     *
     * @param id          -商品id
     * @param num         -数量
     * @param linkname    -联系人
     * @param linkphone   -联系人手机号
     * @param linkaddress -联系地址
     * @param callBack
     */
    public void createProductOrder(String id, String num, String linkname,
                                   String linkphone, String linkaddress,
                                   String deliveryType,final CreateOrderCallBack callBack) {
        // Sends id, num, the contact fields and deliveryType as query parameters. num is a string
        // passed through without any quantity check. Success gives a CreateOrderBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/createProductOrder")
                .addParams("id", id)
                .addParams("num", num)
                .addParams("linkname", linkname)
                .addParams("linkphone", linkphone)
                .addParams("linkaddress", linkaddress)
                .addParams("deliveryType", deliveryType)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("创建商品订单","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("创建商品订单","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    CreateOrderBean createOrderBean=new Gson().fromJson(response,CreateOrderBean.class);
                    callBack.onShowSuccess(createOrderBean);
                }else{
                    callBack.onShowFailer(JsonParse.getSucInfo(response));

                }
            }
        });
    }

    /**
     * 订单列表
     *
     * @param page     -当前页
     * @param pageSize -每页数量
     * @param callBack
     */
    public void orderPageList(String page, String pageSize, final MyOrderCallBack callBack) {
        // status is always sent as an empty string, and the page argument is sent under the key
        // pageNumber, so callers cannot filter by status through this method. Success gives a
        // MyOrderBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/orderPageList")
                .addParams("status", "")
                .addParams("pageNumber", page)
                .addParams("pageSize", pageSize)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("订单列表","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("订单列表","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    MyOrderBean myOrderBean=new Gson().fromJson(response,MyOrderBean.class);
                    callBack.onShowSuccess(myOrderBean);
                }else{
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });

    }

    /**
     * 订单详情
     *
     * @param id
     * @param callBack
     */
    public void orderDetail(String id, final OrderDetailCallBack callBack) {
        // Looks up one order by id and converts a success body into an OrderDetailBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/orderDetail")
                .addParams("id", id)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("订单详情","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("订单详情","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    OrderDetailBean orderDetailBean=new Gson().fromJson(response,OrderDetailBean.class);
                    callBack.onShowSuccess(orderDetailBean);
                }else{
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 微信支付签名
     *
     * @param orderId  -订单id
     * @param callBack
     */
    public void wxSignProduct(String orderId, final WxSignProductCallBack callBack) {
        // Sends orderId and converts a success body into a WxSignProductBean for onShowSuccess.
        // The signing itself happens on the server; this method only relays its answer.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/wxSignProduct")
                .addParams("orderId", orderId)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("微信支付签名","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("微信支付签名","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    WxSignProductBean wxSignProductBean=new Gson().fromJson(response,WxSignProductBean.class);
                    callBack.onShowSuccess(wxSignProductBean);
                }else{
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 支付宝支付签名
     *
     * @param id       -订单id
     * @param callBack
     */
    public void alipaySign(String id, final AlipaySignCallBack callBack) {
        // Sends the order id under the key id, not orderId as wxSignProduct does. A success body
        // becomes an AlipaySignBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/alipaySign")
                .addParams("id", id)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("支付宝签名","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("支付宝签名","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    AlipaySignBean alipaySignBean=new Gson().fromJson(response,AlipaySignBean.class);
                    callBack.onShowSuccess(alipaySignBean);
                }else{
                    callBack.onShowFailer(JsonParse.getSucInfo(response));

                }
            }
        });
    }

    /**
     * 最近学习、我的培训
     *
     * @param type
     * @param page
     * @param pageSize
     * @param callBack
     */
    public void nearStudyList(String type, String page, String pageSize, final NearStudyListCallBack callBack) {
        // The page argument is sent under the key pageNumber together with type and pageSize. A
        // success body becomes a NearStudyListBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/nearStudyList")
                .addParams("type", type)
                .addParams("pageNumber", page)
                .addParams("pageSize", pageSize)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("最近学习、我的培训","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("最近学习、我的培训","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    NearStudyListBean nearStudyListBean=new Gson().fromJson(response,NearStudyListBean.class);
                    callBack.onShowSuccess(nearStudyListBean);
                }else{
                    callBack.onShowFailer(JsonParse.getSucInfo(response));

                }
            }
        });
    }

    /**
     * 在线学习详情
    */
    public void onlineDetail(String id, final OnlineDetailCallBack callBack) {
        // Looks up one course by id. A success body becomes an OnlineDetailBean for onShowSuccess.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/onlineDetail")
                .addParams("id", id)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("学习课程详情","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("学习课程详情","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    OnlineDetailBean onlineDetailBean=new Gson().fromJson(response,OnlineDetailBean.class);
                    callBack.onShowSuccess(onlineDetailBean);
                }else{
                    callBack.onShowFailer(JsonParse.getSucInfo(response));

                }
            }
        });
    }

    /**
     * 培训详情
    */
    public void trainingDetail(String id, final TrainingDetailCallBack callBack) {
        // Looks up one training by id and reports failure codes through onShowFailer.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/trainingDetail")
                .addParams("id", id)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("培训详情","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("培训详情","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    // A "000" body is parsed only if its text contains onlineDetail. A success
                    // body without that substring calls neither callback method.
                    if (response.contains("onlineDetail")){
                        TrainingDetailBean trainingDetailBean=new Gson().fromJson(response,TrainingDetailBean.class);
                        callBack.onShowSuccess(trainingDetailBean);
                    }

                }else{
                    callBack.onShowFailer(JsonParse.getSucInfo(response));

                }
            }
        });
    }

    /**
     * 创建课程学习记录
    */
    public void startStudy(String id, final StartStudyCallBack callBack) {
        // Sends the course id. A success body becomes a StartStudyBean, and any other code passes
        // the server's message to onShowFailer.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/startStudy")
                .addParams("id", id)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("创建课程学习记录","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("创建课程学习记录","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    StartStudyBean startStudyBean=new Gson().fromJson(response,StartStudyBean.class);
                    callBack.onShowSuccess(startStudyBean);
                }else{
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 我的信用卡账单申请分页列表
    */
    public void creditCardPageList(String pageNumber, String pageSize, String type, final BillApplyCallBack callBack) {
        // Sends the paging values and type. Success is delivered through onBillApply, and failures
        // through onFailer.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/creditCardPageList")
                .addParams("pageNumber", pageNumber)
                .addParams("pageSize", pageSize)
                .addParams("type", type)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("信用卡账单列表","失败日志  "+e.toString());
                callBack.onFailer("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("信用卡账单列表","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    BillApplyBean billApplyBean=new Gson().fromJson(response,BillApplyBean.class);
                    callBack.onBillApply(billApplyBean);
                }else {
                    callBack.onFailer(JsonParse.getSucInfo(response));

                }
            }
        });
    }

    /**
     * 积分兑换列表
    */
    public void scorePageList(String pageNumber, String pageSize, String type,
                              final ScorePageListCallBack callBack) {
        // Same request shape as creditCardPageList against the score list. Success goes to
        // onScorePageList with a ScorePageListBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/scorePageList")
                .addParams("pageNumber", pageNumber)
                .addParams("pageSize", pageSize)
                .addParams("type", type)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("积分兑换列表","失败日志  "+e.toString());
                callBack.onFailer("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("积分兑换列表","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    ScorePageListBean scorePageListBean=new Gson().fromJson(response,ScorePageListBean.class);
                    callBack.onScorePageList(scorePageListBean);
                }else {
                    callBack.onFailer(JsonParse.getSucInfo(response));

                }
            }
        });
    }

    /**
     * 推广图片列表
    */
    public void extensionImageList(String type, final ExtensionImageListCallBack callBack) {
        // type is the only parameter. A success body becomes an ExtensionImageList, delivered
        // through onExtensionImageList.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/extensionImageList")
                .addParams("type", type)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("推广图片列表","失败日志  "+e.toString());
                callBack.onFailer("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("推广图片列表","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    ExtensionImageList extensionImageList =new Gson().fromJson(response,ExtensionImageList.class);
                    callBack.onExtensionImageList(extensionImageList);
                }else {
                    callBack.onFailer(JsonParse.getSucInfo(response));

                }
            }
        });
    }

    /**
     * 信用卡状态数量
    */
    public void creditNum(final CreditNumCallBack callBack) {
        // Sends no parameters beyond the headers. Success goes to onCreditNum with a
        // CreditNumBean, and failures go to onFailer.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/creditNum")
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("信用卡状态数量","失败日志  "+e.toString());
                callBack.onFailer("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("信用卡状态数量","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    CreditNumBean creditNumBean=new Gson().fromJson(response,CreditNumBean.class);
                    callBack.onCreditNum(creditNumBean);
                }else {
                    callBack.onFailer(JsonParse.getSucInfo(response));

                }
            }
        });
    }

    /**
     * 积分状态数量
    */
    public void scoreNum(final ScoreNumCallBack callBack) {
        // Sends no parameters beyond the headers. Success goes to onScoreNum with a ScoreNumBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/scoreNum")
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("积分状态数量","失败日志  "+e.toString());
                callBack.onFailer("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("积分状态数量","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    ScoreNumBean scoreNumBean=new Gson().fromJson(response,ScoreNumBean.class);
                    callBack.onScoreNum(scoreNumBean);
                }else {
                    callBack.onFailer(JsonParse.getSucInfo(response));

                }
            }
        });
    }

    /**
     * 积分、办卡收益流水
    */
    public void creditScoreListPage(String pageNumber, String pageSize, String type,
                                    final EarningsListCallBack callBack) {
        // Sends the paging values and type. Success is delivered through onEarningsList with an
        // EarningsListBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/creditScoreListPage")
                .addParams("pageNumber", pageNumber)
                .addParams("pageSize", pageSize)
                .addParams("type", type)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("积分、办卡收益流水","失败日志  "+e.toString());
                callBack.onFailer("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("积分、办卡收益流水","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    EarningsListBean earningsListBean=new Gson().fromJson(response,EarningsListBean.class);
                    callBack.onEarningsList(earningsListBean);
                }else {
                    callBack.onFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 收益详情
    */
    public void creditScoreDetail(String id, final EarningsDetailCallBack callBack) {
        // Looks up one earnings record by id. Success is delivered through onEarningsDetail.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/creditScoreDetail")
                .addParams("id", id)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("收益详情","失败日志  "+e.toString());
                callBack.onFailer("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("收益详情","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    EarningsDetailBean earningsDetailBean=new Gson().fromJson(response, EarningsDetailBean.class);
                    callBack.onEarningsDetail(earningsDetailBean);
                }else {
                    callBack.onFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 银行列表
    */
    public void qybFindBankList(String issuserName, final QybFindBankListCallBack callBack) {
        // issuserName is sent under the snake_case key issuser_name. Success yields a
        // QybFindBankListBean through onQybFindBankList.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/qybFindBankList")
                .addParams("issuser_name", issuserName)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("银行列表","失败日志  "+e.toString());
                callBack.onFailer("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("银行列表","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    QybFindBankListBean qybFindBankListBean=new Gson().fromJson(response, QybFindBankListBean.class);
                    callBack.onQybFindBankList(qybFindBankListBean);
                }else {
                    callBack.onFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 行业类别编码
    */
    public void customMccTypeList(final CustomMccTypeListCallBack callBack) {
        // Sends no parameters beyond the headers. A success body becomes a CustomMccTypeListBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/customMccTypeList")
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("行业类别编码","失败日志  "+e.toString());
                callBack.onFailer("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("行业类别编码","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    CustomMccTypeListBean customMccTypeListBean=new Gson().fromJson(response, CustomMccTypeListBean.class);
                    callBack.onCustomMccTypeList(customMccTypeListBean);
                }else {
                    callBack.onFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 经营范围
    */
    public void businessScopeList(String mccName, final BusinessScopeListCallBack callBack) {
        // mccName is sent under the key mcc_name to an endpoint whose name differs from the method
        // name. Success gives a BusinessScopeBean through onBusinessScopeList.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/mccNameList")
                .addParams("mcc_name", mccName)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("经营范围","失败日志  "+e.toString());
                // This callback type spells its failure method onFailed, unlike the onFailer used
                // by neighbouring callbacks. Implementers must match that exact name.
                callBack.onFailed("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("经营范围","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    BusinessScopeBean businessScopeBean=new Gson().fromJson(response, BusinessScopeBean.class);
                    callBack.onBusinessScopeList(businessScopeBean);
                }else {
                    callBack.onFailed(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * MCC列表
    */
    public void mccList(String customCode, final MccListCallBack callBack) {
        // customCode is sent under the key custom_code. Success goes to onsuccess with a
        // MccListBean, and failures go to onFailer.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/mccList")
                .addParams("custom_code", customCode)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("MCC列表","失败日志  "+e.toString());
                callBack.onFailer("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("MCC列表","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    MccListBean mccListBean=new Gson().fromJson(response, MccListBean.class);
                    callBack.onsuccess(mccListBean);
                }else {
                    callBack.onFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 绑定终端
    */
    public void termBd(String id, String termSerialNos, final TermBdCallBack callBack) {
        // id and termSerialNos are sent as two query parameters. termSerialNos is passed as one
        // string exactly as given, so any joining of several serials happens in the caller.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/termBd")
                .addParams("id", id)
                .addParams("termSerialNos", termSerialNos)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("绑定终端","失败日志  "+e.toString());
                callBack.onFailer("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("绑定终端","response  "+response);
                if ("000".equals(JsonParse.getSucceed(response))){
                    TermBdBean termBdBean=new Gson().fromJson(response, TermBdBean.class);
                    callBack.onsuccess(termBdBean);
                }else {
                    callBack.onFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 钱宜宝开通商户
    */
    public void openingMerchantsQyb(String userId, String machineTypeId, String productTypeId,
                                    String phone, String mercName, String idCardNum, String provCode,
                                    String cityCode, String areaCode, String addrDetail,
                                    String mccCode, String bizScope, String customMccType,
                                    String customMccTypeCN, String mccType, String mcc,
                                    String posRateCode, String qybRate, String settleName,
                                    String bankcardID, String legalcardValidityPeroid,
                                    String bankcardValidityPeroid, String accNum, String phoneShow,
                                    String bankName, String bankNameBranch, String bankCardProvCode,
                                    String bankCardCityCode, String verifyDebitCardNum,
                                    String verifyDebitPhoneYL, String cardPositivePhoto,
                                    String cardNegativePhoto, String cardHandHoldPhoto,
                                    String cardPositivePhotoLocal, String cardNegativePhotoLocal,
                                    String cardHandHoldPhotoLocal, String bankNameBranchCode,
                                    String bankNameBranchNo, String posTerminalNo,String policyFlag,String depositFlag,
                                    final OpeningMerchantsQybCallBack callBack) {
        // POSTs the merchant entry form with url set before headers; the order of these builder
        // calls does not change the request. Every value is a positional String under a fixed key,
        // including policyFlag and depositFlag at the end. Success yields an
        // OpeningMerchantsQybBean through onOpeningMerchantsQyb.
        RequestCall call = OkHttpUtils.post()
                .url("https://203.0.113.10:8889/phoneMobile/openingMerchantsQyb")
                .headers(mapHeader)
                .addParams("userId", userId)
                .addParams("machineTypeId", machineTypeId)
                .addParams("productTypeId", productTypeId)
                .addParams("phone", phone)
                .addParams("mercName", mercName)
                .addParams("idCardNum", idCardNum)
                .addParams("provCode", provCode)
                .addParams("cityCode", cityCode)
                .addParams("areaCode", areaCode)
                .addParams("addrDetail", addrDetail)
                .addParams("bizScope", bizScope)
                .addParams("mccCode", mccCode)
                .addParams("customMccType", customMccType)
                .addParams("customMccTypeCN", customMccTypeCN)
                .addParams("mccType", mccType)
                .addParams("mcc", mcc)
                .addParams("posRateCode", posRateCode)
                .addParams("qybRate", qybRate)
                .addParams("settleName", settleName)
                .addParams("bankcardID", bankcardID)
                .addParams("legalcardValidityPeroid", legalcardValidityPeroid)
                .addParams("bankcardValidityPeroid", bankcardValidityPeroid)
                .addParams("accNum", accNum)
                .addParams("phoneShow", phoneShow)
                .addParams("bankName", bankName)
                .addParams("bankNameBranch", bankNameBranch)
                .addParams("bankCardProvCode",bankCardProvCode)
                .addParams("bankCardCityCode",bankCardCityCode)
                .addParams("verifyDebitCardNum",verifyDebitCardNum)
                .addParams("verifyDebitPhoneYL",verifyDebitPhoneYL)
                .addParams("cardPositivePhoto",cardPositivePhoto)
                .addParams("cardNegativePhoto",cardNegativePhoto)
                .addParams("cardHandHoldPhoto",cardHandHoldPhoto)
                .addParams("cardPositivePhotoLocal",cardPositivePhotoLocal)
                .addParams("cardNegativePhotoLocal",cardNegativePhotoLocal)
                .addParams("cardHandHoldPhotoLocal",cardHandHoldPhotoLocal)
                .addParams("bankNameBranchCode",bankNameBranchCode)
                .addParams("bankNameBranchNo",bankNameBranchNo)
                .addParams("posTerminalNo",posTerminalNo)
                .addParams("policyFlag",policyFlag)
                .addParams("depositFlag",depositFlag)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("商户录入","失败日志  "+e.toString());
                callBack.onShowFailer("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("商户录入","response received");
                // Non-"000" codes use onShowFailer here, while onsuccess and onFailer belong to
                // other callback types in this section, so this method's callback mixes both
                // naming styles.
                if ("000".equals(JsonParse.getSucceed(response))){
                    OpeningMerchantsQybBean openingMerchantsQybBean=new Gson().fromJson(response, OpeningMerchantsQybBean.class);
                    callBack.onOpeningMerchantsQyb(openingMerchantsQybBean);
                }else {
                    callBack.onShowFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }


    /**
     * 钱宜宝商户详情
    */
    public void myMerchantDetailQyb(String id, final MyMerchantDetailQybCallBack callBack) {
        // Looks up one entry by id. Failures go to onFailer and success to onsuccess, with a
        // MyMerchantDetailQybBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/myMerchantDetailQyb")
                .addParams("id", id)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("商户详情","失败日志  "+e.toString());
                callBack.onFailer("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("商户详情","response received");
                if (JsonParse.getSucceed(response).equals("000")){
                    MyMerchantDetailQybBean applicationRecordBean=new Gson().fromJson(response,MyMerchantDetailQybBean.class);
                    callBack.onsuccess(applicationRecordBean);
                }else {
                    callBack.onFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 商户基本信息
     * @param userId
     * @param callBack
     */

    public void saveAppuser(String userId, final PersonContactCallBack callBack){
        // The userId argument is sent under the key regAccno, the name the later merchant methods
        // in this class use. A success body becomes a PersonContactBean.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/saveAppuser")
                .addParams("regAccno",userId)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("商户基本信息","失败日志  "+e.toString());
                callBack.onFailer("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("商户基本信息","response  "+response);
                if (JsonParse.getSucceed(response).equals("000")){
                    PersonContactBean contactBean=new Gson().fromJson(response, PersonContactBean.class);
                    callBack.onsuccess(contactBean);
                }else {
                    callBack.onFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }

    /**
     * 完善商户资料
     */
    public void improveInfo(String regAccno, String companyName, String applicantName,
                            String applicantCard, String creditCardNum, String creditCardPhone,
                            String shopName, String shopAddress, String shopProvinceId, String shopProvinceName,
                            String shopCityName, String shopCityId, String shopAreaName,String shopAreaId,
                           final PersonInfomationCallBack callBack) {

        // POSTs regAccno and the contact and shop fields as form values with the shared headers.
        // Every argument is a positional String, so argument order at call sites decides which key
        // each value lands under.
        RequestCall call = OkHttpUtils
                .post()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/improveInfo")
                .addParams("regAccno", regAccno)
                .addParams("companyName", companyName)
                .addParams("applicantName", applicantName)
                .addParams("applicantCard", applicantCard)
                .addParams("creditCardNum", creditCardNum)
                .addParams("creditCardPhone",creditCardPhone)
                .addParams("shopName",shopName)
                .addParams("shopAddress",shopAddress)
                .addParams("shopProvinceId",shopProvinceId)
                .addParams("shopProvinceName",shopProvinceName)
                .addParams("shopCityName",shopCityName)
                .addParams("shopCityId",shopCityId)
                .addParams("shopAreaName",shopAreaName)
                .addParams("shopAreaId",shopAreaId)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("完善商户资料(个人类型)","失败日志  "+e.toString());
                callBack.onFailer("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("完善商户资料(个人类型)","response  "+response);
                // A JsonSyntaxException inside this try block is printed, and neither onsuccess
                // nor onFailer is called. Normal failure codes still reach onFailer.
                try {
                    if (JsonParse.getSucceed(response).equals("000")){
                        PersonInfomationBean bean=new Gson().fromJson(response, PersonInfomationBean.class);
                        callBack.onsuccess(bean);
                    }else {
                        callBack.onFailer(JsonParse.getSucInfo(response));
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 商户  绑定入账卡
    */
    public void bindMercBank(String regAccno, String pmmerId, String acctName,
                            String acctBnk, String acctNo, String bankCode,
                            String brnkName, String brnkCode, String acctProvinceName,
                            String acctCityName, String acctCountyName, String acctPhone,
                             String acctProvince, final PersonBindCardCallBack callBack) {

        // POSTs the account fields keyed by regAccno and pmmerId. acctProvince comes last in the
        // signature but is a separate value from acctProvinceName. Success gives a
        // PersonBindCardBean.
        RequestCall call = OkHttpUtils
                .post()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/bindMercBank")
                .addParams("regAccno", regAccno)
                .addParams("pmmerId", pmmerId)
                .addParams("acctName", acctName)
                .addParams("acctBnk", acctBnk)
                .addParams("acctNo",acctNo)
                .addParams("bankCode",bankCode)
                .addParams("brnkName",brnkName)
                .addParams("brnkCode",brnkCode)
                .addParams("acctProvinceName",acctProvinceName)
                .addParams("acctCityName",acctCityName)
                .addParams("acctCountyName",acctCountyName)
                .addParams("acctPhone",acctPhone)
                .addParams("acctProvince",acctProvince)
                .build();
        call.execute(new StringCallback() {
        @Override
        public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("商户  绑定入账卡(个人类型)","失败日志  "+e.toString());
                callBack.onFailer("请求失败");

            }

        @Override
        public void onResponse(String response, int id) {
                Log.d("商户  绑定入账卡(个人类型)","response  "+response);
            if (JsonParse.getSucceed(response).equals("000")){
                PersonBindCardBean bean=new Gson().fromJson(response, PersonBindCardBean.class);
                callBack.onsuccess(bean);
            }else {
                callBack.onFailer(JsonParse.getSucInfo(response));
            }
        }
    });
    }


    /**
     * 商户  获取提交信息
     */
    public void hkMerchantInfo(String regAccno, final HkMerchantInfoCallBack callBack) {

        // Fetches the stored submission for regAccno. A success body becomes a HkMerchantInfoBean
        // through onsuccess, and failures go to onFailer.
        RequestCall call = OkHttpUtils
                .get()
                .headers(mapHeader)
                .url("https://203.0.113.10:8889/phoneMobile/hkMerchantInfo")
                .addParams("regAccno", regAccno)
                .build();
        call.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                Log.d("商户  获取提交信息","失败日志  "+e.toString());
                callBack.onFailer("请求失败");

            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("商户  获取提交信息","response  "+response);
                if (JsonParse.getSucceed(response).equals("000")){
                    HkMerchantInfoBean bean=new Gson().fromJson(response, HkMerchantInfoBean.class);
                    callBack.onsuccess(bean);
                }else {
                    callBack.onFailer(JsonParse.getSucInfo(response));
                }
            }
        });
    }
}
