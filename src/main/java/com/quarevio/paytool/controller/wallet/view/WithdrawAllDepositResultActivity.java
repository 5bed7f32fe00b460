/*
 * Result screen that pads its title bar to the status bar height and copies machineTypeId from its
 * launching Intent. On the record button it opens WithdrawAllDepositRecordActivity with that id,
 * then closes itself.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

public class WithdrawAllDepositResultActivity extends BaseActivity {

    /**
     * Starts as an empty string; init overwrites it with the extra, which is null if the Intent
     * lacks it.
     */
    private String machineTypeId = "";

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_withdraw_deposit_result;
    }

    @BindView(R.id.titleBarView)
    View titleBarView;

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        if (getIntent() != null) {
            machineTypeId = getIntent().getStringExtra("machineTypeId");
        }

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
            case R.id.withdrawDepositRecord:
                Intent recordIntent = new Intent(this, WithdrawAllDepositRecordActivity.class);
                recordIntent.putExtra("machineTypeId", machineTypeId);
                startActivity(recordIntent);
                // Finishing after starting the record screen removes this one from the back stack,
                // so pressing back from the records does not return here.
                finish();
                break;
        }
    }
}
