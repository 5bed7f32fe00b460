/*
 * Runs one screen in two modes, chosen by the title string in the launching Intent: recovering a
 * password by typed account, or changing the login password for the stored phone number. A code is
 * requested through MessageCodePresenter. A 60-second countdown then runs on a Timer thread and
 * posts ticks to a Handler, which updates the label on the main thread. Typing four code
 * characters starts a server check whose answer sets isVerificationCode. The submit button reaches
 * FindPasswordPresenter only when that flag, the code length and the password length all pass.
 */
package com.quarevio.paytool.controller.pssword.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.messagecode.bean.GetCodeBean;
import com.quarevio.paytool.base.messagecode.bean.VerificationCodeBean;
import com.quarevio.paytool.base.messagecode.model.MessageCodeView;
import com.quarevio.paytool.base.messagecode.presenter.MessageCodePresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.pssword.model.FindPasswordView;
import com.quarevio.paytool.controller.pssword.presenter.FindPasswordPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 找回密码     && 修改登录密码
 *
 */
public class FindPasswordActivity extends BaseActivity implements MessageCodeView, FindPasswordView {

    /**
     * These view fields are package-visible so FindPasswordActivity_ViewBinding can assign them
     * and later null them.
     */
    View titleBarView;
    TextView titleBarName;

    RelativeLayout accountRel;
    RelativeLayout phone;

    TextView findPWPhone;//手机号
    EditText findPWAccount;//账号

    EditText findPWCode;//验证码

    EditText findPWPassWord;//密码

    TextView setCodeTime;

    ImageView findPWLookImage;


    /**
     * Mode key: every mode branch compares it with the two title strings, and a value matching
     * neither takes no branch.
     */
    private String title;
    /**
     * These snapshots of the inputs are refreshed from the fields by the validation methods just
     * before each request.
     */
    private String account;
    private String password;
    private String code;


    /**
     * Counts edits to the account field; only the second and later edits clear the verified flag.
     */
    private int changePhone = 0;
    /**
     * True only after the server accepted the current four-character code; later edits to the code
     * or the account clear it.
     */
    private boolean isVerificationCode = false;

    /**
     * 0 means the password is masked, 1 means it is shown.
     */
    private int passwordIsShow = 0;

