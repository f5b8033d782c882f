// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): year/month/day/hour/minute/second wheels, shown per type.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            wheels[i] = addWheel(options.type[i] ? options.labels[i] : null, options.cyclic[0]);
            setRange(wheels[i], RANGES[i][0], RANGES[i][1], null, options.cyclic[0]);
            wheels[i].setValue(now.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            ((View) wheels[i].getParent()).setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        NumberPicker.OnValueChangeListener updateDays = (picker, oldVal, newVal) -> updateDays();
        wheels[0].setOnValueChangedListener(updateDays);
        wheels[1].setOnValueChangedListener(updateDays);
        updateDays();
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        int day = wheels[2].getValue();
        int max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(wheels[2], 1, max, null, options.cyclic[0]);
        wheels[2].setValue(Math.min(day, max));
    }

    @Override
    protected void onSubmit(View submit) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(date.getTime(), submit);
        }
    }
}
