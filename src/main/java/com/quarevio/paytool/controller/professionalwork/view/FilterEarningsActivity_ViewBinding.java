/*
 * Connects FilterEarningsActivity to its layout. The constructor looks up three views into the
 * activity's fields and attaches click listeners that forward the reset and confirm buttons to
 * onResetClick and onConfirmClick. The two button views are kept in fields so that unbind can
 * detach their listeners and clear every reference.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class FilterEarningsActivity_ViewBinding implements Unbinder {
  private FilterEarningsActivity target;

  private View view2131297746;

  private View view2131297747;

  @UiThread
  public FilterEarningsActivity_ViewBinding(FilterEarningsActivity target) {
    // With only the activity given, the window's decor view becomes the root that is searched for
    // each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterEarningsActivity_ViewBinding(final FilterEarningsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the message names the field.
    target.titleBarView = Utils.findRequiredView(source, R.id.view_top, "field 'titleBarView'");
    target.mMerchantTypeView = Utils.findRequiredViewAsType(source, R.id.rv_merchant_type, "field 'mMerchantTypeView'", RecyclerView.class);
    target.mfiltRateElseView = Utils.findRequiredViewAsType(source, R.id.filtrateElse, "field 'mfiltRateElseView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filtrate_clean, "method 'onResetClick'");
    view2131297746 = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
    // dispatched, so one tap runs onResetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate_sure, "method 'onConfirmClick'");
    view2131297747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterEarningsActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mMerchantTypeView = null;
    target.mfiltRateElseView = null;

    view2131297746.setOnClickListener(null);
    view2131297746 = null;
    view2131297747.setOnClickListener(null);
    view2131297747 = null;
  }
}
