/*
 * Binds the row views of MCClistAdapter.MyViewHolder through ButterKnife. The constructor looks up
 * five views in the inflated row by resource id and stores them in the holder's package-visible
 * fields. unbind clears those same fields. unbind can run only once per binding, because it drops
 * its holder reference first and a second call finds none.
 */
package com.quarevio.paytool.controller.entering.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MCClistAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MCClistAdapter.MyViewHolder target;

  public MCClistAdapter$MyViewHolder_ViewBinding(MCClistAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.checkSubBranch = Utils.findRequiredViewAsType(source, R.id.checkSubBranch, "field 'checkSubBranch'", RelativeLayout.class);
    // Each typed lookup also casts the view to the given class, so a row layout that changes a
    // view's type fails here instead of at first use.
    target.checkSubBranchChecked = Utils.findRequiredViewAsType(source, R.id.checkSubBranchChecked, "field 'checkSubBranchChecked'", ImageView.class);
    target.checkSubBranchName = Utils.findRequiredViewAsType(source, R.id.checkSubBranchName, "field 'checkSubBranchName'", TextView.class);
    target.checkCode = Utils.findRequiredViewAsType(source, R.id.checkCode, "field 'checkCode'", TextView.class);
    // The divider is fetched as a plain View with no type check, since the adapter only changes
    // its visibility.
    target.checkSubBranchLine = Utils.findRequiredView(source, R.id.checkSubBranchLine, "field 'checkSubBranchLine'");
  }

  @Override
  public void unbind() {
    MCClistAdapter.MyViewHolder target = this.target;
    // A second call to unbind lands here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkSubBranch = null;
    target.checkSubBranchChecked = null;
    target.checkSubBranchName = null;
    target.checkCode = null;
    target.checkSubBranchLine = null;
  }
}
