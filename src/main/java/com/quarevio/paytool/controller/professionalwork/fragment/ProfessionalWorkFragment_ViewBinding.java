/*
 * Connects ProfessionalWorkFragment's three view fields to their layout ids. The constructor looks
 * each one up in source and fails if a view is missing or of the wrong type, and unbind clears the
 * fields again.
 */
package com.quarevio.paytool.controller.professionalwork.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ProfessionalWorkFragment_ViewBinding implements Unbinder {
  private ProfessionalWorkFragment target;

  public ProfessionalWorkFragment_ViewBinding(ProfessionalWorkFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.myTransactionSwip = Utils.findRequiredViewAsType(source, R.id.myTransactionSwip, "field 'myTransactionSwip'", SwipeRefreshLayout.class);
    target.myTransactionRV = Utils.findRequiredViewAsType(source, R.id.myTransactionRV, "field 'myTransactionRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfessionalWorkFragment target = this.target;
    // The target is nulled after this check, so a second unbind call stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.myTransactionSwip = null;
    target.myTransactionRV = null;
  }
}
