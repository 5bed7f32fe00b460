/*
 * Lists agent entries for the new-agent monthly view and swaps a
 * PerformanceTeamQuerySortNewAgentMonthFragment into R.id.fragment_container for whichever entry
 * is selected. After ButterKnife binds mRecyclerView, initView sets a vertical layout and calls
 * setData. setData rebuilds mData with six fixed entries, attaches the adapter and shows the first
 * entry's sort fragment. onItemClick then marks the tapped row and replaces the child with one for
 * that row's id.
 */
package com.quarevio.paytool.controller.performance.fragment.team;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.controller.performance.adapter.team.PerformanceTeamQueryNewAgentMonthNameAdapter;
import com.quarevio.paytool.controller.performance.bean.PerformanceTeamQueryDayBean;

import java.util.ArrayList;
import java.util.List;

public class PerformanceTeamQueryNewAgentMonthFragment extends NewBaseFragment implements PerformanceTeamQueryNewAgentMonthNameAdapter.OnRecyclerViewItemClickListener {


    RecyclerView mRecyclerView;

    /**
     * Assigned only in setData; the item-click listener is attached after it, so onItemClick can
     * be reached only once the adapter exists.
     */
    private PerformanceTeamQueryNewAgentMonthNameAdapter mAdapter;
    /**
     * Each bean carries an agent name and an id; onItemClick reads the id at the reported
     * position.
     */
    private List<PerformanceTeamQueryDayBean> mData = new ArrayList<>();
    /**
     * Replaced by a new instance on every selection rather than updated in place.
     */
    private PerformanceTeamQuerySortNewAgentMonthFragment mFragment;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_performance_query_month_new_agent, container, false);
        ButterKnife.bind(this, view);
        //获取数据
        initView();
        return view;
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        // Nested scrolling is disabled and the size is fixed before setData attaches the adapter.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        setData();


    }


    private void setData() {
        // Without this clear, a second setData call would double the list to twelve entries.
        mData.clear();
        PerformanceTeamQueryDayBean performanceTeamQueryDayBean1 = new PerformanceTeamQueryDayBean();
        // Entries get ids "1" to "6" in order, so list position p carries id p + 1.
        performanceTeamQueryDayBean1.setAgentName("团队业绩");
        performanceTeamQueryDayBean1.setId("1");
        mData.add(performanceTeamQueryDayBean1);

        PerformanceTeamQueryDayBean performanceTeamQueryDayBean2 = new PerformanceTeamQueryDayBean();
        performanceTeamQueryDayBean2.setAgentName("张先生");
        performanceTeamQueryDayBean2.setId("2");
        mData.add(performanceTeamQueryDayBean2);

        PerformanceTeamQueryDayBean performanceTeamQueryDayBean3 = new PerformanceTeamQueryDayBean();
        performanceTeamQueryDayBean3.setAgentName("李小姐");
        performanceTeamQueryDayBean3.setId("3");
        mData.add(performanceTeamQueryDayBean3);

        PerformanceTeamQueryDayBean performanceTeamQueryDayBean4 = new PerformanceTeamQueryDayBean();
        performanceTeamQueryDayBean4.setAgentName("王大妈");
        performanceTeamQueryDayBean4.setId("4");
        mData.add(performanceTeamQueryDayBean4);

        PerformanceTeamQueryDayBean performanceTeamQueryDayBean5 = new PerformanceTeamQueryDayBean();
        performanceTeamQueryDayBean5.setAgentName("孙老头");
        performanceTeamQueryDayBean5.setId("5");
        mData.add(performanceTeamQueryDayBean5);

        PerformanceTeamQueryDayBean performanceTeamQueryDayBean6 = new PerformanceTeamQueryDayBean();
        performanceTeamQueryDayBean6.setAgentName("无名氏");
        performanceTeamQueryDayBean6.setId("6");
        mData.add(performanceTeamQueryDayBean6);

        // The list has six entries at this point, so this branch runs on every call.
        if (mData.size() > 0) {
            mAdapter = new PerformanceTeamQueryNewAgentMonthNameAdapter(getActivity(), mData);
            mRecyclerView.setAdapter(mAdapter);
            mFragment = new PerformanceTeamQuerySortNewAgentMonthFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", mData.get(0).getId());
            mFragment.setArguments(bundle);
            // Commits and wires clicks only while attached to an activity; when not attached, the
            // list is shown but taps are not forwarded.
            if(getActivity()!=null&&isAdded()) {
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.fragment_container, mFragment);
                transaction.commit();
                mAdapter.setOnItemClickListener(this);
            }
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        // setPosition stores the tapped index in the adapter, and the full refresh redraws the
        // rows against it.
        mAdapter.setPosition(position);
        mAdapter.notifyDataSetChanged();

        mFragment = new PerformanceTeamQuerySortNewAgentMonthFragment();
        Bundle bundle = new Bundle();
        // Tapping position 3 sends id "4".
        bundle.putString("id", mData.get(position).getId());
        mFragment.setArguments(bundle);
        // The new fragment is dropped if the host has detached in the meantime.
        if(getActivity()!=null&&isAdded()) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.fragment_container, mFragment);
            transaction.commit();
        }
    }
}
