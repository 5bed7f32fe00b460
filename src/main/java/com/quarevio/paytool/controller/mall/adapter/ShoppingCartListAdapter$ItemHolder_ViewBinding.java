/*
 * Wires a shopping-cart row holder to its layout. The constructor looks up each required child
 * view by id in `source` and stores it, cast to the expected widget type, in the matching holder
 * field. `unbind` later nulls those fields and may be called only once. If a view is missing or
 * has the wrong type, ButterKnife's `findRequiredViewAsType` throws. The quoted field name appears
 * in that error message.
 */
package com.quarevio.paytool.controller.mall.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ShoppingCartListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until `unbind`; null afterwards marks the bindings as cleared.
   */
  private ShoppingCartListAdapter.ItemHolder target;

  public ShoppingCartListAdapter$ItemHolder_ViewBinding(ShoppingCartListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the inflated row, so these ids have to stay in step with the cart row
    // layout and the `@BindView` ids on the holder.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.shoppingCart_goods_title, "field 'titleView'", TextView.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.shoppingCart_goods_cover, "field 'coverView'", ImageView.class);
    target.selectBtnView = Utils.findRequiredViewAsType(source, R.id.shoppingCart_goods_select, "field 'selectBtnView'", ImageView.class);
    target.numJiaView = Utils.findRequiredViewAsType(source, R.id.shoppingCart_goods_jia, "field 'numJiaView'", ImageView.class);
    target.numJianView = Utils.findRequiredViewAsType(source, R.id.shoppingCart_goods_jian, "field 'numJianView'", ImageView.class);
    target.numView = Utils.findRequiredViewAsType(source, R.id.shoppingCart_goods_num, "field 'numView'", EditText.class);
    target.mUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mUnitPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartListAdapter.ItemHolder target = this.target;
    // A second `unbind` call fails here, because the first call already set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the view fields are nulled, so a failure partway through
    // cannot allow a repeat unbind.
    this.target = null;

    target.titleView = null;
    target.coverView = null;
    target.selectBtnView = null;
    target.numJiaView = null;
    target.numJianView = null;
    target.numView = null;
    target.mUnitPrice = null;
  }
}
