/*
 * Binds ReceiveAddressListActivity's annotated fields to their views and wires the back and
 * add-address clicks to its handler methods; unbind undoes both. The one-argument constructor
 * searches from the activity's decor view, and the two-argument one looks up each required view by
 * id, failing if any is missing.
 */
package com.quarevio.paytool.controller.address.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.refresh.LoadMoreRecyclerView;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;

public class ReceiveAddressListActivity_ViewBinding implements Unbinder {
  private ReceiveAddressListActivity target;

  private View titleBarBackView;
  private View tvAddAddressView;

  @UiThread
  public ReceiveAddressListActivity_ViewBinding(ReceiveAddressListActivity target) {
    // Uses the whole window's decor view as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveAddressListActivity_ViewBinding(final ReceiveAddressListActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.magicRefreshLayout, "field 'mRefreshView'", MagicRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    target.mPageEmptyLayout = Utils.findRequiredView(source, R.id.fl_show_empty, "field 'mPageEmptyLayout'");
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    titleBarBackView = view;
    // The click goes through a debouncing listener before reaching the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'onAddAddressClick'");
    tvAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAddressClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveAddressListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mRefreshView = null;
    target.mRecyclerView = null;
    target.mPageEmptyLayout = null;

    // Listeners are removed before the view references are dropped, so the views stop holding
    // references to the activity.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
  }
}
