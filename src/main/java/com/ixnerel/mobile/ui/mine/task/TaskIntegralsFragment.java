/*
 * One page of the task tabs. It reads its title and a TaskBean from the arguments built by
 * getInstance, then chooses by title between the activity list, shown with
 * TaskIntegralPageAdapter, and the daily list, shown with TaskIntegralDailyAdapter. An empty list
 * shows the placeholder image instead of the list, and tapping any row opens MainActivity and
 * closes the host activity. Here the page's own view model drives only the loading dialog, which
 * is shown on the host activity.
 */
package com.ixnerel.mobile.ui.mine.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerel.mobile.adapter.TaskIntegralDailyAdapter;
import com.ixnerel.mobile.adapter.TaskIntegralPageAdapter;
import com.ixnerel.mobile.base.BindingFragment;
import com.ixnerel.mobile.entity.TaskBean;
import com.ixnerel.mobile.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import xzyb.mobile.databinding.FragmentTaskIntegralBinding;

public class TaskIntegralsFragment extends BindingFragment<FragmentTaskIntegralBinding, TaskIntegralsViewModel> {

    private int page = 1;
    private static int mPosition;
    private String mName = ""; //标题栏
    private List<String> mDatas = new ArrayList<>();
    private TaskBean mTaskBean;

    /**
     * The receiver is not used. A new fragment is built and the title and TaskBean go into its
     * arguments, so initView reads them back, including after the fragment is recreated.
     */
    public TaskIntegralsFragment getInstance(String name, TaskBean mTaskListData) {
        TaskIntegralsFragment sf = new TaskIntegralsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putSerializable("taskBean",mTaskListData);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mName = getArguments().getString("name", "");
            mTaskBean = (TaskBean) getArguments().getSerializable("taskBean");
        }
        // Only the exact activity-tasks title selects the activity list; any other title,
        // including the empty default used when arguments are missing, falls through to the daily
        // list.
        if (mName.equals("活动任务")) {
            final TaskIntegralPageAdapter adapter = new TaskIntegralPageAdapter(context);
            binding.rlvIntegralPage.setAdapter(adapter);
            // An empty list shows the placeholder image and hides the list; the adapter is still
            // filled with the empty list.
            if (mTaskBean.getActive().size() == 0){
                binding.ivIntegralPage.setVisibility(View.VISIBLE);
                binding.rlvIntegralPage.setVisibility(View.GONE);
            } else {
                binding.ivIntegralPage.setVisibility(View.GONE);
                binding.rlvIntegralPage.setVisibility(View.VISIBLE);
            }
            adapter.resetData(mTaskBean.getActive());
            adapter.notifyDataSetChanged();

            adapter.setOnViewItemClickListener(new TaskIntegralPageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Any row, whatever its position, leaves the task screen for MainActivity.
                    startActivity(new Intent(context, MainActivity.class));
                    getActivity().finish();
                }
            });
        } else {
            final TaskIntegralDailyAdapter adapter = new TaskIntegralDailyAdapter(context);
            binding.rlvIntegralPage.setAdapter(adapter);
            if (mTaskBean.getDay().size() == 0){
                binding.ivIntegralPage.setVisibility(View.VISIBLE);
                binding.rlvIntegralPage.setVisibility(View.GONE);
            } else {
                binding.ivIntegralPage.setVisibility(View.GONE);
                binding.rlvIntegralPage.setVisibility(View.VISIBLE);
            }
            adapter.resetData(mTaskBean.getDay());
            adapter.notifyDataSetChanged();

            adapter.setOnViewItemClickListener(new TaskIntegralDailyAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    startActivity(new Intent(context, MainActivity.class));
                    getActivity().finish();
                }
            });
        }
        // Vertical scrolling of the list is turned off.
        binding.rlvIntegralPage.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    protected void dataObservable() {
        super.dataObservable();
        viewModel.loadingView().observe(this, isShow -> {//加载页面
            if (isShow) {
                // The dialog belongs to the host activity, so this page shares its loading
                // indicator.
                getBaseActivity().showLoadingDialog();
            } else {
                getBaseActivity().dismissLoadingDialog();
            }
        });
    }

    private void getTaskList() {
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        getTaskList();
    }

    @Override
    protected void initListener() {

    }
}
