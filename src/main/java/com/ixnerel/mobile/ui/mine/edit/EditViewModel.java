/*
 * Forwards an avatar file upload to the repository and exposes the result through mEditApply.
 */
package com.ixnerel.mobile.ui.mine.edit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.BaseBean;

import java.io.File;
import java.util.List;

public class EditViewModel extends BaseViewModel<EditRepository> {

    /**
     * Receives the server's list only after the upload succeeds.
     */
    public MutableLiveData<List<BaseBean>> mEditApply = new MutableLiveData<>();

    public EditViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns immediately, and the result arrives later through mEditApply.
     */
    public void getEditUpdate(File file) {
        repository.getEditUpdate(file, mEditApply);
    }
}
