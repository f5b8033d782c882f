/*
 * Sends the follow-list and follow-toggle form POSTs with RxHttp and puts each parsed reply into
 * the MutableLiveData the caller passes in. Each subscription is handed to addDisposable from the
 * base repository.
 */
package com.ixnerel.mobile.ui.mine.attention;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.entity.AttentionListBean;
import com.ixnerel.mobile.entity.LikeCollectionBean;

import java.util.List;

import rxhttp.RxHttp;

public class AttentionRepository extends BaseRepository {

    /**
     * 关注
     */
    public void getAttentionList(String page, MutableLiveData<List<AttentionListBean>> mVideoAttention) {
        // Posts the page as a form field and parses the reply as a list of AttentionListBean.
        // postValue is used because it may be called from any thread.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/user/follows"))
                .add("page", page)
                .asResponseList(AttentionListBean.class)
                .subscribe(data -> mVideoAttention.postValue(data))
        );
    }

    /**
     * 关注与取消
     */
    public void getVideoAttention(String videoId, MutableLiveData<LikeCollectionBean> collectionLike) {
        // The id field names the target to follow or unfollow, and the single parsed reply is
        // posted to the given LiveData.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/user/follow"))
                .add("id", videoId)
                .asResponse(LikeCollectionBean.class)
                .subscribe(data -> collectionLike.postValue(data))
        );
    }

}
