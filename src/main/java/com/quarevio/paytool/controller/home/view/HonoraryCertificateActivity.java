/*
 * Shows a certificates page as three tabs, each backed by a HonoraryCertificateFragment created
 * for its index. onCreateViewAfter sizes the status-bar spacer, then setFragment builds the
 * fragments, attaches MyAdapter to the pager and links the TabLayout. Each tab gets a custom view
 * from MyAdapter.getTabView. After layout, setIndicator uses reflection to give every tab an equal
 * width with 12dp side margins. The back button is handled by onClick.
 */
package com.quarevio.paytool.controller.home.view;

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

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.widget.CustomScrollViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 *
 * 荣誉证书页
 *
 * */
public class HonoraryCertificateActivity extends BaseActivity {

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.viewpager)
    CustomScrollViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    /**
     * The array's length sets the number of fragments, tabs and off-screen pages, and each entry
     * is also a tab's label.
     */
    private String[] titles = {"产品资质","示例平台资质","我的授权"};
    /**
     * Filled in setFragment before the adapter is created; MyAdapter reads its pages and count
     * from it.
     */
    private List<Fragment> list;
    private MyAdapter adapter;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_honorary_certificate;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // The spacer is sized before the tabs and pages are built.
        init();
        setFragment();
    }

    /**
     * 设置Fragment
     */
    private void setFragment() {
        list = new ArrayList<>();
        for(int i = 0;i < titles.length;i++){
            // Each fragment gets its own index, so the three pages receive 0, 1 and 2.
            HonoraryCertificateFragment myreLeaseFindingFragment = HonoraryCertificateFragment.newInstance(i);
            //存到集合中
            list.add(myreLeaseFindingFragment);
        }

        adapter = new MyAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(adapter);
        // With three titles the limit is 2, which keeps every page alive while swiping.
        viewPager.setOffscreenPageLimit(titles.length - 1);
        // MyAdapter does not override getPageTitle, so the tab labels come from the custom views
        // set below.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }
            //设置自定义View
            tab.setCustomView(adapter.getTabView(i));
            if(tab.getCustomView() != null ){
                // The custom view's parent is the tab's own view; its index is stored as a tag so
                // the click listener can read it.
                View tabView = (View) tab.getCustomView().getParent();
                tabView.setTag(i);
                tabView.setOnClickListener(mTabOnClickListener);
            }
        }
        //设置第一个Tab被选中
        tabLayout.getTabAt(0).select();

        // Posted so that it runs after layout, when the indicator strip already holds the tab
        // views.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tabLayout, 12, 12);
            }
        });

    }

    /**
     * Reads TabLayout's private "slidingTabIndicator" field and gives each tab view width 0 with
     * weight 1, so the tabs share the width equally, plus the given margins. If the field does not
     * exist, the exception is only logged and the tabs keep their default layout.
     */
    public void setIndicator (TabLayout tabs, int marginLeft, int marginRight) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);

            LinearLayout ll_tab = null;
            try {
                ll_tab = (LinearLayout) tabStrip.get(tabs);
                // The dp-to-pixel conversion uses the system display metrics and the cast
                // truncates, so 12dp at density 2.75 gives 33px.
                int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginLeft, Resources.getSystem().getDisplayMetrics());
                int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginRight, Resources.getSystem().getDisplayMetrics());

                for (int i = 0; i < ll_tab.getChildCount(); i++) {
                    View child = ll_tab.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);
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
     * TabLayout点击事件
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        // Reads the tab index stored as a tag in setFragment.
        @Override
        public void onClick(View v) {
            //点击的位置
            int pos = (int) v.getTag();
        }
    };

    /**
     * Tabpager的适配器
     */
    class MyAdapter extends FragmentPagerAdapter {
        /**
         * Used only to inflate the tab views.
         */
        private Context context;

        public MyAdapter(FragmentManager fm, Context mContext) {
            super(fm);
            context = mContext;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in setFragment for this position instead of creating a
            // new one.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Inflates the tab layout without a parent, sets the label from titles and copies the
         * TabLayout's text color list, so selected and unselected tabs use its colors; the size 14
         * is in sp.
         */
        public View getTabView(int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.agency_profit_tab_item, null);
            TextView mTextView =  view.findViewById(R.id.tv_title);
            mTextView.setText(titles[position]);
            mTextView.setTextColor(tabLayout.getTabTextColors());
            mTextView.setTextSize(14);
            return view;
        }

    }

    @OnClick({R.id.titleBarBack})
    public void onClick(View view){
        // Only the back button is bound to this handler, and it closes the page.
        switch (view.getId()){
            case R.id.titleBarBack:
                finish();
                break;
        }

    }

    /********************** 初始化相关 *********************/
    private void init() {
        //状态栏高度
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
    }

}
