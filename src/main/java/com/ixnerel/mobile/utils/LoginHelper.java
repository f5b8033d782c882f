/*
 * Runs the app's login on a QuickLogin client taken from WelcomeActivity and keeps all of its
 * state in static fields. A login call sets the context, client and callback, then prefetchNumber
 * asks for the phone number. On success, doOnePass gets a carrier token and sends it with the
 * device code to the check endpoint; a code of 0 yields a server token, which is stored before
 * getUserInfo copies the profile into UserConstants. A failed prefetch opens the verification-code
 * login screen instead. loginOut clears the stored login values on its own.
 */
package com.ixnerel.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.ixnerel.mobile.app.App;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.LoginTokenBaseBean;
import com.ixnerel.mobile.entity.LoginTokenBean;
import com.ixnerel.mobile.entity.UserBean;
import com.ixnerel.mobile.entity.UserInfoBean;
import com.ixnerel.mobile.ui.MainActivity;
import com.ixnerel.mobile.ui.WelcomeActivity;
import com.ixnerel.mobile.ui.login.LoginGainCodeActivity;
import com.youth.banner.util.LogUtils;

import org.json.JSONObject;

import rxhttp.RxHttp;

/**
 * Static one-tap login flow: prefetch the number, get a carrier token, exchange it for a server
 * token, then load the profile. A second login call replaces the context, client and callback of
 * the first.
 */
public class LoginHelper {

    /**
     * Copied from WelcomeActivity on each login call; every callback below reads it, so it must be
     * set before prefetchNumber runs.
     */
    private static QuickLogin quickLogin;
    /**
     * Context used to build intents and, when the token request fails, cast to Activity for the
     * toast.
     */
    private static Context mContext;
    /**
     * Follow-up for the current two-argument login; getUserInfo clears it after running it once.
     */
    public static LoginHelper.CallBack callBack;

    //预取号成功后开始一键登录
    static void startOnePass() {
        //开始一键登录
        doOnePass();
    }

    //一键登录成功后获取用户数据
    static void loadUserInfo() {
        getUserInfo();
    }


    //一键登录结果通知
    private static void doOnePass() {
        // The listener methods answer this one onePass request; the success path chains the server
        // check and then the profile load.
        quickLogin.onePass(new QuickLoginTokenListener() {
            @Override
            public void onGetTokenSuccess(String YDToken, String accessCode) {
                LogUtils.d("onGetTokenSuccess");
                // The carrier token and access code go to the server check endpoint together with
                // this device's code.
                RxHttp.get(ApiService.uriCheck("/wycheck?") + "&device_code=" + UserConstants.getDeviceCode())
                        .add("token", YDToken)
                        .add("accessToken", accessCode)
                        .asString()
                        .subscribe(result -> {
                            // The response is parsed twice: first as the base bean to read code
                            // and message, then, only when code is 0, as LoginTokenBean to read
                            // the token.
                            LoginTokenBaseBean baseBean = GsonUtils.fromJson(result, LoginTokenBaseBean.class);
                            if (baseBean.getCode() == 0) {
                                LoginTokenBean bean = GsonUtils.fromJson(result, LoginTokenBean.class);
                                // A returned token "abc" is stored as "bearer abc".
                                UserConstants.setToken("bearer " + bean.getData().getToken());
                                loadUserInfo();
                            } else {
                                // Any non-zero code shows the server's message and ends the flow
                                // without loading the profile.
                                ToastUtils.showShort(baseBean.getMessage());
                            }

                        }, throwable -> {
                            // A network or parse failure only shows a generic toast, and the login
                            // does not go any further.
                            ToastUtils.showShort("请求失败");
                        });
            }

            @Override
            public boolean onExtendMsg(JSONObject json) {
                LogUtils.d("获取运营商token失败:" + json);
                // Logs the extra message and leaves the return value to the parent listener.
                return super.onExtendMsg(json);

            }

            @Override
            public void onGetTokenError(String YDToken, String msg) {
                // mContext is cast to Activity here, so this path expects login to have been
                // called with an Activity.
                Util.showToast((Activity) mContext,"获取运营商token失败:" + msg);
                LogUtils.d("获取运营商token失败:" + msg);
            }

            //界面上点击×触发该事件
            @Override
            public void onCancelGetToken() {
                LogUtils.d("用户取消登录");
                //跳转回到主activity界面

                if (!App.isLoginDetails) {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    ActivityUtils.startActivity(intent);
                }
                App.isLoginDetails = false;
                WelcomeActivity.quickLogin.quitActivity();
            }
        });

    }

