/*
 * Shows a filter panel for the merchant list and returns the chosen filters to the calling screen.
 * The caller's intent seeds the machine type, the verification date range, the merchant type and
 * the rate bounds. onCreateViewAfter displays these values and starts a product-type request for
 * the machine type. Each product-type answer stores the first product id, clears the rate list and
 * requests the rate config, whose onRate callback rebuilds the selectable rates. A rate click made
 * before that list exists sets state to "2", so the callback opens the dialog itself. Confirm
 * checks the date order and the rate order, then returns every value with result code 1.
 */
package com.quarevio.paytool.controller.business.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.addmerchant.bean.ProductTypeListBean;
import com.quarevio.paytool.controller.addmerchant.bean.RateBean;
import com.quarevio.paytool.controller.addmerchant.bean.SelectMachineTypeBean;
import com.quarevio.paytool.controller.addmerchant.model.SelectMachineTypeView;
import com.quarevio.paytool.controller.addmerchant.presenter.AddMerchantPresenter;
import com.quarevio.paytool.controller.business.adapter.MyMerchantTypeAdapter;
import com.quarevio.paytool.controller.business.bean.MyMerchantsTypeBean;
import com.quarevio.paytool.controller.entering.model.PayRateViewCallBack;
import com.quarevio.paytool.controller.entering.presenter.PayRatePresenter;
import com.quarevio.paytool.controller.entering.view.BottomRateListDialog02;
import com.quarevio.paytool.controller.login.view.UserInfo;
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
import com.jakewharton.rxbinding2.view.RxView;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 我的新商户新筛选页面
 */

