/*
 * Connects HomeTransactionManagerActivity to its layout: the constructor looks up each bound view
 * by id, stores it in the activity's field and wires the back button to onBackViewClick. unbind
 * reverses this by nulling those fields and removing the click listener. It can be called only
 * once.
 */
package com.quarevio.paytool.controller.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class HomeTransactionManagerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null to mark the bindings as cleared.
   */
  private HomeTransactionManagerActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View titleBarBackView;

  @UiThread
  public HomeTransactionManagerActivity_ViewBinding(HomeTransactionManagerActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeTransactionManagerActivity_ViewBinding(final HomeTransactionManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is not found in the layout.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.SelectMachineTypeRV, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'mTitleView'", TextView.class);
    target.mMonthAddTransactionView = Utils.findRequiredViewAsType(source, R.id.tv_month_add_transaction, "field 'mMonthAddTransactionView'", TextView.class);
    target.mDayAddTransactionView = Utils.findRequiredViewAsType(source, R.id.tv_day_add_transaction, "field 'mDayAddTransactionView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    titleBarBackView = view;
    // The debouncing listener suppresses a second click delivered before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTransactionManagerActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mRecyclerView = null;
    target.mTitleView = null;
    target.mMonthAddTransactionView = null;
    target.mDayAddTransactionView = null;

    // Removing the listener drops the back view's reference to the activity.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
