/*
 * Verifies a contact phone number by SMS code and, once the number, the code and the agreement
 * state pass, saves the number and opens StoreInfoActivity. Tapping getCode asks
 * MessageCodePresenter for a code. A successful send starts a one-second Timer whose ticks go
 * through mHandler to the main thread, counting the button down and then re-enabling it. Typing a
 * four-character code asks the presenter to verify it, and its callbacks set isVerificationCode,
 * which isNext reads along with the phone length and isChek. Backing out while a merchant name is
 * stored asks first, and confirming clears the saved onboarding values through UserInfo.
 */
package com.quarevio.paytool.controller.entering.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * 联系人手机号验证界面
 */
public class ContactActivity extends BaseActivity implements MessageCodeView {
    View titleBarView;
    EditText phoneNumber;
    EditText codeNumber;
    TextView getCode;
    ImageView checkImage;
    TextView serviceAgreement;
    /**
     * Number of text changes seen on phoneNumber; only the phone watcher in init reads it.
     */
    private int changePhone = 0; //更改手机号的标识
    /**
     * Set true only by onVerificationCode; cleared by onCodeFailer, by later phone edits and by a
     * 1–3 character code, and isNext refuses to go on while it is false.
     */
    private boolean isVerificationCode = false; //是否验证码 默认值 false 不正确的
    /**
     * Phone number last read from the field by the getCode click or by isNext; the code watcher
     * compares the field against it, and it is saved as phoneQyp before moving on.
     */
    private String busPhone = "";
    /**
     * 0 lets isNext pass and 1 blocks it; the check click toggles between the two and swaps the
     * image.
     */
    private int isChek = 0; //是否勾选协议
    private MessageCodePresenter presenter;
    /**
     * Countdown step for time(): starts at 1 and rises by one per timer tick up to 60, and is
     * reset to 1 when a countdown starts or ends.
     */
    private int consult_voice_state = 1;
    /**
     * Seconds left to show, written on the Timer thread just before message 0 is sent and read
     * when the handler runs.
     */
    private int time;
    private String mercName;
    private AlertDialog mAlertDialogNoBackView;
    private Timer mTimer;

