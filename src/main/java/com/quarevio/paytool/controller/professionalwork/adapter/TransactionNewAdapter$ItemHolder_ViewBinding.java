/*
 * Copies the eight row views of a TransactionNewAdapter.ItemHolder out of its inflated row into
 * the holder's fields, and later clears them again. The constructor does every lookup at once and
 * keeps the holder as target. unbind releases the target and then each field, and it can succeed
 * only once per binding.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class TransactionNewAdapter$ItemHolder_ViewBinding implements Unbinder {
  private TransactionNewAdapter.ItemHolder target;

  @UiThread
  public TransactionNewAdapter$ItemHolder_ViewBinding(TransactionNewAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted field name is used in that error message.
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
  @CallSuper
  public void unbind() {
    TransactionNewAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call fails at the check above.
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
