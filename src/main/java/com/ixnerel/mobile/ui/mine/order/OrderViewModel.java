/*
 * Exposes the feedback reply as LiveData and passes each submission to the repository, which posts
 * the result into that field.
 */
package com.ixnerel.mobile.ui.mine.order;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.FeedbackBean;

public class OrderViewModel extends BaseViewModel<OrderRepository> {
    public MutableLiveData<FeedbackBean> mFeedbackApply = new MutableLiveData<>();

    public OrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Nothing is checked here; empty content or phone goes to the server as given.
     */
    public void getFeedbackApply(String content, String phone) {
        repository.getFeedbackApply(content,phone,mFeedbackApply);
    }

}
