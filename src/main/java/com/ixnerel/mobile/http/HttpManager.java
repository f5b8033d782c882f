package com.ixnerel.mobile.http;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.ixnerel.mobile.constants.UserConstants;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.param.Param;

/**
 * Sets up the RxHttp client once, after the privacy agreement is accepted.
 */
public class HttpManager {

    public static void init(Application context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        RxHttpPlugins.init(client).setOnParamAssembly(InitParamFunction.INSTANCE);
        // Many requests subscribe without an error callback; ResponseParser has already shown the
        // toast, so such errors are only logged instead of ending the app.
        RxJavaPlugins.setErrorHandler(throwable -> LogUtils.e(throwable));
    }

    /**
     * Runs for every request. The stored token already carries its "bearer " prefix; it is set
     * before the profile request that follows a login, so its presence decides, not login_status.
     */
    public static void initParam(Param param) {
        String token = UserConstants.getToken();
        if (!token.isEmpty()) {
            param.addHeader("Authorization", token);
        }
    }
}
