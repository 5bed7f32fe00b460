/*
 * Binds the single text field of MachineryTableListFilterAdapter.MyViewHolder to a row view, and
 * nulls it on unbind, which throws if called a second time.
 */
package com.quarevio.paytool.controller.management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MachineryTableListFilterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MachineryTableListFilterAdapter.MyViewHolder target;

  @UiThread
  public MachineryTableListFilterAdapter$MyViewHolder_ViewBinding(MachineryTableListFilterAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Optional lookup: if the row has no view with this id, the field is left null instead of
    // raising an error, so code using it must expect that.
    target.itemFltrateBrand = Utils.findOptionalViewAsType(source, R.id.itemFltrateBrand, "field 'itemFltrateBrand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineryTableListFilterAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFltrateBrand = null;
  }
}
