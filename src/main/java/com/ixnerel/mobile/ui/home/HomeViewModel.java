/*
 * Holds the LiveData that HomeFragment observes and forwards each request to HomeRepository, which
 * fills that LiveData when the response arrives.
 */
package com.ixnerel.mobile.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.HomeTitleBean;
import com.ixnerel.mobile.entity.VersionBean;

import java.util.List;

public class HomeViewModel extends BaseViewModel<HomeRepository> {
    /**
     * Public and mutable so the repository can post into it; HomeFragment builds its tabs from it.
     */
    public MutableLiveData<List<HomeTitleBean>> mHomeTitleListData = new MutableLiveData<>();
    public MutableLiveData<VersionBean> mVersionData = new MutableLiveData<>();

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 顶部导航栏 目录获取
     */
    public void getHomeTitle(){
        repository.getHomeTitle(mHomeTitleListData);
    }

    /**
     * Requests version info; the result lands in mVersionData.
     */
    public void getVersion(){
        repository.getVersion(mVersionData);
    }

}
