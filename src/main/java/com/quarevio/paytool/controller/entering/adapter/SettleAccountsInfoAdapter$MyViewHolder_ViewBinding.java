/*
 * Binds the three row views of SettleAccountsInfoAdapter.MyViewHolder through ButterKnife by
 * resource id, and unbind clears them again. A view missing from the row layout fails when the
 * binding is built. Calling unbind twice throws, because the holder reference is dropped on the
 * first call.
 */
package com.quarevio.paytool.controller.entering.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class SettleAccountsInfoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SettleAccountsInfoAdapter.MyViewHolder target;

  public SettleAccountsInfoAdapter$MyViewHolder_ViewBinding(SettleAccountsInfoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts to the given class, so changing a view's type in the layout breaks here
    // first.
    target.business01 = Utils.findRequiredViewAsType(source, R.id.business01, "field 'business01'", RelativeLayout.class);
    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
    target.settleAInfo = Utils.findRequiredViewAsType(source, R.id.settleAInfo, "field 'settleAInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    SettleAccountsInfoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.business01 = null;
    target.itemIcon = null;
    target.settleAInfo = null;
  }
}
