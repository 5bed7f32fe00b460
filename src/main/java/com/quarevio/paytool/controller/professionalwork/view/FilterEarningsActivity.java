/*
 * Shows an earnings filter screen where the user picks one merchant type from a fixed grid and
 * hands it back to the caller. The starting selection comes from the launching intent. The adapter
 * reports taps through changeMerchantTypeItem, and the choice is kept in merchantType, which is
 * pushed back to the adapter after every change. Reset selects the "999" entry, and confirm
 * returns the current value with result code 1. Confirm and a tap on the outer area both close the
 * screen with the same slide animation used on entry.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.BaseActivity;
import com.quarevio.paytool.controller.business.adapter.MyMerchantTypeAdapter;
import com.quarevio.paytool.controller.business.bean.MyMerchantsTypeBean;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.quarevio.paytool.toolutils.PublishTools;
import com.quarevio.paytool.widget.recyclerview.DividerGridItemDecoration;
import com.quarevio.paytool.widget.recyclerview.WrapContentLinearLayoutManager;
import com.jakewharton.rxbinding2.view.RxView;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FilterEarningsActivity  extends BaseActivity implements MyMerchantTypeAdapter.MerchantGetTypeListener {

    @BindView(R.id.view_top)
    View titleBarView;

    @BindView(R.id.rv_merchant_type)
    RecyclerView mMerchantTypeView;

    @BindView(R.id.filtrateElse)
    LinearLayout mfiltRateElseView;

    private MyMerchantTypeAdapter mMyMerchantTypeAdapter;

    private List<MyMerchantsTypeBean> mMyMerchantsTypeBeanList = new ArrayList<>();
    /**
     * Currently selected type code. It is replaced by the intent extra in onCreateViewAfter, and
     * every later change must also be handed to the adapter so the highlighted cell matches it.
     */
    private String merchantType = "";

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_filter_earnings;
    }

    @Override
    protected void onCreateViewAfter(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        // Sizes the top spacer to the status bar height so the panel content starts below the
        // status bar.
        titleBarView.getLayoutParams().height = BaseUtil.getStatusBarHeight(this);
        if(getIntent()!=null){
            // The extra is read under the key "machineType", while onConfirmClick writes its
            // result under "merchantType".
            merchantType = getIntent().getStringExtra("machineType");
            setMerchantsTypeData();
            // throttleFirst passes the first tap and drops further taps for the next 3 seconds, so
            // repeated taps on the outer area call finish once per window.
            RxView.clicks(mfiltRateElseView)
                    .throttleFirst(3, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            finish();
                        }
                    });
        }
    }
    /**
     * Builds seven fixed entries in display order, with "999" first as the catch-all entry that
     * reset also selects. It then wires the list into the grid and registers this activity as the
     * selection listener. Each call appends another seven entries to the shared list.
     */
    private void setMerchantsTypeData() {
        MyMerchantsTypeBean merchantTypeBean  = new MyMerchantsTypeBean();
        merchantTypeBean.setMerchantsType("999");
        merchantTypeBean.setMerchantsName("全部");
        mMyMerchantsTypeBeanList.add(merchantTypeBean);
        MyMerchantsTypeBean merchantTypeBean1  = new MyMerchantsTypeBean();
        merchantTypeBean1.setMerchantsType("0");
        merchantTypeBean1.setMerchantsName("POS机");
        mMyMerchantsTypeBeanList.add(merchantTypeBean1);
        MyMerchantsTypeBean merchantTypeBean2  = new MyMerchantsTypeBean();
        merchantTypeBean2.setMerchantsType("1");
        merchantTypeBean2.setMerchantsName("办卡");
        mMyMerchantsTypeBeanList.add(merchantTypeBean2);
        MyMerchantsTypeBean merchantTypeBean3  = new MyMerchantsTypeBean();
        merchantTypeBean3.setMerchantsType("2");
        merchantTypeBean3.setMerchantsName("积分");
        mMyMerchantsTypeBeanList.add(merchantTypeBean3);
        MyMerchantsTypeBean merchantTypeBean4  = new MyMerchantsTypeBean();
        merchantTypeBean4.setMerchantsType("3");
        merchantTypeBean4.setMerchantsName("奖励返现");
        mMyMerchantsTypeBeanList.add(merchantTypeBean4);
        MyMerchantsTypeBean merchantTypeBean5  = new MyMerchantsTypeBean();
        merchantTypeBean5.setMerchantsType("4");
        merchantTypeBean5.setMerchantsName("代理商分润");
        mMyMerchantsTypeBeanList.add(merchantTypeBean5);
        MyMerchantsTypeBean merchantTypeBean6  = new MyMerchantsTypeBean();
        merchantTypeBean6.setMerchantsType("5");
        merchantTypeBean6.setMerchantsName("扣款");
        mMyMerchantsTypeBeanList.add(merchantTypeBean6);
        // Both spacings take 8 through PublishTools.dip2px, so the gaps are the same on both axes.
        int verticalDivider = PublishTools.dip2px(this, 8);
        int horizontalDivider = PublishTools.dip2px(this, 8);

        mMyMerchantTypeAdapter = new MyMerchantTypeAdapter(this, mMyMerchantsTypeBeanList);
        // The initial highlight comes from the intent value and is set before the adapter is
        // attached, so the first draw already shows it.
        mMyMerchantTypeAdapter.setMerchantType(merchantType);
        mMerchantTypeView.addItemDecoration(new DividerGridItemDecoration(verticalDivider, horizontalDivider));
        mMerchantTypeView.setLayoutManager(new WrapContentLinearLayoutManager(mMerchantTypeView.getContext(), 2, LinearLayoutManager.VERTICAL, false));
        mMerchantTypeView.setAdapter(mMyMerchantTypeAdapter);
        mMyMerchantTypeAdapter.setFiltrateBrandListener(this);
    }

    @Override
    public void changeMerchantTypeItem(String merchantType) {
        this.merchantType = merchantType;
        mMyMerchantTypeAdapter.setMerchantType(this.merchantType);
        // Redraws every cell, because both the old and the new selection change appearance.
        mMyMerchantTypeAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_filtrate_clean)
    public void onResetClick() {

        // Uses the same code as the first list entry, so the catch-all cell is highlighted;
        // nothing is returned until confirm.
        merchantType = "999";
        mMyMerchantTypeAdapter.setMerchantType(merchantType);
        mMyMerchantTypeAdapter.notifyDataSetChanged();

    }

    @OnClick(R.id.tv_filtrate_sure)
    public void onConfirmClick() {
        Intent intent = new Intent();
        intent.putExtra("merchantType", merchantType);
        // Returns result code 1, and the caller reads the chosen type from the "merchantType"
        // extra.
        setResult(1,intent);
        finish();

    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide animation also applies to leaving, for confirm
        // and for the outer-area tap alike.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
