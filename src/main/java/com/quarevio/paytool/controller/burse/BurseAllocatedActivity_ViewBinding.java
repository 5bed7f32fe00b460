/*
 * Butter Knife view binding for BurseAllocatedActivity: the constructor looks up the title bar,
 * refresh layout, recycler view and title text in the given root view, assigns them to the
 * activity's fields, and attaches debounced click handlers that call onBackViewClick and
 * onFilterClick. unbind clears those fields and listeners and may be called only once.
 */
package com.quarevio.paytool.controller.burse;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.refresh.LoadMoreRecyclerView;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;

public class BurseAllocatedActivity_ViewBinding implements Unbinder {
  private BurseAllocatedActivity target;

  private View view7f09055b;

  private View view7f0905d1;

  @UiThread
  public BurseAllocatedActivity_ViewBinding(BurseAllocatedActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BurseAllocatedActivity_ViewBinding(final BurseAllocatedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the string names the field in
    // that error.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.magicRefreshLayout, "field 'mRefreshView'", MagicRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    view7f09055b = view;
    // The debouncing listener drops clicks that follow one another too quickly, so back or filter
    // does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'onFilterClick'");
    view7f0905d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick();
      }
    });
  }

  @Override
  public void unbind() {
    BurseAllocatedActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mRefreshView = null;
    target.mRecyclerView = null;
    target.mTitleView = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view7f09055b.setOnClickListener(null);
    view7f09055b = null;
    view7f0905d1.setOnClickListener(null);
    view7f0905d1 = null;
  }
}
