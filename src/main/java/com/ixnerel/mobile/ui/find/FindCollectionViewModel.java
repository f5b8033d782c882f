/*
 * Holds the LiveData for the find screens and forwards each request to FindCollectionRepository
 * together with its matching field, so observers of that field receive the posted list.
 */
package com.ixnerel.mobile.ui.find;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.HomeEntity;

import java.util.List;

/**
 * 发现
 */
public class FindCollectionViewModel extends BaseViewModel<FindCollectionRepository> {
    /**
     * Video pages from getFindCollectionList; FindCollectionFragment observes it.
     */
    public MutableLiveData<List<HomeEntity>> mFindCollectionListData = new MutableLiveData<>();
    /**
     * Favourites pages from getCollectionList.
     */
    public MutableLiveData<List<HomeEntity>> mCollectionListData = new MutableLiveData<>();

    public FindCollectionViewModel(@NonNull Application application) {
        super(application);
    }

    public void getCollectionList(String page) {
        repository.getCollectionList(page, mCollectionListData);
    }

    public void getFindCollectionList(String category,String key,String creator,String category_id,String page) {
        repository.getFindCollectionList(category,key,creator,category_id,page, mFindCollectionListData);
    }
}
