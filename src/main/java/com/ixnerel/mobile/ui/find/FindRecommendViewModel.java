/*
 * Holds LiveData streams for the recommended video feed and for per-video actions. Each method
 * passes its arguments, together with one of these LiveData fields, to FindRecommendRepository,
 * and callers read the results from that field; FindRecommendFragment observes
 * mFindCollectionListData. All request arguments are strings.
 */
package com.ixnerel.mobile.ui.find;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.BaseBean;
import com.ixnerel.mobile.entity.HomeEntity;
import com.ixnerel.mobile.entity.LikeCollectionBean;
import com.ixnerel.mobile.ui.mine.collection.FindRecommendRepository;

import java.util.List;

public class FindRecommendViewModel extends BaseViewModel<FindRecommendRepository>{

    //推荐视频列表数据
    public MutableLiveData<List<HomeEntity>> mFindCollectionListData = new MutableLiveData<>();
    //视频列表数据
    public MutableLiveData<List<HomeEntity>> mCollectionListData = new MutableLiveData<>();

    //视频点赞
    public MutableLiveData<LikeCollectionBean> mVideoLikeData = new MutableLiveData<>();

    //视频收藏
    public MutableLiveData<LikeCollectionBean> mVideoCollectionData = new MutableLiveData<>();

    //视频关注
    public MutableLiveData<LikeCollectionBean> mVideoAttentionData = new MutableLiveData<>();

    //视频播放记录
    public MutableLiveData<List<BaseBean>> mVideoHistory = new MutableLiveData<>();

    //视频完播
    public MutableLiveData<List<BaseBean>> mVideoPlay = new MutableLiveData<>();

    //更新任务记录
    public MutableLiveData<List<BaseBean>> mTaskSign = new MutableLiveData<>();

    public FindRecommendViewModel(@NonNull Application application) {
        super(application);
    }

    //获取视频列表数据
    public void getFindCollectionList(String category, String key, String creator, String category_id, String page){
        // The page arrives as a string; FindRecommendFragment sends 1 for a refresh and higher
        // numbers to load more.
        repository.getFindCollectionList(category, key, creator, category_id, page, mFindCollectionListData);
    }

    //获取任务分享
    public void getTaskSign(String type){
        // FindRecommendFragment passes type "2" when a video is shared.
        repository.getTaskSign(type, mTaskSign);
    }

    //视频关注
    public void getVideoAttention(String id){
        repository.getVideoAttention(id, mVideoAttentionData);
    }

    //视频收藏
    public void getVideoCollection(String id){
        repository.getVideoCollection(id, mVideoCollectionData);
    }

    //获取播放记录
    public void getVideoHistory(String id, String duration){
        // FindRecommendFragment gives duration as the string difference of its stop and start
        // stamps, always above 5.
        repository.getVideoHistory(id, duration, mVideoHistory);
    }

    //视频点赞
    public void getVideoLike(String id){
        repository.getVideoLike(id, mVideoLikeData);
    }

    //获取完播任务
    public void getVideoPlay(String id){
        repository.getVideoPlay(id, mVideoPlay);
    }
}
