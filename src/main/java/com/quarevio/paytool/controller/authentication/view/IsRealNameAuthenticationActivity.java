/*
 * Picks which button group and message to reveal from an int extra named state, prepares an Intent
 * to RealNameAuthenticationActivity, and handles three clicks that either close the screen or open
 * that activity and close this one. The bound view fields must be set before onCreateViewAfter
 * runs, since it calls methods on them directly.
 */
package com.quarevio.paytool.controller.authentication.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;

public class IsRealNameAuthenticationActivity extends BaseActivity {

    private Intent intent;
    @BindView(R.id.isRNAmessage01) TextView isRNAmessage01;
    @BindView(R.id.isRNAmessage02) TextView isRNAmessage02;
    @BindView(R.id.isRNAmessage03) TextView isRNAmessage03;
    @BindView(R.id.button01) LinearLayout button01;
    @BindView(R.id.button02) LinearLayout button02;

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // A missing extra reads as 1, so the screen then shows button02 with the third message.
        int state = getIntent().getIntExtra("state",1);
        // States 0 and 3 share button01 but show different messages; any other value, such as 2,
        // changes no visibility.
        if(state == 0){
            button01.setVisibility(View.VISIBLE);
            isRNAmessage01.setVisibility(View.VISIBLE);
        }else if (state == 1){
            button02.setVisibility(View.VISIBLE);
            isRNAmessage03.setVisibility(View.VISIBLE);
        }else if (state == 3){
            button01.setVisibility(View.VISIBLE);
            isRNAmessage02.setVisibility(View.VISIBLE);
        }

        intent = new Intent(this,RealNameAuthenticationActivity.class);
    }

    @OnClick({R.id.isRNAuthentCancel, R.id.isRNAuthentSure, R.id.isRNAuthentknow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.isRNAuthentCancel:
                finish();
                break;
            case R.id.isRNAuthentSure:
                // Finishing right after starting removes this prompt, so Back from the next screen
                // does not return here.
                startActivity(intent);
                finish();
                break;
            case R.id.isRNAuthentknow:
                finish();
                break;
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_is_real_name_authentication;
    }
}
