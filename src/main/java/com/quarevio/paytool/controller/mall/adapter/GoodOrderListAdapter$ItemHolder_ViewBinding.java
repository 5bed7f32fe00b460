/*
 * Connects a GoodOrderListAdapter.ItemHolder to the views of one order row and releases them
 * again. The constructor finds seven required views by id in the row and stores them in the
 * holder's fields, including the single-goods block and the nested goods list. unbind nulls each
 * field and drops the target.
 */
package com.quarevio.paytool.controller.mall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class GoodOrderListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private GoodOrderListAdapter.ItemHolder target;

  public GoodOrderListAdapter$ItemHolder_ViewBinding(GoodOrderListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // If an id is missing or its view has a different class, the lookup throws an exception whose
    // message names the field.
    target.itemMyOrder = Utils.findRequiredViewAsType(source, R.id.itemMyOrder, "field 'itemMyOrder'", LinearLayout.class);
    target.orderImage = Utils.findRequiredViewAsType(source, R.id.orderImage, "field 'orderImage'", ImageView.class);
    target.itemMyOrderPrice = Utils.findRequiredViewAsType(source, R.id.itemMyOrderPrice, "field 'itemMyOrderPrice'", TextView.class);
    target.itemMyOrderName = Utils.findRequiredViewAsType(source, R.id.itemMyOrderName, "field 'itemMyOrderName'", TextView.class);
    // The status label is found under the deteleOrder id, not under an id named after the field.
    target.orderStatusView = Utils.findRequiredViewAsType(source, R.id.deteleOrder, "field 'orderStatusView'", TextView.class);
    target.mShowSingleGoodView = Utils.findRequiredViewAsType(source, R.id.show_single_good, "field 'mShowSingleGoodView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_good_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodOrderListAdapter.ItemHolder target = this.target;
    // Because the first call clears target, calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMyOrder = null;
    target.orderImage = null;
    target.itemMyOrderPrice = null;
    target.itemMyOrderName = null;
    target.orderStatusView = null;
    target.mShowSingleGoodView = null;
    target.mRecyclerView = null;
  }
}
