/*
 * Lets the user type feedback and submit it. onCreateViewAfter sizes the title-bar spacer and
 * reads the stored user id and the app version. The back button hides the keyboard and closes the
 * screen. The submit button trims the text, rejects it when empty and otherwise hands it to
 * submit. The views are injected through @BindView, so they must be bound before onCreateViewAfter
 * touches them.
 */
package com.quarevio.paytool.controller.mine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

/**
 * =========================功能介绍==============================
 * 意见反馈
 */

public class MineFeedBackActivity extends BaseActivity {
    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.edt_data)
    EditText mContentView;

    private String userId;
    private String versionName;
    private String content;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = titleBarView.getLayoutParams();
        // The spacer's height is set to whatever BaseUtil.getStatusBarHeight returns for this
        // activity.
        layoutParams.height = BaseUtil.getStatusBarHeight(this);
        userId = UserInfo.getString(this, "userID", "");
        try {
            versionName = WelcomeActivity.getVersionName(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @OnClick(R.id.titleBarBack)
    public void OnViewClick(){
        // Hiding the keyboard before finish keeps the soft keyboard from staying open over the
        // screen that shows next.
        hideKeyboard(MineFeedBackActivity.this);
        finish();
    }

    @OnClick(R.id.tv_submit)
    public void onSubmitViewClick(){
        hideKeyboard(MineFeedBackActivity.this);
        // Trimming turns input made only of spaces, such as "   ", into an empty string, which the
        // check below rejects; "ok  " is stored as "ok".
        content = mContentView.getText().toString().trim();
        if(TextUtils.isEmpty(content)){
            showToast("意见或建议不能为空");
            return;
        }
        submit();
    }

    private void submit(){

    }
}
