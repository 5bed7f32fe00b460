/*
 * Fills the row container, time text, amount text and divider of a
 * MyAgencyDeatilAdapter.MyViewHolder from its inflated row, and clears them all on unbind after
 * dropping the holder reference.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyAgencyDeatilAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyAgencyDeatilAdapter.MyViewHolder target;

  @UiThread
  public MyAgencyDeatilAdapter$MyViewHolder_ViewBinding(MyAgencyDeatilAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find its id in the row layout, or binding fails with an exception.
    target.myAgencyDeatil = Utils.findRequiredViewAsType(source, R.id.myAgencyDeatil, "field 'myAgencyDeatil'", RelativeLayout.class);
    target.myAgencyDeatilTime = Utils.findRequiredViewAsType(source, R.id.myAgencyDeatilTime, "field 'myAgencyDeatilTime'", TextView.class);
    target.myAgencyDeatilMoney = Utils.findRequiredViewAsType(source, R.id.myAgencyDeatilMoney, "field 'myAgencyDeatilMoney'", TextView.class);
    // The divider needs no specific widget type, so it is bound as a plain View.
    target.myAgencyDeatilLine = Utils.findRequiredView(source, R.id.myAgencyDeatilLine, "field 'myAgencyDeatilLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAgencyDeatilAdapter.MyViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAgencyDeatil = null;
    target.myAgencyDeatilTime = null;
    target.myAgencyDeatilMoney = null;
    target.myAgencyDeatilLine = null;
  }
}
