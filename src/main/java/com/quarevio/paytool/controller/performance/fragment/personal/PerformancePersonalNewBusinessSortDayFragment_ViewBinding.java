/*
 * Connects the layout to PerformancePersonalNewBusinessSortDayFragment for ButterKnife: the
 * constructor puts the tv_choose_day_time view into the fragment's mChooseTimeView and sends
 * clicks on ll_choose_time to its onViewClick, and unbind undoes both.
 */
package com.quarevio.paytool.controller.performance.fragment.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformancePersonalNewBusinessSortDayFragment_ViewBinding implements Unbinder {
  private PerformancePersonalNewBusinessSortDayFragment target;

  /**
   * Held so unbind can detach the listener from the same view.
   */
  private View llChooseTimeView;

  public PerformancePersonalNewBusinessSortDayFragment_ViewBinding(final PerformancePersonalNewBusinessSortDayFragment target,
                                                                   View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming this field if
    // tv_choose_day_time is missing from the layout or isn't a TextView.
    target.mChooseTimeView = Utils.findRequiredViewAsType(source, R.id.tv_choose_day_time, "field 'mChooseTimeView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_time, "method 'onViewClick'");
    llChooseTimeView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been reset,
    // so a quick double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerformancePersonalNewBusinessSortDayFragment target = this.target;
    // A second unbind fails fast here instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChooseTimeView = null;

    // Clearing the listener stops the view from keeping target reachable through the anonymous
    // class.
    llChooseTimeView.setOnClickListener(null);
    llChooseTimeView = null;
  }
}
