/*
 * Connects a MyStudyAdapter footer holder to its inflated view: the constructor finds swipFoot in
 * the source view and sets it on the holder, and unbind later nulls that field again.
 */
package com.quarevio.paytool.controller.study.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyStudyAdapter$FootHolder_ViewBinding implements Unbinder {
  private MyStudyAdapter.FootHolder target;

  @UiThread
  public MyStudyAdapter$FootHolder_ViewBinding(MyStudyAdapter.FootHolder target, View source) {
    this.target = target;

    target.swipFoot = Utils.findRequiredViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStudyAdapter.FootHolder target = this.target;
    // Clearing target before the field is released makes a second unbind fail here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
