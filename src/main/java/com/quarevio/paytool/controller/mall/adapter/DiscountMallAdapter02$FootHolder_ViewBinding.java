/*
 * Binds a FootHolder's swipFoot field to the TextView with id swipFoot in the holder's item view,
 * and clears the field on unbind.
 */
package com.quarevio.paytool.controller.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class DiscountMallAdapter02$FootHolder_ViewBinding implements Unbinder {
    private DiscountMallAdapter02.FootHolder target;

    @UiThread
    public DiscountMallAdapter02$FootHolder_ViewBinding(DiscountMallAdapter02.FootHolder target, View source) {
        this.target = target;

        // This lookup is optional, so a layout without this id leaves swipFoot null instead of
        // throwing.
        target.swipFoot = Utils.findOptionalViewAsType(source, R.id.swipFoot, "field 'swipFoot'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscountMallAdapter02.FootHolder target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipFoot = null;
    }
}
