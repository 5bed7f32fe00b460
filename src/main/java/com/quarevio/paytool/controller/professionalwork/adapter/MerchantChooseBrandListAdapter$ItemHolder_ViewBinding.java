/*
 * Looks up the name TextView, the RelativeLayout that receives taps and the divider view of a
 * MerchantChooseBrandListAdapter.ItemHolder row, then clears all three on unbind.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MerchantChooseBrandListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MerchantChooseBrandListAdapter.ItemHolder target;

  public MerchantChooseBrandListAdapter$ItemHolder_ViewBinding(MerchantChooseBrandListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.brandNameView = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'brandNameView'", TextView.class);
    target.mToDetailsView = Utils.findRequiredViewAsType(source, R.id.selectMachineType, "field 'mToDetailsView'", RelativeLayout.class);
    // findRequiredView does no cast, so showLineView stays a plain View. A missing id still throws
    // an IllegalStateException that names the field.
    target.showLineView = Utils.findRequiredView(source, R.id.show_line, "field 'showLineView'");
  }

  @Override
  public void unbind() {
    MerchantChooseBrandListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call throw.
    this.target = null;

    target.brandNameView = null;
    target.mToDetailsView = null;
    target.showLineView = null;
  }
}
