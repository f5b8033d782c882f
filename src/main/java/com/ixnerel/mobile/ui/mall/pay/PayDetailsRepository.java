/*
 * Sends three form POST requests with RxHttp and publishes each result into a MutableLiveData
 * supplied by the caller. The results are the raw sign-in reply, the parsed user info and the raw
 * SMS-send reply. Every subscription is registered through addDisposable. Of the three, only the
 * user-info request toggles the loading indicator.
 */
package com.ixnerel.mobile.ui.mall.pay;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.UserBean;

import rxhttp.RxHttp;

public class PayDetailsRepository extends BaseRepository {
    /**
     * Sends the mobile number, SMS code and device code. The returned LiveData is the same object
     * that was passed in, and it is filled later with the raw body through postValue, which
     * accepts values from a background thread.
     */
    public LiveData<String> getLoginToken(String mobile, String smscode, MutableLiveData<String> codeLiveData) {
        addDisposable(RxHttp
                .postForm(ApiService.uriCheck("/signin"))
                .add("mobile", mobile)
                .add("smscode", smscode)
                .add("device_code", UserConstants.getDeviceCode())
                .asString()
                .subscribe(s -> codeLiveData.postValue(s)));
        return codeLiveData;
    }

    public void getUserInfo(MutableLiveData<UserBean> mUserBeanData) {
        // asResponse unwraps the body into a UserBean. The indicator is shown on subscribe and
        // hidden in doFinally, so it is hidden after success, error or disposal.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/user/info"))
                .asResponse(UserBean.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(bean -> mUserBeanData.postValue(bean)));
    }

    /**
     * source is forwarded unchanged next to the mobile number. The raw string reply is posted into
     * codeLiveData, which is also returned.
     */
    public LiveData<String> sendCode(String source, String phoneNumber, MutableLiveData<String> codeLiveData) {
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/sms/send"))
                .add("source", source)
                .add("mobile", phoneNumber)
                .asString()
                .subscribe(s -> codeLiveData.postValue(s)));
        return codeLiveData;
    }
}
