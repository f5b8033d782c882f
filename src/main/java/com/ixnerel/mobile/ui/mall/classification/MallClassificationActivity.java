/*
 * Lists the goods of one category picked on MallFragment, with filters for all, hot (by sales) and
 * price in alternating order. Three flags, isMoneyTop and pageNum make up the query state: the
 * click handlers set them, then getMallClassShoppingList turns them into one of three request
 * shapes, while refresh and load-more change only pageNum. Replies come back through mMallShopList
 * and replace or extend the grid depending on pageNum, and a loading dialog follows the view
 * model's loading LiveData.
 */
package com.ixnerel.mobile.ui.mall.classification;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.adapter.MallClassAdapter;
import com.ixnerel.mobile.base.BindingActivity;
import com.ixnerel.mobile.entity.ShopTypeBean;
import com.ixnerel.mobile.ui.mall.product.ProductDetailsActivity;
import com.ixnerel.mobile.ui.mine.PrivacyPolicyActivity;
import com.ixnerel.mobile.utils.StatusBarUtil;

import xzyb.mobile.databinding.ActivityMallClassificationBinding;

public class MallClassificationActivity extends BindingActivity<ActivityMallClassificationBinding, MallClassificationViewModel> implements OnRefreshLoadMoreListener {

    private MallClassAdapter mMallClassAdapter;
    private ShopTypeBean mShopTypeBean;
    /**
     * True unless the chosen entry is the one named 全部商品 that MallFragment adds, in which case no
     * category field is sent.
     */
    private boolean isCategoryId = false;
    /**
     * isSales is passed as the flag that includes "order", and isSort as the flag that includes
     * "sort".
     */
    private boolean isSales = false;
    private boolean isSort = false;
    /**
     * Price order for the next price request; it is flipped on each tap of the price control
     * before the request goes out.
     */
    private boolean isMoneyTop = false;
    private int pageNum = 1;

    @Override
    protected void dataObservable() {
        viewModel.loadingView().observe(this, aBoolean -> {
            if (aBoolean) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        });

        viewModel.mMallShopList.observe(this, shoppingBean -> {
            // An empty reply shows the empty image only on page 1; otherwise page 1 replaces the
            // rows and later pages append.
            if (shoppingBean.getData() == null) {
                binding.refreshview.finishLoadMoreWithNoMoreData();
                binding.refreshview.setNoMoreData(false);
                if (pageNum != 1) {
                    binding.ivMallClassIndicator.setVisibility(View.GONE);
                } else {
                    binding.ivMallClassIndicator.setVisibility(View.VISIBLE);
                }
            } else {
                binding.ivMallClassIndicator.setVisibility(View.GONE);
                if (pageNum == 1) {
                    mMallClassAdapter.resetData(shoppingBean.getData());
                } else {
                    mMallClassAdapter.addData(shoppingBean.getData());
                }
                mMallClassAdapter.notifyDataSetChanged();
            }
            binding.refreshview.finishLoadMore();
            binding.refreshview.finishRefresh();
        });
    }

    @Override
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_mall_class_back:
                finish();
                break;
            // All clears both flags and leaves isMoneyTop alone; with isSales false neither order
            // nor sort is sent whatever isMoneyTop holds, so the request carries only the category
            // and the page.
            case R.id.tv_mall_class_all:
                isSales = false;
                isSort = false;
                pageNum = 1;
                getMallClassShoppingList();
                break;
            // Hot sends order "sale" without a sort field.
            case R.id.tv_class_hot:
                isSales = true;
                isSort = false;
                pageNum = 1;
                getMallClassShoppingList();
                break;
            case R.id.rl_mall_class_money:
                // The icon is chosen from the value before the flip. On the first tap it sees
                // false, sets ic_mall_class_botttom, flips to true and requests sort "2". On the
                // second tap it sets ic_mall_class_top, flips to false and requests sort "1".
                if (isMoneyTop) {
                    binding.ivMallClassMoney.setImageResource(R.drawable.ic_mall_class_top);
                } else {
                    binding.ivMallClassMoney.setImageResource(R.drawable.ic_mall_class_botttom);
                }
                isMoneyTop = !isMoneyTop;
                isSales = true;
                isSort = true;
                pageNum = 1;
                getMallClassShoppingList();
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.refreshview.setEnableLoadMore(true);
        binding.refreshview.setEnableRefresh(true);
        binding.refreshview.setOnRefreshLoadMoreListener(this);
        mMallClassAdapter.setOnViewItemClickListener(new MallClassAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, int pageType, String pageUri) {
                Intent intent;
                if (pageType == 3) {
                    //跳转到外链页面
                    intent = new Intent(MallClassificationActivity.this, PrivacyPolicyActivity.class);
                    intent.putExtra("toLink", pageUri);
                } else {
                    //跳转到详情页面
                    intent = new Intent(MallClassificationActivity.this, ProductDetailsActivity.class);
                    intent.putExtra("category", String.valueOf(id));

                }
                startActivity(intent);
            }
        });
        binding.ivMallClassBack.setOnClickListener(this::onClick);
        binding.tvMallClassAll.setOnClickListener(this::onClick);
        binding.tvClassHot.setOnClickListener(this::onClick);
        binding.rlMallClassMoney.setOnClickListener(this::onClick);
    }

    @Override
    protected void initView() {
        StatusBarUtil.darkMode(this, true);
        // Expects the ShopTypeBean that MallFragment puts under "shopTypeBean"; its name becomes
        // the page title.
        mShopTypeBean = (ShopTypeBean) getIntent().getSerializableExtra("shopTypeBean");
        binding.tvMallClassTitle.setText(mShopTypeBean.getName());
        if (mShopTypeBean.getName().equals("全部商品")) {
            isCategoryId = false;
        } else {
            isCategoryId = true;
        }
        // This runs before the adapter is created, but the reply is delivered through postValue
        // onto the main thread after initView returns, so the observer finds the adapter in place.
        getMallClassShoppingList();
        binding.rlvMallClass.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mMallClassAdapter = new MallClassAdapter(this);
        binding.rlvMallClass.setAdapter(mMallClassAdapter);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        getMallClassShoppingList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh goes back to page 1 and reloads it, so the reply replaces the rows.
        pageNum = 1;
        getMallClassShoppingList();
    }

    /**
     * First branch: isSales true and isSort false sends order "sale". Otherwise "price" is chosen,
     * with sort "2" when isMoneyTop is set and "1" when not. What reaches the server still depends
     * on the flags: on first open both are false, so this picks the price branch but sends neither
     * order nor sort.
     */
    private void getMallClassShoppingList() {
        //isSales // 是否为查询排序条件 sale 销量  price 价格
        if (isSales && !isSort) {
            viewModel.getMallClassShoppingList(String.valueOf(mShopTypeBean.getId()), isCategoryId,
                    "sale", isSales, "", isSort, String.valueOf(pageNum));
        } else if (isMoneyTop) {//最高价
            viewModel.getMallClassShoppingList(String.valueOf(mShopTypeBean.getId()), isCategoryId,
                    "price", isSales, "2", isSort, String.valueOf(pageNum));
        } else {//最低价
            viewModel.getMallClassShoppingList(String.valueOf(mShopTypeBean.getId()), isCategoryId,
                    "price", isSales, "1", isSort, String.valueOf(pageNum));
        }
    }
}
