/*
 * Replacement of the PickerView library (not served): a date dialog. It shows the app's own
 * layout (whose buttons the app wires through its CustomListener) above year, month and day
 * wheels kept inside the given range; returnData() reports the wheels' date.
 */
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView extends PickerDialog {

    private final TimePickerBuilder builder;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final Calendar start;
    private final Calendar end;
    private final LinearLayout root;

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context);
        this.builder = builder;
        start = builder.startDate;
        end = builder.endDate;

        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // This stub always inflates builder.layoutRes and calls customListener, so it fails
        // without setLayoutRes. The library instead shows its own layout with confirm and cancel
        // buttons when no CustomListener is set.
        View custom = LayoutInflater.from(context).inflate(builder.layoutRes, root, false);
        root.addView(custom);

        LinearLayout fields = new LinearLayout(context);
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fit(month.getValue(), day.getValue());
            }
        };
        year = newWheel(onChange);
        month = newWheel(onChange);
        day = newWheel(onChange);
        NumberPicker[] wheels = {year, month, day};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            fields.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(fields);

        // This stub throws if date, startDate or endDate is null. The library falls back to the
        // current time when no date is set and to its default year range when no range is set.
        Calendar initial = builder.date;
        if (initial.before(start)) {
            initial = start;
        } else if (initial.after(end)) {
            initial = end;
        }
        setRange(year, start.get(Calendar.YEAR), end.get(Calendar.YEAR), initial.get(Calendar.YEAR));
        fit(initial.get(Calendar.MONTH) + 1, initial.get(Calendar.DAY_OF_MONTH));
        setContentView(root);
        builder.customListener.customLayout(custom);
    }

    private static Calendar dayOf(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d);
        return c;
    }

    /** Sets the month and day wheels' ranges for the picked year (and month) inside start..end. */
    private void fit(int wantMonth, int wantDay) {
        int y = year.getValue();
        int minMonth = y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        setRange(month, minMonth, maxMonth, wantMonth);
        int m = month.getValue();
        int minDay = y == start.get(Calendar.YEAR) && m == minMonth && minMonth == start.get(Calendar.MONTH) + 1
                ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = y == end.get(Calendar.YEAR) && m == maxMonth && maxMonth == end.get(Calendar.MONTH) + 1
                ? end.get(Calendar.DAY_OF_MONTH) : dayOf(y, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(day, minDay, maxDay, wantDay);
    }

    /** Reports the date the wheels show to the OnTimeSelectListener. */
    public void returnData() {
        fit(month.getValue(), day.getValue());
        if (builder.listener != null) {
            builder.listener.onTimeSelect(dayOf(year.getValue(), month.getValue() - 1, day.getValue()).getTime(), root);
        }
    }
}
