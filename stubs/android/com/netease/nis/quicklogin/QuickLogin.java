// Stand-in for NetEase QuickLogin (com.netease.nis.quicklogin): the device's own number; token "quicklogin:<number>".
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {

    private static final QuickLogin INSTANCE = new QuickLogin();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private String businessId;
    private UnifyUiConfig uiConfig;

    public static QuickLogin getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String businessId) {
        this.context = context.getApplicationContext();
        this.businessId = businessId;
    }

    public void setUnifyUiConfig(UnifyUiConfig uiConfig) {
        this.uiConfig = uiConfig;
    }

    private String number() {
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephony == null ? null : telephony.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        String number = number();
        main.post(() -> {
            if (TextUtils.isEmpty(number)) {
                listener.onGetMobileNumberError("", "no phone number on this device");
            } else {
                // Gives the full number, unlike QuickLogin, whose prefetch gives the number masked
                // with its middle digits hidden.
                listener.onGetMobileNumberSuccess("quicklogin:" + number, number);
            }
        });
    }

    public void onePass(QuickLoginTokenListener listener) {
        String number = number();
        main.post(() -> {
            if (TextUtils.isEmpty(number)) {
                listener.onGetTokenError("", "no phone number on this device");
            } else {
                listener.onGetTokenSuccess("quicklogin:" + number, number);
            }
        });
    }

    /**
     * Does nothing in this stub, unlike QuickLogin, where it closes the one-pass login page.
     */
    public void quitActivity() {
    }
}
