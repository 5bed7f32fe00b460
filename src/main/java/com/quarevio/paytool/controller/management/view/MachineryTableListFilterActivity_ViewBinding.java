/*
 * Binds the filter screen's title bar, type list and extra-options container into the activity's
 * fields, and routes taps on the reset and confirm views to onResetClick and onConfirmClick
 * through debounced click listeners. unbind reverses this: it clears those fields, detaches both
 * listeners and drops the held views, and a second call throws because target is already null.
 */
package com.quarevio.paytool.controller.management.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MachineryTableListFilterActivity_ViewBinding implements Unbinder {
  private MachineryTableListFilterActivity target;

  /**
   * Held only so unbind can detach their listeners, because the activity has no fields for these
   * two views.
   */
  private View filtrateCleanView;
  private View filtrateSureView;

  /**
   * Searches from the window's decor view, so every id is looked up across the whole activity
   * layout.
   */
  public MachineryTableListFilterActivity_ViewBinding(MachineryTableListFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineryTableListFilterActivity_ViewBinding(final MachineryTableListFilterActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.view_top, "field 'titleBarView'");
    target.mMachineTypeIdView = Utils.findRequiredViewAsType(source, R.id.rv_merchant_type, "field 'mMachineTypeIdView'", RecyclerView.class);
    target.mfiltRateElseView = Utils.findRequiredViewAsType(source, R.id.filtrateElse, "field 'mfiltRateElseView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filtrate_clean, "method 'onResetClick'");
    filtrateCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate_sure, "method 'onConfirmClick'");
    filtrateSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    MachineryTableListFilterActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mMachineTypeIdView = null;
    target.mfiltRateElseView = null;

    filtrateCleanView.setOnClickListener(null);
    filtrateCleanView = null;
    filtrateSureView.setOnClickListener(null);
    filtrateSureView = null;
  }
}