    //获取用户手机号等登陆信息后进一步拿取用户信息
    private static void getUserInfo() {
        // Runs only after the check succeeded and the token was stored, because loadUserInfo is
        // called only from that path.
        RxHttp.postForm(ApiService.uriCheck("/user/info"))
                .asString()
                .subscribe(result -> {
                    UserBean bean = GsonUtils.fromJson(result, UserInfoBean.class).getData();
                    UserConstants.setIsLogin(true);
                    UserConstants.setUserName(bean.getNickname());
                    UserConstants.setAvatar(bean.getAvatar());
                    UserConstants.setMobile(bean.getMobile());
                    UserConstants.setSex(bean.getSex());
                    UserConstants.setSign(bean.getSign());
                    UserConstants.setBirthday(bean.getBirthday());
                    UserConstants.setOpenId(bean.getOpenid());
                    // Numeric fields are stored through String.valueOf, so a value of 12 is stored
                    // as "12".
                    UserConstants.setIntegral(String.valueOf(bean.getIntegral()));
                    UserConstants.setVip(String.valueOf(bean.getVip()));
                    UserConstants.setSignTask(String.valueOf(bean.getSignTask()));
                    UserConstants.setFollow(String.valueOf(bean.getFollow()));
                    UserConstants.setLike(String.valueOf(bean.getLike()));
                    UserConstants.setFav(String.valueOf(bean.getFav()));
                    UserConstants.setBackground(String.valueOf(bean.getBackground()));
                    UserConstants.setConsume(String.valueOf(bean.getConsume()));

                    if (!App.isLoginDetails) {
                        Intent intent = new Intent(mContext, MainActivity.class);
                        ActivityUtils.startActivity(intent);
                    }
                    App.isLoginDetails = false;

                    // Asks the QuickLogin client to close its login screen once the profile has
                    // been saved.
                    quickLogin.quitActivity();
                    // The follow-up of a two-argument login runs once, on the main thread as it
                    // does for a user who is already logged in.
                    if (callBack != null) {
                        ViewUtils.runOnUiThread(callBack::onLogin);
                        callBack = null;
                    }
                }, throwable -> {
                    // A failed profile request only shows a toast; the callback is kept and
                    // App.isLoginDetails is not reset.
                    ToastUtils.showShort("请求失败");
                });
    }


    //该方法在调用登陆的activity完成
    public static void login(Context context) {
        // Both must be set before prefetchNumber, because the callbacks read them. No follow-up
        // from an earlier two-argument call is left to run.
        mContext = context;
        callBack = null;
        quickLogin = WelcomeActivity.quickLogin;
        prefetchNumber();
    }

    public static void loginOut(Activity context) {
        // Writing false here makes the next two-argument login run the full flow instead of
        // calling back at once.
        SPUtils.getInstance().put("login_status", false);
        SPUtils.getInstance().put("username", "");
        SPUtils.getInstance().put("avatar", "");
        SPUtils.getInstance().put("mobile", "");
        SPUtils.getInstance().put("sex", "");
        SPUtils.getInstance().put("sign", "");
        SPUtils.getInstance().put("birthday", "");
        SPUtils.getInstance().put("vip", "");
        SPUtils.getInstance().put("token", "");
        SPUtils.getInstance().put("user_type", -1);
        SPUtils.getInstance().put("openId", "");
        SPUtils.getInstance().put("signTask", "");
        SPUtils.getInstance().put("follow", "");
        SPUtils.getInstance().put("like", "");
        SPUtils.getInstance().put("fav", "");
        SPUtils.getInstance().put("background", "");
        SPUtils.getInstance().put("consume", "");
        // Finishing the activity is optional; with a null context only the stored values are
        // cleared.
        if (context != null) {
            context.finish();
        }
    }

    //预取号流程
    private static void prefetchNumber() {
        //开始预取手机号
        //如果预取号失败，跳转到验证码登录界面，让用户直接输入手机号，点击获取验证码登录
        quickLogin.prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String YDToken, final String mobile) {
                LogUtils.d("[onGetMobileNumberSuccess]callback mobileNumber is:" + mobile);

                //回调：预取号成功或失败时调用主线程的方法
                ViewUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //预取号成功并且回调执行调用一键登录：调用一键登录的方法
                        startOnePass();
                    }
                });
            }

            @Override
            public void onGetMobileNumberError(String YDToken, final String msg) {
                LogUtils.e("[onGetMobileNumberError]callback error msg is:" + msg);
                //拿不到手机号，跳转到验证码输入界面，让用户输入手机号，进行登录验证码
                ViewUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // mContext only supplies the context the intent needs to target the
                        // verification-code login screen.
                        Intent intent = new Intent(mContext, LoginGainCodeActivity.class);
                        ActivityUtils.startActivity(intent);
                    }
                });
            }

        });
    }

    //该方法在调用登陆的activity完成
    public static void login(Context context, LoginHelper.CallBack loginCallBack) {

        // An already logged-in user gets the callback at once, on the calling thread; the context
        // is not stored and no QuickLogin work is done.
        if (SPUtils.getInstance().getBoolean("login_status")) {
            if (loginCallBack != null) {
                loginCallBack.onLogin();
            }
        } else {
            mContext = context;
            // The callback is saved for getUserInfo, and then the same flow as the one-argument
            // login starts.
            callBack = loginCallBack;
            quickLogin = WelcomeActivity.quickLogin;
            prefetchNumber();
        }
    }

    /**
     * Follow-up that runs once a login is complete, either at once or after the profile has
     * loaded.
     */
    public interface CallBack {
        void onLogin();
    }
}
