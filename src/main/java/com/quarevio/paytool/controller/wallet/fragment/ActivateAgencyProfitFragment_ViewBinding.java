/*
 * Binds the fragment's empty-state layout, refresh container and list view from its inflated root,
 * and clears them again in unbind. The lookups are required, so a layout missing any of these ids
 * throws during construction instead of leaving a null field.
 */
package com.quarevio.paytool.controller.wallet.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ActivateAgencyProfitFragment_ViewBinding implements Unbinder {
  private ActivateAgencyProfitFragment target;

  @UiThread
  public ActivateAgencyProfitFragment_ViewBinding(ActivateAgencyProfitFragment target, View source) {
    this.target = target;

    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    target.agencyProfitSwip = Utils.findRequiredViewAsType(source, R.id.agencyProfitSwip, "field 'agencyProfitSwip'", SwipeRefreshLayout.class);
    target.agencyProfitRV = Utils.findRequiredViewAsType(source, R.id.agencyProfitRV, "field 'agencyProfitRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivateAgencyProfitFragment target = this.target;
    // target was nulled on the first call, so any repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAgencyEmpty = null;
    target.agencyProfitSwip = null;
    target.agencyProfitRV = null;
  }
}
