/*
 * Shows one category's video grid with pull-to-refresh and load-more, plus an image banner for
 * category 0. The arguments supply the category id and name, and initData reads them and starts
 * the list request. initView creates the grid and the adapter that the list observer and
 * initListener use. page tracks the current request: a refresh resets it to 1 and the observer
 * replaces the data, while load-more increments it and the observer appends. Banner clicks open an
 * in-app page or the browser, depending on the item type.
 */
package com.ixnerel.mobile.ui.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixnerel.mobile.adapter.HomePageAdapter;
import com.ixnerel.mobile.base.BindingFragment;
import com.ixnerel.mobile.entity.HomeBannerBean;
import com.ixnerel.mobile.entity.HomeEntity;
import com.ixnerel.mobile.ui.home.video.VideoDetailActivity;
import com.ixnerel.mobile.ui.mine.PrivacyPolicyActivity;
import com.ixnerel.mobile.utils.GlideUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import xzyb.mobile.databinding.FragmentIndicatorBinding;

public class IndicatorFragment extends BindingFragment<FragmentIndicatorBinding,IndicatorViewModel> implements OnRefreshLoadMoreListener {

    private HomePageAdapter mHomePageAdapter;
    /**
     * The last page received; the observer either resets the adapter with it or appends it.
     */
    private List<HomeEntity> mHomeListDatas;

    private StaggeredGridLayoutManager layoutManager;
    /**
     * Category id read from the arguments; 0 selects the banner layout and the banner request.
     */
    private int mCategoryId = 0 ;

    /**
     * Page number sent with each list request; 1 means the first page and decides between reset
     * and append.
     */
    private int page = 1;

    private String mName = "";

    //视频列表接口请求
    private void getHomeList(){
        // Sends the name as category and the id as category_id, with a fixed "0" creator, an empty
        // key and the current page.
        viewModel.getHomeList(mName,String.valueOf(mCategoryId),"0","", String.valueOf(page));
    }

    @Override
    protected void dataObservable() {
        super.dataObservable();
        viewModel.loadingView().observe(this, isLoading -> {
            if (isLoading) {
                getBaseActivity().showLoadingDialog();
            }else {
                getBaseActivity().dismissLoadingDialog();
            }
        });

        viewModel.mHomeListData.observe(this,list -> {
            mHomeListDatas = list;
            // A non-empty page hides the empty placeholder; page 1 replaces the adapter data
            // (first load or refresh), and later pages are appended.
            if (!mHomeListDatas.isEmpty()){
                //列表不为空 则隐藏 空数据提示布局
                binding.ivIndicator.setVisibility(View.GONE);

                if(page == 1){
                    mHomePageAdapter.resetData(list);
                }else{
                    mHomePageAdapter.addData(list);
                }

                mHomePageAdapter.notifyDataSetChanged();
            }else{
                //列表为空 则没有加载更多
                binding.refreshview.finishLoadMoreWithNoMoreData();
                binding.refreshview.setNoMoreData(false);
                // The placeholder shows only when the first page is empty; an empty later page
                // just marks the end of the list.
                if(page != 1){
                    //非第一页为空 隐藏 空数据提示布局
                    binding.ivIndicator.setVisibility(View.GONE);
                }else{
                    //第一页为空 显示 空数据提示布局
                    binding.ivIndicator.setVisibility(View.VISIBLE);
                }
            }

            // Both finish calls run on every result, so whichever gesture started the request
            // stops its indicator.
            binding.refreshview.finishLoadMore();
            binding.refreshview.finishRefresh();
        });

        viewModel.mHomeBannerListData.observe(this,data -> {//HomeBannerBean
            // The banner is hidden when the server returns no index_banner entries and shown
            // otherwise.
            if (data.getIndex_banner().size() == 0){
                ToastUtils.showShort("");
                binding.banner.setVisibility(View.GONE);
            }else{
                binding.banner.setVisibility(View.VISIBLE);
            }


            //代码设置轮播图片
            binding.banner.setAdapter(new BannerImageAdapter<HomeBannerBean.IndexBannerDTO>(data.getIndex_banner()) {//HomeBannerBean.IndexBannerDTO
                @Override
                public void onBindView(BannerImageHolder holder, HomeBannerBean.IndexBannerDTO data, int position, int size) {
                    // Images are center-cropped, with 5 px of horizontal padding between slides.
                    holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    holder.imageView.setPadding(5,0,5,0);

                    // 图片加载自己实现
                    GlideUtils.loadImage(context,data.getImage(), holder.imageView);
                    holder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A click does nothing unless toLinkStatus is true. Then type "1"
                            // opens PrivacyPolicyActivity with toLink as an extra, "3" opens
                            // toLink in the browser, and any other type shows a toast.
                            if (data.getToLinkStatus() != null){
                                if (data.getToLinkStatus() == true){
                                    if (data.getType().equals("1")){
                                        //跳转指定界面
                                        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
                                        intent.putExtra("toLink",data.getToLink());
                                        startActivity(intent);
                                    }else{
                                        if (data.getType().equals("3")){
                                            //链接  访问浏览器
                                            openBrowser(context,data.getToLink());
                                        }else{

                                            ToastUtils.showShort("此页面暂时不跳转");
                                        }
                                    }
                                }
                            }
                        }
                    });

                }
            });

