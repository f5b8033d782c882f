/*
 * Fetches one page of orders by form post and posts the parsed list into LiveData supplied by the
 * caller, raising the shared loading state around the request.
 */
package com.ixnerel.mobile.ui.mine.order;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.entity.OrderListEntity;

import java.util.List;

import rxhttp.RxHttp;

public class OrderItemRepository extends BaseRepository {

    public void getOrderList(String status, boolean isAllStatus, String page, MutableLiveData<List<OrderListEntity>> mOrderListData) {
        // status is added with isAllStatus as RxHttp's include flag, and showLoading(false) sits
        // in doFinally, so it runs on success, error or disposal.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/shop/orderList"))
                .add("status", status, isAllStatus)
                .add("page", page)
                .asResponseList(OrderListEntity.class)
                .doOnSubscribe(disposable -> {

                    showLoading(true);
                }).doFinally(() -> {
                    showLoading(false);
                })
                .subscribe(
                bean -> {
                    mOrderListData.postValue(bean);
                }));
    }

}
