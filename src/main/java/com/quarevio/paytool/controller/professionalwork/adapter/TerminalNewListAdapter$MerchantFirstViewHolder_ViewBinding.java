/*
 * Ties a MerchantFirstViewHolder to its row view through ButterKnife's Unbinder. The constructor
 * looks up the three count TextViews by id and stores them in the holder, and unbind clears them
 * again; unbind can run only once per binding object.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class TerminalNewListAdapter$MerchantFirstViewHolder_ViewBinding implements Unbinder {
  private TerminalNewListAdapter.MerchantFirstViewHolder target;

  public TerminalNewListAdapter$MerchantFirstViewHolder_ViewBinding(TerminalNewListAdapter.MerchantFirstViewHolder target,
      View source) {
    this.target = target;

    target.myTerminalTotal = Utils.findRequiredViewAsType(source, R.id.myTerminalTotal, "field 'myTerminalTotal'", TextView.class);
    target.myTerminalBound = Utils.findRequiredViewAsType(source, R.id.myTerminalBound, "field 'myTerminalBound'", TextView.class);
    target.myTerminalUnBound = Utils.findRequiredViewAsType(source, R.id.myTerminalUnBound, "field 'myTerminalUnBound'", TextView.class);
  }

  @Override
  public void unbind() {
    TerminalNewListAdapter.MerchantFirstViewHolder target = this.target;
    // A second unbind throws because the first call clears target, and nulling the holder's fields
    // lets the row views be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTerminalTotal = null;
    target.myTerminalBound = null;
    target.myTerminalUnBound = null;
  }
}
