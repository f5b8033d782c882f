/*
 * Sends the two order requests as form posts and hands each parsed reply to the LiveData the
 * caller passes in.
 */
package com.ixnerel.mobile.ui.mine.order;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.entity.BaseBean;
import com.ixnerel.mobile.entity.OrderDetailsBean;

import java.util.List;

import rxhttp.RxHttp;

public class OrderDetailsRepository extends BaseRepository {
    /**
     * 移除订单
     */
    public void getOrderDeleteDetails(String id, MutableLiveData<List<BaseBean>> mOrderDeleteDetailsData) {
        // The form field id carries the order id, and the reply is parsed as a list of BaseBean
        // and posted, so observers get it on the main thread. The loading flag is set on subscribe
        // and cleared in doFinally, so it also clears when the request ends with an error or is
        // disposed.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/shop/delOrder"))
                .add("id", id)
                .asResponseList(BaseBean.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(baseBeans -> {
                    mOrderDeleteDetailsData.postValue(baseBeans);
                }));
    }

    /**
     * 订单详情
     */
    public void getOrderDetails(String order_id, MutableLiveData<OrderDetailsBean> mOrderDetailsData) {
        // Same pattern with the field order_id, with the reply parsed as one OrderDetailsBean.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/shop/orderInfo"))
                .add("order_id", order_id)
                .asResponse(OrderDetailsBean.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(orderDetailsBean -> {
                    mOrderDetailsData.postValue(orderDetailsBean);
                }));

    }
}
