/*
 * Sends a feedback text and phone number as a form post and posts the parsed reply into the
 * caller's LiveData.
 */
package com.ixnerel.mobile.ui.mine.order;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.entity.FeedbackBean;

import rxhttp.RxHttp;

public class OrderRepository extends BaseRepository {

    public void getFeedbackApply(String content, String phone,MutableLiveData<FeedbackBean> mFeedbackApply) {
        // Unlike the list requests, no loading state is raised around this call.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/feedback/create"))
                .add("content",content)
                .add("phone",phone)
                .asResponse(FeedbackBean.class)
                .subscribe(
                bean -> {
                    mFeedbackApply.postValue(bean);
                }));
    }

}
