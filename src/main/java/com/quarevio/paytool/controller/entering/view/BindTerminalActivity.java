/*
 * Screen with only a status-bar spacer and two tappable controls. Back closes it. The
 * bindTerminal01 control only shows a toast and does no binding work here.
 */
package com.quarevio.paytool.controller.entering.view;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

public class BindTerminalActivity extends BaseActivity{

    @BindView(R.id.titleBarView)
    View titleBarView;

    @Override
    protected int getContentViewLayoutId() {
       return R.layout.activity_bind_terminal;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    private void init() {
        // The spacer matches the status bar height so the content starts below it.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
    }

    @OnClick({R.id.titleBarBack, R.id.bindTerminal01})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
            case R.id.bindTerminal01:
                showToast("绑定终端");
                break;
        }
    }
}
