/*
 * Connects the five bound views of BillAFragment to its fields, and clears them again in unbind.
 * The constructor finds each view by id in the inflated layout and casts it. ButterKnife's Utils
 * throws an exception naming the field when an id is missing or the view has another type.
 */
package com.quarevio.paytool.controller.agency.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class BillAFragment_ViewBinding implements Unbinder {
  private BillAFragment target;

  @UiThread
  public BillAFragment_ViewBinding(BillAFragment target, View source) {
    this.target = target;

    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", ImageView.class);
    target.hintTV = Utils.findRequiredViewAsType(source, R.id.hintTV, "field 'hintTV'", TextView.class);
    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    target.agencyProfitSwip = Utils.findRequiredViewAsType(source, R.id.agencyProfitSwip, "field 'agencyProfitSwip'", SwipeRefreshLayout.class);
    target.billRV = Utils.findRequiredViewAsType(source, R.id.billRV, "field 'billRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillAFragment target = this.target;
    // target is cleared first, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint = null;
    target.hintTV = null;
    target.myAgencyEmpty = null;
    target.agencyProfitSwip = null;
    target.billRV = null;
  }
}
