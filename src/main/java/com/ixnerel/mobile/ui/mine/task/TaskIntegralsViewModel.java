/*
 * View model for one task tab page. It forwards banner and video list requests to
 * TaskIntegralsRepository, which posts the results into the two LiveData fields below and toggles
 * the loading flag around each request.
 */
package com.ixnerel.mobile.ui.mine.task;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.HomeBannerBean;
import com.ixnerel.mobile.entity.HomeEntity;

import java.util.List;

public class TaskIntegralsViewModel extends BaseViewModel<TaskIntegralsRepository> {

    /**
     * Filled by getHomeList with the parsed list for the filters passed.
     */
    public MutableLiveData<List<HomeEntity>> mHomeListData = new MutableLiveData<>();
    public MutableLiveData<HomeBannerBean> mHomeBannerListData = new MutableLiveData<>();

    public TaskIntegralsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call starts a new request; the banner result lands in mHomeBannerListData.
     */
    public void getHomeBanner() {
        repository.getHomeBanner(mHomeBannerListData);
    }

    /**
     *
     * @param category 	系列分类
     * @param category_id 系列id
     * @param creator 	作者id
     * @param key 	搜索关键字
     * @param page 页码
     */
    public void getHomeList(String category, String category_id,
                            String creator, String key, String page) {
        repository.getHomeList(category, category_id, creator, key, page, mHomeListData);
    }

}
