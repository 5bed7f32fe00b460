/*
 * Replacement of the PickerView library (not served): a dialog with up to three linked columns
 * (e.g. province, city, county). The confirm button reports the picked indices and closes it;
 * the cancel button closes it.
 */
package com.bigkoo.pickerview.view;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> extends PickerDialog {

    private final OptionsPickerBuilder builder;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final LinearLayout root;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context);
        this.builder = builder;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(builder.titleBgColor);
        bar.addView(newButton(builder.cancelText, builder.cancelColor, builder.subCalSize, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        TextView title = newButton(builder.titleText, builder.titleColor, builder.titleSize, null);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(newButton(builder.submitText, builder.submitColor, builder.subCalSize, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        }));
        root.addView(bar);

        LinearLayout columns = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            final int column = i;
            wheels[i] = newWheel(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillFrom(column + 1);
                }
            });
            // Before Android Q the colour is ignored here. From Q on, setTextColor colours every
            // item of the wheel, whereas the library's textColorCenter colours only the selected
            // item.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheels[i].setTextColor(builder.textColorCenter);
            }
            columns.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(columns);
        setContentView(root);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        fillFrom(0);
    }

    /** Refills column 'from' and the columns after it, each starting at its first item. */
    private void fillFrom(int from) {
        for (int i = from; i < wheels.length; i++) {
            boolean used = i == 0 || (i == 1 ? options2 != null : options3 != null);
            wheels[i].setVisibility(used ? View.VISIBLE : View.GONE);
            List<?> items = itemsOf(i);
            String[] names = new String[items == null || items.isEmpty() ? 1 : items.size()];
            for (int k = 0; k < names.length; k++) {
                names[k] = items == null || items.isEmpty() ? "" : String.valueOf(items.get(k));
            }
            wheels[i].setDisplayedValues(null);
            setRange(wheels[i], 0, names.length - 1, 0);
            wheels[i].setDisplayedValues(names);
        }
    }

    /** The items column i offers for the current picks of the columns before it. */
    private List<?> itemsOf(int column) {
        int o1 = wheels[0].getValue();
        if (column == 0) {
            return options1;
        }
        if (options2 == null || o1 >= options2.size()) {
            return null;
        }
        if (column == 1) {
            return options2.get(o1);
        }
        int o2 = wheels[1].getValue();
        if (options3 == null || o1 >= options3.size() || options3.get(o1) == null || o2 >= options3.get(o1).size()) {
            return null;
        }
        return options3.get(o1).get(o2);
    }

    private int picked(int column) {
        List<?> items = itemsOf(column);
        int max = items == null || items.isEmpty() ? 0 : items.size() - 1;
        return Math.min(wheels[column].getValue(), max);
    }

    private void returnData() {
        builder.listener.onOptionsSelect(picked(0), picked(1), picked(2), root);
    }
}
