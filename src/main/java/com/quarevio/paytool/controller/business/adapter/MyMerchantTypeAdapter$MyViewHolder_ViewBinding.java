/*
 * Binds one view holder's TextView: the constructor finds itemFltrateBrand in the row view and
 * stores it on the holder, and unbind clears it. Unbind works only once, since it nulls target and
 * a second call throws.
 */
package com.quarevio.paytool.controller.business.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyMerchantTypeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyMerchantTypeAdapter.MyViewHolder target;

  @UiThread
  public MyMerchantTypeAdapter$MyViewHolder_ViewBinding(MyMerchantTypeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row view lacks this id or the view found is not a TextView.
    target.itemFltrateBrand = Utils.findRequiredViewAsType(source, R.id.itemFltrateBrand, "field 'itemFltrateBrand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMerchantTypeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFltrateBrand = null;
  }
}
