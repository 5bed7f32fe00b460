/*
 * Binds the swipFoot text view of a MyAgencyDeatilAdapter footer holder by id and nulls it again
 * on unbind.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyAgencyDeatilAdapter$FootHolder_ViewBinding implements Unbinder {
  private MyAgencyDeatilAdapter.FootHolder target;

  @UiThread
  public MyAgencyDeatilAdapter$FootHolder_ViewBinding(MyAgencyDeatilAdapter.FootHolder target,
      View source) {
    this.target = target;

    target.swipFoot = Utils.findRequiredViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAgencyDeatilAdapter.FootHolder target = this.target;
    // Throws if unbind already ran, since target is cleared on the first call before the holder
    // field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
