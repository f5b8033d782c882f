/*
 * Owns the three LiveData fields for the code login flow and forwards each call to
 * LoginGainCodeRepository with the matching field. The activity observes these fields, so the
 * order of calls comes from its observers and not from this class.
 */
package com.ixnerel.mobile.ui.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.UserBean;

public class LoginGainCodeViewModel extends BaseViewModel<LoginGainCodeRepository> {
    /**
     * This field and mLoginTokenData hold raw response strings, not parsed beans.
     */
    public MutableLiveData<String> mCodeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> mLoginTokenData = new MutableLiveData<>();
    public MutableLiveData<UserBean> mUserInfoData = new MutableLiveData<>();



    public LoginGainCodeViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Returns mCodeLiveData itself, so observing the return value is the same as observing the
     * field.
     */
    public LiveData<String> sendCode(String source, String phoneNumber) {
        return repository.sendCode(source, phoneNumber, mCodeLiveData);
    }

    public LiveData<String> getLoginToken(String mobile, String smscode) {
        return repository.getLoginToken(mobile, smscode, mLoginTokenData);
    }

    public void getUserInfo() {
        // Unlike the two calls above it returns nothing; results only reach mUserInfoData.
        repository.getUserInfo(mUserInfoData);
    }

}
