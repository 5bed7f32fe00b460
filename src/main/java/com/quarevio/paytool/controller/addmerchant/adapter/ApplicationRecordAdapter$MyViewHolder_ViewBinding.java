/*
 * Looks up the four views of an ApplicationRecordAdapter.MyViewHolder in its row by id and stores
 * them in the holder's fields. unbind nulls all four fields. The constructor must run before the
 * adapter touches these fields, and unbind may run only once per binding.
 */
package com.quarevio.paytool.controller.addmerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ApplicationRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ApplicationRecordAdapter.MyViewHolder target;

  @UiThread
  public ApplicationRecordAdapter$MyViewHolder_ViewBinding(
      ApplicationRecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each typed lookup checks both that the id exists in the row and that the view has the
    // expected class.
    target.applicationRecord = Utils.findRequiredViewAsType(source, R.id.applicationRecord, "field 'applicationRecord'", RelativeLayout.class);
    target.applicationRecordName = Utils.findRequiredViewAsType(source, R.id.applicationRecordName, "field 'applicationRecordName'", TextView.class);
    target.applicationRecordTime = Utils.findRequiredViewAsType(source, R.id.applicationRecordTime, "field 'applicationRecordTime'", TextView.class);
    // The divider is looked up as a plain View, so only its presence is checked, not its class.
    target.applicationRecordLine = Utils.findRequiredView(source, R.id.applicationRecordLine, "field 'applicationRecordLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationRecordAdapter.MyViewHolder target = this.target;
    // target is nulled right after this check, so a repeated unbind throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applicationRecord = null;
    target.applicationRecordName = null;
    target.applicationRecordTime = null;
    target.applicationRecordLine = null;
  }
}
