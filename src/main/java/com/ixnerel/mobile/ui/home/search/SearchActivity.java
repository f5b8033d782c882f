/*
 * Runs a video keyword search screen with a saved-history tag cloud above a paged result list.
 * Typing a query or tapping a history tag resets the page counter to 1, asks SearchViewModel for
 * that page, and stores the query through DBInstance before reloading the tags. Pull-to-refresh
 * and load-more change the shared page field before requesting again. The mSearchListData observer
 * reads that same field to decide whether a reply replaces or extends the adapter rows.
 * initHistoryView has to run before initDao, because initDao pushes rows into the history adapter
 * that initHistoryView creates.
 */
package com.ixnerel.mobile.ui.home.search;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.adapter.SearchContentAdapter;
import com.ixnerel.mobile.adapter.SearchHistoryAdapter;
import com.ixnerel.mobile.base.BindingActivity;
import com.ixnerel.mobile.entity.SearchHistoryEntity;
import com.ixnerel.mobile.ui.home.video.VideoDetailActivity;
import com.ixnerel.mobile.ui.room.DBInstance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xzyb.mobile.databinding.ActivitySearchBinding;

public class SearchActivity extends BindingActivity<ActivitySearchBinding, SearchViewModel> implements OnRefreshLoadMoreListener {
    private List<String> mSearchRecommendList;
    private SearchHistoryAdapter mSearchHistoryAdapter;
    private SearchContentAdapter mSearchContentAdapter;
    /**
     * Holds the history rows after initDao reverses them and cuts them to 10. The tag click
     * handler indexes into this list by adapter position.
     */
    private List<SearchHistoryEntity> mSearchHistoryList;
    /**
     * Holds the list last handed to the history adapter. initDao clears it before loading new
     * rows, and it can be the very same object as mSearchHistoryList.
     */
    private List<SearchHistoryEntity> mSearchHistoryPlayList;
    /**
     * Holds the page number sent with each request, starting at 1. The result observer compares
     * against it, so it must be set before the request whose reply it describes.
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
        // Creates the history adapter first, because initDao, called next, hands it the stored
        // rows and calls notifyDataSetChanged on it.
        initHistoryView();
        initDao();
        binding.rlvSearchContent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mSearchContentAdapter = new SearchContentAdapter(this);
        binding.rlvSearchContent.setAdapter(mSearchContentAdapter);
        mSearchContentAdapter.setOnViewItemClickListener(new SearchContentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String id, boolean overdue) {
                if (overdue) {
                    VideoDetailActivity.start(SearchActivity.this, "推荐", id);
                } else {
                    ToastUtils.showShort("该视频暂不能播放");
                }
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

        // Every search reply arrives here, and page tells whether it is the first page or a later
        // one. For example, after one load-more page is 2, so five returned rows are appended
        // below the existing ones rather than replacing them.
        viewModel.mSearchListData.observe(this, homeEntities -> {
            if (!homeEntities.isEmpty()) {
                binding.tvSearchNull.setVisibility(View.GONE);
                binding.rlvSearchContent.setVisibility(View.VISIBLE);
                if (page == 1) {
                    mSearchContentAdapter.resetData(homeEntities);
                } else {
                    mSearchContentAdapter.addData(homeEntities);
                }
                mSearchContentAdapter.notifyDataSetChanged();
            } else {
                // An empty first page shows the no-results view, while an empty later page keeps
                // the rows already loaded on screen.
                if (page == 1) {
                    binding.tvSearchNull.setVisibility(View.VISIBLE);
                    binding.rlvSearchContent.setVisibility(View.GONE);
                } else {
                    binding.tvSearchNull.setVisibility(View.GONE);
                    binding.rlvSearchContent.setVisibility(View.VISIBLE);
                }
                // This ends the load-more and keeps the no-more-data state clear, so the footer is
                // not left locked for the next search.
                binding.refreshview.finishLoadMore();
                binding.refreshview.setNoMoreData(false);
            }
            // Runs for every reply, empty or not, so both the refresh and load-more spinners stop.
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
            // Clears the stored history and the in-memory rows together, so the tag cloud matches
            // the table.
            case R.id.interest_history_delete_iv:
                DBInstance.getInstance().deleteAllData();
                mSearchHistoryList.clear();
                binding.rlInterestHistoryTitle.setVisibility(View.GONE);
                mSearchHistoryAdapter.notifyDataSetChanged();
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

        // Returning false for a blank query lets the keyboard action go on as usual. Returning
        // true marks the action as handled.
        binding.searchEt.setOnEditorActionListener((v, keyCode, event) -> {
            if (TextUtils.isEmpty(binding.searchEt.getText().toString().trim())) {
                showToastInfo("请输入搜索内容");
                return false;
            }
            binding.rlInterestHistoryTitle.setVisibility(View.GONE);

            binding.refreshview.setVisibility(View.VISIBLE);
            // page is reset before the request so the observer treats the reply as a new first
            // page and replaces the old results.
            page = 1;
            getSearchContentData();
            ClickLabel();
            return true;
        });

        binding.searchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the window asks for the soft keyboard to be shown. On losing focus the
                // keyboard is hidden using the field's window token.
                if (hasFocus) {//获得焦点
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                } else {//失去焦点
                    ((InputMethodManager) SearchActivity.this.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.searchEt.getWindowToken(), 0);
                }
            }
        });
    }


    /**
     * Hides the keyboard, stores the typed text untrimmed as a history entry, then reloads the
     * tags through initDao so the new entry appears. initDao makes the history title visible, so
     * the title is hidden again afterwards to leave the results in view.
     */
    private void ClickLabel() {
        KeyboardUtils.hideSoftInput(this);
        DBInstance.getInstance().insertData(binding.searchEt.getText().toString());
        mSearchHistoryList.clear();
        initDao();
        binding.rlInterestHistoryTitle.setVisibility(View.GONE);
        binding.rlvSearchContent.setVisibility(View.VISIBLE);
    }

