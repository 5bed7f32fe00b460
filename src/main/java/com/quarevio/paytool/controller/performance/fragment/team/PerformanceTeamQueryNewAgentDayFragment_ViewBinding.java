/*
 * Attaches PerformanceTeamQueryNewAgentDayFragment to its layout by finding the required
 * RecyclerView rv_agent and storing it in mRecyclerView; unbind reverses this once.
 */
package com.quarevio.paytool.controller.performance.fragment.team;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformanceTeamQueryNewAgentDayFragment_ViewBinding implements Unbinder {
    private PerformanceTeamQueryNewAgentDayFragment target;

    public PerformanceTeamQueryNewAgentDayFragment_ViewBinding(PerformanceTeamQueryNewAgentDayFragment target,
                                                               View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_agent, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PerformanceTeamQueryNewAgentDayFragment target = this.target;
        // Throws on a repeated unbind, because the first call nulls target before clearing the
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view reference lets the fragment outlive its layout without holding the old
        // views.
        target.mRecyclerView = null;
    }
}
