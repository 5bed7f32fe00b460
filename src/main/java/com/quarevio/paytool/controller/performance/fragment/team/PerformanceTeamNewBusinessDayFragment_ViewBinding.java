/*
 * Connects the inflated layout to PerformanceTeamNewBusinessDayFragment: the constructor looks up
 * the rv_agent view in source, casts it and stores it in the fragment's mRecyclerView, and unbind
 * clears that reference again.
 */
package com.quarevio.paytool.controller.performance.fragment.team;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformanceTeamNewBusinessDayFragment_ViewBinding implements Unbinder {
    private PerformanceTeamNewBusinessDayFragment target;

    public PerformanceTeamNewBusinessDayFragment_ViewBinding(PerformanceTeamNewBusinessDayFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_agent, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PerformanceTeamNewBusinessDayFragment target = this.target;
        // A second unbind throws instead of passing silently, because the first call nulls target
        // before it clears the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
