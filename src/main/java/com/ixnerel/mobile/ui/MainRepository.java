/*
 * Repository on the shared base repository with a call that takes a Boolean LiveData to fill.
 */
package com.ixnerel.mobile.ui;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;

public class MainRepository extends BaseRepository {
    public void getOsOverAll(MutableLiveData<Boolean> osLiveData) {
    }
}
