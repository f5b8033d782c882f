/*
 * Base for repositories that hold RxJava subscriptions and a shared loading flag. Subclasses
 * register each subscription with addDisposable, and the owner calls unDisposable to dispose them
 * when done. Loading state is published through showLoading and observed through isShowLoading.
 */
package com.ixnerel.mobile.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class BaseRepository {
    private CompositeDisposable mCompositeDisposable;
    //-存储全局loading状态
    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();


    //------------------------------------------------------------------------------------
    //--------------------------------请求相关-------------------------------
    //------------------------------------------------------------------------------------

    protected void addDisposable(Disposable disposable) {
        // The container is created on first use, so a repository that never subscribes allocates
        // none.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public LiveData<Boolean> isShowLoading() {
        return loadingLiveData;
    }

    public void showLoading(boolean isShow) {
        // postValue may be called from any thread and delivers on the main thread. Quick
        // successive calls can leave only the last value seen.
        loadingLiveData.postValue(isShow);
    }

    public void unDisposable() {
        if (null != mCompositeDisposable) {
            if (!mCompositeDisposable.isDisposed()) {
                // clear disposes every added subscription but leaves the container usable, so
                // addDisposable still works after this call.
                mCompositeDisposable.clear();
            }
        }
    }

}