    /**
     * Runs on the main thread through mHandler: what 0 shows the remaining seconds, and what 1
     * resets the step, restores the label and makes getCode clickable again.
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
                    getCode.setText("发送验证码");
                    getCode.setClickable(true);
                    break;
            }
            return true;
        }
    };
    /**
     * Built in a field initializer, so the no-argument Handler constructor binds it to the Looper
     * of the thread creating the activity; it holds mCallback only weakly, but this field keeps
     * the callback alive as long as the activity.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // Registers for EventBus so onReceiverSystemEvent can close this screen; onDestroy
        // unregisters.
        EventUtil.register(this);
        if (getIntent() != null && !"".equals(getIntent().toString())) {
            String brandName = getIntent().getStringExtra("brandName");
            // A non-empty brandName extra overwrites the stored brand_name; a missing or empty one
            // leaves the stored value alone.
            if (brandName != null && !"".equals(brandName)) {
                UserInfo.saveString(this, "brand_name", brandName);
            }
        }
        init();
        try {
            String userID = UserInfo.getString(this, "userID", "");
            String versionName = WelcomeActivity.getVersionName(this);
            // Any exception while building the presenter is only printed, leaving presenter unset
            // for the click and code-check paths that use it.
            presenter = new MessageCodePresenter(this, userID, "0", versionName, "channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Click handler wired by ContactActivity_ViewBinding for the back, check, next and getCode
     * views, dispatching on view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                hideKeyboard(this);
                //返回
                mercName = UserInfo.getString(this, "mercName", "");
                // Asks for confirmation only when a merchant name is already stored, since
                // confirming clears saved data; otherwise the screen closes at once.
                if (mercName != null && !"".equals(mercName)) {
                    showBackDialog();
                } else {
                    finish();
                }
                break;
            case R.id.check:
                hideKeyboard(this);
                //选择协议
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
                //开始下一步
                if (isNext()) {
                    //开始权限申请
                    if (ContextCompat.checkSelfPermission(ContactActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(ContactActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(ContactActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                                    == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(ContactActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                                    == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(ContactActivity.this, Manifest.permission.READ_PHONE_STATE)
                                    == PackageManager.PERMISSION_GRANTED) {
                        // All five permissions are already granted, so the verified number is
                        // stored and the next screen opens directly.
                        UserInfo.saveString(this, "phoneQyp", busPhone);
                        Intent intent = new Intent(ContactActivity.this, StoreInfoActivity.class);
                        startActivity(intent);
                    } else {
                        // All five are requested together; the answer arrives in
                        // onRequestPermissionsResult under request code 1005, which repeats the
                        // save-and-open step.
                        ActivityCompat.requestPermissions(ContactActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.READ_PHONE_STATE,},
                                1005
                        );
                    }
                }
                break;
            case R.id.getCode:
                //获取验证码
                hideKeyboard(this);
                // Re-read here so busPhone is the number the code is requested for; the code
                // watcher later checks that the field still matches it.
                busPhone = phoneNumber.getText().toString().trim();
                if (TextUtils.isEmpty(busPhone)) {
                    showToast("手机号码不能为空");
                    return;
                }
                // Only lengths under 11 are refused: a 10-character entry is rejected, while 11 or
                // 12 characters pass.
                if (busPhone.length() < 11) {
                    showToast("手机号码不正确");
                    return;
                }
                // Stays unclickable until an answer arrives: onFailer re-enables it on error, and
                // on success the countdown's final message re-enables it 60 seconds later.
                getCode.setClickable(false);
                // The same "5" argument is also passed to verificationCode in the code watcher.
                presenter.getCode(busPhone, "5");
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Matches the request code used by the next button in onClick.
            case 1005:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && allGranted(grantResults)) {
                    // Every requested permission must be granted before moving on.
                    UserInfo.saveString(this, "phoneQyp", busPhone);
                    Intent intent = new Intent(ContactActivity.this, StoreInfoActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled without calling super, so only the dialog or finish() decides what
        // happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mercName = UserInfo.getString(this, "mercName", "");
            if (mercName != null && !"".equals(mercName)) {
                showBackDialog();
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 选择返回所有是否删除本地所有保存的数据
     */
    private void showBackDialog() {
        // The dialog is shown before its window layout and content are set;
        // dialog_cancel_and_confirm must be set as the content view before the findViewById calls
        // below, or they find nothing.
        mAlertDialogNoBackView = new AlertDialog.Builder(this).create();
        mAlertDialogNoBackView.setCancelable(false); //点击外部不消失
        // Only show() is skipped while the activity is finishing; the window setup below still
        // runs.
        if (!isFinishing()) {
            mAlertDialogNoBackView.show();
        }
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        // The dialog is 90% of the display width, so 1080 px gives 972 px; the height wraps the
        // content.
        mAlertDialogNoBackView.getWindow().setLayout((int) (width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        mAlertDialogNoBackView.getWindow().setContentView(R.layout.dialog_cancel_and_confirm);
        mAlertDialogNoBackView.getWindow().setBackgroundDrawableResource(R.mipmap.touming);
        // 为确认按钮添加事件
        TextView tv_title = (TextView) mAlertDialogNoBackView.findViewById(R.id.tv_title);
        TextView tv_sure = (TextView) mAlertDialogNoBackView.findViewById(R.id.tv_sure);
        TextView tv_cancel = (TextView) mAlertDialogNoBackView.findViewById(R.id.tv_cancel);
        tv_title.setText("选择返回将不会保存已获取的数据\n确定要返回吗？");
        tv_sure.setText("确定");
        tv_cancel.setText("取消");
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm dismisses the dialog, clears every saved onboarding value and then
                // closes the screen.
                mAlertDialogNoBackView.dismiss();
                cleanAllData();
                finish();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialogNoBackView.dismiss();
            }
        });
    }
    /**
     * 删除所有保存的本地数据
     */
    private void cleanAllData() {
        // Each key is overwritten with an empty string rather than removed; the back checks treat
        // an empty mercName as nothing saved, so after this they close without asking.
        UserInfo.saveString(ContactActivity.this, "business_scope_code", "");
        UserInfo.saveString(ContactActivity.this, "bankAddress", "");
        UserInfo.saveString(ContactActivity.this, "businessAddress", "");
        UserInfo.saveString(ContactActivity.this, "machineTypeIdQyp", "");
        UserInfo.saveString(ContactActivity.this, "productTypeIdQyp", "");
        // phoneQyp is the key the next-step path writes the verified number to.
        UserInfo.saveString(ContactActivity.this, "phoneQyp", "");
        //-----------------------------------------------------------  签 约  ---------------------------------------------
        UserInfo.saveString(this, "mercName", ""); //商户名称
        UserInfo.saveString(this, "provCode", ""); //省编码
        UserInfo.saveString(this, "cityCode", ""); //市编码
        UserInfo.saveString(this, "areaCode", ""); //区县编码
        UserInfo.saveString(this, "addrDetail", ""); //地址详情（不包含省市区）
        UserInfo.saveString(this, "bizScope", "");//经营范围
        UserInfo.saveString(this, "customMccType", "");//自定义MCC类型
        UserInfo.saveString(this, "customMccTypeCN", "");//自定义MCC类型中文
        UserInfo.saveString(this, "mccType", "");//MCC类型号，平台提供 使用自定义MCC则传的值
        UserInfo.saveString(this, "mcc", "");//自定义mcc
        UserInfo.saveString(this, "qposRateCode", "");//费率编码，用于qpos费率
        UserInfo.saveString(this, "qposRate", "");//qpos费率(%)
        UserInfo.saveString(this, "settleName", "");//结算卡户名
        UserInfo.saveString(this, "bankcardID", "");//结算卡id
        UserInfo.saveString(this, "legalcardValidityPeroid", "");//身份证到期时间
        UserInfo.saveString(this, "accNum", "");//卡号
        UserInfo.saveString(this, "phoneShow", "");//联系人电话
        UserInfo.saveString(this, "bankName", "");//发卡行

        UserInfo.saveString(this, "bankNameBranchCode", "");//结算卡行编码
        UserInfo.saveString(this, "bankNameBranchNo", "");//银行行号
        UserInfo.saveString(this, "bankNameBranch", "");//结算卡行

        UserInfo.saveString(this, "bankCardProvCode", "");
        UserInfo.saveString(this, "bankCardCityCode", "");

        UserInfo.saveString(this, "verifyDebitCardNum", "");
        UserInfo.saveString(this, "verifyDebitPhoneYL", ""); //开卡预留手机号

        UserInfo.saveString(this, "cardPositivePhoto", "");//身份证正面照
        UserInfo.saveString(this, "cardNegativePhoto", "");//身份证反面照
        UserInfo.saveString(this, "cardHandHoldPhoto", "");//身份证手持照
    }
    /**
     * 是否可以开始下一步，看手机号、验证码和协议勾选
     *
     * @return 是否可以开始下一步
     */
    private boolean isNext() {
        // Checks run in order: empty phone, phone shorter than 11, unverified code, then isChek ==
        // 1. The first failure shows its toast and returns, so only one message appears, and
        // busPhone is refreshed so the saved phoneQyp is the number on screen.
        busPhone = phoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(busPhone)) {
            showToast("手机号码不能为空");
            return false;
        }
        if (busPhone.length() < 11) {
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
    public void onGetCode(GetCodeBean getCodeBean) {
        // Runs only after a successful send and starts the 60-second countdown; getCode stays
        // unclickable until the countdown ends.
        showToast("验证码已发送");
        time();
    }

    @Override
    public void onVerificationCode(VerificationCodeBean verificationCodeBean) {
        getCode.setClickable(true);
        // A passed check marks the code verified and colours it with color24; onCodeFailer clears
        // the flag and uses color17.
        isVerificationCode = true;
        codeNumber.setTextColor(getResources().getColor(R.color.color24));
    }

    @Override
    public void onFailer(String errMsg) {
        // A failed request re-enables getCode and shows the message without starting a countdown.
        getCode.setClickable(true);
        showToast(errMsg);
    }

    @Override
    public void onCodeFailer(String errMsg) {
        getCode.setClickable(true);
        isVerificationCode = false;
        codeNumber.setTextColor(getResources().getColor(R.color.color17));
    }

    private void time() {
        // Cancels any earlier countdown so only one timer drives the button.
        if (mTimer != null) {
            mTimer.cancel();
        }
        consult_voice_state = 1;
        Timer timer = new Timer();
        mTimer = timer;
        // The first tick comes after 1 s and then one every second. Trace: step 1 shows 59s and
        // step 59 shows 1s, then the 60th tick, 60 s after start, sends message 1 and cancels the
        // timer.
        timer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                if (consult_voice_state < 60) {
                    time = 60 - consult_voice_state;
                    // This runs on the Timer thread, so the view update is posted to mHandler
                    // instead of touching getCode here.
                    mHandler.sendEmptyMessage(0);//更新倒计时
                    consult_voice_state++;
                } else {
                    mHandler.sendEmptyMessage(1);//执行时间达到时的方法
                    // Cancels the timer this task runs on.
                    timer.cancel();
                }
            }
        }, 1000, 1000);
    }

    private void init() {
        //P1适当增加高度
        ViewGroup.LayoutParams layoutParams = titleBarView.getLayoutParams();
        // Sets the title bar spacer to the status bar height.
        layoutParams.height = BaseUtil.getStatusBarHeight(this);
        //协议
        SpannableStringBuilder spanStr = new SpannableStringBuilder("我已阅读并通过以下协议《POS业务服务协议》《POS用户隐私协议》《商户爱理银联操作简要规则》");
        // The offsets follow the string. The 11-character lead-in is 0–11, and the two
        // 11-character bracketed titles are 11–22 and 22–33. The 14-character last title is 33–47,
        // which ends the text.
        spanStr.setSpan(new TextViewSpan1(), 11, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new TextViewSpan2(), 22, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new TextViewSpan3(), 33, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //字体颜色
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 11,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Grey covers the lead-in, and blue covers all three titles.
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#37A6FF")), 11, 47,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        serviceAgreement.setText(spanStr);
        // Without a LinkMovementMethod the ClickableSpans receive no taps.
        serviceAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        //监听手机号输入
        phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first change leaves the verified flag, and each later edit clears it.
                // Changing the number after a check therefore forces a new code check.
                changePhone++;
                if (1 < changePhone) {
                    isVerificationCode = false;
                }
            }
        });

        //监听验证码输入
        codeNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 4 characters triggers a server check against busPhone, as long as the
                // phone field still matches it. 1–3 characters clears the flag, while an empty
                // field or more than 4 leaves it as it was.
                if (s.length() == 4 && busPhone.equals(phoneNumber.getText().toString().trim())) {
                    //开始校验验证码
                    presenter.verificationCode(busPhone, "5", s.toString());
                } else if (s.length() > 0 && s.length() < 4) {
                    isVerificationCode = false;
                }
            }
        });
    }

    private class TextViewSpan3 extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            // Turns off the default link underline, so the titles stand out only by the blue
            // ForegroundColorSpan.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {
            showToast("这是测试点击3");
        }
    }

    private class TextViewSpan2 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

        /**
         * Tapping the second title does nothing, while the first and third show a toast.
         */
        @Override
        public void onClick(View view) {
        }
    }

    private class TextViewSpan1 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {
            showToast("这是测试点击1");
        }
    }

    /**
     * 对EvenBus返回数据结果进行处理
     *
     * @param baseContactEvent 订阅者
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSystemEvent(BaseContactEvent baseContactEvent) {
        // Only flag 4 is acted on, closing this screen; other flags are ignored.
        int flag = baseContactEvent.flag;
        switch (flag) {
            case 4:
                //返回
                finish();
                break;
        }
    }

    /**
     * Forwards messages to a weakly held Callback and drops them once that callback has been
     * collected.
     */
    private static class WeakRefHandler extends Handler {
        private WeakReference<Callback> mWeakReference;
        public WeakRefHandler(Callback callback) {
            super();
            mWeakReference = new WeakReference<>(callback);
        }
        public WeakRefHandler(Callback callback, Looper looper) {
            super(looper);
            mWeakReference = new WeakReference<>(callback);
        }
        @Override
        public void handleMessage(Message msg) {
            if (mWeakReference != null && mWeakReference.get() != null) {
                mWeakReference.get().handleMessage(msg);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown and drops queued handler messages so no tick updates getCode after
        // the screen is gone; any exception here is printed and ignored.
        super.onDestroy();
        try {
            //解除注册,删除
            EventUtil.unRegister(this);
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
