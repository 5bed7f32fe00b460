/*
 * Shows a fixed list of six entries in a RecyclerView, with a child
 * PerformanceTeamNewBusinessSortMonthFragment in fragment_container for the selected entry.
 * onCreateView inflates the month layout and binds mRecyclerView, and initView then sets up the
 * list and calls setData. setData fills mData, attaches the month adapter and places a child for
 * the first entry. Each later tap arrives at onItemClick, which moves the adapter's selection and
 * replaces the child with a new one carrying the tapped entry's id as its "id" argument.
 */
package com.quarevio.paytool.controller.performance.fragment.team;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.controller.performance.adapter.team.PerformanceTeamQueryNewBusinessMonthNameAdapter;
import com.quarevio.paytool.controller.performance.bean.PerformanceTeamQueryDayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 月查询 新增业绩
 */

public class PerformanceTeamNewBusinessMonthFragment extends NewBaseFragment implements PerformanceTeamQueryNewBusinessMonthNameAdapter.OnRecyclerViewItemClickListener {

    /**
     * Left package-private so PerformanceTeamNewBusinessMonthFragment_ViewBinding can assign it;
     * it stays null until ButterKnife.bind runs.
     */
    RecyclerView mRecyclerView;

    /**
     * Entries in display order. onItemClick reads this list by the adapter's position, so both
     * must share one order.
     */
    private List<PerformanceTeamQueryDayBean> mData = new ArrayList<>();
    private PerformanceTeamQueryNewBusinessMonthNameAdapter mAdapter;
    private PerformanceTeamNewBusinessSortMonthFragment mFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_new_business_performance_query_month, container, false);
        // initView uses mRecyclerView straight away, so this bind has to run before it.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is disabled so the list moves with its container. setHasFixedSize says
        // content changes do not resize the RecyclerView itself.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        setData();
    }

    private void setData() {
        // The field survives view recreation, so clearing it first stops a second set of six
        // entries from being appended.
        mData.clear();
        PerformanceTeamQueryDayBean bean = new PerformanceTeamQueryDayBean();
        bean.setAgentName("\u56e2\u961f\u4e1a\u7ee9");
        // Ids go "1" through "6" in list order, so position p maps to id p+1; the child fragment
        // gets only that id.
        bean.setId("1");
        mData.add(bean);
        PerformanceTeamQueryDayBean bean1 = new PerformanceTeamQueryDayBean();
        bean1.setAgentName("\u5f20\u5148\u751f");
        bean1.setId("2");
        mData.add(bean1);
        PerformanceTeamQueryDayBean bean2 = new PerformanceTeamQueryDayBean();
        bean2.setAgentName("\u674e\u5c0f\u59d0");
        bean2.setId("3");
        mData.add(bean2);
        PerformanceTeamQueryDayBean bean3 = new PerformanceTeamQueryDayBean();
        bean3.setAgentName("\u738b\u5927\u5988");
        bean3.setId("4");
        mData.add(bean3);
        PerformanceTeamQueryDayBean bean4 = new PerformanceTeamQueryDayBean();
        bean4.setAgentName("\u5b59\u8001\u5934");
        bean4.setId("5");
        mData.add(bean4);
        PerformanceTeamQueryDayBean bean5 = new PerformanceTeamQueryDayBean();
        bean5.setAgentName("\u65e0\u540d\u6c0f");
        bean5.setId("6");
        mData.add(bean5);
        if (mData.size() > 0) {
            mAdapter = new PerformanceTeamQueryNewBusinessMonthNameAdapter(getActivity(), mData);
            mRecyclerView.setAdapter(mAdapter);

            // The first child is built for entry 0 (id "1"), so the container has content before
            // the user taps anything.
            mFragment = new PerformanceTeamNewBusinessSortMonthFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id",  mData.get(0).getId());
            mFragment.setArguments(bundle);
            // Both the first transaction and the listener registration depend on this check. When
            // the fragment is not attached, no child is shown and taps never reach onItemClick.
            if (getActivity() != null && isAdded()) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_container, mFragment);
                transaction.commit();
                mAdapter.setOnItemClickListener(this);
            }

        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Changing the adapter's position and redrawing every row moves the highlight, and replace
        // then drops the old child so only one remains. For example, a tap on position 4 gives the
        // child id "5".
        mAdapter.setPosition(position);
        mAdapter.notifyDataSetChanged();
        mFragment = new PerformanceTeamNewBusinessSortMonthFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id",  mData.get(position).getId());
        mFragment.setArguments(bundle);
        if (getActivity() != null && isAdded()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, mFragment);
            transaction.commit();
        }
    }
}
