/*
 * Binds GoodOrderListActivity's title bar, refresh layout, recycler view and empty-state view from
 * its layout, and routes clicks on titleBarBack to onBackViewClick through a debounced listener.
 * The back view is kept in a field only so that unbind can remove its listener. unbind nulls the
 * four activity fields and throws IllegalStateException when called a second time.
 */
package com.quarevio.paytool.controller.mall.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.refresh.LoadMoreRecyclerView;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;

public class GoodOrderListActivity_ViewBinding implements Unbinder {
  private GoodOrderListActivity target;

  private View view2131297627;

  public GoodOrderListActivity_ViewBinding(GoodOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodOrderListActivity_ViewBinding(final GoodOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    // The recycler view bound on the next line is later replaced in the activity by the refresh
    // layout's own list.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.magicRefreshLayout, "field 'mRefreshView'", MagicRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    target.mPageEmptyLayout = Utils.findRequiredView(source, R.id.fl_show_empty, "field 'mPageEmptyLayout'");
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    // The activity has no field for the back view, so this field is its only reference, used by
    // unbind.
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    GoodOrderListActivity target = this.target;
    // Guards against a second unbind; the target is read into a local so this.target can be
    // cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mRefreshView = null;
    target.mRecyclerView = null;
    target.mPageEmptyLayout = null;

    view2131297627.setOnClickListener(null);
    view2131297627 = null;
  }
}
