/*
 * Filter screen for a transaction query. It reads the current filter values and a brand id
 * (machineTypeId) from the launching intent, then builds a two-column option grid for each filter
 * category; most of these grids offer different items depending on that id. Each grid's adapter
 * reports a tapped code back through one of the implemented listener methods, which stores it in
 * the matching string field and hands it back to the adapter so the grid redraws. Two date pickers
 * write yyyy-MM-dd text into the start and end fields and their text views. Clearing and
 * confirming only act when the intent's type is 3; confirming rejects a start later than the end,
 * and otherwise returns every field under the keys it was read from and closes. A click on the
 * filtrateElse view closes the screen without setting a result.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.business.adapter.MyMerchantTypeAdapter;
import com.quarevio.paytool.controller.business.bean.MyMerchantsTypeBean;
import com.quarevio.paytool.controller.professionalwork.adapter.TransactionCardTypeAdapter;
import com.quarevio.paytool.controller.professionalwork.adapter.TransactionClearTypeAdapter;
import com.quarevio.paytool.controller.professionalwork.adapter.TransactionDeviceTypeAdapter;
import com.quarevio.paytool.controller.professionalwork.adapter.TransactionMannerAdapter;
import com.quarevio.paytool.controller.professionalwork.adapter.TransactionTypeAdapter;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionCardBean;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionClearBean;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionDeviceBean;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionMannerBean;
import com.quarevio.paytool.controller.professionalwork.bean.TransactionTypeBean;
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
 * Implements one listener interface per option grid, and each adapter built below is given this
 * activity as its listener. A selection therefore arrives in the matching change…Item method at
 * the bottom, which is the only place, apart from the clear action, where the selection fields
 * change after start-up.
 */
