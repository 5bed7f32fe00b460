/*
 * Binds the five text views of a follow-up row holder from the row view and releases them through
 * ButterKnife's Unbinder. The constructor must run before the holder's fields are read. unbind
 * works once: it nulls the stored target first, so a later call throws instead of clearing twice.
 */
package com.quarevio.paytool.controller.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class HomeRecommendCardFollowUpAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HomeRecommendCardFollowUpAdapter.ItemHolder target;

  public HomeRecommendCardFollowUpAdapter$ItemHolder_ViewBinding(
      HomeRecommendCardFollowUpAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not a TextView; the
    // quoted text names the field in that error.
    target.cardNameView = Utils.findRequiredViewAsType(source, R.id.cardName, "field 'cardNameView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeView'", TextView.class);
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userNameView'", TextView.class);
    target.userPhoneView = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhoneView'", TextView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.inquireSchedule, "field 'stateView'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRecommendCardFollowUpAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardNameView = null;
    target.timeView = null;
    target.userNameView = null;
    target.userPhoneView = null;
    target.stateView = null;
  }
}
