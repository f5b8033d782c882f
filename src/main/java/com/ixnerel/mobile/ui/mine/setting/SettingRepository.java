/*
 * Sends the sign-out and destroy requests with RxHttp and posts each parsed BaseBean list into the
 * LiveData the caller passes in. Every subscription is registered through addDisposable from
 * BaseRepository.
 */
package com.ixnerel.mobile.ui.mine.setting;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.BaseBean;

import java.util.List;

import rxhttp.RxHttp;

public class SettingRepository extends BaseRepository {

    public void getSettingCancel(MutableLiveData<List<BaseBean>> mSettingCancel) {
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/user/destroy"))
                .asResponseList(BaseBean.class)
                .subscribe(settingCancelBeans -> {
                    // postValue is used because the result may arrive off the main thread;
                    // observers still receive it on the main thread.
                    mSettingCancel.postValue(settingCancelBeans);
                }));
    }

    public void getSettingExit(MutableLiveData<List<BaseBean>> mSettingExit) {
        // The device code is appended with an ampersand directly after the uriCheck result.
        String settingPath = ApiService.uriCheck("/signout") + "&device_code=" + UserConstants.getDeviceCode();
        addDisposable(RxHttp.get(settingPath)
                .asResponseList(BaseBean.class)
                .subscribe(settingExitBeans -> {
                    mSettingExit.postValue(settingExitBeans);
                }));
    }
}
