/*
 * Order list screen with three tabs, each backed by an order fragment built from its tab title.
 * initView fills the title and fragment lists in the same order, so index i in one matches index i
 * in the other. It hands the fragments to a pager adapter and links the pager to the tab bar
 * through a mediator that labels tabs from mTabView. A listener bolds the selected tab's label and
 * returns the others to normal weight, and a short delayed task selects the first tab.
 */
package com.ixnerel.mobile.ui.mine.order;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.adapter.OrderAdapter;
import com.ixnerel.mobile.base.BindingActivity;

import java.util.ArrayList;
import java.util.List;

import xzyb.mobile.databinding.ActivityOrderBinding;

public class OrderActivity  extends BindingActivity<ActivityOrderBinding,OrderViewModel> {
    /**
     * Pager pages, kept at the same indices as the titles in mTabView.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private TabLayoutMediator mediator;
    /**
     * Tab titles read by both the fragment factory and the mediator's labelling callback.
     */
    private List<String> mTabView = new ArrayList<>();

    @Override
    protected void dataObservable() {
        viewModel.loadingView().observe(this, loading -> {
            if (loading) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        });//设置loading加载框打开关闭
    }

    @Override
    protected void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_order_back:
                finish();
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.ivOrderBack.setOnClickListener(this::onClick);
    }

    @Override
    protected void initView() {
        // Clears both lists so that running initView again does not add a second set of titles and
        // fragments.
        if (mTabView != null) {
            mTabView.clear();
            mFragmentList.clear();
        }

        mTabView.add("全部");
        mTabView.add("待发货");
        mTabView.add("已完成");

        // Each pass builds the fragment for title i, so the order of titles fixes the order of
        // pages.
        for (int i = 0; i < mTabView.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab());
            //为每个Tab创建对应的Fragment
            mFragmentList.add(new OrderItemFragment().getInstance(mTabView.get(i)));
        }

        //设置缓存页面数量
        binding.viewPager.setOffscreenPageLimit(mTabView.size());

        //稍作延迟后默认选中第一项
        Runnable select_toTab = new Runnable() {
            @Override
            public void run() {
                try {
                    // The 10 ms sleep runs on a new background thread, so the UI thread is not
                    // blocked.
                    Thread.sleep(10);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Selection must happen on the UI thread; selecting tab 0 also fires
                            // the listener below, which bolds its label.
                            binding.tabLayout.getTabAt(0).select();
                            binding.viewPager.setCurrentItem(0);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };

        new Thread(select_toTab).start();

        // The adapter gets the fragment list built above, one page per title, three in all.
        binding.viewPager.setAdapter(new OrderAdapter(this,mFragmentList));

        // The callback labels each tab by position from mTabView, so a position must stay below
        // its size.
        mediator = new TabLayoutMediator(binding.tabLayout,
                binding.viewPager, (tab, position) -> tab.setText(mTabView.get(position)));
        // After attach, swipes on the pager and taps on the tab bar follow each other.
        mediator.attach();

        //当tab变化的时候，修改该tab字体的粗细
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("AAA", "onTabSelected: " + tab.getText());
                tab.getCustomView();
                // 加粗
                String str = tab.getText().toString().trim();
                SpannableString sp = new SpannableString(str);
                // The bold span covers the whole trimmed title, from 0 to its length, and replaces
                // the tab's text.
                sp.setSpan(new StyleSpan(Typeface.BOLD), 0,
                        str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(sp);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.d("AAA", "onTabUnselected: " + tab.getText());
                // 变回正常
                String str = tab.getText().toString().trim();
                SpannableString sp = new SpannableString(str);
                // Resets the label to normal weight so that only the selected tab shows bold.
                sp.setSpan(new StyleSpan(Typeface.NORMAL), 0,
                        str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(sp);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
