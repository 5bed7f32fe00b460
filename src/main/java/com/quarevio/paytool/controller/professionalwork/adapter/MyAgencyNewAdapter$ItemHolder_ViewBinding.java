/*
 * Fills the six view fields of a MyAgencyNewAdapter.ItemHolder from the item_my_agency row by id,
 * and on unbind drops the holder reference and nulls those fields.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyAgencyNewAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MyAgencyNewAdapter.ItemHolder target;

  @UiThread
  public MyAgencyNewAdapter$ItemHolder_ViewBinding(MyAgencyNewAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each required lookup raises an exception if its id is not in the row, so the layout must
    // hold all six ids.
    target.itemMyAgency = Utils.findRequiredViewAsType(source, R.id.itemMyAgency, "field 'itemMyAgency'", RelativeLayout.class);
    target.itemMyAgencyIcon = Utils.findRequiredViewAsType(source, R.id.itemMyAgencyIcon, "field 'itemMyAgencyIcon'", ImageView.class);
    target.itemMyAgencyName = Utils.findRequiredViewAsType(source, R.id.itemMyAgencyName, "field 'itemMyAgencyName'", TextView.class);
    target.itemMyAgencyCall = Utils.findRequiredViewAsType(source, R.id.itemMyAgencyCall, "field 'itemMyAgencyCall'", ImageView.class);
    target.itemMyAgencyPhone = Utils.findRequiredViewAsType(source, R.id.itemMyAgencyPhone, "field 'itemMyAgencyPhone'", TextView.class);
    // The divider is bound as a plain View without a type cast.
    target.itemMyAgencyLine = Utils.findRequiredView(source, R.id.itemMyAgencyLine, "field 'itemMyAgencyLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAgencyNewAdapter.ItemHolder target = this.target;
    // Calling unbind a second time throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the check above catch any repeat.
    this.target = null;

    target.itemMyAgency = null;
    target.itemMyAgencyIcon = null;
    target.itemMyAgencyName = null;
    target.itemMyAgencyCall = null;
    target.itemMyAgencyPhone = null;
    target.itemMyAgencyLine = null;
  }
}
