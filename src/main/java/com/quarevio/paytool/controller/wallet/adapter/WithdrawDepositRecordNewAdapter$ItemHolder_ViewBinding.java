/*
 * Looks up the five views of a WithdrawDepositRecordNewAdapter row holder by id, including the
 * container wdr that the adapter makes clickable, and sets them back to null on unbind. Every
 * lookup is required, so a layout that is missing an id, or has a view of another type under it,
 * throws when the holder is constructed.
 */
package com.quarevio.paytool.controller.wallet.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class WithdrawDepositRecordNewAdapter$ItemHolder_ViewBinding implements Unbinder {
  private WithdrawDepositRecordNewAdapter.ItemHolder target;

  @UiThread
  public WithdrawDepositRecordNewAdapter$ItemHolder_ViewBinding(WithdrawDepositRecordNewAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // wdr must be a RelativeLayout; any other view class under this id fails the typed lookup.
    target.wdr = Utils.findRequiredViewAsType(source, R.id.wdr, "field 'wdr'", RelativeLayout.class);
    target.wdrName = Utils.findRequiredViewAsType(source, R.id.wdrName, "field 'wdrName'", TextView.class);
    target.wdrTime = Utils.findRequiredViewAsType(source, R.id.wdrTime, "field 'wdrTime'", TextView.class);
    target.wdrMoney = Utils.findRequiredViewAsType(source, R.id.wdrMoney, "field 'wdrMoney'", TextView.class);
    target.wdrState = Utils.findRequiredViewAsType(source, R.id.wdrState, "field 'wdrState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDepositRecordNewAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, a repeat unbind throws at the guard above.
    this.target = null;

    target.wdr = null;
    target.wdrName = null;
    target.wdrTime = null;
    target.wdrMoney = null;
    target.wdrState = null;
  }
}
