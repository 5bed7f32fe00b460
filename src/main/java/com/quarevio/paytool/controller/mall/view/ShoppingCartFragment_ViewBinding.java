/*
 * Binds the shopping cart fragment's views from its inflated layout and wires five click handlers,
 * then undoes all of it in unbind. The constructor finds each required view by id in source, casts
 * it where the fragment field has a specific type, and stores it on the fragment. Each clickable
 * view is also kept in a field of this class so unbind can remove its listener later. Every
 * listener is a DebouncingOnClickListener that calls a no-argument handler on the fragment. unbind
 * may run only once; a second call throws.
 */
package com.quarevio.paytool.controller.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null, and that null is what marks the
   * binding as already cleared.
   */
  private ShoppingCartFragment target;

  /**
   * Clickable views are held here as well as on the fragment, because unbind nulls the fragment
   * fields before it detaches the listeners.
   */
  private View manageClickView;

  private View settlementClickView;

  private View deletedClickView;

  private View backClickView;

  private View chooseAllClickView;

  @UiThread
  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.shoppingCart_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.showEmptyView = Utils.findRequiredView(source, R.id.fl_show_empty, "field 'showEmptyView'");
    // The description names both the field and the handler, so an exception from a missing view
    // mentions both.
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'mManageView' and method 'onManageClick'");
    target.mManageView = Utils.castView(view, R.id.tv_manage, "field 'mManageView'", TextView.class);
    // Keep the raw view so unbind can later clear its listener.
    manageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageClick();
      }
    });
    target.mShowBalanceView = Utils.findRequiredViewAsType(source, R.id.ll_show_balance, "field 'mShowBalanceView'", LinearLayout.class);
    target.mShowDeletedView = Utils.findRequiredViewAsType(source, R.id.ll_show_deleted, "field 'mShowDeletedView'", LinearLayout.class);
    target.mSelectoeAllView = Utils.findRequiredViewAsType(source, R.id.shoppingCart_bottom_select, "field 'mSelectoeAllView'", ImageView.class);
    target.mTotalMoneyView = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTotalMoneyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shoppingCart_bottom_prepare_pay, "field 'mSettlementView' and method 'onSettlementClick'");
    target.mSettlementView = Utils.castView(view, R.id.shoppingCart_bottom_prepare_pay, "field 'mSettlementView'", TextView.class);
    settlementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettlementClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deleted_selector, "field 'mDeletedView' and method 'onDeletedAllClick'");
    target.mDeletedView = Utils.castView(view, R.id.tv_deleted_selector, "field 'mDeletedView'", TextView.class);
    deletedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeletedAllClick();
      }
    });
    target.mShowBottomView = Utils.findRequiredViewAsType(source, R.id.shoppingCart_prepare_order, "field 'mShowBottomView'", LinearLayout.class);
    // The back button gets a handler but no fragment field, so backClickView is this binding's
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClikc'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClikc();
      }
    });
    // Like the back button, the choose-all row is bound only for its click and is stored only
    // here.
    view = Utils.findRequiredView(source, R.id.ll_click_selector, "method 'onChooseAllClick'");
    chooseAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseAllClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clear the reference first, so a later call fails on the check above.
    this.target = null;

    target.titleBarView = null;
    target.mRecyclerView = null;
    target.showEmptyView = null;
    target.mManageView = null;
    target.mShowBalanceView = null;
    target.mShowDeletedView = null;
    target.mSelectoeAllView = null;
    target.mTotalMoneyView = null;
    target.mSettlementView = null;
    target.mDeletedView = null;
    target.mShowBottomView = null;

    // Removing each listener drops the anonymous listener objects, which hold a reference to the
    // fragment.
    manageClickView.setOnClickListener(null);
    manageClickView = null;
    settlementClickView.setOnClickListener(null);
    settlementClickView = null;
    deletedClickView.setOnClickListener(null);
    deletedClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    chooseAllClickView.setOnClickListener(null);
    chooseAllClickView = null;
  }
}
