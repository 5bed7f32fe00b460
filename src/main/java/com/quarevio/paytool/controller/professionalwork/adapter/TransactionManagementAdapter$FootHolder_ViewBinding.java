/*
 * Binds the footer holder's single text view from an inflated footer view and clears it again on
 * unbind; unbind may run only once, because a second call finds the target already cleared and
 * throws IllegalStateException.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class TransactionManagementAdapter$FootHolder_ViewBinding implements Unbinder {
  private TransactionManagementAdapter.FootHolder target;

  public TransactionManagementAdapter$FootHolder_ViewBinding(
      TransactionManagementAdapter.FootHolder target, View source) {
    this.target = target;

    target.swipFoot = Utils.findRequiredViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionManagementAdapter.FootHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
