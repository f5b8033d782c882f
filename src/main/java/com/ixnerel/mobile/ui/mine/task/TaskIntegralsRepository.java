/*
 * Requests the settings-based banner data and the video list over RxHttp and posts each parsed
 * result into the LiveData passed in. Both calls raise the loading flag when the request is
 * subscribed and drop it in doFinally. doFinally runs on success, error and disposal alike, so
 * showLoading(false) follows every showLoading(true).
 */
package com.ixnerel.mobile.ui.mine.task;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.HomeBannerBean;
import com.ixnerel.mobile.entity.HomeEntity;

import java.util.List;

import rxhttp.RxHttp;

public class TaskIntegralsRepository extends BaseRepository {

    public void getHomeBanner(MutableLiveData<HomeBannerBean> mHomeListData) {
        // Four indexed key parameters ask for four settings in one call; the device code is
        // appended with an ampersand after the uriCheck result.
        String bannerUrl = ApiService.uriCheck("/setting?key[0]=index_banner" +
                "&key[1]=my_banner" +
                "&key[2]=version" +
                "&key[3]=screen_image") +
                "&device_code=" + UserConstants.getDeviceCode();
        addDisposable(RxHttp.get(bannerUrl)
                .asResponse(HomeBannerBean.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(homeBannerBean -> {
                    mHomeListData.postValue(homeBannerBean);
                }));
    }

    public void getHomeList(String category, String category_id, String creator,
                            String key, String page, MutableLiveData<List<HomeEntity>> mHomeListData) {
        // All five filters, including the page number, are sent as string form fields exactly as
        // given.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/video"))
                .add("category", category)
                .add("category_id", category_id)
                .add("creator", creator)
                .add("key", key)
                .add("page", page)
                .asResponseList(HomeEntity.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(homeListBeans -> {
                    mHomeListData.postValue(homeListBeans);
                }));
    }
}
