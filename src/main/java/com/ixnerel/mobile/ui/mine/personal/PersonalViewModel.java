/*
 * Holds the three LiveData objects the creator page observes and hands each request to the
 * repository together with the matching one, so replies reach the screen only through these
 * fields.
 */
package com.ixnerel.mobile.ui.mine.personal;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.HomeEntity;
import com.ixnerel.mobile.entity.LikeCollectionBean;
import com.ixnerel.mobile.entity.PersonalHeadBean;

import java.util.List;

public class PersonalViewModel extends BaseViewModel<PersonalRepository> {

    public MutableLiveData<PersonalHeadBean> mPersonalHeadData = new MutableLiveData<>();
    public MutableLiveData<List<HomeEntity>> mPersonalListData = new MutableLiveData<>();
    public MutableLiveData<LikeCollectionBean> mVideoAttentionData = new MutableLiveData<>();

    public PersonalViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The same id drives both the header request and the follow request.
     */
    public void getPersonalHead(String id){
        repository.getPersonalHead(id,mPersonalHeadData);
    }

    public void getPersonalList(String category,String category_id,String creator,String key,String page){
        repository.getPersonalList(category,category_id,creator,key, page,mPersonalListData);
    }


    /**
     * Takes only the creator id; the new follow state is never sent.
     */
    public void getVideoAttention(String id){
        repository.getVideoAttention(id,mVideoAttentionData);
    }
}
