/*
 * Links the total-amount holder's single text field to the tv_money_number view in its row layout,
 * and sets it back to null on unbind. Binding must come before the field is read.
 */
package com.quarevio.paytool.controller.performance.adapter.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformancePersonalTotalTransactionsAdapter$TransactionsAmountTradeViewHolder_ViewBinding implements Unbinder {
  private PerformancePersonalTotalTransactionsAdapter.TransactionsAmountTradeViewHolder target;

  public PerformancePersonalTotalTransactionsAdapter$TransactionsAmountTradeViewHolder_ViewBinding(
      PerformancePersonalTotalTransactionsAdapter.TransactionsAmountTradeViewHolder target,
      View source) {
    this.target = target;

    // Throws if tv_money_number is missing from source or is not a TextView.
    target.totalNumberView = Utils.findRequiredViewAsType(source, R.id.tv_money_number, "field 'totalNumberView'", TextView.class);
  }

  @Override
  public void unbind() {
    PerformancePersonalTotalTransactionsAdapter.TransactionsAmountTradeViewHolder target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalNumberView = null;
  }
}
