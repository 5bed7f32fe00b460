/*
 * Connects the brand row holder of the team transactions adapter to its layout. The constructor
 * finds the brand name text, the amount text and the details row in the given view and stores them
 * in the holder's fields. unbind nulls those fields again and may run only once per binding.
 */
package com.quarevio.paytool.controller.performance.adapter.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformanceTeamTotalTransactionsAdapter$TransactionsAmountEachBrandViewHolder_ViewBinding implements Unbinder {
  private PerformanceTeamTotalTransactionsAdapter.TransactionsAmountEachBrandViewHolder
      target;

  @UiThread
  public PerformanceTeamTotalTransactionsAdapter$TransactionsAmountEachBrandViewHolder_ViewBinding(
      PerformanceTeamTotalTransactionsAdapter.TransactionsAmountEachBrandViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not of the requested
    // class.
    target.brandNameView = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'brandNameView'", TextView.class);
    target.moneyNumberView = Utils.findRequiredViewAsType(source, R.id.tv_brand_money, "field 'moneyNumberView'", TextView.class);
    target.toDetailsView = Utils.findRequiredViewAsType(source, R.id.ll_to_details, "field 'toDetailsView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceTeamTotalTransactionsAdapter.TransactionsAmountEachBrandViewHolder target = this.target;
    // Reading and clearing target before touching the fields makes a second unbind throw instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandNameView = null;
    target.moneyNumberView = null;
    target.toDetailsView = null;
  }
}
