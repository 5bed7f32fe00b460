/*
 * Connects WriteBankMessageActivity to its layout. The constructor looks up six required views and
 * assigns them to the activity's fields. It then attaches debouncing click listeners to three
 * views, which call onBackView, getPhotoClick and onCompletedClick. unbind reverses all of this,
 * clearing the fields and listeners, and can succeed only once per binding.
 */
package com.quarevio.paytool.controller.home.view;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class WriteBankMessageActivity_ViewBinding  implements Unbinder {

    private WriteBankMessageActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View identificationBankCardView;
    private View titleBarBackView;
    private View nextView;

    public WriteBankMessageActivity_ViewBinding(WriteBankMessageActivity target) {
        // The one-argument form uses the window's decor view as the root for view lookup.
        this(target, target.getWindow().getDecorView());
    }

    public WriteBankMessageActivity_ViewBinding(final WriteBankMessageActivity target, View source) {
        this.target = target;

        // Each findRequired call throws if the id is missing from the layout, and the description
        // string names the field or method in that error.
        target.titleBar=Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
        target.titleBarView=Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
        target.mTitleNameView=Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'mTitleNameView'", TextView.class);
        target.mNameView=Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'mNameView'", EditText.class);
        target.mCardIDView=Utils.findRequiredViewAsType(source, R.id.bankcardID, "field 'mCardIDView'", EditText.class);
        target.mPhoneView=Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'mPhoneView'", EditText.class);
        
        View view;
        view=Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackView'");
        titleBarBackView=view;
        // DebouncingOnClickListener ignores clicks that arrive too soon after one already handled,
        // so a quick double tap on next does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackView();
            }
        });

        view=Utils.findRequiredView(source, R.id.identification_bank_card, "method 'getPhotoClick'");
        identificationBankCardView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getPhotoClick();
            }
        });

        view=Utils.findRequiredView(source, R.id.next, "method 'onCompletedClick'");
        nextView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCompletedClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WriteBankMessageActivity target=this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");

        }

        this.target=null;

        // Setting the activity's fields to null releases its references to the views.
        target.titleBar=null;
        target.titleBarView=null;
        target.mTitleNameView=null;
        target.mNameView=null;
        target.mCardIDView=null;
        target.mPhoneView=null;

        titleBarBackView.setOnClickListener(null);
        titleBarBackView=null;
        identificationBankCardView.setOnClickListener(null);
        identificationBankCardView=null;
        nextView.setOnClickListener(null);
        nextView=null;
    }


}
