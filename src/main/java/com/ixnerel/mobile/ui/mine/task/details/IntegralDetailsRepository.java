/*
 * Fetches one page of point records by form POST with type, date and page, and posts the list into
 * the given LiveData. The three-argument add sends type only when isAllIntegral is true; loading
 * is shown on subscribe and hidden when the request ends, whether it succeeds or fails.
 */
package com.ixnerel.mobile.ui.mine.task.details;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.entity.IntegralBean;

import java.util.List;

import rxhttp.RxHttp;

public class IntegralDetailsRepository extends BaseRepository {
    public void getIntegralList(String type, Boolean isAllIntegral, String date, String page, MutableLiveData<List<IntegralBean>> mIntegralListData) {
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/task/log"))
                .add("type", type,isAllIntegral)
                .add("date", date)
                .add("page", page)
                .asResponseList(IntegralBean.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(integralBeans -> mIntegralListData.postValue(integralBeans)));
    }
}
