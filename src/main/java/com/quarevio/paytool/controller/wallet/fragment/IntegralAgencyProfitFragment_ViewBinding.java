/*
 * Binds IntegralAgencyProfitFragment to its layout. The constructor finds the three views by id
 * and assigns them to the fragment's fields, and unbind sets them back to null.
 * Utils.findRequiredViewAsType throws when a view is missing or has another type, naming the field
 * in the message.
 */
package com.quarevio.paytool.controller.wallet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class IntegralAgencyProfitFragment_ViewBinding implements Unbinder {
  private IntegralAgencyProfitFragment target;

  @UiThread
  public IntegralAgencyProfitFragment_ViewBinding(IntegralAgencyProfitFragment target,
      View source) {
    this.target = target;

    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    target.agencyProfitSwip = Utils.findRequiredViewAsType(source, R.id.agencyProfitSwip, "field 'agencyProfitSwip'", SwipeRefreshLayout.class);
    target.agencyProfitRV = Utils.findRequiredViewAsType(source, R.id.agencyProfitRV, "field 'agencyProfitRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralAgencyProfitFragment target = this.target;
    // Only the first unbind succeeds; after it the target reference is null, so a repeated call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAgencyEmpty = null;
    target.agencyProfitSwip = null;
    target.agencyProfitRV = null;
  }
}
