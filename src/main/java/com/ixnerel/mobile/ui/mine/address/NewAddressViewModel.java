/*
 * Holds the two LiveData streams the address screen observes and forwards its requests to the
 * repository along with the matching LiveData, so responses land where the activity listens.
 */
package com.ixnerel.mobile.ui.mine.address;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.BaseBean;
import com.ixnerel.mobile.entity.JsonBean;

import java.util.List;

public class NewAddressViewModel extends BaseViewModel<NewAddressRepository> {
    /**
     * Each value posted here is flattened by the activity into picker data.
     */
    public MutableLiveData<List<JsonBean>> mAddressAreaList = new MutableLiveData<>();// 地区列表
    /**
     * Any value posted here makes the activity finish.
     */
    public MutableLiveData<List<BaseBean>> mAddressApply = new MutableLiveData<>();// 地址提交结果

    public NewAddressViewModel(@NonNull Application application) {
        super(application);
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
            , boolean isEdit) {
        // isEdit decides whether id is sent, so this call both creates and updates addresses.
        repository.getAddressApply(province, city, county, name, phone, isdefault, content, id, isEdit, mAddressApply);
    }

    // 获取地址列表
    public void getAddressList() {
        repository.getAddressList(mAddressAreaList);
    }
}
