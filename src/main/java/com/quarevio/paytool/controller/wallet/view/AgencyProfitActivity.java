/*
 * Hosts four earnings pages in a tabbed ViewPager, plus a date picker whose chosen day is sent to
 * the page currently shown. onCreateViewAfter sets up the title bar first, then builds the
 * fragments, adapter and tabs, and finally builds the picker. All four fragments get the same
 * argument Bundle carrying machineTypeId from the intent. Each page can register one listener
 * through its setter. onTimeSelect formats the date as yyyy-MM-dd and calls only the listener that
 * matches the pager's current item, skipping it when none is registered.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.wallet.fragment.ActivateAgencyProfitFragment;
import com.quarevio.paytool.controller.wallet.fragment.CardAgencyProfitFragment;
import com.quarevio.paytool.controller.wallet.fragment.IntegralAgencyProfitFragment;
import com.quarevio.paytool.controller.wallet.fragment.PosAgencyProfitFragment;
import com.quarevio.paytool.widget.CustomScrollViewPager;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AgencyProfitActivity extends BaseActivity {

    View titleBarView;

    TextView titleBarName;

    CustomScrollViewPager viewPager;

    TabLayout tabLayout;

    private PosAgencyProfitFragment mPosAgencyProfitFragment;
    private CardAgencyProfitFragment mCardAgencyProfitFragment;
    private IntegralAgencyProfitFragment mIntegralAgencyProfitFragment;
    private ActivateAgencyProfitFragment mActivateAgencyProfitFragment;

    private MyAdapter adapter;
    private List<Fragment> list;
    /**
     * Tab labels by position. It must have as many entries as list, because getTabView indexes it
     * with each tab's position.
     */
    private String[] titles = {"POS机", "办卡", "积分", "激活奖励"};

    /**
     * Written by tab clicks, then overwritten with the pager's current item whenever a date is
     * chosen.
     */
    private int pressPosition;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_agency_profit;
    }

    /**
     * Serves the fragments from list by position; the tab count comes from list.size().
     */
    class MyAdapter extends FragmentPagerAdapter {
        //上下文
        private Context context;

        public MyAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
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
         * Builds a tab's custom view. Copying the TabLayout's text color state list lets the label
         * follow the selected and unselected colors.
         */
        public View getTabView(int i) {
            View v = LayoutInflater.from(context).inflate(R.layout.agency_profit_tab_item, null);
            TextView tv = (TextView) v.findViewById(R.id.tv_title);
            tv.setText(titles[i]);
            tv.setTextSize(12);
            tv.setTextColor(tabLayout.getTabTextColors());
            return v;
        }
    }

    /**
     * One callback per tab, each receiving the picked date as a yyyy-MM-dd string.
     */
    public interface PosListener {
        void changePos(String riqi);
    }

    public interface CardListener {
        void changeCard(String riqi);
    }

    public interface IntegralListener {
        void changeIntegral(String riqi);
    }

    public interface ActivateListener {
        void changeActivate(String riqi);
    }

    /**
     * Each is null until a page registers. A date picked while the current page's listener is null
     * is dropped.
     */
    private PosListener listenerPos;
    private CardListener listenerCard;
    private IntegralListener listenerIntegral;
    private ActivateListener listenerActivate;

    public void setPosListener(PosListener listenerPos) {
        this.listenerPos = listenerPos;
    }

    public void setCardListener(CardListener listenerCard) {
        this.listenerCard = listenerCard;
    }

    public void setIntegralListener(IntegralListener listenerIntegral) {
        this.listenerIntegral = listenerIntegral;
    }

    public void setActivateListener(ActivateListener listenerActivate) {
        this.listenerActivate = listenerActivate;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        init();
        setFragment();
        initLunarPicker();
    }

    private void setFragment() {
        // index picks the tab selected at start and defaults to 0. It must be 0 to 3, because
        // getTabAt returns null for any other position.
        Intent intent = getIntent();
        int index = intent.getIntExtra("index", 0);
        machineTypeId = getIntent().getStringExtra("machineTypeId");
        list = new ArrayList<>();
        mPosAgencyProfitFragment = new PosAgencyProfitFragment();
        // One Bundle is shared by all four fragments, so each sees the same machineTypeId.
        Bundle bundle = new Bundle();
        bundle.putString("machineTypeId", machineTypeId);
        mPosAgencyProfitFragment.setArguments(bundle);
        list.add(mPosAgencyProfitFragment);
        mCardAgencyProfitFragment = new CardAgencyProfitFragment();
        mCardAgencyProfitFragment.setArguments(bundle);
        list.add(mCardAgencyProfitFragment);
        mIntegralAgencyProfitFragment = new IntegralAgencyProfitFragment();
        mIntegralAgencyProfitFragment.setArguments(bundle);
        list.add(mIntegralAgencyProfitFragment);
        mActivateAgencyProfitFragment = new ActivateAgencyProfitFragment();
        mActivateAgencyProfitFragment.setArguments(bundle);
        list.add(mActivateAgencyProfitFragment);
        adapter = new MyAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, and the loop then replaces each
        // with a custom view.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i));
                if (tab.getCustomView() != null) {
                    // The custom view's parent is the tab's own view. Its tag stores the position
                    // that mTabOnClickListener reads back.
                    View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);
                    tabView.setOnClickListener(mTabOnClickListener);
                }
            }
        }
        tabLayout.getTabAt(index).select();

        // Posted to the view's message queue so the indicator change runs after the current setup
        // finishes rather than inside it.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tabLayout, 8, 8);
            }
        });
    }

    /**
     * Reads TabLayout's private slidingTabIndicator field by reflection and gives every tab equal
     * width (weight 1) with the given dip margins. Dip is converted with the system display
     * metrics, so at density 2.0, 8 dip becomes 16 px. If the field does not exist, the exception
     * is printed and the tabs keep their layout.
     */
    public void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        LinearLayout llTab = null;
        try {
            if (tabStrip != null) {
                llTab = (LinearLayout) tabStrip.get(tabLayout);
                int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
                int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

                for (int i = 0; i < llTab.getChildCount(); i++) {
                    View child = llTab.getChildAt(i);
                    // Padding is cleared so the margins alone set the gap around each tab.
                    child.setPadding(0, 0, 0, 0);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    params.leftMargin = left;
                    params.rightMargin = right;
                    child.setLayoutParams(params);
                    child.invalidate();
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBarBack:
                finish();
                break;
            case R.id.titleBarRecord:
                pvCustomLunar.show();
                break;
            default:
                break;
        }
    }


    private TimePickerView pvCustomLunar;

    private void init() {
        // Makes the title bar as tall as the value getStatusBarHeight returns.
        titleBarView.getLayoutParams().height = getStatusBarHeight();
        titleBarName.setText("收益流水");
    }

    /**
     * Builds the date picker once. It opens on today and is limited to a fixed range. Calendar
     * counts months from 0, so each month argument is one below the calendar month.
     */
    private void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);

        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                riqi = getTime(date);
                // Dispatch uses the page actually shown rather than the last tapped tab, so
                // swiping to another page also changes which listener is called.
                pressPosition = viewPager.getCurrentItem();//当前显示的tab
                if (pressPosition == 0) {
                    if (listenerPos != null) {
                        listenerPos.changePos(riqi);
                    }
                } else if (pressPosition == 1) {
                    if (listenerCard != null) {
                        listenerCard.changeCard(riqi);
                    }
                } else if (pressPosition == 2) {
                    if (listenerIntegral != null) {
                        listenerIntegral.changeIntegral(riqi);
                    }
                } else if (pressPosition == 3) {
                    if (listenerActivate != null) {
                        listenerActivate.changeActivate(riqi);
                    }
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the selected date to onTimeSelect above before
                                // the picker closes; cancel closes it without that callback.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
    }

    /**
     * The last picked date in the format getTime produces; it stays empty until a date is chosen.
     */
    private String riqi = "";
    private String machineTypeId = "";

    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // setFragment set this tag to the tab's position.
            pressPosition = (int) v.getTag();
        }
    };

    /**
     * Uses a fixed pattern and locale, so the string passed to listeners does not vary with the
     * device language.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "时间戳: " + date.getTime());
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
