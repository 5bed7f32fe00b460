/*
 * Fills the cardName, time, userName, inquireSchedule, userPhone and cardNumber fields of a
 * BillTabAdapter.MyViewHolder by id from its item view, and nulls them on unbind so the holder
 * drops those views. Unbind may run only once.
 */
package com.quarevio.paytool.controller.agency.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class BillTabAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BillTabAdapter.MyViewHolder target;

  public BillTabAdapter$MyViewHolder_ViewBinding(BillTabAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view found is not a
    // TextView.
    target.cardName = Utils.findRequiredViewAsType(source, R.id.cardName, "field 'cardName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.inquireSchedule = Utils.findRequiredViewAsType(source, R.id.inquireSchedule, "field 'inquireSchedule'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", TextView.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.cardNumber, "field 'cardNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    BillTabAdapter.MyViewHolder target = this.target;
    // A second unbind fails here, because the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardName = null;
    target.time = null;
    target.userName = null;
    target.inquireSchedule = null;
    target.userPhone = null;
    target.cardNumber = null;
  }
}
