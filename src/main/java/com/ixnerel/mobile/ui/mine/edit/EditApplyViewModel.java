/*
 * Passes the profile text edit through to the repository, which fills mEditApply once the update
 * call succeeds.
 */
package com.ixnerel.mobile.ui.mine.edit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.BaseBean;

import java.util.List;

public class EditApplyViewModel extends BaseViewModel<EditApplyRepository> {

    /**
     * Observers receive the server's list response; nothing is posted when the request fails.
     */
    public MutableLiveData<List<BaseBean>> mEditApply = new MutableLiveData<>();

    public EditApplyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns at once, because the repository only queues the request and delivers its result
     * later.
     */
    public void getEditUpdate(String name,boolean showName,String sign,boolean showSign) {
        repository.getEditUpdate(name, showName, sign, showSign, mEditApply);
    }
}
