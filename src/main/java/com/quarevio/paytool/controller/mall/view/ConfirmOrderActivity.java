/*
 * Shows an order's total and lets the user pick Alipay (payType 0, the default) or WeChat Pay
 * (payType 1). It then asks the shop server for payment parameters for the order id passed in the
 * launch Intent and hands them to the chosen payment SDK. init reads the Intent extras and the
 * stored user id, which every request reuses as headers and as the "id" parameter. The Alipay path
 * runs PayTask on a worker thread and posts the result through mHandler to mCallback, which turns
 * the result status into a message for showSuccessDialog. The WeChat path sends a PayReq; a later
 * event-bus event with flag 13 triggers wxPayNotifyUrl, which asks the server for the outcome and
 * then shows it or finishes.
 */
package com.quarevio.paytool.controller.mall.view;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.eventbus.BaseContactEvent;
import com.quarevio.paytool.controller.eventbus.EventUtil;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mall.bean.AppAlipayBean;
import com.quarevio.paytool.controller.mall.bean.WxSignProductBean;
import com.quarevio.paytool.controller.mall.bean.WxSuccessBean;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.DoubleTool;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//确认订单页面
public class ConfirmOrderActivity extends BaseActivity {
    //状态栏
    @BindView(R.id.titleBarView)
    View titleBarView;
    //支付
    @BindView(R.id.orderPrice)
    TextView orderPriceView;
    //支付宝
    @BindView(R.id.aPay)
    ImageView aPayIV;
    //微信
    @BindView(R.id.weixin)
    ImageView weixinIV;

    /**
     * Order amount from the "total" extra, or 0 when the extra is absent; only used for the price
     * text.
     */
    private double total;
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {

        init();
    }

