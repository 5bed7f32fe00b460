/*
 * Binds the result activity's title bar field and sends clicks on the back button and the record
 * link to the same onClick method, which tells them apart by view id. Both clickable views are
 * kept so unbind can remove their listeners. unbind throws if called a second time.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class WithdrawDepositResultActivity_ViewBinding implements Unbinder {
  private WithdrawDepositResultActivity target;

  private View titleBarBackView;

  private View withdrawDepositRecordView;

  public WithdrawDepositResultActivity_ViewBinding(WithdrawDepositResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawDepositResultActivity_ViewBinding(final WithdrawDepositResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each view gets its own listener object, and both call the same handler with the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.withdrawDepositRecord, "method 'onClick'");
    withdrawDepositRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawDepositResultActivity target = this.target;
    // Rejects a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;

    // The listeners capture target, so they are removed to release the activity.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    withdrawDepositRecordView.setOnClickListener(null);
    withdrawDepositRecordView = null;
  }
}
