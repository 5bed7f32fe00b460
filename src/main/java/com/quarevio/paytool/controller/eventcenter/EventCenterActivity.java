/*
 * Event-center screen: it supplies its layout id to BaseActivity and stretches the title-bar
 * spacer to the status bar's height once the views are ready. A tap on the back button closes the
 * screen.
 */
package com.quarevio.paytool.controller.eventcenter;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

public class EventCenterActivity extends BaseActivity {

    /******Views*******/
    @BindView(R.id.titleBarView)
    View titleBarView;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_event_center;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {

        /**
         * 动态改变状态栏的高度（避免状态栏被遮住导致界面显示不全)
         */
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);

    }

    @OnClick(R.id.titleBarBack)
    public void OnBackViewClick(){
        finish();
    }

}
