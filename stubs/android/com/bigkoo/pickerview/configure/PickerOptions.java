// Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview.configure): what the builders set and the picker views read.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String submitText;
    public String cancelText;
    public String titleText = "";
    public int submitColor = Color.BLACK;
    public int cancelColor = Color.BLACK;
    public int titleColor = Color.BLACK;
    public int titleBgColor = Color.WHITE;
    public int bgColor = Color.WHITE;
    public int submitCancelSize = 17;
    public int titleSize = 18;
    public int contentSize = 18;
    public String[] labels = new String[6];
    public boolean[] cyclic = new boolean[3];
    public boolean[] type = {true, true, true, false, false, false};
    public boolean outSideCancelable = true;
    public boolean restoreItem;
}
