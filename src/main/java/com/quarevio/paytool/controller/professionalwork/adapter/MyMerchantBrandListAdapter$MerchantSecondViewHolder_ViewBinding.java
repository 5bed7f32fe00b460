/*
 * Looks up a brand-list row's container, name, time and number views in the source view and stores
 * them on the holder. unbind clears all four fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyMerchantBrandListAdapter$MerchantSecondViewHolder_ViewBinding implements Unbinder {
  private MyMerchantBrandListAdapter.MerchantSecondViewHolder target;

  public MyMerchantBrandListAdapter$MerchantSecondViewHolder_ViewBinding(
      MyMerchantBrandListAdapter.MerchantSecondViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from the row layout or
    // the view has a different class. The time text uses the id agencyTime and the number uses
    // agency_no.
    target.itemMyMerchantView = Utils.findRequiredViewAsType(source, R.id.ll_show_click, "field 'itemMyMerchantView'", LinearLayout.class);
    target.itemMyMerchantName = Utils.findRequiredViewAsType(source, R.id.itemMyMerchantName, "field 'itemMyMerchantName'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.agencyTime, "field 'timeView'", TextView.class);
    target.agencyNo = Utils.findRequiredViewAsType(source, R.id.agency_no, "field 'agencyNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMerchantBrandListAdapter.MerchantSecondViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMyMerchantView = null;
    target.itemMyMerchantName = null;
    target.timeView = null;
    target.agencyNo = null;
  }
}
