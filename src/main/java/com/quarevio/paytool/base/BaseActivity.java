/*
 * Every screen subclass runs the same onCreate sequence: the optional full-screen flag, the
 * subclass's layout, view binding, registration in ActivityCollector, and only then the subclass
 * hook. onDestroy undoes this in reverse: it drops the loading dialog, unregisters the screen and
 * unbinds the views. The loading dialog is a single instance per screen, shared by showLoading and
 * cancelLoading. The static toast and keyboard helpers take the activity or context as an
 * argument, so code outside a subclass can call them too.
 */
package com.quarevio.paytool.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.quarevio.paytool.base.view.LoadingDialog;
import com.quarevio.paytool.toolutils.ActivityCollector;
import com.quarevio.paytool.toolutils.BaseUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: sets the layout, binds the views (ButterKnife), keeps the screen in
 * ActivityCollector and hands over to onCreateViewAfter.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate and released in onDestroy, which checks for null in case binding never ran.
     */
    private Unbinder unbinder;
    /**
     * Created on the first showLoading and reused with new text on later calls, until
     * cancelLoading drops it.
     */
    private LoadingDialog loadDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses opt in by overriding isFullScreen; the flag goes on before the layout is set.
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(getContentViewLayoutId());
        // Binding comes after setContentView because ButterKnife looks up views in the inflated
        // layout, so bound fields are usable from onCreateViewAfter on.
        unbinder = ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        // Runs last, so the hook sees bound views and a screen already registered in
        // ActivityCollector.
        onCreateViewAfter(savedInstanceState);
    }

    protected abstract int getContentViewLayoutId();

    protected abstract void onCreateViewAfter(Bundle savedInstanceState);

    /**
     * Screens that hide the status bar return true.
     */
    public boolean isFullScreen() {
        return false;
    }

    public void showToast(String tip) {
        // 500 ms is under the 2000 ms threshold, so this always shows the short toast.
        showToast(this, tip, 500L);
    }

    /**
     * A toast from any screen; durations over two seconds show the long toast.
     */
    public static void showToast(Activity activity, String tip, long duration) {
        if (activity == null) {
            return;
        }
        // The threshold is strict: a duration of 2000 gives LENGTH_SHORT and 2001 gives
        // LENGTH_LONG.
        Toast.makeText(activity.getApplicationContext(), tip, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void hideKeyboard(Context mContext) {
        // A context that is not an Activity, such as the application's, is ignored because it has
        // no focused window.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Without a focused view there is no window token to hide against, so nothing happens.
            if (imm != null && imm.isActive() && activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    public int getStatusBarHeight() {
        return BaseUtil.getStatusBarHeight(this);
    }

    public void showLoading(String message) {
        if (loadDialog == null) {
            loadDialog = new LoadingDialog(this, message);
        } else {
            loadDialog.setText(message);
        }
        // A default ColorDrawable has color 0, which is transparent, so only LoadingDialog's
        // rounded box shows and the window's own frame does not.
        if (loadDialog.getWindow() != null) {
            loadDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        }
        // Showing a dialog on a finishing activity can fail with a window-token error, so the show
        // is skipped then.
        if (!isFinishing()) {
            loadDialog.show();
        }
    }

    public void cancelLoading() {
        if (loadDialog != null) {
            if (loadDialog.isShowing()) {
                loadDialog.dismiss();
            }
            // Clearing the reference makes the next showLoading build a fresh dialog.
            loadDialog = null;
        }
    }

    /** True when every result of a permission request is granted. */
    protected boolean allGranted(int[] grantResults) {
        // An empty array returns true, because no result fails the check.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left attached to a destroyed
        // window.
        cancelLoading();
        ActivityCollector.removeActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
