/*
 * Connects FirmVerifyActivity's @BindView fields and its @OnClick handler to the layout. The
 * constructor looks up titleBarView, phoneNumber, codeNumber and getCode, and attaches click
 * listeners on getCode, titleBarBack and next that all call the same onClick. unbind reverses this
 * and may run only once.
 */
package com.quarevio.paytool.controller.addmerchantfirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class FirmVerifyActivity_ViewBinding implements Unbinder {
    private FirmVerifyActivity target;

    /**
     * Kept only so that unbind can detach the three click listeners.
     */
    private View view2131296682;
    private View view2131297170;
    private View view2131297627;

    @UiThread
    public FirmVerifyActivity_ViewBinding(FirmVerifyActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set. A missing id makes findRequiredView throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FirmVerifyActivity_ViewBinding(final FirmVerifyActivity target, View source) {
        this.target = target;

        View view;
        target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", EditText.class);
        target.codeNumber = Utils.findRequiredViewAsType(source, R.id.codeNumber, "field 'codeNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
        // getCode is both a bound field and a click target, so its view is looked up once and then
        // cast.
        target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
        view2131296682 = view;
        // DebouncingOnClickListener ignores clicks that arrive before it resets on the next
        // main-loop pass, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
        view2131297627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
        view2131297170 = view;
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
        FirmVerifyActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.phoneNumber = null;
        target.codeNumber = null;
        target.getCode = null;

        // Listeners are removed so the views no longer reach the activity through them.
        view2131296682.setOnClickListener(null);
        view2131296682 = null;
        view2131297627.setOnClickListener(null);
        view2131297627 = null;
        view2131297170.setOnClickListener(null);
        view2131297170 = null;
    }
}
