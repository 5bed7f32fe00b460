/*
 * Connects ChangeDebitCardActivity's view fields to the views in its layout and routes clicks to
 * its onClick. The constructor looks up each view by resource id inside the given root and assigns
 * it; a required view that is absent makes it throw. Two of the views also get debouncing click
 * listeners. unbind reverses this once by clearing the activity fields and detaching both
 * listeners.
 */
package com.quarevio.paytool.controller.mine.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ChangeDebitCardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ChangeDebitCardActivity target;

    /**
     * Keeps the Next button view so unbind can remove its click listener.
     */
    private View view2131296491;

    /**
     * Keeps the back button view, also so unbind can remove its listener.
     */
    private View view2131297627;

    public ChangeDebitCardActivity_ViewBinding(ChangeDebitCardActivity target) {
        // Without an explicit root, views are searched in the window's decor view, which contains
        // the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeDebitCardActivity_ViewBinding(final ChangeDebitCardActivity target, View source) {
        this.target = target;

        View view;
        target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
        target.debitCardType = Utils.findRequiredViewAsType(source, R.id.debitCardType, "field 'debitCardType'", TextView.class);
        target.debitCardName = Utils.findRequiredViewAsType(source, R.id.debitCardName, "field 'debitCardName'", TextView.class);
        target.debitCardNumber = Utils.findRequiredViewAsType(source, R.id.debitCardNumber, "field 'debitCardNumber'", TextView.class);
        target.debitCardBankName = Utils.findRequiredViewAsType(source, R.id.debitCardBankName, "field 'debitCardBankName'", TextView.class);
        target.debitCardBankName02 = Utils.findRequiredViewAsType(source, R.id.debitCardBankName02, "field 'debitCardBankName02'", TextView.class);
        target.debitCardPhoneRel = Utils.findRequiredViewAsType(source, R.id.debitCardPhoneRel, "field 'debitCardPhoneRel'", RelativeLayout.class);
        target.debitCardPhoneRelLine = Utils.findRequiredView(source, R.id.debitCardPhoneRelLine, "field 'debitCardPhoneRelLine'");
        target.debitCardPhone = Utils.findRequiredViewAsType(source, R.id.debitCardPhone, "field 'debitCardPhone'", TextView.class);
        // The Next button needs both a field and a click listener, so it is looked up once as a
        // plain View and then cast to TextView.
        view = Utils.findRequiredView(source, R.id.changeDebitCardNext, "field 'changeDebitCardNext' and method 'onClick'");
        target.changeDebitCardNext = Utils.castView(view, R.id.changeDebitCardNext, "field 'changeDebitCardNext'", TextView.class);
        view2131296491 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a double
        // tap does not start the card screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The back button has no field and is looked up only to attach the listener.
        view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
        view2131297627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeDebitCardActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.debitCardType = null;
        target.debitCardName = null;
        target.debitCardNumber = null;
        target.debitCardBankName = null;
        target.debitCardBankName02 = null;
        target.debitCardPhoneRel = null;
        target.debitCardPhoneRelLine = null;
        target.debitCardPhone = null;
        target.changeDebitCardNext = null;

        // Detaching the listeners stops these views from referencing the activity through the
        // anonymous listeners.
        view2131296491.setOnClickListener(null);
        view2131296491 = null;
        view2131297627.setOnClickListener(null);
        view2131297627 = null;
    }
}
