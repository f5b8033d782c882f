/*
 * Posts a product name search with a page number to /shop/goods and hands the parsed ShoppingBean
 * to the LiveData passed in.
 */
package com.ixnerel.mobile.ui.home.search;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.entity.ShoppingBean;

import rxhttp.RxHttp;

public class SearchShoppingRepository extends BaseRepository {


    public void getSearchShopList(
            String name,
            String page,
            MutableLiveData<ShoppingBean> mSearchShopListData
    ) {
        // Loading is shown from subscription until doFinally, whatever the outcome. A successful
        // reply is delivered through postValue.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/shop/goods"))
                .add("name", name)
                .add("page", page)
                .asResponse(ShoppingBean.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(response -> mSearchShopListData.postValue(response)));
    }
}
