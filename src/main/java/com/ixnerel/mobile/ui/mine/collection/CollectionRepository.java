/*
 * Loads paged lists for the current device from three user endpoints: view history, favourites and
 * praises. Each result is posted to the LiveData the caller passes in. The three methods share one
 * pipeline and differ only in path, so a change to paging or loading behaviour has to be made in
 * each.
 */
package com.ixnerel.mobile.ui.mine.collection;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.HomeEntity;

import java.util.List;

import rxhttp.RxHttp;

public class CollectionRepository extends BaseRepository {
    public void getCollectionHistoryList(String page, MutableLiveData<List<HomeEntity>> mHomeListData){
        // postValue lets the subscriber run off the main thread. When two pages arrive before the
        // main thread handles the first, observers only see the later list.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/user/view_history")+"&device_code="+UserConstants.getDeviceCode())
                .add("page" ,page)
                .asResponseList(HomeEntity.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(bean -> {
                    mHomeListData.postValue(bean);
                }));
    }

    public void getCollectionList(String page, MutableLiveData<List<HomeEntity>> mHomeListData){
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/user/favers")+"&device_code="+UserConstants.getDeviceCode())
                .add("page" ,page)
                .asResponseList(HomeEntity.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(bean -> {
                    mHomeListData.postValue(bean);
                }));
    }

    /**
     * Same pipeline as the two methods above, aimed at the praises endpoint.
     */
    public void getLikeList(String page, MutableLiveData<List<HomeEntity>> mHomeListData){
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/user/praises")+"&device_code="+UserConstants.getDeviceCode())
                .add("page" ,page)
                .asResponseList(HomeEntity.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(bean -> {
                    mHomeListData.postValue(bean);
                }));
    }
}
