/*
 * Connects the inflated layout to PerformanceTeamNewBusinessMonthFragment: the constructor finds
 * the rv_agent view in source, casts it and sets the fragment's mRecyclerView, and unbind nulls
 * that field again.
 */
package com.quarevio.paytool.controller.performance.fragment.team;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformanceTeamNewBusinessMonthFragment_ViewBinding implements Unbinder {
    private PerformanceTeamNewBusinessMonthFragment target;

    public PerformanceTeamNewBusinessMonthFragment_ViewBinding(PerformanceTeamNewBusinessMonthFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_agent, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PerformanceTeamNewBusinessMonthFragment target = this.target;
        // Calling unbind twice throws, since the first call clears target before it resets the
        // field, and the second call finds target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
