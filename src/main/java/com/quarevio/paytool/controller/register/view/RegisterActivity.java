/*
 * Runs the sign-up screen: the user enters a phone number, asks for a verification code, types it,
 * enters a password twice and submits. Taps arrive in onClick. A send tap calls
 * MessageCodePresenter.getCode, and its success starts a Timer whose ticks post to mHandler so the
 * label changes on the activity's own thread. Typing the fourth code character calls
 * verificationCode, whose answer sets isVerificationCode, and isRegister requires that flag before
 * RegisterPresenter.register runs. A successful registration closes the collected activities and
 * opens LoginActivity; onDestroy stops the timer and drops queued ticks.
 */
package com.quarevio.paytool.controller.register.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.messagecode.bean.GetCodeBean;
import com.quarevio.paytool.base.messagecode.bean.VerificationCodeBean;
import com.quarevio.paytool.base.messagecode.model.MessageCodeView;
import com.quarevio.paytool.base.messagecode.presenter.MessageCodePresenter;
import com.quarevio.paytool.controller.login.view.LoginActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.register.bean.RegisterBean;
import com.quarevio.paytool.controller.register.model.RegisterView;
import com.quarevio.paytool.controller.register.presenter.RegisterPresenter;
import com.quarevio.paytool.controller.weburl.WebURLActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.ActivityCollector;
import com.quarevio.paytool.toolutils.BaseUtil;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;
import butterknife.OnClick;

public class RegisterActivity extends BaseActivity implements MessageCodeView ,RegisterView {

