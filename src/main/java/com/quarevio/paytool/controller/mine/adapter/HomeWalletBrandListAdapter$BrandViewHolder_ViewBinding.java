/*
 * Finds the four views of a wallet brand card in the source view, casting each to its declared
 * type, and stores them on the BrandViewHolder. Unbind hands them back by setting each field to
 * null. The target field doubles as a bound flag: unbind clears it first, so a second call throws
 * IllegalStateException.
 */
package com.quarevio.paytool.controller.mine.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class HomeWalletBrandListAdapter$BrandViewHolder_ViewBinding implements Unbinder {
  private HomeWalletBrandListAdapter.BrandViewHolder target;

  @UiThread
  public HomeWalletBrandListAdapter$BrandViewHolder_ViewBinding(
      HomeWalletBrandListAdapter.BrandViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'mImageView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentView'", TextView.class);
    // The details area is a LinearLayout, which the adapter uses as the click target for reporting
    // the chosen brand.
    target.mShowDetailsView = Utils.findRequiredViewAsType(source, R.id.ll_show_details, "field 'mShowDetailsView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeWalletBrandListAdapter.BrandViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitleView = null;
    target.mContentView = null;
    target.mShowDetailsView = null;
  }
}
