/*
 * Shows a date label that defaults to today's date in yyyy年MM月dd日 form and lets the user pick
 * another date from a wheel picker bounded by a fixed start and today. ButterKnife binding in
 * onCreateView fills mChooseTimeView and routes the time row's clicks to onViewClick. initView
 * then runs in onViewCreated: it sets the label, calls request with that text and builds the
 * picker. A picked date is formatted the same way, shown in the label and passed to request.
 */
package com.quarevio.paytool.controller.performance.fragment.team;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class PerformanceTeamNewBusinessSortMonthFragment extends NewBaseFragment {


    /**
     * Filled by the view binding in onCreateView and set back to null by unbind.
     */
    TextView mChooseTimeView;
    /**
     * Stays null if building the picker throws, which is why onViewClick checks it before showing.
     */
    private TimePickerView mPickerView;
    /**
     * Today's date as formatted text; initEndPicker parses the year, month and day back out of it,
     * so it must be set before the picker is built.
     */
    private String systemTime;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_performance_new_business_month_sort, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //获取数据
        initView();


    }

    /**初始化View*/
    private void initView() {
        //显示当前时间
        long currentTime = System.currentTimeMillis();
        Date date = new Date(currentTime);
        // The pattern gives a four-digit year, two-digit month and two-digit day, each followed by
        // its 年, 月 or 日 character, so each digit group sits at a fixed position.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年" + "MM月" + "dd日", Locale.CHINA);
        systemTime = formatter.format(date);
        mChooseTimeView.setText(systemTime);
        //获取默认日期
        request(systemTime);
        //时间选择器
        initEndPicker();

    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_time:
                if (mPickerView != null) {
                    mPickerView.show();
                }
                break;
        }
    }


    /**
     * 初始化时间选择器，可选范围从2014年2月23日到当天
     */
    private void initEndPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 here is the second month of the year.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        try {
            // The offsets rely on the formatter's fixed layout: characters 0–3 are the year, 5–6
            // the month, and 8 up to but not including the final 日 the day; a month text of 03
            // parses to 3 and becomes Calendar index 2.
            String year = systemTime.substring(0, 4);
            String month = systemTime.substring(5, 7);
            String day = systemTime.substring(8, systemTime.length() - 1);
            endDate.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));

            //时间选择器
            mPickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String time = getTimeAccurateToDay(date);
                    mChooseTimeView.setText(time);
                    request(time);
                }
            }).setDate(selectedDate).setRangDate(startDate, endDate)
                    .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                            TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                            tvFinish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData hands the wheels' current date to the
                                    // OnTimeSelectListener above, and then the dialog closes.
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
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isCenterLabel(false)
                    .setDividerColor(Color.RED)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private String getTimeAccurateToDay(Date date) {
        return new SimpleDateFormat("yyyy年" + "MM月" + "dd日", Locale.CHINA).format(date);
    }

    private void request(String time) {
    }

}
