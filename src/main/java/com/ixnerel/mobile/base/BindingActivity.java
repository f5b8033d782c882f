package com.ixnerel.mobile.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Screen built from its type arguments: VB is inflated through its static inflate(LayoutInflater)
 * and VM comes from a ViewModelProvider with the Application factory. The hooks then run in the
 * order initView, initListener, dataObservable, initData.
 */
public abstract class BindingActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity {
    protected VB binding;
    protected VM viewModel;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        try {
            binding = (VB) ((Class<?>) types[0]).getMethod("inflate", LayoutInflater.class)
                    .invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get((Class<VM>) types[1]);
        setContentView(binding.getRoot());
        initView();
        initListener();
        dataObservable();
        initData();
    }

    protected abstract void initView();

    protected abstract void initListener();

    protected void dataObservable() {
    }

    protected void initData() {
    }

    protected void onClick(View view) {
    }

    /**
     * Callbacks that outlive the screen (timers, players) see a null binding afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
