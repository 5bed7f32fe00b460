/*
 * Hosts a vertical list and a child fragment container. When the adapter reports an item click,
 * the clicked row is marked, and a new PerformanceTeamQuerySortDayFragment carrying that row's id
 * replaces whatever sort fragment the container held.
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
import com.quarevio.paytool.controller.performance.adapter.team.PerformanceTeamQueryDayNameAdapter;
import com.quarevio.paytool.controller.performance.bean.PerformanceTeamQueryDayBean;

import java.util.ArrayList;
import java.util.List;

public class PerformanceTeamQueryDayFragment extends NewBaseFragment implements PerformanceTeamQueryDayNameAdapter.OnRecyclerViewItemClickListener {


    /**
     * Filled by ButterKnife.bind in onCreateView, which must run before initView uses it.
     */
    RecyclerView mRecyclerView;

    private PerformanceTeamQueryDayNameAdapter mAdapter;
    private List<PerformanceTeamQueryDayBean> mData = new ArrayList<>();
    private PerformanceTeamQuerySortDayFragment mFragment;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_performance_query_day, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        // Turns off nested scrolling for the list; setHasFixedSize tells RecyclerView that adapter
        // changes do not alter the list's own size.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);


    }




    @Override
    public void onItemClick(View view, int position) {
        // setPosition records the clicked row, and notifyDataSetChanged rebinds every row against
        // that position.
        mAdapter.setPosition(position);
        mAdapter.notifyDataSetChanged();

        mFragment = new PerformanceTeamQuerySortDayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", mData.get(position).getId());
        mFragment.setArguments(bundle);
        // Child transactions are committed only while the fragment is attached to an activity;
        // otherwise the new fragment is built but never shown.
        if(getActivity()!=null&&isAdded()) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.fragment_container, mFragment);
            transaction.commit();
        }
    }

}
