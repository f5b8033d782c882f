/*
 * Fetches the task list and sends the sign-in request as RxHttp form posts, posting each parsed
 * result into the LiveData the view model passes in. Each subscription is registered through
 * addDisposable.
 */
package com.ixnerel.mobile.ui.mine.task;

import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseRepository;
import com.ixnerel.mobile.constants.ApiService;
import com.ixnerel.mobile.entity.BaseBean;
import com.ixnerel.mobile.entity.TaskBean;

import java.util.List;

import rxhttp.RxHttp;

public class TaskIntegralRepository extends BaseRepository {

    public void getTaskList(MutableLiveData<TaskBean> mTaskList) {
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/task/list"))
                .asResponse(TaskBean.class)
                .subscribe(taskBean -> {
                    mTaskList.postValue(taskBean);
                }));
    }

    public void getTaskSign(String type, MutableLiveData<List<BaseBean>> mTaskSign) {
        // The task type goes as the form field "type"; both calls in the activity pass "1".
        addDisposable(RxHttp.postForm(ApiService.uriCheck("/task/finish"))
                .add("type", type)
                .asResponseList(BaseBean.class)
                .subscribe(taskSignBeans -> {
                    mTaskSign.postValue(taskSignBeans);
                }));
    }
}
