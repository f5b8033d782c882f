/*
 * Sends a form POST to the user update endpoint carrying nickname and sign, and posts the parsed
 * list to the caller's LiveData when the request succeeds.
 */
package com.ixnerel.mobile.ui.mine.edit;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.entity.BaseBean;

import java.util.List;

import rxhttp.RxHttp;

public class EditApplyRepository extends BaseRepository {

    public void getEditUpdate(String name,boolean showName,String sign,boolean showSign, MutableLiveData<List<BaseBean>> mEditApply) {
        // Each field is added only when its flag is true, so a call with showName false and
        // showSign true sends sign alone; subscribe has no error consumer, so a failure never
        // reaches the LiveData.
        addDisposable( RxHttp.postForm(ApiService.uriCheck("/user/update"))
                .add("nickname", name,showName)
                .add("sign", sign,showSign)
                .asResponseList(BaseBean.class)
                .subscribe(baseBean ->
                        mEditApply.postValue(baseBean)//请求成功
                ));
    }
}
