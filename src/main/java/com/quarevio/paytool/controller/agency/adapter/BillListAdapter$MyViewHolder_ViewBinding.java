/*
 * Fills the creditScoreDetail, cardType, cardTime, cardMoney and line fields of a
 * BillListAdapter.MyViewHolder by id from its item view, and nulls them on unbind so the holder
 * drops those views. Unbind works only once.
 */
package com.quarevio.paytool.controller.agency.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class BillListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BillListAdapter.MyViewHolder target;

  public BillListAdapter$MyViewHolder_ViewBinding(BillListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.creditScoreDetail = Utils.findRequiredViewAsType(source, R.id.creditScoreDetail, "field 'creditScoreDetail'", RelativeLayout.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'cardType'", TextView.class);
    target.cardTime = Utils.findRequiredViewAsType(source, R.id.cardTime, "field 'cardTime'", TextView.class);
    target.cardMoney = Utils.findRequiredViewAsType(source, R.id.cardMoney, "field 'cardMoney'", TextView.class);
    // line is a plain View, so this untyped lookup needs no class check; it still throws, naming
    // the field, when the id is missing.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    BillListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind throw.
    this.target = null;

    target.creditScoreDetail = null;
    target.cardType = null;
    target.cardTime = null;
    target.cardMoney = null;
    target.line = null;
  }
}
