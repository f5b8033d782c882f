/*
 * The clear icon is chosen once at construction and kept in mClearDrawable. updateClearIcon runs
 * on every focus and text change and swaps that icon into or out of the end compound slot.
 * onTouchEvent treats an up event over the shown icon as a tap that empties the text.
 */
package com.ixnerel.mobile.wight;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText with a clear icon at its end, shown while it has focus and text; tapping the icon
 * empties it. The icon is the layout's drawableEnd/drawableRight, else the platform's clear icon.
 */
public class ClearEditText extends EditText {
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the end slot in the relative array and the right slot in the absolute one;
        // the relative array is checked first, so drawableEnd wins over drawableRight.
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end == null) {
            end = getCompoundDrawables()[2];
        }
        if (end == null) {
            end = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
            int size = (int) getTextSize();
            // The platform icon comes with empty bounds and would draw at zero size, so it is made
            // square at the text size, e.g. 42x42 for 42 px text.
            end.setBounds(0, 0, size, size);
        }
        mClearDrawable = end;
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (mClearDrawable == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawablesRelative();
        boolean show = hasFocus() && length() > 0;
        // Start, top and bottom drawables are passed back unchanged, so only the end slot toggles.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Checking the current end slot means a tap only clears while the icon is actually shown.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            int right = getWidth() - getPaddingRight();
            // The hit area runs leftward from the inner right padding edge by the icon width plus
            // the compound drawable padding.
            int left = right - mClearDrawable.getBounds().width() - getCompoundDrawablePadding();
            if (event.getX() >= left && event.getX() <= right) {
                setText("");
                // Returning true keeps the up event from reaching the EditText's own touch
                // handling.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
