/*
 * Gives a screen two LiveData streams, one for view history and one for favourites. It fills them
 * by forwarding a page number to CollectionHistoryRepository together with the matching field.
 */
package com.ixnerel.mobile.ui.mine.collection;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.HomeEntity;

import java.util.List;

public class CollectionHistoryViewModel extends BaseViewModel<CollectionHistoryRepository> {
    /**
     * Observers receive each page as a replacement value, not appended to earlier pages.
     */
    public MutableLiveData<List<HomeEntity>> mCollectionHistoryListData = new MutableLiveData<>();
    public MutableLiveData<List<HomeEntity>> mCollectionListData = new MutableLiveData<>();

    public CollectionHistoryViewModel(@NonNull Application application) {
        super(application);
    }

    public void getCollectionHistoryList(String page){
        repository.getCollectionHistoryList(page,mCollectionHistoryListData);
    }

    public void getCollectionList(String page){
        repository.getCollectionList(page,mCollectionListData);
    }
}
