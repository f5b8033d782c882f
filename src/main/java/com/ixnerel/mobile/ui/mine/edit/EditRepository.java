/*
 * Uploads a new avatar image as a form POST to the user update endpoint and posts the parsed list
 * to the given LiveData on success.
 */
package com.ixnerel.mobile.ui.mine.edit;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.entity.BaseBean;

import java.io.File;
import java.util.List;

import rxhttp.RxHttp;

public class EditRepository extends BaseRepository {

    public void getEditUpdate(File file, MutableLiveData<List<BaseBean>> mEditApply) {
        // The file goes into the multipart body under the avatar key, and the disposable is kept
        // by the base class.
        addDisposable( RxHttp.postForm(ApiService.uriCheck("/user/update"))
                .addFile("avatar", file)
                .asResponseList(BaseBean.class)
                .subscribe(baseBean ->
                        mEditApply.postValue(baseBean)//请求成功
                ));
    }
}
