/*
 * Shows team new-business performance as two swipeable pages, by day and by month, under a tab
 * bar. onCreateViewAfter calls initView, which grows the title bar by the status-bar height, draws
 * dividers between tabs and calls setFragment. setFragment puts the two fragments in mList, which
 * MyAdapter serves to the ViewPager, and links mTabLayout to it. It then gives each tab a custom
 * view titled from titles, selects tab 0 and posts setIndicator. Page i is labelled titles[i], so
 * titles and mList must keep the same length and order.
 */
package com.quarevio.paytool.controller.performance.activity.team;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.performance.fragment.team.PerformanceTeamNewBusinessDayFragment;
import com.quarevio.paytool.controller.performance.fragment.team.PerformanceTeamNewBusinessMonthFragment;
import com.quarevio.paytool.toolutils.PublishTools;
import com.quarevio.paytool.widget.CustomScrollViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class PerformanceTeamNewBusinessesActivity extends BaseActivity {

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.viewpager)
    CustomScrollViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    /**
     * getTabView uses each entry as a tab label by page position: index 0 for the day page, index
     * 1 for the month page.
     */
    private String[] titles = new String[]{"按日查询", "按月查询"};
    /**
     * Rebuilt in setFragment, and MyAdapter reads it for both getItem and getCount.
     */
    private List<Fragment> mList = new ArrayList<>();
    private PerformanceTeamNewBusinessDayFragment mPerformanceTeamNewBusinessDayFragment; //按日
    private PerformanceTeamNewBusinessMonthFragment mPerformanceTeamNewBusinessMonthFragment; //按月
    private MyAdapter mAdapter;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_team_performance_new_business;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();

    }

    private void initView() {

        titleBarView.getLayoutParams().height = getStatusBarHeight();
        // For example, at density 2 with a 50 px status bar, 87 dp becomes 174 px and the title
        // bar becomes 224 px. The params object is changed in place.
        int h = PublishTools.dip2Px(this, 87);
        ViewGroup.LayoutParams params = titleBar.getLayoutParams();
        params.height = h + getStatusBarHeight();

        //将Tab之间加上竖线
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));

        setFragment();
    }

    /**
     * Reads TabLayout's private "slidingTabIndicator" field by reflection to reach the tab strip.
     * It returns quietly if the field does not exist. Each tab then loses its padding, gets an
     * equal share of the width and gets margins converted from the given dip values.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (tabStrip == null) return;

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Uses the system display density and truncates. At density 2.625, 15 dip gives 39.375,
        // which becomes 39 px.
        int left = (int) (getResources().getSystem().getDisplayMetrics().density * leftDip);
        int right = (int) (getResources().getSystem().getDisplayMetrics().density * rightDip);

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 splits the strip equally between the tabs, whatever their
            // content.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }

    }


    private void setFragment() {
        mList = new ArrayList<>();
        mPerformanceTeamNewBusinessDayFragment = new PerformanceTeamNewBusinessDayFragment();
        mPerformanceTeamNewBusinessMonthFragment = new PerformanceTeamNewBusinessMonthFragment();
        // titles.length is 2, so the loop runs once with i = 0, adding the day page and then the
        // month page. mList therefore has size 2, matching titles.
        for (int i = 0; i < titles.length - 1; i++) {
            mList.add(mPerformanceTeamNewBusinessDayFragment); //按日
            mList.add(mPerformanceTeamNewBusinessMonthFragment);//按月
        }
        mAdapter = new MyAdapter(getSupportFragmentManager(), this);
        // Keeps up to two pages on each side of the current one alive, so neither fragment is
        // destroyed while swiping between them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(mAdapter);


        // Creates one tab per adapter page. MyAdapter does not supply page titles, which is why
        // custom tab views are set below.
        mTabLayout.setupWithViewPager(viewPager);

        // 创建Tab View
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(mAdapter.getTabView(i));

                if (tab.getCustomView() != null) {
                    // The custom view's parent is the tab's own view. Its tag stores the position,
                    // which mTabOnClickListener reads back.
                    View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);
                    tabView.setOnClickListener(mTabOnClickListener);
                }
            }
        }

        //Tab指示器默认选中0
        mTabLayout.getTabAt(0).select();


        //延迟添加指示器宽度
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(mTabLayout, 15, 15);

            }
        });

    }

    /**
     * Serves pages straight from mList by position. It also builds tab views that use the matching
     * titles entry.
     */
    class MyAdapter extends FragmentPagerAdapter {

        private Context context;

        public MyAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }


        public View getTabView(int position) {
            // With a null parent, the root layout params from the XML are dropped, so the tab
            // decides the view's size.
            View view = LayoutInflater.from(context).inflate(R.layout.agency_profit_tab_item, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_title);
            tv.setText(titles[position]);

            // Copies the TabLayout's color state list, so the label color follows the selected and
            // unselected tab state.
            tv.setTextColor(mTabLayout.getTabTextColors());
            return view;
        }

    }


    /**
     * Handles clicks on the tab views tagged in setFragment. The tag is the tab's position as an
     * int.
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            int index = (int) view.getTag();

        }
    };


    @OnClick(value = {R.id.titleBarBack})
    public void onViewClick(View view) {
        // Hides the keyboard first so it does not stay open after the activity closes.
        if (view.getId() == R.id.titleBarBack) {//返回
            hideKeyboard(PerformanceTeamNewBusinessesActivity.this);
            PerformanceTeamNewBusinessesActivity.this.finish(); //结束当前的activity的生命
        }
    }
}
