/*
 * Binds the three views of an equipment row (name text, count text and clickable container) by
 * resource id, and clears them in unbind. A missing view or a wrong type makes the constructor
 * throw. unbind nulls the target first, so a second call throws IllegalStateException.
 */
package com.quarevio.paytool.controller.management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class EquipmentManagementAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EquipmentManagementAdapter.MyViewHolder target;

  @UiThread
  public EquipmentManagementAdapter$MyViewHolder_ViewBinding(EquipmentManagementAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.itemEMNname = Utils.findRequiredViewAsType(source, R.id.itemEMNname, "field 'itemEMNname'", TextView.class);
    target.itemEMNnum = Utils.findRequiredViewAsType(source, R.id.itemEMNnum, "field 'itemEMNnum'", TextView.class);
    target.itemEMN = Utils.findRequiredViewAsType(source, R.id.itemEMN, "field 'itemEMN'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentManagementAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemEMNname = null;
    target.itemEMNnum = null;
    target.itemEMN = null;
  }
}
