/*
 * Shows the result of an SN code query. The status extra set by QuerySNcodeActivity selects the
 * success layout for 0 or the failure layout for 1 or 2. Either confirm button closes the screen
 * and returns that same status as the result code.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;

public class QuerySNcodeResultActivity extends BaseActivity {

    RelativeLayout querySNcodeSucceed;
    RelativeLayout querySNcodeFaild;
    private int status;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_query_sncode_result;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // 显示对应布局
        status = getIntent().getIntExtra("status",-1);
        if (status == 0) {
            querySNcodeSucceed.setVisibility(View.VISIBLE);
        } else if (status == 1 || status == 2) {
            querySNcodeFaild.setVisibility(View.VISIBLE);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.querySNcodeResultSure:
                Intent intent = new Intent();
                // The empty intent carries no data; the caller learns the outcome only from the
                // result code.
                setResult(status,intent);
                finish();
                break;
            case R.id.querySNcodeResultSure02:
                Intent intent02 = new Intent();
                setResult(status,intent02);
                finish();
                break;
        }
    }
}
