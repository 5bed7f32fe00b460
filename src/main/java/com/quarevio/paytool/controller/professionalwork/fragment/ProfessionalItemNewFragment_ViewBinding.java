/*
 * Finds the swipe layout, recycler view and empty-state layout by id in the inflated view and
 * assigns them to the fragment, so they are set before initView uses them; unbind clears all three
 * fields.
 */
package com.quarevio.paytool.controller.professionalwork.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

@SuppressWarnings("ALL")
public class ProfessionalItemNewFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target means the bindings were already released.
     */
    private ProfessionalItemNewFragment target;

    public ProfessionalItemNewFragment_ViewBinding(ProfessionalItemNewFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if its id is absent or the view has
        // another type.
        target.myTransactionSwip = Utils.findRequiredViewAsType(source, R.id.myTransactionSwip, "field 'myTransactionSwip'", SwipeRefreshLayout.class);
        target.myTransactionRV = Utils.findRequiredViewAsType(source, R.id.myTransactionRV, "field 'myTransactionRV'", RecyclerView.class);
        target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProfessionalItemNewFragment target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myTransactionSwip = null;
        target.myTransactionRV = null;
        target.myAgencyEmpty = null;
    }
}
