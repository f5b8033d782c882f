/*
 * Runs the two network calls for the address screen with RxHttp, posting form data and parsing
 * each response as a list of beans. Each request shows loading when subscribed, is tracked with
 * addDisposable, and posts its result into LiveData supplied by the caller.
 */
package com.ixnerel.mobile.ui.mine.address;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.entity.BaseBean;
import com.ixnerel.mobile.entity.JsonBean;

import java.util.List;

import rxhttp.RxHttp;

public class NewAddressRepository extends BaseRepository {
    // 获取地址列表
    public void getAddressList(MutableLiveData<List<JsonBean>> mAddressAreaList) {
        // The area tree comes back as JsonBean provinces with nested cities and districts, which
        // the activity flattens for its picker.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/shop/area"))
                .asResponseList(JsonBean.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .subscribe(items -> {
                    // postValue is used because the subscribe callback may run off the main
                    // thread.
                    mAddressAreaList.postValue(items);
                })
        );
    }

    // 提交地址
    public void getAddressApply(String province
            , String city
            , String county
            , String name
            , String phone
            , String isdefault
            , String content
            , String id
            , boolean isEdit
            , MutableLiveData<List<BaseBean>> mAddressApply) {
        // Create and update share this endpoint; only the optional id field tells them apart.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/shop/createAddress"))
                .add("province", province)
                .add("city", city)
                .add("county", county)
                .add("name", name)
                .add("phone", phone)
                .add("tolerant", isdefault)
                .add("content", content)
                .add("id", id, isEdit)// 判断是否添加id参数
                .asResponseList(BaseBean.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .subscribe(items -> {
                    mAddressApply.postValue(items);
                })
        );
    }


}
