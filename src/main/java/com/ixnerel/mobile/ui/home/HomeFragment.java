/*
 * Builds the home screen: a tab strip paired with a ViewPager2, where each tab hosts an
 * IndicatorFragment for one category, plus a search entry and an update dialog. initData and
 * onHiddenChanged ask HomeViewModel for the category list, and initView asks for version info.
 * dataObservable then reacts to the LiveData results: it builds the tabs and pages once, from the
 * first category list, and shows the dialog when the server version differs from the installed
 * one. The loading LiveData drives the host activity's loading dialog.
 */
package com.ixnerel.mobile.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.adapter.MyViewPagerAdapter;
import com.ixnerel.mobile.base.BindingFragment;
import com.ixnerel.mobile.entity.HomeTitleBean;
import com.ixnerel.mobile.entity.VersionBean;
import com.ixnerel.mobile.ui.home.search.SearchActivity;
import com.ixnerel.mobile.utils.SkipMarketUtils;
import com.ixnerel.mobile.utils.StatusBarUtil;
import com.ixnerel.mobile.utils.Util;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

import xzyb.mobile.databinding.FragmentHomeBinding;

public class HomeFragment extends BindingFragment<FragmentHomeBinding, HomeViewModel> {

    /**
     * Latest category list from the server; the tab mediator reads tab names from it by position,
     * so it must be set before the pages are built.
     */
    private List<HomeTitleBean> mHomeList;

    /**
     * Filled from the dialog layout inside bindData; the update button's click listener is later
     * attached through mTvVersionUpdate.
     */
    private TextView mTvVersionCode;
    private TextView mTvVersionContext;
    private TextView mTvVersionUpdate;

    /**
     * One IndicatorFragment per category, in list order; once it is non-empty, setHomeTitleData
     * stops rebuilding the pages.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Only starts the request; the result arrives later through mHomeTitleListData, which
     * dataObservable observes.
     */
    private void getHomeTitle(){
        viewModel.getHomeTitle();
    }



    public static HomeFragment getInstance() {
        return new HomeFragment();
    }



    /**
     * 根据首页分类列表加载标签与页面
     */
    private void setHomeTitleData(){

        // Runs only while no pages exist, so later category refreshes (for example from
        // onHiddenChanged) replace mHomeList but keep the first set of tabs and pages.
        if (mFragmentList.isEmpty() || mFragmentList == null){
            for (int i = 0; i < mHomeList.size();i++){
                //加载所有标签
                binding.tabLayout.addTab(binding.tabLayout.newTab());
                //根据标签加载 对应的ViewPager2 页面
                mFragmentList.add(new IndicatorFragment().getInstance(mHomeList.get(i).getId(),mHomeList.get(i).getName()));
            }

            // Keeps two pages on each side of the current one alive, so nearby categories keep
            // their loaded lists while swiping.
            binding.viewPager.setOffscreenPageLimit(2);
            binding.viewPager.setAdapter(new MyViewPagerAdapter(this, mFragmentList));

            // Tab text is taken from mHomeList at the same position as the page, so tab order
            // matches the order of mFragmentList.
            TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, ((tab, position) -> {
                tab.setText(mHomeList.get(position).getName());
            }));
            tabLayoutMediator.attach();

            //加载要到所有的布局后 要在来设置监听
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    Log.d("AAA", "onTabSelected: "+tab.getText());

                    // The text is trimmed and wrapped in a new SpannableString with a bold span
                    // over its whole length; a 4-character name gets a span from 0 to 4.
                    String text = tab.getText().toString().trim();
                    SpannableString spannableString = new SpannableString(text);
                    //Bold 加粗
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    spannableString.setSpan(styleSpan, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    Log.d("AAA", "onTabUnselected: "+tab.getText());

                    // Rebuilds the text with a NORMAL style span, so the tab drops the bold look
                    // it got when it was selected.
                    String text = tab.getText().toString().trim();
                    SpannableString spannableString = new SpannableString(text);
                    //取消Bold 加粗
                    StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
                    spannableString.setSpan(styleSpan, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    //版本更新弹窗
    private void setVersionDialog(VersionBean data){
        // The dialog closes only through the close icon or a swipe, not by touching outside it.
        AnyLayer.dialog(context)
                .contentView(R.layout.dialog_version)
                .backgroundDimDefault()
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .swipeDismiss(8)
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        RelativeLayout rlVersionContent = layer.getView(R.id.rl_version_content);
                        mTvVersionCode = layer.getView(R.id.tv_version_code);
                        mTvVersionContext = layer.getView(R.id.tv_version_context);
                        mTvVersionUpdate = layer.getView(R.id.tv_version_update);
                        //控制弹窗尺寸
                        RelativeLayout.LayoutParams laParams = (RelativeLayout.LayoutParams) rlVersionContent.getLayoutParams();
                        // Width is the screen width divided by 1.47, and the height keeps a 3:4
                        // ratio; a 1080-pixel-wide screen gives 734 by 978.
                        int layerWidth = (int)(UIUtil.getScreenWidth(context)/1.47);
                        laParams.width = layerWidth;
                        laParams.height = (int)(layerWidth/0.75);
                        //数据绑定
                        mTvVersionCode.setText(data.getVersion_no());
                        mTvVersionContext.setText(data.getDescription());
                    }
                })
                .onClickToDismiss(R.id.iv_version_close)
                .show();

        // The listener goes on the field assigned in bindData, so the dialog's views must already
        // be bound when this line runs.
        mTvVersionUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the link that came with the server's version data.
                SkipMarketUtils.skipUrl(data.getLink());
            }
        });
    }


    @Override
    protected void dataObservable() {
        super.dataObservable();
        viewModel.loadingView().observe(this,isLoading ->{
                    if (isLoading) {
                        getBaseActivity().showLoadingDialog();
                    }else {
                        getBaseActivity().dismissLoadingDialog();
                    }
                }
        );

        // Each new category list replaces mHomeList before setHomeTitleData runs, and that method
        // builds pages only the first time.
        viewModel.mHomeTitleListData.observe(this,list -> {
            mHomeList = list;
            setHomeTitleData();
        });

        //当前APP版本与服务器不同时弹出更新提示
        viewModel.mVersionData.observe(this,data ->{
            // The two versions are compared as plain strings, so any difference from the installed
            // version name, older or newer, shows the dialog.
            if (!data.getVersion_no().equals(Util.getVersionName())) {
                setVersionDialog(data);
            }
        });
    }




    @Override
    protected void initListener() {
        // Sends the search bar click to onClick, which switches on the view id.
        binding.rlSearch.setOnClickListener(this::onClick);
    }

    @Override
    protected void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            //点击搜索框 跳转搜索页
            case R.id.rl_search:
                startActivity(new Intent(context, SearchActivity.class));
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();

        getHomeTitle();

        StatusBarUtil.darkMode(getActivity(),true);//设置黑色状态栏
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("WrongConstant")
    @Override
    protected void initView() {
        StatusBarUtil.darkMode(getActivity(),true);//设置黑色状态栏
        // Requests the version check; the mVersionData observer handles the result.
        viewModel.getVersion();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the status bar style is applied again and the
        // category list is fetched again; the existing pages stay as they were built.
        if (!hidden){
            StatusBarUtil.darkMode(getActivity(),true);//设置黑色状态栏
            getHomeTitle();
        }
    }

}
