/*
 * Shows search results in a RecyclerView, each with a cover, creator avatar and name, duration,
 * title, category and time. An optional header sits at the top and an optional footer at the
 * bottom. Results arrive through addData or resetData, which send no change notices. getItemCount
 * and getItemViewType place the header, the results and the footer. onBindViewHolder reads each
 * result one index lower when a header is set and fills the row. A click reports the result's id
 * and overdue flag to the listener.
 */
package com.ixnerel.mobile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.entity.HomeEntity;
import com.ixnerel.mobile.utils.DateUtil;
import com.ixnerel.mobile.utils.GlideUtils;
import com.ixnerel.mobile.wight.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchContentAdapter extends RecyclerView.Adapter<SearchContentAdapter.ViewHolder> {

    /**
     * Results in display order. A result's index equals its adapter position, minus one when a
     * header is present.
     */
    private List<HomeEntity> mDatas=new ArrayList<HomeEntity>();

    /**
     * Types returned by getItemViewType and read in onCreateViewHolder to pick the header view,
     * the footer view or a new result row.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;

    private View mHeaderView;
    private View mFooterView;
    private LayoutInflater inflater;
    /**
     * Kept for image loading. The inflater is built from the application context.
     */
    private Context context;
    private OnItemClickListener mItemClickListener;

    public SearchContentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context.getApplicationContext());
    }


    /**
     * Appends without notifying the adapter, so the caller must do that. A null list is ignored.
     */
    public void addData(List<HomeEntity> data) {
        if (data != null) {
            mDatas.addAll(data);
        }
    }

    public View getFooterView() {
        return mFooterView;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * One extra slot per set header or footer. For example, 8 results with both set give 10.
     */
    @Override
    public int getItemCount() {

        if (mHeaderView == null && mFooterView == null) {
            return mDatas.size();
        } else if (mHeaderView == null && mFooterView != null) {
            return mDatas.size() + 1;
        } else if (mHeaderView != null && mFooterView == null) {
            return mDatas.size() + 1;
        } else{
            return mDatas.size() + 2;
        }

    }

    /**
     * With both header and footer set and an empty list, position 0 resolves to the header and
     * position 1 to the footer, because the header is tested first.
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
     * Clears, then appends, so a null argument leaves no results. No notice is sent.
     */
    public void resetData(List<HomeEntity> data) {
        mDatas.clear();
        addData(data);
    }


    public void setFooterView(View footerView) {
        // A footer already shown is removed first, from the row just past the new count.
        if (mFooterView != null) {
            mFooterView = null;
            notifyItemRemoved(getItemCount());
        }
        mFooterView = footerView;
        if (footerView != null) {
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
     * Has to be set before a result row is clicked, because the click handler calls it directly.
     */
    public void setOnViewItemClickListener(OnItemClickListener ll) {
        this.mItemClickListener = ll;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int adapterPosition) {
        // A header takes position 0, so data rows read mDatas one place lower.
        int position = mHeaderView == null ? adapterPosition : adapterPosition - 1;

        if (getItemViewType(adapterPosition) == TYPE_NORMAL) {
            if (holder instanceof ViewHolder) {
                // The /600x400 suffix is appended to both image addresses before loading. Unlike
                // the personal page list, the cover's size is left to the layout.
                GlideUtils.loadImage(context, mDatas.get(position).getCover()+"/600x400", holder.mYlCivSearchContentVideo);
                GlideUtils.loadImage(context, mDatas.get(position).getCreator().getAvatar()+"/600x400", holder.mCivSearchContentHead);
                // The duration is passed as a String to DateUtil.formatDuration, which produces
                // the shown text.
                holder.mTvSearchContentVideoTime.setText(DateUtil.formatDuration(String.valueOf(mDatas.get(position).getDuration())));
                holder.mTvSearchContentTitle.setText(mDatas.get(position).getTitle());
                // The category, not a position number, goes into the index view.
                holder.mTvSearchContentIndex.setText(mDatas.get(position).getCategory());
                holder.mTvSearchContentName.setText(mDatas.get(position).getCreator().getName());
                holder.mTvSearchContentTime.setText(mDatas.get(position).getTime());
                // The index is fixed when the row is bound. On click, the result at that index is
                // read and its id and overdue flag are passed on.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemClickListener.onItemClick(mDatas.get(position).getId(),mDatas.get(position).getOverdue());
                    }
                });


            }

        } else if (getItemViewType(adapterPosition) == TYPE_HEADER) {
            return;
        }
    }

    /**
     * Header and footer rows reuse the caller's views. All other types inflate a new result row
     * that RecyclerView attaches itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewHolder holder;
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            holder = new ViewHolder(mHeaderView);
            return holder;
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            holder = new ViewHolder(mFooterView);
            return holder;
        }
        View view = inflater.inflate(R.layout.adapter_search_content, parent,    false);
        holder = new ViewHolder(view);
        return holder;
    }



    /**
     * Result row views, looked up once per holder. For wrapped header or footer views they hold
     * whatever findViewById finds there.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final YLCircleImageView mYlCivSearchContentVideo;
        private final TextView mTvSearchContentVideoTime;
        private final TextView mTvSearchContentTitle;
        private final TextView mTvSearchContentIndex;
        private final CircleImageView mCivSearchContentHead;
        private final TextView mTvSearchContentName;
        private final TextView mTvSearchContentTime;

        ViewHolder(View view) {
            super(view);
            mYlCivSearchContentVideo = view.findViewById(R.id.civ_search_content_video);
            mTvSearchContentVideoTime = view.findViewById(R.id.tv_search_content_video_time);
            mTvSearchContentTitle = view.findViewById(R.id.tv_search_content_title);
            mTvSearchContentIndex = view.findViewById(R.id.tv_search_content_index);
            mCivSearchContentHead = view.findViewById(R.id.civ_search_content_head);
            mTvSearchContentName = view.findViewById(R.id.tv_search_content_name);
            mTvSearchContentTime = view.findViewById(R.id.tv_search_content_time);
        }
    }

    /**
     * Receives the clicked result's id and its overdue flag.
     */
    public interface OnItemClickListener {
        void onItemClick(String id, boolean overdue);
    }

}
