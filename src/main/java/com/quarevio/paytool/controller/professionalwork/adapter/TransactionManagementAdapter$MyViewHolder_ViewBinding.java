/*
 * Looks up the eight views of one transaction row inside the source view and stores them in the
 * row holder's fields, then on unbind drops the holder reference and nulls each field. Each lookup
 * is required, so a row layout that lacks any of these IDs, or holds a view of another type, fails
 * at bind time rather than later during display.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class TransactionManagementAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is set to null on unbind so that a repeated unbind is detected.
   */
  private TransactionManagementAdapter.MyViewHolder target;

  public TransactionManagementAdapter$MyViewHolder_ViewBinding(
      TransactionManagementAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.itemMyTransaction = Utils.findRequiredViewAsType(source, R.id.itemMyTransaction, "field 'itemMyTransaction'", LinearLayout.class);
    target.itemMyTransactionName = Utils.findRequiredViewAsType(source, R.id.itemMyTransactionName, "field 'itemMyTransactionName'", TextView.class);
    target.itemMyTransactionNumber = Utils.findRequiredViewAsType(source, R.id.itemMyTransactionNumber, "field 'itemMyTransactionNumber'", TextView.class);
    target.itemMyTransactionType = Utils.findRequiredViewAsType(source, R.id.itemMyTransactionType, "field 'itemMyTransactionType'", TextView.class);
    target.itemMyTransactionClass = Utils.findRequiredViewAsType(source, R.id.itemMyTransactionClass, "field 'itemMyTransactionClass'", TextView.class);
    target.itemMyTransactionMoney = Utils.findRequiredViewAsType(source, R.id.itemMyTransactionMoney, "field 'itemMyTransactionMoney'", TextView.class);
    target.itemMyTransactionTime = Utils.findRequiredViewAsType(source, R.id.itemMyTransactionTime, "field 'itemMyTransactionTime'", TextView.class);
    target.itemMyTranCardType = Utils.findRequiredViewAsType(source, R.id.itemMyTranCardType, "field 'itemMyTranCardType'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local first lets the method null this.target before clearing the
    // views, so a second unbind throws instead of touching the holder again.
    TransactionManagementAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMyTransaction = null;
    target.itemMyTransactionName = null;
    target.itemMyTransactionNumber = null;
    target.itemMyTransactionType = null;
    target.itemMyTransactionClass = null;
    target.itemMyTransactionMoney = null;
    target.itemMyTransactionTime = null;
    target.itemMyTranCardType = null;
  }
}
