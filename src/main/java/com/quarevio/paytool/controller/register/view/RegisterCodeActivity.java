/*
 * Collects a six-character referral code, sends it through RegisterCodePresenter, and on success
 * opens RegisterActivity with the code in the "recCode" extra. onCreateViewAfter builds the
 * presenter from the stored user id, the app version name and fixed arguments. The presenter
 * reports back through RegisterCodeView by calling onRegisterCode or onFailer. recCode is shared
 * state: isNext fills it from the input, and onRegisterCode forwards that value.
 */
package com.quarevio.paytool.controller.register.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.register.bean.RegisterCodeBean;
import com.quarevio.paytool.controller.register.model.RegisterCodeView;
import com.quarevio.paytool.controller.register.presenter.RegisterCodePresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

import butterknife.BindView;
import butterknife.OnClick;

public class RegisterCodeActivity extends BaseActivity implements RegisterCodeView {

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.recommendCode)
    EditText recommendCode;
    private String recCode;
    private RegisterCodePresenter presenter;

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        // A missing user id falls back to an empty string.
        String userID = UserInfo.getString(this, "userID", "");
        try {
            String versionName = WelcomeActivity.getVersionName(this);
            presenter = new RegisterCodePresenter(this, userID, "0", versionName, "channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.titleBarBack, R.id.deteleRcode, R.id.next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
            case R.id.deteleRcode:
                // Resets both the stored code and the text field, so they stay in step.
                recCode = "";
                recommendCode.setText(recCode);
                break;
            case R.id.next:
                // The request is sent only after isNext accepts the input, and isNext also
                // refreshes recCode.
                if (isNext()) {
                    presenter.registerCode(recCode);
                }
                break;
        }
    }

    private boolean isNext() {
        // Only the length is checked here: any six characters pass, and five or seven show the
        // prompt toast and return false.
        recCode = recommendCode.getText().toString();
        if (recCode.length() != 6) {
            showToast("请输入6位数字的推荐码");
            return false;
        }
        return true;
    }

    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(RegisterCodeActivity.this);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_register_code;
    }

    @Override
    public void onRegisterCode(RegisterCodeBean responCodeBean) {
        // Forwards the recCode that was validated when next was tapped; the response bean is not
        // read.
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("recCode",recCode);
        startActivity(intent);
    }

    @Override
    public void onFailer(String msg) {
        // A null or empty message falls back to a generic network error toast.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        } else {
            showToast("网络异常，请稍后再试");
        }


    }
}
