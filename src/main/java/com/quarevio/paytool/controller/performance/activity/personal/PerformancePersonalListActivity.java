/*
 * Shows the signed-in user's performance over a date range, which defaults to yesterday for both
 * ends. A one-row list holds the user and a fragment shows the figures. onCreateViewAfter calls
 * initView, initData (which calls setData) and initLunarPicker in that order, because setData
 * reads the default dates that initView writes. Setup, a row tap and the query button each build a
 * new PerformanceTeamQuerySortDayFragment with the same argument keys and swap it into
 * fragment_container. The date picker writes its pick into the start or end TextView, choosing by
 * indexTime, and every later query reads the dates back from that text.
 */
package com.quarevio.paytool.controller.performance.activity.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.performance.adapter.team.PerformanceTeamQueryDayNameAdapter;
import com.quarevio.paytool.controller.performance.bean.PerformanceTeamBean;
import com.quarevio.paytool.controller.performance.fragment.team.PerformanceTeamQuerySortDayFragment;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PerformancePersonalListActivity extends BaseActivity implements PerformanceTeamQueryDayNameAdapter.OnRecyclerViewItemClickListener {

    /**
     * These six views are filled in by PerformancePersonalListActivity_ViewBinding and must be
     * bound before onCreateViewAfter runs, because initView and initData use them straight away.
     */
    View titleBarView;
    RecyclerView mRecyclerView;
    LinearLayout mShowContentView;
    LinearLayout mShowEmptyView;
    TextView mStartTimeView;
    TextView mEndTimeView;

    private PerformanceTeamQueryDayNameAdapter mAdapter;
    private PerformanceTeamQuerySortDayFragment mFragment;


    /**
     * setData adds exactly one entry, for the signed-in user, so index 0 is the only row the
     * adapter can report.
     */
    private List<PerformanceTeamBean.DataInfoBean.DataListBean> mDataView = new ArrayList<>();

    /*日期控件*/
    private TimePickerView pvCustomLunar;

    /**
     * These hold dates as yyyy-MM-dd strings and are always re-read from the two TextViews before
     * use, so the text on screen is what gets sent.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Yesterday's date, shown as the default for both ends of the range.
     */
    private String systemLastTime;
    /**
     * Selects which TextView the picker fills: 1 is start and 2 is end. The matching choose
     * handler sets it just before showing the picker.
     */
    private int indexTime;

    /**
     * These keep the last picked dates. onQueryClick parses the text instead, using locals of the
     * same names.
     */
    private Date date01, date02;


    /**
     * Passed unchanged as the sort argument to every fragment.
     */
    private String sort = "1";

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // initView must run before initData, since setData reads the dates it writes.
        initView();
        initData();
        initLunarPicker();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_personal_performance_list;
    }

    private void initView() {
        // Makes the title bar spacer as tall as the status bar.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);

        long currentTimeMillis = System.currentTimeMillis();
        // One day is 1*24*60*60*1000 = 86,400,000 ms, which fits in an int, so this gives the same
        // moment one day earlier.
        Date date = new Date(currentTimeMillis - 1 * 24 * 60 * 60 * 1000);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        systemLastTime = simpleDateFormat.format(date);


        mStartTimeView.setText(systemLastTime);
        mEndTimeView.setText(systemLastTime);
    }

    private void initData() {

        //线性布局
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Nested scrolling is off so the list doesn't scroll by itself; fixed size lets
        // RecyclerView skip a relayout when its items change.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);

        setData();
    }


    private void setData() {
        // The single row pairs a label with the id stored under userID, or an empty string if none
        // is saved.
        PerformanceTeamBean.DataInfoBean.DataListBean mdataView01 = new PerformanceTeamBean.DataInfoBean.DataListBean();
        mdataView01.setRealName("个人业绩");
        mdataView01.setId(UserInfo.getString(PerformancePersonalListActivity.this, "userID", ""));
        mDataView.add(mdataView01);

        // These are the defaults initView wrote, yesterday for both.
        startTime = mStartTimeView.getText().toString().trim();
        endTime = mEndTimeView.getText().toString().trim();

        if (mDataView.size() > 0) {
            //创建适配器对象
            mAdapter = new PerformanceTeamQueryDayNameAdapter(PerformancePersonalListActivity.this, mDataView);
            //设置适配器
            mRecyclerView.setAdapter(mAdapter);

            //创建Fragment对象
            mFragment = new PerformanceTeamQuerySortDayFragment();
            // The fragment receives the row id, the range, isTeam and sort; onItemClick and
            // onQueryClick build the same keys.
            Bundle args = new Bundle();
            args.putString("id", mDataView.get(0).getId());
            args.putString("startTime", startTime);
            args.putString("endTime", endTime);
            args.putString("isTeam", "1");
            args.putString("sort", sort);
            mFragment.setArguments(args);
            //获取FragmentManager
            FragmentManager fragmentManager = getSupportFragmentManager();
            //获取FragmentTransaction
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            //获取ID，动态加载
            fragmentTransaction.replace(R.id.fragment_container, mFragment);
            //提交修改
            fragmentTransaction.commit();

            // The listener is set once the adapter exists, so row taps reach onItemClick.
            mAdapter.setOnItemClickListener(this);
        }

    }

    @Override
    public void onItemClick(View view, int postion) {

        // Marks the tapped row as selected and redraws the list, then reloads for that row's id
        // using the dates now shown.
        mAdapter.setPosition(postion);
        mAdapter.notifyDataSetChanged();

        startTime = mStartTimeView.getText().toString().trim();
        endTime = mEndTimeView.getText().toString().trim();

        //创建Fragment对象
        mFragment = new PerformanceTeamQuerySortDayFragment();
        Bundle args = new Bundle();
        args.putString("id", mDataView.get(postion).getId());
        args.putString("startTime", startTime);
        args.putString("endTime", endTime);
        args.putString("isTeam", "1");
        args.putString("sort", sort);
        mFragment.setArguments(args);
        //获取FragmentManager
        FragmentManager fragmentManager = getSupportFragmentManager();
        //获取FragmentTransaction
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //获取ID，动态加载
        fragmentTransaction.replace(R.id.fragment_container, mFragment);
        //提交修改
        fragmentTransaction.commit();

    }


    /**
     * Builds a picker that shows year, month and day only, opens on today and allows dates from
     * startDate up to now.
     */
    private void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 1 here means February.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();

        //时间选择器
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // One picker serves both fields; indexTime, set before show(), decides which text
                // and stored date change.
                if (indexTime == 1) {
                    date01 = date;
                    startTime = getTime(date);
                    mStartTimeView.setText(startTime);
                    mStartTimeView.setTextColor(getResources().getColor(R.color.color11));

                } else if (indexTime == 2) {
                    date02 = date;
                    endTime = getTime(date);
                    mEndTimeView.setText(endTime);
                    mEndTimeView.setTextColor(getResources().getColor(R.color.color11));

                }

            }

        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own finish and cancel buttons.
                        TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        TextView ivCancel = v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's value to onTimeSelect before the
                                // dialog closes; cancel only closes it and leaves the text as it
                                // was.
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
     * Uses the same pattern and locale as the parse in onQueryClick, so a picked date reads back
     * exactly.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "时间戳: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(date);
    }

    public void onBackViewClick() {
        hideKeyboard(this);
        finish();
    }

    /**
     * Records that the start field is being edited, then opens the shared picker.
     */
    public void onChooseStartTimeClick() {
        indexTime = 1;
        pvCustomLunar.show();
    }

    public void onChooseEndTimeClick() {
        indexTime = 2;
        pvCustomLunar.show();
    }

    public void onQueryClick() {
        hideKeyboard(PerformancePersonalListActivity.this);

        startTime = mStartTimeView.getText().toString().trim();
        endTime = mEndTimeView.getText().toString().trim();

        // The order check runs only when both dates are present. Equal dates pass, and a start one
        // day after the end is 86,400,000 ms larger, so it shows a toast and returns before any
        // fragment is replaced.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

            try {
                Date date01 = sdf.parse(startTime);
                Date date02 = sdf.parse(endTime);

                if (date01.getTime() > date02.getTime()) {
                    showToast("结束时间不可选择" + startTime + "之前的日期");
                    return;
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        //创建Fragment对象
        mFragment = new PerformanceTeamQuerySortDayFragment();
        Bundle args = new Bundle();
        // Queries the first row's id, not the row last tapped.
        args.putString("id", mDataView.get(0).getId());
        args.putString("startTime", startTime);
        args.putString("endTime", endTime);
        args.putString("sort", sort);
        args.putString("isTeam", "1");
        mFragment.setArguments(args);
        //获取FragmentManager
        FragmentManager fragmentManager = getSupportFragmentManager();
        //获取FragmentTransaction
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //获取ID，动态加载
        fragmentTransaction.replace(R.id.fragment_container, mFragment);
        //提交修改
        fragmentTransaction.commit();

    }
}
