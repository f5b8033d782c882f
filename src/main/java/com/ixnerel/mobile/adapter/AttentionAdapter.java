/*
 * Shows a RecyclerView list of followed users, optionally framed by a header view and a footer
 * view supplied by the caller. Rows are counted and typed the same way as in the address list.
 * Each normal row shows an avatar, a name and a slogan, plus a follow toggle whose icon follows
 * the item's is_fans flag. Tapping the toggle flips that flag on the item itself, swaps the icon
 * at once, then reports the user id; tapping the avatar or the name reports the id as text. A
 * listener must be set before any tap, and addData and resetData do not notify the adapter.
 */
package com.ixnerel.mobile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.entity.AttentionListBean;
import com.ixnerel.mobile.utils.GlideUtils;
import com.ixnerel.mobile.wight.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists followed users with an optional header and footer row. Each of them adds one row to the
 * count, and with a header set, normal rows read mDatas one place below their adapter position.
 */
public class AttentionAdapter extends RecyclerView.Adapter<AttentionAdapter.ViewHolder>{
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;
    /**
     * Followed users in display order: index i is at adapter position i, or at i + 1 while a
     * header is set.
     */
    private List<AttentionListBean> mDatas = new ArrayList<>();
    private View mHeaderView;
    private View mFooterView;
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener mItemClickListener;//声明自定义的接口

    public AttentionAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context.getApplicationContext());
    }


    /**
     * Appends to the list and ignores null. No notify call is made here, so the caller refreshes
     * the adapter.
     */
    public void addData(List<AttentionListBean> data) {
        if (data != null) mDatas.addAll(data);
    }

    public View getFooterView() {
        return mFooterView;
    }


    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public int getItemCount() {
        // The header and the footer each add one row: 10 users give 10, 11 or 12 rows.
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

    @Override
    public int getItemViewType(int position) {
        // With a header, no footer and 2 users, the count is 3: position 0 is the header, and
        // positions 1 and 2 map to mDatas 0 and 1.
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView != null) {
            return TYPE_HEADER;
        }
        // This is reached only when position 0 is not a header, so an empty list with both views
        // gives the header at 0 and the footer at 1.
        if (position == getItemCount() - 1 && mFooterView != null) {
            return TYPE_FOOTER;
        }

        return TYPE_NORMAL;
    }

    public void resetData(List<AttentionListBean> data) {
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
        if (footerView != null) notifyItemInserted(getItemCount() - 1);
    }

    public void setHeaderView(View headerView) {
        // A header already shown is removed first, so each notice matches the count.
        if (mHeaderView != null) {
            mHeaderView = null;
            notifyItemRemoved(0);
        }
        mHeaderView = headerView;
        if (headerView != null) notifyItemInserted(0);
    }

    /**
     * 页面内点击事件的回调
     */
    public void setOnViewItemClickListener(OnItemClickListener onItemClickListener) {
        this.mItemClickListener = onItemClickListener;
    }

    /**
     * Header and footer rows use this holder too. findViewById returns null for ids those views
     * lack, but only normal rows are bound.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView mItemAttentionHead;
        private final TextView mItemAttentionName;
        private final TextView mItemAttentionTitle;
        private final ImageView mItemAttentionClick;

        ViewHolder(View view) {
            super(view);
            mItemAttentionHead = view.findViewById(R.id.civ_attention_head);
            mItemAttentionName = view.findViewById(R.id.tv_attention_name);
            mItemAttentionTitle = view.findViewById(R.id.tv_attention_title);
            mItemAttentionClick = view.findViewById(R.id.iv_attention_click);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(AttentionAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int adapterPosition) {
        // A header takes position 0, so data rows read mDatas one place lower.
        final int position = mHeaderView == null ? adapterPosition : adapterPosition - 1;
        // Footer rows fall through both branches and stay unbound.
        if (getItemViewType(adapterPosition) == TYPE_NORMAL) {
            if (holder instanceof ViewHolder) {
                // An is_fans value of "1" shows ic_video_attention, and any other value, including
                // "0", shows ic_video_select_attention. The value must not be null, since equals
                // is called on it.
                if (mDatas.get(position).getIs_fans().equals("1")){
                    holder.mItemAttentionClick.setImageResource(R.drawable.ic_video_attention);
                }else {
                    holder.mItemAttentionClick.setImageResource(R.drawable.ic_video_select_attention);
                }
                GlideUtils.loadImage(context, mDatas.get(position).getAvatar(), holder.mItemAttentionHead);
                holder.mItemAttentionName.setText(mDatas.get(position).getName());
                holder.mItemAttentionTitle.setText(mDatas.get(position).getSlogan());
                holder.mItemAttentionClick.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("UseCompatLoadingForDrawables")
                    @Override
                    public void onClick(View v) {
                        // The stored flag and the icon change together, so a later rebind of this
                        // row shows the same state. The new flag lives only in mDatas.
                        if (mDatas.get(position).getIs_fans().equals("1")){
                            mDatas.get(position).setIs_fans("0");
                            holder.mItemAttentionClick.setImageResource(R.drawable.ic_video_select_attention);
                        }else {
                            holder.mItemAttentionClick.setImageResource(R.drawable.ic_video_attention);
                            mDatas.get(position).setIs_fans("1");
                        }
                        // This is called after every toggle, in either direction. The listener
                        // gets only the id, so this call alone does not say whether the user was
                        // followed or unfollowed.
                        mItemClickListener.onItemClick(mDatas.get(position).getId());
                    }
                });

                // Avatar and name taps both report the user id as a string; for example, 7 becomes
                // "7".
                holder.mItemAttentionHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemClickListener.onItemHeadClick(mDatas.get(position).getId()+"");
                    }
                });

                holder.mItemAttentionName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemClickListener.onItemHeadClick(mDatas.get(position).getId()+"");
                    }
                });
            }        }else if (getItemViewType(adapterPosition) == TYPE_HEADER) {
            return;
        }

    }



    @Override
    public AttentionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer rows reuse the caller's views; every other type inflates a new
        // attention_adpater row.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new ViewHolder(mFooterView);
        }
        View layout = inflater.inflate(R.layout.attention_adpater, parent, false);
        return new ViewHolder(layout);
    }

    public interface OnItemClickListener {
        /**
         * 点击关注按钮的回调
         *
         * @param id 被关注用户的id
         */
        void onItemClick(int id);
        void onItemHeadClick(String id);
    }
}
