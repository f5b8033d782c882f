/*
 * Redeems a code with a GET request that carries the code and this device's code, then posts the
 * parsed result to the caller's LiveData.
 */
package com.ixnerel.mobile.ui.mine.exchange;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.LikeCollectionBean;

import rxhttp.RxHttp;

public class ExchangeCodeRepository extends BaseRepository {

    public void getExchangeCode(String keyCode, MutableLiveData<LikeCollectionBean> mExchangeCode) {
        // The key is joined into the string given to uriCheck, while device_code is appended to
        // uriCheck's result, so neither value is URL encoded here.
        addDisposable( RxHttp.get(ApiService.uriCheck("/convert?key="+keyCode)+
                        "&device_code="+ UserConstants.getDeviceCode())
                .asResponse(LikeCollectionBean.class)
                .subscribe(likeCollectionBean ->
                        mExchangeCode.postValue(likeCollectionBean)//请求成功
                ));
    }
}
