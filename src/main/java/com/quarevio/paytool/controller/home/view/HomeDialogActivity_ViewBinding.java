/*
 * Binds the required LinearLayout with id container into HomeDialogActivity.mContainerView, which
 * showView inflates each card into. unbind clears that field and throws if the bindings were
 * already cleared.
 */
package com.quarevio.paytool.controller.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class HomeDialogActivity_ViewBinding implements Unbinder {
  private HomeDialogActivity target;

  @UiThread
  public HomeDialogActivity_ViewBinding(HomeDialogActivity target) {
    // Uses the decor view of the activity's window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeDialogActivity_ViewBinding(HomeDialogActivity target, View source) {
    this.target = target;

    target.mContainerView = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainerView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerView = null;
  }
}
