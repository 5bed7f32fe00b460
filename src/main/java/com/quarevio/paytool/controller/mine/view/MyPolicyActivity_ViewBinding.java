/*
 * Connects MyPolicyActivity's bound view fields and its back-button handler to views found under a
 * root view, and undoes this in unbind. The one-argument constructor uses the window's decor view
 * as the root. Each required lookup fails if the id is missing or the view has the wrong type.
 * unbind nulls the fields and the listener, and calling it a second time throws.
 */
package com.quarevio.paytool.controller.mine.view;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyPolicyActivity_ViewBinding implements Unbinder {
  private MyPolicyActivity target;

  private View titleBarBackView;

  @UiThread
  public MyPolicyActivity_ViewBinding(MyPolicyActivity target) {
    // The whole window is used as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPolicyActivity_ViewBinding(final MyPolicyActivity target, View source) {
    this.target = target;

    View view;
    // The string argument names the field in the error raised when the view is not found.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.magicRefreshLayout, "field 'mRefreshView'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPageEmptyLayout = Utils.findRequiredView(source, R.id.fl_show_empty, "field 'mPageEmptyLayout'");
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    // The view is kept so unbind can remove its click listener.
    titleBarBackView = view;
    // The debouncing listener filters out rapid repeated clicks before it calls onBackViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyPolicyActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mRefreshView = null;
    target.mRecyclerView = null;
    target.mPageEmptyLayout = null;
    target.mTitleView = null;

    // Removes the listener so the back view no longer references the activity.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
