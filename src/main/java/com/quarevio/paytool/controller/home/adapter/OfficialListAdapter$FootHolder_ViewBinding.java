/*
 * Binds the footer holder's one text view from the inflated footer layout with ButterKnife and
 * releases it again. unbind may succeed only once for each binding.
 */
package com.quarevio.paytool.controller.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class OfficialListAdapter$FootHolder_ViewBinding implements Unbinder {
  private OfficialListAdapter.FootHolder target;

  public OfficialListAdapter$FootHolder_ViewBinding(OfficialListAdapter.FootHolder target,
      View source) {
    this.target = target;

    target.swipFoot = Utils.findRequiredViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  public void unbind() {
    OfficialListAdapter.FootHolder target = this.target;
    // Nulling target first makes a second call fail here instead of clearing a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
