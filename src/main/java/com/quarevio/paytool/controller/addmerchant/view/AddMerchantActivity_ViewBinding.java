/*
 * Connects AddMerchantActivity to its layout. The constructor looks up the title bar view and
 * seven clickable views under a root view, stores the title bar in the activity's field, and
 * routes every click to the activity's onClick through a debouncing listener. Each clickable view
 * is also kept in a field so that unbind can detach its listener and drop the reference. unbind
 * may be called only once.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class AddMerchantActivity_ViewBinding implements Unbinder {
    private AddMerchantActivity target;

    /**
     * One field per clickable view, held only so unbind can remove the listener set on it.
     */
    private View view2131297477;
    private View view2131297485;
    private View view2131296294;
    private View view2131297586;
    private View view2131297074;
    private View view2131297587;
    private View view2131296357;

    public AddMerchantActivity_ViewBinding(AddMerchantActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public AddMerchantActivity_ViewBinding(final AddMerchantActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the field or method when the id
        // is missing, so a layout lacking any of these ids fails at bind time rather than later.
        target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
        view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
        view2131297477 = view;
        // The debouncing listener drops a click that arrives before the previous click's handling
        // re-enables clicks, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.titleBarSN, "method 'onClick'");
        view2131297485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.addMerchant, "method 'onClick'");
        view2131296294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.uncommitted, "method 'onClick'");
        view2131297586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.notModified, "method 'onClick'");
        view2131297074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.underReview, "method 'onClick'");
        view2131297587 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.approve, "method 'onClick'");
        view2131296357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled before the listeners are detached, so a second unbind sees null and
        // throws instead of clearing twice.
        AddMerchantActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The anonymous listeners capture target, so removing them along with the field lets the
        // activity and its views be released.
        target.titleBarView = null;

        view2131297477.setOnClickListener(null);
        view2131297477 = null;
        view2131297485.setOnClickListener(null);
        view2131297485 = null;
        view2131296294.setOnClickListener(null);
        view2131296294 = null;
        view2131297586.setOnClickListener(null);
        view2131297586 = null;
        view2131297074.setOnClickListener(null);
        view2131297074 = null;
        view2131297587.setOnClickListener(null);
        view2131297587 = null;
        view2131296357.setOnClickListener(null);
        view2131296357 = null;
    }
}
