/*
 * Assigns StudyFragment's three view fields from the inflated layout and sets them back to null on
 * unbind; it binds no click listeners. Each lookup is required, so a missing view or one of the
 * wrong type throws during binding. The myTransactionRV field comes from the layout id studyRV.
 */
package com.quarevio.paytool.controller.study.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class StudyFragment_ViewBinding implements Unbinder {
    private StudyFragment target;

    public StudyFragment_ViewBinding(StudyFragment target, View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
        target.myTransactionSwip = Utils.findRequiredViewAsType(source, R.id.myTransactionSwip, "field 'myTransactionSwip'", SwipeRefreshLayout.class);
        target.myTransactionRV = Utils.findRequiredViewAsType(source, R.id.studyRV, "field 'myTransactionRV'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StudyFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.myTransactionSwip = null;
        target.myTransactionRV = null;
    }
}
