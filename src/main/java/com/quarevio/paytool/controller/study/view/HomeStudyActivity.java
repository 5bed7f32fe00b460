/*
 * Shows the activity_home_study layout through BaseActivity and does no further setup, since its
 * post-creation hook is empty.
 */
package com.quarevio.paytool.controller.study.view;

import android.os.Bundle;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;

public class HomeStudyActivity extends BaseActivity {


    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_home_study;
    }
}