    private String userId;
    private MessageCodePresenter codePresenter;
    private FindPasswordPresenter presenter;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_find_password;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // init runs before the presenters below exist; it only registers watchers here, and
        // codePresenter is first used when the user types or clicks.
        init();
        userId = UserInfo.getString(FindPasswordActivity.this, "userID", "");
        try {
            String getVersionName = WelcomeActivity.getVersionName(FindPasswordActivity.this);
            // Both presenters get the same user id, type "0", app version and channel value; if
            // getVersionName throws, neither is assigned here.
            codePresenter = new MessageCodePresenter(FindPasswordActivity.this, userId, "0", getVersionName, "channelCode");
            // This replaces the FindPasswordPresenter that init created.
            presenter = new FindPasswordPresenter(FindPasswordActivity.this, userId, "0", getVersionName, "channelCode");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
            case R.id.findPWdetele:
                // Clearing the text fires the account watcher, which can clear the verified flag.
                if (findPWAccount.getText().toString().length() != 0) {
                    findPWAccount.setText("");
                    account = "";
                }
                break;
            case R.id.findPWLook:
                // Switching the input type toggles masking, and the icon shows the new state.
                if (passwordIsShow == 0) {
                    findPWPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordIsShow = 1;
                    findPWLookImage.setImageResource(R.mipmap.ion_see);

                } else {
                    findPWPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordIsShow = 0;
                    findPWLookImage.setImageResource(R.mipmap.ion_close_see);
                }
                break;
            case R.id.getCode02:
                //获取验证码
                if (isGetCode()) {
                    setCodeTime.setClickable(false);
                    // Type "3" is sent in recovery mode and "2" in change mode; the same pair is
                    // used when the code is verified.
                    if (title.equals("找回密码")) {
                        codePresenter.getCode(account, "3");
                    } else if (title.equals("修改登录密码")) {
                        codePresenter.getCode(account, "2");
                    }
                }
                break;
            case R.id.toFindPW:
                if (title.equals("找回密码")) {
                    // Recovery also checks the account, because change mode has no account to
                    // send.
                    if (isFindPW()) {
                        presenter.findPassword(account, password, code);
                    }
                } else if (title.equals("修改登录密码")) {
                    if (isFindPW02()) {
                        presenter.updatePassword(password, code);
                    }
                }
                break;
            default:
                break;
        }
    }


    //验证手机号是否为11位
    private boolean isGetCode() {
        // Recovery reads the typed account and change mode reads the displayed stored phone; a
        // title matching neither keeps the previous account value.
        if (title.equals("找回密码")) {
            account = findPWAccount.getText().toString();
        } else if (title.equals("修改登录密码")) {
            account = findPWPhone.getText().toString();
        }

        // Only the length is checked: a 10- or 12-character entry is rejected with a toast, while
        // any 11 characters pass.
        if (account.length() != 11) {
            Toast.makeText(FindPasswordActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }

    }


    //倒计时
    private int time;
    /**
     * Counts elapsed ticks starting from 1, and time holds the seconds left for the next label
     * update.
     */
    private int consult_voice_state = 1;
    /**
     * Kept so that a new countdown or onDestroy can cancel the running Timer.
     */
    private Timer countdownTimer;

    private void time() {
        // Cancelling the earlier Timer keeps two countdowns from writing the label at once.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        consult_voice_state = 1;
        final Timer timer = new Timer();
        countdownTimer = timer;
        // The first tick comes after 1 s, then one every second. Ticks 1 to 59 show 59s down to
        // 1s, and the 60th tick restores the label, makes it clickable and stops the Timer.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (consult_voice_state < 60) {
                    time = 60 - consult_voice_state;
                    // run executes on the Timer thread, so the label is changed only through the
                    // Handler.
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
     * Runs on the thread whose Looper the Handler captured: what 0 is a countdown tick, and 1 ends
     * the countdown.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    setCodeTime.setText(time + "s");
                    break;
                case 1:
                    consult_voice_state = 1;
                    setCodeTime.setText("发送验证码");
                    setCodeTime.setClickable(true);
                    break;
            }
            return true;
        }
    };
    /**
     * The Handler constructor without a Looper binds to the Looper of the thread that creates the
     * activity.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    // 静态内部类+弱引用，处理 Handler 内存泄漏
    private static class WeakRefHandler extends Handler {
        /**
         * Holds only a weak link to the callback; the static class keeps no reference to the
         * activity, and the mCallback field keeps the callback alive.
         */
        private WeakReference<Callback> mWeakReference;

        public WeakRefHandler(Callback callback) {
            mWeakReference = new WeakReference<>(callback);
        }

        public WeakRefHandler(Callback callback, Looper looper) {
            super(looper);
            mWeakReference = new WeakReference<>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            // A cleared reference drops the message silently.
            if (mWeakReference != null && mWeakReference.get() != null) {
                //mWeakReference.get() 获取到一个 Callback ，这里就是 new 的 mCallback
                mWeakReference.get().handleMessage(msg);
            }
        }
    }

    //验证是否可以找回密码
    private boolean isFindPW() {
        // The order of checks decides which toast appears: account first, then code, then
        // password.
        account = findPWAccount.getText().toString();
        password = findPWPassWord.getText().toString();
        code = findPWCode.getText().toString();

        if (account.length() != 11) {
            Toast.makeText(FindPasswordActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        }

        // isVerificationCode must already be true, so submitting waits for the server's answer on
        // the typed code.
        if (code.length() != 4 || !isVerificationCode) {
            Toast.makeText(FindPasswordActivity.this, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
            return false;
        }

        // At least six characters are required; no upper limit or content rule is applied here.
        if (password.length() < 6) {
            Toast.makeText(FindPasswordActivity.this, "请输入至少为6位密码", Toast.LENGTH_SHORT).show();
            return false;

        } else return true;

    }


    //验证是否可以修改密码
    private boolean isFindPW02() {
        // Applies the same code and password checks as isFindPW, without the account, since change
        // mode sends none.
        password = findPWPassWord.getText().toString();
        code = findPWCode.getText().toString();

        if (code.length() != 4 || !isVerificationCode) {
            Toast.makeText(FindPasswordActivity.this, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (password.length() < 6) {
            Toast.makeText(FindPasswordActivity.this, "请输入至少为6位密码", Toast.LENGTH_SHORT).show();
            return false;

        } else return true;

    }


    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);

        Intent intent = getIntent();
        // The launching Intent must carry a "title" extra equal to one of the two mode strings for
        // any mode branch to apply.
        title = intent.getStringExtra("title");
        titleBarName.setText(title);

        if (title.equals("找回密码")) {
            phone.setVisibility(View.GONE);
            accountRel.setVisibility(View.VISIBLE);
        } else if (title.equals("修改登录密码")) {
            phone.setVisibility(View.VISIBLE);
            accountRel.setVisibility(View.GONE);
            // Change mode shows the stored phone, which isGetCode later uses as the account.
            findPWPhone.setText(UserInfo.getString(FindPasswordActivity.this, "userPhone", ""));
        }

        userId = UserInfo.getString(FindPasswordActivity.this, "userID", "");
        try {
            String getVersionName = WelcomeActivity.getVersionName(FindPasswordActivity.this);
            presenter = new FindPasswordPresenter(FindPasswordActivity.this, userId, "0", getVersionName, "channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }


        findPWAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The first change does nothing; from the second on, any edit to the account
                // invalidates an earlier code check.
                changePhone++;
                if (1 < changePhone) {
                    isVerificationCode = false;
                }
            }
        });

        findPWCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reaching four characters sends the code for checking against the current
                // account. 1 to 3 characters clear the flag, while empty or longer text leaves it
                // unchanged.
                if (editable.length() == 4) {
                    if (title.equals("找回密码")) {
                        codePresenter.verificationCode(account, "3", editable.toString());
                    } else if (title.equals("修改登录密码")) {
                        codePresenter.verificationCode(account, "2", editable.toString());
                    }
                } else if (0 < editable.length() && editable.length() < 4) {
                    isVerificationCode = false;
                }

            }
        });
    }

    @Override
    public void onGetCode(GetCodeBean codeBean) {
        // The countdown starts only after a successful send.
        showToast("验证码已发送");
        time();
    }

    @Override
    public void onVerificationCode(VerificationCodeBean bean) {
        setCodeTime.setClickable(true);
        // isFindPW and isFindPW02 both require this flag, and the colour marks the code as
        // accepted.
        isVerificationCode = true;
        findPWCode.setTextColor(getResources().getColor(R.color.color19));
    }

    @Override
    public void onUpdatePassword(String message) {
        // The server message is ignored: a fixed toast shows and the screen closes.
        showToast("修改成功");
        finish();
    }

    @Override
    public void onFindPassword(String message) {
        showToast("找回成功");
        finish();
    }


    @Override
    public void onFailer(String message) {
        // Makes the code label clickable again so a failed request can be retried; a null or empty
        // message falls back to a generic network toast.
        setCodeTime.setClickable(true);
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        } else {
            showToast("网络异常，请稍后再试");
        }
    }

    @Override
    public void onCodeFailer(String message) {
        showToast(message);
        setCodeTime.setClickable(true);
        isVerificationCode = false;
        findPWCode.setTextColor(getResources().getColor(R.color.color17));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the Timer and removing queued messages keeps countdown ticks from reaching
        // views after destruction.
        try {
            // The Timer is cancelled and queued messages are removed.
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            if (null != mHandler) {
                //當要移除掉handler裡面所有的回呼訊息和訊息，直接呼叫 removeCallbacksAndMessages(null)
                mHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
