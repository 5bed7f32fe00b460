/*
 * Looks up a row's four text views and its divider view by resource id inside the given item view,
 * stores them in the holder's fields, and nulls those fields again on unbind. The holder is kept
 * in target between the two steps, so unbind can run only once.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyProfessionalHeiKoAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MyProfessionalHeiKoAdapter.ItemHolder target;

  public MyProfessionalHeiKoAdapter$ItemHolder_ViewBinding(MyProfessionalHeiKoAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an error that names the quoted field if the id is not found
    // in source or the view has a different type, so a layout without these ids breaks at bind
    // time rather than later.
    target.name = Utils.findRequiredViewAsType(source, R.id.professionalWorkName, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.professionalWorkTime, "field 'time'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.professionalWorkPayType, "field 'payType'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.professionalWorkMoney, "field 'money'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.pwItemTwoLine, "field 'line'");
  }

  @Override
  public void unbind() {
    MyProfessionalHeiKoAdapter.ItemHolder target = this.target;
    // A null target means unbind already ran, so a second call is reported as an error instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.payType = null;
    target.money = null;
    target.line = null;
  }
}
