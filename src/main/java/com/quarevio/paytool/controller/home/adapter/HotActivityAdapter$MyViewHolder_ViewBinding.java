/*
 * Binds the image view of a normal hot-activity row holder and clears it through ButterKnife's
 * Unbinder; unbind nulls the stored target first, so a second call throws.
 */
package com.quarevio.paytool.controller.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class HotActivityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HotActivityAdapter.MyViewHolder target;

  public HotActivityAdapter$MyViewHolder_ViewBinding(HotActivityAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if homeRVimage is missing or is not an ImageView.
    target.homeRVimage = Utils.findRequiredViewAsType(source, R.id.homeRVimage, "field 'homeRVimage'", ImageView.class);
  }

  @Override
  public void unbind() {
    HotActivityAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRVimage = null;
  }
}
