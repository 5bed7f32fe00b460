/*
 * Finds the six views of a new-agent row in the given root view and stores them on the holder.
 * These are the name, phone, agent count, merchant count, avatar image and divider. unbind sets
 * each field to null and detaches the holder, and a repeated unbind throws.
 */
package com.quarevio.paytool.controller.performance.adapter.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformanceTeamNewAgentAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PerformanceTeamNewAgentAdapter.ItemHolder target;

  @UiThread
  public PerformanceTeamNewAgentAdapter$ItemHolder_ViewBinding(
      PerformanceTeamNewAgentAdapter.ItemHolder target, View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.itemMyMerchantName, "field 'nameView'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.itemMyAgencyPhone, "field 'phoneView'", TextView.class);
    target.agencyNumView = Utils.findRequiredViewAsType(source, R.id.tv_agency_num, "field 'agencyNumView'", TextView.class);
    target.merchantNumView = Utils.findRequiredViewAsType(source, R.id.tv_merchant_num, "field 'merchantNumView'", TextView.class);
    // The avatar is fetched as an ImageView because the adapter loads images into it. A different
    // view class under iv_header makes this lookup fail with the quoted field name.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'headerView'", ImageView.class);
    // The divider is looked up as a plain View, so any view type with this id is accepted.
    target.showLineView = Utils.findRequiredView(source, R.id.show_line, "field 'showLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceTeamNewAgentAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.phoneView = null;
    target.agencyNumView = null;
    target.merchantNumView = null;
    target.headerView = null;
    target.showLineView = null;
  }
}
