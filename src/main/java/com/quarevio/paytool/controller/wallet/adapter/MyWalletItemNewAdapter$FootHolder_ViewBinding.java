/*
 * Looks up the optional swipFoot text view for MyWalletItemNewAdapter's footer holder. On unbind
 * it clears that field along with the target, after which a repeat unbind throws
 * IllegalStateException.
 */
package com.quarevio.paytool.controller.wallet.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyWalletItemNewAdapter$FootHolder_ViewBinding implements Unbinder {
  private MyWalletItemNewAdapter.FootHolder target;

  @UiThread
  public MyWalletItemNewAdapter$FootHolder_ViewBinding(MyWalletItemNewAdapter.FootHolder target,
      View source) {
    this.target = target;

    // findOptionalViewAsType leaves the field null, instead of throwing, if the layout has no view
    // with this id.
    target.swipFoot = Utils.findOptionalViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWalletItemNewAdapter.FootHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
