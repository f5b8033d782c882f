/*
 * Shows a paged list of followed entries with pull-to-refresh and pull-up loading. initView sends
 * the request for page 1 and attaches the adapter. Each reply comes back through the view model's
 * LiveData to the observer in dataObservable, which replaces or appends rows and ends the refresh
 * layout's spinners. The page field is the only state shared by the request side and the observer,
 * so each reply is read against the page last requested. Tapping an item sends a follow toggle,
 * and tapping its head opens the personal screen.
 */
package com.ixnerel.mobile.ui.mine.attention;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.adapter.AttentionAdapter;
import com.ixnerel.mobile.base.BindingActivity;
import com.ixnerel.mobile.ui.mine.personal.PersonalActivity;

import java.util.ArrayList;

import xzyb.mobile.databinding.ActivityAttentionBinding;

/**
 * 我的关注
 */
public class AttentionActivity extends BindingActivity<ActivityAttentionBinding, AttentionViewModel> implements OnRefreshLoadMoreListener {
    /**
     * Page number of the latest request. It starts at 1, grows by one on each load-more and goes
     * back to 1 on refresh; the observer compares it with 1 to choose between reset and append.
     */
    private int page = 1;
    private ArrayList<String> mData = new ArrayList<>();
    private AttentionAdapter mAttentionAdapter;


    /**
     * 关注
     */
    private void getAttentionList() {
        // The page is sent as a decimal string; for example, page 3 becomes "3".
        viewModel.getAttentionList(String.valueOf(page));
    }

    @Override
    protected void dataObservable() {
        // Shows the blocking loading dialog while the view model reports true and hides it on
        // false.
        viewModel.loadingView().observe(this, aBoolean -> {
            if (aBoolean){
                showLoadingDialog();
            }else {
                dismissLoadingDialog();
            }
        });
        // Assumes a non-null list. An empty page ends load-more; an empty first page clears the
        // rows and shows the empty-state image.
        viewModel.mVideoAttentionData.observe(this, attentionListBeans -> {
            if (!attentionListBeans.isEmpty()) {
                binding.ivIndicator.setVisibility(View.GONE);
                // Page 1 means a first load or a refresh, so the rows are replaced. For example,
                // after page 2 a reply for page 3 is appended after the rows already shown.
                if (page == 1) {
                    mAttentionAdapter.resetData(attentionListBeans);
                } else {
                    mAttentionAdapter.addData(attentionListBeans);
                }
                mAttentionAdapter.notifyDataSetChanged();
            } else {
                binding.refreshview.finishLoadMoreWithNoMoreData();
                binding.refreshview.setNoMoreData(false);
                if (page == 1) {
                    binding.ivIndicator.setVisibility(View.VISIBLE);
                    mAttentionAdapter.resetData(attentionListBeans);
                    mAttentionAdapter.notifyDataSetChanged();
                }
            }
            // Both spinners are ended on every reply, whichever gesture started the request.
            binding.refreshview.finishLoadMore();
            binding.refreshview.finishRefresh();
        });

        viewModel.mVideoAttention.observe(this, data -> {

        });
    }

    @Override
    protected void onClick(View v) {
        if (v.getId() == R.id.iv_attention_back) {
            finish();
        }
    }

    @Override
    protected void initListener() {
        mAttentionAdapter.setOnViewItemClickListener(new AttentionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id) {
              // The item id is sent as a string to toggle its follow state, and the reply lands in
              // mVideoAttention.
              viewModel.getVideoAttention(String.valueOf(id));
            }

            @Override
            public void onItemHeadClick(String mCategoryId) {
                // Opens the personal screen for the tapped head, passing its category id and the
                // "isVideo" flag as string extras.
                Intent intent = new Intent(AttentionActivity.this, PersonalActivity.class);
                intent.putExtra("categoryId", mCategoryId);
                intent.putExtra("isVideo", "1");
                startActivity(intent);
            }
        });
        binding.refreshview.setOnRefreshLoadMoreListener(this);
        binding.ivAttentionBack.setOnClickListener(this::onClick);
    }

    @Override
    protected void initView() {
        getAttentionList();
        binding.rlvAttention.setLayoutManager(new LinearLayoutManager(this));
        mAttentionAdapter = new AttentionAdapter(this);
        binding.rlvAttention.setAdapter(mAttentionAdapter);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request, so the first pull-up asks for page 2 and its
        // rows are appended.
        page++;
        getAttentionList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh goes back to page 1 and reloads it, so the reply replaces the rows.
        page = 1;
        getAttentionList();
    }
}
