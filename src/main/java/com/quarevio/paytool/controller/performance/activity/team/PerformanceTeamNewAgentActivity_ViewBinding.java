/*
 * Connects the activity's view fields and its two click handlers to views in its layout, and
 * undoes both in unbind. The constructor looks each view up by id through Butter Knife's Utils,
 * which throws if a required view is missing or has the wrong type. Both clicks go through
 * DebouncingOnClickListener, which drops a click that arrives immediately after another. unbind
 * may be called only once.
 */
package com.quarevio.paytool.controller.performance.activity.team;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformanceTeamNewAgentActivity_ViewBinding implements Unbinder {
    private PerformanceTeamNewAgentActivity target;

    private View view2131297627;

    private View view2131297316;

    public PerformanceTeamNewAgentActivity_ViewBinding(PerformanceTeamNewAgentActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public PerformanceTeamNewAgentActivity_ViewBinding(final PerformanceTeamNewAgentActivity target, View source) {
        this.target = target;

        View view;
        // The quoted field or method name is only used in the error message when the view cannot
        // be found.
        target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.magicRefreshLayout, "field 'mRefreshView'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mPageEmptyLayout = Utils.findRequiredView(source, R.id.fl_show_empty, "field 'mPageEmptyLayout'");
        target.mTimeView = Utils.findRequiredViewAsType(source, R.id.tv_choose_day_time, "field 'mTimeView'", TextView.class);
        target.mShowTimeView = Utils.findRequiredViewAsType(source, R.id.ll_choose_time, "field 'mShowTimeView'", LinearLayout.class);
        target.mPageLoadingLayout = Utils.findRequiredView(source, R.id.page_loading_layout, "field 'mPageLoadingLayout'");
        target.mQueryView = Utils.findRequiredViewAsType(source, R.id.querySNsearch, "field 'mQueryView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
        // Each clickable view is kept in a field so unbind can later remove its listener.
        view2131297627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackViewClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.querySNsearchicon, "method 'onQueryViewClick'");
        view2131297316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQueryViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        PerformanceTeamNewAgentActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.titleBar = null;
        target.mRefreshView = null;
        target.mRecyclerView = null;
        target.mPageEmptyLayout = null;
        target.mTimeView = null;
        target.mShowTimeView = null;
        target.mPageLoadingLayout = null;
        target.mQueryView = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // classes, which would otherwise keep it reachable.
        view2131297627.setOnClickListener(null);
        view2131297627 = null;
        view2131297316.setOnClickListener(null);
        view2131297316 = null;
    }
}
