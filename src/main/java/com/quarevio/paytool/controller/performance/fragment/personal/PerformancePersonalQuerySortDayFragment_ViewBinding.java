/*
 * Wires the layout to PerformancePersonalQuerySortDayFragment for ButterKnife: the constructor
 * puts tv_choose_day_time into mChooseTimeView and forwards taps on ll_choose_time,
 * rl_go_transaction_details and rv_new_business to onViewClick, and unbind undoes all of it.
 */
package com.quarevio.paytool.controller.performance.fragment.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformancePersonalQuerySortDayFragment_ViewBinding implements Unbinder {
  private PerformancePersonalQuerySortDayFragment target;

  /**
   * Each clickable view is kept in its own field so unbind can remove the listener from the exact
   * view it was set on.
   */
  private View llChooseTimeView;

  private View rlGoTransactionDetailsView;

  private View rvNewBusinessView;

  public PerformancePersonalQuerySortDayFragment_ViewBinding(final PerformancePersonalQuerySortDayFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming this field when
    // tv_choose_day_time is missing or not a TextView.
    target.mChooseTimeView = Utils.findRequiredViewAsType(source, R.id.tv_choose_day_time, "field 'mChooseTimeView'", TextView.class);
    // findRequiredView throws in the same way for any of the three ids missing from the layout, so
    // all three must exist.
    view = Utils.findRequiredView(source, R.id.ll_choose_time, "method 'onViewClick'");
    llChooseTimeView = view;
    // DebouncingOnClickListener drops a click that comes before the previous one is reset, so a
    // double tap opens the picker or an activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // All three views share one onViewClick; the fragment tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_go_transaction_details, "method 'onViewClick'");
    rlGoTransactionDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_new_business, "method 'onViewClick'");
    rvNewBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerformancePersonalQuerySortDayFragment target = this.target;
    // A second unbind fails fast here rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChooseTimeView = null;

    // Clearing each listener stops its view from keeping target reachable through the anonymous
    // class.
    llChooseTimeView.setOnClickListener(null);
    llChooseTimeView = null;
    rlGoTransactionDetailsView.setOnClickListener(null);
    rlGoTransactionDetailsView = null;
    rvNewBusinessView.setOnClickListener(null);
    rvNewBusinessView = null;
  }
}
