/*
 * Holds the two LiveData streams the profile fragment observes and forwards each request to
 * MineRepository, which fills those same streams, so repeated requests reuse the fragment's single
 * observers.
 */
package com.ixnerel.mobile.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.BaseBean;

import java.io.File;
import java.util.List;

public class MineViewModel extends BaseViewModel<MineRepository> {


    /**
     * Upload replies; the fragment reacts by reloading user info.
     */
    public MutableLiveData<List<BaseBean>> mEditBackgroundApply = new MutableLiveData<>();
    /**
     * Raw JSON of each user-info reply; decoding happens in the fragment.
     */
    public MutableLiveData<String> mUserInfoData = new MutableLiveData<>();

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 编辑修改背景图片
     *
     * @param mCompressedDataPicture 压缩后的图片文件
     */
    public void getEditBackground(File mCompressedDataPicture) {
        repository.getEditBackground(mCompressedDataPicture, mEditBackgroundApply);
    }

    /**
     * 获取用户信息
     */
    public LiveData<String> getUserInfo() {
        return repository.getUserInfo(mUserInfoData);
    }


}
