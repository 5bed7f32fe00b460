/*
 * Connects MerchantHeiFuFragment's mRefreshView and mRecyclerView fields to views in the inflated
 * layout when ButterKnife binds the fragment, and clears both fields again on unbind.
 */
package com.quarevio.paytool.controller.professionalwork.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.refresh.LoadMoreRecyclerView;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;

public class MerchantHeiFuFragment_ViewBinding implements Unbinder {
    private MerchantHeiFuFragment target;

    @UiThread
    public MerchantHeiFuFragment_ViewBinding(MerchantHeiFuFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name appears in that error.
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.magicRefreshLayout, "field 'mRefreshView'", MagicRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantHeiFuFragment target = this.target;
        // A second unbind throws instead of clearing fields of a target that has already been
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshView = null;
        target.mRecyclerView = null;
    }
}
