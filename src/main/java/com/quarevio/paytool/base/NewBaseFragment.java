/*
 * Base fragment that keeps the context it was attached to, passes every click on to an overridable
 * onViewClick hook, and manages one reusable loading dialog. showLoading builds the dialog on
 * first use and afterwards only changes its text. cancelLoading closes the dialog and drops the
 * reference, so the next showLoading builds a new one. Subclasses replace the default
 * fragment_home layout by overriding onCreateView.
 */
package com.quarevio.paytool.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.LoadingDialog;

public class NewBaseFragment extends Fragment implements View.OnClickListener {
    private LoadingDialog loadDialog = null;
    /**
     * Set in onAttach and never cleared here, so getContext returns null before attach and the old
     * context after detach.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Empty by default; since onClick only calls this, a subclass must override it to react to
     * clicks.
     */
    protected void onViewClick(View v) {

    }

    @Override
    public Context getContext() {
        return mContext;
    }

    public void showToast(String tip) {
        // Without an activity there is nothing to show the toast on, so the tip is dropped.
        if (getActivity() == null) {
            return;
        }
        BaseActivity.showToast(getActivity(), tip, 500L);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        return view;
    }

    public static void hideKeyboard(Context mContext) {
        // The context must be an Activity; the keyboard is hidden only when some view in that
        // activity has focus.
        Activity activity = (Activity) mContext;
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive() && activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    public void showLoading(String message) {
        if (loadDialog == null) {
            loadDialog = new LoadingDialog(getActivity(), message);
        } else {
            loadDialog.setText(message);
        }
        // The empty ColorDrawable makes the window background transparent; a dialog without a
        // window is not shown at all.
        if (loadDialog.getWindow() != null) {
            loadDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            loadDialog.show();
        }
    }

    public void cancelLoading() {
        if (loadDialog != null) {
            if (loadDialog.isShowing()) {
                // A dialog whose activity is finishing or destroyed is left undismissed, yet the
                // reference is still cleared below.
                if (((ContextWrapper) loadDialog.getContext()).getBaseContext() instanceof Activity) {
                    Activity activity = (Activity) ((ContextWrapper) loadDialog.getContext()).getBaseContext();
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        loadDialog.dismiss();
                    }
                } else {
                    loadDialog.dismiss();
                }
            }
            loadDialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

}
