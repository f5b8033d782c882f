/*
 * Shows one tab's point records, fetched page by page from the server and filtered by month. The
 * tab title from the arguments picks a type code, lazyLoad fetches the first page, and
 * pull-to-refresh, load-more and sticky MonthBean events reset or advance the page before calling
 * getIntegralList again. Each reply in the view model's LiveData either replaces the rows on page
 * 1 or appends them, and switches between the list and an empty-state image.
 */
package com.ixnerel.mobile.ui.mine.task.details;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixnerel.mobile.adapter.IntegralDetailsPageAdapter;
import com.ixnerel.mobile.base.BindingFragment;
import com.ixnerel.mobile.entity.MonthBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xzyb.mobile.databinding.FragmentIntegralItemBinding;

public class IntegralDetailsFragment extends BindingFragment<FragmentIntegralItemBinding, IntegralDetailsViewModel> implements OnRefreshLoadMoreListener {

    private static int mPosition;

    /**
     * 1-based page sent to the server; the observer reads it to decide between replace and append,
     * so it must be set before each request.
     */
    private int page = 1;

    private IntegralDetailsPageAdapter mIntegralDetailsPageAdapter;

    private String mName = "";

    private String isAllType;

    private String mDataTime;

    private List<String> mDatas = new ArrayList<>();

    /**
     * Types "1" and "2" pass true and so send the type field, while "0" passes false and leaves it
     * out; the "增加" tab, for example, sends type 1 with the month and page.
     */
    private void getIntegralList(){
        if (isAllType.equals("1")){
            viewModel.getIntegralList(isAllType,true,mDataTime,String.valueOf(page));
        }else if (isAllType.equals("2")){
            viewModel.getIntegralList(isAllType,true,mDataTime,String.valueOf(page));
        }else {
            viewModel.getIntegralList(isAllType,false,mDataTime,String.valueOf(page));
        }
    }

    @Override
    protected void dataObservable() {
        super.dataObservable();
        viewModel.loadingView().observe(this, isShow -> {
            if (isShow) {
                getBaseActivity().showLoadingDialog();
            } else {
                getBaseActivity().dismissLoadingDialog();
            }
        });

        viewModel.mIntegralListData.observe(this, mIntegralBeans -> {
            // A non-empty reply replaces the rows on page 1 and appends them on later pages.
            if (!mIntegralBeans.isEmpty()) {
                binding.ivIntegralPage.setVisibility(View.GONE);
                binding.rlvIntegralPage.setVisibility(View.VISIBLE);
                if (page == 1) {
                    mIntegralDetailsPageAdapter.resetData(mIntegralBeans);
                } else {
                    mIntegralDetailsPageAdapter.addData(mIntegralBeans);
                }
                mIntegralDetailsPageAdapter.notifyDataSetChanged();
            } else {
                // An empty reply shows the no-more-data footer and then clears that flag so a
                // later pull can ask again; the empty image appears only when page 1 itself is
                // empty.
                binding.refreshview.finishLoadMoreWithNoMoreData();
                binding.refreshview.setNoMoreData(false);
                if (page != 1) {
                    binding.ivIntegralPage.setVisibility(View.GONE);
                    binding.rlvIntegralPage.setVisibility(View.VISIBLE);
                } else {
                    binding.ivIntegralPage.setVisibility(View.VISIBLE);
                    binding.rlvIntegralPage.setVisibility(View.GONE);
                }
            }
            // Both finish calls run for every reply, so neither the refresh header nor the footer
            // keeps spinning.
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

    public IntegralDetailsFragment getInstance(String name, String dataTime) {
        IntegralDetailsFragment mFragment = new IntegralDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("dataTime", dataTime);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        getIntegralList();
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mName = getArguments().getString("name", "");
            mDataTime = getArguments().getString("dataTime", "");

        }
        // Title maps to a type code: "增加" to 1, "兑换" to 2, and anything else, including "全部", to
        // 0.
        if (mName.equals("增加")){
            isAllType = "1";
        }else if (mName.equals("兑换")){
            isAllType = "2";
        }else {
            isAllType = "0";
        }
        // Must be matched by unregister in onDestroy. EventBus throws if the same object registers
        // twice. Being sticky, a month picked earlier on this screen is delivered at once.
        EventBus.getDefault().register(this);

        binding.rlvIntegralPage.setLayoutManager(new LinearLayoutManager(context));
        mIntegralDetailsPageAdapter = new IntegralDetailsPageAdapter(context);
        binding.rlvIntegralPage.setAdapter(mIntegralDetailsPageAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MonthBean mMonthBean){
        // Only a month different from the current one resets to page 1 and reloads, so a sticky
        // event redelivered with the same month sends no extra request.
        if (!mMonthBean.getMouth().equals(mDataTime)){
            mDataTime = mMonthBean.getMouth();
            page = 1;
            getIntegralList();
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request, so the reply, seen with a page above 1, is
        // appended.
        page++;
        getIntegralList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh goes back to page 1 and reloads it, so the reply replaces the rows.
        this.page = 1;
        getIntegralList();
    }
}
