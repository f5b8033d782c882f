/*
 * Fragment that shows browsing history with pull-to-refresh and pull-up paging. Requests go
 * through the view model's history call with the current page, and replies arrive on
 * mCollectionHistoryListData. There, page 1 replaces the adapter rows and later pages are
 * appended. Both initView and lazyLoad request the current page, and the loading dialog is shown
 * on the host activity.
 */
package com.ixnerel.mobile.ui.mine.collection;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixnerel.mobile.adapter.CollectionHistoryAdapter;
import com.ixnerel.mobile.base.BindingFragment;
import com.ixnerel.mobile.entity.HomeEntity;
import com.ixnerel.mobile.ui.home.video.VideoDetailActivity;

import java.util.List;

import xzyb.mobile.databinding.FragmentIndicatorBinding;

/**
 * 浏览记录子fragment
 */
public class CollectionHistoryFragment extends BindingFragment<FragmentIndicatorBinding, CollectionHistoryViewModel> implements OnRefreshLoadMoreListener {
    private CollectionHistoryAdapter mCollectionHistoryAdapter;
    /**
     * Page counter shared by the requests and the observer. A value of 1 means the next reply
     * replaces the rows.
     */
    private int page = 1;
    private List<HomeEntity> mHomeListDatas;

    /**
     * 历史
     */
    private void getCollectionHistoryList() {
        // The page is sent as a decimal string; for example, page 2 becomes "2".
        viewModel.getCollectionHistoryList(String.valueOf(page));
    }


    @Override
    protected void dataObservable() {
        // The base class's observers are kept before this fragment adds its own.
        super.dataObservable();
        viewModel.loadingView().observe(this, aBoolean -> {
            if (aBoolean){
                // The dialog is owned by the host activity, so the fragment asks the activity to
                // show or hide it.
                getBaseActivity().showLoadingDialog();
            }else {
                getBaseActivity().dismissLoadingDialog();
            }
        });
        viewModel.mCollectionHistoryListData.observe(this, homeListData -> {
            mHomeListDatas = homeListData;
            // Assumes a non-null list. An empty later page keeps existing rows and ends load-more;
            // an empty first page clears the rows and shows the empty-state image.
            if (!homeListData.isEmpty()) {
                binding.ivIndicator.setVisibility(View.GONE);

                // For example, a refresh sets page to 1 and the reply replaces all rows, while
                // page 3 appends after the rows from pages 1 and 2.
                if (page == 1) {
                    mCollectionHistoryAdapter.resetData(homeListData);
                } else {
                    mCollectionHistoryAdapter.addData(homeListData);
                }
                mCollectionHistoryAdapter.notifyDataSetChanged();
            } else {
                binding.refreshview.finishLoadMoreWithNoMoreData();
                binding.refreshview.setNoMoreData(false);
                if (page == 1) {
                    binding.ivIndicator.setVisibility(View.VISIBLE);
                    mCollectionHistoryAdapter.resetData(homeListData);
                    mCollectionHistoryAdapter.notifyDataSetChanged();
                }
            }
            // Both spinners are ended on every reply, whichever gesture started it.
            binding.refreshview.finishLoadMore();
            binding.refreshview.finishRefresh();
        });

    }

    @Override
    protected void initListener() {
        binding.refreshview.setEnableLoadMore(true);
        binding.refreshview.setEnableRefresh(true);
        binding.refreshview.setOnRefreshLoadMoreListener(this);
        mCollectionHistoryAdapter.setOnViewItemClickListener(new CollectionHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String mId, boolean overdue) {
                // Every tap opens the video detail screen with the row id and a fixed source
                // label. The overdue flag is not checked here.
                VideoDetailActivity.start(context, "推荐", mId);
            }
        });
    }

    /**
     * Builds a new fragment with an empty arguments Bundle. The instance it is called on is left
     * unchanged.
     */
    public CollectionHistoryFragment getInstance() {
        CollectionHistoryFragment fragment = new CollectionHistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Requests the current page when the base class triggers lazy loading. initView also sends
        // a request for the current page.
        getCollectionHistoryList();

    }

    @Override
    protected void initView() {
        binding.rlvHomePage.setLayoutManager(new LinearLayoutManager(context));
        mCollectionHistoryAdapter = new CollectionHistoryAdapter(context);
        binding.rlvHomePage.setAdapter(mCollectionHistoryAdapter);
        // The request is sent after the adapter is attached, so any reply finds an adapter to
        // fill.
        getCollectionHistoryList();

    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request, so the first pull-up asks for page 2 and its
        // rows are appended.
        page++;
        getCollectionHistoryList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh goes back to page 1 and reloads it, so the reply replaces the rows.
        page = 1;
        getCollectionHistoryList();
    }
}
