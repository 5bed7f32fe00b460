/*
 * Looks up the required RecyclerView and LinearLayout in the activity's view tree by resource id
 * and stores them in the activity's fields. unbind clears those fields again. The one-argument
 * constructor searches the window's decor view, so the layout must already be in the window, or
 * the required lookups throw.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

/**
 * Binds the list and title bar of CheckProfessionActivity; unbind() may run only once.
 */
public class CheckProfessionActivity_ViewBinding implements Unbinder {
  private CheckProfessionActivity target;

  public CheckProfessionActivity_ViewBinding(CheckProfessionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckProfessionActivity_ViewBinding(CheckProfessionActivity target, View source) {
    this.target = target;

    target.checkProfessionListRV = Utils.findRequiredViewAsType(source, R.id.checkProfessionListRV, "field 'checkProfessionListRV'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckProfessionActivity target = this.target;
    // The target is read into a local and cleared before the fields are nulled. This binding stops
    // holding the activity, and the local still reaches the fields to clear them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkProfessionListRV = null;
    target.titleBar = null;
  }
}
