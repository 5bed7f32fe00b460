/*
 * Connects the total row holder of the team transactions adapter to its layout by finding the
 * total amount text in the given view and storing it in the holder. unbind clears that field and
 * the stored target, so it can be called only once.
 */
package com.quarevio.paytool.controller.performance.adapter.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformanceTeamTotalTransactionsAdapter$TransactionsAmountTradeViewHolder_ViewBinding implements Unbinder {
  private PerformanceTeamTotalTransactionsAdapter.TransactionsAmountTradeViewHolder
      target;

  @UiThread
  public PerformanceTeamTotalTransactionsAdapter$TransactionsAmountTradeViewHolder_ViewBinding(
      PerformanceTeamTotalTransactionsAdapter.TransactionsAmountTradeViewHolder target,
      View source) {
    this.target = target;

    target.totalNumberView = Utils.findRequiredViewAsType(source, R.id.tv_money_number, "field 'totalNumberView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceTeamTotalTransactionsAdapter.TransactionsAmountTradeViewHolder target = this.target;
    // A second call finds target already null and throws, which flags double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalNumberView = null;
  }
}
