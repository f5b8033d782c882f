/*
 * Fetches one product's details by posting its id as a form to the "/shop/goodsInfo" endpoint and
 * delivers the parsed result into a LiveData supplied by the caller.
 */
package com.ixnerel.mobile.ui.mall.product;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.entity.ShoppingBean;

import rxhttp.RxHttp;

public class ProductDetailsRepository extends BaseRepository {


    public void getMallShoppingDetails(String id, MutableLiveData<ShoppingBean.DataDTO> MallShopDetailsData) {
        // The subscription is registered through the base class's addDisposable; only the success
        // callback is given, and it writes the result into the LiveData.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/shop/goodsInfo"))
                .add("id",id)
                .asResponse(ShoppingBean.DataDTO.class)
                .subscribe(dataBeanResponse -> {
                    // postValue is used because the callback may run off the main thread; it
                    // queues the update for the main thread.
                    MallShopDetailsData.postValue(dataBeanResponse);
                }));
    }



}
