/*
 * Connects the footer row holder to its inflated layout and later releases that link, so the
 * holder no longer references the view after unbind.
 */
package com.quarevio.paytool.controller.wallet.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class WithdrawDepositRecordAdapter$FootHolder_ViewBinding implements Unbinder {
  private WithdrawDepositRecordAdapter.FootHolder target;

  @UiThread
  public WithdrawDepositRecordAdapter$FootHolder_ViewBinding(WithdrawDepositRecordAdapter.FootHolder target,
      View source) {
    this.target = target;

    // The optional lookup leaves the field null instead of failing when the inflated layout has no
    // view with this id.
    target.swipFoot = Utils.findOptionalViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawDepositRecordAdapter.FootHolder target = this.target;
    // The first unbind nulls target, so any repeated call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
