/*
 * Connects a CreateOrderGoodsListAdapter.ItemHolder to the views of one inflated goods row, and
 * later disconnects it. The constructor fills the holder's fields, and unbind clears them again.
 */
package com.quarevio.paytool.controller.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class CreateOrderGoodsListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CreateOrderGoodsListAdapter.ItemHolder target;

  /**
   * Each lookup finds a view by id in source and throws an exception naming the field if the id is
   * missing or the view has another class, so the row layout must contain all five ids.
   */
  public CreateOrderGoodsListAdapter$ItemHolder_ViewBinding(
      CreateOrderGoodsListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'titleView'", TextView.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.goodsImage, "field 'coverView'", ImageView.class);
    target.mUnitPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'mUnitPrice'", TextView.class);
    target.mNumView = Utils.findRequiredViewAsType(source, R.id.goodsNum, "field 'mNumView'", TextView.class);
    target.mShowView = Utils.findRequiredView(source, R.id.show_view, "field 'mShowView'");
  }

  @Override
  public void unbind() {
    CreateOrderGoodsListAdapter.ItemHolder target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.coverView = null;
    target.mUnitPrice = null;
    target.mNumView = null;
    target.mShowView = null;
  }
}
