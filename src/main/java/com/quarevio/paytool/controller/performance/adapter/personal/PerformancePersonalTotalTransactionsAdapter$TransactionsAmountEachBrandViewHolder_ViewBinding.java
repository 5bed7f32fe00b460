/*
 * Links the per-brand holder's brand name, amount and details container to views in its row
 * layout, and clears those links on unbind. The constructor must run before the holder's fields
 * are used, and unbind is allowed once.
 */
package com.quarevio.paytool.controller.performance.adapter.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformancePersonalTotalTransactionsAdapter$TransactionsAmountEachBrandViewHolder_ViewBinding implements Unbinder {
  private PerformancePersonalTotalTransactionsAdapter.TransactionsAmountEachBrandViewHolder target;

  public PerformancePersonalTotalTransactionsAdapter$TransactionsAmountEachBrandViewHolder_ViewBinding(
      PerformancePersonalTotalTransactionsAdapter.TransactionsAmountEachBrandViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not of the requested
    // class, so the brand row layout must contain all three ids.
    target.brandNameView = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'brandNameView'", TextView.class);
    target.moneyNumberView = Utils.findRequiredViewAsType(source, R.id.tv_brand_money, "field 'moneyNumberView'", TextView.class);
    target.toDetailsView = Utils.findRequiredViewAsType(source, R.id.ll_to_details, "field 'toDetailsView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PerformancePersonalTotalTransactionsAdapter.TransactionsAmountEachBrandViewHolder target = this.target;
    // A second unbind call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandNameView = null;
    target.moneyNumberView = null;
    target.toDetailsView = null;
  }
}
