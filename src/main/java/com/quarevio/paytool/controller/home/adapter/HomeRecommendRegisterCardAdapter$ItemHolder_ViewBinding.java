/*
 * Binds a bank row holder's logo ImageView, name TextView, LinearLayout container and type
 * TextView from the row view, and clears them through ButterKnife's Unbinder. unbind nulls the
 * stored target before clearing the fields, so a second call throws instead of clearing twice.
 */
package com.quarevio.paytool.controller.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class HomeRecommendRegisterCardAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HomeRecommendRegisterCardAdapter.ItemHolder target;

  public HomeRecommendRegisterCardAdapter$ItemHolder_ViewBinding(
      HomeRecommendRegisterCardAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type; the quoted
    // field name goes into that error.
    target.mBankImageView = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'mBankImageView'", ImageView.class);
    target.mBankTextView = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mBankTextView'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_show_bank, "field 'mLinearLayout'", LinearLayout.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'typeView'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRecommendRegisterCardAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBankImageView = null;
    target.mBankTextView = null;
    target.mLinearLayout = null;
    target.typeView = null;
  }
}
