/*
 * Adapter over TextWatcher that leaves the before and after hooks empty, so subclasses need to
 * implement only onTextChanged.
 */
package com.quarevio.paytool.base.view;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class SimpleTextWather implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public abstract void onTextChanged(CharSequence s, int start, int before, int count) ;

    @Override
    public void afterTextChanged(Editable s) {

    }
}
