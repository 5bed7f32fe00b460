/*
 * Looks up the rate-name and amount text views of a debit-card choice row within the given root
 * view and assigns them to the holder. unbind sets both fields to null and drops the holder
 * reference.
 */
package com.quarevio.paytool.controller.performance.adapter.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformanceTeamChooseDebitCardAdapter$PerformanceChooseDebitCardViewHolder_ViewBinding implements Unbinder {
  private PerformanceTeamChooseDebitCardAdapter.PerformanceChooseDebitCardViewHolder target;

  @UiThread
  public PerformanceTeamChooseDebitCardAdapter$PerformanceChooseDebitCardViewHolder_ViewBinding(
      PerformanceTeamChooseDebitCardAdapter.PerformanceChooseDebitCardViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once, with an error that names the quoted field, if the layout lacks
    // the id or the view found is not a TextView.
    target.rateName = Utils.findRequiredViewAsType(source, R.id.tv_rate_name, "field 'rateName'", TextView.class);
    target.moneyNumberView = Utils.findRequiredViewAsType(source, R.id.tv_money_number, "field 'moneyNumberView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceTeamChooseDebitCardAdapter.PerformanceChooseDebitCardViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rateName = null;
    target.moneyNumberView = null;
  }
}
