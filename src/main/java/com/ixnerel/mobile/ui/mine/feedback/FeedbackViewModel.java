/*
 * Passes feedback content and phone through to the repository and exposes the reply via
 * mFeedbackApply.
 */
package com.ixnerel.mobile.ui.mine.feedback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.FeedbackBean;

public class FeedbackViewModel extends BaseViewModel<FeedbackRepository> {

    /**
     * Set only after a successful submission, and the activity closes when it changes.
     */
    public MutableLiveData<FeedbackBean> mFeedbackApply = new MutableLiveData<>();

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    public void getFeedbackApply(String content,String phone) {
        repository.getFeedbackApply(content,phone,mFeedbackApply);
    }
}
