/*
 * Copies a fixed string to the system clipboard as plain text labelled "text" and shows a short
 * toast. The text is given to the constructor and nothing is copied until init is called; each
 * call to init replaces the current primary clip.
 */
package com.ixnerel.mobile.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ToastUtils;

public class CopyButtonLibrary {
    private Context context;
    private String mCpContent;
    private ClipData myClip;
    private ClipboardManager myClipboard;

    /**
     *   初始化
     *   例： private CopyButtonLibrary copyCode;
     * 		copyCode = new CopyButtonLibrary(this, "需要复制的内容");
     * 		copyCode.init();  开始使用
     **/
    public CopyButtonLibrary(Context context, String copyContent) {
        this.context = context;
        this.mCpContent = copyContent;
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void init() {

                myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                myClip = ClipData.newPlainText("text", mCpContent);
                myClipboard.setPrimaryClip(myClip);
        ToastUtils.showShort("复制成功");

    }

}
