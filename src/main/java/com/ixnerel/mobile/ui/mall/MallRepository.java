/*
 * Sends form POSTs for the mall banner, one page of goods and the category list, and hands each
 * parsed reply to the MutableLiveData the caller passes in. postValue is used because the reply
 * may arrive off the main thread. Each subscription goes to addDisposable, and only the banner
 * request also calls showLoading around its run.
 */
package com.ixnerel.mobile.ui.mall;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.entity.ShopBannerBean;
import com.ixnerel.mobile.entity.ShopTypeBean;
import com.ixnerel.mobile.entity.ShoppingBean;

import java.util.List;

import rxhttp.RxHttp;

public class MallRepository extends BaseRepository {

    //添加 商城页面 banner
    public void getMallBanner(MutableLiveData<ShopBannerBean> mMallBannerData) {
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/shop/banner"))
                .asResponse(ShopBannerBean.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(shopBannerBean -> {
                    mMallBannerData.postValue(shopBannerBean);
                }));
    }


    //添加 商城全部商品
    public void getMallShoppingList(String pageNum, MutableLiveData<ShoppingBean> MallShopListData) {
        // Only the page string is sent as field "page", with no category, order or sort, so the
        // goods come unfiltered.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/shop/goods"))
                .add("page", pageNum)
                .asResponse(ShoppingBean.class)
                .subscribe(shoppingBean -> {
                    MallShopListData.postValue(shoppingBean);
                }));
    }

    //添加 商城 全部类型
    public void getMallShoppingType(MutableLiveData<List<ShopTypeBean>> MallShopTypeData) {
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/shop/category"))
                .asResponseList(ShopTypeBean.class)
                .subscribe(shoppingBean -> {
                    MallShopTypeData.postValue(shoppingBean);
                }));
    }

}
