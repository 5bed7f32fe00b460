/*
 * Finds the three views of a help-list row in the given source view and stores them on the
 * MyViewHolder, then releases them in unbind. Unbind nulls its own target first, so a repeated
 * call throws instead of clearing twice.
 */
package com.quarevio.paytool.controller.mine.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class HelpCenterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HelpCenterAdapter.MyViewHolder target;

  @UiThread
  public HelpCenterAdapter$MyViewHolder_ViewBinding(HelpCenterAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.itemHelp = Utils.findRequiredViewAsType(source, R.id.itemHelp, "field 'itemHelp'", RelativeLayout.class);
    target.itemHelpELV = Utils.findRequiredViewAsType(source, R.id.itemHelpELV, "field 'itemHelpELV'", TextView.class);
    // The divider is fetched as a plain View with no type cast, because the holder declares it as
    // View.
    target.itemHelpELVline = Utils.findRequiredView(source, R.id.itemHelpELVline, "field 'itemHelpELVline'");
  }

  @Override
  public void unbind() {
    HelpCenterAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHelp = null;
    target.itemHelpELV = null;
    target.itemHelpELVline = null;
  }
}
