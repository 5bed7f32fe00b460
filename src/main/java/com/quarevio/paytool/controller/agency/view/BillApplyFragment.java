/*
 * Shows four header labels and a tab bar whose pages each hold a BillAFragment for one status
 * type. Each tab is labelled with a count taken from the server. initView sets the headers and
 * asks CardPresenter for the counts. On success, onCreditNum stores the counts in titles; on
 * failure, onFailer shows a message. Both paths then call setFragment to build the pager and the
 * tabs. The tab views read titles when they are built, so the counts must be stored before
 * setFragment runs.
 */
package com.quarevio.paytool.controller.agency.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.quarevio.paytool.controller.agency.bean.CreditNumBean;
import com.quarevio.paytool.controller.agency.model.CreditNumView;
import com.quarevio.paytool.controller.agency.presenter.CardPresenter;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.widget.CustomScrollViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BillApplyFragment extends NewBaseFragment implements CreditNumView {

    @BindView(R.id.viewpager)
    CustomScrollViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.title01)
    TextView title01;
    @BindView(R.id.title02)
    TextView title02;
    @BindView(R.id.title03)
    TextView title03;
    @BindView(R.id.title04)
    TextView title04;

    private View view;
    /**
     * Count shown on each tab, where index i belongs to typeId[i]. The counts stay at 0 if the
     * count request fails.
     */
    private int[] titles = new int[]{0, 0, 0, 0};
    private String[] title = new String[]{"待确认", "待审核", "申请成功", "关闭"};
    /**
     * Status type handed to the BillAFragment on each tab. Tab 0 loads type 1, the only type that
     * shows the hint views.
     */
    private int[] typeId = new int[]{1, 2, 3, 4};
    private MyAdapter adapter;
    private CardPresenter presenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating only once keeps the count request and the tab setup from running again when
        // the view is asked for again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_bill_apply, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    private void initView() {
        title01.setText(title[0]);
        title02.setText(title[1]);
        title03.setText(title[2]);
        title04.setText(title[3]);
        try {
            String userId = UserInfo.getString(getActivity(), "userID", "");
            String version = WelcomeActivity.getVersionName(getActivity());
            presenter = new CardPresenter(this, userId, "0", version, "channelCode");
            presenter.creditNum();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreditNum(CreditNumBean create) {
        // status1 to status4 fill tabs 0 to 3, in the same order as typeId.
        titles[0] = create.getDataInfo().getStatus1();
        titles[1] = create.getDataInfo().getStatus2();
        titles[2] = create.getDataInfo().getStatus3();
        titles[3] = create.getDataInfo().getStatus4();
        setFragment();
    }

    @Override
    public void onFailer(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        } else {
            showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        }
        // The tabs are still built after a failure, using whatever counts titles already holds.
        setFragment();
    }

    private void setFragment() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            list.add(BillAFragment.newInstance(typeId[i]));
        }
        // Returns before touching the pager if the fragment is no longer attached, because
        // getChildFragmentManager needs an attached host.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        adapter = new MyAdapter(getChildFragmentManager(), getActivity(), list);
        viewPager.setAdapter(adapter);
        // With four pages the limit is 3, so every page stays alive and each BillAFragment loads
        // its list only once.
        viewPager.setOffscreenPageLimit(title.length - 1);//设置预加载，左右各缓存几页
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Each tab gets a custom view that shows its count. The tab's parent view carries
                // the index as its tag for the click listener.
                tab.setCustomView(adapter.getTabView(i));
                if (tab.getCustomView() != null) {
                    View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);
                    tabView.setOnClickListener(mTabOnClickListener);
                }
            }
        }

        tabLayout.getTabAt(0).select();
        // Posting the call delays the margin change until the tab layout has been laid out with
        // its new tabs.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tabLayout, 0, 0);
            }
        });
    }

    /**
     * Declared as an inner class so that getTabView can read the outer titles and tabLayout.
     */
    class MyAdapter extends FragmentPagerAdapter {
        private Context context;
        List<Fragment> list;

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

        public View getTabView(int position) {
            View v = LayoutInflater.from(context).inflate(R.layout.agency_profit_tab_item, null);

            TextView tv = (TextView) v.findViewById(R.id.tv_title);
            // A count of 5 is shown as "(5)".
            tv.setText("(" + titles[position] + ")");
            tv.setTextSize(14.0f);
            // Copying the tab layout's color state list lets the label follow the selected and
            // unselected colors.
            tv.setTextColor(tabLayout.getTabTextColors());

            return v;
        }
    }

    //Tab监听事件
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (Integer) v.getTag();
        }
    };


    /**
     * 设置间距（单位：dp）
     *
     * @param left Left Dp
     * @param right Right Dp
     */
    public void setIndicator(TabLayout tabs, int left, int right) {
        // Reads the private field slidingTabIndicator by reflection. If the class has no such
        // field, nothing is changed.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
            // dp values are converted using the system density. For example, 8 dp at density 2.0
            // becomes 16 px, and any fraction is dropped by the int cast.
            int leftT = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, left, Resources.getSystem().getDisplayMetrics());
            int rightT = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, right, Resources.getSystem().getDisplayMetrics());

            for (int i = 0; i < llTab.getChildCount(); i++) {
                View child = llTab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                // Width 0 with weight 1 makes all tabs share the strip width equally, with the
                // given margins on both sides.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = leftT;
                params.rightMargin = rightT;
                child.setLayoutParams(params);
                child.invalidate();
            }

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }
}
