/*
 * Holds one public LiveData for each request: SMS code, sign-in reply and user info. It forwards
 * each call to PayDetailsRepository along with the matching field, so results land where observers
 * of these fields will see them.
 */
package com.ixnerel.mobile.ui.mall.pay;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.UserBean;

public class PayDetailsViewModel extends BaseViewModel<PayDetailsRepository> {
    /**
     * Each field is created once per ViewModel, so repeated calls post into the same object and
     * observers receive every new reply.
     */
    public MutableLiveData<String> mCodeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> mLoginTokenData = new MutableLiveData<>();
    public MutableLiveData<UserBean> mUserInfoData = new MutableLiveData<>();

    public PayDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<String> getLoginToken(String mobile, String smscode) {
        // The result is posted into mLoginTokenData, and that same field is returned.
        return repository.getLoginToken(mobile, smscode, mLoginTokenData);
    }

    public void getUserInfo() {
        repository.getUserInfo(mUserInfoData);
    }

    public LiveData<String> sendCode(String source, String phoneNumber) {
        // Returns mCodeLiveData itself, which is the same as reading the field directly.
        return repository.sendCode(source, phoneNumber, mCodeLiveData);
    }
}
