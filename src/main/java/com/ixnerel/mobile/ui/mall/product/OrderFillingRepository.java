/*
 * Wraps two form POSTs to shop endpoints using RxHttp. One fetches the address list as parsed
 * AddressBean items. The other creates an order and returns the raw reply text for the caller to
 * parse. Both show the loading indicator while they run and post their results into LiveData
 * supplied by the ViewModel.
 */
package com.ixnerel.mobile.ui.mall.product;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.entity.AddressBean;

import java.util.List;

import rxhttp.RxHttp;

public class OrderFillingRepository extends BaseRepository {
    public void getAddressList(MutableLiveData<List<AddressBean>> mAddressList) {
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/shop/address"))
                .asResponseList(AddressBean.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(list -> mAddressList.postValue(list)));
    }

    public LiveData<String> getCreateOrder(String goods_id, String phone, boolean isPhone, String address_id,
                                           MutableLiveData<String> mCreateOrder) {
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/shop/order"))
                .add("goods_id", goods_id)
                .add("phone", phone, isPhone)
                .add("address_id", address_id)
                .asString()
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(s -> mCreateOrder.postValue(s)));
        // Returns the LiveData that was passed in, and the order reply arrives in it later.
        return mCreateOrder;
    }
}
