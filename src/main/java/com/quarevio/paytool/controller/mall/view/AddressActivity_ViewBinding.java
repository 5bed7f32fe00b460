/*
 * Attaches AddressActivity's five view fields to views found by id, and routes clicks on
 * titleBarBack, checkAddress and saveAddress to AddressActivity.onClick through debouncing
 * listeners. The one-argument constructor searches the activity's decor view. unbind clears the
 * fields and removes the listeners, and it may run only once.
 */
package com.quarevio.paytool.controller.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class AddressActivity_ViewBinding implements Unbinder {
    private AddressActivity target;

    /**
     * The clicked views are kept so that unbind can remove their listeners later.
     */
    private View view2131297477;

    private View view2131296492;

    private View view2131297299;

    @UiThread
    public AddressActivity_ViewBinding(AddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressActivity_ViewBinding(final AddressActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if an id is missing or the view has a different type; note that
        // addressTV is bound from id address.
        target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.addressTV = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTV'", TextView.class);
        target.addressDetail = Utils.findRequiredViewAsType(source, R.id.addressDetail, "field 'addressDetail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
        view2131297477 = view;
        // ButterKnife's debouncing listener ignores repeated clicks that arrive before it resets,
        // then doClick forwards the click to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkAddress, "method 'onClick'");
        view2131296492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.saveAddress, "method 'onClick'");
        view2131297299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.name = null;
        target.phone = null;
        target.addressTV = null;
        target.addressDetail = null;

        // Removing the listeners lets the views stop holding references back to the activity.
        view2131297477.setOnClickListener(null);
        view2131297477 = null;
        view2131296492.setOnClickListener(null);
        view2131296492 = null;
        view2131297299.setOnClickListener(null);
        view2131297299 = null;
    }
}
