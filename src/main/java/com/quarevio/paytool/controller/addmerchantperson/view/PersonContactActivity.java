/*
 * Collects and verifies a phone number for personal merchant onboarding, then submits it and
 * routes to the next screen. Tapping send checks the number and asks MessageCodePresenter for a
 * code; on success a 60-second countdown runs on a Timer thread and posts to mHandler, so the
 * button label changes on the main thread. Typing a 4-character code sends it to the server, and
 * the reply sets or clears isVerificationCode, which the next button requires before
 * PersonPresenter.saveAppuser is called. The save reply opens the information screen, shows the
 * server message, or, for code "1111", fetches existing merchant data, stores it in UserInfo and
 * jumps to card binding.
 */
package com.quarevio.paytool.controller.addmerchantperson.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.messagecode.bean.GetCodeBean;
import com.quarevio.paytool.base.messagecode.bean.VerificationCodeBean;
import com.quarevio.paytool.base.messagecode.model.MessageCodeView;
import com.quarevio.paytool.base.messagecode.presenter.MessageCodePresenter;
import com.quarevio.paytool.controller.addmerchantperson.bean.HkMerchantInfoBean;
import com.quarevio.paytool.controller.addmerchantperson.bean.PersonContactBean;
import com.quarevio.paytool.controller.addmerchantperson.model.HkMerchantInfoView;
import com.quarevio.paytool.controller.addmerchantperson.model.PersonContactView;
import com.quarevio.paytool.controller.addmerchantperson.presenter.PersonPresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/*个人入网联系方式*/
public class PersonContactActivity extends BaseActivity implements MessageCodeView, PersonContactView,HkMerchantInfoView {
    /**
     * These three views and titleBarView are assigned by PersonContactActivity_ViewBinding and
     * must be bound before init runs.
     */
    EditText fastAMphone;//手机号
    EditText fastAMcode;//验证码
    TextView fastAMgetcode;//获取验证码
    /**
     * Counts every afterTextChanged on the phone field; only the second and later edits clear the
     * verified flag.
     */
    private int changePhone = 0;//更改手机号的次数
    /**
     * Set true only in onVerificationCode; cleared by onCodeFailer, a 1 to 3 character code, or a
     * repeat phone edit. isNext refuses to submit while it is false.
     */
    private boolean isVerificationCode = false;//验证码是否已校验通过
    private MessageCodePresenter presenter;//获取验证码接口
    private PersonPresenter personPresenter;//个人入网联系方式
    /**
     * Reread from the phone field by isGetCode and isNext, so it holds the number as of the last
     * send or next tap; verification, the save call and the stored values all use it.
     */
    private String regAccno;//注册手机号

    /**
     * Countdown step, starting at 1; the timer task raises it once a second and handler message 1
     * puts it back to 1, which makes the next countdown start from 59 again.
     */
    private int consult_voice_state = 1;
    View titleBarView;

    /**
     * Forwards messages to a callback held only through a WeakReference, so a queued message does
     * not keep the callback reachable; once it is collected, messages are dropped.
     */
    private static class WeakRefHandler extends Handler {

        private WeakReference<Callback> mWeakReference;

        public WeakRefHandler(Callback callback) {
            this.mWeakReference = new WeakReference<>(callback);
        }

