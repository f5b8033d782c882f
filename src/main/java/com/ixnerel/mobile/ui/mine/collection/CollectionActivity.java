/*
 * One screen serves three lists, chosen by the "isHistory" intent extra: "0" shows likes, "1"
 * shows the collection, and any other value shows browsing history. initView reads the extra, sets
 * the title and requests the first page. onLoadMore and onRefresh repeat the same three-way
 * choice, so the mode stays fixed for the screen's lifetime. The view model has a separate
 * LiveData for each list, but the three observers are identical apart from their source: they
 * share one adapter and one page counter. Tapping a row opens the video detail screen or shows a
 * toast, depending on the row's flag.
 */
package com.ixnerel.mobile.ui.mine.collection;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.adapter.CollectionHistoryAdapter;
import com.ixnerel.mobile.base.BindingActivity;
import com.ixnerel.mobile.entity.HomeEntity;
import com.ixnerel.mobile.ui.home.video.VideoDetailActivity;

import java.util.List;

import xzyb.mobile.databinding.ActivityCollectionBinding;

/**
 * 我的收藏
 */
public class CollectionActivity extends BindingActivity<ActivityCollectionBinding, CollectionViewModel> implements OnRefreshLoadMoreListener {
    private CollectionHistoryAdapter mCollectionHistoryAdapter;
    /**
     * Page counter for whichever list is active. A value of 1 tells the observers to replace the
     * rows instead of appending them.
     */
    private int page = 1;
    /**
     * Mode string from the intent. It is read once in initView and reused by every paging request.
     */
    private String mIsHistory;
    private List<HomeEntity> mHomeListDatas;

    /**
     * 收藏
     */
    private void getCollectionList() {
        viewModel.getCollectionList(String.valueOf(page));
    }


    /**
     * 历史
     */
    private void getHistoryList() {
        viewModel.getCollectionHistoryList(String.valueOf(page));
    }

    /**
     * 我的点赞列表
     */
    private void getLikeList() {
        viewModel.getLikeList(String.valueOf(page));
    }


    @Override
    protected void dataObservable() {
        // The loading dialog follows the view model's flag: it is shown on true and hidden on
        // false.
        viewModel.loadingView().observe(this, aBoolean -> {
            if (aBoolean){
                showLoadingDialog();
            }else {
                dismissLoadingDialog();
            }
        });

        // Receives browsing-history pages.
        viewModel.mCollectionHistoryListData.observe(this, homeListData -> {
            mHomeListDatas = homeListData;
            // Assumes a non-null list. An empty later page keeps the shown rows and ends
            // load-more, while an empty first page clears the rows and shows the empty-state image.
            if (!homeListData.isEmpty()) {
                binding.ivIndicator.setVisibility(View.GONE);

                // For example, with page at 3 the reply is appended after the rows from pages 1
                // and 2, and with page at 1 it replaces them.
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
            // Both spinners are ended on every reply, whether a refresh or a load-more started it.
            binding.refreshview.finishLoadMore();
            binding.refreshview.finishRefresh();
        });
        // Collection pages use the same reset, append and empty handling as the history observer.
        viewModel.mCollectionListData.observe(this, homeListData -> {
            mHomeListDatas = homeListData;
            if (!homeListData.isEmpty()) {
                binding.ivIndicator.setVisibility(View.GONE);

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
            binding.refreshview.finishLoadMore();
            binding.refreshview.finishRefresh();
        });

        // Liked pages use the same reset, append and empty handling as the other two observers.
        viewModel.mLikeListData.observe(this, homeListData -> {
            mHomeListDatas = homeListData;
            if (!homeListData.isEmpty()) {
                binding.ivIndicator.setVisibility(View.GONE);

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
            binding.refreshview.finishLoadMore();
            binding.refreshview.finishRefresh();
        });
    }

    @Override
    protected void onClick(View v) {
        if (v.getId() == R.id.iv_collection_back) {
            finish();
        }
    }

    @Override
    protected void initListener() {
        binding.ivCollectionBack.setOnClickListener(this::onClick);
        // Both gestures are switched on explicitly before the listener is attached, so a pull-down
        // reaches onRefresh and a pull-up reaches onLoadMore.
        binding.refreshview.setEnableLoadMore(true);
        binding.refreshview.setEnableRefresh(true);
        binding.refreshview.setOnRefreshLoadMoreListener(this);

        mCollectionHistoryAdapter.setOnViewItemClickListener(new CollectionHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String mId, boolean overdue) {
                // When overdue is true, the video detail screen opens with the row's id and a
                // fixed source label. When it is false, only a short toast is shown.
                if (overdue) {
                    VideoDetailActivity.start(CollectionActivity.this, "推荐", mId);
                } else {

                    ToastUtils.showShort("该视频暂不能播放");
                }
            }
        });
    }

    @Override
    protected void initView() {
        // The intent must carry "isHistory". A missing extra gives null, and the equals call below
        // would then throw. For example, "1" titles the screen for the collection and requests its
        // first page.
        mIsHistory = getIntent().getStringExtra("isHistory");
        if (mIsHistory.equals("0")) {
            binding.tvCollectionButton.setText("点赞");
            getLikeList();
        } else if (mIsHistory.equals("1")) {
            binding.tvCollectionButton.setText("我的收藏");
            getCollectionList();
        } else {
            binding.tvCollectionButton.setText("浏览记录");
            getHistoryList();
        }
        binding.rlvCollection.setLayoutManager(new LinearLayoutManager(this));
        mCollectionHistoryAdapter = new CollectionHistoryAdapter(this);
        binding.rlvCollection.setAdapter(mCollectionHistoryAdapter);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented first, then the same mode choice runs again, so the next page of
        // the same list is requested.
        page++;
        if (mIsHistory.equals("0")) {
            getLikeList();
        } else if (mIsHistory.equals("1")) {
            getCollectionList();
        } else {
            getHistoryList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh goes back to page 1 and reloads it, so the reply replaces the rows.
        page = 1;
        if (mIsHistory.equals("0")) {
            getLikeList();
        } else if (mIsHistory.equals("1")) {
            getCollectionList();
        } else {
            getHistoryList();
        }
    }
}
