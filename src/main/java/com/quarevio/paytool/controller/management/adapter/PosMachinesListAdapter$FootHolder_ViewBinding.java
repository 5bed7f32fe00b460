/*
 * Butter Knife view binding for the adapter's footer holder. The constructor finds the required
 * swipFoot TextView in the inflated source view and stores it on the holder. unbind clears that
 * field again, so the holder stops keeping the view.
 */
package com.quarevio.paytool.controller.management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PosMachinesListAdapter$FootHolder_ViewBinding implements Unbinder {
  private PosMachinesListAdapter.FootHolder target;

  @UiThread
  public PosMachinesListAdapter$FootHolder_ViewBinding(PosMachinesListAdapter.FootHolder target,
      View source) {
    this.target = target;

    target.swipFoot = Utils.findRequiredViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosMachinesListAdapter.FootHolder target = this.target;
    // A second unbind throws, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
