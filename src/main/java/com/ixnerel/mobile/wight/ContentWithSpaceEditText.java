/*
 * A phone-number EditText whose SpaceWatcher rewrites the whole text after each edit. It strips
 * spaces, puts them back after the third and seventh digit, and cuts the result to 13 characters.
 * It then puts the cursor back after the same number of digits it followed before. The length
 * filter and the cut both cap the text at 13 characters, which is 11 digits plus two spaces.
 */
package com.ixnerel.mobile.wight;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Phone number field that shows the digits grouped 3-4-4 with spaces ("138 0013 8000", 13
 * characters); getTextWithoutSpace gives the bare number.
 */
public class ContentWithSpaceEditText extends EditText {
    private static final int MAX_LENGTH = 13;

    public ContentWithSpaceEditText(Context context) {
        this(context, null);
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_PHONE);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        addTextChangedListener(new SpaceWatcher());
    }

    public String getTextWithoutSpace() {
        return getText().toString().replace(" ", "");
    }

    private class SpaceWatcher implements TextWatcher {
        /**
         * Set while the watcher replaces the text itself, so the afterTextChanged that the replace
         * triggers returns at once instead of recursing.
         */
        private boolean mFormatting;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mFormatting) {
                return;
            }
            String text = s.toString();
            // Counts the digits left of the cursor before reformatting, e.g. 4 for a cursor after
            // "138 0"; Math.max guards against a selection end of -1.
            int digitsBeforeCursor = text.substring(0, Math.max(0, getSelectionEnd())).replace(" ", "").length();
            String digits = text.replace(" ", "");
            StringBuilder formatted = new StringBuilder();
            for (int i = 0; i < digits.length(); i++) {
                if (i == 3 || i == 7) {
                    formatted.append(' ');
                }
                formatted.append(digits.charAt(i));
            }
            // A pasted 12-digit number would format to 14 characters, so the extra character at
            // the end is dropped.
            if (formatted.length() > MAX_LENGTH) {
                formatted.setLength(MAX_LENGTH);
            }
            // Text already in the grouped form is left alone, which avoids a needless rewrite and
            // cursor move.
            if (formatted.toString().equals(text)) {
                return;
            }
            mFormatting = true;
            s.replace(0, s.length(), formatted);
            mFormatting = false;
            // Maps the digit count back to a position, adding one space after digit 3 and one more
            // after digit 7: 4 digits give 5 and 8 digits give 10.
            int cursor = digitsBeforeCursor + (digitsBeforeCursor > 7 ? 2 : digitsBeforeCursor > 3 ? 1 : 0);
            // Math.min keeps the cursor inside text that the cut made shorter.
            setSelection(Math.min(cursor, s.length()));
        }
    }
}
