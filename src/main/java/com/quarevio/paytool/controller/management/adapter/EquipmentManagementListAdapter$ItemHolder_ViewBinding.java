/*
 * Binds the four views of an equipment list row by id (name, count, the clickable container and
 * the divider), and nulls them in unbind. A lookup throws if a view is missing or has the wrong
 * type. A second unbind throws because target is already null.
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

public class EquipmentManagementListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private EquipmentManagementListAdapter.ItemHolder target;

  @UiThread
  public EquipmentManagementListAdapter$ItemHolder_ViewBinding(EquipmentManagementListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.itemEMNname = Utils.findRequiredViewAsType(source, R.id.itemEMNname, "field 'itemEMNname'", TextView.class);
    target.itemEMNnum = Utils.findRequiredViewAsType(source, R.id.itemEMNnum, "field 'itemEMNnum'", TextView.class);
    target.itemEMN = Utils.findRequiredViewAsType(source, R.id.itemEMN, "field 'itemEMN'", LinearLayout.class);
    // The divider is bound as a plain View because only its visibility is set.
    target.mShowLineView = Utils.findRequiredView(source, R.id.show_line_view, "field 'mShowLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentManagementListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemEMNname = null;
    target.itemEMNnum = null;
    target.itemEMN = null;
    target.mShowLineView = null;
  }
}
