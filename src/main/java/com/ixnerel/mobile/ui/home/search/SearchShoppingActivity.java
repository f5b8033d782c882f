/*
 * Runs a product search screen that shares the video search layout but fills a two-column
 * staggered grid with shop goods. A query typed or picked from the history tags resets page to 1,
 * goes to SearchShoppingViewModel, and is saved through DBShoppingInstance before the tags reload.
 * Refresh and load-more adjust the same page field before requesting again. The
 * mSearchShopListData observer uses that field to replace or append rows. initHistoryView must
 * come before initDao, which feeds the adapter it builds.
 */
package com.ixnerel.mobile.ui.home.search;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.adapter.SearchHistoryShoppingAdapter;
import com.ixnerel.mobile.adapter.SearchRecommendAdapter;
import com.ixnerel.mobile.base.BindingActivity;
import com.ixnerel.mobile.entity.SearchShoppingEntity;
import com.ixnerel.mobile.ui.mall.product.ProductDetailsActivity;
import com.ixnerel.mobile.ui.mine.PrivacyPolicyActivity;
import com.ixnerel.mobile.ui.room.DBInstance;
import com.ixnerel.mobile.ui.room.DBShoppingInstance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xzyb.mobile.databinding.ActivitySearchBinding;

public class SearchShoppingActivity extends BindingActivity<ActivitySearchBinding, SearchShoppingViewModel> implements OnRefreshLoadMoreListener {
    private List<String> mSearchRecommendList;
    private SearchHistoryShoppingAdapter mSearchHistoryShoppingAdapter;
    private SearchRecommendAdapter mSearchRecommendAdapter;
    /**
     * Holds the shop history rows, newest stored last turned first by initDao and capped at 10.
     * The tag click handler reads from it by position.
     */
    private List<SearchShoppingEntity> mSearchHistoryList;
    /**
     * Holds the list most recently given to the history adapter. It may be the same object as
     * mSearchHistoryList, and initDao clears it before swapping in new rows.
     */
    private List<SearchShoppingEntity> mSearchHistoryPlayList;
    /**
     * Holds the current result page, starting at 1. It is changed before each request so the
     * observer can tell a first page from an appended one.
     */
    private int page = 1;

