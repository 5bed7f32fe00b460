/*
 * Connects the item holder of the team transaction money list to its layout. The constructor finds
 * the transaction type text and the amount text in the given view and stores them in the holder.
 * unbind clears both fields along with the stored target.
 */
package com.quarevio.paytool.controller.performance.adapter.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformanceTeamTransactionMoneyListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PerformanceTeamTransactionMoneyListAdapter.ItemHolder target;

  @UiThread
  public PerformanceTeamTransactionMoneyListAdapter$ItemHolder_ViewBinding(
      PerformanceTeamTransactionMoneyListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_transaction_type, "field 'nameView'", TextView.class);
    target.moneyView = Utils.findRequiredViewAsType(source, R.id.tv_transaction_money, "field 'moneyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceTeamTransactionMoneyListAdapter.ItemHolder target = this.target;
    // Clearing target first means a repeated unbind throws rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.moneyView = null;
  }
}
