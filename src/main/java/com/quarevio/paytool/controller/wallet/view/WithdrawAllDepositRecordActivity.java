/*
 * Shows withdrawal records for one machineTypeId, split into tabs. init reads the id from the
 * launching Intent. setFragment then builds one WithdrawAllDepositNewRecordFragment per title,
 * each given the status code at the same index, and hosts them in a ViewPager linked to a
 * scrollable TabLayout. Each tab gets a custom label view from the adapter, and after layout the
 * tab strip's children get margins set by reflection. The titles and status arrays must stay the
 * same length and order.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.wallet.fragment.WithdrawAllDepositNewRecordFragment;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.widget.CustomScrollViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class WithdrawAllDepositRecordActivity extends BaseActivity {

    /**
     * Tab labels; index i pairs with status[i], and the array length sets the number of tabs and
     * fragments.
     */
    private String[] titles = {"全部", "待审核", "未通过", "待打款", "已打款"};

    /**
     * Status code passed to the fragment of the tab at the same index, e.g. the first tab gets 999
     * and the second 0.
     */
    private int[] status = {999, 0, 3, 1, 2};

    private MyAdapter adapter;

    /**
     * Read from the Intent in init; null when the extra is absent, and passed unchanged to every
     * fragment.
     */
    private String machineTypeId;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_withdraw_deposit_record;
    }

    @BindView(R.id.titleBarView)
    View titleBarView;

    @BindView(R.id.viewpager)
    CustomScrollViewPager viewPager;

    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        setFragment();
    }

    private void init(){
        // Sizes the title bar spacer to the status bar height by editing its existing layout
        // params.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        machineTypeId = getIntent().getStringExtra("machineTypeId");
    }

    private void setFragment() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            WithdrawAllDepositNewRecordFragment fragment = WithdrawAllDepositNewRecordFragment.newInstance(status[i], machineTypeId);
            fragments.add(fragment);
        }
        adapter = new MyAdapter(getSupportFragmentManager(), this, fragments);
        viewPager.setAdapter(adapter); // 数据源适配器

        // A limit equal to titles.length keeps all five pages alive, so switching tabs does not
        // destroy and reload a fragment.
        viewPager.setOffscreenPageLimit(titles.length);//缓存页数大小
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views must be set after
        // this call, as the loop below does.
        this.tabLayout.setupWithViewPager(viewPager);// 关联tablayout和viewpage
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i));
                if (tab.getCustomView() != null) {
                    // The custom view's parent is the tab's own view; tagging it with the index
                    // lets mTabOnClickListener read back which tab was clicked.
                    View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);
                    tabView.setOnClickListener(mTabOnClickListener);
                }
            }
        }//end for
        tabLayout.getTabAt(0).select();
        // Posted so it runs after the TabLayout has laid out its tab views; it applies 4dip
        // margins on each side.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tabLayout, 4, 4);
            }
        });
    }

    /**
     * Serves the prebuilt fragment list by position; FragmentPagerAdapter keeps created fragments
     * in the FragmentManager, so getItem is asked only for pages not already attached.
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
         * Inflates one tab label titled titles[position] at 12sp, using the TabLayout's own color
         * state list so the selected color still follows the tab state.
         */
        public View getTabView(int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.agency_profit_tab_item, null);
            TextView textView = view.findViewById(R.id.tv_title);
            textView.setText(titles[position]);
            textView.setTextSize(12);
            textView.setTextColor(tabLayout.getTabTextColors());
            return view;
        }
    }

    /**
     * 设置TabLayout的指示器宽度
     */
    public void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        // Reads the TabLayout's private slidingTabIndicator field by reflection; if the class has
        // no such field, NoSuchFieldException is caught and the tabs are left unchanged.
        Class<?> tabLayout1 = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout1.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);

            LinearLayout ll_tab = null;
            try {
                ll_tab = (LinearLayout) tabStrip.get(tabLayout);
                // Converts dip to pixels with system display metrics; for example 4dip at density
                // 2.0 gives 8 px, truncated by the int cast.
                int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
                int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

                for (int i = 0; i < ll_tab.getChildCount(); i++) {
                    View child = ll_tab.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);
                    // Width 0 with weight 1 makes every tab share the strip equally, and the
                    // margins trim each side, which narrows the indicator drawn under that tab.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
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

    /**
     * Bound to titleBarBack by the view binding; any other id falls through the switch untouched.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
        }
    }

    /**
     * Attached to each tab's parent view in setFragment; it reads back the index tag set there.
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int tag = (int) v.getTag();

        }
    };

}
