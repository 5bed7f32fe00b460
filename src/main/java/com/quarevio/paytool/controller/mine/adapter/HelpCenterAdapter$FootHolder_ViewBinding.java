/*
 * Binds the footer holder's swipFoot text view from the source view and clears it again in unbind.
 * The constructor must run before unbind. A second unbind call finds the target already null and
 * throws.
 */
package com.quarevio.paytool.controller.mine.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class HelpCenterAdapter$FootHolder_ViewBinding implements Unbinder {
  private HelpCenterAdapter.FootHolder target;

  @UiThread
  public HelpCenterAdapter$FootHolder_ViewBinding(HelpCenterAdapter.FootHolder target, View source) {
    this.target = target;

    target.swipFoot = Utils.findRequiredViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpCenterAdapter.FootHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
