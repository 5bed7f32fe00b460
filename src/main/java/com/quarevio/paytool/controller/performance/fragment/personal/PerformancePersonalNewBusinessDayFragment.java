/*
 * Shows the daily part of the personal new-business screen by inflating a holder layout and
 * placing a PerformancePersonalNewBusinessSortDayFragment into its fragment_container with the
 * child fragment manager; that child owns the date text and the picker.
 */
package com.quarevio.paytool.controller.performance.fragment.personal;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;

/**
 * 个人业绩查询界面
 */
public class PerformancePersonalNewBusinessDayFragment extends NewBaseFragment {


    //替换一个fragment
    private PerformancePersonalNewBusinessSortDayFragment mFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_new_business_performance_query_day, container, false);
        ButterKnife.bind(this, view);
        initView();

        return view;
    }

    private void initView() {

        // A new child is built each time the view is created, so whatever sat in the container
        // before is swapped out rather than reused.
        mFragment = new PerformancePersonalNewBusinessSortDayFragment();
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fragment_container, mFragment);
        // The commit runs asynchronously, so the child is attached only after this view, which
        // must contain fragment_container, has been returned.
        transaction.commit();
    }


}
