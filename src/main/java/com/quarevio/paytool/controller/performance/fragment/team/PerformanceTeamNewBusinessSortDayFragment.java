/*
 * Shows a day label and lets the user pick another day through a wheel picker. After the view
 * exists, initView formats today as a year-month-day string, shows it, passes it to request, and
 * then builds the picker from that same string. Tapping the time row opens the picker. Confirming
 * in its custom layout feeds the chosen date to onTimeSelect, which reformats it, updates the
 * label and calls request again.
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

public class PerformanceTeamNewBusinessSortDayFragment extends NewBaseFragment {

    TextView mChooseTimeView;


    private TimePickerView mPickerView;
    /**
     * Today's label in the yyyy年MM月dd日 pattern. initEndPicker parses it back by character
     * positions, so the pattern and those offsets must change together.
     */
    private String systemTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_performance_new_business_day_sort, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * initView runs here rather than in onCreateView, so the bind call made there has finished
     * before mChooseTimeView is written.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        long systemDate = System.currentTimeMillis();
        Date date = new Date(systemDate);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        systemTime = dateFormat.format(date);
        mChooseTimeView.setText(systemTime);
        // systemTime is already assigned at this point, which initEndPicker needs because it reads
        // that string to set the picker's latest selectable day.
        request(systemTime);
        initEndPicker();
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_choose_time:
                // mPickerView stays null when initEndPicker threw, and in that case the click does
                // nothing.
                if (mPickerView != null) {
                    mPickerView.show();
                }
                break;
        }
    }

    private void initEndPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // 从 "yyyy年MM月dd日" 中取出年、月、日，作为可选的最晚日期
        try {
            // For a label shaped YYYY年MM月DD日 (11 characters), indexes 0–3 give the year, 5–6 the
            // month, and 8 up to length−1 the day, which drops the trailing 日. Calendar months are
            // zero-based, so a parsed month of 12 is set as 11.
            String systemTimeYear = systemTime.substring(0, 4);
            String systemTimeMonth = systemTime.substring(5, 7);
            String systemTimeDay = systemTime.substring(8, systemTime.length() - 1);
            endDate.set(Integer.parseInt(systemTimeYear), Integer.parseInt(systemTimeMonth) - 1, Integer.parseInt(systemTimeDay));
            // Any parse failure above lands in the catch below and leaves the picker unbuilt. The
            // builder starts the wheels at now, limits choices to startDate..endDate, and shows
            // only the year, month and day columns.
            mPickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String chooseTime = getTimeAccurateToDay(date);
                    mChooseTimeView.setText(chooseTime);
                    request(chooseTime);
                }

            })
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            // Both buttons come from pickerview_custom_lunar. Finish calls
                            // returnData, which hands the wheel values to onTimeSelect above
                            // before dismiss closes the dialog; cancel only dismisses.
                            final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                            final TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                            tvFinish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPickerView.returnData();
                                    mPickerView.dismiss();
                                }
                            });
                            iv_cancel.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Uses the same pattern as initView, so picked labels and today's label share one form.
     */
    private String getTimeAccurateToDay(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        String time = dateFormat.format(date);
        return time;
    }

    private void request(String systemTime) {


    }
}
