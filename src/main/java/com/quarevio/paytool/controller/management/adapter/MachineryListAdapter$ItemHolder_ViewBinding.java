/*
 * Looks up each view that a machine-list row needs from the row's layout by resource id, stores it
 * in the matching field of an ItemHolder, and clears those fields again on unbind. The constructor
 * fills all ten fields at once and fails if any id is missing or has the wrong view type. unbind
 * can run only once per binding; a second call throws.
 */
package com.quarevio.paytool.controller.management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MachineryListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null by unbind, and that null marks the binding
   * as cleared.
   */
  private MachineryListAdapter.ItemHolder target;

  @UiThread
  public MachineryListAdapter$ItemHolder_ViewBinding(MachineryListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a row layout without one of these ids stops construction with
    // an exception naming the field in quotes.
    target.posMlistIndex = Utils.findRequiredViewAsType(source, R.id.posMlistIndex, "field 'posMlistIndex'", TextView.class);
    target.posMlistState = Utils.findRequiredViewAsType(source, R.id.posMlistState, "field 'posMlistState'", TextView.class);
    target.mShowDetailsView = Utils.findRequiredViewAsType(source, R.id.ll_show_details, "field 'mShowDetailsView'", LinearLayout.class);
    target.posMlistSuperiorName = Utils.findRequiredViewAsType(source, R.id.posMlistSuperiorName, "field 'posMlistSuperiorName'", TextView.class);
    target.posMlistSuperiorTime = Utils.findRequiredViewAsType(source, R.id.posMlistSuperiorTime, "field 'posMlistSuperiorTime'", TextView.class);
    target.posMlistBindName = Utils.findRequiredViewAsType(source, R.id.posMlistBindName, "field 'posMlistBindName'", TextView.class);
    target.posMlistBindTime = Utils.findRequiredViewAsType(source, R.id.posMlistBindTime, "field 'posMlistBindTime'", TextView.class);
    target.endtimeView = Utils.findRequiredViewAsType(source, R.id.tv_activity_end_time, "field 'endtimeView'", TextView.class);
    target.mShowChooseImageView = Utils.findRequiredViewAsType(source, R.id.selectMachineTypeState, "field 'mShowChooseImageView'", ImageView.class);
    target.mClickIconView = Utils.findRequiredViewAsType(source, R.id.ll_click_icon, "field 'mClickIconView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineryListAdapter.ItemHolder target = this.target;
    // This check is the only guard against a double unbind; the second call fails here before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even an interrupted unbind counts
    // as done.
    this.target = null;

    target.posMlistIndex = null;
    target.posMlistState = null;
    target.mShowDetailsView = null;
    target.posMlistSuperiorName = null;
    target.posMlistSuperiorTime = null;
    target.posMlistBindName = null;
    target.posMlistBindTime = null;
    target.endtimeView = null;
    target.mShowChooseImageView = null;
    target.mClickIconView = null;
  }
}
