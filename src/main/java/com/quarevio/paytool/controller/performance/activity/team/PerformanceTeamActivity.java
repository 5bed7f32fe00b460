/*
 * Sets up a team performance screen whose title bar is sized around the status bar and whose
 * TabLayout strip gets vertical dividers between its tabs. Tab content is meant to come from
 * MyAdapter, which serves the fragments in mList and builds custom tab views labelled from titles.
 * setIndicator is a separate helper that reaches the TabLayout's private tab strip by reflection
 * and gives every tab equal width and fixed side margins. The back button hides the keyboard and
 * closes the screen.
 */
package com.quarevio.paytool.controller.performance.activity.team;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;
import com.quarevio.paytool.widget.CustomScrollViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：我的团队业绩
 */
public class PerformanceTeamActivity extends BaseActivity {

    @BindView(R.id.titleBarView)
    View titleBarView;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.viewpager)
    CustomScrollViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    private MyAdapter mAdapter;
    /**
     * Tab labels by index, read by getTabView, so any index passed there must be 0 or 1.
     */
    private String[] titles = {"按日查询","按月查询"};
    private List<Fragment> mList = new ArrayList<>();
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
        }
    };

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_team_performance;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // The spacer view takes exactly the status bar's height, so the content under it starts
        // below the status bar.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        int height = PublishTools.dip2Px(this, 87);

        // The title bar covers the status bar as well as its own area, so its height is the dip2Px
        // result for 87 plus the status bar height; if those were 261 and 72 pixels, the bar would
        // be 333 pixels tall.
        titleBar.getLayoutParams().height = height + BaseUtil.getStatusBarHeight(this);
        // A TabLayout's first child is the LinearLayout that holds the tab views, and the divider
        // settings go on that strip.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        // SHOW_DIVIDER_MIDDLE draws the divider only between neighbouring tabs, never before the
        // first or after the last.
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
    }

    /**
     * 通过反射取得TabLayout的slidingTabIndicator（LinearLayout），然后给其中每个子View设置左右外边距
     *
     * @param tabs     目标TabLayout
     * @param leftDip  左外边距（dp）
     * @param rightDip 右外边距（dp）
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // This private field name belongs to the TabLayout implementation in use; if it isn't
            // found, the NoSuchFieldException is logged and the tabs keep their layout.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);
            LinearLayout ll_tab = null;

            try {
                ll_tab = (LinearLayout) tabStrip.get(tabs);
                // Margins come from the system display metrics and are truncated to int; for
                // example, 10 dp at density 2.75 gives 27.5, stored as 27 pixels.
                int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
                int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

                for (int i = 0; i < ll_tab.getChildCount(); i++) {
                    View child = ll_tab.getChildAt(i);
                    // Padding is cleared so that the spacing around each tab comes only from the
                    // margins set below.
                    child.setPadding(0, 0, 0, 0);
                    // Width 0 with weight 1 makes every tab take an equal share of the strip after
                    // the margins are taken out.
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


    @OnClick(R.id.titleBarBack)
    public void onViewClick(View view) {
        // Only the back button is bound to this handler, and the check keeps any other view from
        // closing the screen.
        if (view.getId() == R.id.titleBarBack) {
            hideKeyboard(this);
            finish();
        }
    }

    /**
     * Pages come straight from mList by position, so the page count always equals mList's size.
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

        public View getTabView(int index) {
            // Inflating with a null parent returns the tab layout's root view unattached, ready to
            // be set as a custom tab view.
            View view = LayoutInflater.from(context).inflate(R.layout.agency_profit_tab_item, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_title);
            tv.setText(titles[index]);
            // Reusing the TabLayout's ColorStateList lets the custom label follow the same
            // selected and unselected colours as the standard tabs.
            tv.setTextColor(mTabLayout.getTabTextColors());
            return view;
        }
    }
}
