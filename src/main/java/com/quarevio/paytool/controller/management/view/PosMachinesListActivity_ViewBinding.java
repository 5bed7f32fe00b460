/*
 * Binds PosMachinesListActivity's widgets by id into its fields, casting each to its declared
 * type. It routes taps on the toPay view to onAllocateClick, and taps on the back, search-icon and
 * scan views to onClick with the tapped view. Every listener is debounced. unbind nulls all eleven
 * fields, detaches the four listeners and drops the held views, and a second call throws.
 */
package com.quarevio.paytool.controller.management.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PosMachinesListActivity_ViewBinding implements Unbinder {
  private PosMachinesListActivity target;

  private View toPayClickView;
  private View titleBarBackView;
  private View searchIconView;
  private View scanView;

  public PosMachinesListActivity_ViewBinding(PosMachinesListActivity target) {
    // Searches from the window's decor view, which covers the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public PosMachinesListActivity_ViewBinding(final PosMachinesListActivity target, View source) {
    this.target = target;

    View view;
    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.posSwip = Utils.findRequiredViewAsType(source, R.id.posSwip, "field 'posSwip'", SwipeRefreshLayout.class);
    target.posMrv = Utils.findRequiredViewAsType(source, R.id.posMrv, "field 'posMrv'", RecyclerView.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.totalNum, "field 'totalNum'", TextView.class);
    target.unboundNum = Utils.findRequiredViewAsType(source, R.id.unboundNum, "field 'unboundNum'", TextView.class);
    target.activatedNum = Utils.findRequiredViewAsType(source, R.id.activatedNum, "field 'activatedNum'", TextView.class);
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    target.querySNsearch = Utils.findRequiredViewAsType(source, R.id.querySNsearch, "field 'querySNsearch'", EditText.class);
    // toPay is looked up once and serves as both the toPayView field and the click source for
    // onAllocateClick.
    view = Utils.findRequiredView(source, R.id.toPay, "field 'toPayView' and method 'onAllocateClick'");
    target.toPayView = Utils.castView(view, R.id.toPay, "field 'toPayView'", TextView.class);
    toPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllocateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so onClick can switch on its id, since these three views share
        // that one handler.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.querySNsearchicon, "method 'onClick'");
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.querySNScan, "method 'onClick'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PosMachinesListActivity target = this.target;
    // A null target means the bindings were already released, so fields and listeners are not
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAgencyEmpty = null;
    target.titleBar = null;
    target.titleBarView = null;
    target.posSwip = null;
    target.posMrv = null;
    target.totalNum = null;
    target.unboundNum = null;
    target.activatedNum = null;
    target.titleBarName = null;
    target.querySNsearch = null;
    target.toPayView = null;

    toPayClickView.setOnClickListener(null);
    toPayClickView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
