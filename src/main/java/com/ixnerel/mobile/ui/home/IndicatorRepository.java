/*
 * Requests one page of category videos with a form POST and the banner settings with a GET, parses
 * each with RxHttp, and posts the result into the LiveData that IndicatorViewModel passes in. The
 * loading state switches on at subscription and off in doFinally, and each Disposable goes to
 * addDisposable.
 */
package com.ixnerel.mobile.ui.home;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.HomeBannerBean;
import com.ixnerel.mobile.entity.HomeEntity;

import java.util.List;

import rxhttp.RxHttp;

public class IndicatorRepository extends BaseRepository {

    /**
     * Every parameter is sent as a form field, so callers convert numbers such as the category id
     * and page to strings first.
     */
    public void getHomeList(String category,String category_id,String creator,String key,String page,MutableLiveData<List<HomeEntity>> mHomeListData) {
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/video"))
                        .add("category",category)
                        .add("category_id",category_id)
                        .add("creator",creator)
                        .add("key",key)
                        .add("page",page)
                        .asResponseList(HomeEntity.class)
                        .doOnSubscribe(disposable -> showLoading(true))
                        .doFinally(() -> showLoading(false))
                        .subscribe(list ->{
                            // Each response replaces the LiveData value rather than adding to it;
                            // the fragment decides whether to append, based on its own page
                            // counter.
                            mHomeListData.postValue(list);
                        })

        );
    }

    public void getHomeBanner(MutableLiveData<HomeBannerBean> mHomeBannerData) {
        // The settings request asks for four keys at once, but IndicatorFragment reads only
        // index_banner from the parsed HomeBannerBean.
        addDisposable(RxHttp.get(ApiService.uriCheck("/setting?key[0]=index_banner&key[1]=my_banner&key[2]=version&key[3]=screen_image")
                + "&device_code=" + UserConstants.getDeviceCode())
                .asResponse(HomeBannerBean.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(bean -> {
                    mHomeBannerData.postValue(bean);
                })

        );
    }



}
