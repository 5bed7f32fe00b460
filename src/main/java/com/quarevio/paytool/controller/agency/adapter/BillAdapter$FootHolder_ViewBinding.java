/*
 * Looks up the swipFoot TextView in a BillAdapter.FootHolder's item view and stores it in the
 * holder, then clears that reference on unbind; the constructor must run before unbind.
 */
package com.quarevio.paytool.controller.agency.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class BillAdapter$FootHolder_ViewBinding implements Unbinder {
  private BillAdapter.FootHolder target;

  public BillAdapter$FootHolder_ViewBinding(BillAdapter.FootHolder target, View source) {
    this.target = target;

    target.swipFoot = Utils.findRequiredViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  public void unbind() {
    BillAdapter.FootHolder target = this.target;
    // Unbinding twice throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
