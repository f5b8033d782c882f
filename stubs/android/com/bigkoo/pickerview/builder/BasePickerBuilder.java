// Stand-in for Android-PickerView's shared builder setters (com.bigkoo.pickerview.builder).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;

abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {

    protected final PickerOptions options = new PickerOptions();

    BasePickerBuilder(Context context) {
        options.context = context;
        options.submitText = context.getString(android.R.string.ok);
        options.cancelText = context.getString(android.R.string.cancel);
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B setSubmitText(String text) {
        options.submitText = text;
        return self();
    }

    public B setCancelText(String text) {
        options.cancelText = text;
        return self();
    }

    public B setTitleText(String text) {
        options.titleText = text;
        return self();
    }

    public B setSubCalSize(int size) {
        options.submitCancelSize = size;
        return self();
    }

    public B setTitleSize(int size) {
        options.titleSize = size;
        return self();
    }

    public B setContentTextSize(int size) {
        options.contentSize = size;
        return self();
    }

    public B setTitleColor(int color) {
        options.titleColor = color;
        return self();
    }

    public B setSubmitColor(int color) {
        options.submitColor = color;
        return self();
    }

    public B setCancelColor(int color) {
        options.cancelColor = color;
        return self();
    }

    public B setTitleBgColor(int color) {
        options.titleBgColor = color;
        return self();
    }

    public B setBgColor(int color) {
        options.bgColor = color;
        return self();
    }

    public B setOutSideCancelable(boolean cancelable) {
        options.outSideCancelable = cancelable;
        return self();
    }

    public B isCenterLabel(boolean centerLabel) {
        // The argument is ignored in this stub; Android-PickerView stores it to choose whether
        // labels show only beside the selected row.
        return self();
    }

    public B isDialog(boolean isDialog) {
        // Ignored in this stub, unlike Android-PickerView, where true switches the picker to its
        // dialog style.
        return self();
    }
}
