package com.ixnerel.mobile.wight;

import android.content.Context;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;

/**
 * The look of the one-tap login page handed to QuickLogin.
 */
public class QuickLoginUiConfig {

    public static UnifyUiConfig getUiConfig(Context context) {
        return new UnifyUiConfig.Builder().build();
    }
}