            binding.banner.setIndicator(new CircleIndicator(context));


        });

    }

    @Override
    protected void initListener() {
        // Enables both gestures; this fragment is the listener, so onRefresh and onLoadMore drive
        // the paging.
        binding.refreshview.setEnableLoadMore(true);//启用加载更多
        binding.refreshview.setEnableRefresh(true);//启用刷新
        binding.refreshview.setOnRefreshLoadMoreListener(this);

        // Uses the adapter created in initView, which must exist at this point; an item click
        // opens the detail screen only when the adapter reports status as true.
        mHomePageAdapter.setOnViewItemClickListener(new HomePageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String id, boolean status) {
                if (status){
                    VideoDetailActivity.start(context,mName,id);
                }else{
                    ToastUtils.showShort("该视频暂不能播放");
                }

            }
        });
    }

    /**
     * Values go through arguments so they survive fragment recreation; initData() reads them back with ""
     * and 0 as defaults.
     */
    public IndicatorFragment getInstance(int categoryId,String name){
        IndicatorFragment indicatorFragment = new IndicatorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name",name);
        bundle.putInt("position",categoryId);
        indicatorFragment.setArguments(bundle);
        return indicatorFragment;
    }

    @Override
    protected void initData() {
        super.initData();

        if (getArguments() != null){
            mName = getArguments().getString("name","");
            mCategoryId = getArguments().getInt("position",0);
        }


        // Category 0 gets a banner whose height is the screen width divided by 2.68, which is 402
        // px on a 1080-px-wide screen; other categories hide the banner.
        if (mCategoryId == 0) {
            //一级界面 banner轮播
            //动态控制banner 尺寸
            ViewGroup.LayoutParams laParams = binding.banner.getLayoutParams();
            int layerHeight = (int)(UIUtil.getScreenWidth(context)/2.68);
            laParams.height = layerHeight;
            binding.banner.setLayoutParams(laParams);

            binding.banner.setVisibility(View.VISIBLE);
        }else{
            binding.banner.setVisibility(View.GONE);
        }

        // The list is requested for every category, but the banner only for category 0.
        getHomeList();

        if (mCategoryId == 0) {
            viewModel.getHomeBanner();
        }
    }

    @Override
    protected void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        binding.rlvHomePage.setLayoutManager(gridLayoutManager);
        // Every seventh item (positions 6, 13, 20 and so on) spans both columns; all others take
        // one column.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //每第7个位置占满两列 其它占一列
                if(((position + 1) % 7 == 0)) {
                    return 2;
                }else{
                    return 1;
                }
            }
        });

        // The adapter must exist before initListener sets its click listener and before any list
        // result arrives.
        mHomePageAdapter = new HomePageAdapter(context);
        binding.rlvHomePage.setAdapter(mHomePageAdapter);


    }

    //列表底部加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page; the observer appends the result because page is no longer 1.
        page++;
        getHomeList();
    }

    //列表顶部刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Goes back to the first page, so the observer replaces the adapter data.
        page = 1;
        getHomeList();
    }

    public void openBrowser(Context context, String url){
        //浏览器链接 判断规范
        if (url.startsWith("www.")){
            url = "http://"+url;
        }

        if (url.startsWith("http://") || url.startsWith("https://")){
            Intent intent = new Intent();
            intent. setAction(Intent.ACTION_VIEW);
            Uri uri = Uri. parse(url);
            intent. setData(uri);
            context. startActivity(intent);
        }else{
            ToastUtils.showShort("网址错误");
        }
    }


}
