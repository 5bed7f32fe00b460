/*
 * Connects a PerformanceTeamNewBusinessSortDayFragment to its inflated layout. The constructor
 * fills the fragment's date TextView and sends debounced clicks on the time-choosing row to the
 * fragment's onViewClick. unbind undoes both, so the views stop referring to the fragment.
 */
package com.quarevio.paytool.controller.performance.fragment.team;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformanceTeamNewBusinessSortDayFragment_ViewBinding implements Unbinder {
    private PerformanceTeamNewBusinessSortDayFragment target;

    /**
     * Kept so unbind can remove the click listener from the same row it was attached to.
     */
    private View view2131296927;

    public PerformanceTeamNewBusinessSortDayFragment_ViewBinding(final PerformanceTeamNewBusinessSortDayFragment target, View source) {
        this.target = target;

        View view;
        target.mChooseTimeView = Utils.findRequiredViewAsType(source, R.id.tv_choose_day_time, "field 'mChooseTimeView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_choose_time, "method 'onViewClick'");
        view2131296927 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PerformanceTeamNewBusinessSortDayFragment target = this.target;
        // A second unbind call fails here because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChooseTimeView = null;

        view2131296927.setOnClickListener(null);
        view2131296927 = null;
    }
}
