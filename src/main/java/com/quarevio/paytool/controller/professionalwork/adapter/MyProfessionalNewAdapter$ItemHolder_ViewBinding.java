/*
 * Finds a row's four text views, its divider view and a clickable LinearLayout by resource id
 * inside the item view and stores them in the holder. Unbind nulls every one of the same fields
 * and can run only once, because the holder reference is cleared on the first call.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyProfessionalNewAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MyProfessionalNewAdapter.ItemHolder target;

  public MyProfessionalNewAdapter$ItemHolder_ViewBinding(MyProfessionalNewAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.professionalWorkName, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.professionalWorkTime, "field 'time'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.professionalWorkPayType, "field 'payType'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.professionalWorkMoney, "field 'money'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.pwItemTwoLine, "field 'line'");
    // This layout, under id linear, is the view the adapter attaches its per-row tap handler to,
    // so it must exist in the row layout.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyProfessionalNewAdapter.ItemHolder target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws instead
    // of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.payType = null;
    target.money = null;
    target.line = null;
    target.mLinearLayout = null;
  }
}
