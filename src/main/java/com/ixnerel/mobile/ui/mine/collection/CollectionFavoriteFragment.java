/*
 * Fragment that shows the collected items with paging. Requests go through
 * CollectionHistoryViewModel's collection call, and replies arrive on mCollectionListData. There,
 * page 1 replaces the adapter rows and later pages are appended. Both initView and lazyLoad
 * request the current page. The loading dialog is shown on the hosting activity obtained through
 * getBaseActivity.
 */
package com.ixnerel.mobile.ui.mine.collection;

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

public class CollectionFavoriteFragment extends BindingFragment<FragmentIndicatorBinding, CollectionHistoryViewModel> implements OnRefreshLoadMoreListener {
    private CollectionHistoryAdapter mCollectionHistoryAdapter;
    /**
     * Page counter shared by the request methods and the observer. A value of 1 means the next
     * reply replaces the rows.
     */
    private int page = 1;
    private List<HomeEntity> mHomeListDatas;

    /**
     * 收藏
     */
    private void getCollectionList() {
        viewModel.getCollectionList(String.valueOf(page));
    }


    @Override
    protected void dataObservable() {
        // The base class's observers are kept before this fragment adds its own.
        super.dataObservable();
        viewModel.loadingView().observe(this, aBoolean -> {
            if (aBoolean){
                // The dialog belongs to the host activity, so the fragment asks the activity to
                // show or hide it.
                getBaseActivity().showLoadingDialog();
            }else {
                getBaseActivity().dismissLoadingDialog();
            }
        });
        viewModel.mCollectionListData.observe(this, homeListData -> {
            mHomeListDatas = homeListData;
            // Assumes a non-null list. An empty later page ends load-more, and an empty first page
            // clears the rows and shows the empty-state image.
            if (!homeListData.isEmpty()) {
                binding.ivIndicator.setVisibility(View.GONE);

                // Page 1 comes from a first load or a refresh and replaces the rows. For example,
                // page 2 is appended after the first page's rows.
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
            // Both spinners are ended on every reply, so neither one keeps spinning after an empty
            // or non-empty page.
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
     * Returns a new fragment with no arguments and leaves the instance it is called on unchanged.
     */
    public CollectionFavoriteFragment getInstance() {
        return new CollectionFavoriteFragment();
    }
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Requests the current page when the base class triggers lazy loading. initView also sends
        // a request for the current page.
        getCollectionList();

    }

    @Override
    protected void initView() {

        binding.rlvHomePage.setLayoutManager(new LinearLayoutManager(context));
        mCollectionHistoryAdapter = new CollectionHistoryAdapter(context);
        binding.rlvHomePage.setAdapter(mCollectionHistoryAdapter);
        // The request is sent after the adapter is attached, so any reply finds an adapter to
        // fill.
        getCollectionList();

    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request, so the first pull-up asks for page 2 and the
        // observer appends it.
        page++;
        getCollectionList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh goes back to page 1 and reloads it, so the reply replaces the rows.
        page = 1;
        getCollectionList();
    }
}
