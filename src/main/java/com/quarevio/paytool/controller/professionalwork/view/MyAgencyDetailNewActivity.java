/*
 * Agent detail screen that sizes its status-bar spacer and offers two actions: back closes it, and
 * the set action opens ChooseAgentBrandActivity. Both taps arrive through onCLickView, which the
 * generated binding attaches.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;

/**
 * 方法：代理商详情
 */
public class MyAgencyDetailNewActivity extends BaseActivity {


    /**
     * Package-private so the generated binding can assign it directly.
     */
    View titleBarView;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_my_agency_new_details;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    private void init() {
        // Makes the spacer exactly as tall as the status bar so the title content sits below it.
        titleBarView.getLayoutParams().height = getStatusBarHeight();
    }

    public void onCLickView(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                hideKeyboard(MyAgencyDetailNewActivity.this);
                finish();
                break;

            case R.id.tv_go_set:
                hideKeyboard(MyAgencyDetailNewActivity.this);
                //代理品牌列表
                startActivity(new Intent(MyAgencyDetailNewActivity.this,ChooseAgentBrandActivity.class));

                break;

        }

    }
}
