/*
 * Binds BurseWaterActivity's title bar, refresh layout, list and title text to views in the
 * activity's window, and wires the back and filter views to onBackViewClick and onFilterClick.
 * unbind nulls those fields and removes both click listeners. Because the target reference is
 * cleared first, a second unbind throws.
 */
package com.quarevio.paytool.controller.burse;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.refresh.LoadMoreRecyclerView;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;

public class BurseWaterActivity_ViewBinding implements Unbinder {
  private BurseWaterActivity target;

  private View backView;
  private View filterView;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set
   * when this constructor runs.
   */
  public BurseWaterActivity_ViewBinding(BurseWaterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BurseWaterActivity_ViewBinding(final BurseWaterActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.magicRefreshLayout, "field 'mRefreshView'", MagicRefreshLayout.class);
    // initView replaces this reference with the list that the refresh layout returns.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    backView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'onFilterClick'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick();
      }
    });
  }

  @Override
  public void unbind() {
    BurseWaterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mRefreshView = null;
    target.mRecyclerView = null;
    target.mTitleView = null;

    // Both listeners hold the target activity, so they are detached before the view references are
    // dropped.
    backView.setOnClickListener(null);
    backView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
