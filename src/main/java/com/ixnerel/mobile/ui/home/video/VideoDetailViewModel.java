/*
 * Holds one LiveData per video detail request and passes each call to VideoDetailRepository
 * together with the matching field, so the screen observes fields instead of reading return
 * values. No method returns data, and a repeated call overwrites the earlier value in the same
 * field. Several fields share a type, so observers must choose them by name.
 */
package com.ixnerel.mobile.ui.home.video;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.BaseBean;
import com.ixnerel.mobile.entity.HomeBannerBean;
import com.ixnerel.mobile.entity.HomeEntity;
import com.ixnerel.mobile.entity.LikeCollectionBean;
import com.ixnerel.mobile.entity.VideoHeadBean;

import java.util.List;

public class VideoDetailViewModel extends BaseViewModel<VideoDetailRepository> {

    public MutableLiveData<VideoHeadBean> mVideoHeadData = new MutableLiveData<>();
    public MutableLiveData<List<HomeEntity>> mVideoListData = new MutableLiveData<>();
    public MutableLiveData<HomeBannerBean> mHomeBannerListData = new MutableLiveData<>();
    /**
     * These three fields share the LikeCollectionBean type; passing the wrong one to the
     * repository would deliver a like result to the favourite or follow observer without any
     * compile error.
     */
    public MutableLiveData<LikeCollectionBean> mVideoLikeData = new MutableLiveData<>();
    public MutableLiveData<LikeCollectionBean> mVideoCollectionData = new MutableLiveData<>();
    public MutableLiveData<LikeCollectionBean> mVideoAttentionData = new MutableLiveData<>();
    /**
     * These three fields also share one type, List<BaseBean>, so the same care applies.
     */
    public MutableLiveData<List<BaseBean>> mVideoHistory = new MutableLiveData<>();
    public MutableLiveData<List<BaseBean>> mVideoPlay = new MutableLiveData<>();
    public MutableLiveData<List<BaseBean>> mTaskSign = new MutableLiveData<>();

    public VideoDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /*
     * 视频详情
     * */
    public void getVideoDetailsHead(String id) {
        repository.getVideoDetailsHead(id, mVideoHeadData);
    }

    /*
     * 视频列表
     * */
    public void getVideoDetailsList(String category, String category_id, String creator, String key, String page) {
        // Each page replaces the value in mVideoListData, so an observer that shows pages one
        // after another has to merge them itself.
        repository.getVideoDetailsList(category, category_id, creator, key, page, mVideoListData);
    }

    public void getHomeBanner() {
        // Takes no arguments because the repository fixes the setting keys and adds the device
        // code itself.
        repository.getHomeBanner(mHomeBannerListData);
    }

    /**
     * 视频点赞
     * */
    public void getVideoLike(String id) {
        repository.getVideoLike(id, mVideoLikeData);
    }

    /*
     * 视频收藏
     * */
    public void getVideoCollection(String id) {
        repository.getVideoCollection(id, mVideoCollectionData);
    }
    /*
     * 用户关注
     * */
    public void getVideoAttention(String id) {
        repository.getVideoAttention(id, mVideoAttentionData);
    }
    /*
     * 观看历史
     * */
    public void getVideoHistory(String id,String duration) {
        // duration is forwarded untouched as a string.
        repository.getVideoHistory(id, duration, mVideoHistory);
    }
    /*
     * 开始播放
     * */
    public void getVideoPlay(String id) {
        repository.getVideoPlay(id, mVideoPlay);
    }
    /*
     * 签到点赞关注收藏返回Task参数进行签到效果
     * */
    public void getTaskSign(String type) {
        // The result arrives in mTaskSign; this method neither chooses nor checks the type value.
        repository.getTaskSign(type, mTaskSign);
    }

}