    private RegisterPresenter presenter;
    private MessageCodePresenter codePresenter;

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.checkImage)
    ImageView checkImage;
    @BindView(R.id.registerAccount)
    EditText registerAccount;
    @BindView(R.id.registerCode)
    EditText registerCode;
    @BindView(R.id.registerPassWord)
    EditText registerPassWord;
    @BindView(R.id.registerPassWord02)
    EditText registerPassWord02;
    @BindView(R.id.setCodeTime)
    TextView setCodeTime;
    @BindView(R.id.registerLookImage)
    ImageView registerLookImage;
    @BindView(R.id.registerLookImage02)
    ImageView registerLookImage02;

    /**
     * Each flag is 0 while its password field masks the text and 1 while it shows it; only onClick
     * changes them.
     */
    private int passwordIsShow = 0;
    private int passwordIsShow02 = 0;
    /**
     * isChek starts at 0 and each tap on check flips it; isRegister lets registration through only
     * while it is 0.
     */
    private int isChek = 0;

    /**
     * The phone text as last read by isGetCode or isRegister, not the live field; getCode, the
     * code watcher and register all use this copy.
     */
    private String mobile;
    private String password = "";
    private String password02 = "";
    private String code;
    private String recCode;
    /**
     * Set only by onVerificationCode; onCodeFailer clears it, and so does editing the code down to
     * 1 to 3 characters.
     */
    private boolean isVerificationCode = false;
    /**
     * Seconds left in the countdown, written on the timer thread and read by the handler to draw
     * the label.
     */
    private  int time;
    /**
     * Non-null from time() until the handler's end message or onDestroy clears it; a non-null
     * value is what marks a countdown as running.
     */
    private Timer countdownTimer;
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // init runs first because it sizes the bound title bar and adds the watcher that later
        // reaches codePresenter.
        init();
        // Null when the launching Intent has no such extra; it goes to register unchanged.
        recCode = getIntent().getStringExtra("recCode");
        String userId =UserInfo.getString(this,"userID","");
        // If getVersionName throws, the stack trace is printed and both presenters stay null.
        try {
            String versionCode =WelcomeActivity.getVersionName(this);
            presenter = new RegisterPresenter(this,userId,"0",versionCode,"channelCode");
            codePresenter = new MessageCodePresenter(this,userId,"0",versionCode,"channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @OnClick({R.id.titleBarBack,R.id.registerDetele,R.id.registerLook,R.id.registerLook02,R.id.serviceAgreement,R.id.setCodeTime,R.id.check,R.id.toRegister})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.titleBarBack:
                finish();
                break;
            case R.id.registerDetele:
                // mobile is blanked along with the field, so the code watcher and the next send
                // don't reuse the old number.
                if(registerAccount.getText().toString().length() !=0){
                    registerAccount.setText("");
                    mobile = "";
                }
                break;
            case R.id.registerLook:
                // Changing the input type switches masking on or off; the state int and the eye
                // icon change together so that the next tap takes the other branch.
                if(passwordIsShow ==0 ){//设置密码可见
                    registerPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordIsShow =1;
                    registerLookImage.setImageResource(R.mipmap.ion_see);
                }else if(passwordIsShow == 1){//密码不可见
                    registerPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordIsShow=0;
                    registerLookImage.setImageResource(R.mipmap.ion_close_see);
                }
                break;
            case R.id.registerLook02:
                // The same toggle for the confirmation field, which keeps its own state and icon.
                if(passwordIsShow02 ==0 ){//设置密码可见
                    registerPassWord02.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordIsShow02 =1;
                    registerLookImage02.setImageResource(R.mipmap.ion_see);
                }else if(passwordIsShow02 == 1){//密码不可见
                    registerPassWord02.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordIsShow02=0;
                    registerLookImage02.setImageResource(R.mipmap.ion_close_see);
                }
                break;
            case R.id.serviceAgreement://服务协议
                // The agreement page opens only when a non-empty url is stored under regAgreement;
                // otherwise the tap does nothing.
                String url = UserInfo.getString(this,"regAgreement", "");
                if(url.length() != 0){
                    Intent intent = new Intent(this, WebURLActivity.class);
                    intent.putExtra("stateType", 0);
                    intent.putExtra("title", "服务协议");
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
                break;
            case R.id.setCodeTime://发送验证码
                hideKeyboard(this);
                if(isGetCode()){
                    // Stays disabled until onVerificationCode, onFailer or onCodeFailer outside the
                    // countdown, or the end of the countdown, turns it back on. onGetCode itself
                    // leaves it disabled.
                    setCodeTime.setClickable(false);
                    // Sends the number that isGetCode has just read from the field.
                    codePresenter.getCode(mobile,"1");
                }
                break;
            case R.id.check://同意服务协议
                // Each tap flips isChek between 0 and 1 and swaps the checkbox image to match.
                if(isChek == 0 ){
                    isChek =1;
                    checkImage.setImageResource(R.mipmap.ion_danxuan_n);
                }else {
                    isChek =0;
                    checkImage.setImageResource(R.mipmap.ion_danxuan_s);
                }
                break;
            case R.id.toRegister://注册
                if(isRegister()){
                    // Only password is sent, since isRegister has already required password02 to
                    // equal it.
                    presenter.register(mobile,password,code,recCode);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies the phone field into mobile and accepts any text of exactly 11 characters; only the
     * length is tested, not the characters.
     */
    private boolean isGetCode(){
        mobile = registerAccount.getText().toString();
        if(mobile.length()!=11){
            showToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * Reads all four inputs into fields and then tests them in order, showing a toast for the
     * first failure only: phone length 11, password at least 6 characters, both passwords equal, a
     * 4-character code confirmed by onVerificationCode, and isChek at 0. For example, a
     * 5-character password with a different confirmation shows only the length message.
     */
    private boolean isRegister(){
        mobile = registerAccount.getText().toString();
        password = registerPassWord.getText().toString();
        password02 = registerPassWord02.getText().toString();
        code = registerCode.getText().toString();
        if(mobile.length()!=11){
            showToast("请输入正确的手机号");
            return false;
        }
        if(password.length()<6){
            showToast("请输入至少为6位密码");
            return false;
        }
        if(!password.equals(password02)){
            showToast("密码不一致，请重新输入");
            return false;
        }
        // Rejects the form when the code is not 4 characters long or when no confirmation has
        // arrived for it.
        if((code.length() !=4) | !isVerificationCode){
            showToast("请输入正确的验证码");
            return false;
        }
        if(isChek ==1){
            showToast("请先勾选服务协议");
            return false;
        }
        return true;
    }

    /**
     * Sets the title bar height to the status bar height, then watches the code field so that
     * verification starts without a button.
     */
    private void init(){
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        registerCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // At exactly 4 characters the code is sent with the stored mobile, and the flag
                // stays as it was until onVerificationCode or onCodeFailer replies; 1 to 3
                // characters clear the flag, while 0 or more than 4 leave it unchanged.
                if(s.length()==4){
                    codePresenter.verificationCode(mobile,"1",s.toString());
                }else if((s.length()>0)&(s.length()<4)){
                    isVerificationCode = false;
                }
            }
        });
    }

    @Override
    public void onGetCode(GetCodeBean getCodeBean) {
        // The send button stays off here; only the countdown's end message turns it back on.
        time();
    }

    /**
     * Counts ticks starting at 1; the timer task increments it and the end message resets it to 1
     * for the next countdown.
     */
    private int consult_voice_state = 1;
    /**
     * Runs on the looper of the thread that created the activity, so views are only touched there:
     * message 0 redraws the seconds left, and message 1 ends the countdown, clears countdownTimer
     * and turns the send button back on.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    setCodeTime.setText(  time +"s" );
                    break;
                case 1:
                    consult_voice_state=1;
                    countdownTimer = null;
                    setCodeTime.setText("发送验证码");
                    setCodeTime.setClickable(true);
                    break;
            }
            return true;
        }
    };
    /**
     * WeakRefHandler is static and reaches mCallback only through a WeakReference, so queued
     * messages don't keep the activity alive; this mCallback field is what keeps the callback
     * reachable.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    /**
     * Ticks one second after the call and then every second. Tick n, with state n from 1 to 59,
     * sets time to 60 − n and asks for a redraw, so the label reads 59s, 58s and so on down to 1s;
     * the 60th tick, about 60 seconds in, sends the end message and cancels this Timer.
     */
    private void time(){
        final Timer timer = new Timer();
        countdownTimer = timer;
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if(consult_voice_state<60) {
                    time = 60-consult_voice_state;
                    mHandler.sendEmptyMessage(0);
                    consult_voice_state++;
                }else {
                    mHandler.sendEmptyMessage(1);
                    // Cancels through the local timer rather than countdownTimer, because the
                    // handler nulls that field on the other thread.
                    timer.cancel();
                }
            }
        };
        timer.scheduleAtFixedRate(timerTask,1000,1000);
    }

    @Override
    public void onVerificationCode(VerificationCodeBean mVerificationCodeBean) {
        // A confirmed code also turns the send button back on, unless a countdown is running.
        setCodeTime.setClickable(countdownTimer == null);
        // isRegister needs this flag; the restyle shows that the code was accepted.
        isVerificationCode = true;
        registerCode.setBackgroundResource(R.drawable.shape_light_grey_two);
        registerCode.setTextColor(getResources().getColor(R.color.color05));
    }

    @Override
    public void onRegister(RegisterBean registerBean) {
        // The result bean is not read; what matters is only that this callback was reached.
        showToast("注册成功");
        ActivityCollector.finishAll();
        Intent intent =new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void onFailer(String mString) {
        // Serves failures from RegisterView, including register, and turns the send button back
        // on unless a countdown is running.
        setCodeTime.setClickable(countdownTimer == null);
        showToast(mString);
    }

    @Override
    public void onCodeFailer(String mString) {
        setCodeTime.setClickable(countdownTimer == null);
        // A rejected code clears the flag and recolours the text; unlike onVerificationCode, it
        // leaves the background as it is.
        isVerificationCode = false;
        registerCode.setTextColor(getResources().getColor(R.color.color17));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, and removing callbacks and messages drops any tick
        // already queued on the handler.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        try {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards each message to the callback while it can still be reached, and drops the message
     * once the callback has been collected.
     */
    private static class WeakRefHandler extends Handler {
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
            if (mWeakReference != null && mWeakReference.get() != null) {
                mWeakReference.get().handleMessage(msg);
            }
        }
    }
}
