/*
 * Binds the fragment's empty layout, refresh layout and RecyclerView fields to views by id, and
 * sets them back to null on unbind.
 */
package com.quarevio.paytool.controller.wallet.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PosAgencyProfitFragment_ViewBinding implements Unbinder {
    private PosAgencyProfitFragment target;

    public PosAgencyProfitFragment_ViewBinding(PosAgencyProfitFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the
        // view has a different type.
        target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
        target.agencyProfitSwip = Utils.findRequiredViewAsType(source, R.id.agencyProfitSwip, "field 'agencyProfitSwip'", SwipeRefreshLayout.class);
        target.agencyProfitRV = Utils.findRequiredViewAsType(source, R.id.agencyProfitRV, "field 'agencyProfitRV'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PosAgencyProfitFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding views after they are released.
        target.myAgencyEmpty = null;
        target.agencyProfitSwip = null;
        target.agencyProfitRV = null;
    }
}
