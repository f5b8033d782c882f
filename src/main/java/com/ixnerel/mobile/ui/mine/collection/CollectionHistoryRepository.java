/*
 * Requests one page of either the view history or the favourites list, tagged with this device's
 * code. It posts the parsed HomeEntity list into a LiveData the caller owns. Both methods build
 * the same RxHttp form POST and differ only in the endpoint path, and CollectionRepository repeats
 * them.
 */
package com.ixnerel.mobile.ui.mine.collection;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.HomeEntity;

import java.util.List;

import rxhttp.RxHttp;

public class CollectionHistoryRepository extends BaseRepository {
    public void getCollectionHistoryList(String page, MutableLiveData<List<HomeEntity>> mHomeListData){
        // The device code is appended to the uriCheck result with '&', and the page goes in the
        // form body. showLoading(true) runs on subscribe, and showLoading(false) runs in
        // doFinally, which fires after success, error or disposal.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/user/view_history")+"&device_code="+ UserConstants.getDeviceCode())
                .add("page" ,page)
                .asResponseList(HomeEntity.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(bean -> {
                    mHomeListData.postValue(bean);
                }));
    }

    public void getCollectionList(String page, MutableLiveData<List<HomeEntity>> mHomeListData){
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/user/favers")+"&device_code="+ UserConstants.getDeviceCode())
                .add("page" ,page)
                .asResponseList(HomeEntity.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(bean -> {
                    mHomeListData.postValue(bean);
                }));
    }
}
