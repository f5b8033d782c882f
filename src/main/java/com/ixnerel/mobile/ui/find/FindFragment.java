/*
 * Top-level find screen: a ViewPager2 driven by FindAdapter over a fragment list holding one
 * FindRecommendFragment. It sizes a spacer view to the status-bar height and turns StatusBarUtil
 * dark mode off in initView, lazyLoad and whenever it is shown again. Other screens such as
 * FindCollectionVideoFragment switch that mode on for the activity.
 */
package com.ixnerel.mobile.ui.find;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixnerel.mobile.adapter.FindAdapter;
import com.ixnerel.mobile.base.BindingFragment;
import com.ixnerel.mobile.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import xzyb.mobile.databinding.FragmentFindBinding;

/**
 * 发现
 */
public class FindFragment extends BindingFragment<FragmentFindBinding, FindViewModel> {

    private TabLayoutMediator mediator;
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTabView = new ArrayList<>();
    public static FindFragment getInstance() {
        return new FindFragment();
    }

    @Override
    protected void dataObservable() {
    }

    @Override
    protected void initListener() { }

    @Override
    protected void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The spacer takes the measured status-bar height, so content starts below the bar.
        ViewGroup.LayoutParams layoutParams = binding.viewStatusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(getActivity());
        binding.viewStatusBar.setLayoutParams(layoutParams);
        StatusBarUtil.darkMode(getActivity(),false);
    }

    @SuppressLint("WrongConstant")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        ViewGroup.LayoutParams layoutParams = binding.viewStatusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(getActivity());
        binding.viewStatusBar.setLayoutParams(layoutParams);
        StatusBarUtil.darkMode(getActivity(),false);

        // The list is filled before the adapter is created, so the adapter has one page from the
        // start.
        mFragmentList.add(FindRecommendFragment.getInstance());
        binding.viewPager.setAdapter(new FindAdapter(this,mFragmentList));
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only on becoming visible; hiding leaves the bar for the next screen to set.
        if (!hidden) {
            ViewGroup.LayoutParams layoutParams = binding.viewStatusBar.getLayoutParams();
            layoutParams.height = StatusBarUtil.getStatusBarHeight(getActivity());
            binding.viewStatusBar.setLayoutParams(layoutParams);
            StatusBarUtil.darkMode(getActivity(),false);
        }
    }
}
