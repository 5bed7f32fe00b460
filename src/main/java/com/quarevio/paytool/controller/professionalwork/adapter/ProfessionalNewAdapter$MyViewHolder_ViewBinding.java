/*
 * Looks up the four text views of a transaction row by id and stores them on the row holder, so
 * the adapter fills them without searching again. Unbind nulls each field and clears the target,
 * so a second unbind throws.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ProfessionalNewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProfessionalNewAdapter.MyViewHolder target;

  public ProfessionalNewAdapter$MyViewHolder_ViewBinding(ProfessionalNewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks the id.
    target.name = Utils.findRequiredViewAsType(source, R.id.professionalWorkName, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.professionalWorkTime, "field 'time'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.professionalWorkPayType, "field 'payType'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.professionalWorkMoney, "field 'money'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfessionalNewAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.payType = null;
    target.money = null;
  }
}
