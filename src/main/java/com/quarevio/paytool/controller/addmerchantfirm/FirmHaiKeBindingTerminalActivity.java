/*
 * Collects a POS terminal serial number, typed or scanned, and posts it to the server together
 * with the enterprise merchant details stored earlier under "firm"-prefixed UserInfo keys. The
 * confirm button checks the input and opens a confirmation dialog. Its confirm action calls bind,
 * which reads the stored fields, shows the progress dialog held in the dialog field and sends the
 * form. The response goes to onOpeningMerchantsQyb when the code is "000" and to failedRequest
 * otherwise, and both dismiss that shared progress dialog. Scanning asks for camera permission
 * first, and the scan result is written into the input field.
 */
package com.quarevio.paytool.controller.addmerchantfirm;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.bean.PayDetailBean;
import com.quarevio.paytool.controller.eventbus.BaseContactEvent;
import com.quarevio.paytool.controller.eventbus.EventUtil;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.ActivityCollector;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.zxing.activity.CaptureActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 海科用户绑定机器
 */
public class FirmHaiKeBindingTerminalActivity extends BaseActivity {


    /**
     * Spacer view at the top of the layout; init sets its height to the status bar height.
     */
    @BindView(R.id.titleBarView)
    View titleBarView;
    /**
     * Terminal serial number input. Both the confirm handler and bind read it, and a successful
     * scan writes into it.
     */
    @BindView(R.id.xingmingTV)
    EditText xingmingTV;
    @BindView(R.id.tv_brand_name)
    TextView mBrandNameView;

    private AlertDialog mSureDialogView;
    /**
     * Starts from the "jiqiId" intent extra in init, but onComfirmBindViewClick and bind both
     * overwrite it from the input field before using it.
     */
    private String jiqiId="";
    /**
     * userId and apkVersionName are read once in init and sent with every bind; machineTypeId is
     * re-read from UserInfo on each bind.
     */
    private String machineTypeId, userId, apkVersionName;
    private AlertDialog mBindSuccessView;
    private AlertDialog mBindGoUnderView;
    /**
     * Progress dialog created in bind and dismissed only by onOpeningMerchantsQyb or
     * failedRequest, which check it for null first.
     */
    private ProgressDialog dialog;

