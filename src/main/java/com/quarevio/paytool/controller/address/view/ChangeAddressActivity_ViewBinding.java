/*
 * Binds ChangeAddressActivity's views and click handlers. The constructor looks up each required
 * view by id and stores it in the activity's fields. It also attaches debouncing listeners that
 * call onBackViewClick, onChooseAdressClick and onAddSaveClick, and unbind undoes this once.
 */
package com.quarevio.paytool.controller.address.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ChangeAddressActivity_ViewBinding implements Unbinder {
    private ChangeAddressActivity target;

    private View backView;
    private View checkAddressView;
    private View saveAddressView;

    /**
     * Uses the activity's decor view as the root, so the content view must already be set when
     * this runs.
     */
    public ChangeAddressActivity_ViewBinding(ChangeAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangeAddressActivity_ViewBinding(final ChangeAddressActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView fails with the given description when the id is missing from the
        // layout, so a renamed id shows up here rather than as a later null field.
        target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", EditText.class);
        target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhoneView'", EditText.class);
        target.mAddressView = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddressView'", TextView.class);
        target.mAddressDetailsView = Utils.findRequiredViewAsType(source, R.id.addressDetail, "field 'mAddressDetailsView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
        backView = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession before calling
        // the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBackViewClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.checkAddress, "method 'onChooseAdressClick'");
        checkAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onChooseAdressClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.saveAddress, "method 'onAddSaveClick'");
        saveAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAddSaveClick();
            }
        });
    }

    /**
     * A second call throws IllegalStateException because target is cleared on the first; fields
     * and listeners are released so the views no longer reference the activity.
     */
    @Override
    public void unbind() {
        ChangeAddressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBarView = null;
        target.mNameView = null;
        target.mPhoneView = null;
        target.mAddressView = null;
        target.mAddressDetailsView = null;

        // The stored view references exist so these listeners can be removed here.
        backView.setOnClickListener(null);
        backView = null;
        checkAddressView.setOnClickListener(null);
        checkAddressView = null;
        saveAddressView.setOnClickListener(null);
        saveAddressView = null;
    }
}
