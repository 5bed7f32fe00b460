/*
 * Fills the swipFoot field of TerminalManagementAdapter's footer holder from its view and clears
 * it on unbind.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class TerminalManagementAdapter$FootHolder_ViewBinding implements Unbinder {
  private TerminalManagementAdapter.FootHolder target;

  @UiThread
  public TerminalManagementAdapter$FootHolder_ViewBinding(TerminalManagementAdapter.FootHolder target,
      View source) {
    this.target = target;

    // A required lookup: ButterKnife throws if the layout lacks this id, so the footer layout must
    // provide it.
    target.swipFoot = Utils.findRequiredViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  public void unbind() {
    TerminalManagementAdapter.FootHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.swipFoot = null;
  }
}
