/*
 * Binds a merchant-list row's container, icon and name views from the source view to the holder,
 * and clears them on unbind. A repeated unbind throws because target is already null.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyMerchantListAdapter$MerchantSecondViewHolder_ViewBinding implements Unbinder {
  private MyMerchantListAdapter.MerchantSecondViewHolder target;

  public MyMerchantListAdapter$MerchantSecondViewHolder_ViewBinding(
      MyMerchantListAdapter.MerchantSecondViewHolder target, View source) {
    this.target = target;

    // The lookup fails with an error naming the field if ll_show_click is missing or is not a
    // LinearLayout. The same check applies to the icon and the name.
    target.itemMyMerchantView = Utils.findRequiredViewAsType(source, R.id.ll_show_click, "field 'itemMyMerchantView'", LinearLayout.class);
    target.itemMyMerchantIcon = Utils.findRequiredViewAsType(source, R.id.itemMyMerchantIcon, "field 'itemMyMerchantIcon'", ImageView.class);
    target.itemMyMerchantName = Utils.findRequiredViewAsType(source, R.id.itemMyMerchantName, "field 'itemMyMerchantName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMerchantListAdapter.MerchantSecondViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMyMerchantView = null;
    target.itemMyMerchantIcon = null;
    target.itemMyMerchantName = null;
  }
}
