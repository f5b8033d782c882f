/*
 * Shows each video search history entry as one list row, writing its getGasName() text into the
 * row; the caller picks the row layout and the starting list.
 */
package com.ixnerel.mobile.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.entity.SearchHistoryEntity;

import java.util.List;

/**
 * BaseQuickAdapter for video search history entries. The caller supplies the row layout.
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistoryEntity, BaseViewHolder> {

    public SearchHistoryAdapter(int layoutResId, @Nullable List<SearchHistoryEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchHistoryEntity item) {
        // The layout given to the constructor needs a view with id item_title_tv, since every row
        // writes its text there.
        helper.setText(R.id.item_title_tv, item.getGasName());
    }
}
