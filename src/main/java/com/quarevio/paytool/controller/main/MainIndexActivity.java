/*
 * Hosts a three-page main screen in which a pager of fragments is kept in step with a radio group.
 * The screen also runs an update check and gates the middle page behind login and authentication.
 * Tab clicks move the pager and ask the presenter to re-run program initialization. That reply
 * reaches onInitProgram, which opens the update screen when the server's version number is higher
 * than the installed version code. The middle tab needs a stored user ID and a fetched user record
 * whose authentication status is 2. Pressing back twice within two seconds sends the app to the
 * device home screen.
 */
package com.quarevio.paytool.controller.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.base.userinfo.FindUserByIdBean;
import com.quarevio.paytool.base.view.NoScrollViewPager;
import com.quarevio.paytool.controller.authentication.view.IsRealNameAuthenticationActivity;
import com.quarevio.paytool.controller.home.view.NewHomeFragment;
import com.quarevio.paytool.controller.login.view.LoginActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.mall.view.HomeDiscountMallListFragment;
import com.quarevio.paytool.controller.mine.view.MineFragment;
import com.quarevio.paytool.controller.mine.view.ServiceCallActivity;
import com.quarevio.paytool.controller.update.UpdateAPPActivity;
import com.quarevio.paytool.controller.welcome.bean.InitProgramBean;
import com.quarevio.paytool.controller.welcome.model.InitProgramView;
import com.quarevio.paytool.controller.welcome.presenter.InitProgramPresenter;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MainIndexActivity extends BaseActivity implements InitProgramView {

    RadioGroup mainRadiogroup;
    RadioButton mHomePage;
    RadioButton mSafetyView;
    RadioButton mMineView;
    NoScrollViewPager viewPager;

    /**
     * The order of additions to fragments sets each page index: 0, 1 and 2 line up with the cases
     * in setCurrentVip and the indexes used in onViewClicked.
     */
    private NewHomeFragment mNewHomeFragment;
    private HomeDiscountMallListFragment mHomeDiscountMallListFragment;
    private MineFragment mMineFragment;
    private List<Fragment> fragments = new ArrayList<>();

    private InitProgramPresenter presenter;
    private String apkVersionName;
    private int versionCode;
    /**
     * Authentication status from the latest user-record reply: 2 unlocks page 1, while 0, 1 and 3
     * are forwarded to the authentication screen.
     */
    private int isRNA = 0;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_index_main;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // initView runs first so that the presenter and handler exist before any tab click or back
        // press can use them.
        initView();
        setVip();
    }

    private void initView() {
        try {
            mHandler = new Handler();
            String userID = UserInfo.getString(this, "userID", "");
            apkVersionName = BaseUtil.getVersionName(this);
            // The installed version code is kept for the numeric comparison in onInitProgram.
            versionCode = BaseUtil.getVersionCode(this);
            presenter = new InitProgramPresenter(this, userID, "0", apkVersionName, "channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setVip() {
        // The list must be filled before the adapter is set, because getCount and getItem read it
        // directly.
        setDefaultVipFragment();
        // A limit of 3 covers both neighbours of any of the three pages, so every fragment stays
        // alive while pages change.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            public Fragment getItem(int index) {
                return fragments.get(index);
            }

            public int getCount() {
                return fragments.size();
            }
        });
        // Each page change, including a setCurrentItem call that changes the page, re-checks the
        // matching radio button through setCurrentVip.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int position) {
                setCurrentVip(position);
            }

            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            public void onPageScrollStateChanged(int arg0) {
            }
        });

        setCurrentVip(0);
        // When the launching intent carries from = "shop", the screen opens straight on page 1
        // without animation.
        if (getIntent() != null && !("").equals(getIntent().toString())) {
            String from = getIntent().getStringExtra("from");
            if (!TextUtils.isEmpty(from) && "shop".equals(from)) {
                viewPager.setCurrentItem(1, false);
            }
        }

    }

    private void setDefaultVipFragment() {
        mNewHomeFragment = new NewHomeFragment();
        mHomeDiscountMallListFragment = new HomeDiscountMallListFragment();
        mMineFragment = new MineFragment();
        fragments.add(mNewHomeFragment);
        fragments.add(mHomeDiscountMallListFragment);
        fragments.add(mMineFragment);
    }

    /**
     * Maps a page index to its radio button; indexes outside 0 to 2 leave the group unchanged. The
     * network error paths also call it to restore the check to the page actually showing.
     */
    public void setCurrentVip(int index) {
        switch (index) {
            case 0:
                mainRadiogroup.check(R.id.main_home_page);
                break;
            case 1:
                mainRadiogroup.check(R.id.main_safety_page);
                break;
            case 2:
                mainRadiogroup.check(R.id.main_my_page);
                break;
        }

    }

    protected Handler mHandler;
    private boolean mAlreadyPressedBack;

    @Override
    public void onBackPressed() {
        // On the first press the flag is set and a reset is scheduled after 2000 ms. Any earlier
        // pending reset is removed first, so only one is ever queued.
        if (!mAlreadyPressedBack) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            mAlreadyPressedBack = true;
            mHandler.removeCallbacks(mClearPressedBackState);
            mHandler.postDelayed(mClearPressedBackState, 2000);
            return;
        }
        // A second press within the window cancels the reset and launches the home screen instead
        // of finishing, so this activity stays alive in the background.
        mHandler.removeCallbacks(mClearPressedBackState);
        mAlreadyPressedBack = false;
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    private Runnable mClearPressedBackState = new Runnable() {
        @Override
        public void run() {
            mAlreadyPressedBack = false;
        }
    };


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A callService call happens only when the first result is granted. An empty result array,
        // as when the request is interrupted, falls through to the toast that points the user to
        // the permission settings.
        switch (requestCode) {
            //拨打电话
            case 11005:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callService();
                } else {
                    Toast.makeText(MainIndexActivity.this, "请至权限中心打开本应用的电话访问权限", Toast.LENGTH_LONG).show();
                }
                break;

        }
    }


    /*
     * 打开客服电话界面
     * */
    private void callService() {
        // An empty stored number leads to a toast instead of opening the call screen.
        String phoneTxt = UserInfo.getString(this, "customerPhone", "");
        if (phoneTxt.length() != 0) {
            Intent intent3 = new Intent(MainIndexActivity.this, ServiceCallActivity.class);
            intent3.putExtra("title", "客服电话");
            intent3.putExtra("phone", phoneTxt);
            startActivity(intent3);
        } else {
            showToast("暂无客服电话");
        }
    }


    /**
     * The first and third tabs switch pages at once and re-run initProgram, which repeats the
     * update check.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_home_page:
                viewPager.setCurrentItem(0, false);
                presenter.initProgram();
                break;
            case R.id.main_safety_page:
                String userID = UserInfo.getString(this, "userID", "");
                if (!TextUtils.isEmpty(userID)) {
                    getPersonData(userID);
                } else {
                    // With no stored user ID, the radio check and the page are both set back to
                    // page 0 before the login screen opens.
                    mainRadiogroup.check(R.id.main_home_page);
                    viewPager.setCurrentItem(0, false);
                    presenter.initProgram();
                    toLogin();
                }
                break;
            case R.id.main_my_page:
                viewPager.setCurrentItem(2, false);
                presenter.initProgram();
                break;
        }
    }

    private void toLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Fetches the user record asynchronously; the user ID is sent both as a header and as a query
     * parameter. The page switch happens only in onResponse, so the pager stays put until the
     * reply arrives.
     */
    public void getPersonData(String userID) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userID);
        map.put("phoneType", "0");
        map.put("apkVersion", apkVersionName);
        map.put("channelCode", "channelCode");
        OkHttpUtils.get()
                .url("https://203.0.113.10:8889/phoneMobile/findUserById")
                .headers(map)
                .addParams("userId", userID)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Log.d("根据用户id获取用户信息", "失败日志  " + e.toString());
                // The click has already checked the middle button, so the check is put back on the
                // page actually showing.
                setCurrentVip(viewPager.getCurrentItem());
                showToast("网络异常，请稍后再试");

            }

            @Override
            public void onResponse(String response, int i) {
                Log.d("根据用户id获取用户信息", "response received");

                try {
                    Gson gson = new Gson();
                    FindUserByIdBean findUserByIdBean = gson.fromJson(response, FindUserByIdBean.class);
                    // Only a non-null reply with succeed equal to "000" and non-empty dataInfo
                    // moves on to the status check.
                    if (findUserByIdBean != null && !"".equals(findUserByIdBean.toString())) {
                        String succeed = findUserByIdBean.getSucceed();
                        if (!TextUtils.isEmpty(succeed) && "000".equals(succeed)) {
                            FindUserByIdBean.DataInfoBean dataInfo = findUserByIdBean.getDataInfo();
                            if (dataInfo != null && !"".equals(dataInfo.toString())) {
                                isRNA = dataInfo.getIsAuthentication();
                                // For example, a status of 2 shows page 1 and re-runs initProgram,
                                // while a status of 0 opens the authentication screen with state
                                // 0.
                                if (isRNA != 2) {
                                    startIntentAuthentication();
                                } else {
                                    viewPager.setCurrentItem(1, false);
                                    presenter.initProgram();
                                }

                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // A reply that fails to parse is handled the same way as a network error.
                    setCurrentVip(viewPager.getCurrentItem());
                    showToast("网络异常，请稍后再试");
                }

            }
        });
    }

    /**
     * Forwards isRNA as the "state" extra when it is 0, 1 or 3; any other value starts the screen
     * without that extra.
     */
    private void startIntentAuthentication() {
        Intent intent = new Intent(this, IsRealNameAuthenticationActivity.class);
        if (isRNA == 0) {
            intent.putExtra("state", 0);
        } else if (isRNA == 1) {
            intent.putExtra("state", 1);
        } else if (isRNA == 3) {
            intent.putExtra("state", 3);
        }
        startActivity(intent);
    }

    @Override
    public void onInitProgram(InitProgramBean initProgramBean) {

        try {
            // Each nested level is checked for null, for an empty string and for the "{}" string
            // before the next level is read.
            if (initProgramBean != null && !"".equals(initProgramBean.toString()) && !"{}".equals(initProgramBean.toString())) {
                InitProgramBean.DataInfoBean dataInfo = initProgramBean.getDataInfo();
                if (dataInfo != null && !"".equals(dataInfo.toString()) && !"{}".equals(dataInfo.toString())) {
                    InitProgramBean.DataInfoBean.ApkVersionBean apkVersion = dataInfo.getApkVersion();
                    if (apkVersion != null && !"".equals(apkVersion.toString()) && !"{}".equals(apkVersion.toString())) {
                        String apkversion = apkVersion.getApkversion();
                        if (!TextUtils.isEmpty(apkversion)) {
                            // The server version string is parsed as an integer. For example, "12"
                            // against an installed code of 11 opens the update screen with the
                            // detail text, while "11" or lower does nothing.
                            int newApkVsersion = Integer.parseInt(apkversion);
                            if (versionCode < newApkVsersion) {
                                Intent intent = new Intent(this, UpdateAPPActivity.class);
                                intent.putExtra("content", apkVersion.getDetail());
                                startActivity(intent);
                            }

                        }
                    }

                }


            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onFailer(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        } else {
            showToast("网络异常，请稍后再试");
        }
    }


}
