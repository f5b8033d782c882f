// Stand-in for NetEase QuickLogin's QuickLoginPreMobileListener (com.netease.nis.quicklogin.listener): result of fetching the device number.
package com.netease.nis.quicklogin.listener;

public interface QuickLoginPreMobileListener {
    void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    void onGetMobileNumberError(String YDToken, String msg);
}
