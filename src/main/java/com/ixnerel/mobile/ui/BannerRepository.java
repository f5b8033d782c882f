/*
 * Repository on the shared base repository through which a caller asks for the banners of one
 * position, handing in the LiveData that receives the list.
 */
package com.ixnerel.mobile.ui;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.entity.BannerBean;

import java.util.List;

/**
 * 轮播图
 */
public class BannerRepository extends BaseRepository {

    public void getBannerOfPostion(MutableLiveData<List<BannerBean>> bannersLiveData, int position) {
    }
}
