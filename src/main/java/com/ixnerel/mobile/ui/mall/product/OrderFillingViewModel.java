/*
 * Holds the address list and the raw create-order reply as public LiveData that
 * OrderFillingActivity observes. It forwards each request to OrderFillingRepository together with
 * the field that should be filled.
 */
package com.ixnerel.mobile.ui.mall.product;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.AddressBean;

import java.util.List;

public class OrderFillingViewModel extends BaseViewModel<OrderFillingRepository> {
    public MutableLiveData<List<AddressBean>> mAddressList = new MutableLiveData<>();
    /**
     * Holds the unparsed JSON reply, and the activity decides success from the code it contains.
     */
    public MutableLiveData<String> mCreateOrderDate = new MutableLiveData<>();

    public OrderFillingViewModel(@NonNull Application application) {
        super(application);
    }

    public void getAddressList() {
        repository.getAddressList(mAddressList);
    }

    /**
     * Arguments pass through unchanged, and isPhone controls whether phone is sent.
     */
    public LiveData<String> getCreateOrder(String goods_id, String phone, boolean isPhone, String address_id) {
        return repository.getCreateOrder(goods_id, phone, isPhone, address_id, mCreateOrderDate);
    }
}
