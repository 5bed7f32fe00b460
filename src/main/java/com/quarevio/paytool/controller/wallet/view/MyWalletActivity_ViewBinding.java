/*
 * Connects MyWalletActivity to its layout. It looks up the title bar spacer, the refresh layout
 * and the RecyclerView by id under the given root and writes them into the activity's fields. The
 * back, withdraw and record buttons all call the single onClick method through debouncing
 * listeners, and onClick tells them apart by view id. unbind clears the fields and all three
 * listeners, and may run once only.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind throws IllegalStateException.
   */
  private MyWalletActivity target;

  /**
   * The three click views are kept only so that unbind can remove their listeners.
   */
  private View viewTitleBarBack;

  private View viewWithdrawDeposit;

  private View viewTitleBarRecord;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    // Looking up by type checks the class of the found view, and the quoted text names the field
    // if the lookup fails.
    target.agencyProfitSwip = Utils.findRequiredViewAsType(source, R.id.agencyProfitSwip, "field 'agencyProfitSwip'", SwipeRefreshLayout.class);
    target.agencyProfitRV = Utils.findRequiredViewAsType(source, R.id.agencyProfitRV, "field 'agencyProfitRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    viewTitleBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawDeposit, "method 'onClick'");
    viewWithdrawDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBarRecord, "method 'onClick'");
    viewTitleBarRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.agencyProfitSwip = null;
    target.agencyProfitRV = null;

    // Each listener is removed before its view reference is dropped, so none of these views calls
    // back into the unbound activity.
    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
    viewWithdrawDeposit.setOnClickListener(null);
    viewWithdrawDeposit = null;
    viewTitleBarRecord.setOnClickListener(null);
    viewTitleBarRecord = null;
  }
}
