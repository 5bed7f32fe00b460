/*
 * Binds the swipFoot text view of an ApplicationRecordAdapter.FootHolder from the footer's view by
 * id, and clears it on unbind. The binding must be built before the holder's field is read, and it
 * can be unbound only once.
 */
package com.quarevio.paytool.controller.addmerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ApplicationRecordAdapter$FootHolder_ViewBinding implements Unbinder {
  private ApplicationRecordAdapter.FootHolder target;

  @UiThread
  public ApplicationRecordAdapter$FootHolder_ViewBinding(ApplicationRecordAdapter.FootHolder target,
      View source) {
    this.target = target;

    target.swipFoot = Utils.findRequiredViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationRecordAdapter.FootHolder target = this.target;
    // The first unbind nulls target, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
