/*
 * Shows the screen reached after a withdrawal, with a back button and a link to the record list.
 * It keeps the machine type id from its intent and passes it on when it opens the record screen.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

public class WithdrawDepositResultActivity extends BaseActivity {

    View titleBarView;

    private String machineTypeId;

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
    init();
    }

    /**
     * Both bound views route here, and the view id decides the action.
     */
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.titleBarBack:
                this.finish();
                break;
            //提现记录
            case R.id.withdrawDepositRecord:
                intent = new Intent(this, WithdrawDepositRecordActivity.class);
                intent.putExtra("machineTypeId", machineTypeId);
                startActivity(intent);
                // Finishing after starting the record screen takes this screen off the back stack,
                // so pressing back from the records does not return here.
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     *
     * @breif 初始化
     */
    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        // machineTypeId stays null if there is no intent or no extra, and null is then passed on.
        if(getIntent() != null){
            machineTypeId = getIntent().getStringExtra("machineTypeId");
        }
    }


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_withdraw_deposit_result;
    }

}
