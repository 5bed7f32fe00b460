/*
 * Finds the single option label view in the source view for the filter-option holder and clears it
 * on unbind; a second unbind throws IllegalStateException because the target reference is already
 * null.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class TransactionMannerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TransactionMannerAdapter.MyViewHolder target;

  public TransactionMannerAdapter$MyViewHolder_ViewBinding(
      TransactionMannerAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Required lookup: a layout without this ID fails here.
    target.itemFltrateBrand = Utils.findRequiredViewAsType(source, R.id.itemFltrateBrand, "field 'itemFltrateBrand'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionMannerAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFltrateBrand = null;
  }
}
