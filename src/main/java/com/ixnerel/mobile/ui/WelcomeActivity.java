/*
 * Entry screen that holds SDK setup back until the privacy agreement is accepted. On create it
 * checks the stored agreement flag. When the flag is set, it initialises the SDKs and moves
 * straight to MainActivity; otherwise it shows the agreement dialog. Confirming saves the flag,
 * ensures a device code exists, initialises the SDKs and moves on, while cancelling ends the
 * process. The initialised QuickLogin instance is exposed through a public static field.
 */
package com.ixnerel.mobile.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.netease.nis.quicklogin.QuickLogin;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixnerel.mobile.app.App;
import com.ixnerel.mobile.base.BaseActivity;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.dialog.PrivacyAgreementDialog;
import com.ixnerel.mobile.http.HttpManager;
import com.ixnerel.mobile.utils.MD5Util;
import com.ixnerel.mobile.utils.X5WebManager;
import com.ixnerel.mobile.wight.QuickLoginUiConfig;

public class WelcomeActivity extends BaseActivity {
    // QuickLogin business id
    private static final String appID = "YOUR_QUICKLOGIN_BUSINESS_ID";
    // WeChat app id
    private static final String appKey = "YOUR_WECHAT_APP_ID";
    public static QuickLogin quickLogin;

    /**
     * Registers the WeChat API with appKey and initialises QuickLogin with appID and its custom
     * UI. It then sets up the HTTP layer, the utility library and the X5 web component, all
     * against the Application.
     */
    private void initSdk(){
        IWXAPI api = WXAPIFactory.createWXAPI(App.getContext(), appKey,true);
        api.registerApp(appKey);
        quickLogin = QuickLogin.getInstance();
        quickLogin.init(getApplication(), appID);

        // 设置 SDK 自定义UI
        quickLogin.setUnifyUiConfig(QuickLoginUiConfig.getUiConfig(getApplicationContext()));

        // 框架
        HttpManager.init(getApplication());
        // Utils工具
        Utils.init(this.getApplication());
        X5WebManager.initX5Web(this.getApplication());
    }

    private static void showCrashSavedToast(CrashUtils.CrashInfo info) {
        ToastUtils.showLong("崩溃日志已存储至目录！");
    }

    private void showPrivacyAgreementDialog() {
        PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(this);
        dialog.getCancel().setOnClickListener(view -> {
            dialog.dismiss();
            // Declining ends the process at once, so nothing is initialised and no screen follows.
            System.exit(0);
        });

        dialog.getConfirm().setOnClickListener(view -> {
            dialog.dismiss();
            // A device code is created only when none is stored: the MD5 of the current time in
            // milliseconds, kept in UserConstants and later sent with requests such as the
            // favourites list.
            if ("".equals(UserConstants.getDeviceCode()) || UserConstants.getDeviceCode().isEmpty()) {
                UserConstants.setDeviceCode(MD5Util.getMD5(String.valueOf(System.currentTimeMillis())));
            }
            // The flag is saved before initSdk, so a later onCreate that reads it takes the direct
            // path.
            UserConstants.setAgreePrivacy(true);
            initSdk();
            toMainActivity();
        });
        dialog.show();
    }

    private void toMainActivity() {
        Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
        startActivity(intent);
        // Zero animations make the switch immediate, and finish removes this screen so back does
        // not return to it.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (UserConstants.getAgreePrivacy()) {
            initSdk();
            toMainActivity();
        }else {
            showPrivacyAgreementDialog();
        }
    }
}
