/*
 * Looks up the swipFoot TextView in a BillListAdapter.FootHolder's item view and stores it in the
 * holder, then clears that reference on unbind; the constructor must run before unbind.
 */
package com.quarevio.paytool.controller.agency.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class BillListAdapter$FootHolder_ViewBinding implements Unbinder {
  private BillListAdapter.FootHolder target;

  public BillListAdapter$FootHolder_ViewBinding(BillListAdapter.FootHolder target, View source) {
    this.target = target;

    target.swipFoot = Utils.findRequiredViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  public void unbind() {
    BillListAdapter.FootHolder target = this.target;
    // Unbinding twice throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
