/*
 * Looks up the four views of an AgentBrandAdapter.ItemHolder row by id, stores them in the
 * holder's fields, and clears those fields again in unbind.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class AgentBrandAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AgentBrandAdapter.ItemHolder target;

  public AgentBrandAdapter$ItemHolder_ViewBinding(AgentBrandAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType casts the found view to the given class. It throws an
    // IllegalStateException that names the quoted field when the id is not inside source, so the
    // row layout must contain all four ids.
    target.brandTrademarkIv = Utils.findRequiredViewAsType(source, R.id.iv_brand_trademark, "field 'brandTrademarkIv'", ImageView.class);
    target.brandNameView = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'brandNameView'", TextView.class);
    target.mToDetailsView = Utils.findRequiredViewAsType(source, R.id.selectMachineType, "field 'mToDetailsView'", LinearLayout.class);
    target.mInfoView = Utils.findRequiredViewAsType(source, R.id.selectMachineTypeInfo, "field 'mInfoView'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentBrandAdapter.ItemHolder target = this.target;
    // Unbinding works once: the first call nulls target, so a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandTrademarkIv = null;
    target.brandNameView = null;
    target.mToDetailsView = null;
    target.mInfoView = null;
  }
}
