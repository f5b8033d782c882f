/*
 * Issues the three network calls behind the creator page: a GET for the header, a form post for
 * one page of videos and a form post for following. Each parsed reply is posted into LiveData
 * handed in by the view model.
 */
package com.ixnerel.mobile.ui.mine.personal;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.HomeEntity;
import com.ixnerel.mobile.entity.LikeCollectionBean;
import com.ixnerel.mobile.entity.PersonalHeadBean;

import java.util.List;

import rxhttp.RxHttp;

public class PersonalRepository extends BaseRepository {

    public void getPersonalHead(String id,MutableLiveData<PersonalHeadBean> mPersonalHeadData) {
        // The device code is joined onto the URI string rather than added as a parameter, and the
        // loading flag is raised on subscribe and cleared in doFinally.
        addDisposable(RxHttp.get(ApiService.uriCheck("/creator/info")+"&device_code="+ UserConstants.getDeviceCode())
                .add("id",id)
                .asResponse(PersonalHeadBean.class)
                .doOnSubscribe(disposable -> {
                    showLoading(true);
                }).doFinally(() -> {
                    showLoading(false);
                })
                .subscribe(
                bean -> {
                    mPersonalHeadData.postValue(bean);
                }));
    }

    public void getPersonalList(String category,String category_id,String creator,String key,String page
            ,MutableLiveData<List<HomeEntity>> mPersonalListData){
        // Every field is sent even when empty; the creator page passes empty category, creator and
        // key and puts its id in category_id.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/video"))
                .add("category",category)
                .add("category_id",category_id)
                .add("creator",creator)
                .add("key",key)
                .add("page",page)
                .asResponseList(HomeEntity.class)
                .doOnSubscribe(disposable -> {
                    showLoading(true);
                }).doFinally(() -> {
                    showLoading(false);
                })
                .subscribe(
                bean -> {
                    mPersonalListData.postValue(bean);
                }));
    }

    public void getVideoAttention(String id,MutableLiveData<LikeCollectionBean> mVideoAttentionData) {
        // No loading state is raised around the follow request.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/user/follow"))
                .add("id",id)
                .asResponse(LikeCollectionBean.class)
                .subscribe(
                bean -> {
                    mVideoAttentionData.postValue(bean);
                }));
    }

}
