/*
 * View model for one points page; getIntegralList hands its arguments and the shared
 * mIntegralListData to the repository, so every reply, whatever its page, lands in the one
 * LiveData the fragment observes.
 */
package com.ixnerel.mobile.ui.mine.task.details;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.IntegralBean;

import java.util.List;

public class IntegralDetailsViewModel extends BaseViewModel<IntegralDetailsRepository> {

    public MutableLiveData<List<IntegralBean>> mIntegralListData = new MutableLiveData<>();

    public IntegralDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    public void getIntegralList(String type, Boolean isAllIntegral, String date, String page) {
        repository.getIntegralList(type, isAllIntegral, date, page, mIntegralListData);
    }
}
