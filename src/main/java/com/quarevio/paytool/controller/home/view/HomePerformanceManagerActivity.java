/*
 * Shows a performance entry screen that sizes its title bar and opens either the team or the
 * personal performance list; its three click handlers are attached to views by the companion
 * binding class.
 */
package com.quarevio.paytool.controller.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.performance.activity.personal.PerformancePersonalListActivity;
import com.quarevio.paytool.controller.performance.activity.team.PerformanceTeamListActivity;
import com.quarevio.paytool.toolutils.BaseUtil;

public class HomePerformanceManagerActivity extends BaseActivity {

    @BindView(R.id.titleBarView)
    View titleBarView;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_home_performance_managerment;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // The title bar takes the status bar height from BaseUtil; titleBarView must be bound
        // before this runs.
        titleBarView.getLayoutParams().height= BaseUtil.getStatusBarHeight(this);
    }

    public void onBackViewClick(){
        finish();
    }

    public void onTeamViewClick(){
        startActivity(new Intent(HomePerformanceManagerActivity.this, PerformanceTeamListActivity.class));
    }

    public void onPersonViewClick(){
        startActivity(new Intent(HomePerformanceManagerActivity.this, PerformancePersonalListActivity.class));
    }
}
