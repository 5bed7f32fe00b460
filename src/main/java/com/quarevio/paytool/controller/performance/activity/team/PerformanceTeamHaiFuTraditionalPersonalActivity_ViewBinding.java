/*
 * Binds the activity's annotated view fields and its back button handler, and releases them again.
 * The one-argument constructor looks views up in the activity window's decor view; the other looks
 * them up under any root view it is given. Each lookup is required, so a missing id or a wrong
 * view type fails at bind time. unbind nulls every bound field and detaches the click listener,
 * and it can run only once.
 */
package com.quarevio.paytool.controller.performance.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformanceTeamHaiFuTraditionalPersonalActivity_ViewBinding implements Unbinder {
  private PerformanceTeamHaiFuTraditionalPersonalActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View titleBarBackView;

  @UiThread
  public PerformanceTeamHaiFuTraditionalPersonalActivity_ViewBinding(PerformanceTeamHaiFuTraditionalPersonalActivity target) {
    // Uses the whole window as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceTeamHaiFuTraditionalPersonalActivity_ViewBinding(final PerformanceTeamHaiFuTraditionalPersonalActivity target,
      View source) {
    this.target = target;

    View view;
    // The field name string is used only in the error message when the view is not found.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.mTitleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'mTitleBarName'", TextView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.magicRefreshLayout, "field 'mRefreshView'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPageEmptyLayout = Utils.findRequiredView(source, R.id.fl_show_empty, "field 'mPageEmptyLayout'");
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.tv_choose_time, "field 'mTimeView'", TextView.class);
    target.mShowTimeView = Utils.findRequiredViewAsType(source, R.id.ll_choose_time, "field 'mShowTimeView'", LinearLayout.class);
    target.mPageLoadingLayout = Utils.findRequiredView(source, R.id.page_loading_layout, "field 'mPageLoadingLayout'");
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    titleBarBackView = view;
    // Debouncing ignores repeated taps that arrive before the first click is handled, so finish is
    // not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceTeamHaiFuTraditionalPersonalActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mTitleBarName = null;
    target.mRefreshView = null;
    target.mRecyclerView = null;
    target.mPageEmptyLayout = null;
    target.mTimeView = null;
    target.mShowTimeView = null;
    target.mPageLoadingLayout = null;

    // Removing the listener drops its reference to the activity held by the button.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
