/*
 * Connects PerformanceTeamQuerySortNewAgentDayFragment to its layout. It assigns the time label to
 * mChooseTimeView and puts a debounced click listener on the choose-time row that forwards to
 * onViewClick, which opens the picker. unbind clears both and throws if it is called a second
 * time.
 */
package com.quarevio.paytool.controller.performance.fragment.team;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformanceTeamQuerySortNewAgentDayFragment_ViewBinding implements Unbinder {
  private PerformanceTeamQuerySortNewAgentDayFragment target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View llChooseTimeView;

  public PerformanceTeamQuerySortNewAgentDayFragment_ViewBinding(
      final PerformanceTeamQuerySortNewAgentDayFragment target, View source) {
    this.target = target;

    View view;
    target.mChooseTimeView = Utils.findRequiredViewAsType(source, R.id.tv_choose_day_time, "field 'mChooseTimeView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_time, "method 'onViewClick'");
    llChooseTimeView = view;
    // The debounced listener ignores a rapid second tap, so the picker's show call runs once per
    // gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerformanceTeamQuerySortNewAgentDayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChooseTimeView = null;

    llChooseTimeView.setOnClickListener(null);
    llChooseTimeView = null;
  }
}
