/*
 * Wires the goods image holder to its row. The constructor finds `R.id.iv_good` in `source` and
 * stores it as the holder's image. `unbind` nulls it and throws if it is called a second time.
 */
package com.quarevio.paytool.controller.mall.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ShowManyGoodListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ShowManyGoodListAdapter.ItemHolder target;

  public ShowManyGoodListAdapter$ItemHolder_ViewBinding(ShowManyGoodListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // The id must exist in the row layout, or ButterKnife throws with the quoted field name in the
    // message.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowManyGoodListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
