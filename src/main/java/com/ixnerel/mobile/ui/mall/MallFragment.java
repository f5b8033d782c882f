/*
 * Shows the mall tab: a banner carousel, a horizontal row of category titles and a two-column grid
 * of goods that pages with pull-to-refresh and load-more. initView sizes the views and creates
 * both adapters, initData asks MallViewModel for the categories, the first goods page and the
 * banners, and dataObservable turns each LiveData reply into adapter data. pageNum is the only
 * paging state: onRefresh sets it to 1, onLoadMore raises it, and the goods observer reads it to
 * choose between replacing and appending rows. Taps on a category, a goods cell or a linked banner
 * open another activity.
 */
package com.ixnerel.mobile.ui.mall;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.adapter.MallPageAdapter;
import com.ixnerel.mobile.adapter.MallTitleAdapter;
import com.ixnerel.mobile.base.BindingFragment;
import com.ixnerel.mobile.entity.ShopBannerBean;
import com.ixnerel.mobile.entity.ShopTypeBean;
import com.ixnerel.mobile.ui.home.search.SearchShoppingActivity;
import com.ixnerel.mobile.ui.mall.classification.MallClassificationActivity;
import com.ixnerel.mobile.ui.mall.product.ProductDetailsActivity;
import com.ixnerel.mobile.ui.mine.PrivacyPolicyActivity;
import com.ixnerel.mobile.utils.StatusBarUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import xzyb.mobile.databinding.FragmentMallBinding;

public class MallFragment extends BindingFragment<FragmentMallBinding, MallViewModel> implements OnRefreshLoadMoreListener {

    private MallTitleAdapter mMallTitleAdapter;
    private MallPageAdapter mMallPageAdapter;
    /**
     * Page sent with the next goods request, starting at 1; the goods observer compares it with 1
     * to decide whether a reply replaces or extends the grid.
     */
    private int pageNum = 1;

    public static MallFragment getInstance() {
        return new MallFragment();
    }

