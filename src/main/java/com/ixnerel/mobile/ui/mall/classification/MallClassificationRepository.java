package com.ixnerel.mobile.ui.mall.classification;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.entity.ShoppingBean;

import rxhttp.RxHttp;

public class MallClassificationRepository extends BaseRepository {

    //添加 商城页面 分类列表数据
    public void getMallClassShoppingList(String category, boolean isCategory, String order, boolean isOrder, String sort, boolean isSort, String pageNum, MutableLiveData<ShoppingBean> MallShopListData) {
        // add with a boolean includes the field only when the flag is true. For example,
        // isCategory false sends no category, so with the other flags off the server gets page
        // alone.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/shop/goods"))
                .add("category", category, isCategory)
                .add("order", order, isOrder)
                .add("sort", sort, isSort)
                .add("page", pageNum)
                .asResponse(ShoppingBean.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(shoppingBean -> {
                    MallShopListData.postValue(shoppingBean);
                }));
    }
}
