/*
 * Binds and unbinds the four views of an agency list row for the ButterKnife library: the
 * constructor finds each view by id in the row and stores it in the holder's package-private
 * fields, and unbind sets them back to null. Every lookup is required, so a missing id or a
 * mismatched view type fails as soon as the holder is built.
 */
package com.quarevio.paytool.controller.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class CarInsuranceAgencyListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CarInsuranceAgencyListAdapter.ItemHolder target;

  public CarInsuranceAgencyListAdapter$ItemHolder_ViewBinding(CarInsuranceAgencyListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.itemMyMerchantName, "field 'nameView'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.itemMyAgencyPhone, "field 'phoneView'", TextView.class);
    target.recommendNumView = Utils.findRequiredViewAsType(source, R.id.tv_recommend_num, "field 'recommendNumView'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_show_data, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarInsuranceAgencyListAdapter.ItemHolder target = this.target;
    // A second unbind call throws, because the first call has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.phoneView = null;
    target.recommendNumView = null;
    target.mLinearLayout = null;
  }
}
