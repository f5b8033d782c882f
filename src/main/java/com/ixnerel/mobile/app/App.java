package com.ixnerel.mobile.app;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class App extends Application {
    /**
     * Set when login starts from a detail screen, so a finished or cancelled login returns there
     * instead of opening MainActivity.
     */
    public static boolean isLoginDetails;
    private static Context context;

    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setFinishDuration(0));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // SPUtils and ToastUtils need it before the privacy dialog is answered.
        Utils.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
