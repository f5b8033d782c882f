/*
 * Holds the LiveData that the order details screen observes, and forwards each request, with the
 * matching LiveData, to OrderDetailsRepository.
 */
package com.ixnerel.mobile.ui.mine.order;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.BaseBean;
import com.ixnerel.mobile.entity.OrderDetailsBean;

import java.util.List;

public class OrderDetailsViewModel extends BaseViewModel<OrderDetailsRepository> {
    /**
     * Holds one order's details; each posted value reruns the screen's observer and redraws the
     * views.
     */
    public MutableLiveData<OrderDetailsBean> mOrderDetailsData = new MutableLiveData<>();
    /**
     * Receives the delete reply; any posted value makes the screen show a toast and close.
     */
    public MutableLiveData<List<BaseBean>> mOrderDeleteData = new MutableLiveData<>();

    public OrderDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 移除订单
     */
    public void getOrderDeleteDetails(String id) {
        repository.getOrderDeleteDetails(id, mOrderDeleteData);
    }

    /**
     * 订单详情
     */
    public void getOrderDetails(String order_id) {
        repository.getOrderDetails(order_id, mOrderDetailsData);

    }
}
