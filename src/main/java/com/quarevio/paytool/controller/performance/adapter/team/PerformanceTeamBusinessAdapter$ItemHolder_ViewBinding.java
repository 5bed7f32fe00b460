/*
 * Looks up the four views of a business-adapter row inside the given root view and stores them in
 * the holder's fields. unbind later clears them again. The constructor must run first. unbind then
 * drops the holder reference and sets each view field to null.
 */
package com.quarevio.paytool.controller.performance.adapter.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformanceTeamBusinessAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PerformanceTeamBusinessAdapter.ItemHolder target;

  @UiThread
  public PerformanceTeamBusinessAdapter$ItemHolder_ViewBinding(
      PerformanceTeamBusinessAdapter.ItemHolder target, View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.bankNameTV, "field 'nameView'", TextView.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.bankAddress, "field 'numberView'", TextView.class);
    target.showLineView = Utils.findRequiredView(source, R.id.show_line, "field 'showLineView'");
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.itemAgencyProfit, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceTeamBusinessAdapter.ItemHolder target = this.target;
    // A null target marks a finished unbind. Calling unbind a second time therefore raises
    // IllegalStateException instead of writing to a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.numberView = null;
    target.showLineView = null;
    target.mRelativeLayout = null;
  }
}
