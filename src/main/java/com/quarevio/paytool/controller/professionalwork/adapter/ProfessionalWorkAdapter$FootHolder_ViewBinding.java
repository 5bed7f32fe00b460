/*
 * Connects the swipFoot text view inside the footer holder of ProfessionalWorkAdapter and later
 * releases it. The lookup is optional, so a layout without that id leaves the field null instead
 * of failing the bind.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ProfessionalWorkAdapter$FootHolder_ViewBinding implements Unbinder {
  private ProfessionalWorkAdapter.FootHolder target;

  @UiThread
  public ProfessionalWorkAdapter$FootHolder_ViewBinding(ProfessionalWorkAdapter.FootHolder target,
      View source) {
    this.target = target;

    target.swipFoot = Utils.findOptionalViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfessionalWorkAdapter.FootHolder target = this.target;
    // A second unbind fails here because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
