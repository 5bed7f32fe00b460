/*
 * Fills the record row holder's six view fields from an inflated row and clears them again in
 * unbind. Each lookup is optional, so a row layout missing an id leaves that field null. Unbind
 * may run only once, because it nulls target and a second call then throws.
 */
package com.quarevio.paytool.controller.wallet.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class WithdrawDepositRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WithdrawDepositRecordAdapter.MyViewHolder target;

  @UiThread
  public WithdrawDepositRecordAdapter$MyViewHolder_ViewBinding(WithdrawDepositRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.wdr = Utils.findOptionalViewAsType(source, R.id.wdr, "field 'wdr'", RelativeLayout.class);
    target.wdrName = Utils.findOptionalViewAsType(source, R.id.wdrName, "field 'wdrName'", TextView.class);
    target.wdrTime = Utils.findOptionalViewAsType(source, R.id.wdrTime, "field 'wdrTime'", TextView.class);
    target.wdrMoney = Utils.findOptionalViewAsType(source, R.id.wdrMoney, "field 'wdrMoney'", TextView.class);
    target.wdrState = Utils.findOptionalViewAsType(source, R.id.wdrState, "field 'wdrState'", TextView.class);
    // The divider is kept as a plain View, so a direct lookup needs no type check; like the
    // optional lookups, it yields null when the id is absent.
    target.wdrLine = source.findViewById(R.id.wdrLine);
  }

  @Override
  public void unbind() {
    WithdrawDepositRecordAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wdr = null;
    target.wdrName = null;
    target.wdrTime = null;
    target.wdrMoney = null;
    target.wdrState = null;
    target.wdrLine = null;
  }
}
