/*
 * Merchant list screen that pages between two fragments under a tab bar and posts search text as
 * an EventBus event. initView registers for events, sizes the title bar and calls setFragment.
 * setFragment fills the fragment list, attaches the pager adapter and tabs, swaps in custom tab
 * views, and after layout reshapes the tab strip by reflection. Registering in initView is paired
 * with unregistering in onDestroy.
 */
package com.quarevio.paytool.controller.professionalwork.view;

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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.eventbus.BaseContactEvent;
import com.quarevio.paytool.controller.eventbus.EventUtil;
import com.quarevio.paytool.controller.professionalwork.fragment.MerchantHeiFuFragment;
import com.quarevio.paytool.controller.professionalwork.fragment.MerchantHeiKoFragment;
import com.quarevio.paytool.toolutils.PublishTools;
import com.quarevio.paytool.widget.CustomScrollViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMerchantNewActivity extends BaseActivity{


    /**
     * Package-private so MyMerchantNewActivity_ViewBinding can assign these views before
     * onCreateViewAfter runs.
     */
    TabLayout tabLayout;
    CustomScrollViewPager viewPager;
    EditText mQueryKeyView;
    LinearLayout titleBar;
    View titleBarView;

    private MyAdapter adapter;

    /**
     * Pages shown by the pager; MyAdapter reads both the page count and each page from it.
     */
    private List<Fragment> list;
    private MerchantHeiFuFragment mMerchantHeiFuFragment;
    private MerchantHeiKoFragment mMerchantHeiKoFragment;


    /**
     * Tab labels by position; getTabView indexes this array, so it must be at least as long as
     * list.
     */
    private String[] titles = {"海付", "海科"};

    private String userId;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_my_merchant_new;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        EventUtil.register(this);

        titleBarView.getLayoutParams().height = getStatusBarHeight();

        int dimens = 87;
        int dp2Px = PublishTools.dip2Px(MyMerchantNewActivity.this, dimens);
        // The title bar height is the status bar height plus the pixel value dip2Px returns for
        // 87.
        titleBar.getLayoutParams().height = getStatusBarHeight() + dp2Px;

        list = new ArrayList<Fragment>();


        setFragment();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverSystemEvent(BaseContactEvent event) {

        switch (event.flag) {
            case 1:


                break;

        }
    }


    private void setFragment() {
        list = new ArrayList<Fragment>();
        mMerchantHeiFuFragment = new MerchantHeiFuFragment();
        mMerchantHeiKoFragment = new MerchantHeiKoFragment();
        // With two titles the loop runs once (i = 0 only) and adds both fragments, giving a
        // two-page list in title order.
        for (int i = 0; i < titles.length - 1; i++) {
            //设置两个Fragment
            list.add(mMerchantHeiFuFragment);
            list.add(mMerchantHeiKoFragment);
        }
        adapter = new MyAdapter(this.getSupportFragmentManager(), MyMerchantNewActivity.this);

        // A limit of 2 keeps pages up to two positions away alive, so with two pages neither
        // fragment is destroyed when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per page, and the adapter supplies no page titles, so
        // the custom views set below provide the labels.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i));
                if (tab.getCustomView() != null) {
                    // The parent of the custom view is the tab's own view; its index is stored as
                    // the tag so a click handler can read the position back.
                    View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);
                    tabView.setOnClickListener(mTabOnClickListener);
                }
            }
        }
        tabLayout.getTabAt(0).select();
        // Posted so the strip is changed after the current message, once the tab views have been
        // added to it.
        tabLayout.post(new Runnable() {

            @Override
            public void run() {
                setIndicator(tabLayout, 12, 12);
            }

        });
    }

    /**
     * FragmentPagerAdapter keeps the fragments it creates in the FragmentManager, so getItem is
     * called only for a position that has no fragment yet.
     */
    class MyAdapter extends FragmentPagerAdapter {

        private Context context;

        public MyAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        public View getTabView(int position) {
            // The text uses the TabLayout's color state list, so the custom label changes color
            // with selection like a standard tab.
            View view = LayoutInflater.from(context).inflate(R.layout.agency_profit_tab_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_title);
            textView.setText(titles[position]);
            textView.setTextColor(tabLayout.getTabTextColors());
            return view;
        }
    }

    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int position = (Integer) v.getTag();

        }

    };

    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reads TabLayout's private field slidingTabIndicator, the layout that holds the tab
        // views; if that field does not exist, the method returns without changes.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        if (tabStrip == null) {
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dip to pixels using system display metrics, truncating toward zero; for
        // example, 12 dip at density 3.0 gives 36 px.
        int left = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics()));
        int right = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics()));
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip, and the margins
            // then inset each tab on both sides.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }

    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                hideKeyboard(MyMerchantNewActivity.this);
                finish();
                break;
            case R.id.querySNsearchicon:
                // The query is trimmed, so a blank field posts an empty string.
                String toString = mQueryKeyView.getText().toString().trim();
                EventUtil.post(new BaseContactEvent(3, toString));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtil.unRegister(this);
    }
}
