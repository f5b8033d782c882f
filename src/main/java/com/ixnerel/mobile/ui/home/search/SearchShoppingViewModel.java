/*
 * Exposes a searched shopping list to its screen: getSearchShopList passes the name and page to
 * the repository together with mSearchShopListData, and the screen observes that field for the
 * result.
 */
package com.ixnerel.mobile.ui.home.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.ShoppingBean;

public class SearchShoppingViewModel extends BaseViewModel<SearchShoppingRepository> {

    /**
     * This object is handed to the repository on every call, so each new search or page replaces
     * the previous value rather than adding to it.
     */
    public MutableLiveData<ShoppingBean> mSearchShopListData = new MutableLiveData<>();

    public SearchShoppingViewModel(@NonNull Application application) {
        super(application);
    }


    public void getSearchShopList(String name, String page) {
        repository.getSearchShopList(name, page, mSearchShopListData);
    }



}
