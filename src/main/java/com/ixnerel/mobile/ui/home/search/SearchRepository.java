/*
 * Sends the video search form to the /video endpoint and posts the parsed HomeEntity list into the
 * LiveData the caller passes in. A loading flag is raised while the request runs.
 */
package com.ixnerel.mobile.ui.home.search;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.entity.HomeEntity;

import java.util.List;

import rxhttp.RxHttp;

public class SearchRepository extends BaseRepository {

    public void getSearchList(
            String category,
            String category_id,
            String creator,
            String key,
            String keyword,
            String page,
            MutableLiveData<List<HomeEntity>> mSearchListData
    ) {
        // The loading flag turns on at subscribe and off in doFinally, which runs on success,
        // error or disposal. postValue lets the reply be delivered from a background thread.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/video"))
                .add("category", category)
                .add("category_id", category_id)
                .add("creator", creator)
                .add("key", key)
                .add("keyword", keyword)
                .add("page", page)
                .asResponseList(HomeEntity.class).doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(response -> mSearchListData.postValue(response)));
    }
}
