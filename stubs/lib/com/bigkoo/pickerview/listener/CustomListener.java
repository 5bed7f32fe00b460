/*
 * Replacement of the PickerView library (not served): handed the app's own picker layout once
 * it is inflated, so the app can wire its buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
