/*
 * View model for the points-detail activity; getFeedbackApply forwards content and phone to the
 * repository, whose reply arrives in the public mFeedbackApply LiveData for observers.
 */
package com.ixnerel.mobile.ui.mine.task.details;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.FeedbackBean;

public class IntegralDetailViewModel extends BaseViewModel<IntegralDetailRepository> {

    public MutableLiveData<FeedbackBean> mFeedbackApply = new MutableLiveData<>();

    public IntegralDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void getFeedbackApply(String content, String phone) {
        repository.getFeedbackApply(content, phone, mFeedbackApply);
    }
}
