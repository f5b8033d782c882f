/*
 * Holds the address screen's LiveData and passes each request to the repository together with the
 * LiveData it should fill, so replies reach the activity only through these fields.
 */
package com.ixnerel.mobile.ui.mine.address;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.AddressBean;
import com.ixnerel.mobile.entity.BaseBean;
import com.ixnerel.mobile.entity.JsonBean;

import java.util.List;

public class AddressViewModel extends BaseViewModel<AddressRepository> {
    /**
     * Public so the activity can observe them; each is filled by the matching repository call
     * below.
     */
    public MutableLiveData<List<JsonBean>> mAddressAreaList = new MutableLiveData<>();
    public MutableLiveData<List<AddressBean>> mAddressList = new MutableLiveData<>();
    /**
     * Delete replies land here, and the activity reloads the list on each one.
     */
    public MutableLiveData<List<BaseBean>> mAddressDeleteData = new MutableLiveData<>();

    public AddressViewModel(@NonNull Application application) {
        super(application);
    }

    public void getAddressCityList() {
        repository.getAddressCityList(mAddressAreaList);
    }

    public void getAddressList(String pageNum) {
        repository.getAddressList(pageNum, mAddressList);
    }

    public void getDeleteAddress(String addId) {
        repository.getDeleteAddress(addId, mAddressDeleteData);
    }
}
