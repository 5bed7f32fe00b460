/*
 * Fills a MerchantSecondViewHolder's row container, state, name, time and divider views from its
 * item view and clears them on unbind, with the same one-time unbind rule as the summary row's
 * binding.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class TerminalNewListAdapter$MerchantSecondViewHolder_ViewBinding implements Unbinder {
  private TerminalNewListAdapter.MerchantSecondViewHolder target;

  public TerminalNewListAdapter$MerchantSecondViewHolder_ViewBinding(TerminalNewListAdapter.MerchantSecondViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at construction if the id is missing from the inflated layout or names a
    // view of another type, so the layout and these ids must change together.
    target.itemTerminal = Utils.findRequiredViewAsType(source, R.id.itemTerminal, "field 'itemTerminal'", RelativeLayout.class);
    target.itemTerminalState = Utils.findRequiredViewAsType(source, R.id.itemTerminalState, "field 'itemTerminalState'", TextView.class);
    target.itemTerminalName = Utils.findRequiredViewAsType(source, R.id.itemTerminalName, "field 'itemTerminalName'", TextView.class);
    target.itemTerminalTime = Utils.findRequiredViewAsType(source, R.id.itemTerminalTime, "field 'itemTerminalTime'", TextView.class);
    // The divider is fetched as a plain View, so no type check applies to it.
    target.itemTerminalLine = Utils.findRequiredView(source, R.id.itemTerminalLine, "field 'itemTerminalLine'");
  }

  @Override
  public void unbind() {
    TerminalNewListAdapter.MerchantSecondViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTerminal = null;
    target.itemTerminalState = null;
    target.itemTerminalName = null;
    target.itemTerminalTime = null;
    target.itemTerminalLine = null;
  }
}
