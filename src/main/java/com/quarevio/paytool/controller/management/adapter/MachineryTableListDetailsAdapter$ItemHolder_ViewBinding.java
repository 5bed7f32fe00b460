/*
 * Wires the six view fields of a MachineryTableListDetailsAdapter.ItemHolder to child views of an
 * inflated row, and clears them again on unbind. The constructor looks each view up once by
 * resource id; unbind must then be called at most once, because a second call throws.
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

public class MachineryTableListDetailsAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MachineryTableListDetailsAdapter.ItemHolder target;

  @UiThread
  public MachineryTableListDetailsAdapter$ItemHolder_ViewBinding(MachineryTableListDetailsAdapter.ItemHolder target, View source) {
    this.target = target;

    target.snStateView = Utils.findRequiredViewAsType(source, R.id.tv_sn_state, "field 'snStateView'", TextView.class);
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameView'", TextView.class);
    target.posMlistStateView = Utils.findRequiredViewAsType(source, R.id.posMlistState, "field 'posMlistStateView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeView'", TextView.class);
    target.showDetailsView = Utils.findRequiredViewAsType(source, R.id.ll_shoe_details, "field 'showDetailsView'", LinearLayout.class);
    target.stageStandardsView = Utils.findRequiredViewAsType(source, R.id.tv_stage_standards, "field 'stageStandardsView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineryTableListDetailsAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.snStateView = null;
    target.userNameView = null;
    target.posMlistStateView = null;
    target.timeView = null;
    target.showDetailsView = null;
    target.stageStandardsView = null;
  }
}
