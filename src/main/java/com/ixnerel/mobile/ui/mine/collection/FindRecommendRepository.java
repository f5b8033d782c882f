/*
 * Talks to the video endpoints: a paged, filtered video list; follow, favourite and praise actions
 * keyed by id; and reports of a play, of watch history and of a finished task. Each method sends
 * one form POST and posts the parsed body to the LiveData it is given. Only the video list turns
 * the loading indicator on and off, and the others run without it. Unlike CollectionRepository,
 * none of these adds a device_code parameter.
 */
package com.ixnerel.mobile.ui.mine.collection;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.entity.BaseBean;
import com.ixnerel.mobile.entity.HomeEntity;
import com.ixnerel.mobile.entity.LikeCollectionBean;

import java.util.List;

import rxhttp.RxHttp;

public class FindRecommendRepository extends BaseRepository {

    /**
     * All five filters and the page are sent as form fields exactly as passed, each under its own
     * name.
     */
    public void getFindCollectionList(String category,String key,String creator,String category_id,String page, MutableLiveData<List<HomeEntity>> mHomeListData){
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/video"))
                .add("category" ,category)
                .add("key" ,key)
                .add("creator" ,creator)
                .add("category_id" ,category_id)
                .add("page" ,page)
                .asResponseList(HomeEntity.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(bean -> {
                    mHomeListData.postValue(bean);
                }));
    }

    /**
     * Follow, favourite and praise share this shape: the id goes in the form, and the reply is
     * parsed as a single LikeCollectionBean rather than a list.
     */
    public void getVideoAttention(String id, MutableLiveData<LikeCollectionBean> mVideoAttention) {
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/user/follow"))
                .add("id" ,id)
                .asResponse(LikeCollectionBean.class)
                .subscribe(bean -> {
                    mVideoAttention.postValue(bean);
                }));
    }

    public void getVideoCollection(String id, MutableLiveData<LikeCollectionBean> mVideoCollection) {
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/video/faver"))
                .add("id" ,id)
                .asResponse(LikeCollectionBean.class)
                .subscribe(bean -> {
                    mVideoCollection.postValue(bean);
                }));
    }

    public void getVideoLike(String id, MutableLiveData<LikeCollectionBean> mVideoLike) {
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/video/praise"))
                .add("id" ,id)
                .asResponse(LikeCollectionBean.class)
                .subscribe(bean -> {
                    mVideoLike.postValue(bean);
                }));
    }

    /**
     * Play, history and task calls parse their reply as a list of BaseBean and hand it on
     * unchanged.
     */
    public void getVideoPlay(String id, MutableLiveData<List<BaseBean>> mVideoCollection) {
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/video/play"))
                .add("id" ,id)
                .asResponseList(BaseBean.class)
                .subscribe(bean -> {
                    mVideoCollection.postValue(bean);
                }));
    }

    /**
     * duration is forwarded as the caller's string, and no unit or format is applied here.
     */
    public void getVideoHistory(String id, String duration, MutableLiveData<List<BaseBean>> mVideoCollection) {
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/video/addHistory"))
                .add("id" ,id)
                .add("duration" ,duration)
                .asResponseList(BaseBean.class)
                .subscribe(bean -> {
                    mVideoCollection.postValue(bean);
                }));
    }

    /**
     * type is the only field sent, so it alone tells /task/finish which task is being reported.
     */
    public void getTaskSign(String type,MutableLiveData<List<BaseBean>> mTaskSign) {
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/task/finish"))
                .add("type" ,type)
                .asResponseList(BaseBean.class)
                .subscribe(bean -> {
                    mTaskSign.postValue(bean);
                }));
    }
}
