/*
 * Records a new gesture pattern by asking for it twice. The first non-empty pattern is held in
 * hasInput and the lock view is cleared; the next one is compared with it. On a match, the pattern
 * is saved under GESTURE, GESTURE_STATE is set to 1 and the screen closes. A mismatch shows the
 * error state, and entry restarts from the first drawing. The screen reuses the activity_gesture
 * layout, hides the alternate login link and takes its title from the intent's state extra.
 */
package com.quarevio.paytool.controller.gesture.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wangnan.library.GestureLockView;
import com.wangnan.library.listener.OnGestureLockListener;
import com.wangnan.library.painter.System360Painter;

public class SetGestureActivity extends BaseActivity implements OnGestureLockListener {

    /**
     * 输入的值
     */
    private String hasInput = "";
    /**
     * Intent extra "state"; any nonzero value selects the reset title.
     */
    private int state = 0;

    View titleBarView;
    TextView titleBarName;
    ImageView userIcon;
    TextView userPhone;
    GestureLockView gestureLockView02;
    TextView useOther;


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_gesture;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    /**
     * Bound to the title bar back button; closes the screen without saving anything.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.titleBarBack) {
            finish();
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
        if (TextUtils.isEmpty(hasInput)) {
            return;
        }
        //重置密码点击设置密码重置
        if (this.hasInput.length() == 0) {
            this.hasInput = hasInput;
            gestureLockView02.clearView();
            showToast("已设置一次，请再次确认");
        } else {
            // Trace: drawing pattern A and then A again saves it and finishes; drawing A and then
            // B shows the error, clears the field, and the next drawing counts as a new first
            // entry.
            if (this.hasInput.equals(hasInput)) {
                gestureLockView02.clearView();
                UserInfo.saveString(this, "GESTURE", hasInput);
                UserInfo.saveInt(this, "GESTURE_STATE", 1);
                showToast("设置成功");
                finish();
            } else {
                gestureLockView02.showErrorStatus(0L);
                showToast("两次密码不一致，请重新设置");
                this.hasInput = "";
            }
            // Both branches leave the field empty, so any further drawing begins a fresh pair.
            this.hasInput = "";
        }
    }

    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        String userName = UserInfo.getString(this, "userRealName", "");
        String headImg = UserInfo.getString(this, "userHeadPortrait", "");
        userPhone.setText(userName);
        if (headImg.length() != 0) {
            Glide.with(this).load(headImg).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(userIcon);
        }
        // Hides the alternate login link that the shared layout shows on the unlock screen.
        useOther.setVisibility(View.GONE);
        state = getIntent().getIntExtra("state", 0);
        if (state != 0) {
            titleBarName.setText("重置手势密码");
            userPhone.setText("");
        } else {
            titleBarName.setText("设置手势密码");
            userPhone.setText("");
        }
        // Attaches the painter and the listener only after the views are configured.
        initGesLock();
    }

    private void initGesLock() {
        gestureLockView02.setPainter(new System360Painter());
        gestureLockView02.setGestureLockListener(this);
    }

}
