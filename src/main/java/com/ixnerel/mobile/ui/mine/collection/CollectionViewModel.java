/*
 * Extends the history and favourites pair of CollectionHistoryViewModel with a third stream for
 * praised items. Each getter passes a page and its own LiveData to CollectionRepository.
 */
package com.ixnerel.mobile.ui.mine.collection;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.HomeEntity;

import java.util.List;

public class CollectionViewModel extends BaseViewModel<CollectionRepository> {
    /**
     * Keeping one LiveData per list stops pages of different lists from landing in the same
     * observer.
     */
    public MutableLiveData<List<HomeEntity>> mCollectionHistoryListData = new MutableLiveData<>();
    public MutableLiveData<List<HomeEntity>> mCollectionListData = new MutableLiveData<>();
    public MutableLiveData<List<HomeEntity>> mLikeListData = new MutableLiveData<>();

    public CollectionViewModel(@NonNull Application application) {
        super(application);
    }

    public void getCollectionHistoryList(String page){
        repository.getCollectionHistoryList(page,mCollectionHistoryListData);
    }

    public void getCollectionList(String page){
        repository.getCollectionList(page,mCollectionListData);
    }

    /**
     * The page string is forwarded unchanged and is not parsed or checked here.
     */
    public void getLikeList(String page){
        repository.getLikeList(page,mLikeListData);
    }
}
