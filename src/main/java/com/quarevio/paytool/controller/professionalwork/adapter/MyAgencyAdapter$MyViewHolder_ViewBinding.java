/*
 * Fills the six view fields of a MyAgencyAdapter.MyViewHolder from its inflated row by id in the
 * constructor. On unbind it drops its own holder reference first and then nulls each field, so the
 * holder no longer keeps the row's views.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyAgencyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyAgencyAdapter.MyViewHolder target;

  @UiThread
  public MyAgencyAdapter$MyViewHolder_ViewBinding(MyAgencyAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is not found in the row, so the row layout must carry
    // all six ids.
    target.itemMyAgency = Utils.findRequiredViewAsType(source, R.id.itemMyAgency, "field 'itemMyAgency'", RelativeLayout.class);
    target.itemMyAgencyIcon = Utils.findRequiredViewAsType(source, R.id.itemMyAgencyIcon, "field 'itemMyAgencyIcon'", ImageView.class);
    target.itemMyAgencyName = Utils.findRequiredViewAsType(source, R.id.itemMyAgencyName, "field 'itemMyAgencyName'", TextView.class);
    target.itemMyAgencyCall = Utils.findRequiredViewAsType(source, R.id.itemMyAgencyCall, "field 'itemMyAgencyCall'", ImageView.class);
    target.itemMyAgencyPhone = Utils.findRequiredViewAsType(source, R.id.itemMyAgencyPhone, "field 'itemMyAgencyPhone'", TextView.class);
    // The divider is kept as a plain View with no type check, so any widget type works for that
    // id.
    target.itemMyAgencyLine = Utils.findRequiredView(source, R.id.itemMyAgencyLine, "field 'itemMyAgencyLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAgencyAdapter.MyViewHolder target = this.target;
    // A repeat call throws here because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMyAgency = null;
    target.itemMyAgencyIcon = null;
    target.itemMyAgencyName = null;
    target.itemMyAgencyCall = null;
    target.itemMyAgencyPhone = null;
    target.itemMyAgencyLine = null;
  }
}
