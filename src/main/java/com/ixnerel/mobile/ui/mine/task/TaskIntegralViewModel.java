/*
 * Owns the task list and sign-in LiveData that TaskIntegralActivity observes, and hands each one
 * to TaskIntegralRepository to fill. Requests go out only through these two calls.
 */
package com.ixnerel.mobile.ui.mine.task;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnerel.mobile.base.BaseViewModel;
import com.ixnerel.mobile.entity.BaseBean;
import com.ixnerel.mobile.entity.TaskBean;

import java.util.List;

public class TaskIntegralViewModel extends BaseViewModel<TaskIntegralRepository> {

    /**
     * Posted by the repository on each loaded list; every post rebuilds the activity's tabs.
     */
    public MutableLiveData<TaskBean> mTaskList = new MutableLiveData<>();
    public MutableLiveData<List<BaseBean>> mTaskSign = new MutableLiveData<>();

    public TaskIntegralViewModel(@NonNull Application application) {
        super(application);
    }

    public void getTaskList() {
        repository.getTaskList(mTaskList);
    }

    /**
     * 签到
     * @param type 任务类型
     */
    public void getTaskSign(String type) {
        repository.getTaskSign(type, mTaskSign);
    }
}
