/*
 * Fetches the home category list and the version info over HTTP with RxHttp, and posts each parsed
 * result into the LiveData that HomeViewModel passes in. Each request switches the shared loading
 * state on when it subscribes and off in doFinally, and its Disposable is handed to addDisposable.
 */
package com.ixnerel.mobile.ui.home;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.HomeTitleBean;
import com.ixnerel.mobile.entity.VersionBean;

import java.util.List;

import rxhttp.RxHttp;

public class HomeRepository extends BaseRepository {

    /**
     * Sends a GET to the category endpoint with the device code appended as a query parameter, and
     * parses the response as a list of HomeTitleBean.
     */
    public void getHomeTitle(MutableLiveData<List<HomeTitleBean>> mHomeListData) {
        addDisposable(RxHttp.get(ApiService.uriCheck("/category")
                        + "&device_code=" + UserConstants.getDeviceCode())
                .asResponseList(HomeTitleBean.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(list ->{
                    // postValue can be called from any thread, so delivery does not depend on
                    // which thread the Rx callback runs on.
                    mHomeListData.postValue(list);
                })
        );
    }

    /**
     * Same shape as getHomeTitle, but parses a single VersionBean from the version endpoint.
     */
    public void getVersion(MutableLiveData<VersionBean> mVersionData){
        addDisposable(RxHttp.get(ApiService.uriCheck("/version")
                        + "&device_code=" + UserConstants.getDeviceCode())
                .asResponse(VersionBean.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(bean ->{
                    mVersionData.postValue(bean);
                })
        );
    }


}
