/*
 * Shows a menu whose studyRel and peixunRel entries open MyStudyActivity with a title extra and a
 * type extra of "0" or "1"; its back button finishes the screen. init runs from onCreateViewAfter
 * and creates the one Intent that both entries reuse.
 */
package com.quarevio.paytool.controller.study.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

/**
 * 我的课程页面
 */
public class MyCourseActivity extends BaseActivity {


    @BindView(R.id.titleBarView)
    View titleBarView;
    private Intent intent;

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
    }

    @OnClick({R.id.titleBarBack, R.id.studyRel, R.id.peixunRel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
            case R.id.studyRel:
                // The same Intent is reused, so putExtra overwrites the previous click's title and
                // type instead of adding to them.
                intent.putExtra("title", "我的学习");
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case R.id.peixunRel:
                intent.putExtra("title", "我的培训");
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
        }
    }

    private void init() {
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        intent = new Intent(this, MyStudyActivity.class);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_my_course;
    }
}
