/*
 * Binds FiltrateNewActivity's views from a root view, with ButterKnife helpers, and wires four
 * clickable views to it: the start and end time fields and the clean and sure buttons. Each click
 * calls its own no-argument handler on the activity. The view lookups and the RecyclerView fields
 * are filled once in the constructor. unbind nulls those fields, then detaches the four listeners
 * through references kept for that purpose, and it refuses to run twice.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class FiltrateNewActivity_ViewBinding implements Unbinder {
  private FiltrateNewActivity target;

  private View transactionStartingTimeClickView;
  private View transactionEndingTimeClickView;
  private View filtrateCleanClickView;
  private View filtrateSureClickView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be inflated
   * when this is constructed.
   */
  public FiltrateNewActivity_ViewBinding(FiltrateNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Unlike FiltrateActivity_ViewBinding, each click calls a separate handler without passing the
   * clicked view, so the activity needs no id dispatch.
   */
  public FiltrateNewActivity_ViewBinding(final FiltrateNewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.transactionStartingTime, "field 'tranStartingTime' and method 'ontransactionStartingTimeClick'");
    target.tranStartingTime = Utils.castView(view, R.id.transactionStartingTime, "field 'tranStartingTime'", TextView.class);
    transactionStartingTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontransactionStartingTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.transactionEndingTime, "field 'tranEndingTime' and method 'ontransactionEndingTimeClick'");
    target.tranEndingTime = Utils.castView(view, R.id.transactionEndingTime, "field 'tranEndingTime'", TextView.class);
    transactionEndingTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontransactionEndingTimeClick();
      }
    });
    // titleBarView is bound as a plain View with no type check, so any cast it needs is left to
    // the activity.
    target.titleBarView = Utils.findRequiredView(source, R.id.view_top, "field 'titleBarView'");
    // Each of these lookups throws if its id is missing or the view has the wrong class, so the
    // layout must contain all of them.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mTradeTypeView = Utils.findRequiredViewAsType(source, R.id.rv_trade_type, "field 'mTradeTypeView'", RecyclerView.class);
    target.mTradeMannerView = Utils.findRequiredViewAsType(source, R.id.rv_trading_manner, "field 'mTradeMannerView'", RecyclerView.class);
    target.mTransactionCardTypeView = Utils.findRequiredViewAsType(source, R.id.rv_transaction_card_type, "field 'mTransactionCardTypeView'", RecyclerView.class);
    target.mMerchantTypeView = Utils.findRequiredViewAsType(source, R.id.rv_merchant_type, "field 'mMerchantTypeView'", RecyclerView.class);
    target.mSettlementModesView = Utils.findRequiredViewAsType(source, R.id.rv_settlement_modes, "field 'mSettlementModesView'", RecyclerView.class);
    target.mShowTradingMannerView = Utils.findRequiredViewAsType(source, R.id.ll_show_trading_manner, "field 'mShowTradingMannerView'", LinearLayout.class);
    target.mShowDeviceTypeView = Utils.findRequiredViewAsType(source, R.id.ll_show_device_type, "field 'mShowDeviceTypeView'", LinearLayout.class);
    target.mDeviceTypeView = Utils.findRequiredViewAsType(source, R.id.rv_device_type, "field 'mDeviceTypeView'", RecyclerView.class);
    // filtrateElse is bound here only as a field, with no click listener.
    target.mfiltRateElseView = Utils.findRequiredViewAsType(source, R.id.filtrateElse, "field 'mfiltRateElseView'", LinearLayout.class);
    // The tv_filtrate_clean and tv_filtrate_sure buttons are bound for clicks only, and the
    // activity holds no field for either.
    view = Utils.findRequiredView(source, R.id.tv_filtrate_clean, "method 'onfiltrateCleanClick'");
    filtrateCleanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onfiltrateCleanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate_sure, "method 'onFiltrateSureClick'");
    filtrateSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFiltrateSureClick();
      }
    });
  }

  @Override
  public void unbind() {
    FiltrateNewActivity target = this.target;
    // A second unbind throws, because the first one nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tranStartingTime = null;
    target.tranEndingTime = null;
    target.titleBarView = null;
    target.mNestedScrollView = null;
    target.mTradeTypeView = null;
    target.mTradeMannerView = null;
    target.mTransactionCardTypeView = null;
    target.mMerchantTypeView = null;
    target.mSettlementModesView = null;
    target.mShowTradingMannerView = null;
    target.mShowDeviceTypeView = null;
    target.mDeviceTypeView = null;
    target.mfiltRateElseView = null;

    // Listeners are cleared before the references are dropped, so the views stop holding listeners
    // that capture the activity.
    transactionStartingTimeClickView.setOnClickListener(null);
    transactionStartingTimeClickView = null;
    transactionEndingTimeClickView.setOnClickListener(null);
    transactionEndingTimeClickView = null;
    filtrateCleanClickView.setOnClickListener(null);
    filtrateCleanClickView = null;
    filtrateSureClickView.setOnClickListener(null);
    filtrateSureClickView = null;
  }
}
