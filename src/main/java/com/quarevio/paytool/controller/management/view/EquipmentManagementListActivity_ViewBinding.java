/*
 * Connects EquipmentManagementListActivity to its layout. Required views, including the
 * empty-state view, are looked up under a root and stored in the activity's fields. Clicks on the
 * back button go through a debouncing listener to onClick. unbind clears every field and the
 * listener, and it throws if it is called a second time.
 */
package com.quarevio.paytool.controller.management.view;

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

public class EquipmentManagementListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which marks the bindings as cleared.
     */
    private EquipmentManagementListActivity target;

    /**
     * Held only so that unbind can detach the back button's listener.
     */
    private View view2131297627;

    @UiThread
    public EquipmentManagementListActivity_ViewBinding(EquipmentManagementListActivity target) {
        // Searches from the window's decor view, so the content view must already be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EquipmentManagementListActivity_ViewBinding(final EquipmentManagementListActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
        target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
        target.emTotal = Utils.findRequiredViewAsType(source, R.id.emTotal, "field 'emTotal'", TextView.class);
        target.emBound = Utils.findRequiredViewAsType(source, R.id.emBound, "field 'emBound'", TextView.class);
        // The id and the field names differ here: the equipmentManagementRV view is stored in
        // mRecyclerView, and the error message names the field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.equipmentManagementRV, "field 'mRecyclerView'", RecyclerView.class);
        // The fl_show_empty view must be a LinearLayout, or the lookup fails.
        target.mShowEmptyView = Utils.findRequiredViewAsType(source, R.id.fl_show_empty, "field 'mShowEmptyView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
        view2131297627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EquipmentManagementListActivity target = this.target;
        // The target is read and set to null before the fields are cleared, so a repeated call
        // fails here before touching anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.titleBarView = null;
        target.emTotal = null;
        target.emBound = null;
        target.mRecyclerView = null;
        target.mShowEmptyView = null;

        view2131297627.setOnClickListener(null);
        view2131297627 = null;
    }
}
