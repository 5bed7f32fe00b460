/*
 * Unlocks the app with a stored gesture pattern and limits wrong attempts. Each onResume reloads
 * the saved pattern under GESTURE and makes this activity the lock view's listener. onComplete
 * then passes every non-empty drawn pattern to setPassWord, which compares it with the stored one.
 * A match closes the screen, and first opens MainIndexActivity when the launching intent carried
 * type 1. The fifth mismatch in a row writes daojishi = 1 to UserInfo and starts GestureService,
 * which clears that flag after a minute; while the flag is set, every attempt is refused.
 */
package com.quarevio.paytool.controller.gesture.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.LoginActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.main.MainIndexActivity;
import com.quarevio.paytool.toolutils.ActivityCollector;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wangnan.library.GestureLockView;
import com.wangnan.library.listener.OnGestureLockListener;
import com.wangnan.library.painter.System360Painter;

import java.util.Timer;
import java.util.TimerTask;

public class GestureActivity extends BaseActivity implements OnGestureLockListener {
    /**
     * 输入的值
     */
    private String hasInput = "";
    /**
     * Counts attempts starting at 1; a mismatch at 5 triggers the lock, and the counter then
     * restarts at 1.
     */
    private int index = 1;//输入次数
    /**
     * Copy of the daojishi flag, read at each attempt; any nonzero value means the lock is active.
     */
    private int isCan = 0;
    /**
     * True for two seconds after the first Back press; a second press inside that window exits.
     */
    private Boolean isQuit = false;
    /**
     * Launch mode from the intent extra "type" (default -1); only 1 opens the main screen on
     * success.
     */
    private int type;
    /**
     * Runs the task that clears isQuit; it is cancelled in onDestroy so that no scheduled task
     * runs after the activity is gone.
     */
    private Timer timer = new Timer();
    /**
     * These view fields are assigned from the layout by GestureActivity_ViewBinding.
     */
    View titleBarView;
    RelativeLayout titleBarBack;
    ImageView userIcon;
    TextView userPhone;
    GestureLockView gestureLockView;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_gesture;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so that a pattern saved by SetGestureActivity under the same
        // key takes effect; it is empty when none is stored.
        hasInput = UserInfo.getString(this, "GESTURE", "");
        initGesLock();
    }

    private void initGesLock() {
        gestureLockView.setPainter(new System360Painter());
        gestureLockView.setGestureLockListener(this);
    }

    /**
     * Bound to the useOther view; opens LoginActivity with the extra intentType set to 1 instead
     * of checking a pattern.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.useOther) {
            //直接使用密码登录输入手机号验证码登录
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("intentType", 1);
            startActivity(intent);
        }
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onProgress(String hasInput) {

    }

    @Override
    public void onComplete(String hasInput) {
        // An empty result carries no pattern, so it neither counts as an attempt nor moves toward
        // the lock.
        if (TextUtils.isEmpty(hasInput)) {
            return;
        }
        //收集限制次数
        setPassWord(hasInput);
    }

    private void setPassWord(String hasInput) {
        //启动定时器，结束操作以后直接开启定时器
        isCan = UserInfo.getInt(this, "daojishi", 0);
        if (isCan == 0) {
            if (index <= 6) {
                // Compares against the field loaded in onResume; the parameter shadows that field.
                if (this.hasInput.equals(hasInput)) {
                    gestureLockView.clearView();
                    // Only type 1 goes on to the main screen; any other launch just closes this
                    // screen.
                    if (type == 1) {
                        Intent intent = new Intent(this, MainIndexActivity.class);
                        startActivity(intent);
                    }
                    finish();
                } else {
                    // Trace: failures at index 1 to 4 only show the retry toast and raise index to
                    // 5. The fifth failure sets the flag, starts the one-minute service and sets
                    // index to 0, which the increment below turns into 1.
                    if (index == 5) {
                        UserInfo.saveInt(getBaseContext(), "daojishi", 1);
                        startService(new Intent(this, GestureService.class));
                        showToast("输入次数已达上限，请一分钟后再进行其他操作");
                        index = 0;//锁定结束后重新计数
                    } else {
                        showToast("密码不一致，请重新输入");
                    }
                    // Runs for every mismatch, including the one that sets the lock.
                    gestureLockView.showErrorStatus(100L);
                    index++;
                }
            }
        } else {
            // While the lock is active, the counter restarts so that five full attempts are
            // allowed once it clears.
            index = 1;
            gestureLockView.clearView();
            showToast("请稍后再进行其他操作");
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here by returning true, so a single press never closes the activity;
        // exiting needs two presses within 2000 ms.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isQuit) {
                isQuit = true;
                Toast.makeText(getBaseContext(), "再按一次返回键退出程序", Toast.LENGTH_SHORT).show();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        isQuit = false;
                    }
                };
                // The reset task runs on the Timer's own thread after 2000 ms.
                timer.schedule(task, 2000);
            } else {
                // Second press: finishes every tracked activity, then ends the process.
                ActivityCollector.finishAll();
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化
     */
    private void init() {
        // Sizes the spacer to the status bar height so the content sits below the status bar.
        titleBarView.getLayoutParams().height   = BaseUtil.getStatusBarHeight(this);
        String userName = UserInfo.getString(this, "userRealName", "");
        String headImg = UserInfo.getString(this, "userHeadPortrait", "");
        userPhone.setText("欢迎回来，" + userName);
        // The avatar is loaded and circle-cropped only when a stored path exists; otherwise the
        // layout's own image stays.
        if (headImg.length() != 0) {
            Glide.with(this).load(headImg).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(userIcon);
        }
        // Read once here; the value is -1 when the extra is absent.
        type = getIntent().getIntExtra("type", -1);
        // The title bar back button is hidden; the Back key is handled in onKeyDown instead.
        titleBarBack.setVisibility(View.GONE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
