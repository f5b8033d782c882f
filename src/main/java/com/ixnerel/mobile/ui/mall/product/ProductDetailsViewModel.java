/*
 * Owns the product-detail LiveData that the activity observes and passes it to the repository,
 * which fills it when the server replies.
 */
package com.ixnerel.mobile.ui.mall.product;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.ShoppingBean;

public class ProductDetailsViewModel extends BaseViewModel<ProductDetailsRepository> {
    public MutableLiveData<ShoppingBean.DataDTO> mShopInfoData = new MutableLiveData<>();

    public ProductDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    public void getMallShoppingDetails(String id) {
        // Each call starts a new request, and each reply replaces the current LiveData value.
        repository.getMallShoppingDetails(id, mShopInfoData);
    }
}
