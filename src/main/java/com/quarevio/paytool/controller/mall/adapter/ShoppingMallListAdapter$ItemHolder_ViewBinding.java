/*
 * Wires a product list row holder to its layout. The constructor finds each required view by id in
 * `source` and stores it, cast, in the matching holder field. `unbind` nulls the fields and may
 * run only once. A missing or mistyped view makes ButterKnife's lookup throw, and the quoted field
 * name appears in the message.
 */
package com.quarevio.paytool.controller.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ShoppingMallListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Null after `unbind`; that null is how a repeated `unbind` is detected.
   */
  private ShoppingMallListAdapter.ItemHolder target;

  public ShoppingMallListAdapter$ItemHolder_ViewBinding(ShoppingMallListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the product row layout and match the holder's `@BindView` annotations.
    target.studyItemImage = Utils.findRequiredViewAsType(source, R.id.studyItemImage, "field 'studyItemImage'", ImageView.class);
    target.studyItemPrice = Utils.findRequiredViewAsType(source, R.id.studyItemPrice, "field 'studyItemPrice'", TextView.class);
    target.studyItemTitle = Utils.findRequiredViewAsType(source, R.id.studyItemTitle, "field 'studyItemTitle'", TextView.class);
    target.studyItem = Utils.findRequiredViewAsType(source, R.id.studyItem, "field 'studyItem'", LinearLayout.class);
    target.linearImage = Utils.findRequiredViewAsType(source, R.id.linearImage, "field 'linearImage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingMallListAdapter.ItemHolder target = this.target;
    // A second `unbind` call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studyItemImage = null;
    target.studyItemPrice = null;
    target.studyItemTitle = null;
    target.studyItem = null;
    target.linearImage = null;
  }
}