    private void init() {
        // Registered here and unregistered in onDestroy, so onReceiverSystemEvent only gets events
        // while this activity is alive.
        EventUtil.register(this);
        // Sizes the placeholder view to the status bar height so the title bar content sits below
        // the status bar.
        titleBarView.getLayoutParams().height=BaseUtil.getStatusBarHeight(ConfirmOrderActivity.this);

        intenType=getIntent().getIntExtra("IntenType",0);
        total=getIntent().getDoubleExtra("total",0);
        // Sent as the "id" parameter in all three server requests; getStringExtra gives null when
        // the extra is missing.
        mId=getIntent().getStringExtra("mId");
        orderPriceView.setText("" + DoubleTool.FormatDoubleNumber(total));

        // Falls back to an empty string when no user id is stored, and that value still goes into
        // the userId header.
        userId = UserInfo.getString(ConfirmOrderActivity.this, "userID", "");

        // If the lookup throws, apkVersionName stays null and the apkVersion header is built from
        // that null.
        try {
            apkVersionName =  WelcomeActivity.getVersionName(ConfirmOrderActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Single handler for the two payment option icons, the back button and the pay button.
     */
    @OnClick({R.id.aPay,R.id.weixin,R.id.titleBarBack,R.id.toPay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.aPay:
                //支付宝
                if (payType==1) {
                    payType=0;

                    aPayIV.setImageResource(R.mipmap.icon_shop_02);
                    weixinIV.setImageResource(R.mipmap.icon_shop_03);
                }
                break;
            case R.id.weixin:
                //微信
                if (payType==0) {
                    payType = 1;

                    aPayIV.setImageResource(R.mipmap.icon_shop_03);
                    weixinIV.setImageResource(R.mipmap.icon_shop_02);
                }

                break;
            case R.id.titleBarBack:
                finish();
                break;
            case R.id.toPay:
                //0支付宝 1微信
                if (payType==1) {
                    wxSignProduct();
                }else if (payType==0) {
                    alipaySign();
                }
                break;
        }
    }
    /**
     * Selected payment method, 0 for Alipay and 1 for WeChat; read only when the pay button is
     * tapped.
     */
    private int payType = 0;
    /**
     * Created anew from each WeChat signing response, using the appid the server returns.
     */
    private IWXAPI api;
    private String userId;
    private String mId;
    private int intenType;
    private String appid;

    /**
     * GETs WeChat Pay parameters for mId. On statusCode 200 with success true and a non-empty data
     * object, it copies them into fields and launches a PayReq.
     */
    private void wxSignProduct() {
        // Same four headers as alipaySign and wxPayNotifyUrl; phoneType and channelCode are fixed
        // literals.
        Map<String, String> headerMap = new HashMap<String, String>();
        //接口请求头
        headerMap.put("userId",userId);
        headerMap.put("phoneType", "0");
        headerMap.put("apkVersion",apkVersionName);
        headerMap.put("channelCode", "channelCode");
        OkHttpUtils
                .get()
                .url("https://app.shop.example/app/wxSignProduct")
                .headers(headerMap)
                .addParams("id", mId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("微信支付签名", "失败日志  " + e.toString());
                        // The raw exception text is shown to the user as a toast.
                        showToast(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("微信支付签名", "response  " + response);
                        // An empty body ends the callback with no message at all.
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                WxSignProductBean wxSignProductBean = new Gson().fromJson(response, WxSignProductBean.class);
                                if (wxSignProductBean != null && !"".equals(wxSignProductBean.toString())) {
                                    int statusCode = wxSignProductBean.getStatusCode();
                                    boolean success = wxSignProductBean.isSuccess();
                                    // Both the status code and the success flag must hold. For
                                    // example, statusCode 200 with success false skips the 404 and
                                    // 500 branches and shows the server message, or the fallback
                                    // text.
                                    if (statusCode == 200 && success) {
                                        WxSignProductBean.DataBean data = wxSignProductBean.getData();
                                        // A data object whose toString is empty or "{}" is treated
                                        // as missing, and the callback ends silently.
                                        if ( data!= null && !"".equals(data.toString()) && !"{}".equals(data.toString())) {
                                            appid = data.getAppid();
                                      packageValue=data.getPackageValue();
                                            sign = data.getSign();
                                            partnerid = data.getPartnerid();
                                            prepayid = data.getPrepayid();
                                            noncestr = data.getNoncestr();
                                             timestamp = data.getTimestamp();
                                            outTradeNo = data.getOutTradeNo();
                                            /*微信的发送请求和返回处理*/
                                            api = WXAPIFactory.createWXAPI(ConfirmOrderActivity.this, appid);

                                            // Registers the appid with the WeChat SDK before the
                                            // version check and sendReq below use this api
                                            // instance.
                                            api.registerApp(appid); //把app注册到微信中
                                            // 判断微信版本是否支持微信支付接口，再拉起微信支付
                                            if (api.getWXAppSupportAPI() >= 570425345) {

                                                // Only reached when the installed WeChat reports an
                                                // API level at or above the threshold; otherwise the
                                                // user is told to install or upgrade.
                                                PayReq payReq = new PayReq();
                                                payReq.appId = appid;           //appId, 应用ID
                                                payReq.partnerId = partnerid;   //商户号
                                                payReq.prepayId = prepayid; //到微信请求的预定单号
                                                payReq.packageValue = packageValue;
                                                payReq.nonceStr = noncestr; //随机字符串
                                                payReq.timeStamp = timestamp;//时间戳
                                                payReq.sign = sign;         //最后总的签名

                                                //调用微信支付
                                                if (!api.sendReq(payReq)) {
                                                    // A false return means the request never reached
                                                    // WeChat. The payment outcome itself comes back
                                                    // later through the flag-13 event and
                                                    // wxPayNotifyUrl.
                                                    Toast.makeText(ConfirmOrderActivity.this, "调起微信支付失败", Toast.LENGTH_SHORT).show();
                                                }

                                            } else {

                                                Toast.makeText(ConfirmOrderActivity.this, "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本", Toast.LENGTH_SHORT).show();

                                            }

                                        }
                                    }else if (statusCode == 404) {
                                        // 404 and 500 get fixed messages without reading the
                                        // server's message field.
                                        showToast("请求失败，请稍后再试");

                                    } else if (statusCode == 500) {
                                        showToast("网络异常，请稍后再试");
                                    } else {
                                        //查询失败,但是有对应的错误信息的话就给出提示
                                        String message = wxSignProductBean.getMessage();
                                        if (!TextUtils.isEmpty(message)) {
                                            showToast(message);
                                        } else {//查询失败,但是没有错误信息的话就给出提示
                                            showToast("网络异常，请稍后再试");
                                        }
                                    }
                                }
                            } catch (JsonSyntaxException jse) {
                                jse.printStackTrace();
                                // Malformed JSON is reported to the user as a network error.
                                showToast("网络异常，请稍后再试");
                            }
                        }
                    }
                });

    }
    /**
     * WeChat PayReq values copied from the latest signing response; each successful response
     * overwrites them.
     */
    private  String sign;
    private String partnerid;
 private String packageValue;

    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String outTradeNo;


