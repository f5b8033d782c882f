/*
 * Holds the video-list and banner LiveData that IndicatorFragment observes, and passes each
 * request to IndicatorRepository together with the LiveData to fill.
 */
package com.ixnerel.mobile.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.HomeBannerBean;
import com.ixnerel.mobile.entity.HomeEntity;

import java.util.List;

/**
 * 首页视频列表与轮播图数据承载
 */
public class IndicatorViewModel extends BaseViewModel<IndicatorRepository> {
    /**
     * Receives each page as it arrives; the fragment decides whether that page replaces or extends
     * the shown list.
     */
    public MutableLiveData<List<HomeEntity>> mHomeListData = new MutableLiveData<>();
    public MutableLiveData<HomeBannerBean> mHomeBannerListData = new MutableLiveData<>();

    public IndicatorViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The arguments are passed through unchanged, followed by the LiveData the repository posts
     * into.
     */
    public void getHomeList(String category,String category_id,String creator,String key,String page) {
        repository.getHomeList(category,category_id,creator,key,page,mHomeListData);
    }

    /**
     * The banner result lands in mHomeBannerListData, which the fragment uses to build the banner
     * adapter.
     */
    public void getHomeBanner() {
        repository.getHomeBanner(mHomeBannerListData);
    }

}
