/*
 * Security settings screen. On creation it reads the stored user ID and app version name and asks
 * InitProgramPresenter for program data. onInitProgram compares the server's apk version with the
 * installed version code to show or hide the update badge, and upDateApp later reuses those two
 * numbers. onStart reloads the stored gesture password and GESTURE_STATE each time the screen
 * becomes visible, so the switch and its label follow changes made in SetGestureActivity. Clicks
 * toggle the gesture switch, open the gesture or password screens, or log out by wiping stored
 * user data. Another click opens the customer service call screen after a CALL_PHONE permission
 * check.
 */
package com.quarevio.paytool.controller.mine.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.base.MerchantInfoBean;
import com.quarevio.paytool.controller.gesture.view.SetGestureActivity;
import com.quarevio.paytool.controller.login.view.LoginActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.pssword.view.FindPasswordActivity;
import com.quarevio.paytool.controller.update.UpdateAPPActivity;
import com.quarevio.paytool.controller.welcome.bean.InitProgramBean;
import com.quarevio.paytool.controller.welcome.model.InitProgramView;
import com.quarevio.paytool.controller.welcome.presenter.InitProgramPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.ActivityCollector;
import com.quarevio.paytool.toolutils.BaseUtil;

import org.litepal.LitePal;

public class SecuritySettingsActivity extends BaseActivity implements InitProgramView {

    /**
     * These view fields are assigned by SecuritySettingsActivity_ViewBinding and set back to null
     * in its unbind.
     */
    View titleBarView;
    TextView setGesturePassWord;
    ImageView gesturePassWord;
    TextView versionApk;
    ImageView mImageView;

