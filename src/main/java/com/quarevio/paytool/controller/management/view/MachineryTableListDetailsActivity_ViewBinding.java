/*
 * Connects MachineryTableListDetailsActivity to its layout. The constructor looks up each required
 * view by id under the given root, or under the window's decor view, and stores it in the
 * activity's field. It also attaches debounced click listeners that send the back button, the
 * search icon and the filter text to the activity's handlers. unbind reverses all of this once,
 * and a second call throws.
 */
package com.quarevio.paytool.controller.management.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.refresh.LoadMoreRecyclerView;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;

public class MachineryTableListDetailsActivity_ViewBinding implements Unbinder {
  private MachineryTableListDetailsActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view2131297627;

  private View view2131297316;

  private View view2131297745;

  public MachineryTableListDetailsActivity_ViewBinding(MachineryTableListDetailsActivity target) {
    // Using the decor view as the root lets the lookups find any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public MachineryTableListDetailsActivity_ViewBinding(final MachineryTableListDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has a
    // different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    target.querySNsearch = Utils.findRequiredViewAsType(source, R.id.querySNsearch, "field 'querySNsearch'", EditText.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.magicRefreshLayout, "field 'mRefreshView'", MagicRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    target.mPageEmptyLayout = Utils.findRequiredView(source, R.id.fl_show_empty, "field 'mPageEmptyLayout'");
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onViewBackClick'");
    view2131297627 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap triggers one handler
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.querySNsearchicon, "method 'onQuerySNsearchicon'");
    view2131297316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerySNsearchicon();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'onFilterClick'");
    view2131297745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick();
      }
    });
  }

  @Override
  public void unbind() {
    MachineryTableListDetailsActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call trips the check above.
    this.target = null;

    target.titleBar = null;
    target.titleBarView = null;
    target.titleBarName = null;
    target.querySNsearch = null;
    target.mRefreshView = null;
    target.mRecyclerView = null;
    target.mPageEmptyLayout = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
    view2131297745.setOnClickListener(null);
    view2131297745 = null;
  }
}