        public WeakRefHandler(Callback callback, Looper looper) {
            super(looper);
            this.mWeakReference = new WeakReference<>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mWeakReference != null && mWeakReference.get() != null) {
                mWeakReference.get().handleMessage(msg);
            }
        }
    }

    /**
     * Runs on mHandler's looper, so it may touch views. Message 0 shows the seconds left in time;
     * message 1 ends the countdown, clears countdownTimer so later verification callbacks may
     * re-enable the button, and restores the send label.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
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
                default:
                    break;
            }
            return true;
        }
    };
    private ProgressDialog dialog;
    /**
     * Built during field initialisation with no Looper argument, so it uses the Looper of the
     * thread that constructs the activity.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);
    /**
     * Seconds left, written by the timer thread just before it posts message 0.
     */
    private int time;
    /**
     * Non-null while a countdown runs; cleared by message 1 or in onDestroy.
     */
    private Timer countdownTimer;
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_person_contact;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        // Falls back to "" when no userID is stored; both presenters get the same value.
        String merId = UserInfo.getString(PersonContactActivity.this, "userID", "");
        // If reading the version name throws, the exception is only printed and neither presenter
        // is created.
        try {
            String versionName = WelcomeActivity.getVersionName(this);
            presenter = new MessageCodePresenter(this, merId, "0", versionName, "channelCode");
            personPresenter = new PersonPresenter(this, this, merId, "0", versionName, "channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*初始化数据*/
    private void init() {
        // The height is written into the existing LayoutParams object in place, making the spacer
        // as tall as the status bar.
        ViewGroup.LayoutParams layoutParams = titleBarView.getLayoutParams();
        layoutParams.height = BaseUtil.getStatusBarHeight(this);//获取statusbar高度
        fastAMphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: the first edit makes the count 1 and keeps the flag; the second makes
                // it 2 and clears it, so an edited number needs a new code.
                changePhone++;
                if (1 < changePhone) {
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
                // Exactly 4 characters sends the code for server verification (type "5"), as long
                // as the phone field still holds regAccno, the number read at the last send or
                // next press. 1 to 3 characters clears the flag. Empty or longer input leaves the
                // flag unchanged.
                if (s.length() == 4 && fastAMphone.getText().toString().equals(regAccno)) {
                    presenter.verificationCode(regAccno, "5", s.toString());
                } else if (s.length() > 0 && s.length() < 4) {
                    isVerificationCode = false;
                }
            }
        });
    }

    @Override
    public void onGetCode(GetCodeBean getCodeBean) {//获取验证码成功
        // The send button stays unclickable from the tap in onClick until countdown message 1
        // re-enables it.
        this.showToast("验证码已发送");
        time();
    }

    @Override
    public void onVerificationCode(VerificationCodeBean verificationCodeBean) {//验证验证码成功
        // While a countdown is running the button stays disabled, and message 1 re-enables it
        // later.
        fastAMgetcode.setClickable(countdownTimer == null);
        isVerificationCode = true;
        // color24 marks an accepted code; onCodeFailer switches to color17.
        fastAMcode.setTextColor(getResources().getColor(R.color.color24));

    }

    @Override
    public void onHkMerchantInfo(HkMerchantInfoBean hkMerchantInfoBean) {
        // Step 0 goes to the information screen as after a fresh save; step 2 stores the merchant
        // data and skips to card binding; any other step leaves this screen open with no message.
        if(hkMerchantInfoBean.getDataInfo().getStep()==0){
            startInformation();
        }else if(hkMerchantInfoBean.getDataInfo().getStep()==2){
            UserInfo.saveString(PersonContactActivity.this, "busType", "0");//业务类别
            UserInfo.saveString(PersonContactActivity.this, "busPhone", regAccno);//商户业务手机号
            // pmmerId is both stored in UserInfo and passed as an extra to PersonBindCardActivity.
            String pmmerId = hkMerchantInfoBean.getDataInfo().getHkMerchantInfo().getPmmerId();
            UserInfo.saveString(PersonContactActivity.this, "pmmerId", pmmerId);
            saveOtherInfo(hkMerchantInfoBean.getDataInfo().getHkMerchantInfo());
            Intent intent = new Intent(PersonContactActivity.this, PersonBindCardActivity.class);
            intent.putExtra("pmmerId", pmmerId);
            intent.putExtra("regAccno", regAccno);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Copies merchant, applicant, credit card and shop address fields into UserInfo under fixed
     * string keys.
     */
    private void saveOtherInfo(HkMerchantInfoBean.DataInfoBean.HkMerchantInfo info) {
        UserInfo.saveString(PersonContactActivity.this, "companyName", info.getCompanyName());//商户名称
        UserInfo.saveString(PersonContactActivity.this, "applicantName", info.getApplicantName());//申请人姓名
        UserInfo.saveString(PersonContactActivity.this, "applicantCard", info.getApplicantCard());//申请人身份证号
        UserInfo.saveString(PersonContactActivity.this, "creditCardNum", info.getCreditCardNum());//信用卡
        UserInfo.saveString(PersonContactActivity.this, "creditCardPhone", info.getCreditCardPhone());//信用卡绑定手机号

        UserInfo.saveString(PersonContactActivity.this, "provinceCN", info.getShopProvinceName());//经营地址所在省
        UserInfo.saveString(PersonContactActivity.this, "cityCN", info.getShopCityName());//经营地址所在市
        UserInfo.saveString(PersonContactActivity.this, "areaCN", info.getShopAreaName());//经营地址所在区

        UserInfo.saveString(PersonContactActivity.this, "shopProvinceId",info.getShopProvinceId());//经营地址所在省份ID
        UserInfo.saveString(PersonContactActivity.this, "shopCityId",info.getShopCityId());//经营地址所在城市ID
        UserInfo.saveString(PersonContactActivity.this, "shopAreaId",info.getShopAreaId());//经营地址所在区县ID

        UserInfo.saveString(PersonContactActivity.this, "shopAddress",info.getShopAddress());//经营地址
    }

    @Override
    public void onFailer(String err) {
        // Re-enables the send button whatever the state of countdownTimer, so the user can ask
        // again after a failed send.
        fastAMgetcode.setClickable(true);
        showToast(err);
    }

    @Override
    public void onCodeFailer(String err) {
        // Same rule as onVerificationCode: only re-enable when no countdown is active.
        fastAMgetcode.setClickable(countdownTimer == null);
        isVerificationCode = false;
        fastAMcode.setTextColor(getResources().getColor(R.color.color17));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fastAMgetcode://获取验证码
                if (isGetCode()) {
                    // Disabled before the request so repeated taps cannot send twice; onGetCode
                    // leaves it disabled and onFailer re-enables it.
                    fastAMgetcode.setClickable(false);
                    presenter.getCode(regAccno, "5");
                }
                break;
            case R.id.fastAMnext://下一步
                if (isNext()) {
                    hideKeyboard(this);
                    // Created once and reused. It cannot be cancelled, so only onPersonContact or
                    // onPersonContactFailer dismiss it.
                    if (dialog == null) {
                        dialog = ProgressDialog.show(this, "", "正在提交，请稍后", false, false);//创建ProgressDialog对象
                    }
                    //设置dialog的宽度
                    Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
                    // Without a window this returns before saveAppuser, so nothing is submitted
                    // and the dialog stays shown.
                    if (dialog.getWindow() == null) return;
                    WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
                    // Example: a 1080 px wide display gives a 972 px wide dialog.
                    p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9
                    dialog.getWindow().setAttributes(p);     //设置生效
                    personPresenter.saveAppuser(regAccno);
                }

                break;
            case R.id.titleBarBack://返回点击事件
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPersonContact(PersonContactBean personContactBean) {//个人入网联系方式返回值成功
        if (dialog != null) {
            dialog.dismiss();
        }
        // "success" opens the information screen; "1111" queries existing merchant info for
        // regAccno, whose reply goes to onHkMerchantInfo; any other code shows the server's
        // content. A null message gives no feedback beyond the dismissed dialog.
        if(personContactBean.getDataInfo().getHaike().getMessage()!=null&&personContactBean.getDataInfo().getHaike().getMessage().getCode().equals("success")){
            startInformation();
        }else if(personContactBean.getDataInfo().getHaike().getMessage()!=null&&personContactBean.getDataInfo().getHaike().getMessage().getCode().equals("1111")){
            personPresenter.hkMerchantInfo(regAccno);
        }else if(personContactBean.getDataInfo().getHaike().getMessage()!=null){
            showToast(personContactBean.getDataInfo().getHaike().getMessage().getContent());
        }
    }

    private void startInformation() {
        // Business type "0" and the phone are stored before opening PersonInfomationActivity;
        // finish removes this screen from the back stack.
        UserInfo.saveString(PersonContactActivity.this, "busType", "0");//业务类别
        UserInfo.saveString(PersonContactActivity.this, "busPhone", regAccno);//商户业务手机号
        Intent intent = new Intent(PersonContactActivity.this, PersonInfomationActivity.class);
        intent.putExtra("regAccno", regAccno);//注册手机号
        startActivity(intent);
        finish();
    }

    @Override
    public void onPersonContactFailer(String err) {//个人入网联系方式返回值失败
        if (dialog != null) {
            dialog.dismiss();
        }
        showToast(err);
    }

    private boolean isGetCode() {//判断获取验证码输入信息是否正确
        regAccno = fastAMphone.getText().toString();
        // Only the length is checked. An 11-character entry of any characters passes, and an empty
        // field fails.
        if (regAccno.length() != 11) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    private void time() {
        // The task first runs after 1 s and then once a second on the Timer thread, posting to
        // mHandler rather than touching views.
        Timer timer = new Timer();
        countdownTimer = timer;
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Trace: steps 1 to 59 show 59s down to 1s; on the 60th tick, about 60 s after
                // sending, message 1 restores the button and the timer cancels itself.
                if (consult_voice_state < 60) {
                    time = 60 - consult_voice_state;
                    mHandler.sendEmptyMessage(0);
                    consult_voice_state++;
                } else {
                    mHandler.sendEmptyMessage(1);
                    timer.cancel();
                }
            }
        }, 1000, 1000);
    }

    private boolean isNext() {//判断下一步输入信息是否正确
        // The same length rule as isGetCode is applied before the verified flag is checked.
        regAccno = fastAMphone.getText().toString();
        if (regAccno.length() != 11) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            if (!isVerificationCode) {
                Toast.makeText(this, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and emptying the handler queue keeps countdown messages from
        // reaching views after destruction.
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
