/*
 * Submits feedback text and a phone number as a form POST and posts the parsed reply to the
 * caller's LiveData.
 */
package com.ixnerel.mobile.ui.mine.feedback;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.entity.FeedbackBean;

import rxhttp.RxHttp;

public class FeedbackRepository extends BaseRepository {

    public void getFeedbackApply(String content,String phone, MutableLiveData<FeedbackBean> mFeedbackApply){
        // Nothing is posted on failure, because subscribe gets only a success consumer, so
        // observers see just successful replies.
        addDisposable( RxHttp.postForm(ApiService.uriCheck("/feedback/create"))
                .add("content", content)
                .add("phone",phone)
                .asResponse(FeedbackBean.class)
                .subscribe(feedbackBean ->
                        mFeedbackApply.postValue(feedbackBean)//请求成功
                ));
    }
}
