/*
 * Binds the activity's view fields by id with ButterKnife's Utils and wires the back button to
 * onBackViewClick; unbind reverses both. The one-argument constructor searches from the window's
 * decor view, so it needs the content view to be set first. unbind may run only once, and a second
 * call throws IllegalStateException.
 */
package com.quarevio.paytool.controller.performance.activity.team;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

/**
 * @描述功能 代理商绩效-总交易额ViewBinding
 */
public class PerformanceTeamTotalTransactionsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private PerformanceTeamTotalTransactionsActivity target;

    /**
     * Kept only so that unbind can detach its click listener.
     */
    private View titleBarBackView;

    public PerformanceTeamTotalTransactionsActivity_ViewBinding(PerformanceTeamTotalTransactionsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PerformanceTeamTotalTransactionsActivity_ViewBinding(final PerformanceTeamTotalTransactionsActivity target,
                                                                View source) {
        this.target = target;

        // findRequiredView throws when the id is absent from source, and the quoted text names the
        // field in that error; findRequiredViewAsType also casts the view to the given class.
        target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView,
                "field 'titleBarView'");
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.magicRefreshLayout,
                "field 'mRefreshView'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView,
                "field 'mRecyclerView'", RecyclerView.class);
        target.mPageEmptyLayout = Utils.findRequiredView(source, R.id.fl_show_empty,
                "field 'mPageEmptyLayout'");
        target.mTimeView = Utils.findRequiredViewAsType(source, R.id.tv_choose_time,
                "field 'mTimeView'", TextView.class);
        target.mShowTimeView = Utils.findRequiredViewAsType(source, R.id.ll_choose_time,
                "field 'mShowTimeView'", LinearLayout.class);
        target.mTotalMoneyView = Utils.findRequiredViewAsType(source, R.id.tv_money_number,
                "field 'mTotalMoneyView'", TextView.class);
        target.mShowTotalView = Utils.findRequiredViewAsType(source, R.id.ll_show_total,
                "field 'mShowTotalView'", LinearLayout.class);
        target.mPageLoadingLayout = Utils.findRequiredView(source, R.id.page_loading_layout,
                "field 'mPageLoadingLayout'");

        View view;
        view = Utils.findRequiredView(source, R.id.titleBarBack,
                "method 'onBackViewClick'");
        titleBarBackView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so quick double taps do not call
        // onBackViewClick again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be nulled after this.target has been cleared.
        PerformanceTeamTotalTransactionsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields means the activity no longer holds the views after unbind.
        target.titleBarView = null;
        target.mRefreshView = null;
        target.mRecyclerView = null;
        target.mPageEmptyLayout = null;
        target.mTimeView = null;
        target.mShowTimeView = null;
        target.mTotalMoneyView = null;
        target.mShowTotalView = null;
        target.mPageLoadingLayout = null;

        // Removes the listener, whose closure refers to target, before dropping the view
        // reference.
        titleBarBackView.setOnClickListener(null);
        titleBarBackView = null;
    }
}
