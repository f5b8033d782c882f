/*
 * Sends the two form POST requests behind the find screens with RxHttp and posts each parsed
 * HomeEntity list into the LiveData the caller passes in. getCollectionList asks for the
 * favourites page of this device. getFindCollectionList asks for a video page filtered by
 * category, key, creator and category id. Both raise the base repository's loading flag while the
 * request is active.
 */
package com.ixnerel.mobile.ui.find;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.HomeEntity;

import java.util.List;

import rxhttp.RxHttp;

public class FindCollectionRepository extends BaseRepository {

    /**
     * The device code is appended to the checked path as an extra query parameter after "&", while
     * the page goes in the form body.
     */
    public void getCollectionList(String page, MutableLiveData<List<HomeEntity>> mHomeListData) {
        // doOnSubscribe and doFinally bracket the loading flag, so it clears on success, error or
        // dispose.
        // Registered with the base repository so the request can be cancelled along with it.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/user/favers")+"&device_code="+UserConstants.getDeviceCode())
                .add("page", page)
                .asResponseList(HomeEntity.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(homeEntityList -> {
                    // postValue lets the result arrive off the main thread; LiveData delivers it
                    // to observers on the main thread.
                    mHomeListData.postValue(homeEntityList);
                }));
    }

    /**
     * All filters go in the form body as given; callers pass strings, so page arrives already
     * converted.
     */
    public void getFindCollectionList(String category,String key,String creator,String category_id,String page, MutableLiveData<List<HomeEntity>> mHomeListData) {
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/video"))
                .add("category", category)
                .add("key", key)
                .add("creator", creator)
                .add("category_id", category_id)
                .add("page", page)
                .asResponseList(HomeEntity.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(homeEntityList -> {
                    mHomeListData.postValue(homeEntityList);
                }));
    }
}
