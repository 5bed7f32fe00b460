/*
 * Connects FirmContactActivity to its layout. Each annotated view is looked up by id in the given
 * source view and stored in the activity's fields. Taps on four views go through a
 * DebouncingOnClickListener to the activity's single onClick. unbind reverses this by nulling
 * those fields and detaching the listeners, and it must be called only once.
 */
package com.quarevio.paytool.controller.addmerchantfirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class FirmContactActivity_ViewBinding implements Unbinder {
    private FirmContactActivity target;

    private View viewGetCode;
    private View viewNext;
    private View viewCheck;
    private View viewTitleBarBack;

    @UiThread
    public FirmContactActivity_ViewBinding(FirmContactActivity target) {
        // Uses the window's decor view as the source, so the activity's content must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FirmContactActivity_ViewBinding(final FirmContactActivity target, View source) {
        this.target = target;

        View view;
        target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", EditText.class);
        target.codeNumber = Utils.findRequiredViewAsType(source, R.id.codeNumber, "field 'codeNumber'", EditText.class);
        // getCode is both a field and a click target, so its view is looked up once, then cast and
        // stored.
        view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
        target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
        viewGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.checkImage = Utils.findRequiredViewAsType(source, R.id.checkImage, "field 'checkImage'", ImageView.class);
        target.serviceAgreement = Utils.findRequiredViewAsType(source, R.id.serviceAgreement, "field 'serviceAgreement'", TextView.class);
        // The back, check and next views get click handlers only and are not stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
        viewTitleBarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check, "method 'onClick'");
        viewCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
        viewNext = view;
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
        FirmContactActivity target = this.target;
        // A second call throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.phoneNumber = null;
        target.codeNumber = null;
        target.getCode = null;
        target.checkImage = null;
        target.serviceAgreement = null;

        // Listeners are detached so the views no longer hold references back to the activity.
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewTitleBarBack.setOnClickListener(null);
        viewTitleBarBack = null;
        viewCheck.setOnClickListener(null);
        viewCheck = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
