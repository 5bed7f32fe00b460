/*
 * Wires the fragment's two bound fields and four click targets by resource id, and undoes that
 * wiring in unbind. The constructor assigns titleBarView and mViewPager and routes each entry
 * layout's clicks to the matching fragment handler through a debouncing listener. Each clickable
 * view is kept in a field so unbind can remove its listener afterwards.
 */
package com.quarevio.paytool.controller.professionalwork.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformanceFragment_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind; its null state marks the bindings as already released.
     */
    private PerformanceFragment target;

    /**
     * Held only so unbind can remove their click listeners.
     */
    private View view2131296984;
    private View view2131296953;
    private View view2131296950;
    private View view2131296986;

    public PerformanceFragment_ViewBinding(final PerformanceFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field or method if the layout lacks the
        // id, so a renamed id fails at bind time.
        target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.guide_vp, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ll_team_performance_entry, "method 'onTeamViewClick'");
        view2131296984 = view;
        // The debouncing listener ignores further clicks that follow too closely, so a double tap
        // triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTeamViewClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_person_performance_entry, "method 'onPersonViewClick'");
        view2131296953 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPersonViewClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_merchant, "method 'onMerchantViewClick'");
        view2131296950 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMerchantViewClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_transaction_management, "method 'onTransactionManagementClick'");
        view2131296986 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTransactionManagementClick();
            }
        });
    }

    @Override
    public void unbind() {
        PerformanceFragment target = this.target;
        // A second unbind call throws, since target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.mViewPager = null;

        // Removing the listeners drops their references to the fragment.
        view2131296984.setOnClickListener(null);
        view2131296984 = null;
        view2131296953.setOnClickListener(null);
        view2131296953 = null;
        view2131296950.setOnClickListener(null);
        view2131296950 = null;
        view2131296986.setOnClickListener(null);
        view2131296986 = null;
    }
}
