/*
 * Runs the login screen: it collects an 11-character phone number and a password of at least six
 * characters, hands them to a LoginPresenter, and reacts to the result. Views are bound and clicks
 * are routed into onClick by LoginActivity_ViewBinding. An intentType extra chooses between an
 * editable account field and a phone field prefilled from stored preferences, and isLogin reads
 * whichever one is active. On success each field of the returned user record is written to
 * UserInfo before the main screen is opened.
 */
package com.quarevio.paytool.controller.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.bean.LoginBean;
import com.quarevio.paytool.controller.login.model.LoginView;
import com.quarevio.paytool.controller.login.presenter.LoginPresenter;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.controller.pssword.view.FindPasswordActivity;
import com.quarevio.paytool.controller.register.view.RegisterCodeActivity;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.ActivityCollector;
import com.quarevio.paytool.toolutils.BaseUtil;

public class LoginActivity extends BaseActivity implements LoginView {
    View titleBarView;
    EditText loginAccount;
    EditText loginPassWord;
    ImageView loginLook;
    RelativeLayout loginAccountRel;
    RelativeLayout loginPhoneRel;
    TextView loginPhone;
    /**
     * 0 while the password is masked and 1 while it is shown; the loginLook click flips it
     * together with the input type and the icon.
     */
    private int passwordIsShow = 0;
    private String mobile;
    private String password;
    /**
     * Taken from the launching intent's intentType extra, or 0 when it is absent: 0 uses the
     * editable loginAccount row and 1 the loginPhone row.
     */
    private int intentType;
    private LoginPresenter presenter;

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // init runs first because it reads intentType and sizes bound views; the presenter is then
        // built from the stored user ID, which is an empty string when none is saved.
        init();
        String userId= UserInfo.getString(LoginActivity.this,UserInfo.userID,"");
        try {
            // If getVersionName throws, the exception is only printed and no presenter is created.
            String versionName=WelcomeActivity.getVersionName(LoginActivity.this);
            presenter=new LoginPresenter(LoginActivity.this,userId,"0",versionName,"channelCode");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Single handler for the six clickable views wired in LoginActivity_ViewBinding; every branch
     * hides the keyboard first.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                hideKeyboard(LoginActivity.this);
                finish();
                break;
            case R.id.loginDetele:
                hideKeyboard(LoginActivity.this);
                // Nothing happens when the account field is already empty; otherwise the cached
                // mobile value is reset along with the field.
                if (loginAccount.getText().toString().length() != 0) {
                    loginAccount.setText("");
                    mobile="";
                }
                break;
            case R.id.forfetPassword:
                hideKeyboard(LoginActivity.this);
                    Intent intent=new Intent(LoginActivity.this,FindPasswordActivity.class);
                    intent.putExtra("title","找回密码");
                    startActivity(intent);
                break;
            case R.id.loginLook:
                hideKeyboard(LoginActivity.this);
                // The visible-password variation shows the characters, and switching back to the
                // password variation masks them again. The click comes from R.id.loginLook, but
                // the icon that changes is the loginLookImage view bound to the loginLook field.
                if (passwordIsShow == 0) {
                    loginPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordIsShow = 1;
                    loginLook.setImageResource(R.mipmap.ion_see);

                }else {
                    loginPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordIsShow=0;
                    loginLook.setImageResource(R.mipmap.ion_close_see);
                }
                break;
            case R.id.toLogin:
                hideKeyboard(LoginActivity.this);
                // Credentials reach the presenter only after isLogin accepts them and has stored
                // them in mobile and password.
                if(isLogin()) {
                    presenter.login(mobile,password);
                }
                break;
            case R.id.toRegister:
                hideKeyboard(LoginActivity.this);
                Intent intentRegister=new Intent(LoginActivity.this,RegisterCodeActivity.class);
                startActivity(intentRegister);
                break;
        }
    }

    /**
     * Validates and caches the credentials. The phone is checked before the password, so when both
     * are wrong only the phone toast appears. For example, 1381234567 has 10 characters and fails
     * the 11-character check, and a 5-character password fails the minimum of 6. Only lengths are
     * checked, not the characters themselves.
     */
    private boolean isLogin() {
        if (intentType == 0) {
            mobile = loginAccount.getText().toString();
        } else if (intentType == 1) {
            mobile = loginPhone.getText().toString();
        }
        password = loginPassWord.getText().toString();
        if(mobile.length()!=11){
            showToast("请输入正确的手机号");
            return false;
        }
        if (password.length() < 6) {
            showToast("请输入至少为6位密码");
            return false;
        }
        return true;
    }

    private void init() {
        // Sizes the title bar spacer to the status bar height.
        titleBarView.getLayoutParams().height= BaseUtil.getStatusBarHeight(LoginActivity.this);
        intentType = getIntent().getIntExtra("intentType", 0);
        // Any intentType other than 1, including a missing extra, shows the account row.
        if (intentType == 1) {
            loginAccountRel.setVisibility(View.GONE);
            loginPhoneRel.setVisibility(View.VISIBLE);
            // Prefills the field with the account saved by an earlier successful login, or with an
            // empty string if none is stored.
            String userAccount=UserInfo.getString(LoginActivity.this,UserInfo.userAccount,"");
            loginPhone.setText(userAccount);
        }else {
            loginAccountRel.setVisibility(View.VISIBLE);
            loginPhoneRel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLogin(LoginBean loginBean) {
        showToast("登陆成功");
        saveUserInform(loginBean);
        ActivityCollector.finishAll();
        Intent reIntent=new Intent(LoginActivity.this,MainIndexActivity.class);
        startActivity(reIntent);
    }

    @Override
    public void onFailer(String s) {
        if(!TextUtils.isEmpty(s)) {
            showToast(s);
        }else {
            showToast("网络异常，请稍后再试");
        }
    }

    /**
     * Copies each field of bean.getDataInfo() into UserInfo under its matching key. Profit values
     * are stored as strings through concatenation with "", while the counts, level and
     * authentication flag stay ints. saveString does not write a null value, so any value stored
     * earlier under that key remains.
     */
    private void saveUserInform(LoginBean bean) {
        UserInfo.saveString(LoginActivity.this, UserInfo.userID, bean.getDataInfo().getId());
        UserInfo.saveInt(LoginActivity.this,UserInfo.userLevel,bean.getDataInfo().getUserLevel());
        UserInfo.saveString(LoginActivity.this,UserInfo.userAccount,bean.getDataInfo().getAccount());
        UserInfo.saveString(LoginActivity.this, UserInfo.userPhone, bean.getDataInfo().getPhone());
        UserInfo.saveInt(LoginActivity.this,UserInfo.userIsAuthentication, bean.getDataInfo().getIsAuthentication());
        UserInfo.saveString(LoginActivity.this,UserInfo.userNickName,bean.getDataInfo().getNickName());
        UserInfo.saveString(LoginActivity.this,UserInfo.userRecCode,bean.getDataInfo().getRecCode());
        UserInfo.saveString(LoginActivity.this,UserInfo.userProfitPos,bean.getDataInfo().getProfitPos()+"");
        UserInfo.saveString(LoginActivity.this,UserInfo.userProfitCard,bean.getDataInfo().getProfitCard()+"");
        UserInfo.saveString(LoginActivity.this,UserInfo.userProfitIntegral,bean.getDataInfo().getProfitIntegral()+"");
        UserInfo.saveString(LoginActivity.this,UserInfo.userProfitActivation,bean.getDataInfo().getProfitActivation()+"");
        UserInfo.saveString(LoginActivity.this,UserInfo.userProfitTotal,bean.getDataInfo().getProfitTotal()+"");
        UserInfo.saveString(LoginActivity.this,UserInfo.userHeadPortrait,bean.getDataInfo().getHeadPortrait());
        UserInfo.saveString(LoginActivity.this,UserInfo.userProfitBalance,bean.getDataInfo().getProfitBalance()+"");
        UserInfo.saveInt(LoginActivity.this,UserInfo.userAgentNum,bean.getDataInfo().getAgentNum());
        UserInfo.saveInt(LoginActivity.this,UserInfo.userMerchantNum,bean.getDataInfo().getMerchantNum());
        UserInfo.saveString(LoginActivity.this,UserInfo.userAgentCode,bean.getDataInfo().getAgentCode());
        UserInfo.saveString(LoginActivity.this,UserInfo.userCardNo,bean.getDataInfo().getCardNo());
        UserInfo.saveString(LoginActivity.this,UserInfo.userRealName,bean.getDataInfo().getRealName());
        UserInfo.saveString(LoginActivity.this,UserInfo.userCardFront,bean.getDataInfo().getCardFront());
        UserInfo.saveString(LoginActivity.this, UserInfo.userCardReverse, bean.getDataInfo().getCardReverse());
        UserInfo.saveString(LoginActivity.this,UserInfo.userCardHoldFront, bean.getDataInfo().getCardHoldFront());
        UserInfo.saveString(LoginActivity.this,UserInfo.userCardHoldReverse,bean.getDataInfo().getCardHoldReverse());
    }
}
