/*
 * Binds a MinePolicyActivity's title-bar spacer and title TextView by id and clears both in
 * unbind, which throws if called a second time. No click listeners are attached.
 */
package com.quarevio.paytool.controller.mine.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MinePolicyActivity_ViewBinding implements Unbinder {
  private MinePolicyActivity target;

  public MinePolicyActivity_ViewBinding(MinePolicyActivity target) {
    // Using the window's decor view means both lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public MinePolicyActivity_ViewBinding(MinePolicyActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    // Throws if titleBarName is missing or is not a TextView.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'mTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    MinePolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mTitleView = null;
  }
}
