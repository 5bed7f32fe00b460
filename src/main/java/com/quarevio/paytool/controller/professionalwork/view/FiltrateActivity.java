/*
 * Shows a side filter panel whose visible sections depend on the integer "type" extra, then
 * returns the user's choices to the caller. onCreateViewAfter shows sections, and for type 3 it
 * also loads the earlier transaction filters and paints them. It then asks TransactionPresenter
 * for the machine model list and builds the date picker. The picker, the toggle handlers and the
 * brand grid callback all write into shared string fields (the two dates, tranType, cardType and
 * machineTypeId), and confirm sends these back with result code 3. Reset and confirm act only when
 * type is 3; for any other type they do nothing.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;
import com.quarevio.paytool.controller.login.view.UserInfo;
import com.quarevio.paytool.controller.professionalwork.adapter.FiltrateBrandAdapter;
import com.quarevio.paytool.controller.professionalwork.model.FiltrateView;
import com.quarevio.paytool.controller.professionalwork.presenter.TransactionPresenter;
import com.quarevio.paytool.controller.welcome.view.WelcomeActivity;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;
import com.quarevio.paytool.widget.recyclerview.DividerGridItemDecoration;
import com.quarevio.paytool.widget.recyclerview.WrapContentLinearLayoutManager;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Describe：筛选
 **/

public class FiltrateActivity extends BaseActivity implements FiltrateView, FiltrateBrandAdapter.FiltrateBrandListener {

    @BindView(R.id.ll_main)
    LinearLayout showMainView; //整体页面根布局

    @BindView(R.id.filtrateRV)
    RecyclerView filtrateRV; //型号列表布局

    @BindView(R.id.brandTime)
    LinearLayout brandTime; //激活时间布局

    @BindView(R.id.brandName)
    LinearLayout brandName; //品牌型号布局

    @BindView(R.id.activateState)
    LinearLayout activateState; //激活状态布局

    @BindView(R.id.terminalState)
    LinearLayout terminalState; //机具状态布局

    @BindView(R.id.transactionTime)
    LinearLayout transactionTime; //交易时间布局

    @BindView(R.id.transactionType)
    LinearLayout transactionType; //交易类型布局

    @BindView(R.id.debitCardType)
    LinearLayout debitCardType; //借记卡类型布局

    @BindView(R.id.transactionType01)
    TextView transactionType01; //交易类型 消费
    @BindView(R.id.transactionType02)
    TextView transactionType02; //交易类型 退货

    @BindView(R.id.debitCardType01)
    TextView debitCardType01; //借记卡类型 有磁
    @BindView(R.id.debitCardType02)
    TextView debitCardType02; //借记卡类型 无磁

    @BindView(R.id.transactionStartingTime)
    TextView tranStartingTime;  // 开始时间
    @BindView(R.id.transactionEndingTime)
    TextView tranEndingTime;  // 结束时间

    @BindView(R.id.filtrateElse)
    LinearLayout mShowFiltrateElseView;  //点击背景隐藏

    @BindView(R.id.transactionMoney)
    LinearLayout transactionMoney; // 交易金额布局


    /**
     * Result holder. It is built once in onCreateViewAfter and filled only when confirm passes the
     * date check.
     */
    private Intent intent;
    private TransactionPresenter presenter;
    private List<SelectMachineTypeBean.DataBean.MachineTypeModelListBean> list;
    private FiltrateBrandAdapter adapter;
    /**
     * Values 3, 4 and 5 also pick sections in onCreateViewAfter, and -1 stands for a missing
     * extra.
     */
    private int type;//1，激活筛选   2，品牌型号筛选
    /**
     * Selected machine model id, shared with the brand adapter so it can highlight that cell. It
     * is replaced by the intent extra at start.
     */
    private String machineTypeId = "";


