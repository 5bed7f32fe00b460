/*
 * Fills the seven view fields of an order-list row holder from its inflated row layout and clears
 * them all again in unbind(). The constructor does every lookup at once. After unbind() the
 * binding keeps no holder, so a second unbind() throws IllegalStateException.
 */
package com.quarevio.paytool.controller.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyOrderAdapter.MyViewHolder target;

  public MyOrderAdapter$MyViewHolder_ViewBinding(MyOrderAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup is optional, so an id missing from the layout leaves that field null instead of
    // failing. The adapter's bind code calls methods on every one of these fields, so each must be
    // present.
    target.itemMyOrder = Utils.findOptionalViewAsType(source, R.id.itemMyOrder, "field 'itemMyOrder'", RelativeLayout.class);
    target.orderImage = Utils.findOptionalViewAsType(source, R.id.orderImage, "field 'orderImage'", ImageView.class);
    target.itemMyOrderNum = Utils.findOptionalViewAsType(source, R.id.itemMyOrderNum, "field 'itemMyOrderNum'", TextView.class);
    target.itemMyOrderPrice = Utils.findOptionalViewAsType(source, R.id.itemMyOrderPrice, "field 'itemMyOrderPrice'", TextView.class);
    target.itemMyOrderName = Utils.findOptionalViewAsType(source, R.id.itemMyOrderName, "field 'itemMyOrderName'", TextView.class);
    target.deteleOrder = Utils.findOptionalViewAsType(source, R.id.deteleOrder, "field 'deteleOrder'", TextView.class);
    target.orderTime = Utils.findOptionalViewAsType(source, R.id.orderTime, "field 'orderTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as spent before the fields are nulled.
    this.target = null;

    target.itemMyOrder = null;
    target.orderImage = null;
    target.itemMyOrderNum = null;
    target.itemMyOrderPrice = null;
    target.itemMyOrderName = null;
    target.deteleOrder = null;
    target.orderTime = null;
  }
}
