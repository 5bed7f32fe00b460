/*
 * Wires the five views of a terminal row holder to their ids in the row layout and releases them
 * again. The constructor resolves each field once. unbind clears the holder reference and then
 * every field, so the holder no longer points at those views afterwards.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class TerminalManagementAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TerminalManagementAdapter.MyViewHolder target;

  @UiThread
  public TerminalManagementAdapter$MyViewHolder_ViewBinding(TerminalManagementAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Every lookup here is required, so a missing id throws during binding instead of leaving a
    // null field.
    target.itemTerminal = Utils.findRequiredViewAsType(source, R.id.itemTerminal, "field 'itemTerminal'", RelativeLayout.class);
    target.itemTerminalState = Utils.findRequiredViewAsType(source, R.id.itemTerminalState, "field 'itemTerminalState'", TextView.class);
    target.itemTerminalName = Utils.findRequiredViewAsType(source, R.id.itemTerminalName, "field 'itemTerminalName'", TextView.class);
    target.itemTerminalTime = Utils.findRequiredViewAsType(source, R.id.itemTerminalTime, "field 'itemTerminalTime'", TextView.class);
    // The divider is held as a plain View, so this lookup applies no type cast.
    target.itemTerminalLine = Utils.findRequiredView(source, R.id.itemTerminalLine, "field 'itemTerminalLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TerminalManagementAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated call fails at the check above instead of
    // clearing twice.
    this.target = null;

    target.itemTerminal = null;
    target.itemTerminalState = null;
    target.itemTerminalName = null;
    target.itemTerminalTime = null;
    target.itemTerminalLine = null;
  }
}