    /**
     * Filter codes use empty for no choice: cardType becomes "1" or "2" and tranType becomes "0"
     * or "1" through the toggles. The two time fields hold yyyy-MM-dd text or empty.
     */
    private String cardType = "";
    private String tranType = "";
    private String authentTimeStart = "";
    private String authentTimeEnd = "";

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_filtrate;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        // Background taps close the panel only when the main panel measures as wide as the screen;
        // otherwise the background view is made non-clickable.
        if (showMainView.getWidth() == BaseUtil.getScreenWidth(this)) {
            mShowFiltrateElseView.setClickable(true);
        } else {
            mShowFiltrateElseView.setClickable(false);
        }
        intent = new Intent();
        // Becomes -1 when the extra is absent, which matches no case, so no section is switched
        // on.
        type = getIntent().getIntExtra("type", -1);
        machineTypeId = getIntent().getStringExtra("machineTypeId");

        // Each case only turns sections on, and a section that is not listed keeps the visibility
        // it has in the layout.
        switch (type) {
            case 1:
                brandTime.setVisibility(View.VISIBLE);
                break;
            case 2:
                brandName.setVisibility(View.VISIBLE);
                brandTime.setVisibility(View.VISIBLE);
                activateState.setVisibility(View.VISIBLE);
                break;
            case 3:
                transactionTime.setVisibility(View.VISIBLE);
                transactionType.setVisibility(View.VISIBLE);
                debitCardType.setVisibility(View.VISIBLE);
                brandTime.setVisibility(View.VISIBLE);
                terminalState.setVisibility(View.VISIBLE);
                activateState.setVisibility(View.VISIBLE);
                // Only type 3 restores earlier choices. setTranData needs all four as non-null
                // strings because it calls length() and equals() on them.
                authentTimeStart = getIntent().getStringExtra("authentTimeStart");
                authentTimeEnd = getIntent().getStringExtra("authentTimeEnd");
                tranType = getIntent().getStringExtra("tranType");
                cardType = getIntent().getStringExtra("cardType");
                setTranData();
                break;
            case 4:
                brandTime.setVisibility(View.VISIBLE);
                terminalState.setVisibility(View.VISIBLE);
                activateState.setVisibility(View.VISIBLE);
                break;
            case 5:
                transactionTime.setVisibility(View.VISIBLE);
                transactionMoney.setVisibility(View.VISIBLE);
                break;
        }
        // Runs for every type, so the model list is requested even when the brand section stays
        // hidden.
        getBrandData();
        initLunarPicker();

    }

    /**
     * Paints the type 3 sections from the fields. A chosen date shows in color11, and an empty one
     * shows today's date in color05 as a hint. For each two-way toggle, the chosen option gets
     * color13, while any other code resets both options to color11.
     */
    private void setTranData() {
        if (authentTimeStart.length() != 0) {
            tranStartingTime.setText(authentTimeStart);
            tranStartingTime.setTextColor(getResources().getColor(R.color.color11));
        } else {
            // Only the label shows today's date; authentTimeStart stays "", so confirming without
            // picking still sends empty dates.
            tranStartingTime.setText(getData());
            tranStartingTime.setTextColor(getResources().getColor(R.color.color05));
        }

        if (authentTimeEnd.length() != 0) {
            tranEndingTime.setText(authentTimeEnd);
            tranEndingTime.setTextColor(getResources().getColor(R.color.color11));
        } else {
            tranEndingTime.setText(getData());
            tranEndingTime.setTextColor(getResources().getColor(R.color.color05));
        }

        if (tranType.equals("0")) { //消费
            transactionType01.setTextColor(getResources().getColor(R.color.color13));
        } else if (tranType.equals("1")) { //退货
            transactionType02.setTextColor(getResources().getColor(R.color.color13));
        } else {
            transactionType01.setTextColor(getResources().getColor(R.color.color11));
            transactionType02.setTextColor(getResources().getColor(R.color.color11));
        }

        if (cardType.equals("1")) { //有磁
            debitCardType01.setTextColor(getResources().getColor(R.color.color13));
        } else if (cardType.equals("2")) {//无磁
            debitCardType02.setTextColor(getResources().getColor(R.color.color13));
        } else {
            debitCardType01.setTextColor(getResources().getColor(R.color.color11));
            debitCardType02.setTextColor(getResources().getColor(R.color.color11));
        }

    }

    /**
     * Today's date as yyyy-MM-dd in the China locale, used only as the hint text in setTranData.
     */
    private String getData() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    private void getBrandData() {
        // Falls back to an empty string when no user id is stored.
        String userId = UserInfo.getString(this, "userID", "");
        try {
            String versionName = WelcomeActivity.getVersionName(this);
            // Passes this activity as the FiltrateView, whose onSelectMachineType builds the brand
            // grid and whose onFailer shows a toast.
            presenter = new TransactionPresenter(this, userId, "0", versionName, "channelCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter.machineTypeList(userId);
    }

    @OnClick({R.id.transactionType01, R.id.transactionType02, R.id.debitCardType01, R.id.debitCardType02, R.id.filtrateSure, R.id.filtrateClean, R.id.filtrateElse, R.id.transactionEndingTime, R.id.transactionStartingTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.transactionStartingTime://开始时间
                // indexTime tells the shared picker's callback which field to fill, so it must be
                // set before show().
                indexTime = 1;
                pvCustomLunar.show();
                break;
            case R.id.transactionEndingTime://结束时间
                indexTime = 2;
                pvCustomLunar.show();
                break;
            case R.id.transactionType01://消费
                // Tapping the option that is already selected changes nothing, and only reset
                // clears a toggle. For example, with tranType "0", a tap on 消费 keeps "0", while a
                // tap on 退货 sets "1" and swaps the two colors.
                if (tranType.equals("1") || tranType.equals("")) {
                    tranType = "0";
                    transactionType01.setTextColor(getResources().getColor(R.color.color13));
                    transactionType02.setTextColor(getResources().getColor(R.color.color11));
                }
                break;
            case R.id.transactionType02://退货
                if (tranType.equals("0") || tranType.equals("")) {
                    tranType = "1";
                    transactionType02.setTextColor(getResources().getColor(R.color.color13));
                    transactionType01.setTextColor(getResources().getColor(R.color.color11));
                }
                break;
            case R.id.debitCardType01://有磁
                if (cardType.equals("2") || cardType.equals("")) {
                    cardType = "1";
                    debitCardType01.setTextColor(getResources().getColor(R.color.color13));
                    debitCardType02.setTextColor(getResources().getColor(R.color.color11));
                }
                break;
            case R.id.debitCardType02://无磁
                if (cardType.equals("1") || cardType.equals("")) {
                    cardType = "2";
                    debitCardType01.setTextColor(getResources().getColor(R.color.color11));
                    debitCardType02.setTextColor(getResources().getColor(R.color.color13));
                }
                break;
            // A tap on the background closes the panel without setting a result, so the caller
            // gets no extras.
            case R.id.filtrateElse:
                finish();
                break;
            case R.id.filtrateClean:
                if (type == 3) {
                    machineTypeId = "";
                    authentTimeStart = "";
                    authentTimeEnd = "";
                    tranType = "";
                    cardType = "";
                    // The brand grid has no adapter until the brand list answers.
                    if (adapter != null) {
                        adapter.setMachineTypeId(machineTypeId);
                        adapter.notifyDataSetChanged();
                    }
                    // Repaints from the cleared fields, so both date labels go back to today's
                    // hint and all four toggle labels go back to color11.
                    setTranData();
                }
                break;
            case R.id.filtrateSure: // 时间都有的时候才能传 或者都没有的时候
                if (type == 3) {
                    // Passes when both dates are set or both are empty. For example, a start date
                    // with an empty end fails this test and reaches the toast asking for the end
                    // date first.
                    if (authentTimeStart.length() != 0 && authentTimeEnd.length() != 0 || authentTimeStart.length() == 0 && authentTimeEnd.length() == 0) {
                        intent.putExtra("machineTypeId", machineTypeId);
                        intent.putExtra("authentTimeStart", authentTimeStart);
                        intent.putExtra("authentTimeEnd", authentTimeEnd);
                        intent.putExtra("tranType", tranType);
                        intent.putExtra("cardType", cardType);
                        // The result code is type, which is always 3 at this point.
                        setResult(type, intent);
                        finish();
                    } else if (authentTimeStart.length() != 0 && authentTimeEnd.length() == 0) {
                        showToast("请先选择截止日期");
                    } else if (authentTimeStart.length() == 0 && authentTimeEnd.length() != 0) {
                        showToast("请先选择起始日期");
                    }

                }
                break;
        }
    }

    @Override
    public void onSelectMachineType(SelectMachineTypeBean bean) {
        // Reads only the first element of data; an empty data list makes get(0) throw.
        list = bean.getData().get(0).getMachineTypeModelList();

        int defaultSpace = PublishTools.dip2px(this, 8);
        adapter = new FiltrateBrandAdapter(this, list);
        // The highlight starts from the id received in the intent, so the earlier choice shows on
        // first draw.
        adapter.setMachineTypeId(machineTypeId);
        filtrateRV.addItemDecoration(new DividerGridItemDecoration(defaultSpace, defaultSpace));
        filtrateRV.setLayoutManager(new WrapContentLinearLayoutManager(filtrateRV.getContext(), 2, LinearLayoutManager.VERTICAL, false));
        filtrateRV.setAdapter(adapter);
        // From here on, taps on the grid reach changeItem through this listener.
        adapter.setFiltrateBrandListener(this);
    }

    @Override
    public void onFailer(String msg) {
        showToast(msg);
    }

    @Override
    public void changeItem(String machineTypeId) {
        this.machineTypeId = machineTypeId;
        // This callback comes from the listener registered on adapter in onSelectMachineType, so
        // adapter is already built when it runs.
        adapter.setMachineTypeId(this.machineTypeId);
        adapter.notifyDataSetChanged();
    }

    /**
     * One picker serves both date fields: date01 and date02 keep the last Date picked for each,
     * and indexTime is 1 for the start and 2 for the end.
     */
    private TimePickerView pvCustomLunar;
    private Date date01;
    private Date date02;
    private int indexTime;

    private void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so each month argument is one less than the calendar
        // month. The two bounds limit what the wheels can reach.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        //时间选择器
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Any indexTime other than 1 or 2 ignores the pick.
                if (indexTime == 1) {
                    date01 = date;
                    authentTimeStart = getTime(date01);
                    tranStartingTime.setText(authentTimeStart);
                    // A picked date switches from the hint color color05 to color11, matching what
                    // setTranData shows for a stored date.
                    tranStartingTime.setTextColor(getResources().getColor(R.color.color11));
                } else if (indexTime == 2) {
                    date02 = date;
                    authentTimeEnd = getTime(date02);
                    tranEndingTime.setText(authentTimeEnd);
                    tranEndingTime.setTextColor(getResources().getColor(R.color.color11));
                }

            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheel's current date to the
                                // OnTimeSelectListener above before the dialog closes, while
                                // cancel only dismisses and leaves the fields unchanged.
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
     * Returns false with a toast when date02 is earlier than date01; equal dates pass.
     */
    private boolean isTimeTrue(Date date01, Date date02) {
        if (date02.getTime() < date01.getTime()) {
            showToast("不可选择" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date01) + "之前的日期");
            return false;
        }
        return true;
    }

    private String getTime(Date date) {
        // Logs the millisecond timestamp before formatting the date as yyyy-MM-dd.
        Log.d("getTime()", "时间戳: " + date.getTime());
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide animation also plays on every exit path, whether
        // by confirm or by a background tap.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
