package com.ixnerel.mobile.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixnerel.mobile.base.BaseViewModel;

/**
 * MainActivity's view model; the screen only switches fragments and reads nothing from it.
 */
public class MainViewModel extends BaseViewModel<MainRepository> {

    public MainViewModel(@NonNull Application application) {
        super(application);
    }
}
