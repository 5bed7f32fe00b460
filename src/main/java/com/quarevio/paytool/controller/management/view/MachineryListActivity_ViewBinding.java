/*
 * Connects MachineryListActivity's views to its fields and its tap handlers, and later undoes that
 * link. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any root view it is given. Each required lookup throws with a message
 * naming the field or method if the id is missing or the view has the wrong type, so the layout
 * must contain every id used here. unbind() clears the fields and detaches the listeners, and a
 * second call throws.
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

public class MachineryListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; once it is null, the bindings count as cleared.
   */
  private MachineryListActivity target;

  /**
   * These keep each clickable view so unbind can detach its listener; the back, search-icon and
   * scan views have no matching field on the activity.
   */
  private View totalNumClick;
  private View unboundNumClick;
  private View activatedNumClick;
  private View alreadyBoundClick;
  private View toPayClick;
  private View titleBarBackClick;
  private View querySNsearchIconClick;
  private View querySNScanClick;

  public MachineryListActivity_ViewBinding(MachineryListActivity target) {
    // The decor view is the window's root, so the lookup reaches every view in the activity,
    // including the title bar.
    this(target, target.getWindow().getDecorView());
  }

  public MachineryListActivity_ViewBinding(final MachineryListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    // One lookup serves both the field and the click binding, and the description names both so a
    // failure message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.totalNum, "field 'totalNum' and method 'OnTotalNumClick'");
    target.totalNum = Utils.castView(view, R.id.totalNum, "field 'totalNum'", TextView.class);
    totalNumClick = view;
    // DebouncingOnClickListener passes taps to doClick and drops rapid repeat taps, so a handler
    // is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnTotalNumClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.unboundNum, "field 'unboundNum' and method 'onUnboundNumClick'");
    target.unboundNum = Utils.castView(view, R.id.unboundNum, "field 'unboundNum'", TextView.class);
    unboundNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnboundNumClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activatedNum, "field 'activatedNum' and method 'onActivatedNumClick'");
    target.activatedNum = Utils.castView(view, R.id.activatedNum, "field 'activatedNum'", TextView.class);
    activatedNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivatedNumClick();
      }
    });
    // The id already_bound feeds the field mAlreadyBoundView and the handler onAlreadyBoundView,
    // so the names do not match the id.
    view = Utils.findRequiredView(source, R.id.already_bound, "field 'mAlreadyBoundView' and method 'onAlreadyBoundView'");
    target.mAlreadyBoundView = Utils.castView(view, R.id.already_bound, "field 'mAlreadyBoundView'", TextView.class);
    alreadyBoundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlreadyBoundView();
      }
    });
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    // The toPay view is stored as toPayView, but its taps go to onAllocateClick.
    view = Utils.findRequiredView(source, R.id.toPay, "field 'toPayView' and method 'onAllocateClick'");
    target.toPayView = Utils.castView(view, R.id.toPay, "field 'toPayView'", TextView.class);
    toPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllocateClick();
      }
    });
    target.querySNsearch = Utils.findRequiredViewAsType(source, R.id.querySNsearch, "field 'querySNsearch'", EditText.class);
    target.mShowTotalView = Utils.findRequiredViewAsType(source, R.id.ll_show_total, "field 'mShowTotalView'", LinearLayout.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.magicRefreshLayout, "field 'mRefreshView'", MagicRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    // The back, search-icon and scan views are looked up only for their clicks and are not stored
    // on the activity.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onViewBackClick'");
    titleBarBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.querySNsearchicon, "method 'onQuerySNsearchicon'");
    querySNsearchIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerySNsearchicon();
      }
    });
    view = Utils.findRequiredView(source, R.id.querySNScan, "method 'querySNScan'");
    querySNScanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.querySNScan();
      }
    });
  }

  @Override
  public void unbind() {
    MachineryListActivity target = this.target;
    // Stops a second unbind, which would otherwise call setOnClickListener on view references that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any repeated call fail at the guard above.
    this.target = null;

    target.titleBar = null;
    target.titleBarView = null;
    target.totalNum = null;
    target.unboundNum = null;
    target.activatedNum = null;
    target.mAlreadyBoundView = null;
    target.titleBarName = null;
    target.toPayView = null;
    target.querySNsearch = null;
    target.mShowTotalView = null;
    target.mRefreshView = null;
    target.mRecyclerView = null;

    // Removing each listener drops the anonymous listener, which holds the final target reference,
    // so the views no longer keep the activity reachable.
    totalNumClick.setOnClickListener(null);
    totalNumClick = null;
    unboundNumClick.setOnClickListener(null);
    unboundNumClick = null;
    activatedNumClick.setOnClickListener(null);
    activatedNumClick = null;
    alreadyBoundClick.setOnClickListener(null);
    alreadyBoundClick = null;
    toPayClick.setOnClickListener(null);
    toPayClick = null;
    titleBarBackClick.setOnClickListener(null);
    titleBarBackClick = null;
    querySNsearchIconClick.setOnClickListener(null);
    querySNsearchIconClick = null;
    querySNScanClick.setOnClickListener(null);
    querySNScanClick = null;
  }
}
