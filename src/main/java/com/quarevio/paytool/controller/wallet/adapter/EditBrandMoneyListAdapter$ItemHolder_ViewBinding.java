/*
 * Fills the four view fields of an EditBrandMoneyListAdapter row holder from the row's view, and
 * clears them again on unbind. Every lookup is required, so a row layout missing one of the ids
 * fails when the holder is built rather than later with a null field.
 */
package com.quarevio.paytool.controller.wallet.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.LimitDecimalEditText;

public class EditBrandMoneyListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private EditBrandMoneyListAdapter.ItemHolder target;

  @UiThread
  public EditBrandMoneyListAdapter$ItemHolder_ViewBinding(EditBrandMoneyListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
    target.moneyView = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'moneyView'", LimitDecimalEditText.class);
    // lineView is looked up as a plain View with no cast, since the adapter only changes its
    // visibility.
    target.lineView = Utils.findRequiredView(source, R.id.v_line, "field 'lineView'");
    target.mAllView = Utils.findRequiredViewAsType(source, R.id.wdiMoneyAll, "field 'mAllView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBrandMoneyListAdapter.ItemHolder target = this.target;
    // Guards against a second unbind: the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.moneyView = null;
    target.lineView = null;
    target.mAllView = null;
  }
}
