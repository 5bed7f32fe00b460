/*
 * Connects PerformanceTeamChooseDebitCardActivity's fields and back-button click to views, then
 * disconnects them in unbind. The one-argument constructor searches the activity window's decor
 * view. The two-argument one fills titleBarView and mRecyclerView and sends titleBarBack clicks to
 * onViewClick.
 */
package com.quarevio.paytool.controller.performance.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformanceTeamChooseDebitCardActivity_ViewBinding implements Unbinder {
  private PerformanceTeamChooseDebitCardActivity target;

  /**
   * Holds the titleBarBack view so unbind can remove its listener.
   */
  private View view7f0904c5;

  @UiThread
  public PerformanceTeamChooseDebitCardActivity_ViewBinding(
      PerformanceTeamChooseDebitCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceTeamChooseDebitCardActivity_ViewBinding(
      final PerformanceTeamChooseDebitCardActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    // Fails with an exception if the id is missing or the view is not a RecyclerView, instead of
    // leaving the field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_choose_debit_card, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onViewClick'");
    view7f0904c5 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so rapid taps
    // cannot call onViewClick, and finish, more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceTeamChooseDebitCardActivity target = this.target;
    // unbind may run only once. A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mRecyclerView = null;

    // Removing the listener stops the view from holding the anonymous listener, and through it the
    // activity.
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
  }
}
