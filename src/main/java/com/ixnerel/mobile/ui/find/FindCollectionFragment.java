/*
 * Shows a paged list of videos in a ViewPager2, with pull-to-refresh and load-more from a
 * SmartRefreshLayout. Loading starts in lazyLoad, and each request goes through
 * FindCollectionViewModel to the repository, which posts the page into mFindCollectionListData.
 * The observer set in dataObservable then replaces or appends adapter data according to page and
 * ends the refresh or load-more state. onRefresh and onLoadMore only move the page counter and
 * request again, so page must change before the request it describes. A loading LiveData drives
 * the host activity's loading dialog.
 */
package com.ixnerel.mobile.ui.find;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixnerel.mobile.adapter.FindCollectionAdapter;
import com.ixnerel.mobile.base.BindingFragment;

import java.util.ArrayList;
import java.util.List;

import xzyb.mobile.databinding.FragmentCollectionBinding;

/**
 * 收藏列表
 */
public class FindCollectionFragment extends BindingFragment<FragmentCollectionBinding, FindCollectionViewModel> implements OnRefreshLoadMoreListener {

    /**
     * One-based page number sent as a string; at 1 the reply replaces the adapter data, and higher
     * values append to it.
     */
    private int page = 1;
    /**
     * Flag from the IsCollection argument; only 0 attaches the adapter to the pager, and any other
     * value leaves the pager without one.
     */
    private int mIsCollection;
    private FindCollectionAdapter mFindCollectionAdapter;
    private final List<Fragment> mFragmentList = new ArrayList<>();



    /**
     * Requests the fixed category with an empty key, creator and category id of "0", for the
     * current page.
     */
    private void getFindCollectionList() {
        viewModel.getFindCollectionList("推荐", "", "0", "0", String.valueOf(page));
    }

    @Override
    protected void dataObservable() {
        super.dataObservable();
        viewModel.loadingView().observe(this, aBoolean -> {
            if (aBoolean) {
                getBaseActivity().showLoadingDialog();
            } else {
                getBaseActivity().dismissLoadingDialog();
            }
        });

        // A non-empty page 1 replaces the adapter's data and a later page is appended. An empty
        // result means no more data, and on page 1 it shows the empty view.
        viewModel.mFindCollectionListData.observe(this, homeEntity -> {
            if (!homeEntity.isEmpty()) {
                binding.rlClose.setVisibility(View.GONE);
                if (page == 1) {
                    mFindCollectionAdapter.resetData(homeEntity);
                } else {
                    mFindCollectionAdapter.addData(homeEntity);
                }
                mFindCollectionAdapter.notifyDataSetChanged();
            } else {
                // 无更多item
                binding.refreshview.finishLoadMoreWithNoMoreData();
                binding.refreshview.setNoMoreData(false);
                // 显示ui
                if (page == 1){
                    binding.rlClose.setVisibility(View.VISIBLE);
                }
            }
            // Both finish calls run on every reply, ending whichever of refresh or load-more
            // started the request.
            binding.refreshview.finishLoadMore();
            binding.refreshview.finishRefresh();
        });
    }

    @Override
    protected void initListener() {
        binding.refreshview.setEnableLoadMore(true);
        binding.refreshview.setEnableRefresh(true);
        binding.refreshview.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Builds a new fragment, not this one, with isCollection stored under the key initView reads.
     */
    public FindCollectionFragment getInstance(int isCollection) {
        FindCollectionFragment fragment = new FindCollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("IsCollection", isCollection);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        getFindCollectionList();
    }

    @Override
    protected void initView() {

        if (getArguments() != null) {
            mIsCollection = getArguments().getInt("IsCollection");
        }
        mFindCollectionAdapter = new FindCollectionAdapter(context);
        if (mIsCollection == 0) {
            binding.vpCollectionPage.setAdapter(mFindCollectionAdapter);
            binding.vpCollectionPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                }
            });
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // 上拉加载
        page += 1;
        // Example: after page 1 has loaded, a pull-up sets page to 2 and the reply is appended; an
        // empty reply then ends load-more without showing the empty view.
        getFindCollectionList();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 下拉刷新
        // A refresh goes back to page 1 and reloads it, so the reply replaces the rows.
        page = 1;
        getFindCollectionList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
