/*
 * Base for screens hosted as fragments: onCreateView inflates VB with its three-argument inflate
 * and obtains VM, then onViewCreated runs the setup hooks once the view exists. The view model is
 * scoped to this fragment, not its activity, so two fragments never share one. The view-bound
 * hooks rerun with each new view, while lazyLoad stays once per instance.
 */
package com.ixnerel.mobile.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment built from its type arguments like BindingActivity. lazyLoad runs once, on the first
 * onResume; onVisible and onFragmentInvisible follow every resume and pause.
 */
public abstract class BindingFragment<VB extends ViewBinding, VM extends BaseViewModel> extends Fragment {
    protected VB binding;
    protected VM viewModel;
    /**
     * Set in onAttach, so it is null before the fragment is first attached.
     */
    protected Context context;
    /**
     * A plain field, not saved in a Bundle, so a fragment recreated by the system runs lazyLoad
     * again.
     */
    private boolean isLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // types[0] is VB and types[1] is VM; this only works when the concrete class extends
        // BindingFragment directly with concrete type arguments, otherwise the ParameterizedType
        // cast throws.
        Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        try {
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself; the container only supplies layout parameters.
            binding = (VB) ((Class<?>) types[0]).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get((Class<VM>) types[1]);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set binding, so every hook may use it.
        initView();
        initListener();
        dataObservable();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            isLoaded = true;
            lazyLoad();
        }
        onVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        onFragmentInvisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view on the back stack; a new onCreateView inflates again
        // and reruns the hooks, but lazyLoad does not, since isLoaded stays true.
        binding = null;
    }

    public BaseActivity getBaseActivity() {
        // Null when detached, and the cast throws if the host activity does not extend
        // BaseActivity.
        return (BaseActivity) getActivity();
    }

    protected abstract void initView();

    protected void initListener() {
    }

    protected void dataObservable() {
    }

    protected void initData() {
    }

    protected void lazyLoad() {
    }

    protected void onVisible() {
    }

    protected void onFragmentInvisible() {
    }

    protected void onClick(View view) {
    }
}