    @Override
    protected void dataObservable() {
        super.dataObservable();
        // These observers use mMallTitleAdapter and mMallPageAdapter, so they rely on initView
        // having created both before any reply is delivered.
        viewModel.mMallTypeList.observe(this, shopTypeBeans -> {
            // An entry with only its name set is put first; MallClassificationActivity checks for
            // that exact name and then sends no category, so tapping it lists goods of every
            // category.
            ShopTypeBean bean = new ShopTypeBean();
            bean.setName("全部商品");
            // It goes into a copy, so the list held by mMallTypeList stays as the server sent it
            // and a redelivery to a new observer adds no second entry.
            List<ShopTypeBean> types = new ArrayList<>(shopTypeBeans);
            types.add(0, bean);
            mMallTitleAdapter.resetData(types);
            mMallTitleAdapter.notifyDataSetChanged();
        });

        viewModel.mMallShopList.observe(this, shoppingBean -> {
            // A reply with no data rows ends load-more; the empty-state image shows only when
            // pageNum is 1, so an empty first page shows it and running out on page 2 or later
            // hides it.
            if (shoppingBean.getData() == null) {
                binding.refreshview.finishLoadMoreWithNoMoreData();
                // The no-more-data state is cleared again right after being set, so a later pull
                // up can still reach onLoadMore.
                binding.refreshview.setNoMoreData(false);
                if (pageNum != 1) {
                    binding.ivMallIndicator.setVisibility(View.GONE);
                } else {
                    binding.ivMallIndicator.setVisibility(View.VISIBLE);
                }
            } else {
                binding.ivMallIndicator.setVisibility(View.GONE);
                // Decided from the current pageNum, not from the page the reply was asked for: a
                // refresh has set it to 1 and replaces the rows, each load-more has raised it and
                // appends.
                if (pageNum == 1) {
                    mMallPageAdapter.resetData(shoppingBean.getData());
                } else {
                    mMallPageAdapter.addData(shoppingBean.getData());
                }
                mMallPageAdapter.notifyDataSetChanged();
            }
            // Both finishing calls run for every reply, so the spinner stops whichever gesture
            // started the request.
            binding.refreshview.finishLoadMore();
            binding.refreshview.finishRefresh();
        });

        viewModel.mMallBannerListData.observe(this, shopBannerBean -> {
            // A new adapter is built on each banner reply, fed with that reply's shop_banner list.
            binding.banner.setAdapter(new BannerImageAdapter<ShopBannerBean.ShopBannerDTO>(shopBannerBean.getShop_banner()) {
                @Override
                public void onBindView(BannerImageHolder holder, ShopBannerBean.ShopBannerDTO data, int position, int size) {
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // Each image gets 5 px of side padding, and Glide rounds its corners with a
                    // radius of 9.
                    holder.imageView.setPadding(5, 0, 5, 0);
                    Glide.with(holder.imageView)
                            .load(data.getImage())
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(9)))
                            .into(holder.imageView);
                    holder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // getToLinkStatus gives a Boolean that may be null; null and false
                            // both leave the tap doing nothing, and only true opens
                            // PrivacyPolicyActivity with the banner's link under "toLink".
                            if (data.getToLinkStatus() != null && data.getToLinkStatus()) {
                                //去链接页去网页
                                Intent intent = new Intent(context, PrivacyPolicyActivity.class);
                                intent.putExtra("toLink", data.getToLink());
                                startActivity(intent);
                            }
                        }
                    });
                }
            });
            binding.banner.setIndicator(new CircleIndicator(context));
        });
    }

    /**
     * Sends the current pageNum as a string, so callers set pageNum before calling.
     */
    private void getMallShoppingList() {
        viewModel.getMallShoppingList(String.valueOf(pageNum));
    }

    private void getMallType() {
        viewModel.getMallShoppingType();
    }

    @Override
    protected void initListener() {
        binding.refreshview.setEnableLoadMore(true);
        binding.refreshview.setEnableRefresh(true);
        binding.refreshview.setOnRefreshLoadMoreListener(this);
        // Routed through onClick below, which opens the search page for iv_search.
        binding.ivSearch.setOnClickListener(this::onClick);
        mMallTitleAdapter.setOnViewItemClickListener(new MallTitleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ShopTypeBean mShopTypeBean) {
                //跳转分类页面
                Intent intent = new Intent(context, MallClassificationActivity.class);
                intent.putExtra("shopTypeBean", mShopTypeBean);
                startActivity(intent);
            }
        });

        mMallPageAdapter.setOnViewItemClickListener(new MallPageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, int pageType, String pageUri) {
                Intent intent;
                // Type 3 cells open the link page with pageUri under "toLink"; every other type
                // opens ProductDetailsActivity.
                if (pageType == 3) {
                    //跳转到外链页面
                    intent = new Intent(context, PrivacyPolicyActivity.class);
                    intent.putExtra("toLink", pageUri);
                } else {
                    //跳转到详情页面
                    intent = new Intent(context, ProductDetailsActivity.class);
                    // The details page gets the goods id as a string under "category".
                    intent.putExtra("category", String.valueOf(id));
                }
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_search:
                //跳转 搜索页面
                startActivity(new Intent(context, SearchShoppingActivity.class));
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarUtil.darkMode(getActivity(), true);
        ViewGroup.LayoutParams viewLayoutParams = binding.viewStatusBar.getLayoutParams();
        viewLayoutParams.height = StatusBarUtil.getStatusBarHeight(getActivity());
        binding.viewStatusBar.setLayoutParams(viewLayoutParams);
        // The three requests run independently, so their replies may arrive in any order, each
        // landing in its own LiveData.
        getMallType();
        getMallShoppingList();
        viewModel.getMallBanner();
    }

    @Override
    protected void initView() {
        StatusBarUtil.darkMode(getActivity(), true);
        ViewGroup.LayoutParams viewLayoutParams = binding.viewStatusBar.getLayoutParams();
        viewLayoutParams.height = StatusBarUtil.getStatusBarHeight(getActivity());
        binding.viewStatusBar.setLayoutParams(viewLayoutParams);

        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        //设置图片高度
        layoutParams.height = (int) (UIUtil.getScreenWidth(context) / 1.58);
        binding.banner.setLayoutParams(layoutParams);
        //设置 商城 标题高度
        ViewGroup.LayoutParams titleLayoutParams = binding.rlMallTitle.getLayoutParams();
        // Same scaling for the title strip: 1080 / 3.67 = 294.3, so 294 px.
        titleLayoutParams.height = (int) (UIUtil.getScreenWidth(context) / 3.67);
        binding.rlMallTitle.setLayoutParams(titleLayoutParams);

        binding.rlvMallTitle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mMallTitleAdapter = new MallTitleAdapter(context);
        binding.rlvMallTitle.setAdapter(mMallTitleAdapter);

        // Two staggered, vertically scrolling columns, so cells of different heights pack
        // together.
        binding.rlvMallContent.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mMallPageAdapter = new MallPageAdapter(context);
        binding.rlvMallContent.setAdapter(mMallPageAdapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request, so the reply finds pageNum above 1 and is appended.
        pageNum++;
        getMallShoppingList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh goes back to page 1 and reloads it, so the reply replaces the rows.
        pageNum = 1;
        getMallShoppingList();
    }
}
