/*
 * Holds the order list LiveData that views observe and forwards each page request to the
 * repository, which posts the reply into that same object.
 */
package com.ixnerel.mobile.ui.mine.order;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.OrderListEntity;

import java.util.List;

public class OrderItemViewModel extends BaseViewModel<OrderItemRepository> {
    /**
     * Each reply replaces the held value, so merging pages is left to the observer.
     */
    public MutableLiveData<List<OrderListEntity>> mOrderListData = new MutableLiveData<>();
    public OrderItemViewModel(@NonNull Application application) {
        super(application);
    }

    public void getOrderList(String status, boolean isAllStatus,String page){
        repository.getOrderList(status,isAllStatus,page,mOrderListData);
    }

}
