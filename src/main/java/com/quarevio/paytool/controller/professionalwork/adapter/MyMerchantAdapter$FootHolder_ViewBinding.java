/*
 * Binds the footer holder's only text view from an inflated footer layout and releases it again,
 * following Butter Knife's Unbinder contract.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyMerchantAdapter$FootHolder_ViewBinding implements Unbinder {
  private MyMerchantAdapter.FootHolder target;

  public MyMerchantAdapter$FootHolder_ViewBinding(MyMerchantAdapter.FootHolder target, View source) {
    this.target = target;

    target.swipFoot = Utils.findRequiredViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMerchantAdapter.FootHolder target = this.target;
    // A second call to unbind finds target already null and throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
