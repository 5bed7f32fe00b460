/*
 * Finds the divider view of a MerchantRankAdapter.MyViewHolder row by id and stores it, and unbind
 * clears it, throwing if called twice.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MerchantRankAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MerchantRankAdapter.MyViewHolder target;

  public MerchantRankAdapter$MyViewHolder_ViewBinding(MerchantRankAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id throws an IllegalStateException that names the field.
    target.pwItemTwoLine = Utils.findRequiredView(source, R.id.pwItemTwoLine, "field 'pwItemTwoLine'");
  }

  @Override
  public void unbind() {
    MerchantRankAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwItemTwoLine = null;
  }
}
