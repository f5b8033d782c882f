/*
 * Runs live search requests for the search page and publishes the resulting HomeEntity list
 * through mSearchListData, which the repository receives on each call.
 */
package com.ixnerel.mobile.ui.home.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.HomeEntity;

import java.util.List;

public class SearchViewModel extends BaseViewModel<SearchRepository> {

    public MutableLiveData<List<HomeEntity>> mSearchListData = new MutableLiveData<>();

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    /*
     *
     * 搜索页面截取输入的实时搜索数据
     * */

    public void getSearchList(String category, String category_id,
            String creator, String key, String keyword, String page) {
        // All six filters and the page pass through unchanged as strings with no checks here, and
        // every call writes into the same LiveData, so a later page replaces an earlier one.
        repository.getSearchList(category, category_id, creator, key, keyword, page,mSearchListData);
    }


}