    private String title;


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_firm_haike_binding_terminal;
    }


    /**
     * Registers with EventUtil here and unregisters in onDestroy, so onReceiverSystemEvent only
     * receives events while the activity exists.
     */
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        EventUtil.register(this);
        init();
    }

    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        jiqiId = getIntent().getStringExtra("jiqiId");
        title = UserInfo.getString(this, "brand_name", "");
        // A stored brand name such as "X" is shown as "X企业类"; with no stored name only "企业类" is
        // shown.
        if (!TextUtils.isEmpty(title)){
            mBrandNameView.setText(title + "企业类");
        }else {
            mBrandNameView.setText("企业类");
        }

        // An exception here is printed and swallowed, so userId or apkVersionName can stay at the
        // field default of null; bind later sends these values as they are.
        try {
            userId = UserInfo.getString(FirmHaiKeBindingTerminalActivity.this, "userID", "");
            apkVersionName = WelcomeActivity.getVersionName(FirmHaiKeBindingTerminalActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //返回键
    @OnClick(R.id.titleBarBack)
    public void onBackViewClick() {
        // Hides the soft keyboard before the activity closes.
        hideKeyboard(this);
        finish();
    }

    //扫一扫
    @OnClick(R.id.scanCode)
    public void scanCodeViewClick() {
        hideKeyboard(this);
        //开始扫码
        startQrCode();
    }

    /**
     * Checks the input and asks for confirmation; the request itself is sent only through the
     * dialog's confirm button.
     */
    @OnClick(R.id.comfirmBind)
    public void onComfirmBindViewClick() {
        hideKeyboard(this);
        // Re-reads the field so that whatever the user typed or scanned replaces the value from
        // the intent extra.
        jiqiId = xingmingTV.getText().toString().trim();
        Log.e("商户录入", "jiqiId = " + jiqiId);


        // Trimming first means input made only of spaces also counts as empty: the user gets a
        // toast and no dialog opens.
        if (TextUtils.isEmpty(jiqiId)){
            showToast("请先输入POS机序号");
            return;
        }

        // Not cancelable, so the user can close it only with one of its two buttons. If the
        // activity is finishing, show is skipped but the window is still set up below.
        mSureDialogView = new AlertDialog.Builder(this).create();
        mSureDialogView.setCancelable(false);
        if (!isFinishing()) {
            mSureDialogView.show();
        }
        // The dialog takes 90% of the display width; on a 1080 px wide screen that is (int)(1080 *
        // 0.9) = 972 px, with the height wrapping its content.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        mSureDialogView.getWindow().setLayout((int) ((double) width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        mSureDialogView.getWindow().setContentView(R.layout.dialog_cancel_and_confirm);
        mSureDialogView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView title = mSureDialogView.findViewById(R.id.tv_title);
        TextView tv_sure = mSureDialogView.findViewById(R.id.tv_sure);
        TextView tv_cancle = mSureDialogView.findViewById(R.id.tv_cancel);
        title.setText("确定要绑定吗？");
        tv_sure.setText("确定");
        tv_cancle.setText("取消");
        // Confirm closes the dialog and then starts bind, which checks the input again on its own.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSureDialogView.dismiss();
                bind();
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSureDialogView.dismiss();
            }
        });

    }

    /**
     * Sends the open-merchant request. It re-reads and re-checks the input so that it does not
     * depend on the caller having done so.
     */
    private void bind(){
        jiqiId = xingmingTV.getText().toString().trim();

        if(TextUtils.isEmpty(jiqiId)){
            showToast("终端号不能为空");
            return;
        }
        // Every stored value is read with "" as the default, so a missing key is sent as an empty
        // parameter instead of being left out.
        machineTypeId = UserInfo.getString(this, "firmMachineTypeId", "");
        String mccCode = UserInfo.getString(this, "firmMccCode", "");
        String mercName = UserInfo.getString(this, "firmMercName", "");
        String mercType = UserInfo.getString(this, "firmMercType", "");
        String provCode = UserInfo.getString(this, "firmProvCode", "");
        String cityCode = UserInfo.getString(this, "firmCityCode", "");
        String areaCode = UserInfo.getString(this, "firmAreaCode", "");
        String addrDetail = UserInfo.getString(this, "firmAddrDetail", "");
        String legalPerson = UserInfo.getString(this, "firmLegalPerson", "");
        String legalPhone = UserInfo.getString(this, "firmLegalPhone", "");

        String idCardNum = UserInfo.getString(this, "firmIdCardNum", "");
        String idCardValidityPeroid = UserInfo.getString(this, "firmIdCardValidityPeroid", "");
        String busLicenseNo = UserInfo.getString(this, "firmBusLicenseNo", "");
        String busLicenseValidityPeroid = UserInfo.getString(this, "firmBusLicenseValidityPeroid", "");
        String linkPerson = UserInfo.getString(this, "firmLinkPerson", "");
        String linkPhone = UserInfo.getString(this, "firmLinkPhone", "");
        String accTypeCode = UserInfo.getString(this, "firmAccTypeCode", "");//银行卡属性
        UserInfo.getString(this, "firmAccTypeName", "");
        String linkNo = UserInfo.getString(this, "firmLinkNo", "");
        String bankCode = UserInfo.getString(this, "firmBankCode", "");
        String bankName = UserInfo.getString(this, "firmBankName", "");
        String accName = UserInfo.getString(this, "firmAccName", "");
        String accNum = UserInfo.getString(this, "firmAccNum", "");
        String bankProvCode = UserInfo.getString(this, "firmBankProvCode", "");
        String bankCityCode = UserInfo.getString(this, "firmBankCityCode", "");
        String bankAreaCode = UserInfo.getString(this, "firmBankAreaCode", "");

        String isLegalSettle = UserInfo.getString(this, "firmIsLegalSettle", "");
        String bankNameBranch = UserInfo.getString(this, "firmBankNameBranch", "");

        String bankcardIdCardValidityPeroid = UserInfo.getString(this, "firmBankcardIdCardValidityPeroid", "");
        String bankcardPhone = UserInfo.getString(this, "firmBankcardPhone", "");
        String settleWay = UserInfo.getString(this, "firmSettleWay", "");
        String rateCode = UserInfo.getString(this, "firmRate", "");

        String imgCardBack = UserInfo.getString(this, "firmIdCardBackUrl", "");
        String imgCardPositive = UserInfo.getString(this, "firmIdCardFrontUrl", "");
        String imgBuslicense = UserInfo.getString(this, "firmBusinessScopeFrontPhotoUrl", "");
        String imgBusinessPlace = UserInfo.getString(this, "firmBusinessPlacePhotoUrl", "");
        String img_bankcard = UserInfo.getString(this, "firmImgBankcard", "");
        String imgDoorPhoto = UserInfo.getString(this, "firmDoorHeaderPhotoUrl", "");
        String imgHandGroup = UserInfo.getString(this, "firmGroupPhotoUrl", "");


        // Created with cancelable set to false, so the user cannot dismiss it; only the success or
        // failure path closes it. Its width is then set to 90% of the display, and show is called
        // again.
        dialog = ProgressDialog.show(this, "", "正在上传", false, false);
        Display defaultDisplay1 = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params1 = dialog.getWindow().getAttributes();
        params1.width = (int) (defaultDisplay1.getWidth() * 0.9);
        dialog.getWindow().setAttributes(params1);
        dialog.show();
        Map<String, String> head = new HashMap<>();
        head.put("userId", userId);
        head.put("phoneType", "0");//0安卓，1IOS
        head.put("apkVersion", apkVersionName);//apk版本号
        head.put("channelCode", "channelCode");//渠道号
        // Form field names do not always match the storage keys: terminalSeqNum carries the input
        // field, accType comes from firmAccTypeCode, imgBuslicense from
        // firmBusinessScopeFrontPhotoUrl and imgBankcard from firmImgBankcard.
        OkHttpUtils.post()
                .url("https://203.0.113.10:8889/qyb/openingBusMerchantsQyb")
                .headers(head)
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
                .addParams("accType", accTypeCode)
                .addParams("linkNo", linkNo)
                .addParams("bankCode", bankCode)
                .addParams("bankName", bankName)
                .addParams("accName", accName)
                .addParams("accNum", accNum)
                .addParams("bankProvCode", bankProvCode)
                .addParams("bankCityCode", bankCityCode)
                .addParams("bankAreaCode", bankAreaCode)
                .addParams("isLegalSettle", isLegalSettle)
                .addParams("bankNameBranch", bankNameBranch)
                .addParams("bankcardIdCardValidityPeroid", bankcardIdCardValidityPeroid)
                .addParams("bankcardPhone", bankcardPhone)
                .addParams("terminalSeqNum", jiqiId)
                .addParams("settleWay", settleWay)
                .addParams("rateCode", rateCode)
                .addParams("imgCardBack", imgCardBack)
                .addParams("imgCardPositive", imgCardPositive)
                .addParams("imgBuslicense", imgBuslicense)
                .addParams("imgBusinessPlace", imgBusinessPlace)
                .addParams("imgBankcard", img_bankcard)
                .addParams("imgDoorPhoto", imgDoorPhoto)
                .addParams("imgHandGroup", imgHandGroup)
                .build()
                .execute(new StringCallback() {
                    // Shows the exception message as the failure reason, or a generic network
                    // message when the message is null or empty.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("开通商户", "失败日志  " + e.toString());
                        String str = e.getMessage();
                        if (!TextUtils.isEmpty(str)) {
                            failedRequest(str);
                        } else {
                            failedRequest("网络异常，请稍后再试");
                        }

                    }

                    // Only a response that parses into PayDetailBean with succeed equal to "000"
                    // counts as success. Otherwise a non-empty sucInfo is shown, and an empty
                    // body, null bean, empty toString result or JSON syntax error all fall back to
                    // the generic network message.
                    @Override
                    public void onResponse(String response, int id) {

                        Log.d("开通商户", "response  " + response);
                        if (!TextUtils.isEmpty(response)) {
                            Gson gson = new Gson();
                            PayDetailBean bean = null;
                            try {
                                bean = gson.fromJson(response, PayDetailBean.class);
                                if (bean != null && !"".equals(bean.toString())) {
                                    if ("000".equals(bean.getSucceed())) {
                                        //开通商户成功
                                        onOpeningMerchantsQyb();
                                    } else {
                                        //失败
                                        String str = bean.getSucInfo();
                                        if (!TextUtils.isEmpty(str)) {
                                            failedRequest(str);
                                        } else {
                                            failedRequest("网络异常，请稍后再试");
                                        }
                                    }

                                } else {
                                    failedRequest("网络异常，请稍后再试");
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                failedRequest("网络异常，请稍后再试");
                            }
                        } else {
                            failedRequest("网络异常，请稍后再试");
                        }
                    }
                });
    }

    /**
     * 扫码
     */
    private void startQrCode() {
        // Request code 11002 marks the permission request and 11001 marks the scan;
        // onRequestPermissionsResult and onActivityResult check these same values.
        if (ContextCompat.checkSelfPermission(FirmHaiKeBindingTerminalActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(FirmHaiKeBindingTerminalActivity.this, new String[]{Manifest.permission.CAMERA}, 11002);
        } else {
            Intent it = new Intent(FirmHaiKeBindingTerminalActivity.this, CaptureActivity.class);
            startActivityForResult(it, 11001);
        }
    }

    /**
     * Receives BaseContactEvent on the main thread while registered; the body only reads the event
     * flag into a local.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSystemEvent(BaseContactEvent event) {
        int flag = event.flag;
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The scan is retried only when the first grant result is PERMISSION_GRANTED. A denial or
        // an empty result array leaves the screen as it is, and the user has to tap scan again.
        if (requestCode == 11002 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startQrCode();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 11001 is handled. A null intent or null extras returns
        // without change, and the "qr_scan_result" string replaces the input text. Binding still
        // waits for the confirm button.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 11001) {   //扫描终端获取终端号返回
                if (data == null || "".equals(data.toString())) {
                    return;
                }
                Bundle bundle = data.getExtras();
                if (bundle == null || "".equals(bundle.toString())) {
                    return;
                }
                String result1 = bundle.getString("qr_scan_result");
                xingmingTV.setText(result1);

            }
        }
    }


    /**
     * 开通成功回调
     */
    public void onOpeningMerchantsQyb() {
        // Closes the progress dialog that bind opened before the result dialog is shown.
        if (dialog != null) {
            dialog.dismiss();
        }

        // Non-cancelable result dialog sized like the confirmation dialog: 90% of the display
        // width with wrapped height.
        mBindSuccessView = new AlertDialog.Builder(this).create();
        mBindSuccessView.setCancelable(false);
        if (!this.isFinishing()) {
            mBindSuccessView.show();
        }
        int width = getWindowManager().getDefaultDisplay().getWidth();
        mBindSuccessView.getWindow().setLayout((int) ((double) width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        mBindSuccessView.getWindow().setContentView(R.layout.dialog_success_tip);
        mBindSuccessView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView title = mBindSuccessView.findViewById(R.id.tv_title);
        TextView tv_sure = mBindSuccessView.findViewById(R.id.tv_sure);
        title.setText("绑定成功");
        tv_sure.setText("知道了");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After closing the dialog, it calls ActivityCollector.finishAll and then starts
                // MainIndexActivity, so the next screen is the main index.
                mBindSuccessView.dismiss();
                //进入主页，提示绑定成功
                ActivityCollector.finishAll();
                Intent intent = new Intent(FirmHaiKeBindingTerminalActivity.this, MainIndexActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * 开通失败回调
     */
    public void failedRequest(final String str) {
        // Closes the progress dialog, then shows the reason in a dialog that reuses the
        // dialog_success_tip layout, titled "绑定失败: " followed by str.
        if (dialog != null) {
            dialog.dismiss();
        }

        mBindGoUnderView = new AlertDialog.Builder(this).create();
        mBindGoUnderView.setCancelable(false);
        if (!this.isFinishing()) {
            mBindGoUnderView.show();
        }
        int width = getWindowManager().getDefaultDisplay().getWidth();
        mBindGoUnderView.getWindow().setLayout((int) ((double) width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        mBindGoUnderView.getWindow().setContentView(R.layout.dialog_success_tip);
        mBindGoUnderView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        TextView title = mBindGoUnderView.findViewById(R.id.tv_title);
        TextView tv_sure = mBindGoUnderView.findViewById(R.id.tv_sure);
        title.setText("绑定失败: " + str);
        tv_sure.setText("知道了");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBindGoUnderView.dismiss();
                // Only these two exact server messages, about a phone number already in use, open
                // FirmContactActivity and finish this screen so the contact details can be entered
                // again. Any other message just closes the dialog and leaves the user here to
                // retry.
                if ("手机号已被注册".equals(str) || "同一手机号同一产品不能开通两个商户".equals(str)) {
                    showToast(str + ",请重新填写");
                    Intent intent = new Intent();
                    intent.setClass(FirmHaiKeBindingTerminalActivity.this, FirmContactActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * Writes "" to the firm-prefixed keys that bind reads, plus some display-only keys such as the
     * shop province, city and area names and firmMccName.
     */
    private void cleanAllData() {

        UserInfo.saveString(this, "firmMachineTypeId", "");
        UserInfo.saveString(this, "firmProductId", "");
        UserInfo.saveString(this, "firmMccCode", "");
        UserInfo.saveString(this, "firmMercName", "");
        UserInfo.saveString(this, "firmMercType", "");
        UserInfo.saveString(this, "firmProvCode", "");
        UserInfo.saveString(this, "firmCityCode", "");
        UserInfo.saveString(this, "firmAreaCode", "");
        UserInfo.saveString(this, "firmShopProvinceCN", "");
        UserInfo.saveString(this, "firmShopCityCN", "");
        UserInfo.saveString(this, "firmShopAreaCN", "");
        UserInfo.saveString(this, "firmAddrDetail", "");
        UserInfo.saveString(this, "firmMccName", "");
        UserInfo.saveString(this, "firmLegalPerson", "");
        UserInfo.saveString(this, "firmLegalPhone", "");
        UserInfo.saveString(this, "firmIdCardNum", "");
        UserInfo.saveString(this, "firmIdCardValidityPeroid", "");
        UserInfo.saveString(this, "firmBusLicenseNo", "");
        UserInfo.saveString(this, "firmBusLicenseValidityPeroid", "");
        UserInfo.saveString(this, "firmLinkPerson", "");
        UserInfo.saveString(this, "firmLinkPhone", "");
        UserInfo.saveString(this, "firmAccTypeName", "");
        UserInfo.saveString(this, "firmAccTypeCode", "");
        UserInfo.saveString(this, "firmLinkNo", "");
        UserInfo.saveString(this, "firmBankCode", "");
        UserInfo.saveString(this, "firmAccName", "");
        UserInfo.saveString(this, "firmAccNum", "");
        UserInfo.saveString(this, "firmBankProvCode", "");
        UserInfo.saveString(this, "firmBankCityCode", "");
        UserInfo.saveString(this, "firmBankAreaCode", "");
        UserInfo.saveString(this, "firmAddress", "");

        UserInfo.saveString(this, "firmIsLegalSettle", ""); //是否法人结算
        UserInfo.saveString(this, "firmBankName", ""); //银行卡属于某个银行
        UserInfo.saveString(this, "firmBankNameBranch", ""); //银行卡所属支行
        UserInfo.saveString(this, "firmBankcardIdCardValidityPeroid", "");
        UserInfo.saveString(this, "firmBankcardPhone", "");

        UserInfo.saveString(this, "firmMccCode", "");
        UserInfo.saveString(this, "firmSettleWay", "");
        UserInfo.saveString(this, "firmRate", "");

        //图片url
        UserInfo.saveString(this, "firmIdCardBackUrl", "");
        UserInfo.saveString(this, "firmIdCardFrontUrl", "");
        UserInfo.saveString(this, "firmBusinessScopeFrontPhotoUrl", "");
        UserInfo.saveString(this, "firmBusinessPlacePhotoUrl", "");
        UserInfo.saveString(this, "firmImgBankcard", "");
        UserInfo.saveString(this, "firmDoorHeaderPhotoUrl", "");
        UserInfo.saveString(this, "firmGroupPhotoUrl", "");

    }

    /**
     * Unregistering is wrapped in try/catch so that an exception thrown while unregistering is
     * printed instead of escaping from onDestroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            EventUtil.unRegister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
