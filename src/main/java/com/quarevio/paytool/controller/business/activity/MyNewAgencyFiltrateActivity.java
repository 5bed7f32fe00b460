/*
 * Lets the user pick a start date and an end date as yyyy-MM-dd text and returns both to the
 * calling screen as an activity result. On creation the status-bar spacer is sized, both date
 * fields default to today, and one shared wheel picker is built. The start and end field clicks
 * set indexTime before showing that picker, so its select callback knows which field to fill.
 * Confirm returns the dates only when both are empty or both are filled, reset clears them, and
 * tapping the outer area closes without a result.
 */
package com.quarevio.paytool.controller.business.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

public class MyNewAgencyFiltrateActivity  extends BaseActivity {

    public static final int RESULT_CODE_CERTIFICATION_DATE = 1;
    /**
     * Selects which field the shared picker fills: 1 for start, 2 for end. The callback ignores
     * any other value, so this must be set before pvCustomLunar.show().
     */
    private int indexTime;
    private Date date01, date02;
    /**
     * An empty string means no date; onResetClick restores it and onConfirmClick accepts it as an
     * open range.
     */
    private String authentTimeStart = "";
    private String authentTimeEnd = "";
    private TimePickerView pvCustomLunar;
    @BindView(R.id.view_top)
    View titleBarView;//状态栏

    @BindView(R.id.tv_starting_time)
    TextView mStartTimeView;

    @BindView(R.id.tv_ending_time)
    TextView mEndTimeView;

    @BindView(R.id.ll_main)
    LinearLayout showMainView;


    @BindView(R.id.filtrateElse)
    LinearLayout mShowFiltrateElseView;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_my_new_agency_filtrate;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);

        // The outer filtrateElse area is clickable only when the main panel spans the full screen
        // width, as measured at this point in creation.
        if (showMainView.getWidth() == BaseUtil.getScreenWidth(MyNewAgencyFiltrateActivity.this)) {
            mShowFiltrateElseView.setClickable(true);
        } else {
            mShowFiltrateElseView.setClickable(false);
        }
        initView();
        initData();
        initLunarPicker();
    }


    private void initView() {//状态栏占位高度

        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(MyNewAgencyFiltrateActivity.this);

    }

    private void initData() {//給時間指定默認值
        String time = getCurrentTime();
        if (time != null && !"".equals(time)) {

            mStartTimeView.setText(time);
            mEndTimeView.setText(time);

        }
    }


    @OnClick(R.id.tv_filtrate_clean)
    public void onResetClick() {
        authentTimeStart = "";
        authentTimeEnd = "";
        mStartTimeView.setText("");
        mEndTimeView.setText("");
    }

    @OnClick(R.id.tv_filtrate_sure)
    public void onConfirmClick() {

        // The text views, not the fields, are the source here, so today's defaults from initData
        // are returned even if the picker was never opened.
        authentTimeStart = mStartTimeView.getText().toString().trim();
        authentTimeEnd = mEndTimeView.getText().toString().trim();

        // Both empty means no filter, and both filled means a full range. If start is set and end
        // is cleared, control falls to the else branch, which shows the end-time prompt and keeps
        // the screen open.
        if ((TextUtils.isEmpty(authentTimeStart) && TextUtils.isEmpty(authentTimeEnd)) ||
                (!TextUtils.isEmpty(authentTimeStart) && !TextUtils.isEmpty(authentTimeEnd))) {
            Intent intent = new Intent();
            intent.putExtra("authentTimeStart", authentTimeStart);
            intent.putExtra("authentTimeEnd", authentTimeEnd);
            // The caller finds the two strings under these extra keys when the result code is 1.
            setResult(RESULT_CODE_CERTIFICATION_DATE, intent);
            finish();
        } else {
            if(TextUtils.isEmpty(authentTimeStart) && !TextUtils.isEmpty(authentTimeEnd)){
                Toast.makeText(this,"请选择开始时间",Toast.LENGTH_SHORT).show();
                return;
            }
            if(TextUtils.isEmpty(authentTimeEnd) && !TextUtils.isEmpty(authentTimeStart)){
                Toast.makeText(this,"请选择结束时间",Toast.LENGTH_SHORT).show();
            }
        }

    }

    @OnClick(R.id.tv_starting_time)
    public void onChooseStartTimeClick() {
        indexTime = 1;
        pvCustomLunar.show();
    }

    @OnClick(R.id.tv_ending_time)
    public void onChooseEndTimeClick() {
        indexTime = 2;
        pvCustomLunar.show();
    }

    @OnClick(R.id.filtrateElse)
    public void onfiltrateElseClick() {
        finish();
    }

    private void initLunarPicker() {

        // The picker opens on the current date and scrolls only between startDate and endDate.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the middle argument is one less than the printed
        // month.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);


        // 日期选择器
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (indexTime == 1) {
                    date01 = date;
                    authentTimeStart = getTime(date);
                    mStartTimeView.setText(authentTimeStart);
                } else if (indexTime == 2) {
                    date02 = date;
                    authentTimeEnd = getTime(date);
                    mEndTimeView.setText(authentTimeEnd);
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheels' current date to the
                                // OnTimeSelectListener above before closing. Cancel only
                                // dismisses, which leaves the field unchanged.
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

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "时间戳: " + date.getTime());
        // Produces a zero-padded yyyy-MM-dd string. getCurrentTime uses the same pattern, so
        // defaults and picked values share one format.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    private String getCurrentTime() {//可根据需要自行截取数据显示
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis()));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
