/*
 * Shows a titled screen that embeds the study list fragment. The title and the list type come from
 * the starting intent's "title" and "type" extras and are passed on unchanged. A missing extra
 * arrives as null.
 */
package com.quarevio.paytool.controller.study.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

/**
 * 在线学习 / 线下培训 / 知识库 list page: hosts one StudyOnlineFragment of all types ("FFFFFF").
 * The "type" extra ("0" courses, "1" trainings, "2" knowledge) is the fragment's type.
 */
public class StudyOnlineActivity extends BaseActivity {

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.titleBarName)
    TextView titleBarName;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_study_online;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // Sets the spacer view's height to the status bar height so the title row starts below the
        // system bar.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        titleBarName.setText(getIntent().getStringExtra("title"));
        // Adds the fragment only on a fresh start; after re-creation the fragment manager restores
        // the earlier one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_framelayout, StudyOnlineFragment.newInstance("FFFFFF", getIntent().getStringExtra("type")))
                    .commit();
        }
    }

    @OnClick(R.id.titleBarBack)
    public void onBackViewClick() {
        finish();
    }
}
