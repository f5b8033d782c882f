/*
 * Sends feedback content and a phone number as a form POST and posts the parsed FeedbackBean into
 * the LiveData the caller passes, tracking the subscription with addDisposable.
 */
package com.ixnerel.mobile.ui.mine.task.details;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.entity.FeedbackBean;

import rxhttp.RxHttp;

public class IntegralDetailRepository extends BaseRepository {
    public void getFeedbackApply(String content, String phone, MutableLiveData<FeedbackBean> mFeedbackApply) {
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/feedback/create"))
                .add("content", content)
                .add("phone", phone)
                .asResponse(FeedbackBean.class)
                .subscribe(feedbackBean -> mFeedbackApply.postValue(feedbackBean)));
    }
}
