// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): three linked option wheels.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel(options.labels[0], options.cyclic[0]);
        wheel2 = addWheel(options.labels[1], options.cyclic[1]);
        wheel3 = addWheel(options.labels[2], options.cyclic[2]);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillLevel2());
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fillLevel3());
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options2 = options2;
        this.options3 = options3;
        fill(wheel1, options1, 0);
        fillLevel2();
    }

    private void fillLevel2() {
        int i = wheel1.getValue();
        fill(wheel2, options2 != null && i < options2.size() ? options2.get(i) : null, 1);
        fillLevel3();
    }

    private void fillLevel3() {
        int i = wheel1.getValue();
        int j = wheel2.getValue();
        List<List<T>> cities = options3 != null && i < options3.size() ? options3.get(i) : null;
        fill(wheel3, cities != null && j < cities.size() ? cities.get(j) : null, 2);
    }

    private void fill(NumberPicker wheel, List<T> items, int level) {
        int old = wheel.getValue();
        // An absent or empty level is left INVISIBLE here, keeping its space, where the library
        // hides a null level with GONE.
        if (items == null || items.isEmpty()) {
            setRange(wheel, 0, 0, null, false);
            wheel.setVisibility(View.INVISIBLE);
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        setRange(wheel, 0, items.size() - 1, texts(items), options.cyclic[level]);
        wheel.setValue(options.restoreItem ? 0 : Math.min(old, items.size() - 1));
    }

    @Override
    protected void onSubmit(View submit) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), submit);
        }
    }
}
