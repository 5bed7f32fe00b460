/*
 * Binds the footer holder's hint TextView from the footer view and clears it through ButterKnife's
 * Unbinder; unbind nulls its stored target first, so a second call throws.
 */
package com.quarevio.paytool.controller.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class HotActivityAdapter$FootHolder_ViewBinding implements Unbinder {
  private HotActivityAdapter.FootHolder target;

  public HotActivityAdapter$FootHolder_ViewBinding(HotActivityAdapter.FootHolder target,
      View source) {
    this.target = target;

    // Throws if swipFoot is missing from source or is not a TextView.
    target.swipFoot = Utils.findRequiredViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  public void unbind() {
    HotActivityAdapter.FootHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