    @Override
    protected void initView() {
        mSearchRecommendList = new ArrayList<>();
        mSearchRecommendList.clear();

        for (int i = 0; i < 10; i++) {
            mSearchRecommendList.add(i + "");
        }

        setEditTextHintSize(14);
        // The history adapter has to exist before initDao runs, since initDao sets its data and
        // refreshes it.
        initHistoryView();
        initDao();
        // Shows results in two vertical columns whose items can differ in height.
        binding.rlvSearchContent.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        mSearchRecommendAdapter = new SearchRecommendAdapter(this);
        binding.rlvSearchContent.setAdapter(mSearchRecommendAdapter);
        mSearchRecommendAdapter.setOnViewItemClickListener(new SearchRecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int category, int type, String url) {
                Intent intent = null;
                // When type is 3 the item opens its url in the link page under "toLink". Every
                // other value opens product details, with the category passed as a string.
                if (type == 3) {
                    intent = new Intent(SearchShoppingActivity.this, PrivacyPolicyActivity.class);
                    intent.putExtra("toLink", url);
                } else {
                    intent = new Intent(SearchShoppingActivity.this, ProductDetailsActivity.class);
                    intent.putExtra("category", String.valueOf(category));
                }
                startActivity(intent);
            }
        });
    }


    @Override
    protected void dataObservable() {
        viewModel.loadingView().observe(this, aBoolean -> {
            if (aBoolean) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        });

        // A reply counts as empty when its data is null or has no rows. With data, page 1 replaces
        // the rows and any later page appends them, so after two load-mores (page 3) new goods
        // join the end of the grid.
        viewModel.mSearchShopListData.observe(this, baseEntityResponseData -> {
            if (baseEntityResponseData.getData() != null && !baseEntityResponseData.getData().isEmpty()) {
                binding.rlvSearchContent.setVisibility(View.VISIBLE);
                binding.tvSearchNull.setVisibility(View.GONE);
                if (page == 1) {
                    mSearchRecommendAdapter.resetData(baseEntityResponseData.getData());
                } else {
                    mSearchRecommendAdapter.addData(baseEntityResponseData.getData());
                }
                mSearchRecommendAdapter.notifyDataSetChanged();
            } else {
                // With nothing returned, a first page shows the no-results view, while a later
                // page leaves the goods already shown in place.
                if (page == 1) {
                    binding.tvSearchNull.setVisibility(View.VISIBLE);
                    binding.rlvSearchContent.setVisibility(View.GONE);
                } else {
                    binding.rlvSearchContent.setVisibility(View.VISIBLE);
                    binding.tvSearchNull.setVisibility(View.GONE);
                }
                // This ends the load-more and keeps the no-more-data state clear, so the footer is
                // not left locked for the next search.
                binding.refreshview.finishLoadMore();
                binding.refreshview.setNoMoreData(false);
            }
            // Runs after every reply, so whichever spinner started the request is stopped.
            binding.refreshview.finishLoadMore();
            binding.refreshview.finishRefresh();
        });

    }


    @Override
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_back:
                this.finish();
                break;
            // Deletes all stored shop history and empties the in-memory rows, then hides the
            // history title and redraws the tags.
            case R.id.interest_history_delete_iv:
                DBShoppingInstance.getInstance().deleteAllData();
                mSearchHistoryList.clear();
                binding.rlInterestHistoryTitle.setVisibility(View.GONE);
                mSearchHistoryShoppingAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void initListener() {
        binding.refreshview.setEnableLoadMore(true);
        binding.refreshview.setEnableRefresh(true);
        binding.refreshview.setOnRefreshLoadMoreListener(this);

        binding.ivSearchBack.setOnClickListener(this::onClick);
        binding.interestHistoryDeleteIv.setOnClickListener(this::onClick);

        // A blank or all-space query shows a prompt toast and returns false, so the action is not
        // consumed. Any other query starts a fresh search and returns true.
        binding.searchEt.setOnEditorActionListener((v, keyCode, event) -> {
            if (TextUtils.isEmpty(binding.searchEt.getText().toString().trim())) {
                showToastInfo("请输入搜索内容");
                return false;
            }
            binding.rlInterestHistoryTitle.setVisibility(View.GONE);

            binding.refreshview.setVisibility(View.VISIBLE);
            // Resetting page here makes the reply replace the current grid instead of being
            // appended to it.
            page = 1;
            getSearchContentData();
            ClickLabel();
            return true;
        });

        binding.searchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus asks the window to show the soft keyboard. Losing it hides the
                // keyboard for this field's window.
                if (hasFocus) {//获得焦点
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                } else {//失去焦点
                    ((InputMethodManager) SearchShoppingActivity.this.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.searchEt.getWindowToken(), 0);
                }
            }
        });
    }


    /**
     * Hides the keyboard, saves the raw field text as a shop history entry, and reloads the tags
     * so it shows at once. The history title is hidden last because initDao has just made it
     * visible.
     */
    private void ClickLabel() {
        KeyboardUtils.hideSoftInput(this);
        DBShoppingInstance.getInstance().insertData(binding.searchEt.getText().toString());
        mSearchHistoryList.clear();
        initDao();
        binding.rlInterestHistoryTitle.setVisibility(View.GONE);
        binding.rlvSearchContent.setVisibility(View.VISIBLE);
    }

    private void getSearchContentData() {
        // Sends the trimmed text as the product name together with the current page as a string,
        // for example "2" after one load-more.
        viewModel.getSearchShopList(binding.searchEt.getText().toString().trim(), String.valueOf(page));
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {

        // A refresh goes back to page 1 and reloads it, so the reply replaces the rows.
        page = 1;
        getSearchContentData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page first, for example from 2 to 3, so the reply is treated as additional
        // rows.
        page++;
        getSearchContentData();
    }

    private void initHistoryView() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.FLEX_START);
        binding.rlvInterestHistory.setLayoutManager(layoutManager);
        mSearchHistoryShoppingAdapter = new SearchHistoryShoppingAdapter(R.layout.adapter_search_tag, mSearchHistoryList);
        binding.rlvInterestHistory.setAdapter(mSearchHistoryShoppingAdapter);

        // Tapping a tag puts its text in the search box and runs that search from page 1.
        mSearchHistoryShoppingAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position matches the order initDao gave the adapter, so this picks the tapped
            // entry's text.
            binding.searchEt.setText(mSearchHistoryList.get(position).getGasName());
            binding.rlInterestHistoryTitle.setVisibility(View.GONE);
            binding.refreshview.setVisibility(View.VISIBLE);
            page = 1;
            getSearchContentData();
            ClickLabel();


        });

        binding.interestHistoryDeleteIv.setOnClickListener(this::onClick);
    }


    /**
     * Loads all stored shop searches, reverses them and keeps at most 10. With 12 rows stored, the
     * last 10 in stored order are copied into a new list, last first. With none, only the title is
     * hidden.
     */
    private void initDao() {
        mSearchHistoryList = DBShoppingInstance.getInstance().getSearchHistory();
        if (mSearchHistoryList != null && mSearchHistoryList.size() > 0) {
            // Clearing the old list also empties any earlier history list object it shares, before
            // the fields are pointed at the new rows.
            if (mSearchHistoryPlayList != null) {
                mSearchHistoryPlayList.clear();
            }
            Collections.reverse(mSearchHistoryList);
            if (mSearchHistoryList.size() > 10) {
                mSearchHistoryPlayList = mSearchHistoryList = new ArrayList<>(mSearchHistoryList.subList(0, 10));
            } else {
                mSearchHistoryPlayList = mSearchHistoryList;
            }

            mSearchHistoryShoppingAdapter.setNewData(mSearchHistoryPlayList);
            mSearchHistoryShoppingAdapter.notifyDataSetChanged();
            binding.rlInterestHistoryTitle.setVisibility(View.VISIBLE);
        } else {
            binding.rlInterestHistoryTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the hint from a string resource with a span sizing all of it to textSize dip, so the
     * hint size is independent of the input text size.
     */
    private void setEditTextHintSize(int textSize) {
        SpannableString ss = new SpannableString(getResources().getString(R.string.activate_hint_device_name));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSize, true);//第二个参数boolean dip
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.searchEt.setHint(new SpannedString(ss));
    }
}
