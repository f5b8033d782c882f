/*
 * View model that adds nothing to BaseViewModel other than tying it to FindRepository.
 */
package com.ixnerel.mobile.ui.find;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixnerel.mobile.base.BaseViewModel;

public class FindViewModel extends BaseViewModel<FindRepository> {
    public FindViewModel(@NonNull Application application) {
        super(application);
    }
}
