/*
 * Runs the contact step of adding a merchant. The user enters a phone number and asks for an SMS
 * code through MessageCodePresenter. Typing four characters into the code field sends that code
 * for checking, and the agreement toggle must be on before "next" checks five runtime permissions
 * and opens FirmHaiKeBasicInformationActivity. After a code is sent, a Timer ticks once a second
 * and posts to a handler, which counts the getCode button down. Back, from the title bar or the
 * key, asks for confirmation once a merchant name is stored, and confirming clears every stored
 * firm* field.
 */
package com.quarevio.paytool.controller.addmerchantfirm;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.messagecode.bean.GetCodeBean;
import com.quarevio.paytool.base.messagecode.bean.VerificationCodeBean;
import com.quarevio.paytool.base.messagecode.model.MessageCodeView;
import com.quarevio.paytool.base.messagecode.presenter.MessageCodePresenter;
import com.quarevio.paytool.controller.eventbus.BaseContactEvent;
import com.quarevio.paytool.controller.eventbus.EventUtil;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirmContactActivity extends BaseActivity implements MessageCodeView {

    /**
     * These view fields are filled by FirmContactActivity_ViewBinding and set back to null by its
     * unbind.
     */
    View titleBarView;
    EditText phoneNumber;
    EditText codeNumber;
    TextView getCode;
    ImageView checkImage;
    TextView serviceAgreement;

    /**
     * Counts afterTextChanged calls on the phone field, so only the second and later edits clear
     * isVerificationCode.
     */
    private int changePhone = 0;
    /**
     * Set true by onVerificationCode and false by onCodeFailer or by a partial code, and read by
     * isNext as the gate for leaving this page.
     */
    private boolean isVerificationCode = false;
    /**
     * Read from the field only when getCode is pressed, so later edits to the phone field do not
     * change the number that verification and isNext use.
     */
    private String busPhone = "";  //用户手机号
    /**
     * It starts at 0, so the agreement counts as accepted until the user taps it.
     */
    private int isChek = 0;//0：已勾选，1：未勾选
    /**
     * Seconds left in the countdown, written on the Timer thread and shown by the handler on
     * message 0.
     */
    private int time;
    private MessageCodePresenter presenter;

    private String mercName;//商户名称
    private AlertDialog mAlertDialogNoBackView;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_firm_contact;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // Registration lets onReceiverSystemEvent receive BaseContactEvent posts, and onDestroy
        // undoes it.
        EventUtil.register(this);

        if (getIntent() != null && !"".equals(getIntent().toString())) {
            String specialBrandName = getIntent().getStringExtra("brandName");
            // An absent or empty extra leaves any brand_name stored earlier unchanged.
            if (specialBrandName != null && !"".equals(specialBrandName)) {
                UserInfo.saveString(this, "brand_name", specialBrandName);
            }
        }
        // init only attaches listeners, and the code watcher calls presenter only once text
        // changes, so the presenter can be built after it.
        init();
        try {
            String userTel = UserInfo.getString(this, "userID", "");
            String versionName = WelcomeActivity.getVersionName(this);
            presenter = new MessageCodePresenter(this, userTel, "0", versionName, "channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleBarBack:
                hideKeyboard(this);
                // An empty stored merchant name means there is nothing to lose, so the page closes
                // without asking.
                mercName = UserInfo.getString(FirmContactActivity.this, "firmMercName", "");
                if (mercName == null || "".equals(mercName)) {
                    finish();
                } else {
                    showBackDialog();
                }
                break;
            case R.id.getCode:
                hideKeyboard(this);
                busPhone = phoneNumber.getText().toString().trim();
                // Only the length is checked, so a 10-digit entry is rejected while a 12-digit
                // entry is sent.
                if (busPhone.length() < 11) {
                    showToast("手机号码不正确");
                    return;
                }
                // Disabled until onFailer, a verification result outside the countdown or the end
                // of the countdown turns it back on.
                getCode.setClickable(false);
                // The "5" passed here is also passed to verificationCode in init, so the two calls
                // use the same value.
                presenter.getCode(busPhone, "5");
                break;
            case R.id.check:
                hideKeyboard(this);
                if (isChek == 0) {
                    isChek = 1;
                    checkImage.setImageResource(R.mipmap.ion_danxuan_n);
                } else {
                    isChek = 0;
                    checkImage.setImageResource(R.mipmap.ion_danxuan_s);
                }
                break;
            case R.id.next:
                hideKeyboard(this);
                // Input is checked before permissions, so the permission prompt appears only for a
                // valid form.
                if (isNext()) {
                    if (ContextCompat.checkSelfPermission(FirmContactActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(FirmContactActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(FirmContactActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(FirmContactActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(FirmContactActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(new Intent(this, FirmHaiKeBasicInformationActivity.class));
                    } else {
                        // Request code 1005 is the only case onRequestPermissionsResult acts on.
                        ActivityCompat.requestPermissions(FirmContactActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, 1005);
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1005:
                // Every requested permission must be granted to continue. An
                // empty result (request interrupted) does nothing.
                if (grantResults.length > 0 && allGranted(grantResults)) {
                    startActivity(new Intent(FirmContactActivity.this, FirmHaiKeBasicInformationActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This mirrors the titleBarBack branch of onClick.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mercName = UserInfo.getString(FirmContactActivity.this, "firmMercName", "");
            if (mercName == null || "".equals(mercName)) {
                finish();
            } else {
                showBackDialog();
            }
            // super is skipped for the back key, so the default back handling does not also close
            // the page after the dialog is shown.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showBackDialog() {
        // The dialog is shown first and then given its width, layout and background through its
        // window. For example, a 1080-pixel display gives a 972-pixel dialog.
        mAlertDialogNoBackView = new android.app.AlertDialog.Builder(FirmContactActivity.this).create();
        mAlertDialogNoBackView.setCancelable(false);
        // Showing a dialog on a finishing activity is skipped.
        if (!FirmContactActivity.this.isFinishing()) {
            mAlertDialogNoBackView.show();
        }
        int width = getWindowManager().getDefaultDisplay().getWidth();
        mAlertDialogNoBackView.getWindow().setLayout((int) (width * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);
        mAlertDialogNoBackView.getWindow().setContentView(R.layout.dialog_cancel_and_confirm);
        mAlertDialogNoBackView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);

        TextView tvTitle = (TextView) mAlertDialogNoBackView.findViewById(R.id.tv_title);
        TextView tvSure = (TextView) mAlertDialogNoBackView.findViewById(R.id.tv_sure);
        TextView tvCancel = (TextView) mAlertDialogNoBackView.findViewById(R.id.tv_cancel);
        tvTitle.setText("选择返回将不会保存已获取的数据\n确定要返回吗？");
        tvSure.setText("确定");
        tvCancel.setText("取消");
        // 确定：清空已填写的数据并关闭页面
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialogNoBackView.dismiss();
                // Stored data is cleared before finish, so firmMercName is empty and the next
                // visit's back press closes at once.
                cleanAllData();
                finish();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mAlertDialogNoBackView.dismiss();
            }
        });
    }

    /**
     * Every firm* entry is overwritten with an empty string rather than removed, which is the same
     * value the back checks treat as "nothing entered".
     */
    private void cleanAllData() {
        UserInfo.saveString(this, "firmMachineTypeId", "");
        UserInfo.saveString(this, "firmProductId", "");
        UserInfo.saveString(this, "firmMccCode", "");
        UserInfo.saveString(this, "firmMercName", "");//商户名称
        UserInfo.saveString(this, "firmMercType", "");//商户类型
        UserInfo.saveString(this, "firmProvCode", "");
        UserInfo.saveString(this, "firmCityCode", "");
        UserInfo.saveString(this, "firmShopProvinceCN", "");//商户-》门店-》准入地址-》省份
        UserInfo.saveString(this, "firmShopCityCN", "");//商户-》门店-》准入地址-》城市
        UserInfo.saveString(this, "firmShopAreaCN", "");//商户-》门店-》准入地址-》区县
        UserInfo.saveString(this, "firmBankName", "");
        UserInfo.saveString(this, "firmAreaCode", "");//商户所在地区编码
        UserInfo.saveString(this, "firmAddrDetail", "");//商户详细地址
        UserInfo.saveString(this, "firmMccName", "");
        UserInfo.saveString(this, "firmLegalPerson", "");//法人姓名
        UserInfo.saveString(this, "firmLegalPhone", "");//法人联系电话
        UserInfo.saveString(this, "firmIdCardNum", "");//法人身份证号
        UserInfo.saveString(this, "firmIdCardValidityPeroid", ""); //法人身份证有效期
        UserInfo.saveString(this, "firmBusLicenseNo", "");//营业执照号码
        UserInfo.saveString(this, "firmBusLicenseValidityPeroid", "");//营业执照有效期
        UserInfo.saveString(this, "firmLinkPerson", "");//联系人
        UserInfo.saveString(this, "firmLinkPhone", "");//联系人电话
        UserInfo.saveString(this, "firmAccTypeCode", "");//账户类型编码
        UserInfo.saveString(this, "firmAccTypeName", "");//账户类型名称
        UserInfo.saveString(this, "firmLinkNo", "");//联行号
        UserInfo.saveString(this, "firmBankCode", "");
        UserInfo.saveString(this, "firmAccName", "");//银行卡开户人
        UserInfo.saveString(this, "firmAccNum", "");//银行卡号
        UserInfo.saveString(this, "firmBankProvCode", "");//银行卡开户所在省
        UserInfo.saveString(this, "firmBankCityCode", "");//银行卡开户所在市
        UserInfo.saveString(this, "firmBankAreaCode", "");//银行卡开户所在县区
        UserInfo.saveString(this, "firmIsLegalSettle", "");//是否结算给法人
        UserInfo.saveString(this, "firmBankNameBranch", "");//银行卡开户支行
        UserInfo.saveString(this, "firmBankcardIdCardValidityPeroid", "");//银行卡证件卡有效期
        UserInfo.saveString(this, "firmBankcardPhone", "");//银行卡预留手机号
        UserInfo.saveString(this, "firmMccCode", "");
        UserInfo.saveString(this, "firmSettleWay", "");//结算方式
        UserInfo.saveString(this, "firmRate", "");//费率

        //图片

        UserInfo.saveString(this, "firmIdCardBackUrl", "");//身份证背面照
        UserInfo.saveString(this, "firmIdCardFrontUrl", "");//身份证正面照
        UserInfo.saveString(this, "firmBusinessScopeFrontPhotoUrl", "");//经营范围照片
        UserInfo.saveString(this, "firmBusinessPlacePhotoUrl", "");//经营场所照片

        UserInfo.saveString(this, "firmImgBankcard", "");//银行卡照片
        UserInfo.saveString(this, "firmDoorHeaderPhotoUrl", "");//门头照
        UserInfo.saveString(this, "firmGroupPhotoUrl", "");//合照
    }

    /**
     * The checks run in order and stop at the first failure, so only one toast is shown per press
     * of next.
     */
    private boolean isNext() {
        if (busPhone.length() == 0) {
            showToast("请输入正确的手机号");
            return false;
        }
        if (!isVerificationCode) {
            showToast("请输入正确的验证码");
            return false;
        }
        if (isChek == 1) {
            showToast("请先勾选相关协议");
            return false;
        }
        return true;
    }

    @Override
    public void onGetCode(GetCodeBean bean) {
        showToast("验证码已发送");
        // The countdown starts only after the server confirms the send, and getCode stays disabled
        // until then.
        time();
    }

    @Override
    public void onVerificationCode(VerificationCodeBean bean) {
        // A null mTimer means no countdown is running, so the button can be enabled again. While a
        // countdown runs, its end enables the button instead.
        if (mTimer == null) {
            getCode.setClickable(true);
        }
        isVerificationCode = true;
        codeNumber.setTextColor(getResources().getColor(R.color.color24));
    }

    @Override
    public void onFailer(String msg) {
        // A failed request re-enables the button at once, because no countdown was started.
        getCode.setClickable(true);
        showToast(msg);
    }

    @Override
    public void onCodeFailer(String msg) {
        if (mTimer == null) {
            getCode.setClickable(true);
        }
        isVerificationCode = false;
        codeNumber.setTextColor(getResources().getColor(R.color.color17));
    }

    /**
     * Tick counter for the countdown. It runs from 1 to 60 and is reset to 1 when the countdown
     * ends.
     */
    private int consult_voice_state = 1;
    private Timer mTimer;

    /**
     * The first tick fires after 1 s and then once each second. Tick 1 shows "59s", tick 59 shows
     * "1s", and tick 60 sends message 1 and cancels the timer, so the button is locked for about
     * 60 s.
     */
    private void time() {
        final Timer timer = new Timer();
        mTimer = timer;
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (consult_voice_state < 60) {
                    time = 60 - consult_voice_state;
                    // TimerTask runs off the main thread, so the view is changed only through the
                    // handler.
                    mHandler.sendEmptyMessage(0);
                    consult_voice_state++;
                } else {
                    mHandler.sendEmptyMessage(1);
                    timer.cancel();
                }
            }
        }, 1000, 1000);
    }

    /**
     * The handler is built with no Looper on the activity's thread, so these cases run on the main
     * thread and may touch views.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    getCode.setText(time + "s");
                    break;
                case 1:
                    consult_voice_state = 1;
                    mTimer = null;
                    getCode.setText("发送验证码");
                    getCode.setClickable(true);
                    break;
            }
            return true;
        }
    };
    /**
     * The handler holds the callback only weakly. The activity's own field keeps the callback
     * alive while the activity exists.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    /*只弱引用 Callback 的 Handler*/
    private static class WeakRefHandler extends Handler {
        private WeakReference<Handler.Callback> mWeakReference;

        public WeakRefHandler(Callback callback) {
            this.mWeakReference = new WeakReference<>(callback);
        }

        public WeakRefHandler(Callback callback, Looper looper) {
            super(looper);
            this.mWeakReference = new WeakReference<>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            if (null != mWeakReference && null != mWeakReference.get()) {
                mWeakReference.get().handleMessage(msg);
            }
        }
    }


    private void init() {
        ViewGroup.LayoutParams layoutParams = titleBarView.getLayoutParams();
        // The title bar's spacer takes the status bar's height. Its params object is changed in
        // place.
        layoutParams.height = BaseUtil.getStatusBarHeight(this);

        phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changePhone++;
                if (1 < changePhone) {
                    // For example, the first change leaves the flag as it was, and a second change
                    // clears it, so the code has to be verified again.
                    isVerificationCode = false;
                }
            }
        });

        codeNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly four characters trigger a server check against busPhone. One to three
                // characters clear the flag. An empty field or more than four characters leave it
                // unchanged.
                if (s.length() == 4) {
                    presenter.verificationCode(busPhone, "5", s.toString());
                } else if (s.length() > 0 && s.length() < 4) {
                    isVerificationCode = false;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSystemEvent(BaseContactEvent messageEvent) {
        switch (messageEvent.flag) {
            // Flag 4 closes this page. Other flags are ignored.
            case 4:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            EventUtil.unRegister(this);
            // Cancelling the timer and clearing queued messages stops countdown updates from
            // reaching views after destroy.
            if (mTimer != null) {
                mTimer.cancel();
            }
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
