/*
 * Wraps the three login requests. sendCode and getLoginToken post the raw response body as a
 * string and return the same LiveData they were given, leaving the parsing to the caller.
 * getUserInfo parses a UserBean and shows loading while it runs. Each subscription is registered
 * through addDisposable.
 */
package com.ixnerel.mobile.ui.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.UserBean;

import rxhttp.RxHttp;

/**
 * 获取验证码并登录
 */
public class LoginGainCodeRepository extends BaseRepository {

    /**
     * The returned LiveData is the object passed in, not a new one; it is still empty when this
     * method returns and gets its value later through postValue.
     */
    public LiveData<String> sendCode(String source, String phoneNumber, MutableLiveData<String> codeLiveData) {
        String smsUrl = "/sms/send";
        String url = ApiService.uriCheck(smsUrl);
        addDisposable(RxHttp.postForm(url)
                .add("source", source)
                .add("mobile", phoneNumber)
                .asString()
                .subscribe(it -> codeLiveData.postValue(it)));
        return codeLiveData;
    }

    public LiveData<String> getLoginToken(String mobile, String smscode, MutableLiveData<String> tokenLiveData) {
        String loginTokenUrl = "/signin";
        String url = ApiService.uriCheck(loginTokenUrl);
        addDisposable(RxHttp.postForm(url)
                .add("mobile", mobile)
                .add("smscode", smscode)
                .add("device_code", UserConstants.getDeviceCode())
                .asString()
                .subscribe(it -> tokenLiveData.postValue(it)));
        return tokenLiveData;
    }

    public void getUserInfo(MutableLiveData<UserBean> mUserBeanData) {
        String userInfoUrl = "/user/info";
        String url = ApiService.uriCheck(userInfoUrl);
        addDisposable(RxHttp.postForm(url)
                .asResponse(UserBean.class)
                .doOnSubscribe(disposable -> {
                    showLoading(true);
                })
                .doFinally(() -> {
                    showLoading(false);
                })
                .subscribe(it -> mUserBeanData.postValue(it)));
    }


}
