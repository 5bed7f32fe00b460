/*
 * Looks up the six views of an order-detail product row and assigns them to the holder's fields.
 * unbind() then nulls them all and marks the binding spent.
 */
package com.quarevio.paytool.controller.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class OrderDetailsGoodListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private OrderDetailsGoodListAdapter.ItemHolder target;

  public OrderDetailsGoodListAdapter$ItemHolder_ViewBinding(OrderDetailsGoodListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Required lookups throw if an id is missing. Field names differ from the ids, e.g. titleView
    // takes goodsName and coverView takes goodsImage.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'titleView'", TextView.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.goodsImage, "field 'coverView'", ImageView.class);
    target.mUnitPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'mUnitPrice'", TextView.class);
    target.mNumView = Utils.findRequiredViewAsType(source, R.id.goodsNum, "field 'mNumView'", TextView.class);
    // Kept as a plain View, since the adapter only toggles its visibility.
    target.mShowView = Utils.findRequiredView(source, R.id.show_view, "field 'mShowView'");
    target.mGoodDetailsView = Utils.findRequiredViewAsType(source, R.id.ll_good_details, "field 'mGoodDetailsView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailsGoodListAdapter.ItemHolder target = this.target;
    // A second unbind() fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.coverView = null;
    target.mUnitPrice = null;
    target.mNumView = null;
    target.mShowView = null;
    target.mGoodDetailsView = null;
  }
}
