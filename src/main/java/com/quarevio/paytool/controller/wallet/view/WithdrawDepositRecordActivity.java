/*
 * Shows a withdrawal record screen with five scrollable tabs, each a record list fragment filtered
 * by one status code. On creation, init reads the machine type id from the launching intent and
 * sizes the title bar. setFragment then builds the fragments, gives them to the view pager through
 * MyAdapter, links the tab layout and swaps each tab's view for a custom title view. After layout,
 * a posted task sets the spacing between tabs through reflection on the tab layout's internal
 * strip. titleBarView, viewPager and tabLayout are package-private so the view binding can assign
 * them.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.wallet.fragment.WithdrawDepositNewRecordFragment;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.widget.CustomScrollViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class WithdrawDepositRecordActivity extends BaseActivity {

    /**
     * Tab titles; index i pairs with status[i], so both arrays must keep the same length and
     * order.
     */
    private String[] titles = {"全部", "待审核", "未通过", "待打款", "已打款"};
    View titleBarView;
    CustomScrollViewPager viewPager;
    TabLayout tabLayout;

    private MyAdapter adapter;
    private String machineTypeId;
    /**
     * The status passed to the fragment at the same index, e.g. the second tab gets 0 and the
     * third gets 3.
     */
    private int[] status = new int[]{999, 0, 3, 1, 2};

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // init must run first because the fragments are created with machineTypeId, which init
        // reads.
        init();
        setFragment();
    }

    private void setFragment() {
        //tablayout设置模式为可滑动
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        List<Fragment> fragments = new ArrayList<>();
        // One fragment per title, so the adapter count equals titles.length.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(WithdrawDepositNewRecordFragment.newInstance(status[i],machineTypeId));
        }
        adapter = new MyAdapter(getSupportFragmentManager(), this, fragments);
        //设置viewpager
        viewPager.setAdapter(adapter);
        // A limit of 5 with only 5 pages keeps every fragment alive while the user switches tabs,
        // so none is rebuilt.
        viewPager.setOffscreenPageLimit(titles.length);
        //tablayout+viewpaper连用（此句代码在setAdapter后面）
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views can only be set
        // after it, as this loop does.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                //设置自定义View，用来显示文字
                tab.setCustomView(adapter.getTabView(i));
                if (tab.getCustomView() != null) {
                    // The custom view's parent is the tab's own clickable view; the tag stores
                    // index i so the click listener can read the position back.
                    View tabView = (View) tab.getCustomView().getParent();
                    //给每个title页准备一个编号tag，之后点击的时候获取到具体是第几个页面
                    tabView.setTag(i);
                    //点击title的回调
                    tabView.setOnClickListener(mTabOnClickListener);
                }
            }
        }
        // Starts on the first tab; getTabAt(0) is not null because the adapter supplies five
        // pages.
        tabLayout.getTabAt(0).select();
        //设置title之间的间距为4dp
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after the tab layout has built its strip children; the two 4s
                // are dip margins for each side.
                setIndicator(tabLayout, 4, 4);
            }
        });
    }

    /**
     * Reads the tab layout's private field slidingTabIndicator by reflection and gives every tab
     * child equal weight with the given side margins. If no field has that name,
     * NoSuchFieldException is caught and only printed, and tab spacing stays as it was.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);
            LinearLayout llTab = null;
            try {
                llTab = (LinearLayout) tabStrip.get(tabs);
                // Converts dip to pixels with the system display metrics and truncates, e.g. 4 dip
                // at density 2.0 gives 8 px and at 1.5 gives 6 px.
                int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
                int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
                for (int i = 0; i < llTab.getChildCount(); i++) {
                    View child = llTab.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);
                    // Width 0 with weight 1 makes the tabs share the strip's width equally after
                    // margins; padding is reset first so only the margins set the gap.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    params.leftMargin = left;
                    params.rightMargin = right;
                    child.setLayoutParams(params);
                    child.invalidate();
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 获取title具体的位置，即第几个
            int position = (int) v.getTag();
        }
    };

    /**
     * Called by the view binding for the back button; only titleBarBack is handled.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleBarBack:
                this.finish();
                break;
        }
    }

    /**
     * Pager adapter over a fixed fragment list; getItem returns the entry as is, so the instances
     * built in setFragment are the ones shown.
     */
    class MyAdapter extends FragmentPagerAdapter {
        List<Fragment> list;
        private Context context;

        public MyAdapter(FragmentManager fm, Context context, List<Fragment> list) {
            super(fm);
            this.context = context;
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * 用来添加显示的view
         */
        public View getTabView(final int position) {
            // Inflated with no parent, so the layout root's params are not applied until the tab
            // attaches the view.
            View v = LayoutInflater.from(context).inflate(R.layout.agency_profit_tab_item, null);
            TextView tv = v.findViewById(R.id.tv_title);
            tv.setText(titles[position]);
            // Size 12 in scaled pixels; the colors come from the tab layout's ColorStateList, so
            // the selected tab still changes color.
            tv.setTextSize(12);
            ColorStateList csl = tabLayout.getTabTextColors();
            tv.setTextColor(csl);
            return v;
        }
    }

    /**
     * @breif 初始化
     */
    private void init() {
        // Sets the title bar's height to the status bar height.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        // Null if the launching intent lacks the extra, and that value is passed to every fragment
        // as is.
        machineTypeId = getIntent().getStringExtra("machineTypeId");
    }


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_withdraw_deposit_record;
    }


}
