/*
 * Lists entries in a RecyclerView, each with a cover image, creator avatar and name, title, view
 * and like counts, a duration and a time. An optional header sits at the top and an optional
 * footer at the bottom. Data comes in through addData or resetData, and the header and footer
 * through their setters. getItemCount and getItemViewType lay out the header, entries and footer,
 * and onBindViewHolder reads each entry one index lower when a header is set. Each cover is
 * resized to a fixed aspect ratio before its image loads, and a click reports the entry's id and
 * overdue flag to the listener.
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

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class PersonalPageAdapter extends RecyclerView.Adapter<PersonalPageAdapter.ViewHolder> {

    /**
     * Entries in display order. An entry's index is its adapter position, minus one when a header
     * is set.
     */
    private List<HomeEntity> mDatas=new ArrayList<HomeEntity>();

    /**
     * View types returned by getItemViewType and used by onCreateViewHolder to choose a wrapped
     * header, a wrapped footer or an inflated entry row.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;

    private View mHeaderView;
    private View mFooterView;
    private LayoutInflater inflater;
    /**
     * Used to read the screen width, to load images and to build the inflater.
     */
    private Context context;
    private OnItemClickListener mItemClickListener;

    public PersonalPageAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context.getApplicationContext());
    }


    /**
     * Appends with no change notice, so the caller has to notify the adapter. A null list changes
     * nothing.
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
     * One extra slot each for the header and the footer when set. For example, 4 entries with only
     * a header give 5.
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
     * The header check comes before the footer check, so with both set and no entries, position 0
     * is the header and position 1 is the footer.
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
     * Clears and refills the list without notifying. A null argument leaves the list empty.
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
     * Needs to be set before rows are clicked, because the click handlers call it directly.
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

                // The cover height is set from the screen width on every bind: (width − 32) /
                // 1.78, which is close to a 16:9 box. A width of 1080 gives 1048 / 1.78 ≈ 588.8,
                // which the int cast cuts to 588.
                ViewGroup.LayoutParams lp = holder.mYlCivItemVideo.getLayoutParams();
                lp.height = (int) ((UIUtil.getScreenWidth(context) - 32) / 1.78);
                holder.mYlCivItemVideo.setLayoutParams(lp);
                // The /600x400 suffix is appended to both the cover and the avatar address before
                // each is loaded.
                GlideUtils.loadImage(context, mDatas.get(position).getCover()+"/600x400", holder.mYlCivItemVideo);
                GlideUtils.loadImage(context, mDatas.get(position).getCreator().getAvatar()+"/600x400", holder.mCivItemHomeHead);
                holder.mTvItemHomeTitle.setText(mDatas.get(position).getTitle());
                holder.mTvItemHomeName.setText(mDatas.get(position).getCreator().getName());
                // The counts are turned into text by joining them to an empty string. setText with
                // a bare int would be read as a resource id instead.
                holder.mTvItemHomePlayNum.setText(""+mDatas.get(position).getViews());
                holder.mTvItemHomeLikeNum.setText(""+mDatas.get(position).getFavers());
                // The duration is turned into a String and passed to DateUtil.formatDuration,
                // which produces the shown text.
                holder.mTvItemHomeTime.setText(DateUtil.formatDuration(String.valueOf(mDatas.get(position).getDuration())));
                holder.mTvItemHomeIndex.setText(mDatas.get(position).getTime());
                // position is fixed at bind time. The click reads mDatas at that index when it
                // happens and passes the id and overdue flag on.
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
     * Header and footer holders wrap the caller's views directly. Every other type gets a freshly
     * inflated entry row, attached later by RecyclerView.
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
        View view = inflater.inflate(R.layout.adapter_personal_content, parent,    false);
        holder = new ViewHolder(view);
        return holder;
    }



    /**
     * Views of one entry row, found once per holder. In a wrapped header or footer they are
     * whatever findViewById returns there.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final YLCircleImageView mYlCivItemVideo;
        private final CircleImageView mCivItemHomeHead;
        private final TextView mTvItemHomeTitle;
        private final TextView mTvItemHomeName;
        private final TextView mTvItemHomeIndex;
        private final TextView mTvItemHomePlayNum;
        private final TextView mTvItemHomeLikeNum;
        private final TextView mTvItemHomeTime;

        ViewHolder(View view) {
            super(view);
            mYlCivItemVideo = view.findViewById(R.id.civ_item_video);
            mCivItemHomeHead = view.findViewById(R.id.civ_item_home_head);
            mTvItemHomeTitle = view.findViewById(R.id.tv_item_home_title);
            mTvItemHomeName = view.findViewById(R.id.tv_item_home_name);
            mTvItemHomeIndex = view.findViewById(R.id.tv_item_index);
            mTvItemHomePlayNum = view.findViewById(R.id.tv_item_video_play);
            mTvItemHomeLikeNum = view.findViewById(R.id.tv_item_video_like);
            mTvItemHomeTime = view.findViewById(R.id.tv_item_video_time);
        }
    }

    /**
     * Receives the clicked entry's id and its overdue flag.
     */
    public interface OnItemClickListener {
        void onItemClick(String id, boolean overdue);
    }

}
