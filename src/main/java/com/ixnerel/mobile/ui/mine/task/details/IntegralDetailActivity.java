/*
 * Shows a points-detail screen with earned and exchanged totals, a month label that opens a
 * year-and-month picker, and three tabs paged by a ViewPager, each holding an
 * IntegralDetailsFragment. initView builds the tab titles and one fragment per title, seeds each
 * fragment with the current month, and links tabs and pages through a TabLayoutMediator. Picking a
 * month updates the label and posts a sticky MonthBean on EventBus, which the fragments receive so
 * they can reload; onDestroy removes that sticky event.
 */
package com.ixnerel.mobile.ui.mine.task.details;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.adapter.IntegralDetailsAdapter;
import com.ixnerel.mobile.base.BindingActivity;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.MonthBean;
import com.ixnerel.mobile.utils.DateUtil;
import com.ixnerel.mobile.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import xzyb.mobile.databinding.ActivityIntegralDetailsBinding;

public class IntegralDetailActivity extends BindingActivity<ActivityIntegralDetailsBinding, IntegralDetailViewModel> {

    private TimePickerView mDatePicView;

    private final List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Month in the form sent to the server, set from today in initView and replaced on each pick.
     */
    private String mDataTime;

    private TabLayoutMediator mediator;

    /**
     * Tab titles; entry i names the fragment at mFragmentList index i and is also the text each
     * fragment maps to a request type.
     */
    private List<String> mTabView = new ArrayList<>();//选项卡标题

    /**
     * Builds and shows a dialog picker limited to year and month, since only the first two wheels
     * are enabled; the wheels wrap around and a tap outside does not close it.
     */
    private void showTimePickerView() {
        mDatePicView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onTimeSelect(Date date, View v) {
                // Label and request month both come from the same picked Date; the sticky post
                // reaches every registered fragment and any fragment that registers later while
                // the event remains.
                binding.tvTaskIntegral.setText(DateUtil.formatMonthLabel(date));
                mDataTime = DateUtil.formatRequestMonth(date);
                EventBus.getDefault().postSticky(new MonthBean(mDataTime));
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setLabel("年", "月", null, null, null, null)
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        // In dialog mode the content is stretched to full width and, together with the window
        // gravity, pinned to the bottom of the screen.
        Dialog mDialog = mDatePicView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.leftMargin = 0;
            mDatePicView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

        mDatePicView.show();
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the sticky month lets a screen opened later start from the current month
        // instead of receiving the last picked one when its fragments register.
        EventBus.getDefault().removeStickyEvent(MonthBean.class);
    }

    @Override
    protected void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_integral_details_back) {
            //返回键
            finish();
        } else if (id == R.id.tv_task_integral) {
            // 时间选择器
            showTimePickerView();
        }
    }

    @Override
    protected void initListener() {

        binding.ivIntegralDetailsBack.setOnClickListener(this::onClick);
        binding.tvTaskIntegral.setOnClickListener(this::onClick);

    }

    @Override
    protected void initView() {
        //标题拔高
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);

        ViewGroup.LayoutParams layoutParams = binding.viewStatusBar.getLayoutParams();
        // The spacer takes the status bar's height so content starts below the immersive status
        // bar; the params are applied a few lines down.
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        // Earned total is the stored balance plus the consumed amount, so "120" and "30" show 150;
        // Integer.parseInt throws NumberFormatException for text that is not an integer.
        binding.tvIntegralAdd.setText(String.valueOf((Integer.parseInt(UserConstants.getIntegral()) + Integer.parseInt(UserConstants.getConsume()))));
        binding.tvIntegralExchangeNum.setText(UserConstants.getConsume());
        String nowTimeStr = DateUtil.getNowTimeStr();
        // Request month and label both derive from today's time string, so the first load covers
        // the current month.
        mDataTime = DateUtil.formatRequestMonth(nowTimeStr);
        binding.tvTaskIntegral.setText(DateUtil.formatMonthLabel(nowTimeStr));
        binding.viewStatusBar.setLayoutParams(layoutParams);

        //切换页面选项卡
        if (mTabView != null) {
            mTabView.clear();
            mFragmentList.clear();
        }
        mTabView.add("全部");
        mTabView.add("增加");
        mTabView.add("兑换");

        for (int i = 0; i < mTabView.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab());
            // Each fragment receives its title and the starting month as arguments; the title
            // later decides its request type.
            mFragmentList.add(new IntegralDetailsFragment().getInstance(mTabView.get(i), mDataTime));
        }
        // A limit equal to the tab count keeps all three pages alive, so each keeps its loaded
        // rows when the user swipes to another tab.
        binding.viewPager.setOffscreenPageLimit(mTabView.size());

        // 延迟选中第一个选项卡
        Runnable task = new Runnable()  {
            @Override
            public void run() {
                try {
                    Thread.sleep(10);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            binding.tabLayout.getTabAt(0).select();
                            binding.viewPager.setCurrentItem(0);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };

        // The selection is posted to the UI thread from a background thread after a 10 ms pause,
        // so it runs only after initView has finished, including the adapter and mediator setup
        // below.
        Thread thread = new Thread(task);
        thread.start();

        binding.viewPager.setAdapter(new IntegralDetailsAdapter(this, mFragmentList));

        // attach rebuilds the tabs from the adapter's item count and titles each one from mTabView
        // by position, so both lists must stay in the same order.
        mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(mTabView.get(position)));
        mediator.attach();

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("AAA", "onTabSelected: " + tab.getText());
//              选中的选项卡文字加粗
                tab.getCustomView();
                // Bold text comes from wrapping the whole trimmed title in a bold StyleSpan, so
                // "增加" gets a span over indices 0 to 2; the unselected case rebuilds the title
                // with a normal span.
                String charSequence = tab.getText().toString().trim();
                SpannableString spannableString = new SpannableString(charSequence);
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(boldSpan, 0, charSequence.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(spannableString);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.d("AAA", "onTabUnselected: " + tab.getText());
//              未选中的选项卡文字恢复常规
                String charSequence = tab.getText().toString().trim();
                SpannableString spannableString = new SpannableString(charSequence);
                StyleSpan unBoldSpan = new StyleSpan(Typeface.NORMAL);
                spannableString.setSpan(unBoldSpan, 0, charSequence.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(spannableString);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
