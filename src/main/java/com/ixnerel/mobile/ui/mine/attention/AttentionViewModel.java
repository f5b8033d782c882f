/*
 * Holds the LiveData fields the follow screen observes and forwards each request to the repository
 * together with the field to fill. Results reach observers through these fields, not as return
 * values.
 */
package com.ixnerel.mobile.ui.mine.attention;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.AttentionListBean;
import com.ixnerel.mobile.entity.LikeCollectionBean;

import java.util.List;

public class AttentionViewModel extends BaseViewModel<AttentionRepository> {
    /**
     * Holds only the most recent page of followed entries, so the screen merges pages into its
     * adapter itself.
     */
    public MutableLiveData<List<AttentionListBean>> mVideoAttentionData = new MutableLiveData<>();
    /**
     * Receives the reply to a follow or unfollow request.
     */
    public MutableLiveData<LikeCollectionBean> mVideoAttention = new MutableLiveData<>();

    public AttentionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 我的关注列表
     */
    public void getAttentionList(String page) {
        repository.getAttentionList(page, mVideoAttentionData);
    }

    /**
     * 关注与取消
     */
    public void getVideoAttention(String videoId) {
        repository.getVideoAttention(videoId, mVideoAttention);
    }
}
