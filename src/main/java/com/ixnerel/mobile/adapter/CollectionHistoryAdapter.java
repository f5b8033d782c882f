/*
 * Shows a list of HomeEntity items in a RecyclerView, with an optional header view at position 0
 * and an optional footer view after the last item. Callers fill the list with addData or resetData
 * and attach or detach the extra views with setHeaderView and setFooterView, which post insert and
 * remove notices. getItemCount and getItemViewType read both views to decide how many rows exist
 * and what kind each is. onCreateViewHolder and onBindViewHolder then wrap the header or footer as
 * is and fill data rows from mDatas, shifted down by one when a header is present. A click on a
 * data row sends that item's id and overdue flag to the listener set through
 * setOnViewItemClickListener.
 */
package com.ixnerel.mobile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.entity.HomeEntity;
import com.ixnerel.mobile.utils.GlideUtils;
import com.ixnerel.mobile.wight.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CollectionHistoryAdapter extends RecyclerView.Adapter<CollectionHistoryAdapter.ViewHolder> {
    /**
     * Backing rows; it is only appended to or cleared, never replaced, so it is never null.
     */
    private List<HomeEntity> mDatas = new ArrayList<>();
    private Context context;
    /**
     * Built from the application context rather than the given one, and used here only to inflate
     * data rows.
     */
    private LayoutInflater inflater;
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_FOOTER = 1;  //说明是带有Footer的
    public static final int TYPE_NORMAL = 2;  //说明是不带有header和footer的
    /**
     * When non-null, takes adapter position 0 and adds one to the item count.
     */
    private View mHeaderView;
    /**
     * When non-null, takes the last adapter position and adds one to the item count.
     */
    private View mFooterView;
    /**
     * Called by each data row's click handler without a null check, so it must be set before any
     * row can be clicked.
     */
    private CollectionHistoryAdapter.OnItemClickListener mItemClickListener;

    public CollectionHistoryAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    /**
     * Appends to the end and ignores a null list; it issues no change notice of its own.
     */
    public void addData(List<HomeEntity> list) {
        if (list != null) {
            mDatas.addAll(list);
        }
    }

    public View getFooterView() {
        return mFooterView;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Adds one row for each attached header or footer; for example 5 items with both views give 7
     * rows, the header at 0 and the footer at 6.
     */
    @Override
    public int getItemCount() {
        if (mHeaderView == null && mFooterView == null) {
            return mDatas.size();
        } else if (mHeaderView == null && mFooterView != null) {
            return mDatas.size() + 1;
        } else if (mHeaderView != null && mFooterView == null) {
            return mDatas.size() + 1;
        } else {
            return mDatas.size() + 2;
        }
    }

    /**
     * The footer test compares against getItemCount, so it follows the current header and footer
     * state; with 5 items and both views, position 6 is TYPE_FOOTER and positions 1 to 5 are
     * TYPE_NORMAL.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView != null) {
            return TYPE_HEADER;
        }
        if (position == getItemCount() - 1 && mFooterView != null) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    /**
     * Clears and then appends through addData, so a null list leaves the adapter empty; like
     * addData it sends no change notice.
     */
    public void resetData(List<HomeEntity> list) {
        mDatas.clear();
        addData(list);
    }

    public void setFooterView(View footerView) {
        // A footer already shown is removed first, from the row just past the new count.
        if (mFooterView != null) {
            mFooterView = null;
            notifyItemRemoved(getItemCount());
        }
        mFooterView = footerView;
        if (footerView != null) {
            // The new footer is the last row once set, so its insert is posted at count minus one;
            // with 5 items and no header that is position 5.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public void setHeaderView(View headerView) {
        // A header already shown is removed first, so each notice matches the count.
        if (mHeaderView != null) {
            mHeaderView = null;
            notifyItemRemoved(0);
        }
        mHeaderView = headerView;
        if (headerView != null) {
            notifyItemInserted(0);
        }
    }

    /**
     * 设置回调监听
     *
     * @param listener listener
     */
    public void setOnViewItemClickListener(CollectionHistoryAdapter.OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(CollectionHistoryAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int adapterPosition) {
        // A header takes position 0, so data rows read mDatas one place lower.
        final int position = mHeaderView == null ? adapterPosition : adapterPosition - 1;
        // The type is taken from the raw adapter position, since header and footer positions are
        // defined on it and not on the shifted index.
        int viewType = getItemViewType(adapterPosition);
        if (viewType == TYPE_NORMAL) {
            if (holder instanceof CollectionHistoryAdapter.ViewHolder) {
                // Cover and avatar URLs get the fixed suffix appended before loading; getCreator
                // must return non-null here and for the name below.
                GlideUtils.loadImage(context, mDatas.get(position).getCover() + "/600x400", holder.mYlCollectionHistory);
                GlideUtils.loadImage(context, mDatas.get(position).getCreator().getAvatar() + "/600x400", holder.mCivCollectionHistoryHead);
                holder.mTvCollectionHistoryTitle.setText(mDatas.get(position).getTitle());
                holder.mTvCollectionHistoryName.setText(mDatas.get(position).getCreator().getName());
                holder.mTvCollectionHistoryPlayNum.setText(mDatas.get(position).getViews() + "");
                holder.mTvCollectionHistoryLikeNum.setText(mDatas.get(position).getPraises() + "");
                holder.mTvCollectionHistoryTime.setText(mDatas.get(position).getTime());
                // The handler keeps this bind's shifted index and looks the item up again at click
                // time, passing its id and overdue flag.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemClickListener.onItemClick(mDatas.get(position).getId(), mDatas.get(position).getOverdue());
                    }
                });
                return;
            }
            return;
        } else if (viewType == TYPE_HEADER) {
            return;
        } else {
            return;
        }
    }

    @Override
    public CollectionHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the stored view itself instead of inflating one; the
        // holder's lookups give null for any id that view lacks, which is harmless since those
        // rows are never filled.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new CollectionHistoryAdapter.ViewHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new CollectionHistoryAdapter.ViewHolder(mFooterView);
        }
        // Every other case gets a freshly inflated data row, not attached to the parent because
        // RecyclerView attaches it itself.
        View layout = inflater.inflate(R.layout.adapter_collection_history, parent, false);
        CollectionHistoryAdapter.ViewHolder holder = new CollectionHistoryAdapter.ViewHolder(layout);
        return holder;
    }

    /**
     * Receives the clicked item's id and its overdue flag.
     */
    public interface OnItemClickListener {
        void onItemClick(String vid, boolean overdue);
    }

    /**
     * Finds each child view once when the holder is made, so binding needs no further lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final YLCircleImageView mYlCollectionHistory;
        private final TextView mTvCollectionHistoryTitle;
        private final TextView mTvCollectionHistoryName;
        private final TextView mTvCollectionHistoryPlayNum;
        private final TextView mTvCollectionHistoryLikeNum;
        private final CircleImageView mCivCollectionHistoryHead;
        private final TextView mTvCollectionHistoryTime;

        ViewHolder(View view) {
            super(view);
            mYlCollectionHistory = view.findViewById(R.id.civ_collection_history);
            mTvCollectionHistoryTitle = view.findViewById(R.id.tv_collection_history_title);
            mTvCollectionHistoryName = view.findViewById(R.id.tv_collection_history_name);
            mTvCollectionHistoryPlayNum = view.findViewById(R.id.tv_collection_history_play_num);
            mTvCollectionHistoryLikeNum = view.findViewById(R.id.tv_collection_history_like_num);
            mCivCollectionHistoryHead = view.findViewById(R.id.civ_collection_history_head);
            mTvCollectionHistoryTime = view.findViewById(R.id.tv_collection_history_time);
        }
    }
}
