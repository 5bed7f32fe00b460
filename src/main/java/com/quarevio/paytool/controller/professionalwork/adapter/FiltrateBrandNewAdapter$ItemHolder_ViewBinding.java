package com.quarevio.paytool.controller.professionalwork.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class FiltrateBrandNewAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FiltrateBrandNewAdapter.ItemHolder target;

  public FiltrateBrandNewAdapter$ItemHolder_ViewBinding(FiltrateBrandNewAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Finds the single TextView of a FiltrateBrandNewAdapter.ItemHolder row by id and stores it,
    // and unbind clears it, throwing if it is called a second time.
    target.itemFltrateBrand = Utils.findRequiredViewAsType(source, R.id.itemFltrateBrand, "field 'itemFltrateBrand'", TextView.class);
  }

  @Override
  public void unbind() {
    FiltrateBrandNewAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFltrateBrand = null;
  }
}
