/*
 * Binds WithdrawAllDepositResultActivity to its layout. It stores titleBarView in the activity and
 * sends clicks on both titleBarBack and withdrawDepositRecord to the same onClick, which tells
 * them apart by view id. Both click views are kept here so unbind can detach their listeners;
 * unbind may run only once.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class WithdrawAllDepositResultActivity_ViewBinding implements Unbinder {
  private WithdrawAllDepositResultActivity target;

  private View titleBarBackClickView;

  private View withdrawDepositRecordClickView;

  public WithdrawAllDepositResultActivity_ViewBinding(WithdrawAllDepositResultActivity target) {
    // Searches the whole window's decor view, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawAllDepositResultActivity_ViewBinding(
      final WithdrawAllDepositResultActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Shares onClick with titleBarBack; the p0 argument carries the id the activity's switch
    // needs.
    view = Utils.findRequiredView(source, R.id.withdrawDepositRecord, "method 'onClick'");
    withdrawDepositRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawAllDepositResultActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;

    // Each listener captures target, so clearing them releases the activity from the views.
    titleBarBackClickView.setOnClickListener(null);
    titleBarBackClickView = null;
    withdrawDepositRecordClickView.setOnClickListener(null);
    withdrawDepositRecordClickView = null;
  }
}
