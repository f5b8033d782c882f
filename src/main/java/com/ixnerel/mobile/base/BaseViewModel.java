package com.ixnerel.mobile.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.lang.reflect.ParameterizedType;

/**
 * Creates its repository from the type argument through the repository's no-arg constructor.
 */
public abstract class BaseViewModel<R extends BaseRepository> extends AndroidViewModel {
    protected R repository;

    @SuppressWarnings("unchecked")
    public BaseViewModel(@NonNull Application application) {
        super(application);
        Class<R> type = (Class<R>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            repository = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public LiveData<Boolean> loadingView() {
        return repository.isShowLoading();
    }

    /**
     * Requests still running when the screen goes away are dropped.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        repository.unDisposable();
    }
}
