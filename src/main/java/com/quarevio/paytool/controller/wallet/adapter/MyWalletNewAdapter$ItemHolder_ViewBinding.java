/*
 * Binds the six views of a MyWalletNewAdapter row holder by id and clears them on unbind. Every
 * lookup is required, so a row layout that lacks one of the ids throws when the holder is built,
 * and the field name passed with each lookup appears in that message. unbind may be called once; a
 * second call throws.
 */
package com.quarevio.paytool.controller.wallet.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyWalletNewAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MyWalletNewAdapter.ItemHolder target;

  @UiThread
  public MyWalletNewAdapter$ItemHolder_ViewBinding(MyWalletNewAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.itemAgencyProfitName = Utils.findRequiredViewAsType(source, R.id.itemAgencyProfitName, "field 'itemAgencyProfitName'", TextView.class);
    target.itemAgencyProfitTime = Utils.findRequiredViewAsType(source, R.id.itemAgencyProfitTime, "field 'itemAgencyProfitTime'", TextView.class);
    target.itemAgencyProfitMoney = Utils.findRequiredViewAsType(source, R.id.itemAgencyProfitMoney, "field 'itemAgencyProfitMoney'", TextView.class);
    target.itemAgencyProfitNum = Utils.findRequiredViewAsType(source, R.id.itemAgencyProfitNum, "field 'itemAgencyProfitNum'", TextView.class);
    // Looked up as a plain View with no cast, since it is only a divider.
    target.itemAgencyProfitLine = Utils.findRequiredView(source, R.id.itemAgencyProfitLine, "field 'itemAgencyProfitLine'");
    // The field mLinearLayout is mapped to the itemAgencyProfit id, the whole row container that
    // the adapter makes clickable.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.itemAgencyProfit, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletNewAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the guard above.
    this.target = null;

    target.itemAgencyProfitName = null;
    target.itemAgencyProfitTime = null;
    target.itemAgencyProfitMoney = null;
    target.itemAgencyProfitNum = null;
    target.itemAgencyProfitLine = null;
    target.mLinearLayout = null;
  }
}