public class MyNewMerchantFiltrateActivity extends BaseActivity implements
        FiltrateView, MyMerchantTypeAdapter.MerchantGetTypeListener, PayRateViewCallBack, SelectMachineTypeView {
    /**
     * Result code set on the returned intent by onConfirmClick; the caller can match it before
     * reading the filter extras.
     */
    public static final int RESULT_CODE_CERTIFICATION_DATE = 1;
    @BindView(R.id.ll_show_main)
    LinearLayout showMainView;
    @BindView(R.id.title_bar_view)
    View titleBarView;
    @BindView(R.id.ll_show_filtrate_else)
    LinearLayout mShowFiltrateElseView;
    //机具类型
    private String machineTypeId = "";
    //产品类型id
    private String productTypeId = "";
    /**
     * Built in getBrandData with the same user id, version name and channel arguments as the other
     * two presenters.
     */
    private TransactionPresenter mTransactionPresenter;
    /**
     * Requests product types for machineTypeId; the answer arrives in onProductTypeList, which
     * starts the rate request.
     */
    private AddMerchantPresenter mAddMerchantPresenter;
    //商户类型列表
    @BindView(R.id.rv_merchant_type)
    RecyclerView mMerchantTypeView;
    /**
     * Lists the two merchant types built in setMerchantsTypeData, is told the selected busType,
     * and reports taps back through changeMerchantTypeItem.
     */
    private MyMerchantTypeAdapter mMyMerchantTypeAdapter;
    //商户类型数据集合
    private List<MyMerchantsTypeBean> mMyMerchantsTypeBeanList = new ArrayList<>();
    //商户类型
    private String busType = "0";
    /**
     * Verification date bounds as yyyy-MM-dd text, where empty means no bound. They are set from
     * the intent, the pickers or reset, and onConfirmClick re-reads them from the text views.
     */
    private String authentTimeStart = "";
    private String authentTimeEnd = "";
    @BindView(R.id.base_tv_startTime)
    TextView mStartTimeView;
    @BindView(R.id.base_tv_endTime)
    TextView mEndTimeView;
    @BindView(R.id.tv_rate_small)
    TextView rateSmallTextView;
    @BindView(R.id.tv_rate_big)
    TextView rateBigTextView;
    //开始时间选择器
    private TimePickerView pvCustomStartLunar;
    //结束时间选择器
    private TimePickerView pvCustomEndLunar;
    //费率
    private PayRatePresenter mPayRatePresenter;
    /**
     * Tells the rate dialog which bound to fill, "small" or "big". The rate click handlers set it
     * before any dialog opens, including one opened later by onRate.
     */
    private String form;
    /**
     * Selectable rates built by onRate in steps of 0.01. Each onRate call replaces what is
     * already there.
     */
    private List<Double> listRate = new ArrayList<>();
    /**
     * Last rate picked in either dialog, shared by both bounds; its text is handed to every new
     * dialog.
     */
    private double qposRate = 0;
    /**
     * "2" makes onRate open the dialog. It is set when a rate click has to fetch the list first
     * and reset once the dialog is opened.
     */
    private String state = "1";
    /**
     * Rate bounds as bare numeric text; the text views add "%" only for display. Empty means no
     * bound.
     */
    private String smallRate = "";
    private String bigRate = "";

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_my_new_merchant_filtrate;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // Uses the same slide animation pair that finish() applies when leaving.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        // Sizes the title bar spacer to the status bar height so the content starts below it.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        // Extras from the opening screen restore the filter choices made the last time this panel
        // was confirmed.
        if (getIntent() != null) {
            //机具类型
            machineTypeId = getIntent().getStringExtra("machineTypeId");
            authentTimeStart = getIntent().getStringExtra("authentTimeStart");
            authentTimeEnd = getIntent().getStringExtra("authentTimeEnd");
            busType = getIntent().getStringExtra("busType");
            smallRate = getIntent().getStringExtra("smallRate");
            bigRate = getIntent().getStringExtra("bigRate");
            // A rate is shown with a percent sign only when it has text; null and empty both clear
            // the view.
            if (smallRate != null && !"".equals(smallRate)) {
                rateSmallTextView.setText(smallRate + "%");
            } else {
                rateSmallTextView.setText("");
            }
            if (bigRate != null && !"".equals(bigRate)) {
                rateBigTextView.setText(bigRate + "%");
            } else {
                rateBigTextView.setText("");
            }
        }
        //获取商户品牌类型数据
        getBrandData();
        //显示认证时间数据
        setTranData();
        //初始化开始时间
        initLunarStartPicker();
        //初始化结束时间
        initLunarEndPicker();
        //显示商户类型数据
        setMerchantsTypeData();
        //点击筛选区域外关闭页面
        RxView.clicks(mShowFiltrateElseView)
                .throttleFirst(3L, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    // throttleFirst keeps only the first tap in each three-second window, so a
                    // burst of taps on the outside area calls finish once.
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
    }

    /**
     * 获取商户品牌类型数据
     */
    private void getBrandData() {
        // Falls back to an empty user id when none is stored.
        String userIdString = UserInfo.getString(this, "userID", "");
        // The three presenters are created here, before the product-type request that starts the
        // chain leading to onRate.
        try {
            String versionName = WelcomeActivity.getVersionName(this);
            mTransactionPresenter = new TransactionPresenter(this,
                    userIdString, "0", versionName, "channelCode");
            mAddMerchantPresenter = new AddMerchantPresenter(this, userIdString, "0", versionName, "channelCode");
            mPayRatePresenter = new PayRatePresenter(this, userIdString, "0", versionName, "channelCode");
            mAddMerchantPresenter.productTypeList(machineTypeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示认证时间数据
     */
    private void setTranData() {
        // A non-empty date is shown in color11; an empty one clears the view and switches it to
        // color05.
        if (authentTimeStart.length() != 0) {
            mStartTimeView.setText(authentTimeStart);
            mStartTimeView.setTextColor(getResources().getColor(R.color.color11));
        } else {
            mStartTimeView.setText("");
            mStartTimeView.setTextColor(getResources().getColor(R.color.color05));
        }
        if (authentTimeEnd.length() != 0) {
            mEndTimeView.setText(authentTimeEnd);
            mEndTimeView.setTextColor(getResources().getColor(R.color.color11));
        } else {
            mEndTimeView.setText("");
            mEndTimeView.setTextColor(getResources().getColor(R.color.color05));
        }
    }

    /**
     * 显示商户类型数据
     */
    private void setMerchantsTypeData() {
        // Builds the two fixed merchant types with codes "0" and "1"; busType always holds one of
        // these codes after a tap or a reset.
        MyMerchantsTypeBean myMerchantsTypeBean = new MyMerchantsTypeBean();
        myMerchantsTypeBean.setMerchantsType("0");
        myMerchantsTypeBean.setMerchantsName("个人版");
        mMyMerchantsTypeBeanList.add(myMerchantsTypeBean);
        MyMerchantsTypeBean myMerchantsTypeBean2 = new MyMerchantsTypeBean();
        myMerchantsTypeBean2.setMerchantsType("1");
        myMerchantsTypeBean2.setMerchantsName("商户版");
        mMyMerchantsTypeBeanList.add(myMerchantsTypeBean2);
        // 8dp converted to pixels for both spacing values of the divider decoration.
        int spacing = PublishTools.dip2px(this, 8);
        int spacingW = PublishTools.dip2px(this, 8);
        mMyMerchantTypeAdapter = new MyMerchantTypeAdapter(this, mMyMerchantsTypeBeanList);
        mMyMerchantTypeAdapter.setMerchantType(busType);
        mMerchantTypeView.addItemDecoration(new DividerGridItemDecoration(spacing, spacingW));
        // Attaches the layout and the adapter; the listener set last routes type taps back to
        // changeMerchantTypeItem.
        mMerchantTypeView.setLayoutManager(new WrapContentLinearLayoutManager(mMerchantTypeView.getContext(), 2, RecyclerView.VERTICAL, false));
        mMerchantTypeView.setAdapter(mMyMerchantTypeAdapter);
        mMyMerchantTypeAdapter.setFiltrateBrandListener(this);
    }

    /**
     * 重置按钮点击
     */
    @OnClick(R.id.btn_reset)
    public void onResetClick() {
        // The machine type is kept; the user's filter choices and the rate list, which depends on
        // busType, are cleared.
        authentTimeStart = "";
        authentTimeEnd = "";
        mStartTimeView.setText("");
        mEndTimeView.setText("");
        smallRate = "";
        bigRate = "";
        rateSmallTextView.setText("");
        rateBigTextView.setText("");
        busType = "0";
        // With listRate empty, the next rate click requests the config again, now with busType
        // "0".
        listRate.clear();
        // Redraws every item so the adapter reflects the selected type "0".
        mMyMerchantTypeAdapter.setMerchantType(busType);
        mMyMerchantTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 确定按钮点击
     */
    @OnClick(R.id.base_tv_confrim)
    public void onConfirmClick() {
        //开始时间
        authentTimeStart = mStartTimeView.getText().toString().trim();
        //结束时间
        authentTimeEnd = mEndTimeView.getText().toString().trim();
        // Dates are compared only when both are set, so a one-sided range passes. Equal dates also
        // pass, because only a strictly later start is rejected.
        if (!TextUtils.isEmpty(authentTimeStart) && !TextUtils.isEmpty(authentTimeEnd)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            try {
                Date startDate = sdf.parse(authentTimeStart);
                Date endDate = sdf.parse(authentTimeEnd);
                if (startDate.getTime() > endDate.getTime()) {
                    showToast("结束时间不可选择" + authentTimeStart + "之前的日期");
                    return;
                }
            } catch (ParseException e) {
                // Text that fails to parse skips the check and is returned as it stands.
                e.printStackTrace();
            }
        }
        // Rates are compared as numbers, not text: a small bound of 0.6 with a big bound of 0.55
        // is rejected, and equal bounds pass.
        if (!TextUtils.isEmpty(smallRate) && !TextUtils.isEmpty(bigRate)) {
            double smallRateC = Double.parseDouble(smallRate);
            double bigRateC = Double.parseDouble(bigRate);
            if (smallRateC > bigRateC) {
                showToast("最大费率不可选择比" + smallRateC + "小的费率");
                return;
            }
        }
        //需要返回的数据
        Intent intent = new Intent();
        // Every filter is sent back, including unchanged ones, with empty strings meaning no
        // filter; productTypeId is not returned.
        intent.putExtra("authentTimeStart", authentTimeStart);
        intent.putExtra("authentTimeEnd", authentTimeEnd);
        //机具类型id
        intent.putExtra("machineTypeId", machineTypeId);
        intent.putExtra("smallRate", smallRate);
        intent.putExtra("bigRate", bigRate);
        intent.putExtra("busType", busType);
        // Sets the result before finishing, so the caller receives these extras.
        setResult(RESULT_CODE_CERTIFICATION_DATE, intent);
        MyNewMerchantFiltrateActivity.this.finish();
    }

    /**
     * 选择小费率点击
     */
    @OnClick(R.id.ll_choose_small_rate)
    public void onChooseSmallRateClick() {
        // Recorded before the busType check, so a dialog opened later by onRate fills the small
        // bound.
        form = "small";
        if (busType == null || busType.length() == 0) {
            showToast("请选择商户类型");
            return;
        }
        // With a cached list the dialog opens at once; otherwise state "2" asks onRate to open it
        // once the config arrives.
        if (listRate.size() != 0) {
            showRateDialog(listRate);
        } else {
            state = "2";
            mPayRatePresenter.rateConfig(machineTypeId, productTypeId, busType);
        }
    }

    /**
     * 选择大费率点击
     */
    @OnClick(R.id.ll_choose_big_rate)
    public void onChooseBigRateClick() {
        // Same flow as the small-rate click, but the picked value fills the big bound.
        form = "big";
        if (busType == null || busType.length() == 0) {
            showToast("请选择商户类型");
            return;
        }
        if (listRate.size() != 0) {
            showRateDialog(listRate);
        } else {
            state = "2";
            mPayRatePresenter.rateConfig(machineTypeId, productTypeId, busType);
        }
    }

    /**
     * The listener reads the same list the dialog was built from, so the tapped position indexes
     * the rate shown at that row.
     */
    private void showRateDialog(List<Double> listRate) {
        showDialog(new BottomRateListDialog02.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The picked double becomes text by string concatenation: 0.53 gives "0.53", and
                // the view shows "0.53%".
                qposRate = listRate.get(position);
                if ("small".equals(form)) {
                    smallRate = qposRate + "";
                    rateSmallTextView.setText(smallRate + "%");
                } else if ("big".equals(form)) {
                    bigRate = qposRate + "";
                    rateBigTextView.setText(bigRate + "%");
                }
            }
        }, listRate, qposRate + "");
    }

    /**
     * The dialog is built in every case but shown only while the activity is not finishing, and it
     * is returned either way.
     */
    private BottomRateListDialog02 showDialog(BottomRateListDialog02.SelectDialogListener listener, List<Double> list, String qposRate) {
        BottomRateListDialog02 dialog = new BottomRateListDialog02(this, R.style.transparentFrameWindowStyle,
                listener, list, qposRate);
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 选择开始时间
     */
    @OnClick(R.id.ll_choose_start_time)
    public void onChooseStartTimeClick() {
        // Reuses the picker built once in initLunarStartPicker; a tap while it is already open
        // does nothing.
        if (!pvCustomStartLunar.isShowing()) {
            pvCustomStartLunar.show();
        }
    }

    /**
     * 选择结束时间
     */
    @OnClick(R.id.ll_choose_end_time)
    public void onChooseEndTimeClick() {
        if (!pvCustomEndLunar.isShowing()) {
            pvCustomEndLunar.show();
        }
    }

    /**
     * Taps on the outer main container close the screen without setting a result.
     */
    @OnClick(R.id.ll_show_main)
    public void onfiltrateElseClick() {
        finish();
    }

    private void initLunarStartPicker() {
        // The picker opens on today, limits choices to a fixed range and, per setType, shows only
        // the year, month and day columns.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        pvCustomStartLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores and shows the picked day in yyyy-MM-dd form, the same pattern that
                // onConfirmClick parses.
                authentTimeStart = getTime(date);
                mStartTimeView.setText(authentTimeStart);
                mStartTimeView.setTextColor(getResources().getColor(R.color.color11));
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the current wheel value to onTimeSelect
                                // above before the picker closes; cancel closes it without
                                // delivering anything.
                                pvCustomStartLunar.returnData();
                                pvCustomStartLunar.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomStartLunar.dismiss();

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
     * Mirrors the start picker, but writes authentTimeEnd and mEndTimeView.
     */
    private void initLunarEndPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        pvCustomEndLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                authentTimeEnd = getTime(date);
                mEndTimeView.setText(authentTimeEnd);
                mEndTimeView.setTextColor(getResources().getColor(R.color.color11));
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomEndLunar.returnData();
                                pvCustomEndLunar.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomEndLunar.dismiss();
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
     * Creates a new formatter on each call; the debug log records the raw millisecond value of the
     * picked date.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "时间戳: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(date);
    }

    @Override
    public void onSelectMachineType(SelectMachineTypeBean selectMachineTypeBean) {

    }

    //获取产品类型Id
    @Override
    public void onProductTypeList(ProductTypeListBean productTypeListBean) {
        // A null bean, or one whose text form is empty, ends the chain here: no rate request is
        // made and listRate keeps its current values.
        if (productTypeListBean == null || "".equals(productTypeListBean.toString())) {
            return;
        }
        List<ProductTypeListBean.DataInfoBean> dataInfo = productTypeListBean.getDataInfo();
        if (dataInfo == null || "".equals(dataInfo.toString())) {
            return;
        }
        // Only the first product type is used, and its id goes into every later rate request.
        productTypeId = dataInfo.get(0).getId();
        // Clearing before the request means a rate click made during the wait fetches again
        // instead of showing rates built for the previous merchant type.
        listRate.clear();
        mPayRatePresenter.rateConfig(machineTypeId, productTypeId, busType);
    }

    @Override
    public void onFailer(String errorString) {
        // Empty error text falls back to a generic network message.
        if (!TextUtils.isEmpty(errorString)) {
            showToast(errorString);
        } else {
            showToast("网络异常，请稍后再试");
        }
    }

    /**
     * The adapter calls this on a type tap. It records the type, redraws the list and restarts the
     * product-type request, which in turn refetches the rates for the new type.
     */
    @Override
    public void changeMerchantTypeItem(String merchantsType) {
        this.busType = merchantsType;
        mMyMerchantTypeAdapter.setMerchantType(busType);
        mMyMerchantTypeAdapter.notifyDataSetChanged();
        mAddMerchantPresenter.productTypeList(machineTypeId);
    }

    @Override
    public void onRate(RateBean rateBean) {
        // Builds min, min+0.01, … up to about max. The count is round((max-min)*100) extra steps.
        // For min 0.5 and max 0.6, the difference times 100 is just under 10 in floating point,
        // rounding gives 10, and the list becomes 0.5, 0.51 … 0.6 (11 values).
        double newRate;
        double min = rateBean.getDataInfo().getLoan_card_rate_min();
        double max = rateBean.getDataInfo().getLoan_card_rate_max();
        Double subtractNum = (max - min) * 100;
        subtractNum = (double) Math.round(subtractNum);
        listRate.clear();
        // The first entry is min itself, unrounded; each later entry is built from the entry
        // before it.
        listRate.add(rateBean.getDataInfo().getLoan_card_rate_min());
        // Each step adds 0.01 to the previous, already rounded entry, so floating-point error does
        // not build up across steps.
        for (int i = 0; i < subtractNum; i++) {
            newRate = listRate.get(i) + 0.01;
            // Sums like 0.5300000000000001 are rounded to two decimals (0.53).
            if (4 < String.valueOf(newRate).length()) {
                listRate.add(Math.round(newRate * 100) / 100.0);
            } else {
                listRate.add(newRate);
            }
        }
        // The dialog opens only when a click is waiting; a fetch started by a type change finds
        // state "1" and only refills the list.
        if ("2".equals(state)) {
            state = "1";
            if (listRate.size() != 0) {
                showRateDialog(listRate);
            }
        }
    }

    @Override
    public void onRateFailer(String errorString) {

        // The error text is shown as it arrives, with no fallback for empty text.
        showToast(errorString);
    }

    @Override
    public void finish() {
        // The exit animation is set after super.finish, so the closing transition uses the slide
        // pair.
        super.finish();
        //设置界面结束的动画
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
