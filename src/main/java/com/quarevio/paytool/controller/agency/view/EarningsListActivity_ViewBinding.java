/*
 * Binds the earnings list screen's title bar, empty-state layout, swipe refresh layout and
 * recycler view into the activity's fields, and sends back button taps to onClick. unbind clears
 * all of them once.
 */
package com.quarevio.paytool.controller.agency.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class EarningsListActivity_ViewBinding implements Unbinder {
  private EarningsListActivity target;

  private View view7f09055b;

  public EarningsListActivity_ViewBinding(EarningsListActivity target) {
    // Looks views up from the decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public EarningsListActivity_ViewBinding(final EarningsListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    // Typed lookups throw, naming the field, when the id is missing or the view has another class.
    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    target.agencyProfitSwip = Utils.findRequiredViewAsType(source, R.id.agencyProfitSwip, "field 'agencyProfitSwip'", SwipeRefreshLayout.class);
    target.billRV = Utils.findRequiredViewAsType(source, R.id.billRV, "field 'billRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view7f09055b = view;
    // Debounced, so a fast double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EarningsListActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.myAgencyEmpty = null;
    target.agencyProfitSwip = null;
    target.billRV = null;

    // Detaching the listener releases the anonymous class that refers to the activity.
    view7f09055b.setOnClickListener(null);
    view7f09055b = null;
  }
}
