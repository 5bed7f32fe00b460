/*
 * Connects MyNewAgencyFiltrateActivity's annotated fields and click handlers to views in its
 * layout, and later detaches them. The constructor looks up each id under the source view and
 * stores it in the activity field. For each clickable view it installs a listener that forwards to
 * the matching handler and keeps the view so unbind can remove that listener. unbind may run only
 * once: it nulls the fields and listeners, and a second call throws.
 */
package com.quarevio.paytool.controller.business.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyNewAgencyFiltrateActivity_ViewBinding implements Unbinder {
    private MyNewAgencyFiltrateActivity target;

    private View startTimeClickView;
    private View endTimeClickView;
    private View filtrateElseClickView;
    private View resetClickView;
    private View confirmClickView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    public MyNewAgencyFiltrateActivity_ViewBinding(MyNewAgencyFiltrateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyNewAgencyFiltrateActivity_ViewBinding(final MyNewAgencyFiltrateActivity target, View source) {
        this.target = target;

        // findRequiredView throws, naming the field, when the id is absent from the layout,
        // instead of leaving the field null.
        target.titleBarView = Utils.findRequiredView(source, R.id.view_top, "field 'titleBarView'");
        // One lookup serves both the field and its click handler, and the view is also kept in
        // startTimeClickView for unbind.
        View views = Utils.findRequiredView(source, R.id.tv_starting_time, "field 'mStartTimeView' and method 'onChooseStartTimeClick'");
        target.mStartTimeView = Utils.castView(views, R.id.tv_starting_time, "field 'mStartTimeView'", TextView.class);
        startTimeClickView = views;
        // The debouncing listener filters rapid repeated taps, so the handler runs once per burst.
        views.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChooseStartTimeClick();
            }
        });

        View ending_time = Utils.findRequiredView(source, R.id.tv_ending_time, "field 'mEndTimeView' and method 'onChooseEndTimeClick'");
        target.mEndTimeView = Utils.castView(ending_time, R.id.tv_ending_time, "field 'mEndTimeView'", TextView.class);
        endTimeClickView = ending_time;
        ending_time.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChooseEndTimeClick();
            }
        });
        target.showMainView = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'showMainView'", LinearLayout.class);

        View filtrateElseView = Utils.findRequiredView(source, R.id.filtrateElse, "field 'mShowFiltrateElseView' and method 'onfiltrateElseClick'");
        target.mShowFiltrateElseView = Utils.castView(filtrateElseView, R.id.filtrateElse, "field 'mShowFiltrateElseView'", LinearLayout.class);
        filtrateElseClickView = filtrateElseView;
        filtrateElseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onfiltrateElseClick();
            }
        });

        // The reset and confirm views back no field, only handlers, so they are held just for
        // listener removal.
        resetClickView = Utils.findRequiredView(source, R.id.tv_filtrate_clean, "method 'onResetClick'");
        resetClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResetClick();
            }
        });

        confirmClickView = Utils.findRequiredView(source, R.id.tv_filtrate_sure, "method 'onConfirmClick'");
        confirmClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmClick();
            }
        });

    }

    @Override
    public void unbind() {
        MyNewAgencyFiltrateActivity target = this.target;
        // Clearing target right after this check makes any repeat call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleBarView = null;
        target.mStartTimeView = null;
        target.mEndTimeView = null;
        target.showMainView = null;
        target.mShowFiltrateElseView = null;

        // Removing the listeners drops their references to the activity, so these views stop
        // calling into it after unbind.
        startTimeClickView.setOnClickListener(null);
        startTimeClickView = null;
        endTimeClickView.setOnClickListener(null);
        endTimeClickView = null;
        filtrateElseClickView.setOnClickListener(null);
        filtrateElseClickView = null;

        resetClickView.setOnClickListener(null);
        resetClickView = null;
        confirmClickView.setOnClickListener(null);
        confirmClickView = null;

    }
}
