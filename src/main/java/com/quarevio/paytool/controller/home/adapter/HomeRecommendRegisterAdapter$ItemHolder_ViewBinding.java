/*
 * Binds the rounded logo view of a register-adapter row holder and clears it through ButterKnife's
 * Unbinder; unbind nulls the stored target first, so a second call throws instead of clearing
 * twice.
 */
package com.quarevio.paytool.controller.home.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.toolutils.RoundAngleImageView;

public class HomeRecommendRegisterAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HomeRecommendRegisterAdapter.ItemHolder target;

  public HomeRecommendRegisterAdapter$ItemHolder_ViewBinding(
      HomeRecommendRegisterAdapter.ItemHolder target, View source) {
    this.target = target;

    // Throws if the row has no roundAngleImageView or that view is not a RoundAngleImageView.
    target.mRoundAngleImageView =
        Utils.findRequiredViewAsType(source, R.id.roundAngleImageView, "field 'mRoundAngleImageView'", RoundAngleImageView.class);
  }

  @Override
  public void unbind() {
    HomeRecommendRegisterAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoundAngleImageView = null;
  }
}
