/*
 * Binds the footer holder's single text view by id and clears it again in unbind. unbind nulls the
 * target before clearing the field, so calling it a second time throws IllegalStateException.
 */
package com.quarevio.paytool.controller.management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class AllocateAgencyAdapter$FootHolder_ViewBinding implements Unbinder {
  private AllocateAgencyAdapter.FootHolder target;

  @UiThread
  public AllocateAgencyAdapter$FootHolder_ViewBinding(AllocateAgencyAdapter.FootHolder target,
      View source) {
    this.target = target;

    target.swipFoot = Utils.findRequiredViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllocateAgencyAdapter.FootHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
