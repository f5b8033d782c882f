/*
 * View model for the about screen, typed to AboutRepository; it only passes the application to its
 * base class.
 */
package com.ixnerel.mobile.ui.mine.about;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixnerel.mobile.base.BaseViewModel;

public class AboutViewModel extends BaseViewModel<AboutRepository> {
    public AboutViewModel(@NonNull Application application) {
        super(application);
    }
}
