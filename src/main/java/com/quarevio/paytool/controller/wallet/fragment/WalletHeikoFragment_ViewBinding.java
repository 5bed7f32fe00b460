/*
 * Connects WalletHeikoFragment's refresh layout and recycler view fields to views in the inflated
 * layout, and clears them again on unbind.
 */
package com.quarevio.paytool.controller.wallet.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.refresh.LoadMoreRecyclerView;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;

public class WalletHeikoFragment_ViewBinding implements Unbinder {
    private WalletHeikoFragment target;

    public WalletHeikoFragment_ViewBinding(WalletHeikoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type, so a
        // layout without these ids cannot be bound.
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.magicRefreshLayout, "field 'mRefreshView'", MagicRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        WalletHeikoFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshView = null;
        target.mRecyclerView = null;
    }
}
