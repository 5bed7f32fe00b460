/*
 * Binds the single itemFltrateBrand TextView of a TransactionCardTypeAdapter row by id and
 * releases it on unbind. Construction fails if the row layout lacks that TextView.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class TransactionCardTypeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TransactionCardTypeAdapter.MyViewHolder target;

  public TransactionCardTypeAdapter$MyViewHolder_ViewBinding(TransactionCardTypeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.itemFltrateBrand = Utils.findRequiredViewAsType(source, R.id.itemFltrateBrand, "field 'itemFltrateBrand'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionCardTypeAdapter.MyViewHolder target = this.target;
    // target is cleared first, so calling unbind twice throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFltrateBrand = null;
  }
}
