/*
 * Shows a selected date for the personal new-business month view and lets the user change it
 * through a wheel picker showing year, month and day. After ButterKnife has bound the layout,
 * initView formats today as yyyy年MM月dd日, puts it on screen, passes it to request and then builds
 * the picker, whose end date comes from parsing that same string. Taps on ll_choose_time arrive in
 * onViewClick via the _ViewBinding class and show the picker. Confirming a choice updates the
 * label and calls request with the new value.
 */
package com.quarevio.paytool.controller.performance.fragment.personal;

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

/**
 * 个人新商
 */
public class PerformancePersonalNewBusinessSortMonthFragment extends NewBaseFragment {
    /**
     * Package-private so the _ViewBinding class in this package can set it; null until
     * ButterKnife.bind and after unbind.
     */
    TextView mChooseTimeView;

    /**
     * Current date in the displayed format; initEndPicker reads fixed character positions from it,
     * so it must be assigned first and keep the yyyy年MM月dd日 shape.
     */
    private String systemTime;
    /**
     * Left null when the picker build throws, which is what the check in onViewClick guards
     * against.
     */
    private TimePickerView mPickerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_performance_new_business_month_sort, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound mChooseTimeView, which initView sets immediately.
        initView();
    }

    private void initView() {
        long currentTime = System.currentTimeMillis();

        Date date = new Date(currentTime);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        systemTime = dateFormat.format(date);
        mChooseTimeView.setText(systemTime);
        // Order matters: systemTime is assigned before initEndPicker, which derives the picker's
        // end date from it.
        request(systemTime);
        initEndPicker();

    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_choose_time:
                // If the picker could not be built this is null and the tap is skipped.
                if (mPickerView != null) {
                    mPickerView.show();
                }
                break;
            default:
                break;
        }
    }
    private void initEndPicker() {
        Calendar selectedDate = Calendar.getInstance();// 系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument is one below the month it denotes;
        // this sets the earliest date offered.
        startDate.set(2014, 1, 23);

        Calendar endDate = Calendar.getInstance();

        try {

            // The 11-character string keeps digits at 0–3, 5–6 and 8–9 with 年, 月 and 日 at 4, 7 and
            // 10, so ending the day slice at length() minus 1 drops the final 日.
            String year = systemTime.substring(0,4);
            String month = systemTime.substring(5,7);
            String day = systemTime.substring(8, systemTime.length() - 1);

            // A month slice of "07" parses to 7 and becomes Calendar index 6; a failed parse goes
            // to the catch and no picker is built.
            endDate.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));


            //时间选择器 ，自定义布局
            mPickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // The chosen date is formatted with the same pattern as systemTime, so the
                    // label keeps a single format.
                    String time = getTimeAccurateToDay(date);
                    mChooseTimeView.setText(time);
                    request(time);
                }
            })
                    .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                        @Override
                        public void customLayout(View v) {

                            final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);//确定
                            final TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);//取消

                            tv_finish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData passes the wheel selection to the
                                    // OnTimeSelectListener above, so it runs before dismiss for
                                    // the choice to take effect.
                                    mPickerView.returnData();
                                    mPickerView.dismiss();
                                }
                            });

                            iv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cancel only closes the dialog; no callback runs and the
                                    // label stays as it was.
                                    mPickerView.dismiss();
                                }
                            });
                        }
                    })
                    .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒，默认全部显示
                    .isCenterLabel(false)
                    .setDividerColor(Color.RED)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //TODO 请求后台数据
    private void request(String time) {

    }


    private String getTimeAccurateToDay(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        return dateFormat.format(date);
    }
}