    /**
     * POSTs mId to get a signed Alipay order string. On success, with non-empty data and Alipay
     * installed, it runs PayTask.payV2 on a new thread and posts the result map to mHandler.
     */
    private void alipaySign() {
        Map<String, String> headerMap = new HashMap<String, String>();
        //接口请求头
        headerMap.put("userId",userId);
        headerMap.put("phoneType", "0");
        headerMap.put("apkVersion",apkVersionName);
        headerMap.put("channelCode", "channelCode");
        OkHttpUtils
                .post()
                .url("https://app.shop.example/app/alipaySign")
                .headers(headerMap)
                .addParams("id", mId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("支付宝签名", "失败日志  " + e.toString());
                        showToast(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("支付宝签名", "response  " + response);
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                AppAlipayBean wxSignProductBean = new Gson().fromJson(response, AppAlipayBean.class);
                                if (wxSignProductBean != null && !"".equals(wxSignProductBean.toString())) {
                                    int statusCode = wxSignProductBean.getStatusCode();
                                    boolean success = wxSignProductBean.isSuccess();
                                    if (statusCode == 200 && success) {
                                        String data = wxSignProductBean.getData();
                                        // Here data is the order string passed unchanged to payV2;
                                        // an empty one ends silently.
                                        if (!TextUtils.isEmpty(data)) {


                                             //判断是否安装支付宝
                                             if (isAliPayInstalled(ConfirmOrderActivity.this)) {
                                                 // payV2 waits until the user finishes in Alipay, so
                                                 // it runs off the main thread; the true argument
                                                 // asks the SDK to show its loading UI.
                                                 final Runnable payRunnable = new Runnable() {

                                                     @Override
                                                     public void run() {

                                                         PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                                                         Map<String, String> result = alipay.payV2(data, true);


                                                         // what 0 is the only value mCallback acts on; obj is
                                                         // the result map, whose toString mCallback searches
                                                         // for the result status.
                                                         Message msg = new Message();
                                                         msg.what = 0;
                                                         msg.obj = result;
                                                         // Delivered on the thread that built mHandler, which
                                                         // is the main thread because the field is
                                                         // initialised while the activity is constructed.
                                                         mHandler.sendMessage(msg);
                                                     }
                                                 };

                                                 Thread payThread = new Thread(payRunnable);
                                                 payThread.start();
                                             } else {
                                                 // isAliPayInstalled returned false, so no PayTask is
                                                 // started.
                                                 showToast("请先安装支付宝");

                                             }

                                        }
                                    }else if (statusCode == 404) {
                                        showToast("请求失败，请稍后再试");

                                    } else if (statusCode == 500) {
                                        showToast("网络异常，请稍后再试");
                                    } else {
                                        //查询失败,但是有对应的错误信息的话就给出提示
                                        String message = wxSignProductBean.getMessage();
                                        if (!TextUtils.isEmpty(message)) {
                                            showToast(message);
                                        } else {//查询失败,但是没有错误信息的话就给出提示
                                            showToast("网络异常，请稍后再试");
                                        }
                                    }
                                }
                            } catch (JsonSyntaxException jse) {
                                jse.printStackTrace();
                                showToast("网络异常，请稍后再试");
                            }
                        }
                    }
                });

    }

    private String apkVersionName;

    /**
     * Kept in a field so the button listener can dismiss it; each showSuccessDialog call replaces
     * it.
     */
    private AlertDialog mAlertDialogView;

    /**
     * Shows a non-cancelable result dialog. Its button dismisses the dialog and finishes the
     * activity, unless the message is exactly "取消支付", which leaves the user on this page to pay
     * again.
     */
    private void showSuccessDialog(final String finalMessage) {
        // Skips the dialog when the activity is already closing, such as when a callback arrives
        // after finish().
        if (isFinishing()) {
            return;
        }
        mAlertDialogView = new AlertDialog.Builder(ConfirmOrderActivity.this).create();
        mAlertDialogView.setCancelable(false);
        mAlertDialogView.show();
        int screenWidth = BaseUtil.getScreenWidth(ConfirmOrderActivity.this);
        // 注意一定要在show()下面
        if (mAlertDialogView.getWindow() != null) {
            // Width is 90% of the screen, e.g. 972 px on a 1080 px screen, and height wraps the
            // content.
            mAlertDialogView.getWindow().setLayout((int) (screenWidth * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            mAlertDialogView.getWindow().setContentView(R.layout.dialog_success_tip);
            mAlertDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
            //确认文字
            TextView titleView = (TextView) mAlertDialogView.findViewById(R.id.tv_title);
            // These lookups only find the views because the content view was set on the window
            // just above.
            TextView sureView = (TextView) mAlertDialogView.findViewById(R.id.tv_sure);
            titleView.setText(finalMessage);
            sureView.setText("知道了");
            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAlertDialogView.dismiss();
                    // Exact string match, so only that cancel text keeps the page open.
                    if (!finalMessage.equals("取消支付")){
                        finish();
                    }
                }
            });
        }
    }

    /**
     * 检测支付宝是否安装
     *
     * @param context
     * @return
     */
    public static boolean isAliPayInstalled(Context context) {
        // True when some installed activity can handle a view intent for the Alipay scheme URI;
        // with no match resolveActivity gives null and the method returns false.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }
    /**
     * Handler that holds its Callback only weakly; once the callback has been collected, messages
     * are dropped silently.
     */
    private static class WeakRefHandler extends Handler {
        private WeakReference<Handler.Callback> mWeakReference;

        /**
         * super() binds this handler to the Looper of the constructing thread.
         */
        public WeakRefHandler(Callback weakReference) {
            super();
            mWeakReference = new WeakReference<Callback>(weakReference);
        }

        public WeakRefHandler(Callback weakReference, Looper looper) {
            super(looper);
            mWeakReference = new WeakReference<Callback>(weakReference);
        }

        /**
         * Forwards each message to the callback while it is still reachable.
         */
        public void handleMessage(Message msg) {
            if (mWeakReference != null && mWeakReference.get() != null) {
                mWeakReference.get().handleMessage(msg);
            }
        }

    }

    /**
     * The activity's own field holds this callback strongly, so the weak reference in mHandler
     * lives exactly as long as the activity.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Matches substrings of the result map's text. 9000 shows success, 8000 pending
            // confirmation, 6001 cancellation (which keeps the page open), and anything else
            // failure.
            if (msg.what == 0) {
                String resultInfo = msg.obj.toString(); // 同步返回需要验证的信息
                Log.d("支付宝支付结果", "result= " + resultInfo);
                String msgTips = "";
                if (resultInfo.contains("resultStatus=9000")) {
                    msgTips = "支付成功";
                } else if (resultInfo.contains("resultStatus=8000")) {
                    msgTips = "支付结果确认中";
                } else if (resultInfo.contains("resultStatus=6001")) {
                    msgTips = "取消支付";
                } else {
                    msgTips = "订单支付失败";
                }
                showSuccessDialog(msgTips);
            }

            // Returns true for every message, including what values other than 0, so nothing falls
            // through to other handling.
            return true;
        }
    };

    /**
     * Field initializers run top to bottom, so mCallback is already set here; declaring this above
     * mCallback would wrap null.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);
    /**
     * Delivered on the main thread; only flag 13 is handled and all other flags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSystemEvent(BaseContactEvent event) {
        int what = event.flag;
        switch (what) {
            case 13://微信支付回调
                wxPayNotifyUrl();
                break;
        }
    }
    //微信支付回调
    private void wxPayNotifyUrl() {
        // Asks the server for the WeChat payment result of mId. On 200 with success true, the
        // dialog shows err_code_des, or "支付异常" when it is empty. Other statuses toast and finish.
        // Request errors, a null bean and bad JSON finish without a message.
        Map<String, String> headerMap = new HashMap<String, String>();
        //接口请求头
        headerMap.put("userId",userId);
        headerMap.put("phoneType", "0");
        headerMap.put("apkVersion",apkVersionName);
        headerMap.put("channelCode", "channelCode");
        OkHttpUtils
                .post()
                .url("https://app.shop.example/app/wxPayNotifyUrl")
                .headers(headerMap)
                .addParams("id", mId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("微信支付验证", "失败日志  " + e.toString());
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("微信支付验证", "response  " + response);
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                WxSuccessBean wxSignProductBean = new Gson().fromJson(response, WxSuccessBean.class);
                                if (wxSignProductBean != null && !"".equals(wxSignProductBean.toString())) {
                                    int statusCode = wxSignProductBean.getStatusCode();
                                    boolean success = wxSignProductBean.isSuccess();
                                    if (statusCode == 200 && success) {
                                        WxSuccessBean.DataBean data = wxSignProductBean.getData();
                                        // An empty data object, like an empty response body,
                                        // leaves the page open with no message.
                                        if ( data != null && !"".equals(data.toString()) && !"{}".equals(data.toString())) {
                                      String err_code_des=data.getErr_code_des();
                                      if (!TextUtils.isEmpty(err_code_des)){
                                          showSuccessDialog(err_code_des);

                                      }else {
                                          showSuccessDialog("支付异常");

                                      }

                                        }
                                    } else {
                                        //查询失败,但是有对应的错误信息的话就给出提示
                                        String message = wxSignProductBean.getMessage();
                                        if (!TextUtils.isEmpty(message)) {
                                            showToast(message);
                                        } else {//查询失败,但是没有错误信息的话就给出提示
                                            showToast("网络异常，请稍后再试");
                                        }
                                        // Finishes right after the toast, so a failed check closes
                                        // this page.
                                        finish();
                                    }
                                }
                                else {
                                    finish();
                                }
                            }   catch (JsonSyntaxException jse) {
                                jse.printStackTrace();
                                finish();

                            }
                        }
                    }



                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            EventUtil.unRegister(this);
            if (mHandler != null){
                // Passing null drops every queued message, so a pending Alipay result no longer
                // reaches mCallback after destruction.
                mHandler.removeCallbacksAndMessages(null);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
