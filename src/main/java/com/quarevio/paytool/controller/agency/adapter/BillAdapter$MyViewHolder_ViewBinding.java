/*
 * Fills the six widget fields of a BillAdapter.MyViewHolder by id from its inflated item view, and
 * nulls them all on unbind so the holder drops those views. The constructor sets target, and
 * unbind may run only once after it.
 */
package com.quarevio.paytool.controller.agency.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class BillAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BillAdapter.MyViewHolder target;

  public BillAdapter$MyViewHolder_ViewBinding(BillAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the layout lacks the id or the view found
    // is not of the given class.
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", ImageView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.cardName, "field 'cardName'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
  }

  @Override
  public void unbind() {
    BillAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any further unbind fail the check above.
    this.target = null;

    target.state = null;
    target.cardName = null;
    target.money = null;
    target.integral = null;
    target.time = null;
    target.reason = null;
  }
}
