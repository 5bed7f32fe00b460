/*
 * Shows a list of debit-card rate options and lets the user leave with the title-bar back button.
 * onCreateViewAfter fits the status-bar spacer, sets up the RecyclerView and calls setData.
 * setData reads the "machineId" extra and builds six fixed rate beans, each with money "0.00". It
 * wraps them as type-1 items in mData and attaches a new PerformanceTeamChooseDebitCardAdapter.
 */
package com.quarevio.paytool.controller.performance.activity.team;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.holder.AdapterTypeItem;
import com.quarevio.paytool.controller.performance.adapter.team.PerformanceTeamChooseDebitCardAdapter;
import com.quarevio.paytool.controller.performance.bean.PerformanceTeamChooseDebitCardBean;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**

 * @Description:选择借记卡费率
 */
public class PerformanceTeamChooseDebitCardActivity extends BaseActivity {

    @BindView(R.id.titleBarView)
    View titleBarView;
    /**
     * Bound from R.id.rv_choose_debit_card. It needs a layout manager before setData attaches the
     * adapter.
     */
    @BindView(R.id.rv_choose_debit_card)
    RecyclerView mRecyclerView;

    // 页面数据类集合data
    private List<AdapterTypeItem<?>> mData = new ArrayList<>();
    /**
     * Created and attached at the end of setData, only after mData has been filled.
     */
    PerformanceTeamChooseDebitCardAdapter mAdapter;

    /**
     * Set in setData from the "machineId" intent extra, and null when that extra is absent.
     */
    private String machineId; //刷卡器id
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // Changes the existing layout params in place, so the spacer's height matches
        // getStatusBarHeight() and the list sits below the status bar.
        titleBarView.getLayoutParams().height = getStatusBarHeight();

        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Turning off nested scrolling leaves scrolling to any enclosing scroll container. Fixed
        // size tells RecyclerView that item changes don't resize the list itself.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        // Must follow setLayoutManager, since RecyclerView cannot lay out items without a layout
        // manager.
        setData();
    }

    private void setData() {
        // The extra is read only when there is an intent whose string form is non-empty. Otherwise
        // machineId keeps its previous value.
        if (null!=getIntent()&&!"".equals(getIntent().toString())){
            machineId = getIntent().getStringExtra("machineId");


        }
        //试数据
        List<PerformanceTeamChooseDebitCardBean> list = new ArrayList<>();
        PerformanceTeamChooseDebitCardBean bean0 = new PerformanceTeamChooseDebitCardBean();
        bean0.setName("0.55%费率");
        bean0.setMoney("0.00");
        list.add(bean0);

        PerformanceTeamChooseDebitCardBean bean = new PerformanceTeamChooseDebitCardBean();
        bean.setName("0.56%费率");
        bean.setMoney("0.00");
        list.add(bean);

        PerformanceTeamChooseDebitCardBean bean2 = new PerformanceTeamChooseDebitCardBean();
        bean2.setName("0.57%费率");
        bean2.setMoney("0.00");
        list.add(bean2);

        PerformanceTeamChooseDebitCardBean bean3 = new PerformanceTeamChooseDebitCardBean();
        bean3.setName("0.58%费率");
        bean3.setMoney("0.00");
        list.add(bean3);

        PerformanceTeamChooseDebitCardBean bean4 = new PerformanceTeamChooseDebitCardBean();
        bean4.setName("0.59%费率");
        bean4.setMoney("0.00");
        list.add(bean4);

        PerformanceTeamChooseDebitCardBean bean5 = new PerformanceTeamChooseDebitCardBean();
        bean5.setName("0.60%费率");
        bean5.setMoney("0.00");
        list.add(bean5);
        // Copies only beans that are non-null and have a non-empty toString into mData. With the
        // six beans above, mData ends with six items at indices 0 to 5.
        for (int j = 0; j <list.size() ; j++) {
            PerformanceTeamChooseDebitCardBean teamNewSpecificSingleDayBean = list.get(j);
            if (teamNewSpecificSingleDayBean != null && !"".equals(teamNewSpecificSingleDayBean.toString())) {
                // Every item gets view type 1, so the adapter sees a single row kind.
                AdapterTypeItem t = new AdapterTypeItem(1, teamNewSpecificSingleDayBean);
                mData.add(t);
            }
        }
        mAdapter = new PerformanceTeamChooseDebitCardAdapter();
        mAdapter.setData(mData);
        mRecyclerView.setAdapter(mAdapter);
    }




    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_team_performance_choose_debit_card;
    }
    /**
     * Hides the keyboard before finish() so it does not stay open over the previous screen.
     */
    @OnClick(value = {R.id.titleBarBack})
    public void onViewClick(View view) {
        if (view.getId()==R.id.titleBarBack) {//返回
            hideKeyboard(PerformanceTeamChooseDebitCardActivity.this);
            PerformanceTeamChooseDebitCardActivity.this.finish(); //结束当前的activity的生命
        }
    }



}
