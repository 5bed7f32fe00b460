/*
 * Shows a fixed list of six entries in a RecyclerView, with a child
 * PerformanceTeamNewBusinessSortDayFragment in fragment_container for the selected entry.
 * onCreateView inflates the layout and binds mRecyclerView, then initView configures the list and
 * calls setData. setData fills mData, attaches the adapter and places the child fragment for the
 * first entry. Each later tap reaches onItemClick, which moves the adapter's selected position and
 * swaps in a fresh child whose "id" argument is the tapped entry's id.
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
import com.quarevio.paytool.controller.performance.adapter.team.PerformanceTeamQueryNewBusinessDayNameAdapter;
import com.quarevio.paytool.controller.performance.bean.PerformanceTeamQueryDayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 日查询 新增业绩
 */

public class PerformanceTeamNewBusinessDayFragment extends NewBaseFragment implements PerformanceTeamQueryNewBusinessDayNameAdapter.OnRecyclerViewItemClickListener {

    /**
     * Package-private so PerformanceTeamNewBusinessDayFragment_ViewBinding can assign it; it is
     * null until ButterKnife.bind runs.
     */
    RecyclerView mRecyclerView;

    /**
     * Entries in display order. onItemClick indexes this list with the adapter's position, so the
     * list and the adapter must keep the same order.
     */
    private List<PerformanceTeamQueryDayBean> mData = new ArrayList<>();
    private PerformanceTeamQueryNewBusinessDayNameAdapter mAdapter;
    private PerformanceTeamNewBusinessSortDayFragment mFragment;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_new_business_performance_query_day, container, false);
        // Binding must come before initView, which dereferences mRecyclerView at once.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the list does not scroll on its own inside its container.
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        setData();
    }


    private void setData() {
        // Clearing first keeps a recreated view from appending a second set of six entries,
        // because this field outlives the view.
        mData.clear();
        PerformanceTeamQueryDayBean bean = new PerformanceTeamQueryDayBean();
        bean.setAgentName("\u56e2\u961f\u4e1a\u7ee9");
        // Ids run "1" to "6" in list order, so position p carries id p+1; that id is the only
        // argument the child fragment receives.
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
            mAdapter = new PerformanceTeamQueryNewBusinessDayNameAdapter(getActivity(), mData);
            mRecyclerView.setAdapter(mAdapter);

            // The initial child shows the first entry (id "1"), so the container is filled before
            // any tap.
            mFragment = new PerformanceTeamNewBusinessSortDayFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id",  mData.get(0).getId());
            mFragment.setArguments(bundle);
            // This guard covers both the transaction and the click listener. If the fragment is
            // not attached, no child is placed and taps are never delivered to onItemClick.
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
        // Setting the adapter's position and redrawing all rows moves the highlight. replace then
        // discards the previous child, so only one child sits in fragment_container. For example,
        // a tap at position 2 gives the new child id "3".
        mAdapter.setPosition(position);
        mAdapter.notifyDataSetChanged();
        mFragment = new PerformanceTeamNewBusinessSortDayFragment();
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
