/*
 * Looks up the name text, count text, card and container views of a machine-type row by resource
 * id and stores them in an ItemHolder; unbind sets them back to null. Any missing id or wrong view
 * type stops construction, and unbinding twice throws.
 */
package com.quarevio.paytool.controller.management.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MachineryTableListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MachineryTableListAdapter.ItemHolder target;

  @UiThread
  public MachineryTableListAdapter$ItemHolder_ViewBinding(MachineryTableListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // All four lookups are required, so one missing id in the row layout fails the whole binding.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
    target.countView = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'countView'", TextView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cv_machinery, "field 'mCardView'", CardView.class);
    target.mShowView = Utils.findRequiredViewAsType(source, R.id.ll_show_view, "field 'mShowView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineryTableListAdapter.ItemHolder target = this.target;
    // A second unbind fails here, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.countView = null;
    target.mCardView = null;
    target.mShowView = null;
  }
}
