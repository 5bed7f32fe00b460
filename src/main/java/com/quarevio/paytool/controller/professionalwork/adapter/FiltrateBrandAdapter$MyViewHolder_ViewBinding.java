/*
 * Finds the single TextView of a FiltrateBrandAdapter.MyViewHolder row by id and stores it in the
 * holder, then clears it on unbind.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class FiltrateBrandAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FiltrateBrandAdapter.MyViewHolder target;

  public FiltrateBrandAdapter$MyViewHolder_ViewBinding(FiltrateBrandAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.itemFltrateBrand = Utils.findRequiredViewAsType(source, R.id.itemFltrateBrand, "field 'itemFltrateBrand'", TextView.class);
  }

  @Override
  public void unbind() {
    FiltrateBrandAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFltrateBrand = null;
  }
}
