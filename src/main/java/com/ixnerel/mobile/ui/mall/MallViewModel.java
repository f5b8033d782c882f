/*
 * Holds the three LiveData that MallFragment observes and forwards each request to MallRepository
 * together with the LiveData its reply should be posted into. Calling a method again posts a new
 * value into the same LiveData, replacing the previous one for observers.
 */
package com.ixnerel.mobile.ui.mall;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.ShopBannerBean;
import com.ixnerel.mobile.entity.ShopTypeBean;
import com.ixnerel.mobile.entity.ShoppingBean;

import java.util.List;

public class MallViewModel extends BaseViewModel<MallRepository> {
    public MutableLiveData<List<ShopTypeBean>> mMallTypeList = new MutableLiveData<>();
    public MutableLiveData<ShoppingBean> mMallShopList = new MutableLiveData<>();
    public MutableLiveData<ShopBannerBean> mMallBannerListData = new MutableLiveData<>();

    public MallViewModel(@NonNull Application application) {
        super(application);
    }

    //商城页面banner
    public void getMallBanner() {
        repository.getMallBanner(mMallBannerListData);
    }

    //商城全部商品
    public void getMallShoppingList(String pageNum) {
        repository.getMallShoppingList(pageNum, mMallShopList);
    }

    //商城
    public void getMallShoppingType() {
        repository.getMallShoppingType(mMallTypeList);
    }

}
