/*
 * Issues the profile screen's network calls with RxHttp and publishes each reply into a
 * MutableLiveData the caller passes in, registering every subscription through addDisposable. Only
 * the user-info call toggles the loading flag.
 */
package com.ixnerel.mobile.ui.mine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.entity.BaseBean;

import java.io.File;
import java.util.List;

import rxhttp.RxHttp;

public class MineRepository extends BaseRepository {


    public void getEditBackground(File mCompressedDataPicture, MutableLiveData<List<BaseBean>> editBackgroundModel) {
        // Sends the file as the multipart field background and posts the decoded list; only a
        // successful reply posts a value.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/user/updateBackground"))
                .addFile("background", mCompressedDataPicture)
                .asResponseList(BaseBean.class)
                .subscribe(editBackgroundBeans -> editBackgroundModel.postValue(editBackgroundBeans)));
    }

    public LiveData<String> getUserInfo(MutableLiveData<String> mUserBeanData) {
        // postValue works from any thread; the same LiveData passed in is returned so callers can
        // observe it directly.
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/user/info"))
                .asString()
                .doOnSubscribe(disposable -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(
                        s -> {
                            mUserBeanData.postValue(s);
                        }));

        return mUserBeanData;
    }

    /**
     * This overload posts source and mobile to the SMS send path and delivers the raw reply string
     * into codeLiveData.
     */
    public LiveData<String> getUserInfo(String source, String mobile, MutableLiveData<String> codeLiveData) {
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/sms/send"))
                .add("source", source)
                .add("mobile", mobile)
                .asString()
                .subscribe(
                        s -> {
                            codeLiveData.postValue(s);
                        }));

        return codeLiveData;
    }

}
