/*
 * Binds OfficialFragment's empty-state layout, swipe-refresh container and list to views found by
 * id inside the inflated fragment view, and clears them again on unbind.
 */
package com.quarevio.paytool.controller.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class OfficialFragment_ViewBinding implements Unbinder {
  private OfficialFragment target;

  @UiThread
  public OfficialFragment_ViewBinding(OfficialFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is absent or the view has
    // another type, so the layout must contain all three.
    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    target.agencyProfitSwip = Utils.findRequiredViewAsType(source, R.id.agencyProfitSwip, "field 'agencyProfitSwip'", SwipeRefreshLayout.class);
    target.agencyProfitRV = Utils.findRequiredViewAsType(source, R.id.agencyProfitRV, "field 'agencyProfitRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAgencyEmpty = null;
    target.agencyProfitSwip = null;
    target.agencyProfitRV = null;
  }
}
