/*
 * Connects MyWalletItemNewFragment's refresh layout and recycler view to views of the inflated
 * layout by id, and clears both fields when unbound.
 */
package com.quarevio.paytool.controller.wallet.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.refresh.LoadMoreRecyclerView;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;

public class MyWalletItemNewFragment_ViewBinding implements Unbinder {
  private MyWalletItemNewFragment target;

  @UiThread
  public MyWalletItemNewFragment_ViewBinding(MyWalletItemNewFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so mRefreshView is set
    // before initView uses it.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.magicRefreshLayout, "field 'mRefreshView'", MagicRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyWalletItemNewFragment target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshView = null;
    target.mRecyclerView = null;
  }
}
