/*
 * Fills the four text views and the divider of MyWalletItemNewAdapter's entry holder from the item
 * view. On unbind it sets all five fields and its own target to null. Each field must be
 * package-visible in the holder for these direct assignments to compile.
 */
package com.quarevio.paytool.controller.wallet.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyWalletItemNewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyWalletItemNewAdapter.MyViewHolder target;

  @UiThread
  public MyWalletItemNewAdapter$MyViewHolder_ViewBinding(MyWalletItemNewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Required lookups: a missing id or a view of the wrong type throws at bind time, so these
    // fields are non-null once the constructor returns.
    target.itemAgencyProfitName = Utils.findRequiredViewAsType(source, R.id.itemAgencyProfitName, "field 'itemAgencyProfitName'", TextView.class);
    target.itemAgencyProfitTime = Utils.findRequiredViewAsType(source, R.id.itemAgencyProfitTime, "field 'itemAgencyProfitTime'", TextView.class);
    target.itemAgencyProfitMoney = Utils.findRequiredViewAsType(source, R.id.itemAgencyProfitMoney, "field 'itemAgencyProfitMoney'", TextView.class);
    target.itemAgencyProfitNum = Utils.findRequiredViewAsType(source, R.id.itemAgencyProfitNum, "field 'itemAgencyProfitNum'", TextView.class);
    // The divider is kept as a plain View, so no cast is checked.
    target.itemAgencyProfitLine = Utils.findRequiredView(source, R.id.itemAgencyProfitLine, "field 'itemAgencyProfitLine'");
  }

  @Override
  public void unbind() {
    MyWalletItemNewAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAgencyProfitName = null;
    target.itemAgencyProfitTime = null;
    target.itemAgencyProfitMoney = null;
    target.itemAgencyProfitNum = null;
    target.itemAgencyProfitLine = null;
  }
}
