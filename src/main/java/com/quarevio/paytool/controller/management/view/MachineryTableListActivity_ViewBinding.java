/*
 * Binds MachineryTableListActivity's status-bar spacer, title text, grid and empty view to its
 * fields, and sends back-button taps to onBackViewClick. unbind() reverses this and throws if it
 * is called a second time. The grid is found by the id loadMoreRecyclerView but is typed as a
 * plain RecyclerView.
 */
package com.quarevio.paytool.controller.management.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MachineryTableListActivity_ViewBinding implements Unbinder {
  private MachineryTableListActivity target;

  private View titleBarBackClick;

  public MachineryTableListActivity_ViewBinding(MachineryTableListActivity target) {
    // Using the decor view as the root lets the lookup reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public MachineryTableListActivity_ViewBinding(final MachineryTableListActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'mTitleView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mShowEmptyView = Utils.findRequiredViewAsType(source, R.id.fl_show_empty, "field 'mShowEmptyView'", LinearLayout.class);
    // The back button has no field, so it is kept here only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    titleBarBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    MachineryTableListActivity target = this.target;
    // Setting target to null next makes any repeated unbind fail here, before it touches the null
    // view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mTitleView = null;
    target.mRecyclerView = null;
    target.mShowEmptyView = null;

    // Detaching the listener releases its reference to the activity.
    titleBarBackClick.setOnClickListener(null);
    titleBarBackClick = null;
  }
}
