/*
 * Binds the footer holder's swipFoot text view from the inflated footer layout, and unbind() drops
 * that reference a single time, throwing if it is called again.
 */
package com.quarevio.paytool.controller.mall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyOrderAdapter$FootHolder_ViewBinding implements Unbinder {
  private MyOrderAdapter.FootHolder target;

  public MyOrderAdapter$FootHolder_ViewBinding(MyOrderAdapter.FootHolder target, View source) {
    this.target = target;

    // Optional lookup: if the layout lacks this id, the field stays null instead of throwing.
    target.swipFoot = Utils.findOptionalViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderAdapter.FootHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
