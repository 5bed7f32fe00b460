/*
 * Fills three view fields of a BillSAFragment from its layout and clears them again. The
 * constructor finds each view by id in source and casts it; ButterKnife's Utils throws if an id is
 * absent or the view has another type. unbind nulls the stored target before the fields, so a
 * second unbind throws.
 */
package com.quarevio.paytool.controller.agency.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class BillSAFragment_ViewBinding implements Unbinder {
  private BillSAFragment target;

  @UiThread
  public BillSAFragment_ViewBinding(BillSAFragment target, View source) {
    // Kept so unbind can reach the same fragment's fields later.
    this.target = target;

    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    target.agencyProfitSwip = Utils.findRequiredViewAsType(source, R.id.agencyProfitSwip, "field 'agencyProfitSwip'", SwipeRefreshLayout.class);
    target.billRV = Utils.findRequiredViewAsType(source, R.id.billRV, "field 'billRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillSAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAgencyEmpty = null;
    target.agencyProfitSwip = null;
    target.billRV = null;
  }
}
