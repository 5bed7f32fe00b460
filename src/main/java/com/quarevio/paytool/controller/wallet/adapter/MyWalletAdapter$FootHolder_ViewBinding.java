/*
 * Looks up the footer holder's swipFoot text view in the item view when constructed. On unbind it
 * nulls that field and drops its own target, so a second unbind throws.
 */
package com.quarevio.paytool.controller.wallet.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyWalletAdapter$FootHolder_ViewBinding implements Unbinder {
  private MyWalletAdapter.FootHolder target;

  @UiThread
  public MyWalletAdapter$FootHolder_ViewBinding(MyWalletAdapter.FootHolder target, View source) {
    this.target = target;

    // Optional lookup: a layout without this id leaves swipFoot null instead of failing.
    target.swipFoot = Utils.findOptionalViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWalletAdapter.FootHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
