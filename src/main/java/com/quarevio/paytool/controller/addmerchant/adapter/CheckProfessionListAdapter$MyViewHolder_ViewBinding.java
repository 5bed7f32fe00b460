/*
 * Finds the three views of a CheckProfessionListAdapter.MyViewHolder in its row by id and assigns
 * them to the holder's fields. unbind sets those fields back to null and may run only once per
 * binding.
 */
package com.quarevio.paytool.controller.addmerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class CheckProfessionListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CheckProfessionListAdapter.MyViewHolder target;

  @UiThread
  public CheckProfessionListAdapter$MyViewHolder_ViewBinding(
      CheckProfessionListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.checkProfessionList = Utils.findRequiredViewAsType(source, R.id.checkProfessionList, "field 'checkProfessionList'", RelativeLayout.class);
    target.checkProfessionListName = Utils.findRequiredViewAsType(source, R.id.checkProfessionListName, "field 'checkProfessionListName'", TextView.class);
    // The divider is fetched as an untyped View, while the two lookups above also check each
    // view's class.
    target.checkProfessionListLine = Utils.findRequiredView(source, R.id.checkProfessionListLine, "field 'checkProfessionListLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckProfessionListAdapter.MyViewHolder target = this.target;
    // target becomes null just after this check, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkProfessionList = null;
    target.checkProfessionListName = null;
    target.checkProfessionListLine = null;
  }
}
