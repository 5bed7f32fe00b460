/*
 * Binds the footer holder's one text view from its inflated view and releases it again. Unbind
 * clears the target first, so a second call throws.
 */
package com.quarevio.paytool.controller.professionalwork.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ProfessionalNewAdapter$FootHolder_ViewBinding implements Unbinder {
  private ProfessionalNewAdapter.FootHolder target;

  public ProfessionalNewAdapter$FootHolder_ViewBinding(ProfessionalNewAdapter.FootHolder target,
      View source) {
    this.target = target;

    // Throws, quoting the field, if the footer layout lacks this id.
    target.swipFoot = Utils.findRequiredViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfessionalNewAdapter.FootHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipFoot = null;
  }
}
