/*
 * Lists orders one page at a time for a tab named by the "name" argument, mapping that name to a
 * status filter. initData asks for page 1; pull to refresh resets the page to 1, and load more
 * increments it before the same request. The observer in dataObservable replaces the rows for page
 * 1 and appends them for later pages. Tapping a row opens OrderDetailsActivity with that order's
 * id.
 */
package com.ixnerel.mobile.ui.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixnerel.mobile.adapter.OrderPageAdapter;
import com.ixnerel.mobile.base.BindingFragment;

import xzyb.mobile.databinding.FragmentOrderItemBinding;

public class OrderItemFragment extends BindingFragment<FragmentOrderItemBinding, OrderItemViewModel> implements OnRefreshLoadMoreListener {

    private OrderPageAdapter mOrderPageAdapter;
    private String mStatus;
    private int page = 1;
    private String mName = "";

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // With no name, the default empty string is used and the filter stays empty.
            mName = getArguments().getString("name", "");
        }

        // Only two tab names get a filter: awaiting shipment is status 3 and completed is status
        // 1, and any other name sends an empty status.
        if (mName.equals("待发货")) {
            mStatus = "3";
        } else if (mName.equals("已完成")) {
            mStatus = "1";
        }else {
            mStatus = "";
        }

        binding.rlvOrderPage.setLayoutManager(new LinearLayoutManager(context));
        mOrderPageAdapter = new OrderPageAdapter(context);
        binding.rlvOrderPage.setAdapter(mOrderPageAdapter);
    }

    /**
     * 刷新订单列表
     */
    private void getOrderList() {
        // The boolean is true only for statuses 3 and 1, so it is false exactly when the status is
        // empty.
        if (mStatus.equals("3")) {
            viewModel.getOrderList(mStatus, true, String.valueOf(page));
        } else if(mStatus.equals("1")) {
            viewModel.getOrderList(mStatus, true, String.valueOf(page));
        } else {
            viewModel.getOrderList(mStatus, false, String.valueOf(page));
        }
    }

    @Override
    protected void initData() {
        super.initData();
        getOrderList();
    }

    @Override
    protected void dataObservable() {
        super.dataObservable();
        // The loading dialog belongs to the host activity.
        viewModel.loadingView().observe(this, isLoading -> {
            if (isLoading) {
                getBaseActivity().showLoadingDialog();
            } else {
                getBaseActivity().dismissLoadingDialog();
            }
        });
//  订单列表数据
        viewModel.mOrderListData.observe(this, bean -> {
            // Page 1 replaces the adapter's rows and later pages are appended, using the page
            // value at the moment the reply arrives.
            if (!bean.isEmpty()) {
                binding.ivIndicator.setVisibility(View.GONE);
                if (this.page == 1) {
                    mOrderPageAdapter.resetData(bean);
                } else {
                    mOrderPageAdapter.addData(bean);
                }
                mOrderPageAdapter.notifyDataSetChanged();
            } else {
                binding.refreshview.finishLoadMoreWithNoMoreData();
                binding.refreshview.setNoMoreData(false);
                // The empty indicator is shown, and the rows cleared, only when the first page is
                // empty. An empty later page leaves the existing rows.
                if (this.page != 1) {
                    binding.ivIndicator.setVisibility(View.GONE);
                } else {
                    binding.ivIndicator.setVisibility(View.VISIBLE);
                    mOrderPageAdapter.resetData(bean);
                    mOrderPageAdapter.notifyDataSetChanged();
                }

            }
            // Both calls run for every reply, so whichever spinner started the request stops.
            binding.refreshview.finishLoadMore();
            binding.refreshview.finishRefresh();
        });
    }

    @Override
    protected void initListener() {
        mOrderPageAdapter.setOnViewItemClickListener(new OrderPageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int orderId) {
                Intent intent = new Intent(context, OrderDetailsActivity.class);
                // The int id goes as a string extra, which OrderDetailsActivity reads back in
                // initView.
                intent.putExtra("orderId", orderId + "");
                startActivity(intent);
            }
        });

        binding.refreshview.setEnableLoadMore(true);
        binding.refreshview.setEnableRefresh(true);
        binding.refreshview.setOnRefreshLoadMoreListener(this);
    }

    /**
     * An instance method that builds a new fragment whose "name" argument is read back in
     * initView.
     */
    public OrderItemFragment getInstance(String name) {
        OrderItemFragment fragment = new OrderItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    //    加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number rises before the request, so the first load more asks for page 2.
        this.page++;
        getOrderList();
    }

    //    刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh goes back to page 1 and reloads it, so the reply replaces the rows.
        this.page = 1;
        getOrderList();
    }

}
