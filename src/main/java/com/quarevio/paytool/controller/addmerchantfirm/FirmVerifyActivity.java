/*
 * Phone-verification step of direct-signed merchant onboarding. The user enters a phone number and
 * requests an SMS code through MessageCodePresenter, and the code is checked automatically once
 * four characters are typed. Presenter callbacks update shared state: isVerificationCode gates the
 * next button, and the getCode button stays disabled until a 60-second countdown ends or a
 * presenter result re-enables it. The countdown runs on a Timer thread and reaches the UI through
 * mHandler. Next needs a verified code and five runtime permissions, then saves the phone as
 * "phoneQyp" and opens FirmHaiKeBasicInformationActivity. Leaving asks for confirmation only when
 * a merchant name is stored, and an event with flag 4 closes the screen.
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
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
 * Description : 直签进件的验证码界面
 */
public class FirmVerifyActivity extends BaseActivity implements MessageCodeView {
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.phoneNumber)
    EditText phoneNumber;
    @BindView(R.id.codeNumber)
    EditText codeNumber;
    @BindView(R.id.getCode)
    TextView getCode;

    private AlertDialog mAlertDialogNoBackView;

    /**
     * Built in onCreateViewAfter inside a try. Code requests and the automatic code check in the
     * code watcher both go through it.
     */
    private MessageCodePresenter presenter;
    /**
     * Counts edits of the phone field. The phone watcher in init lets only the second and later
     * edits clear verification.
     */
    private int changePhone = 0;
    /**
     * True only after the presenter reports the typed code as valid. It is cleared by a wrong
     * code, a partial code or a later phone edit, and isNext checks it.
     */
    private boolean isVerificationCode = false;
    /**
     * Phone captured when get-code is tapped, not read live from the field. It is used for the
     * verify call, the isNext check and the saved "phoneQyp".
     */
    private String busPhone = "";
    private String mercName;

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy so that onReceiverSystemEvent can close
        // the screen.
        EventUtil.register(this);
        if (getIntent() != null && !"".equals(getIntent().toString())) {
            // The brandName extra is saved under "brand_name" only when non-empty, so an absent
            // extra leaves any earlier saved value in place.
            String brandName = getIntent().getStringExtra("brandName");
            if (brandName != null && !"".equals(brandName)) {
                UserInfo.saveString(this, "brand_name", brandName);
            }
        }
        // init runs before the presenter exists; its watchers only reach the presenter later, when
        // the user types.
        init();

        try {
            String userID = UserInfo.getString(this, "userID", "");
            String version = WelcomeActivity.getVersionName(this);
            // If building the presenter throws, the exception is only printed and presenter stays
            // null.
            presenter = new MessageCodePresenter(this, userID, "0", version, "channelCode");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_firm_verify;
    }


    @OnClick({R.id.getCode, R.id.next, R.id.titleBarBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                //恢复到原来的键盘状态;
                hideKeyboard(FirmVerifyActivity.this);
                // The title-bar back button and the hardware back key share this rule: a non-empty
                // stored merchant name opens the confirmation dialog, otherwise the screen closes
                // at once.
                mercName = UserInfo.getString(FirmVerifyActivity.this, FirmHaiKeMerchantContants.FIRM_HAIKE_MERCHANT_NAME, "");
                if (mercName != null && !"".equals(mercName)) {
                    showBackDialog();
                } else {
                    finish();
                }
                break;

            case R.id.getCode:

                //恢复到原来的键盘状态;
                hideKeyboard(FirmVerifyActivity.this);

                busPhone = phoneNumber.getText().toString().trim();
                // Only the length is checked. Trimmed input shorter than 11 characters is rejected
                // and longer input passes; for example, 10 digits show the toast, yet busPhone
                // already holds them.
                if (busPhone.length() < 11) {
                    showToast("手机号码不正确");
                    return;
                }
                // Disabled to block repeated requests until the countdown ends or a presenter
                // callback re-enables it.
                getCode.setClickable(false);
                // The same "5" is sent with verificationCode in the code watcher.
                presenter.getCode(busPhone, "5");
                break;

            case R.id.next:
                //恢复到原来的键盘状态;
                hideKeyboard(FirmVerifyActivity.this);

                if (isNext()) {
                    // All five permissions must already be granted to continue directly. If any is
                    // missing, all five are requested together under request code 1005.
                    if ((ContextCompat.checkSelfPermission(FirmVerifyActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(FirmVerifyActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(FirmVerifyActivity.this,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(FirmVerifyActivity.this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(FirmVerifyActivity.this,
                            Manifest.permission.READ_PHONE_STATE)
                            == PackageManager.PERMISSION_GRANTED)) {

                        // The phone is handed to the next screen through UserInfo under
                        // "phoneQyp", not as an Intent extra.
                        UserInfo.saveString(FirmVerifyActivity.this, "phoneQyp", busPhone);
                        Intent intent = new Intent(FirmVerifyActivity.this, FirmHaiKeBasicInformationActivity.class);
                        startActivity(intent);
                    } else {

                        ActivityCompat.requestPermissions(FirmVerifyActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest
                                .permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission
                                .ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, 1005);
                    }


                }


                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 1005 from the next button is handled. A full grant continues exactly like
        // the already-granted path; any denial leaves the user on this screen with no message.
        if (requestCode == 1005) {
            if (grantResults.length > 0 && allGranted(grantResults)) {//权限请求成功；
                UserInfo.saveString(FirmVerifyActivity.this, "phoneQyp", busPhone);
                Intent intent = new Intent(FirmVerifyActivity.this, FirmHaiKeBasicInformationActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mercName = UserInfo.getString(FirmVerifyActivity.this, FirmHaiKeMerchantContants.FIRM_HAIKE_MERCHANT_NAME, "");
            if (mercName != null && !"".equals(mercName)) {
                showBackDialog();
            } else {
                finish();
            }
            // The back key is handled here without calling super, using the same stored-name rule
            // as the title-bar back button.
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回提示框
     */
    private void showBackDialog() {
        mAlertDialogNoBackView = new AlertDialog.Builder(this).create();
        // Not cancelable, so only the two buttons can close it.
        mAlertDialogNoBackView.setCancelable(false);
        // The dialog is shown only while the activity is not finishing; its window is configured
        // below either way.
        if (!this.isFinishing())
            mAlertDialogNoBackView.show();
        int width = BaseUtil.getScreenWidth(FirmVerifyActivity.this);
        int height = BaseUtil.getScreenHeight(FirmVerifyActivity.this);
        Window window = mAlertDialogNoBackView.getWindow();
        if (null != window) {
            // Layout and content are applied after show, because an AlertDialog builds its own
            // content when first shown. Width is 90% of the screen (1080 px gives 972 px) and
            // height is the full screen.
            window.setLayout(((int) (width * 0.9)), height);
            window.setContentView(R.layout.dialog_cancel_and_confirm);
            window.setBackgroundDrawableResource(R.mipmap.touming);
            TextView dialogTitle = (TextView) mAlertDialogNoBackView.findViewById(R.id.tv_title);
            TextView tvSure = (TextView) mAlertDialogNoBackView.findViewById(R.id.tv_sure);
            TextView tvCancel = (TextView) mAlertDialogNoBackView.findViewById(R.id.tv_cancel);
            dialogTitle.setText("选择返回将不会保存已获取的数据" + "\n" + "确定要返回吗？");
            tvSure.setText("确定");
            tvCancel.setText("取消");
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mAlertDialogNoBackView.dismiss();
                    cleanAllData();
                    finish();
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mAlertDialogNoBackView.dismiss();
                }
            });
        }
    }

    private boolean isNext() {
        // busPhone stays empty until get-code has been tapped, since it is never read from the
        // field here.
        if (busPhone.length() == 0) {
            showToast("请输入正确的手机号");
            return false;
        }

        if (!isVerificationCode) {
            showToast("请输入正确的验证码");
            return false;
        }

        return true;
    }

    @Override
    public void onGetCode(GetCodeBean getCodeBean) {
        showToast("验证码已发送");
        time();
    }

    @Override
    public void onVerificationCode(VerificationCodeBean bean) {
        // Marks the code valid and colours it color24. It also re-enables get-code even if the
        // countdown is still running.
        getCode.setClickable(true);
        isVerificationCode = true;
        codeNumber.setTextColor(getResources().getColor(R.color.color24));
    }

    @Override
    public void onFailer(String msg) {
        // General request failure: the button becomes clickable again for a retry and the message
        // is shown.
        getCode.setClickable(true);
        showToast(msg);
    }

    @Override
    public void onCodeFailer(String msg) {
        // Wrong code: unlike onFailer no toast appears, so the color17 text is the only signal.
        getCode.setClickable(true);
        isVerificationCode = false;
        codeNumber.setTextColor(getResources().getColor(R.color.color17));
    }


    private int consult_voice_state = 1;
    private Timer countdownTimer;

    private void time() {
        Timer timer;
        // Any earlier countdown and its pending UI messages are dropped first, so two timers never
        // drive the same label.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        consult_voice_state = 1;
        timer = new Timer();
        countdownTimer = timer;

        // Ticks once a second, after a one-second delay, on the Timer's own thread. Ticks 1 to 59
        // post what=0 with time going from 59 down to 1. Tick 60 posts what=1 and cancels, so the
        // label runs 59s to 1s and resets about 60 seconds after sending.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (consult_voice_state < 60) {
                    // Written on the Timer thread and read by the what=0 branch of mCallback on
                    // the main thread.
                    time = 60 - consult_voice_state;
                    //更新UI
                    mHandler.sendEmptyMessage(0);
                    consult_voice_state++;
                } else {
                    //通知结束
                    mHandler.sendEmptyMessage(1);
                    //停止timer
                    timer.cancel();
                }
            }
        }, 1000, 1000);
    }

    private int time;
    /**
     * Runs on the thread that created mHandler, the activity's main thread, which is why it may
     * touch getCode.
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
                    // End of countdown: the label is restored and the button accepts a new
                    // request.
                    getCode.setText("发送验证码");
                    getCode.setClickable(true);

                    break;
            }
            return true;
        }
    };
    /**
     * The activity's own mCallback field keeps the weakly held callback alive for as long as the
     * activity is.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    /**
     * Forwards each message to a weakly referenced callback and silently drops messages once that
     * callback has been collected.
     */
    private static class WeakRefHandler extends Handler {
        private WeakReference<Handler.Callback> mWeakReference;

        public WeakRefHandler(Callback callback) {
            super();
            mWeakReference = new WeakReference<Callback>(callback);
        }

        /**
         * @param looper The looper, must not be null.
         */
        public WeakRefHandler(Callback callback, Looper looper) {
            super(looper);
            mWeakReference = new WeakReference<Callback>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mWeakReference != null && mWeakReference.get() != null) {
                mWeakReference.get().handleMessage(msg);
            }
        }
    }

    private void init() {
        //为标题栏指定高度
        ViewGroup.LayoutParams layoutParams = titleBarView.getLayoutParams();
        layoutParams.height = BaseUtil.getStatusBarHeight(this);

        phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The first change is ignored. Each later change clears verification, so editing
                // the number after a successful check forces a new check.
                changePhone++;
                if (1 < changePhone) {
                    isVerificationCode = false;
                }

            }
        });

        codeNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override

            public void afterTextChanged(Editable editable) {

                // Exactly four characters trigger a check against busPhone. One to three
                // characters clear the flag, while an empty field or more than four characters
                // leave it unchanged.
                if (editable.length() == 4) {
                    presenter.verificationCode(busPhone, "5", editable.toString());
                } else if (editable.length() > 0 && editable.length() < 4) {
                    isVerificationCode = false;
                }


            }
        });


    }


    //接收取消事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSystemEvent(BaseContactEvent baseContactEvent) {

        // Flag 4 closes the screen; any other flag is ignored here.
        if (baseContactEvent.flag == 4) {//收到取消事件时关闭界面
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled and pending messages are removed so that no tick reaches the
        // destroyed views. Exceptions are printed and ignored.
        super.onDestroy();

        try {
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            EventUtil.unRegister(this);
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    private void cleanAllData() {

    }

}
