/*
 * Sends the address screen's form POST requests and delivers each reply into a LiveData supplied
 * by the caller. Every request turns the shared loading flag on when subscribed and off in
 * doFinally, which runs on success, error or disposal. Each subscription is registered through
 * addDisposable.
 */
package com.ixnerel.mobile.ui.mine.address;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.entity.AddressBean;
import com.ixnerel.mobile.entity.BaseBean;
import com.ixnerel.mobile.entity.JsonBean;

import java.util.List;

import rxhttp.RxHttp;

public class AddressRepository extends BaseRepository {

    public AddressRepository() {

    }

    public void getAddressCityList(MutableLiveData<List<JsonBean>> mAddressAreaList) {
        // Sends no form fields; the reply is parsed as a list of JsonBean and posted with
        // postValue, which can be called from a background thread.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/shop/area"))
                .asResponseList(JsonBean.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(mAddressAreaList::postValue));
    }

    public void getAddressList(String pageNum, MutableLiveData<List<AddressBean>> mAddressList) {
        // The page number goes in the page field, for example "2" for the second page.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/shop/address"))
                .add("page", pageNum)
                .asResponseList(AddressBean.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(baseBeans -> mAddressList.postValue(baseBeans)));
    }

    /**
     * The address id goes in the id field, and the parsed reply is posted for the screen to react
     * to.
     */
    public void getDeleteAddress(String addId, MutableLiveData<List<BaseBean>> mDeleteAddressData) {
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/shop/delAddress"))
                .add("id", addId)
                .asResponseList(BaseBean.class)
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(baseBeans -> mDeleteAddressData.postValue(baseBeans)));
    }
}
