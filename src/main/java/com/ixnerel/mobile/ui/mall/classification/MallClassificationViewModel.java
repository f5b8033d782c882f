/*
 * Holds the goods LiveData that MallClassificationActivity observes and passes each query, with
 * its include flags, to MallClassificationRepository, which posts the reply into mMallShopList.
 */
package com.ixnerel.mobile.ui.mall.classification;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.ShoppingBean;

public class MallClassificationViewModel extends BaseViewModel<MallClassificationRepository> {
    public MutableLiveData<ShoppingBean> mMallShopList = new MutableLiveData<>();

    public MallClassificationViewModel(@NonNull Application application) {
        super(application);
    }

    //商城页面 分类列表数据
    public void getMallClassShoppingList(String category, boolean isCategory, String order, boolean isOrder, String sort, boolean isSort, String pageNum) {
        // Each string before a flag is sent only when that flag is true, and pageNum is always
        // sent.
        repository.getMallClassShoppingList(category, isCategory, order, isOrder, sort, isSort, pageNum, mMallShopList);
    }
}
