/*
 * Looks up the four views of one merchant row inside the given source view and assigns them to the
 * holder's fields. unbind nulls the same fields and the target, so the holder stops referencing
 * the row's views and a repeated unbind throws.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyMerchantAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyMerchantAdapter.MyViewHolder target;

  public MyMerchantAdapter$MyViewHolder_ViewBinding(MyMerchantAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another class, and the
    // quoted field name appears in that error. The row's clickable container has the id
    // ll_show_click and is stored in itemMyMerchant.
    target.itemMyMerchant = Utils.findRequiredViewAsType(source, R.id.ll_show_click, "field 'itemMyMerchant'", LinearLayout.class);
    target.itemMyMerchantIcon = Utils.findRequiredViewAsType(source, R.id.itemMyMerchantIcon, "field 'itemMyMerchantIcon'", ImageView.class);
    target.itemMyMerchantName = Utils.findRequiredViewAsType(source, R.id.itemMyMerchantName, "field 'itemMyMerchantName'", TextView.class);
    // The divider is bound as a plain View, so only its presence is checked, not its class.
    target.itemMyMerchantLine = Utils.findRequiredView(source, R.id.itemMyMerchantLine, "field 'itemMyMerchantLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMerchantAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMyMerchant = null;
    target.itemMyMerchantIcon = null;
    target.itemMyMerchantName = null;
    target.itemMyMerchantLine = null;
  }
}
