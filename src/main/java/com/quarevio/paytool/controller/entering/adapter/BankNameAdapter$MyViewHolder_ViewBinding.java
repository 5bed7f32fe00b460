/*
 * Assigns the four row views of a BankNameAdapter.MyViewHolder from source and clears them on
 * unbind. The first three are type-checked and throw on a mismatch, while checkSubBranchLine is
 * accepted as any View; a missing id throws in every case. unbind nulls target first, so a second
 * call throws, and it leaves the holder's fields null.
 */
package com.quarevio.paytool.controller.entering.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class BankNameAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BankNameAdapter.MyViewHolder target;

  @UiThread
  public BankNameAdapter$MyViewHolder_ViewBinding(BankNameAdapter.MyViewHolder target, View source) {
    this.target = target;

    // All four ids are looked up in the check_sub_branch_item row that BankNameAdapter inflates.
    target.checkSubBranch = Utils.findRequiredViewAsType(source, R.id.checkSubBranch, "field 'checkSubBranch'", RelativeLayout.class);
    target.checkSubBranchName = Utils.findRequiredViewAsType(source, R.id.checkSubBranchName, "field 'checkSubBranchName'", TextView.class);
    target.checkCode = Utils.findRequiredViewAsType(source, R.id.checkCode, "field 'checkCode'", TextView.class);
    target.checkSubBranchLine = Utils.findRequiredView(source, R.id.checkSubBranchLine, "field 'checkSubBranchLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BankNameAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkSubBranch = null;
    target.checkSubBranchName = null;
    target.checkCode = null;
    target.checkSubBranchLine = null;
  }
}