public class FiltrateNewActivity  extends BaseActivity
        implements MyMerchantTypeAdapter.MerchantGetTypeListener ,
        TransactionTypeAdapter.TransactionTypeListener ,
        TransactionMannerAdapter.TransactionMannerListener ,
        TransactionCardTypeAdapter.TransactionCardTypeListener ,
        TransactionClearTypeAdapter.TransactionClearTypeListener ,
        TransactionDeviceTypeAdapter.TransactionDeviceTypeListener{
    @BindView(R.id.view_top)
    View titleBarView;
    /**
     * Clicks on this view are throttled to the first one in each three-second window before they
     * call finish, so a quick double tap closes the screen only once.
     */
    @BindView(R.id.filtrateElse)
    LinearLayout mfiltRateElseView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    /**
     * Container for the device-type section. It is made visible only when machineTypeId equals the
     * 4e7c6d80… id, and hidden for every other id, including when the intent carries no id at all.
     */
    @BindView(R.id.ll_show_device_type)
    LinearLayout mShowDeviceTypeView;
    /**
     * Device-type grid. Its adapter is built for every id, even when the section around it is
     * hidden.
     */
    @BindView(R.id.rv_device_type)
    RecyclerView mDeviceTypeView;
    /**
     * Shows the chosen start date. onFiltrateSureClick reads this view's text rather than the
     * field, so at confirm time what is displayed here is what gets returned.
     */
    @BindView(R.id.transactionStartingTime)
    TextView tranStartingTime;
    /**
     * Counterpart of tranStartingTime for the end date, read back in the same way on confirm.
     */
    @BindView(R.id.transactionEndingTime)
    TextView tranEndingTime;
    /**
     * Merchant-type grid; it offers the same three options whatever the id.
     */
    @BindView(R.id.rv_merchant_type)
    RecyclerView mMerchantTypeView;
    /**
     * Trade-type grid. It gets no adapter when machineTypeId matches none of the branches in
     * setTransactionTypeData.
     */
    @BindView(R.id.rv_trade_type)
    RecyclerView mTradeTypeView;
    /**
     * Container for the trading-manner section. It is visible only for ids 2, 4, 5, f391… and
     * 300595…, and gone otherwise.
     */
    @BindView(R.id.ll_show_trading_manner)
    LinearLayout mShowTradingMannerView;
    @BindView(R.id.rv_trading_manner)
    RecyclerView mTradeMannerView;
    @BindView(R.id.rv_transaction_card_type)
    RecyclerView mTransactionCardTypeView;
    /**
     * Settlement-mode grid, filled by setTransactionClearTypeData.
     */
    @BindView(R.id.rv_settlement_modes)
    RecyclerView mSettlementModesView;
    /**
     * Value of the "type" extra, or -1 when it is absent. Only the value 3 lets the clear and
     * query actions do anything, and the value is also passed to setResult as the result code.
     */
    private int type;
    /**
     * Brand id from the intent. It decides which options every setup method offers, whether the
     * device and manner sections are visible, and it is returned unchanged with the result.
     */
    private String machineTypeId  = "";
    /**
     * Start and end of the date filter as yyyy-MM-dd text, where empty means no bound. They are
     * seeded from the intent, overwritten by the pickers, and read back from the text views on
     * confirm.
     */
    private String authentTimeStart = "";
    private String authentTimeEnd = "";
    /**
     * The merchant and device adapters are built for any id. The type, manner, card and clear
     * adapters are built only for ids their setup method recognises, and stay null otherwise.
     */
    private MyMerchantTypeAdapter mMyMerchantTypeAdapter;
    private TransactionTypeAdapter mTransactionTypeAdapter;
    private TransactionMannerAdapter mTransactionMannerAdapter;
    private TransactionCardTypeAdapter mTransactionCardTypeAdapter;
    private TransactionClearTypeAdapter mTransactionClearTypeAdapter;
    private TransactionDeviceTypeAdapter mTransactionDeviceTypeAdapter;

    /**
     * Backing list for the trade-type grid. This activity owns the list and passes it to the
     * adapter, and the setup method empties and refills it. Whenever it is filled, its first entry
     * has code "", the same empty value that a cleared filter holds.
     */
    private List<TransactionTypeBean> mTransactionTypeBeansList = new ArrayList<>();
    /**
     * Holds the code of the chosen trade type, not its label. The same code means different things
     * per id: "03" is 消费 for id 2 but 芯片插卡 for id 4.
     */
    private String depositTrade = "";//交易类型  depositTrade
    /**
     * Trading-manner options: the all entry plus six codes for ids 2 and 4, plus five for the
     * f391…, 300595… and 5 group, and empty for any other id.
     */
    private List<TransactionMannerBean> mTransactionMannerBeanList = new ArrayList<>();
    /**
     * Holds the manner code, such as "QR_WECHAT" for the f391… group or "08" for id 4. Empty
     * matches the all entry.
     */
    private String payType = "";//交易方式   payType
    /**
     * Card-type options: the all entry plus "1"–"5" for id 2, "1"–"4" for the shared group, and
     * "01"/"02" for ids 4 and 4e7c6d80….
     */
    private List<TransactionCardBean> mTransactionCardBeanList = new ArrayList<>();
    private String cardType = "";//银行卡类型  cardType
    /**
     * Merchant-type options, identical for every id: all (""), "0" and "1".
     */
    private List<MyMerchantsTypeBean> mMyMerchantsTypeBeanList = new ArrayList<>();
    private String busType = "";//商户类型  busType
    /**
     * Settlement options. For ids 4 and 4e7c6d80… the codes "01"/"02" differ from their labels, so
     * settleWay holds "01" there, never "S0".
     */
    private List<TransactionClearBean> mTransactionClearBeanList = new ArrayList<>();
    private String settleWay = "";//清算方式  settleWay
    /**
     * Device options, where each code equals its label. device_type therefore carries text such as
     * "MPOS".
     */
    private List<TransactionDeviceBean> mTransactionDeviceBeanList = new ArrayList<>();
    private String device_type = "";//设备类型  device_type
    /**
     * Start and end date pickers, built once in onCreateViewAfter. The two date click handlers
     * call isShowing on them, so the pickers must exist before either handler runs.
     */
    private TimePickerView pvCustomStartLunar;
    private TimePickerView pvCustomEndLunar;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_new_filtrate;
    }
    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        // Sets the enter animation; the finish override sets the same pair again for the exit.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);//右进右出
        // Stretches the top spacer to the status bar height so that the content below starts under
        // the system bar instead of behind it.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        // All setup, including grids, pickers and the close handler, happens inside this check.
        // Without it, the pickers used by the date handlers would never be built.
        if (getIntent()!=null){
            // Defaults to -1 when the extra is missing, which leaves both the clear and the query
            // action inert.
            type = getIntent().getIntExtra("type",-1);
            machineTypeId = getIntent().getStringExtra("machineTypeId");
            // The literal is on the left of equals, so a missing id (null) just takes the hide
            // branch instead of throwing.
            if (!"4e7c6d802cf149e9b8e1fc0efca4e965".equals(machineTypeId)){
                mShowDeviceTypeView.setVisibility(View.GONE);
            }else{
                mShowDeviceTypeView.setVisibility(View.VISIBLE);
            }
            // Each filter value is restored from the caller, so the screen reopens on the previous
            // selection. The keys are the same ones onFiltrateSureClick writes back.
            authentTimeStart = getIntent().getStringExtra("authentTimeStart");
            authentTimeEnd = getIntent().getStringExtra("authentTimeEnd");
            depositTrade = getIntent().getStringExtra("depositTrade");
            cardType = getIntent().getStringExtra("cardType");
            busType = getIntent().getStringExtra("busType");
            settleWay = getIntent().getStringExtra("settleWay");
            payType = getIntent().getStringExtra("payType");
            device_type = getIntent().getStringExtra("device_type");

            // These calls must come after the extras are read: each setup method picks its list by
            // machineTypeId and seeds its adapter with the stored code. For example, id 4 with
            // settleWay "01" hands "01", the S0 item, to the clear adapter.
            setMerchantsTypeData();
            setTransactionTypeData();
            setTransactionMannerData();
            setTransactionCardTypeData();
            setTransactionClearTypeData();
            setTransactionDeviceTypeData();
            // Shows the restored dates, or empty styled fields when none were passed.
            setTranData();
            initLunarStartPicker();
            initLunarEndPicker();

            // throttleFirst lets the first click in each three-second window through and drops the
            // rest, so finish is not run again while the exit animation plays.
            RxView.clicks(mfiltRateElseView).throttleFirst(3, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Closes without calling setResult, so no filter values are sent back on this
                    // path.
                    FiltrateNewActivity.this.finish();
                }
            });
        }
    }
    @Override
    public void finish() {
        // Overridden so that every close going through finish, including the close here and the
        // one after a successful query, plays the slide-right pair after the default finish.
        super.finish();
        overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out);//右进右出
    }
    private void setTranData(){
        // Styles each time field by whether it has a value. A non-empty value shows the date in
        // color11; an empty one clears the text and switches to color05. It runs at start-up and
        // again after a clear.
        if (authentTimeStart.length()!=0){
            tranStartingTime.setText(authentTimeStart);
            tranStartingTime.setTextColor(getResources().getColor(R.color.color11));
        }else {
            tranStartingTime.setText("");
            tranStartingTime.setTextColor(getResources().getColor(R.color.color05));
        }
        if (authentTimeEnd.length()!=0){
            tranEndingTime.setText(authentTimeEnd);
            tranEndingTime.setTextColor(getResources().getColor(R.color.color11));
        }else {
            tranEndingTime.setText("");
            tranEndingTime.setTextColor(getResources().getColor(R.color.color05));
        }
    }
    /**
     * 商户类型
     */
    private void setMerchantsTypeData(){
        // Builds the merchant grid, which ignores machineTypeId. The list is emptied first, so a
        // repeat call replaces the three entries instead of appending three more. busType is
        // handed to the adapter before setAdapter, so the selection is available for the first
        // bind.
        if (!mMyMerchantsTypeBeanList.isEmpty()){
            mMyMerchantsTypeBeanList.clear();
        }
        MyMerchantsTypeBean mMyMerchantsTypeBean = new MyMerchantsTypeBean();
        mMyMerchantsTypeBean.setMerchantsType("");
        mMyMerchantsTypeBean.setMerchantsName("全部");
        mMyMerchantsTypeBeanList.add(mMyMerchantsTypeBean);
        MyMerchantsTypeBean mMyMerchantsTypeBean0 = new MyMerchantsTypeBean();
        mMyMerchantsTypeBean0.setMerchantsType("0");
        mMyMerchantsTypeBean0.setMerchantsName("个人版");
        mMyMerchantsTypeBeanList.add(mMyMerchantsTypeBean0);
        MyMerchantsTypeBean mMyMerchantsTypeBean1 = new MyMerchantsTypeBean();
        mMyMerchantsTypeBean1.setMerchantsType("1");
        mMyMerchantsTypeBean1.setMerchantsName("商户版");
        mMyMerchantsTypeBeanList.add(mMyMerchantsTypeBean1);

        // Two columns, with 8 dp passed through PublishTools.dip2px for both gap sizes; every grid
        // on this screen uses the same span and spacing.
        int mSpanCount =  2;
        int verticalSpacing = PublishTools.dip2px(this,8);
        int horizontalSpacing = PublishTools.dip2px(this,8);
        mMyMerchantTypeAdapter = new MyMerchantTypeAdapter(this, mMyMerchantsTypeBeanList);
        mMyMerchantTypeAdapter.setMerchantType(busType);
        mMerchantTypeView.addItemDecoration(new DividerGridItemDecoration(verticalSpacing, horizontalSpacing));
        // The manager is given a span count of 2 and vertical orientation, matching the two-column
        // layout used for every option grid.
        mMerchantTypeView.setLayoutManager(new WrapContentLinearLayoutManager(this, mSpanCount, GridLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so the grid does not scroll by itself inside the outer
        // scroll view, and the page scrolls as one.
        mMerchantTypeView.setNestedScrollingEnabled(false);
        mMerchantTypeView.setAdapter(mMyMerchantTypeAdapter);
        // Registered last; from then on, a tap reaches changeMerchantTypeItem.
        mMyMerchantTypeAdapter.setFiltrateBrandListener(this);

    }
    /**
     * 设备类型
     */
    private void setTransactionDeviceTypeData(){
        // Builds the device grid for every id, though the section is shown only for 4e7c6d80….
        // Because code and label are the same string, the value returned in device_type is the
        // label text itself.
        if (!mTransactionDeviceBeanList.isEmpty()){
            mTransactionDeviceBeanList.clear();
        }
        TransactionDeviceBean mTransactionDeviceBean = new TransactionDeviceBean();
        mTransactionDeviceBean.setTransactionDeviceName("全部");
        mTransactionDeviceBean.setTransactionDeviceType("");
        mTransactionDeviceBeanList.add(mTransactionDeviceBean);
        TransactionDeviceBean mTransactionDeviceBean0 = new TransactionDeviceBean();
        mTransactionDeviceBean0.setTransactionDeviceName("MPOS");
        mTransactionDeviceBean0.setTransactionDeviceType("MPOS");
        mTransactionDeviceBeanList.add(mTransactionDeviceBean0);
        TransactionDeviceBean mTransactionDeviceBean1 = new TransactionDeviceBean();
        mTransactionDeviceBean1.setTransactionDeviceName("传统POS");
        mTransactionDeviceBean1.setTransactionDeviceType("传统POS");
        mTransactionDeviceBeanList.add(mTransactionDeviceBean1);
        TransactionDeviceBean mTransactionDeviceBean2 = new TransactionDeviceBean();
        mTransactionDeviceBean2.setTransactionDeviceName("电签POS");
        mTransactionDeviceBean2.setTransactionDeviceType("电签POS");
        mTransactionDeviceBeanList.add(mTransactionDeviceBean2);
        int mSpanCount =  2;
        int verticalSpacing = PublishTools.dip2px(this,8);
        int horizontalSpacing = PublishTools.dip2px(this,8);
        mTransactionDeviceTypeAdapter = new TransactionDeviceTypeAdapter(this, mTransactionDeviceBeanList);
        // Seeds the adapter with the restored device_type before it is attached, in the same way
        // as the other grids.
        mTransactionDeviceTypeAdapter.setTransactionDeviceType(device_type);
        mDeviceTypeView.addItemDecoration(new DividerGridItemDecoration(verticalSpacing, horizontalSpacing));
        mDeviceTypeView.setLayoutManager(new WrapContentLinearLayoutManager(this, mSpanCount, GridLayoutManager.VERTICAL, false));
        mDeviceTypeView.setNestedScrollingEnabled(false);
        mDeviceTypeView.setAdapter(mTransactionDeviceTypeAdapter);
        mTransactionDeviceTypeAdapter.setFilterTransactionDeviceTypeListener(this);

    }
    /**
     * 交易类型
     */
    private void setTransactionTypeData(){
        // Chooses the trade-type options by machineTypeId. The branches differ only in their
        // entries; each then wires the adapter the same way. Since codes are reused with different
        // meanings across ids, a depositTrade value only makes sense together with the id it was
        // chosen under.
        if (!mTransactionTypeBeansList.isEmpty()){
            mTransactionTypeBeansList.clear();
        }
        // An id that matches no branch leaves the list empty and the grid blank. In that case no
        // adapter exists to call changeTransactionTypeItem, and depositTrade keeps whatever came
        // from the intent.
        if ("2".equals(machineTypeId)){
            TransactionTypeBean mTransactionTypeBean = new TransactionTypeBean();
            mTransactionTypeBean.setTransactionTypeCode("");
            mTransactionTypeBean.setTransactionTypeName("全部");
            mTransactionTypeBeansList.add(mTransactionTypeBean);
            TransactionTypeBean mTransactionTypeBean0 = new TransactionTypeBean();
            mTransactionTypeBean0.setTransactionTypeCode("03");
            mTransactionTypeBean0.setTransactionTypeName("消费");
            mTransactionTypeBeansList.add(mTransactionTypeBean0);
            TransactionTypeBean mTransactionTypeBean1 = new TransactionTypeBean();
            mTransactionTypeBean1.setTransactionTypeCode("19");
            mTransactionTypeBean1.setTransactionTypeName("押金");
            mTransactionTypeBeansList.add(mTransactionTypeBean1);
            TransactionTypeBean mTransactionTypeBean2 = new TransactionTypeBean();
            mTransactionTypeBean2.setTransactionTypeCode("20");
            mTransactionTypeBean2.setTransactionTypeName("智能消费");
            mTransactionTypeBeansList.add(mTransactionTypeBean2);
            TransactionTypeBean mTransactionTypeBean3 = new TransactionTypeBean();
            mTransactionTypeBean3.setTransactionTypeCode("21");
            mTransactionTypeBean3.setTransactionTypeName("抵扣消费");
            mTransactionTypeBeansList.add(mTransactionTypeBean3);
            int mSpanCount =  2;
            int verticalSpacing = PublishTools.dip2px(this,8);
            int horizontalSpacing = PublishTools.dip2px(this,8);
            mTransactionTypeAdapter = new TransactionTypeAdapter(this, mTransactionTypeBeansList);
            mTransactionTypeAdapter.setTransactionType(depositTrade);
            mTradeTypeView.addItemDecoration(new DividerGridItemDecoration(verticalSpacing, horizontalSpacing));
            mTradeTypeView.setLayoutManager(new WrapContentLinearLayoutManager(this, mSpanCount, GridLayoutManager.VERTICAL, false));
            mTradeTypeView.setNestedScrollingEnabled(false);
            mTradeTypeView.setAdapter(mTransactionTypeAdapter);
            mTransactionTypeAdapter.setFilterTransactionTypeListener(this);
        }else if ("f391406346e04510ab6b3be081b2e4aa".equals(machineTypeId)||"300595e17ed94b5f8c2b3f437ce26116".equals(machineTypeId)||"5".equals(machineTypeId)){
            TransactionTypeBean mTransactionTypeBean = new TransactionTypeBean();
            mTransactionTypeBean.setTransactionTypeCode("");
            mTransactionTypeBean.setTransactionTypeName("全部");
            mTransactionTypeBeansList.add(mTransactionTypeBean);
            TransactionTypeBean mTransactionTypeBean0 = new TransactionTypeBean();
            mTransactionTypeBean0.setTransactionTypeCode("1");
            mTransactionTypeBean0.setTransactionTypeName("押金");
            mTransactionTypeBeansList.add(mTransactionTypeBean0);
            TransactionTypeBean mTransactionTypeBean1 = new TransactionTypeBean();
            mTransactionTypeBean1.setTransactionTypeCode("consume");
            mTransactionTypeBean1.setTransactionTypeName("消费");
            mTransactionTypeBeansList.add(mTransactionTypeBean1);
            int mSpanCount =  2;
            int verticalSpacing = PublishTools.dip2px(this,8);
            int horizontalSpacing = PublishTools.dip2px(this,8);
            mTransactionTypeAdapter = new TransactionTypeAdapter(this, mTransactionTypeBeansList);
            mTransactionTypeAdapter.setTransactionType(depositTrade);
            mTradeTypeView.addItemDecoration(new DividerGridItemDecoration(verticalSpacing, horizontalSpacing));
            mTradeTypeView.setLayoutManager(new WrapContentLinearLayoutManager(this, mSpanCount, GridLayoutManager.VERTICAL, false));
            mTradeTypeView.setNestedScrollingEnabled(false);
            mTradeTypeView.setAdapter(mTransactionTypeAdapter);
            mTransactionTypeAdapter.setFilterTransactionTypeListener(this);
        }else if ("4".equals(machineTypeId)){
            TransactionTypeBean mTransactionTypeBean = new TransactionTypeBean();
            mTransactionTypeBean.setTransactionTypeCode("");
            mTransactionTypeBean.setTransactionTypeName("全部");
            mTransactionTypeBeansList.add(mTransactionTypeBean);
            TransactionTypeBean mTransactionTypeBean0 = new TransactionTypeBean();
            mTransactionTypeBean0.setTransactionTypeCode("01");
            mTransactionTypeBean0.setTransactionTypeName("刷卡");
            mTransactionTypeBeansList.add(mTransactionTypeBean0);
            TransactionTypeBean mTransactionTypeBean1 = new TransactionTypeBean();
            mTransactionTypeBean1.setTransactionTypeCode("02");
            mTransactionTypeBean1.setTransactionTypeName("挥卡");
            mTransactionTypeBeansList.add(mTransactionTypeBean1);
            TransactionTypeBean mTransactionTypeBean2 = new TransactionTypeBean();
            mTransactionTypeBean2.setTransactionTypeCode("03");
            mTransactionTypeBean2.setTransactionTypeName("芯片插卡");
            mTransactionTypeBeansList.add(mTransactionTypeBean2);
            TransactionTypeBean mTransactionTypeBean3 = new TransactionTypeBean();
            mTransactionTypeBean3.setTransactionTypeCode("04");
            mTransactionTypeBean3.setTransactionTypeName("扫码");
            mTransactionTypeBeansList.add(mTransactionTypeBean3);
            TransactionTypeBean mTransactionTypeBean4 = new TransactionTypeBean();
            mTransactionTypeBean4.setTransactionTypeCode("05");
            mTransactionTypeBean4.setTransactionTypeName("押金");
            mTransactionTypeBeansList.add(mTransactionTypeBean4);
            int mSpanCount =  2;
            int verticalSpacing = PublishTools.dip2px(this,8);
            int horizontalSpacing = PublishTools.dip2px(this,8);
            mTransactionTypeAdapter = new TransactionTypeAdapter(this, mTransactionTypeBeansList);
            mTransactionTypeAdapter.setTransactionType(depositTrade);
            mTradeTypeView.addItemDecoration(new DividerGridItemDecoration(verticalSpacing, horizontalSpacing));
            mTradeTypeView.setLayoutManager(new WrapContentLinearLayoutManager(this, mSpanCount, GridLayoutManager.VERTICAL, false));
            mTradeTypeView.setNestedScrollingEnabled(false);
            mTradeTypeView.setAdapter(mTransactionTypeAdapter);
            mTransactionTypeAdapter.setFilterTransactionTypeListener(this);
        }else if ("4e7c6d802cf149e9b8e1fc0efca4e965".equals(machineTypeId)){
            TransactionTypeBean mTransactionTypeBean = new TransactionTypeBean();
            mTransactionTypeBean.setTransactionTypeCode("");
            mTransactionTypeBean.setTransactionTypeName("全部");
            mTransactionTypeBeansList.add(mTransactionTypeBean);
            TransactionTypeBean mTransactionTypeBean0 = new TransactionTypeBean();
            mTransactionTypeBean0.setTransactionTypeCode("01");
            mTransactionTypeBean0.setTransactionTypeName("刷卡");
            mTransactionTypeBeansList.add(mTransactionTypeBean0);
            TransactionTypeBean mTransactionTypeBean1 = new TransactionTypeBean();
            mTransactionTypeBean1.setTransactionTypeCode("02");
            mTransactionTypeBean1.setTransactionTypeName("挥卡");
            mTransactionTypeBeansList.add(mTransactionTypeBean1);
            TransactionTypeBean mTransactionTypeBean2 = new TransactionTypeBean();
            mTransactionTypeBean2.setTransactionTypeCode("03");
            mTransactionTypeBean2.setTransactionTypeName("微信");
            mTransactionTypeBeansList.add(mTransactionTypeBean2);
            TransactionTypeBean mTransactionTypeBean3 = new TransactionTypeBean();
            mTransactionTypeBean3.setTransactionTypeCode("04");
            mTransactionTypeBean3.setTransactionTypeName("支付宝");
            mTransactionTypeBeansList.add(mTransactionTypeBean3);
            TransactionTypeBean mTransactionTypeBean4 = new TransactionTypeBean();
            mTransactionTypeBean4.setTransactionTypeCode("05");
            mTransactionTypeBean4.setTransactionTypeName("闪付");
            mTransactionTypeBeansList.add(mTransactionTypeBean4);
            int mSpanCount =  2;
            int verticalSpacing = PublishTools.dip2px(this,8);
            int horizontalSpacing = PublishTools.dip2px(this,8);
            mTransactionTypeAdapter = new TransactionTypeAdapter(this, mTransactionTypeBeansList);
            mTransactionTypeAdapter.setTransactionType(depositTrade);
            mTradeTypeView.addItemDecoration(new DividerGridItemDecoration(verticalSpacing, horizontalSpacing));
            mTradeTypeView.setLayoutManager(new WrapContentLinearLayoutManager(this, mSpanCount, GridLayoutManager.VERTICAL, false));
            mTradeTypeView.setNestedScrollingEnabled(false);
            mTradeTypeView.setAdapter(mTransactionTypeAdapter);
            mTransactionTypeAdapter.setFilterTransactionTypeListener(this);
        }
    }
    /**
     * 交易方式
     */
    private void setTransactionMannerData(){
        // Besides filling the list, this method sets the manner section's visibility. It is
        // visible for the ids that have a list, and hidden for 4e7c6d80… and any other id, in
        // which case no adapter is built.
        if (!mTransactionMannerBeanList.isEmpty()){
            mTransactionMannerBeanList.clear();
        }
        if ("2".equals(machineTypeId)){
            // Made visible explicitly in each branch that builds the grid, so the section's state
            // depends only on the id and not on the layout default.
            mShowTradingMannerView.setVisibility(View.VISIBLE);
            TransactionMannerBean mTransactionMannerBean = new TransactionMannerBean();
            mTransactionMannerBean.setTransactionMannerCode("");
            mTransactionMannerBean.setTransactionMannerName("全部");
            mTransactionMannerBeanList.add(mTransactionMannerBean);
            TransactionMannerBean mTransactionMannerBean0 = new TransactionMannerBean();
            mTransactionMannerBean0.setTransactionMannerCode("00");
            mTransactionMannerBean0.setTransactionMannerName("消费");
            mTransactionMannerBeanList.add(mTransactionMannerBean0);
            TransactionMannerBean mTransactionMannerBean1 = new TransactionMannerBean();
            mTransactionMannerBean1.setTransactionMannerCode("01");
            mTransactionMannerBean1.setTransactionMannerName("收款");
            mTransactionMannerBeanList.add(mTransactionMannerBean1);
            TransactionMannerBean mTransactionMannerBean2 = new TransactionMannerBean();
            mTransactionMannerBean2.setTransactionMannerCode("02");
            mTransactionMannerBean2.setTransactionMannerName("云闪付");
            mTransactionMannerBeanList.add(mTransactionMannerBean2);
            TransactionMannerBean mTransactionMannerBean3 = new TransactionMannerBean();
            mTransactionMannerBean3.setTransactionMannerCode("03");
            mTransactionMannerBean3.setTransactionMannerName("智能消费");
            mTransactionMannerBeanList.add(mTransactionMannerBean3);
            TransactionMannerBean mTransactionMannerBean4 = new TransactionMannerBean();
            mTransactionMannerBean4.setTransactionMannerCode("04");
            mTransactionMannerBean4.setTransactionMannerName("微信扫码");
            mTransactionMannerBeanList.add(mTransactionMannerBean4);
            TransactionMannerBean mTransactionMannerBean5 = new TransactionMannerBean();
            mTransactionMannerBean5.setTransactionMannerCode("05");
            mTransactionMannerBean5.setTransactionMannerName("支付宝扫码");
            mTransactionMannerBeanList.add(mTransactionMannerBean5);
            int mSpanCount =  2;
            int verticalSpacing = PublishTools.dip2px(this,8);
            int horizontalSpacing = PublishTools.dip2px(this,8);
            mTransactionMannerAdapter = new TransactionMannerAdapter(this, mTransactionMannerBeanList);
            mTransactionMannerAdapter.setTransactionManner(payType);
            mTradeMannerView.addItemDecoration(new DividerGridItemDecoration(verticalSpacing, horizontalSpacing));
            mTradeMannerView.setLayoutManager(new WrapContentLinearLayoutManager(this, mSpanCount, GridLayoutManager.VERTICAL, false));
            mTradeMannerView.setNestedScrollingEnabled(false);
            mTradeMannerView.setAdapter(mTransactionMannerAdapter);
            mTransactionMannerAdapter.setFilterTransactionMannerListener(this);
        }else if ("f391406346e04510ab6b3be081b2e4aa".equals(machineTypeId)||"300595e17ed94b5f8c2b3f437ce26116".equals(machineTypeId)||"5".equals(machineTypeId)){
            mShowTradingMannerView.setVisibility(View.VISIBLE);
            TransactionMannerBean mTransactionMannerBean = new TransactionMannerBean();
            mTransactionMannerBean.setTransactionMannerCode("");
            mTransactionMannerBean.setTransactionMannerName("全部");
            mTransactionMannerBeanList.add(mTransactionMannerBean);
            TransactionMannerBean mTransactionMannerBean0 = new TransactionMannerBean();
            mTransactionMannerBean0.setTransactionMannerCode("POSPAY");
            mTransactionMannerBean0.setTransactionMannerName("刷卡");
            mTransactionMannerBeanList.add(mTransactionMannerBean0);
            TransactionMannerBean mTransactionMannerBean1 = new TransactionMannerBean();
            mTransactionMannerBean1.setTransactionMannerCode("QR_WECHAT");
            mTransactionMannerBean1.setTransactionMannerName("微信");
            mTransactionMannerBeanList.add(mTransactionMannerBean1);
            TransactionMannerBean mTransactionMannerBean2 = new TransactionMannerBean();
            mTransactionMannerBean2.setTransactionMannerCode("QR_ALIPAY");
            mTransactionMannerBean2.setTransactionMannerName("支付宝");
            mTransactionMannerBeanList.add(mTransactionMannerBean2);
            TransactionMannerBean mTransactionMannerBean3 = new TransactionMannerBean();
            mTransactionMannerBean3.setTransactionMannerCode("QR_UNIONPAY");
            mTransactionMannerBean3.setTransactionMannerName("银联二维码");
            mTransactionMannerBeanList.add(mTransactionMannerBean3);
            TransactionMannerBean mTransactionMannerBean4 = new TransactionMannerBean();
            mTransactionMannerBean4.setTransactionMannerCode("QR_QQPAY");
            mTransactionMannerBean4.setTransactionMannerName("QQ钱包");
            mTransactionMannerBeanList.add(mTransactionMannerBean4);
            int mSpanCount =  2;
            int verticalSpacing = PublishTools.dip2px(this,8);
            int horizontalSpacing = PublishTools.dip2px(this,8);
            mTransactionMannerAdapter = new TransactionMannerAdapter(this, mTransactionMannerBeanList);
            mTransactionMannerAdapter.setTransactionManner(payType);
            mTradeMannerView.addItemDecoration(new DividerGridItemDecoration(verticalSpacing, horizontalSpacing));
            mTradeMannerView.setLayoutManager(new WrapContentLinearLayoutManager(this, mSpanCount, GridLayoutManager.VERTICAL, false));
            mTradeMannerView.setNestedScrollingEnabled(false);
            mTradeMannerView.setAdapter(mTransactionMannerAdapter);
            mTransactionMannerAdapter.setFilterTransactionMannerListener(this);
        }else if ("4".equals(machineTypeId)){
            mShowTradingMannerView.setVisibility(View.VISIBLE);
            TransactionMannerBean mTransactionMannerBean = new TransactionMannerBean();
            mTransactionMannerBean.setTransactionMannerCode("");
            mTransactionMannerBean.setTransactionMannerName("全部");
            mTransactionMannerBeanList.add(mTransactionMannerBean);
            TransactionMannerBean mTransactionMannerBean0 = new TransactionMannerBean();
            mTransactionMannerBean0.setTransactionMannerCode("01");
            mTransactionMannerBean0.setTransactionMannerName("云闪付借记卡");
            mTransactionMannerBeanList.add(mTransactionMannerBean0);
            TransactionMannerBean mTransactionMannerBean1 = new TransactionMannerBean();
            mTransactionMannerBean1.setTransactionMannerCode("02");
            mTransactionMannerBean1.setTransactionMannerName("云闪付贷记卡");
            mTransactionMannerBeanList.add(mTransactionMannerBean1);
            TransactionMannerBean mTransactionMannerBean2 = new TransactionMannerBean();
            mTransactionMannerBean2.setTransactionMannerCode("03");
            mTransactionMannerBean2.setTransactionMannerName("刷卡交易借记卡");
            mTransactionMannerBeanList.add(mTransactionMannerBean2);
            TransactionMannerBean mTransactionMannerBean3 = new TransactionMannerBean();
            mTransactionMannerBean3.setTransactionMannerCode("04");
            mTransactionMannerBean3.setTransactionMannerName("刷卡交易贷记卡");
            mTransactionMannerBeanList.add(mTransactionMannerBean3);
            TransactionMannerBean mTransactionMannerBean4 = new TransactionMannerBean();
            mTransactionMannerBean4.setTransactionMannerCode("08");
            mTransactionMannerBean4.setTransactionMannerName("微信");
            mTransactionMannerBeanList.add(mTransactionMannerBean4);
            TransactionMannerBean mTransactionMannerBean5 = new TransactionMannerBean();
            mTransactionMannerBean5.setTransactionMannerCode("09");
            mTransactionMannerBean5.setTransactionMannerName("支付宝");
            mTransactionMannerBeanList.add(mTransactionMannerBean5);
            int mSpanCount =  2;
            int verticalSpacing = PublishTools.dip2px(this,8);
            int horizontalSpacing = PublishTools.dip2px(this,8);
            mTransactionMannerAdapter = new TransactionMannerAdapter(this, mTransactionMannerBeanList);
            mTransactionMannerAdapter.setTransactionManner(payType);
            mTradeMannerView.addItemDecoration(new DividerGridItemDecoration(verticalSpacing, horizontalSpacing));
            mTradeMannerView.setLayoutManager(new WrapContentLinearLayoutManager(this, mSpanCount, GridLayoutManager.VERTICAL, false));
            mTradeMannerView.setNestedScrollingEnabled(false);
            mTradeMannerView.setAdapter(mTransactionMannerAdapter);
            mTransactionMannerAdapter.setFilterTransactionMannerListener(this);
        }else if ("4e7c6d802cf149e9b8e1fc0efca4e965".equals(machineTypeId)){
            mShowTradingMannerView.setVisibility(View.GONE);
        }else{
            mShowTradingMannerView.setVisibility(View.GONE);
        }

    }
    /**
     * 银行卡类型
     */
    private void setTransactionCardTypeData(){
        // Card lists by id: id 2 adds "1"–"5", the shared group "1"–"4", and ids 4 and 4e7c6d80…
        // add "01" and "02", where "02" is labelled 信用卡 for id 4 and 贷记卡 for the other. Any other
        // id leaves the list empty and builds no adapter.
        if (!mTransactionCardBeanList.isEmpty()){
            mTransactionCardBeanList.clear();
        }
        if ("2".equals(machineTypeId)){
            TransactionCardBean mTransactionCardBean = new TransactionCardBean();
            mTransactionCardBean.setTransactionCardCode("");
            mTransactionCardBean.setTransactionCardName("全部");
            mTransactionCardBeanList.add(mTransactionCardBean);
            TransactionCardBean mTransactionCardBean0 = new TransactionCardBean();
            mTransactionCardBean0.setTransactionCardCode("1");
            mTransactionCardBean0.setTransactionCardName("借记卡");
            mTransactionCardBeanList.add(mTransactionCardBean0);
            TransactionCardBean mTransactionCardBean1 = new TransactionCardBean();
            mTransactionCardBean1.setTransactionCardCode("2");
            mTransactionCardBean1.setTransactionCardName("贷记卡");
            mTransactionCardBeanList.add(mTransactionCardBean1);
            TransactionCardBean mTransactionCardBean2 = new TransactionCardBean();
            mTransactionCardBean2.setTransactionCardCode("3");
            mTransactionCardBean2.setTransactionCardName("准贷记卡");
            mTransactionCardBeanList.add(mTransactionCardBean2);
            TransactionCardBean mTransactionCardBean3 = new TransactionCardBean();
            mTransactionCardBean3.setTransactionCardCode("4");
            mTransactionCardBean3.setTransactionCardName("预付费卡");
            mTransactionCardBeanList.add(mTransactionCardBean3);
            TransactionCardBean mTransactionCardBean4 = new TransactionCardBean();
            mTransactionCardBean4.setTransactionCardCode("5");
            mTransactionCardBean4.setTransactionCardName("银联双免");
            mTransactionCardBeanList.add(mTransactionCardBean4);
            int mSpanCount =  2;
            int verticalSpacing = PublishTools.dip2px(this,8);
            int horizontalSpacing = PublishTools.dip2px(this,8);
            mTransactionCardTypeAdapter = new TransactionCardTypeAdapter(this, mTransactionCardBeanList);
            mTransactionCardTypeAdapter.setTransactionCardType(cardType);
            mTransactionCardTypeView.addItemDecoration(new DividerGridItemDecoration(verticalSpacing, horizontalSpacing));
            mTransactionCardTypeView.setLayoutManager(new WrapContentLinearLayoutManager(this, mSpanCount, GridLayoutManager.VERTICAL, false));
            mTransactionCardTypeView.setNestedScrollingEnabled(false);
            mTransactionCardTypeView.setAdapter(mTransactionCardTypeAdapter);
            mTransactionCardTypeAdapter.setFilterTransactionTypeListener(this);
        }else if ("f391406346e04510ab6b3be081b2e4aa".equals(machineTypeId)||"300595e17ed94b5f8c2b3f437ce26116".equals(machineTypeId)||"5".equals(machineTypeId)){
            TransactionCardBean mTransactionCardBean = new TransactionCardBean();
            mTransactionCardBean.setTransactionCardCode("");
            mTransactionCardBean.setTransactionCardName("全部");
            mTransactionCardBeanList.add(mTransactionCardBean);
            TransactionCardBean mTransactionCardBean0 = new TransactionCardBean();
            mTransactionCardBean0.setTransactionCardCode("1");
            mTransactionCardBean0.setTransactionCardName("借记卡");
            mTransactionCardBeanList.add(mTransactionCardBean0);
            TransactionCardBean mTransactionCardBean1 = new TransactionCardBean();
            mTransactionCardBean1.setTransactionCardCode("2");
            mTransactionCardBean1.setTransactionCardName("贷记卡");
            mTransactionCardBeanList.add(mTransactionCardBean1);
            TransactionCardBean mTransactionCardBean2 = new TransactionCardBean();
            mTransactionCardBean2.setTransactionCardCode("3");
            mTransactionCardBean2.setTransactionCardName("准贷记卡");
            mTransactionCardBeanList.add(mTransactionCardBean2);
            TransactionCardBean mTransactionCardBean3 = new TransactionCardBean();
            mTransactionCardBean3.setTransactionCardCode("4");
            mTransactionCardBean3.setTransactionCardName("预付费卡");
            mTransactionCardBeanList.add(mTransactionCardBean3);
            int mSpanCount =  2;
            int verticalSpacing = PublishTools.dip2px(this,8);
            int horizontalSpacing = PublishTools.dip2px(this,8);
            mTransactionCardTypeAdapter = new TransactionCardTypeAdapter(this, mTransactionCardBeanList);
            mTransactionCardTypeAdapter.setTransactionCardType(cardType);
            mTransactionCardTypeView.addItemDecoration(new DividerGridItemDecoration(verticalSpacing, horizontalSpacing));
            mTransactionCardTypeView.setLayoutManager(new WrapContentLinearLayoutManager(this, mSpanCount, GridLayoutManager.VERTICAL, false));
            mTransactionCardTypeView.setNestedScrollingEnabled(false);
            mTransactionCardTypeView.setAdapter(mTransactionCardTypeAdapter);
            mTransactionCardTypeAdapter.setFilterTransactionTypeListener(this);
        }else if ("4".equals(machineTypeId)){
            TransactionCardBean mTransactionCardBean = new TransactionCardBean();
            mTransactionCardBean.setTransactionCardCode("");
            mTransactionCardBean.setTransactionCardName("全部");
            mTransactionCardBeanList.add(mTransactionCardBean);
            TransactionCardBean mTransactionCardBean0 = new TransactionCardBean();
            mTransactionCardBean0.setTransactionCardCode("01");
            mTransactionCardBean0.setTransactionCardName("借记卡");
            mTransactionCardBeanList.add(mTransactionCardBean0);
            TransactionCardBean mTransactionCardBean1 = new TransactionCardBean();
            mTransactionCardBean1.setTransactionCardCode("02");
            mTransactionCardBean1.setTransactionCardName("信用卡");
            mTransactionCardBeanList.add(mTransactionCardBean1);
            int mSpanCount =  2;
            int verticalSpacing = PublishTools.dip2px(this,8);
            int horizontalSpacing = PublishTools.dip2px(this,8);
            mTransactionCardTypeAdapter = new TransactionCardTypeAdapter(this, mTransactionCardBeanList);
            mTransactionCardTypeAdapter.setTransactionCardType(cardType);
            mTransactionCardTypeView.addItemDecoration(new DividerGridItemDecoration(verticalSpacing, horizontalSpacing));
            mTransactionCardTypeView.setLayoutManager(new WrapContentLinearLayoutManager(this, mSpanCount, GridLayoutManager.VERTICAL, false));
            mTransactionCardTypeView.setNestedScrollingEnabled(false);
            mTransactionCardTypeView.setAdapter(mTransactionCardTypeAdapter);
            mTransactionCardTypeAdapter.setFilterTransactionTypeListener(this);
        }else if ("4e7c6d802cf149e9b8e1fc0efca4e965".equals(machineTypeId)){
            TransactionCardBean mTransactionCardBean = new TransactionCardBean();
            mTransactionCardBean.setTransactionCardCode("");
            mTransactionCardBean.setTransactionCardName("全部");
            mTransactionCardBeanList.add(mTransactionCardBean);
            TransactionCardBean mTransactionCardBean0 = new TransactionCardBean();
            mTransactionCardBean0.setTransactionCardCode("01");
            mTransactionCardBean0.setTransactionCardName("借记卡");
            mTransactionCardBeanList.add(mTransactionCardBean0);
            TransactionCardBean mTransactionCardBean1 = new TransactionCardBean();
            mTransactionCardBean1.setTransactionCardCode("02");
            mTransactionCardBean1.setTransactionCardName("贷记卡");
            mTransactionCardBeanList.add(mTransactionCardBean1);
            int mSpanCount =  2;
            int verticalSpacing = PublishTools.dip2px(this,8);
            int horizontalSpacing = PublishTools.dip2px(this,8);
            mTransactionCardTypeAdapter = new TransactionCardTypeAdapter(this, mTransactionCardBeanList);
            mTransactionCardTypeAdapter.setTransactionCardType(cardType);
            mTransactionCardTypeView.addItemDecoration(new DividerGridItemDecoration(verticalSpacing, horizontalSpacing));
            mTransactionCardTypeView.setLayoutManager(new WrapContentLinearLayoutManager(this, mSpanCount, GridLayoutManager.VERTICAL, false));
            mTransactionCardTypeView.setNestedScrollingEnabled(false);
            mTransactionCardTypeView.setAdapter(mTransactionCardTypeAdapter);
            mTransactionCardTypeAdapter.setFilterTransactionTypeListener(this);
        }
    }
    /**
     * 结算方式
     */
    private void setTransactionClearTypeData(){
        // Settlement lists by id. For id 2 and the shared group, codes equal labels: T0 and T1,
        // plus TS for the group. For ids 4 and 4e7c6d80…, the codes are "01"/"02" while the labels
        // read S0/T1 or S+0/T+1.
        if (!mTransactionClearBeanList.isEmpty()){
            mTransactionClearBeanList.clear();
        }
        if ("2".equals(machineTypeId)){
            TransactionClearBean mTransactionClearBean = new TransactionClearBean();
            mTransactionClearBean.setTransactionClearingForCode("");
            mTransactionClearBean.setTransactionClearingForName("全部");
            mTransactionClearBeanList.add(mTransactionClearBean);
            TransactionClearBean mTransactionClearBean0 = new TransactionClearBean();
            mTransactionClearBean0.setTransactionClearingForCode("T0");
            mTransactionClearBean0.setTransactionClearingForName("T0");
            mTransactionClearBeanList.add(mTransactionClearBean0);
            TransactionClearBean mTransactionClearBean1 = new TransactionClearBean();
            mTransactionClearBean1.setTransactionClearingForCode("T1");
            mTransactionClearBean1.setTransactionClearingForName("T1");
            mTransactionClearBeanList.add(mTransactionClearBean1);
            int mSpanCount =  2;
            int verticalSpacing = PublishTools.dip2px(this,8);
            int horizontalSpacing = PublishTools.dip2px(this,8);
            mTransactionClearTypeAdapter = new TransactionClearTypeAdapter(this, mTransactionClearBeanList);
            mTransactionClearTypeAdapter.setTransactionClearType(settleWay);
            mSettlementModesView.addItemDecoration(new DividerGridItemDecoration(verticalSpacing, horizontalSpacing));
            mSettlementModesView.setLayoutManager(new WrapContentLinearLayoutManager(this, mSpanCount, GridLayoutManager.VERTICAL, false));
            mSettlementModesView.setNestedScrollingEnabled(false);
            mSettlementModesView.setAdapter(mTransactionClearTypeAdapter);
            mTransactionClearTypeAdapter.setFilterTransactionClearTypeListener(this);
        }else if ("f391406346e04510ab6b3be081b2e4aa".equals(machineTypeId)||"300595e17ed94b5f8c2b3f437ce26116".equals(machineTypeId)||"5".equals(machineTypeId)){
            TransactionClearBean mTransactionClearBean = new TransactionClearBean();
            mTransactionClearBean.setTransactionClearingForCode("");
            mTransactionClearBean.setTransactionClearingForName("全部");
            mTransactionClearBeanList.add(mTransactionClearBean);
            TransactionClearBean mTransactionClearBean0 = new TransactionClearBean();
            mTransactionClearBean0.setTransactionClearingForCode("T0");
            mTransactionClearBean0.setTransactionClearingForName("T0");
            mTransactionClearBeanList.add(mTransactionClearBean0);
            TransactionClearBean mTransactionClearBean1 = new TransactionClearBean();
            mTransactionClearBean1.setTransactionClearingForCode("T1");
            mTransactionClearBean1.setTransactionClearingForName("T1");
            mTransactionClearBeanList.add(mTransactionClearBean1);
            TransactionClearBean mTransactionClearBean2 = new TransactionClearBean();
            mTransactionClearBean2.setTransactionClearingForCode("TS");
            mTransactionClearBean2.setTransactionClearingForName("TS");
            mTransactionClearBeanList.add(mTransactionClearBean2);
            int mSpanCount =  2;
            int verticalSpacing = PublishTools.dip2px(this,8);
            int horizontalSpacing = PublishTools.dip2px(this,8);
            mTransactionClearTypeAdapter = new TransactionClearTypeAdapter(this, mTransactionClearBeanList);
            mTransactionClearTypeAdapter.setTransactionClearType(settleWay);
            mSettlementModesView.addItemDecoration(new DividerGridItemDecoration(verticalSpacing, horizontalSpacing));
            mSettlementModesView.setLayoutManager(new WrapContentLinearLayoutManager(this, mSpanCount, GridLayoutManager.VERTICAL, false));
            mSettlementModesView.setNestedScrollingEnabled(false);
            mSettlementModesView.setAdapter(mTransactionClearTypeAdapter);
            mTransactionClearTypeAdapter.setFilterTransactionClearTypeListener(this);
        }else if ("4".equals(machineTypeId)){
            TransactionClearBean mTransactionClearBean = new TransactionClearBean();
            mTransactionClearBean.setTransactionClearingForCode("");
            mTransactionClearBean.setTransactionClearingForName("全部");
            mTransactionClearBeanList.add(mTransactionClearBean);
            TransactionClearBean mTransactionClearBean0 = new TransactionClearBean();
            mTransactionClearBean0.setTransactionClearingForCode("01");
            mTransactionClearBean0.setTransactionClearingForName("S0");
            mTransactionClearBeanList.add(mTransactionClearBean0);
            TransactionClearBean mTransactionClearBean1 = new TransactionClearBean();
            mTransactionClearBean1.setTransactionClearingForCode("02");
            mTransactionClearBean1.setTransactionClearingForName("T1");
            mTransactionClearBeanList.add(mTransactionClearBean1);
            int mSpanCount =  2;
            int verticalSpacing = PublishTools.dip2px(this,8);
            int horizontalSpacing = PublishTools.dip2px(this,8);
            mTransactionClearTypeAdapter = new TransactionClearTypeAdapter(this, mTransactionClearBeanList);
            mTransactionClearTypeAdapter.setTransactionClearType(settleWay);
            mSettlementModesView.addItemDecoration(new DividerGridItemDecoration(verticalSpacing, horizontalSpacing));
            mSettlementModesView.setLayoutManager(new WrapContentLinearLayoutManager(this, mSpanCount, GridLayoutManager.VERTICAL, false));
            mSettlementModesView.setNestedScrollingEnabled(false);
            mSettlementModesView.setAdapter(mTransactionClearTypeAdapter);
            mTransactionClearTypeAdapter.setFilterTransactionClearTypeListener(this);
        }else if ("4e7c6d802cf149e9b8e1fc0efca4e965".equals(machineTypeId)){
            TransactionClearBean mTransactionClearBean = new TransactionClearBean();
            mTransactionClearBean.setTransactionClearingForCode("");
            mTransactionClearBean.setTransactionClearingForName("全部");
            mTransactionClearBeanList.add(mTransactionClearBean);
            TransactionClearBean mTransactionClearBean0 = new TransactionClearBean();
            mTransactionClearBean0.setTransactionClearingForCode("01");
            mTransactionClearBean0.setTransactionClearingForName("S+0");
            mTransactionClearBeanList.add(mTransactionClearBean0);
            TransactionClearBean mTransactionClearBean1 = new TransactionClearBean();
            mTransactionClearBean1.setTransactionClearingForCode("02");
            mTransactionClearBean1.setTransactionClearingForName("T+1");
            mTransactionClearBeanList.add(mTransactionClearBean1);
            int mSpanCount =  2;
            int verticalSpacing = PublishTools.dip2px(this,8);
            int horizontalSpacing = PublishTools.dip2px(this,8);
            mTransactionClearTypeAdapter = new TransactionClearTypeAdapter(this, mTransactionClearBeanList);
            mTransactionClearTypeAdapter.setTransactionClearType(settleWay);
            mSettlementModesView.addItemDecoration(new DividerGridItemDecoration(verticalSpacing, horizontalSpacing));
            mSettlementModesView.setLayoutManager(new WrapContentLinearLayoutManager(this, mSpanCount, GridLayoutManager.VERTICAL, false));
            mSettlementModesView.setNestedScrollingEnabled(false);
            mSettlementModesView.setAdapter(mTransactionClearTypeAdapter);
            mTransactionClearTypeAdapter.setFilterTransactionClearTypeListener(this);
        }
    }
    /**
     * 清空筛选条件
     */
    public void onfiltrateCleanClick(){
        // Resets every filter to empty, passes the empty value to each grid that has an adapter,
        // and then restyles the date fields. Nothing happens unless type is 3. Changes stay local:
        // nothing is returned to the caller until onFiltrateSureClick succeeds.
        if (type==3){
            authentTimeStart = "";
            authentTimeEnd = "";
            depositTrade = "";//交易类型
            // The type, card, clear and manner grids get no adapter for a brand id that has no
            // option lists (and the manner grid none for 4e7c6d80…), so those are left alone.
            if (mTransactionTypeAdapter != null) {
                mTransactionTypeAdapter.setTransactionType(depositTrade);
                // Redraws every row so the grid is rebound with the emptied value.
                mTransactionTypeAdapter.notifyDataSetChanged();
            }
            cardType = "";//银行卡类型
            if (mTransactionCardTypeAdapter != null) {
                mTransactionCardTypeAdapter.setTransactionCardType(cardType);
                mTransactionCardTypeAdapter.notifyDataSetChanged();
            }
            settleWay = "";//清算方式
            if (mTransactionClearTypeAdapter != null) {
                mTransactionClearTypeAdapter.setTransactionClearType(settleWay);
                mTransactionClearTypeAdapter.notifyDataSetChanged();
            }
            busType = "";//商户类型
            // No null check is needed, because the merchant adapter is built for every id.
            mMyMerchantTypeAdapter.setMerchantType(busType);
            mMyMerchantTypeAdapter.notifyDataSetChanged();
            payType = "";//交易方式
            if (mTransactionMannerAdapter != null) {
                mTransactionMannerAdapter.setTransactionManner(payType);
                mTransactionMannerAdapter.notifyDataSetChanged();
            }
            device_type = "";//设备类型
            // The device adapter exists for every id, but its grid is only visible for this one,
            // so only there is it refreshed. device_type itself has already been emptied for all
            // ids, so an empty value is what gets returned.
            if ("4e7c6d802cf149e9b8e1fc0efca4e965".equals(machineTypeId)) {
                mTransactionDeviceTypeAdapter.setTransactionDeviceType(device_type);
                mTransactionDeviceTypeAdapter.notifyDataSetChanged();
            }
            // Runs after both time strings are emptied, so both views lose their text and go back
            // to color05.
            setTranData();
        }
    }
    /**
     *查询
     */
    public void onFiltrateSureClick(){
        // The dates are read from the text views before the type check, so they update the fields
        // even when type is not 3 and nothing is returned. Only for type 3 are the values
        // validated and returned.
        authentTimeStart = tranStartingTime.getText().toString().trim();
        authentTimeEnd = tranEndingTime.getText().toString().trim();
        if (type==3){
            // The order check needs both bounds. With only one set, the else branch returns it
            // with the other left empty.
            if (!TextUtils.isEmpty(authentTimeStart)&&!TextUtils.isEmpty(authentTimeEnd)){
                // Uses the pattern getTime writes, so any date set by a picker parses back.
                // Locale.CHINA fixes the formatting rules regardless of the device locale.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);//设置日期格式
                try {
                    Date startDate = df.parse(authentTimeStart);//开始日期
                    Date endDate = df.parse(authentTimeEnd);// 结束日期
                    // Compared as epoch milliseconds. A start one day after the end is 86,400,000
                    // ms larger and is rejected; the same day on both gives equal values and
                    // passes.
                    long startTime = startDate.getTime();
                    long endTime = endDate.getTime();
                    if (startTime > endTime) {//若开始日期晚于结束日期
                        // Returns before setResult, so the screen stays open for another choice.
                        showToast("结束时间不可选择"+authentTimeStart+"之前的日期");
                        return;
                    }else {
                        Intent intent = new Intent();
                        intent.putExtra("machineTypeId", machineTypeId);
                        intent.putExtra("authentTimeStart", authentTimeStart);
                        intent.putExtra("authentTimeEnd", authentTimeEnd);
                        intent.putExtra("depositTrade", depositTrade);
                        intent.putExtra("cardType", cardType);
                        intent.putExtra("settleWay", settleWay);
                        intent.putExtra("busType", busType);
                        intent.putExtra("payType", payType);
                        intent.putExtra("device_type", device_type);
                        // The result code is type, which is 3 on this path. The extras reuse the
                        // keys read in onCreateViewAfter, so the same names carry the values in
                        // both directions.
                        this.setResult(type, intent);
                        FiltrateNewActivity.this.finish();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }else{
                // The same extras as the checked branch, sent without any date comparison because
                // at least one bound is empty.
                Intent intent = new Intent();
                intent.putExtra("machineTypeId", machineTypeId);
                intent.putExtra("authentTimeStart", authentTimeStart);
                intent.putExtra("authentTimeEnd", authentTimeEnd);
                intent.putExtra("depositTrade", depositTrade);
                intent.putExtra("cardType", cardType);
                intent.putExtra("settleWay", settleWay);
                intent.putExtra("busType", busType);
                intent.putExtra("payType", payType);
                intent.putExtra("device_type", device_type);
                this.setResult(type, intent);
                FiltrateNewActivity.this.finish();
            }

        }

    }
    /**
     * 交易开始时间
     */
    public void ontransactionStartingTimeClick(){
        // Shows the start picker unless it is already up, so a second tap does not call show again
        // on an open dialog.
        if(!pvCustomStartLunar.isShowing()){
            pvCustomStartLunar.show();
        }
    }
    /**
     * 交易结束时间
     */
    public void ontransactionEndingTimeClick(){
        // Same guard for the end picker.
        if(!pvCustomEndLunar.isShowing()){
            pvCustomEndLunar.show();
        }
    }
    /**
     * 自定义开始日期选择器
     */
    private void initLunarStartPicker(){
        // The wheel opens on the current date, limited to the range set below.
        // Calendar.getInstance starts from now and set(year, month, day) changes only the date, so
        // both bounds keep the current time of day. Calendar months count from zero, so each month
        // argument is one below the month shown. setType below shows only the year, month and day
        // wheels.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        pvCustomStartLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date becomes yyyy-MM-dd text in both the field and the view, and the
                // view switches to color11, the same style a restored value gets.
                authentTimeStart = getTime(date);
                tranStartingTime.setText(authentTimeStart);
                tranStartingTime.setTextColor(getResources().getColor(R.color.color11));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own finish and cancel views. Finish first
                        // calls returnData, which delivers the wheel's date to onTimeSelect above,
                        // and then dismisses. Cancel only dismisses, so the field keeps its
                        // previous value.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomStartLunar.returnData();
                                pvCustomStartLunar.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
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
     * 自定义结束日期选择器
     */
    private void initLunarEndPicker(){
        // Mirror of the start picker, writing authentTimeEnd and tranEndingTime. The two pickers
        // share a range but are independent, so the end wheel is not limited by the chosen start;
        // the order is only checked on confirm.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        pvCustomEndLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                authentTimeEnd = getTime(date);
                tranEndingTime.setText(authentTimeEnd);
                tranEndingTime.setTextColor(getResources().getColor(R.color.color11));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomEndLunar.returnData();
                                pvCustomEndLunar.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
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
     * Formats a picker date with the same pattern onFiltrateSureClick parses, dropping the time of
     * day, and logs the date's epoch milliseconds under the getTime() tag first.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "时间戳: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sdf.format(date);
    }
    /**
     * Called by the merchant adapter with the tapped item's code. The code is stored as is for the
     * result, handed back to the adapter, and every row is redrawn.
     */
    @Override//商户类型
    public void changeMerchantTypeItem(String busType) {
        this.busType  = busType;
        mMyMerchantTypeAdapter.setMerchantType(this.busType);
        mMyMerchantTypeAdapter.notifyDataSetChanged();
    }
    /**
     * Only the adapter built in setTransactionTypeData has this activity as its trade-type
     * listener, so mTransactionTypeAdapter is set whenever this runs.
     */
    @Override//交易类型
    public void changeTransactionTypeItem(String depositTrade) {
        this.depositTrade  = depositTrade;
        mTransactionTypeAdapter.setTransactionType(this.depositTrade);
        mTransactionTypeAdapter.notifyDataSetChanged();
    }
    /**
     * Reached only through the manner adapter, which exists only for ids 2, 4, 5, f391… and
     * 300595…, so the field is set here too.
     */
    @Override//交易方式
    public void changeTransactionMannerItem(String payType) {
        this.payType  = payType;
        mTransactionMannerAdapter.setTransactionManner(this.payType);
        mTransactionMannerAdapter.notifyDataSetChanged();

    }
    /**
     * Stores the card code, such as "01" for ids 4 and 4e7c6d80… but "1" for id 2, and redraws the
     * card grid with it.
     */
    @Override//银行卡类型
    public void changeTransactionCardTypeItem(String cardType) {
        this.cardType  = cardType;
        mTransactionCardTypeAdapter.setTransactionCardType(this.cardType);
        mTransactionCardTypeAdapter.notifyDataSetChanged();
    }
    /**
     * Stores the settlement code, not its label; for id 4, choosing S0 stores "01".
     */
    @Override//清分方式
    public void changeTransactionClearTypeItem(String settleWay) {
        this.settleWay  = settleWay;
        mTransactionClearTypeAdapter.setTransactionClearType(this.settleWay);
        mTransactionClearTypeAdapter.notifyDataSetChanged();
    }
    /**
     * The device adapter is built for every id, but its section is only visible for 4e7c6d80…, so
     * in practice taps arrive only under that id.
     */
    @Override//设备类型
    public void changeTransactionDeviceTypeItem(String device_type) {
        this.device_type  = device_type;
        mTransactionDeviceTypeAdapter.setTransactionDeviceType(this.device_type);
        mTransactionDeviceTypeAdapter.notifyDataSetChanged();
    }


}
