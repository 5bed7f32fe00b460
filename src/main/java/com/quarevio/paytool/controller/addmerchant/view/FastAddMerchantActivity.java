/*
 * Collects a merchant's 11-character phone number, sends and checks an SMS code through
 * MessageCodePresenter, and on success stores the number and opens PayDetailActivity. With an
 * index extra, it loads that MerchantInfoBean from LitePal, prefills the phone and saves the
 * number back to that record; without one, the number goes to UserInfo under busPhone. Presenter
 * callbacks drive two pieces of shared state. isVerificationCode is set by onVerificationCode and
 * cleared by onCodeFailer or by edits. countdownTimer is non-null while the 60-second resend
 * countdown runs and decides whether the send button may be re-enabled. The timer thread posts to
 * mHandler, which updates the button on the main thread.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.messagecode.bean.GetCodeBean;
import com.quarevio.paytool.base.messagecode.bean.VerificationCodeBean;
import com.quarevio.paytool.base.messagecode.model.MessageCodeView;
import com.quarevio.paytool.base.messagecode.presenter.MessageCodePresenter;
import com.quarevio.paytool.controller.addmerchant.base.MerchantInfoBean;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.LitePal;

public class FastAddMerchantActivity extends BaseActivity implements MessageCodeView {

    EditText fastAMphone;
    EditText fastAMcode;
    TextView fastAMgetcode;
    View titleBarView;

    private MessageCodePresenter presenter;

    private int changePhone = 0;
    private boolean isVerificationCode = false;
    /**
     * Last phone number read from the field by isGetCode or isNext, or loaded from the record.
     * Code requests, code checks and the saved value all use it.
     */
    private String busPhone = "";

    /**
     * Database id of the merchant record, or -1 when the intent carries none.
     */
    private int index;

    private MerchantInfoBean merchantInfoBean;

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        String uid = UserInfo.getString(this,"userID","");
        //获取versionName
        try {
            String versionName = WelcomeActivity.getVersionName(this);
            String channelCode = "channelCode";
            presenter = new MessageCodePresenter(this,uid,"0",versionName,channelCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The index extra picks the saved merchant record by its id; -1 means no record is loaded.
        index = getIntent().getIntExtra("index",-1);
        if(index!=-1){
            merchantInfoBean = LitePal.find(MerchantInfoBean.class,index);
            busPhone = merchantInfoBean.getBusPhone();
        }
        // busPhone starts as the empty string, so without a record the phone field stays blank.
        if(!busPhone.equals("")){
            fastAMphone.setText(busPhone);
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_fast_add_merchant;
    }

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.titleBarBack:
                finish();
                break;
            //下一步
            case R.id.fastAMnext:
                if (isNext()) {
                    // An existing record is updated in place and saved; otherwise the number is
                    // kept in UserInfo preferences.
                    if(index != -1){
                        merchantInfoBean.setBusPhone(busPhone);
                        merchantInfoBean.save();
                    }else {
                        UserInfo.saveString(FastAddMerchantActivity.this,"busPhone",busPhone);
                    }
                    Intent intent = new Intent(FastAddMerchantActivity.this, PayDetailActivity.class);
                    // The same index, -1 included, is passed on unchanged.
                    intent.putExtra("index",index);
                    startActivity(intent);
                }
                break;
            case R.id.fastAMgetcode:
                if (isGetCode()) {
                    // Stays disabled until a failure or a verification outside the countdown, or
                    // the end of the countdown, re-enables it.
                    fastAMgetcode.setClickable(false);
                    presenter.getCode(busPhone, "5");
                }
                break;
        }
    }

    private boolean isGetCode() {
        busPhone = fastAMphone.getText().toString();
        // Only the length is checked here, not the characters.
        if (busPhone.length() != 11) {
            Toast.makeText(FastAddMerchantActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Seconds left, shown on the send button; written on the timer thread and read on the main
     * thread.
     */
    private int time;
    /**
     * Tick counter that starts at 1 and is reset to 1 when a countdown ends.
     */
    private int consult_voice_state =1;
    /**
     * Non-null while a countdown runs; message 1 sets it back to null.
     */
    private Timer countdownTimer;


    private void time() {
        Timer timer = new Timer();
        countdownTimer = timer;
        // The first tick comes after one second, then one per second. Ticks 1 to 59 show 59s down
        // to 1s, and the 60th tick sends message 1 and cancels the timer, so the countdown lasts
        // about 60 seconds.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // run executes on the timer's own thread, so it only writes time and posts
                // messages; views change only in mCallback.
                if (consult_voice_state < 60 ) {
                    time= 60-consult_voice_state;
                    mHandler.sendEmptyMessage(0);
                    consult_voice_state++;
                }else {
                    mHandler.sendEmptyMessage(1);
                    timer.cancel();
                }
            }
        }, 1000, 1000);
    }

    /**
     * Message 0 shows the remaining seconds. Message 1 resets the tick counter and timer
     * reference, restores the button text and re-enables the button.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    fastAMgetcode.setText(time+"s");
                    break;
                case 1:
                    consult_voice_state = 1;
                    countdownTimer = null;
                    fastAMgetcode.setText("发送验证码");
                    fastAMgetcode.setClickable(true);
                    break;
            }
            return true;
        }
    };

    /**
     * Created with the no-looper constructor while the activity is instantiated, so it uses the
     * main thread's looper.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);
    /**
     * Holds the callback only weakly, so queued messages do not keep it reachable through this
     * handler; once the callback is collected, messages are dropped.
     */
    private static class WeakRefHandler extends Handler {
        private WeakReference<Handler.Callback> mWeakReference;
        public WeakRefHandler(Handler.Callback instance) {
            mWeakReference = new WeakReference<>(instance);
        }
        public WeakRefHandler(Handler.Callback callback, Looper looper) {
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

    private boolean isNext() {
        busPhone = fastAMphone.getText().toString();
        if (busPhone.length() != 11) {
            Toast.makeText(FastAddMerchantActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        // isVerificationCode is the only proof of a passed check, and only onVerificationCode sets
        // it.
        if (!isVerificationCode) {
            Toast.makeText(FastAddMerchantActivity.this, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 初始化信息
     */
    private void init() {
        titleBarView.getLayoutParams().height= BaseUtil.getStatusBarHeight(this);
        fastAMphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changePhone ++;
                // The first phone change, which is the prefill's setText when a record supplied a
                // number, is skipped; every later edit invalidates a passed code.
                if(1 < changePhone){
                    isVerificationCode = false;
                }
            }
        });
        fastAMcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 4 characters sends a check, as long as the phone field still holds
                // busPhone, the number last read from it. 1 to 3 clear the flag. An empty field
                // leaves the flag unchanged.
                if (s.length() == 4 && fastAMphone.getText().toString().equals(busPhone)) {
                    presenter.verificationCode(busPhone, "5",s.toString());
                }else if(s.length() > 0 && s.length() < 4){
                    isVerificationCode = false;
                }
            }
        });
    }

    @Override
    public void onGetCode(GetCodeBean getCodeBean) {
        showToast("验证码已发送");
        // The countdown starts only after the send succeeds, so a failed send leaves
        // countdownTimer null.
        time();
    }

    @Override
    public void onVerificationCode(VerificationCodeBean verificationCodeBean) {
        fastAMgetcode.setClickable(countdownTimer == null);
        //验证通过
        isVerificationCode = true;
        // color24 marks the code as accepted; onCodeFailer switches to color17.
        fastAMcode.setTextColor(getResources().getColor(R.color.color24));
    }

    @Override
    public void onFailer(String errorCode) {
        fastAMgetcode.setClickable(countdownTimer == null);
        // The message is shown as given, with no fallback for a blank one.
        showToast(errorCode);
    }

    @Override
    public void onCodeFailer(String errorCode) {
        fastAMgetcode.setClickable(countdownTimer == null);
        // A rejected code clears the flag, so Next stays blocked until a new code passes.
        isVerificationCode = false;
        fastAMcode.setTextColor(getResources().getColor(R.color.color17));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops new ticks, and removing all handler messages then drops any
        // tick already queued, so no update reaches the destroyed views.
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
}
