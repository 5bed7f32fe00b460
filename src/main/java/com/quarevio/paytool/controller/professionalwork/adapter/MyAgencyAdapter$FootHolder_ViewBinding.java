/*
 * Looks up the footer holder's swipFoot text view in the inflated view and stores it on the
 * holder, then nulls that field again on unbind.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyAgencyAdapter$FootHolder_ViewBinding implements Unbinder {
  private MyAgencyAdapter.FootHolder target;

  @UiThread
  public MyAgencyAdapter$FootHolder_ViewBinding(MyAgencyAdapter.FootHolder target, View source) {
    this.target = target;

    target.swipFoot = Utils.findRequiredViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAgencyAdapter.FootHolder target = this.target;
    // Unbinding twice finds target already null and throws, so each binding instance can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