    private void getSearchContentData() {
        // Only the keyword and page are filled in, and the other filters go as empty strings.
        // Trimmed text is sent, so "  cat " searches for "cat".
        viewModel.getSearchList("", "", "", "", binding.searchEt.getText().toString().trim(), String.valueOf(page));
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {

        // A refresh goes back to page 1 and reloads it, so the reply replaces the rows.
        page = 1;
        getSearchContentData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before asking, for example from 1 to 2, so the observer appends
        // the reply.
        page++;
        getSearchContentData();
    }

    private void initHistoryView() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.FLEX_START);
        binding.rlvInterestHistory.setLayoutManager(layoutManager);
        mSearchHistoryAdapter = new SearchHistoryAdapter(R.layout.adapter_search_tag, mSearchHistoryList);
        binding.rlvInterestHistory.setAdapter(mSearchHistoryAdapter);

        // Tapping a tag puts its text in the search box and runs that search from page 1.
        mSearchHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes mSearchHistoryList, which initDao keeps in the same order as the
            // rows it gave the adapter.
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
     * Reads all stored history, reverses its order and keeps the first 10. For example, 15 stored
     * rows become a new list of the last 10 in stored order, with the last one first. With no rows
     * the title is hidden and the adapter keeps whatever data it had.
     */
    private void initDao() {
        mSearchHistoryList = DBInstance.getInstance().getSearchHistory();
        if (mSearchHistoryList != null && mSearchHistoryList.size() > 0) {
            // Clearing the previous list also empties any older mSearchHistoryList it shares an
            // object with, before both fields point at the new rows.
            if (mSearchHistoryPlayList != null) {
                mSearchHistoryPlayList.clear();
            }
            Collections.reverse(mSearchHistoryList);
            if (mSearchHistoryList.size() > 10) {
                mSearchHistoryPlayList = mSearchHistoryList = new ArrayList<>(mSearchHistoryList.subList(0, 10));
            } else {
                mSearchHistoryPlayList = mSearchHistoryList;
            }

            mSearchHistoryAdapter.setNewData(mSearchHistoryPlayList);
            mSearchHistoryAdapter.notifyDataSetChanged();
            binding.rlInterestHistoryTitle.setVisibility(View.VISIBLE);
        } else {
            binding.rlInterestHistoryTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the hint from a string resource with a size span over its whole length. The hint is
     * then drawn at textSize dip whatever size the typed text uses.
     */
    private void setEditTextHintSize(int textSize) {
        SpannableString ss = new SpannableString(getResources().getString(R.string.activate_hint_device_name));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSize, true);//第二个参数boolean dip
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.searchEt.setHint(new SpannedString(ss));
    }
}
