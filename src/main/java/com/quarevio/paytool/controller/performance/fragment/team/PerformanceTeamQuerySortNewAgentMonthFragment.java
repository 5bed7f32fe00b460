/*
 * Shows a date label inside the new-agent month layout, set to the current day at start and
 * changeable with a wheel picker. initView formats the current time into systemTime, shows it,
 * passes it to request and builds the picker last, because initEndPicker reads systemTime to set
 * the upper bound. The picker shows year, month and day wheels, and each label, including one
 * picked later, is formatted down to the day. mPickerView is shared by onViewClick, which opens
 * it, and by the picker's custom confirm and cancel buttons.
 */
package com.quarevio.paytool.controller.performance.fragment.team;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.NewBaseFragment;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PerformanceTeamQuerySortNewAgentMonthFragment extends NewBaseFragment {


    @BindView(R.id.tv_choose_day_time)
    TextView mChooseTimeView;
    /**
     * Stays null when initEndPicker throws, and a tap on the time row then does nothing.
     */
    private TimePickerView mPickerView;

    /**
     * Parsed back by position in initEndPicker, so the yyyy年MM月dd日 layout must stay fixed.
     */
    private String systemTime;//格式化的当前时间


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_performance_query_new_agent_month_sort, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        //获取系统时间
        Date mDate = new Date(System.currentTimeMillis());
        // Locale.CHINA keeps the digits ASCII, so the substring offsets used later match.
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        systemTime = mFormat.format(mDate);
        mChooseTimeView.setText(systemTime);
        // The first request runs with today's label before the picker is built.
        request(systemTime);
        initEndPicker();
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            //选择时间
            case R.id.ll_choose_time:
                // This guard matters when building the picker failed.
                if (mPickerView != null) {
                    mPickerView.show();
                }
                break;
        }
    }

    /***
     *
     * 日期选择器
     */


    private void initEndPicker() {
        // The current moment sets the wheels' starting position.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the 1 here is the second month; this sets the
        // earliest selectable day.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        try {
            //systemTime 格式：yyyy年MM月dd日
            String mDate1 = systemTime.substring(0, 4);//系统时间的 年
            String mDate2 = systemTime.substring(5, 7);//系统时间的 月
            String mDate3 = systemTime.substring(8, systemTime.length() - 1);//系统时间的 日
            int date1 = Integer.parseInt(mDate1);
            int date2 = Integer.parseInt(mDate2);
            // Before it goes into endDate the month loses one to match Calendar's zero-based
            // months, so a parsed 12 becomes 11 and the range ends on the current day.
            int date3 = Integer.parseInt(mDate3);
            //正常情况下的结束时间
            endDate.set(date1, date2 - 1, date3);
            // The chosen date is formatted to the day, shown in the label and sent to request.
            mPickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String time = getTimeAccurateToDay(date);
                    mChooseTimeView.setText(time);
                    request(time);
                }
            })
                    //年月日时分秒 的显示与否，不设置则默认全部显示
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isCenterLabel(false)
                    .setDividerColor(Color.RED)

                    //自定义布局：必须参数。布局内容。第二个参数：接口回调。
                    .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                            TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData hands the wheels' selection to the
                                    // OnTimeSelectListener, and dismiss closes the picker; the
                                    // cancel button only dismisses, so nothing is updated.
                                    mPickerView.returnData();
                                    mPickerView.dismiss();
                                }
                            });
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPickerView.dismiss();
                                }
                            });
                        }
                    })
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //格式化当前时间至年月日
    private String getTimeAccurateToDay(Date date) {
        // Same pattern as initView, so labels look alike before and after a selection.
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        return mFormat.format(date);
    }


    private void request(String url) {
    }


}
