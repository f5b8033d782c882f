/*
 * Task and points screen that loads the task data once in initView, shows the sign-in days in a
 * four-column grid and builds two tab pages, each a TaskIntegralsFragment given the same TaskBean.
 * Tapping a day sends a sign-in request, and its response triggers a fresh task list load. Each
 * loaded TaskBean rebuilds the tabs and refills the grid. The day adapter is created in initView
 * and gets its click listener in initListener, so initView has to run first.
 */
package com.ixnerel.mobile.ui.mine.task;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.adapter.TaskDayAdapter;
import com.ixnerel.mobile.adapter.TaskIntegralAdapter;
import com.ixnerel.mobile.base.BindingActivity;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.TaskBean;
import com.ixnerel.mobile.ui.mine.task.details.IntegralDetailActivity;
import com.ixnerel.mobile.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import xzyb.mobile.databinding.ActivityTaskIntegralBinding;

/**
 * description: 任务积分
 */
public class TaskIntegralActivity extends BindingActivity<ActivityTaskIntegralBinding, TaskIntegralViewModel> {

    /**
     * Pages for the view pager, kept index-aligned with the titles in mTabView, which the mediator
     * reads by position.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTabView = new ArrayList<>();//标题集合
    private TaskDayAdapter mTaskDayAdapter;
    private TabLayoutMediator mediator;

    @Override
    protected void initView() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        ViewGroup.LayoutParams params = binding.viewStatusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        binding.viewStatusBar.setLayoutParams(params);

        // Four spans per row. With the lookup below, seven days fill two rows: the first as
        // 1+1+1+1 and the second as 1+1+2, since index 6 takes two spans.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        binding.rlvTaskDay.setLayoutManager(manager);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Index 6 gives (6 + 1) % 7 == 0, and so do 13, 20 and so on.
                if ((position + 1) % 7 == 0) { // 每第 7 个 item 占 2 份,其他占 1 份
                    return 2;
                }
                return 1;
            }
        });
        mTaskDayAdapter = new TaskDayAdapter(this);
        binding.rlvTaskDay.setAdapter(mTaskDayAdapter);
        viewModel.getTaskList();
    }

    @Override
    protected void dataObservable() {
        viewModel.loadingView().observe(this, isShow -> {
            if (isShow) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        });
        // Each loaded TaskBean rebuilds the tab pages and replaces the grid's sign-in data.
        viewModel.mTaskList.observe(this, mTaskListData -> {//任务数据
            setTaskContent(mTaskListData);
            mTaskDayAdapter.resetData(mTaskListData.getSign());
            mTaskDayAdapter.notifyDataSetChanged();
        });
        // The sign-in result itself is not read; it only triggers a new task list load, which
        // rebuilds the screen.
        viewModel.mTaskSign.observe(this, mTaskSign -> {//签到
            viewModel.getTaskList();
        });
    }

    private void setTaskContent(TaskBean mTaskListData) {
        // Points come from UserConstants, not from the TaskBean just received.
        binding.tvTaskIntegral.setText(UserConstants.getIntegral());//积分
        if (mTabView != null) {
            // Both lists are emptied before refilling, so a reload does not duplicate pages or
            // titles in them.
            mTabView.clear();
            mFragmentList.clear();
        }
        mTabView.add("活动任务");
        mTabView.add("日常任务");

        for (int i = 0; i < mTabView.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab());
            // One fragment per title, each carrying the full TaskBean; the fragment picks which
            // list to show from the title.
            mFragmentList.add(new TaskIntegralsFragment().getInstance(mTabView.get(i), mTaskListData));
        }
        // A limit equal to the page count keeps both pages alive once created.
        binding.viewPager.setOffscreenPageLimit(mTabView.size());

        // The selection is posted after a 10 ms sleep on a separate thread. It therefore usually
        // reaches the UI thread after this method, including the adapter and mediator setup below,
        // has finished.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.tabLayout.getTabAt(0).select(); // 延迟设置后解决 默认未选中 tilte
                            binding.viewPager.setCurrentItem(0);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();

        binding.viewPager.setAdapter(new TaskIntegralAdapter(this, mFragmentList));
        // The mediator labels each tab with the title at the same index in mTabView.
        mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(mTabView.get(position)));
        mediator.attach();

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("AAA", "onTabSelected: " + tab.getText());
                tab.getCustomView();

                // The trimmed title is rewrapped in a SpannableString with one bold span over its
                // whole length. onTabUnselected does the same with a normal style, so only the
                // current tab shows bold.
                String string = tab.getText().toString().trim();
                SpannableString spannableString = new SpannableString(string);
                StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
                spannableString.setSpan(styleSpan, 0, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(spannableString);
            }

            // 未选中的tab
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.d("AAA", "onTabUnselected: " + tab.getText());
                String string = tab.getText().toString().trim();
                SpannableString spannableString = new SpannableString(string);
                StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.NORMAL);
                spannableString.setSpan(styleSpan, 0, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(spannableString);
            }

            // 重新选中的tab
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_task_integral_back:
                finish();
                break;
            case R.id.tv_task_integral_details://积分明细
                startActivity(new Intent(this, IntegralDetailActivity.class));
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.ivTaskIntegralBack.setOnClickListener(this::onClick);
        binding.tvTaskIntegralDetails.setOnClickListener(this::onClick);
        mTaskDayAdapter.setOnViewItemClickListener(new TaskDayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // The normal day and the seventh-day cell send the same sign-in type "1".
                viewModel.getTaskSign("1");
            }

            @Override
            public void onItemSevenClick() {
                viewModel.getTaskSign("1");
            }
        });
    }
}
