/*
 * Sends the network requests behind the video detail screen: the header, a filtered video list,
 * banner settings, the praise, faver and follow actions, watch history, play and task completion.
 * Each method resolves a relative path through ApiService.uriCheck, sends it with RxHttp,
 * registers the subscription through addDisposable, and posts the parsed result into a LiveData
 * owned by the caller. All requests are form POSTs except the banner, which is a GET. Only the
 * list and banner requests toggle showLoading around the request. The repository keeps no state of
 * its own; the callers' LiveData objects carry every result.
 */
package com.ixnerel.mobile.ui.home.video;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.BaseBean;
import com.ixnerel.mobile.entity.HomeBannerBean;
import com.ixnerel.mobile.entity.HomeEntity;
import com.ixnerel.mobile.entity.LikeCollectionBean;
import com.ixnerel.mobile.entity.VideoHeadBean;

import java.util.List;

import rxhttp.RxHttp;

public class VideoDetailRepository extends BaseRepository {

    /**
     * postValue is used instead of setValue because it may be called from whatever thread the
     * subscriber runs on. Each response replaces the previous header in the caller's LiveData.
     */
    public void getVideoDetailsHead(String id, MutableLiveData<VideoHeadBean> mVideoHeadData) {
        String videoHeadUrl = "/video/view";
        String url = ApiService.uriCheck(videoHeadUrl);
        addDisposable(RxHttp.postForm(url)
                .add("id", id)
                .asResponse(VideoHeadBean.class)
                .subscribe(it -> mVideoHeadData.postValue(it)));
    }

    public void getVideoDetailsList(String category, String category_id, String creator, String key, String page, MutableLiveData<List<HomeEntity>> mVideoDetailsListData) {
        String videoListUrl = "/video";
        String url = ApiService.uriCheck(videoListUrl);
        // Five filters are posted as form fields exactly as given; a null field is passed straight
        // to RxHttp without any check here.
        addDisposable(RxHttp.postForm(url)
                .add("category", category)
                .add("category_id", category_id)
                .add("creator", creator)
                .add("key", key)
                .add("page", page)
                .asResponseList(HomeEntity.class)
                .doOnSubscribe(disposable -> {
                    // The loading flag is raised when the subscription starts, before the request
                    // goes out.
                    showLoading(true);
                })
                .doFinally(() -> {
                    // doFinally runs on success, on error and on disposal, so the flag is always
                    // cleared, even when the request fails.
                    showLoading(false);
                })
                .subscribe(it -> {
                    mVideoDetailsListData.postValue(it);
                }));
    }

    public void getHomeBanner(MutableLiveData<HomeBannerBean> mHomeBannerData) {
        // The path already carries a query with four indexed key[] entries, so key[0] through
        // key[3] ask for four settings in a single GET.
        String homeBannerUrl = "/setting?key[0]=index_banner&key[1]=my_banner&key[2]=version&key[3]=screen_image";
        // device_code is joined with '&' because the query string has already started; this works
        // only if uriCheck keeps that query intact.
        String url = ApiService.uriCheck(homeBannerUrl) + "&device_code=" + UserConstants.getDeviceCode();
        addDisposable(RxHttp.get(url)
                .asResponse(HomeBannerBean.class)
                .doOnSubscribe(disposable -> {
                    showLoading(true);
                })
                .doFinally(() -> {
                    showLoading(false);
                })
                .subscribe(it -> {
                    mHomeBannerData.postValue(it);
                }));
    }

    /**
     * Like the faver and follow calls below, this sends a single id field and parses the response
     * as a LikeCollectionBean, so the three responses can only be told apart by the LiveData they
     * are posted into.
     */
    public void getVideoLike(String id, MutableLiveData<LikeCollectionBean> mVideoLike) {
        String videoLikeUrl = "/video/praise";
        String url = ApiService.uriCheck(videoLikeUrl);
        addDisposable(RxHttp.postForm(url)
                .add("id", id)
                .asResponse(LikeCollectionBean.class)
                .subscribe(it -> mVideoLike.postValue(it)));
    }

    public void getVideoCollection(String id, MutableLiveData<LikeCollectionBean> mVideoCollection) {
        String videoCollectionUrl = "/video/faver";
        String url = ApiService.uriCheck(videoCollectionUrl);
        addDisposable(RxHttp.postForm(url)
                .add("id", id)
                .asResponse(LikeCollectionBean.class)
                .subscribe(it -> mVideoCollection.postValue(it)));
    }

    public void getVideoAttention(String id, MutableLiveData<LikeCollectionBean> mVideoAttention) {
        // The endpoint is under /user instead of /video, but the request has the same shape: one
        // id field.
        String videoAttention = "/user/follow";
        String url = ApiService.uriCheck(videoAttention);
        addDisposable(RxHttp.postForm(url)
                .add("id", id)
                .asResponse(LikeCollectionBean.class)
                .subscribe(it -> mVideoAttention.postValue(it)));
    }

    /**
     * duration is sent exactly as the caller formats it; no unit conversion happens here.
     */
    public void getVideoHistory(String id, String duration, MutableLiveData<List<BaseBean>> mVideoHistory) {
        String videoHistoryUrl = "/video/addHistory";
        String url = ApiService.uriCheck(videoHistoryUrl);
        addDisposable(RxHttp.postForm(url)
                .add("id", id)
                .add("duration", duration)
                .asResponseList(BaseBean.class)
                .subscribe(it -> mVideoHistory.postValue(it)));
    }

    /**
     * The response is parsed as a list of BaseBean and posted whole, so observers get the list and
     * not a single item.
     */
    public void getVideoPlay(String id, MutableLiveData<List<BaseBean>> mVideoPlay) {
        String videoPlayUrl = "/video/play";
        String url = ApiService.uriCheck(videoPlayUrl);
        addDisposable(RxHttp.postForm(url)
                .add("id", id)
                .asResponseList(BaseBean.class)
                .subscribe(it -> mVideoPlay.postValue(it)));
    }

    /**
     * type is the only parameter and decides which task the server marks as finished.
     */
    public void getTaskSign(String type, MutableLiveData<List<BaseBean>> mTaskSign) {
        String taskSignUrl = "/task/finish";
        String url = ApiService.uriCheck(taskSignUrl);
        addDisposable(RxHttp.postForm(url)
                .add("type", type)
                .asResponseList(BaseBean.class)
                .subscribe(it -> mTaskSign.postValue(it)));
    }
}
