/*
 * Finds the five views of a CheckSubBranchAdapter.MyViewHolder in its row by id and stores them in
 * the holder. The divider is bound as a plain View, and the other four are checked against their
 * widget classes. unbind clears all five fields and throws if it is called a second time.
 */
package com.quarevio.paytool.controller.addmerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class CheckSubBranchAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CheckSubBranchAdapter.MyViewHolder target;

  @UiThread
  public CheckSubBranchAdapter$MyViewHolder_ViewBinding(CheckSubBranchAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.checkSubBranch = Utils.findRequiredViewAsType(source, R.id.checkSubBranch, "field 'checkSubBranch'", RelativeLayout.class);
    target.checkSubBranchChecked = Utils.findRequiredViewAsType(source, R.id.checkSubBranchChecked, "field 'checkSubBranchChecked'", ImageView.class);
    target.checkSubBranchName = Utils.findRequiredViewAsType(source, R.id.checkSubBranchName, "field 'checkSubBranchName'", TextView.class);
    // checkCode must still exist in the row layout, because this lookup requires it, even though
    // the adapter hides it on every bind.
    target.checkCode = Utils.findRequiredViewAsType(source, R.id.checkCode, "field 'checkCode'", TextView.class);
    target.checkSubBranchLine = Utils.findRequiredView(source, R.id.checkSubBranchLine, "field 'checkSubBranchLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckSubBranchAdapter.MyViewHolder target = this.target;
    // target is nulled right after this guard, so a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkSubBranch = null;
    target.checkSubBranchChecked = null;
    target.checkSubBranchName = null;
    target.checkCode = null;
    target.checkSubBranchLine = null;
  }
}
