/*
 * Replacement of the PickerView library (not served): the dialog that both pickers show at the
 * bottom of the screen, built from framework widgets.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class PickerDialog {

    protected final Context context;
    protected final Dialog dialog;

    protected PickerDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected void setContentView(View view) {
        view.setBackgroundColor(Color.WHITE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    protected TextView newButton(String text, int color, int sizeSp, View.OnClickListener onClick) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        button.setTextColor(color);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(onClick);
        return button;
    }

    /**
     * A wheel that tells onChange of every change of its value, by touch or by setValue, except
     * the changes the picker makes itself through setRange. setValue keeps the value in range.
     */
    protected NumberPicker newWheel(final NumberPicker.OnValueChangeListener onChange) {
        NumberPicker wheel = new NumberPicker(context) {
            @Override
            public void setValue(int value) {
                int old = getValue();
                super.setValue(Math.max(getMinValue(), Math.min(getMaxValue(), value)));
                if (!adjusting && old != getValue()) {
                    onChange.onValueChange(this, old, getValue());
                }
            }
        };
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener(onChange);
        return wheel;
    }

    private boolean adjusting;

    /** Sets a wheel's range and value, the value kept inside the range. */
    protected void setRange(NumberPicker wheel, int min, int max, int value) {
        adjusting = true;
        try {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setValue(Math.max(min, Math.min(max, value)));
        } finally {
            adjusting = false;
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
