/*
 * Holds the two LiveData results of the settings screen and forwards each call to
 * SettingRepository, which fills them; SettingActivity observes both.
 */
package com.ixnerel.mobile.ui.mine.setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.BaseBean;

import java.util.List;

public class SettingViewModel extends BaseViewModel<SettingRepository> {

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The observer ignores the list contents, so any posted value counts as a finished sign-out.
     */
    public MutableLiveData<List<BaseBean>> mSettingExit = new MutableLiveData<>();
    public MutableLiveData<List<BaseBean>> mSettingCancel = new MutableLiveData<>();

    public void getSettingCancel() {
        repository.getSettingCancel(mSettingCancel);
    }

    public void getSettingExit () {
        repository.getSettingExit(mSettingExit);
    }
}
