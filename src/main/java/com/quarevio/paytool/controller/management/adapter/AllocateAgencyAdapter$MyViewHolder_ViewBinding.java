/*
 * Binds the five views of an agency row: the clickable container, the check mark, the name, the
 * divider and the phone and code text. The constructor finds each view by id in the row's root and
 * casts it to the field's type. The divider is kept as a plain View. unbind first nulls the
 * target, throwing if it is already cleared, and then nulls each field.
 */
package com.quarevio.paytool.controller.management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class AllocateAgencyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AllocateAgencyAdapter.MyViewHolder target;

  @UiThread
  public AllocateAgencyAdapter$MyViewHolder_ViewBinding(AllocateAgencyAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A view that is missing or of the wrong type makes this lookup throw, with the quoted field
    // name in the message.
    target.checkSubBranch = Utils.findRequiredViewAsType(source, R.id.checkSubBranch, "field 'checkSubBranch'", RelativeLayout.class);
    target.checkSubBranchChecked = Utils.findRequiredViewAsType(source, R.id.checkSubBranchChecked, "field 'checkSubBranchChecked'", ImageView.class);
    target.checkSubBranchName = Utils.findRequiredViewAsType(source, R.id.checkSubBranchName, "field 'checkSubBranchName'", TextView.class);
    target.checkSubBranchLine = Utils.findRequiredView(source, R.id.checkSubBranchLine, "field 'checkSubBranchLine'");
    target.checkCode = Utils.findRequiredViewAsType(source, R.id.checkCode, "field 'checkCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllocateAgencyAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkSubBranch = null;
    target.checkSubBranchChecked = null;
    target.checkSubBranchName = null;
    target.checkSubBranchLine = null;
    target.checkCode = null;
  }
}
