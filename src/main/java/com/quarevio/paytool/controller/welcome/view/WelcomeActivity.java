/*
 * Runs the startup splash. On creation it reads the stored user ID and the installed version name,
 * asks InitProgramPresenter for app settings, and reacts through the InitProgramView callbacks.
 * When the installed version is current it caches settings. In that case, and on any exception
 * while reading the response, it starts a one-second countdown on a Timer thread. The countdown
 * posts a message to a Handler, whose callback picks the gesture or main screen and finishes this
 * activity. A required update or a failed request leaves the countdown unstarted. onDestroy stops
 * the timer and drops pending messages.
 */
package com.quarevio.paytool.controller.welcome.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.gesture.view.GestureActivity;
import com.quarevio.paytool.controller.home.bean.HomeTopPicBean;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.controller.update.UpdateAPPActivity;
import com.quarevio.paytool.controller.welcome.bean.InitProgramBean;
import com.quarevio.paytool.controller.welcome.model.InitProgramView;
import com.quarevio.paytool.controller.welcome.presenter.InitProgramPresenter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;
import okhttp3.Call;

public class WelcomeActivity extends BaseActivity implements InitProgramView {
    @BindView(R.id.welcome)
    ImageView welcome;
    /**
     * Countdown in seconds. Starting at 1, the first tick after 1000 ms brings it to 0 and posts
     * the navigation message. Later ticks push it negative and post nothing.
     */
    private int time = 1;
    private InitProgramPresenter presenter;
    /**
     * Kept so onDestroy can cancel it. The fixed-rate task keeps ticking after the countdown until
     * then.
     */
    private Timer mTimer;

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth(); // 屏幕宽（像素，如：480px）
        int height = wm.getDefaultDisplay().getHeight(); // 屏幕高（像素，如：800p）
        welcome.setImageResource(R.mipmap.img_startup);
        // If getVersionName throws, the presenter is never created and no request is sent, so no
        // countdown starts from here.
        try {
            String userId = UserInfo.getString(this, "userID", "");
            String phoneVersion = getVersionName(this);
            presenter = new InitProgramPresenter(this, userId, "0", phoneVersion, "channelCode");
            presenter.initProgram();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Fetches advertising entries for position 4 and caches the first entry's img_path under
     * home_top_img. It saves only when the body parses, succeed equals "000", the list is
     * non-empty and the path is non-empty. Any other outcome, including a transport error, leaves
     * the stored value as it was.
     */
    public void getTopPic() {
        OkHttpUtils.get().url("https://203.0.113.10:8889/phoneMobile/findAdvertisingWheel").addParams("position", "4").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("获取首页顶部图片","失败日志  "+e.toString());
            }
            @Override
            public void onResponse(String response, int id) {
                Log.d("获取首页顶部图片","response  "+response);
                HomeTopPicBean homeTopPicBean = null;
                try {
                    if (!TextUtils.isEmpty(response)) {
                        homeTopPicBean = new Gson().fromJson(response, HomeTopPicBean.class);
                        if (homeTopPicBean != null && !"".equals(homeTopPicBean.toString())) {
                            String suc = homeTopPicBean.getSucceed();
                            if (!TextUtils.isEmpty(suc) && "000".equals(suc)) {
                                List<HomeTopPicBean.DataInfoBean> dataInfo = homeTopPicBean.getDataInfo();
                                if (dataInfo != null && !dataInfo.isEmpty() && !"".equals(dataInfo.toString())) {
                                    HomeTopPicBean.DataInfoBean bean = dataInfo.get(0);

                                    if (bean != null && !"".equals(bean.toString())) {
                                        String imgPath = dataInfo.get(0).getImg_path();
                                        if (!TextUtils.isEmpty(imgPath)) {
                                            UserInfo.saveString(WelcomeActivity.this, "home_top_img", imgPath);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                    // Malformed JSON is only logged, so nothing is cached.
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * getPackageInfo throws PackageManager.NameNotFoundException if the lookup fails. The caller
     * in onCreateViewAfter catches it.
     */
    public static String getVersionName(Context context) throws Exception {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(
                context.getPackageName(), 0);
        return packageInfo.versionName;

    }
    /**
     * This integer is what onInitProgram compares with the server's apkversion.
     */
    public static int getVersionCode(Context context) throws Exception {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(
                context.getPackageName(), 0);
        return packageInfo.versionCode;
    }

    /**
     * The task runs on the Timer's background thread, so it does not touch views. It signals
     * through mHandler instead.
     */
    private void timer() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                time--;
                if (time == 0) {
                    mHandler.sendEmptyMessage(0);
                }
            }
        };
        mTimer = new Timer();
        mTimer.scheduleAtFixedRate(timerTask, 1000, 1000);
    }

    /**
     * Must stay declared above mHandler. Instance fields initialize in textual order, so moving it
     * below would hand WeakRefHandler a null callback, and every message would then be dropped.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                // A stored userID with a non-empty GESTURE and a GESTURE_STATE of 1 opens
                // GestureActivity with type 1. A missing userID, an empty GESTURE or any other
                // state opens the main screen. Either way this activity then finishes.
                if (UserInfo.getString(WelcomeActivity.this, "userID", "").length() != 0) {
                    if (UserInfo.getString(WelcomeActivity.this, "GESTURE", "").length() == 0) {
                        starMain();
                    } else if (UserInfo.getInt(WelcomeActivity.this, "GESTURE_STATE", 0) == 1) {
                        Intent intent = new Intent(WelcomeActivity.this, GestureActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else {
                        starMain();
                    }
                } else {
                    starMain();
                }

                finish();
            }
            return true;
        }
    };


    /**
     * Holds the callback only weakly. The strong reference is the activity's mCallback field, so
     * the callback lives as long as the activity. A message arriving after the callback is
     * collected is ignored.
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

    /**
     * Built with the looper-less constructor, so it binds to the looper of the thread that
     * constructs the activity. handleMessage runs on that thread, not on the Timer thread.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    private void starMain() {
        Intent mainActivity = new Intent(WelcomeActivity.this, MainIndexActivity.class);
        startActivity(mainActivity);
    }

    @Override
    public void onInitProgram(InitProgramBean bean) {
        try {
            // If the installed versionCode is lower than the server's apkversion, e.g. 5 against
            // "7", the update screen opens with the detail text and no countdown starts. With "5"
            // or lower, settings are cached and the countdown starts.
            if (getVersionCode(this)<Integer.valueOf(bean.getDataInfo().getApkVersion().getApkversion())){
                Intent intent=new Intent(this,UpdateAPPActivity.class);
                intent.putExtra("content",bean.getDataInfo().getApkVersion().getDetail());
                startActivity(intent);
            }else {
                UserInfo.saveString(this, "qnUrl", bean.getDataInfo().getQnUrl());
                UserInfo.saveString(this, "customerPhone", bean.getDataInfo().getCustomer_phone());
                UserInfo.saveString(this, "regAgreement", bean.getDataInfo().getRegAgreement());
                UserInfo.saveString(this, "payment_agreement", bean.getDataInfo().getPayment_agreement());
                // apkversion is parsed again here, so a non-numeric value stops caching after
                // payment_agreement, and apkUrl is not saved.
                UserInfo.saveInt(this,"apkVersion", Integer.valueOf(bean.getDataInfo().getApkVersion().getApkversion()));
                UserInfo.saveString(this,"apkUrl",bean.getDataInfo().getApkVersion().getApkurl());
                timer();
            }
        }catch (Exception e){
            // Any failure, such as a null dataInfo or apkVersion or a non-numeric apkversion,
            // still starts the countdown so the splash advances. Values saved before the failure
            // stay cached.
            e.printStackTrace();
            timer();
        }
    }

    @Override
    public void onFailer(String string) {
        // Only shows a toast. The countdown is not started, so this method never leads to
        // navigation.
        if (!TextUtils.isEmpty(string))
            showToast(string);
        else
            showToast("网络异常，请稍后再试");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and clearing queued messages keeps a pending tick from starting
        // another screen after this activity is gone.
        try {
            if (mTimer != null)
                mTimer.cancel();
            if (mHandler != null)
                mHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_welcome;
    }
    @Override
    public boolean isFullScreen() {
        return true;
    }
}
