/*
 * Connects the activity's layout to PerformancePersonalListActivity. The constructor looks up each
 * view by resource ID, stores it in the activity's fields, and gives four views click listeners
 * that call the start-date, end-date, back and query handlers. unbind reverses all of this and may
 * be called only once.
 */
package com.quarevio.paytool.controller.performance.activity.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformancePersonalListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second call is detected.
     */
    private PerformancePersonalListActivity target;

    /**
     * These four hold the clickable views so unbind can remove their listeners.
     */
    private View view2131297807;
    private View view2131297740;
    private View view2131297627;
    private View view2131296879;

    @UiThread
    public PerformancePersonalListActivity_ViewBinding(PerformancePersonalListActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PerformancePersonalListActivity_ViewBinding(final PerformancePersonalListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, quoting the given description, if the ID is missing from the
        // layout.
        target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_agent, "field 'mRecyclerView'", RecyclerView.class);
        target.mShowContentView = Utils.findRequiredViewAsType(source, R.id.ll_show_content, "field 'mShowContentView'", LinearLayout.class);
        target.mShowEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_show_empty, "field 'mShowEmptyView'", LinearLayout.class);
        // tv_start_time is both a field and a click target, so it is found once, cast to TextView
        // and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mStartTimeView' and method 'onChooseStartTimeClick'");
        target.mStartTimeView = Utils.castView(view, R.id.tv_start_time, "field 'mStartTimeView'", TextView.class);
        view2131297807 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChooseStartTimeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mEndTimeView' and method 'onChooseEndTimeClick'");
        target.mEndTimeView = Utils.castView(view, R.id.tv_end_time, "field 'mEndTimeView'", TextView.class);
        view2131297740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChooseEndTimeClick();
            }
        });
        // The back and query buttons only get listeners; no activity field holds them.
        view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
        view2131297627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackViewClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_query, "method 'onQueryClick'");
        view2131296879 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQueryClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PerformancePersonalListActivity target = this.target;
        // A second unbind fails here instead of nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.mRecyclerView = null;
        target.mShowContentView = null;
        target.mShowEmptyView = null;
        target.mStartTimeView = null;
        target.mEndTimeView = null;

        // Clearing each listener drops the listener's reference to the activity, and the view is
        // then released.
        view2131297807.setOnClickListener(null);
        view2131297807 = null;
        view2131297740.setOnClickListener(null);
        view2131297740 = null;
        view2131297627.setOnClickListener(null);
        view2131297627 = null;
        view2131296879.setOnClickListener(null);
        view2131296879 = null;
    }
}