    private String userId;
    private InitProgramPresenter presenter;//初始化
    /**
     * Stays 0 until onInitProgram receives a non-empty apk version, and apkVersion also stays 0,
     * so upDateApp reports "already latest" before any response arrives.
     */
    private int versionCode;//apk版本号
    private int apkVersion;
    private String apkVersionName;//apk版本名称
    private String details;
    /**
     * Read from storage in onStart; the setGPW click uses its length to choose between setting up
     * and changing the gesture.
     */
    private String gesturePassword;
    /**
     * 0 means the gesture switch is off and 1 means on; it mirrors the GESTURE_STATE preference.
     */
    private int gestureState;


    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    private void init(){
        // Sizes the placeholder view to the status bar height so the title bar content starts
        // below the status bar.
        titleBarView.getLayoutParams().height=BaseUtil.getStatusBarHeight(this);

        // Any exception here is only logged, which leaves presenter null and the version label
        // unset.
        try {
            userId = UserInfo.getString(this, "userID", "");
            apkVersionName = WelcomeActivity.getVersionName(this);//apk版本名称;
            presenter = new InitProgramPresenter(this,userId,"0",apkVersionName,"channelCode");
            // The result comes back through onInitProgram on success or onFailer on error.
            presenter.initProgram();
            versionApk.setText("版本：V"+apkVersionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
            case R.id.gesturePassWord:
                // The switch is only visible when a gesture password is stored, because onStart
                // hides it otherwise. Each tap flips the field, persists the new value and swaps
                // the icon.
                if (gestureState == 0) {
                    gestureState = 1;
                    UserInfo.saveInt(SecuritySettingsActivity.this, "GESTURE_STATE", 1);
                    gesturePassWord.setImageResource(R.mipmap.ion_switch_s);
                } else {
                    gestureState = 0;
                    UserInfo.saveInt(SecuritySettingsActivity.this, "GESTURE_STATE", 0);
                    gesturePassWord.setImageResource(R.mipmap.close);
                }
                break;
            case R.id.logout:
                //退出登录 清除用户缓存
                UnicornManager.logout();
                // Stored user data is wiped before ActivityCollector.finishAll and before the
                // login screen is started.
                cleanAllUserInfo();
                ActivityCollector.finishAll();
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.setGPW:
                intent = new Intent(this, SetGestureActivity.class);
                // Passes state 0 when no gesture password is stored (set up a new one) and 1 when
                // one exists (change it).
                if (gesturePassword.length() == 0) {
                    intent.putExtra("state", 0);
                } else {
                    intent.putExtra("state", 1);
                }
                startActivity(intent);
                break;
            case R.id.updatePassWord:
                intent = new Intent(this, FindPasswordActivity.class);
                // Reuses the password recovery screen with a title for changing the login
                // password.
                intent.putExtra("title", "修改登录密码");
                startActivity(intent);
                break;
        }
    }

    /**
     * Bound to the callService view. With no stored userID the user is sent to login instead of
     * being offered a call.
     */
    public void callServiceCLick() {
        String userId = UserInfo.getString(this, "userID", "");
        if (userId.length() != 0) {
            startCall();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
    /**
     * Request code that links the CALL_PHONE request in startCall to the check in
     * onRequestPermissionsResult.
     */
    private static final int REQUESTS = 11005;

    private void startCall() {
        // When the permission is already granted, the call screen opens at once; otherwise the
        // flow continues in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUESTS);
        } else {
            callService();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUESTS) {
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // counts as denied and shows the settings hint.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callService();
            } else {
                Toast.makeText(this, "请至权限中心打开本应用的电话访问权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    private  void callService(){
        // An empty stored customerPhone shows a toast instead of opening the call screen.
        String phone = UserInfo.getString(this, "customerPhone", "");
        if (phone.length() !=0) {
            Intent intent  =new Intent(this, ServiceCallActivity.class);
            intent.putExtra("title", "客服电话");
            intent.putExtra("phone", phone);
            startActivity(intent);
        }else{
            showToast("暂无客服电话");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to this screen, for example after SetGestureActivity, so the label
        // and switch match the current stored gesture.
        gesturePassword = UserInfo.getString(this, "GESTURE", "");
        if (gesturePassword.length() == 0) {
            gesturePassWord.setVisibility(View.GONE);
            setGesturePassWord.setText("设置手势密码");
        } else {
            gesturePassWord.setVisibility(View.VISIBLE);
            setGesturePassWord.setText("手势密码");
            // gestureState is only reloaded when a gesture exists; otherwise the field keeps its
            // earlier value.
            gestureState = UserInfo.getInt(this, "GESTURE_STATE", 0);
            if (gestureState == 0) {
                gesturePassWord.setImageResource(R.mipmap.close);
            } else {
                gesturePassWord.setImageResource(R.mipmap.ion_switch_s);
            }
        }
    }



    /**
     * Deletes every MerchantInfoBean row through LitePal and resets each stored user key to empty,
     * 0, or -1 for userLevel. A new per-user key must also be reset here, or it survives logout.
     */
    private void cleanAllUserInfo() {
        LitePal.deleteAll(MerchantInfoBean.class);
        UserInfo.saveString(this, "GESTURE", "");
        UserInfo.saveInt(SecuritySettingsActivity.this, "GESTURE_STATE", 0);
        UserInfo.saveString(this, "userID", "");
        UserInfo.saveInt(this, "userLevel", -1);
        UserInfo.saveString(this, "userAccount", "");
        UserInfo.saveString(this, "userPhone", "");
        UserInfo.saveInt(this, "userIsAuthentication", 0);
        UserInfo.saveString(this, "userNickName", "");
        UserInfo.saveString(this, "userRecCode", "");
        UserInfo.saveString(this, "userProfitPos", "");
        UserInfo.saveString(this, "userProfitCard", "");
        UserInfo.saveString(this, "userProfitIntegral", "");
        UserInfo.saveString(this, "userProfitActivation", "");
        UserInfo.saveString(this, "userProfitTotal", "");
        UserInfo.saveString(this, "userHeadPortrait", "");
        UserInfo.saveInt(this, "userAgentNum", 0);
        UserInfo.saveInt(this, "userMerchantNum", 0);
        UserInfo.saveString(this, "userProfitBalance", "");
        UserInfo.saveString(this, "userAgentCode", "");
        UserInfo.saveString(this, "userCardNo", "");
        UserInfo.saveString(this, "userRealName", "");
        UserInfo.saveString(this, "userCardFront", "");
        UserInfo.saveString(this, "userCardReverse", "");
        UserInfo.saveString(this, "userCardHoldFront", "");
        UserInfo.saveString(this, "userCardHoldReverse", "");
    }

    @Override
    public void onInitProgram(InitProgramBean initProgramBean) {
        try {
            // Each level is skipped when it is null or its toString is empty or "{}", so a partial
            // response leaves the badge unchanged.
            if (initProgramBean != null && !"".equals(initProgramBean.toString()) && !"{}".equals(initProgramBean.toString())) {
                InitProgramBean.DataInfoBean dataInfo = initProgramBean.getDataInfo();
                if (dataInfo != null && !"".equals(dataInfo.toString()) && !"{}".equals(dataInfo.toString())) {
                    InitProgramBean.DataInfoBean.ApkVersionBean apkVersion = dataInfo.getApkVersion();
                    if (apkVersion != null && !"".equals(apkVersion.toString()) && !"{}".equals(apkVersion.toString())) {
                        versionCode = WelcomeActivity.getVersionCode(this);//apk版本号
                        // If getApkversion is not numeric, parseInt throws; the catch below logs
                        // it and the badge keeps its current visibility.
                        this.apkVersion = Integer.parseInt(apkVersion.getApkversion());
                        this.details = apkVersion.getDetail();
                        // Example: installed code 12 and server "13" shows the badge; server "12"
                        // hides it.
                        if (versionCode < this.apkVersion) {
                            mImageView.setVisibility(View.VISIBLE);
                        }else{
                            mImageView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onFailer(String str) {
        // A null or empty message falls back to the generic network error toast.
        if (!TextUtils.isEmpty(str)){
            showToast(str);
        }else {
            showToast("网络异常，请稍后再试");
        }
    }

    /**
     * Uses the numbers stored by onInitProgram. The update screen only opens when an update exists
     * and the details text is non-empty.
     */
    public void upDateApp(){
        if (versionCode < this.apkVersion) {
            Intent intent = new Intent(this, UpdateAPPActivity.class);
            if (details != null && !"".equals(details)) {
                intent.putExtra("content", details);
                startActivity(intent);
            } else {
                showToast("没有更新描述");
            }
        } else {
            showToast("已是最新版本");
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_security_settings;
    }
}
