package com.ixnerel.mobile.utils;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.smtt.export.external.TbsCoreSettings;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.Map;

public class X5WebManager {

    /**
     * Loads an X5 core already on the device in the background; X5 WebViews use the system WebView
     * until then, or when there is none. (initX5Environment would also query Tencent's servers to
     * download a core; the app does not.)
     */
    public static void initX5Web(Application application) {
        Map<String, Object> settings = new HashMap<>();
        settings.put(TbsCoreSettings.TBS_SETTINGS_USE_SPEEDY_CLASSLOADER, true);
        settings.put(TbsCoreSettings.TBS_SETTINGS_USE_DEXLOADER_SERVICE, true);
        QbSdk.initTbsSettings(settings);
        QbSdk.preInit(application, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                LogUtils.d("X5 core loaded: " + isX5);
            }
        });
    }
}
