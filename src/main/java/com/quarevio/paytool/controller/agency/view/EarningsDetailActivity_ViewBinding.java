/*
 * Binds the earnings detail screen's title bar and six text views into the activity's fields and
 * sends taps on the title bar back button to the activity's onClick. The constructors do all
 * lookups at once, and unbind later clears every field and the listener.
 */
package com.quarevio.paytool.controller.agency.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class EarningsDetailActivity_ViewBinding implements Unbinder {
  private EarningsDetailActivity target;

  /**
   * Holds the back button so unbind can detach its listener; no other bound view gets a listener.
   */
  private View view7f09055b;

  public EarningsDetailActivity_ViewBinding(EarningsDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public EarningsDetailActivity_ViewBinding(final EarningsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or, for the typed ones, the view is not a
    // TextView; the quoted text names the field in that error.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view7f09055b = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EarningsDetailActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.number = null;
    target.describe = null;
    target.type = null;
    target.money = null;
    target.time = null;
    target.remark = null;

    // Removing the listener drops the anonymous class that still refers to the activity.
    view7f09055b.setOnClickListener(null);
    view7f09055b = null;
  }
}
