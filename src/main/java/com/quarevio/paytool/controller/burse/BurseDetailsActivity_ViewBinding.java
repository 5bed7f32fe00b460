/*
 * Connects BurseDetailsActivity's annotated view fields and click handlers to views found under a
 * root view. The constructor looks up each required view by id, which fails when an id is absent,
 * and assigns the five fields. It then attaches a click listener to each of the five clickable
 * views, and each listener calls the matching activity method. Those views are kept in fields so
 * that unbind can detach their listeners.
 */
package com.quarevio.paytool.controller.burse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class BurseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as cleared.
   */
  private BurseDetailsActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131297627;

  private View view2131296939;

  private View view2131296987;

  private View view2131296957;

  private View view2131297931;

  @UiThread
  public BurseDetailsActivity_ViewBinding(BurseDetailsActivity target) {
    // With no explicit root, the search runs from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BurseDetailsActivity_ViewBinding(final BurseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The string argument names the field or method, for the error message when the view is
    // missing.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'mTitleView'", TextView.class);
    target.mAllocatedView = Utils.findRequiredViewAsType(source, R.id.tv_allocated, "field 'mAllocatedView'", TextView.class);
    target.myWalletMoney = Utils.findRequiredViewAsType(source, R.id.myWalletMoney, "field 'myWalletMoney'", TextView.class);
    target.myWalletBlance = Utils.findRequiredViewAsType(source, R.id.myWalletBlance, "field 'myWalletBlance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    view2131297627 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling the activity handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_income_flowing_water, "method 'onIncomeFlowingWaterClick'");
    view2131296939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncomeFlowingWaterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdrawal_record, "method 'onWithdrawalRecordClick'");
    view2131296987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawalRecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_allocated, "method 'onShowAllocatedViewClick'");
    view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowAllocatedViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawDeposit, "method 'onWithdrawDepositClick'");
    view2131297931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawDepositClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BurseDetailsActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mTitleView = null;
    target.mAllocatedView = null;
    target.myWalletMoney = null;
    target.myWalletBlance = null;

    // Removing the listeners drops their references to the activity.
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131296939.setOnClickListener(null);
    view2131296939 = null;
    view2131296987.setOnClickListener(null);
    view2131296987 = null;
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
    view2131297931.setOnClickListener(null);
    view2131297931 = null;
  }
}
