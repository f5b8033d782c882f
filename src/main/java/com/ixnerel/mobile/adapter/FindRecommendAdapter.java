/*
 * Feeds a RecyclerView of video cards built from a list of HomeEntity items, with an optional
 * header view before the data rows and an optional footer view after them. getItemCount and
 * getItemViewType work out the row count and row type from which of the two extra views are set,
 * and onCreateViewHolder either wraps those views as they are or inflates a video card layout.
 * onBindViewHolder fills each data row and attaches handlers for follow, like, collect, share and
 * avatar taps. Those handlers update the item in mDatas and the card's views, then report to
 * OnItemClickListener. addData and resetData change the list without notifying the RecyclerView,
 * so the caller has to send that notice.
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
import com.ixnerel.mobile.app.App;
import com.ixnerel.mobile.constants.UserConstants;
import com.ixnerel.mobile.entity.HomeEntity;
import com.ixnerel.mobile.utils.GlideUtils;
import com.ixnerel.mobile.utils.LoginHelper;
import com.ixnerel.mobile.wight.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 发现页面  推荐的RecycleView 的适配器
 */
public class FindRecommendAdapter extends RecyclerView.Adapter<FindRecommendAdapter.ViewHolder> {
    /**
     * The three type values differ so that onCreateViewHolder can tell header, footer and data
     * rows apart.
     */
    public static final int TYPE_HEADER = 0;  //定义头view type
    public static final int TYPE_FOOTER = 1;  //定义底部view type
    public static final int TYPE_NORMAL = 2;  //定义普通item type
    /**
     * Null means the extra view is absent, and each one that is set adds exactly one row to
     * getItemCount.
     */
    private View mHeaderView, mFooterView;
    /**
     * Backing list for data rows only; header and footer rows have no entry here.
     */
    private List<HomeEntity> mDatas = new ArrayList<HomeEntity>();
    /**
     * Built from the application context in the constructor and used only to inflate data-row
     * layouts.
     */
    private LayoutInflater inflater;
    /**
     * Kept for image loading and for starting the login flow from click handlers.
     */
    private Context context;

    public FindRecommendAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    /**
     * Appends to the end of the list and ignores a null list; it calls no notify method.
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
     * Adds one row for each extra view that is set, so 10 items with both a header and a footer
     * give 12 rows.
     */
    @Override
    public int getItemCount() {
        if (mHeaderView == null && mFooterView == null) { //什么都没有
            return mDatas.size();
        } else {
            if ((mHeaderView == null && mFooterView != null) || (mHeaderView != null && mFooterView == null)) { //有head或者foot
                return mDatas.size() + 1;
            } else {  //有head和foot
                return mDatas.size() + 2;
            }
        }
    }

    /**
     * With 10 items and only a header set, position 0 is TYPE_HEADER and positions 1 to 10 are
     * TYPE_NORMAL; a footer is matched only at the last position.
     */
    @Override
    public int getItemViewType(int position) {
        if ((mHeaderView == null && mFooterView == null)) {
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView != null) {
            return TYPE_HEADER;
        } else if (position == getItemCount() - 1 && mFooterView != null) {
            return TYPE_FOOTER;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     * Clears first and then reuses addData, so a null list leaves the adapter empty.
     */
    public void resetData(List<HomeEntity> list) {
        mDatas.clear();
        addData(list);
    }

    /**
     * Passing null only removes an existing footer; a non-null view is then announced as the new
     * last row.
     */
    public void setFooterView(View FooterView) {
        // A footer already shown is removed first, from the row just past the new count.
        if (mFooterView != null) {
            mFooterView = null;
            notifyItemRemoved(getItemCount());
        }
        mFooterView = FooterView;
        if (FooterView != null) {
            // Once the footer is assigned, getItemCount includes it, so the last index is the
            // footer's row.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * Passing null only removes an existing header; a non-null view is then announced at row 0.
     */
    public void setHeaderView(View headerView) {
        // A header already shown is removed first, so each notice matches the count.
        if (mHeaderView != null) {
            mHeaderView = null;
            notifyItemRemoved(0);
        }
        mHeaderView = headerView;
        if (headerView != null) {
            // The header is always row 0, whatever the data size.
            notifyItemInserted(0);
        }
    }

    //内部接口
    public interface OnItemClickListener {
        /**
         * Called with the item id after the collect flag and count have been toggled.
         */
        void onItemCollectionClick(String videoId);

        /**
         * Called with the item id after the like flag and count have been toggled.
         */
        void onItemLikeClick(String videoId);

        /**
         * The share handler passes the item's share id, title and cover address, then the item id
         * as a string.
         */
        void onItemShardClick(String shareId, String titleName, String url, String videoId);

        /**
         * Called with the creator id as a string after the follow flag has been toggled.
         */
        void onItemAttentionClick(String userId);

        /**
         * Called with the creator id as a string; this tap needs no login.
         */
        void onItemHeadClick(String userId);
    }

    /**
     * The click handlers call this without checking it, so it is expected to be set before any row
     * can be tapped.
     */
    private OnItemClickListener mItemClickListener;

    public void setOnViewItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Binds only data rows; each handler reads mDatas through the position worked out at bind
     * time.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int adapterPosition) {
        // A header takes position 0, so data rows read mDatas one place lower.
        final int position = mHeaderView == null ? adapterPosition : adapterPosition - 1;

        // Header and footer rows come ready made, so only data rows are filled here.
        if (getItemViewType(adapterPosition) == TYPE_NORMAL) {
            if (holder instanceof ViewHolder) {
                // The id is kept on the holder so code that holds only the holder can find the
                // video.
                holder.mVideoId = mDatas.get(position).getId();
                // 加载图片头像
                GlideUtils.loadImage(context, mDatas.get(position).getCreator().getAvatar(), holder.mCivFindVideoHead);

                // 设置用户昵称
                holder.mTvFindVideoName.setText(mDatas.get(position).getCreator().getName());
                //设置视频的内容
                holder.mTvFindVideoContent.setText(mDatas.get(position).getTitle());
                //喜欢视频的点赞数量
                holder.mTvFindVideoLike.setText(mDatas.get(position).getFavers() + "");
                //喜欢视频的收藏数量
                holder.mTvFindVideoCollection.setText(mDatas.get(position).getPraises() + "");
                //视频的分享数量
                holder.mTvFindVideoShard.setText(mDatas.get(position).getShares() + "");
                // 加载视频
                holder.mBdvVideoDetails.setUrl(mDatas.get(position).getUrl());

                //判断是否关注了用户
                if (mDatas.get(position).getCreator().getIs_follow() == 0) {
                    // is_follow equal to 0 shows ic_video_select_attention, and any other value
                    // shows ic_video_attention.
                    holder.mIvFindVideoAttention.setImageResource(R.drawable.ic_video_select_attention);
                } else {
                    holder.mIvFindVideoAttention.setImageResource(R.drawable.ic_video_attention);
                }

                //判断是否喜欢视频
                if (mDatas.get(position).getIs_faver() == 0) {
                    holder.mIvFindVideoLike.setImageResource(R.drawable.ic_video_no_like);
                } else {
                    holder.mIvFindVideoLike.setImageResource(R.drawable.ic_video_like);
                }
                //判断是否收藏视频
                if (mDatas.get(position).getIs_praise() == 0) {
                    holder.mIvFindVideoCollection.setImageResource(R.drawable.ic_video_no_collection);
                } else {
                    holder.mIvFindVideoCollection.setImageResource(R.drawable.ic_video_collection);
                }

                //点击关注按钮
                holder.mIvFindVideoAttention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A user who is not logged in gets App.isLoginDetails set and the login
                        // flow started, and the tap changes nothing.
                        if (!UserConstants.getIsLogin()) {
                            App.isLoginDetails = true;
                            LoginHelper.login(context);
                            return;
                        }
                        // The flag is flipped in mDatas as well as on the icon, so a later rebind
                        // shows the new follow state.
                        if (mDatas.get(position).getCreator().getIs_follow() == 0) {
                            holder.mIvFindVideoAttention.setImageResource(R.drawable.ic_video_attention);
                            mDatas.get(position).getCreator().setIs_follow(1);
                        } else {
                            holder.mIvFindVideoAttention.setImageResource(R.drawable.ic_video_select_attention);
                            mDatas.get(position).getCreator().setIs_follow(0);
                        }
                        mItemClickListener.onItemAttentionClick(mDatas.get(position).getCreator().getId() + "");
                    }
                });

                //点击喜欢按钮
                holder.mIvFindVideoLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserConstants.getIsLogin()) {
                            App.isLoginDetails = true;
                            LoginHelper.login(context);
                            return;
                        }
                        // The like count is read back from the TextView and moved by one, so the
                        // text "12" becomes "13" on like and "11" on unlike; it must hold a plain
                        // integer for parseInt.
                        if (mDatas.get(position).getIs_faver() == 0) {
                            holder.mIvFindVideoLike.setImageResource(R.drawable.ic_video_like);
                            int i = Integer.parseInt(holder.mTvFindVideoLike.getText().toString()) + 1;
                            holder.mTvFindVideoLike.setText(String.valueOf(i));
                            mDatas.get(position).setIs_faver(1);
                        } else {
                            holder.mIvFindVideoLike.setImageResource(R.drawable.ic_video_no_like);
                            int i = Integer.parseInt(holder.mTvFindVideoLike.getText().toString()) - 1;
                            holder.mTvFindVideoLike.setText(String.valueOf(i));
                            mDatas.get(position).setIs_faver(0);
                        }
                        mItemClickListener.onItemLikeClick(mDatas.get(position).getId());
                    }
                });

                //点击收藏按钮
                holder.mIvFindVideoCollection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserConstants.getIsLogin()) {
                            App.isLoginDetails = true;
                            LoginHelper.login(context);
                            return;
                        }
                        // Works the same way as the like handler, but uses is_praise and the
                        // collect count.
                        if (mDatas.get(position).getIs_praise() == 0) {
                            holder.mIvFindVideoCollection.setImageResource(R.drawable.ic_video_collection);
                            int i = Integer.parseInt(holder.mTvFindVideoCollection.getText().toString()) + 1;
                            holder.mTvFindVideoCollection.setText(String.valueOf(i));
                            mDatas.get(position).setIs_praise(1);
                        } else {
                            holder.mIvFindVideoCollection.setImageResource(R.drawable.ic_video_no_collection);
                            int i = Integer.parseInt(holder.mTvFindVideoCollection.getText().toString()) - 1;
                            holder.mTvFindVideoCollection.setText(String.valueOf(i));
                            mDatas.get(position).setIs_praise(0);
                        }
                        mItemClickListener.onItemCollectionClick(mDatas.get(position).getId());
                    }
                });

                //点击分享按钮
                holder.mIvFindVideoShard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserConstants.getIsLogin()) {
                            App.isLoginDetails = true;
                            LoginHelper.login(context);
                            return;
                        }
                        // The share count rises by one in the view on every tap, since no shared
                        // flag is kept.
                        int i = Integer.parseInt(holder.mTvFindVideoShard.getText().toString()) + 1;
                        holder.mTvFindVideoShard.setText(String.valueOf(i));
                        mItemClickListener.onItemShardClick(mDatas.get(position).getShare_id() + "", mDatas.get(position).getTitle(), mDatas.get(position).getCover(),mDatas.get(position).getId()+"");
                    }
                });

                //点击头像事件
                holder.mCivFindVideoHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No login check here, unlike the other handlers.
                        mItemClickListener.onItemHeadClick(mDatas.get(position).getCreator().getId() + "");
                    }
                });

            }
        }else if (getItemViewType(adapterPosition)==TYPE_HEADER){

        }

    }

    /**
     * Header and footer holders wrap the stored views directly; data rows inflate
     * fragment_find_video without attaching it to the parent, which is what RecyclerView expects.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            holder = new ViewHolder(mHeaderView);
        } else if (mFooterView != null && viewType == TYPE_FOOTER) {
            holder = new ViewHolder(mFooterView);
        } else {
            final View view = inflater.inflate(R.layout.fragment_find_video, parent, false);
            holder = new ViewHolder(view);
        }

        return holder;
    }

    /**
     * One holder class serves all three row types; when it wraps a header or footer that lacks
     * these ids, findViewById leaves the fields null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final VideoView mBdvVideoDetails;  //直播内容视频播放
        public String mVideoId;//视频Id
        public final ImageView mIvFindVideoLike;  //喜欢选中原图
        public final TextView mTvFindVideoLike;    //喜欢视频的数量
        public final ImageView mIvFindVideoCollection;  //点击收藏视频图片
        public final TextView mTvFindVideoCollection;   //收藏视频的数量
        public final ImageView mIvFindVideoShard;  //分享视频的原图
        public final TextView mTvFindVideoShard;   //分享视频的数量
        public final CircleImageView mCivFindVideoHead; // 头像
        public final TextView mTvFindVideoName; //用户的名称
        public final ImageView mIvFindVideoAttention;  //关注按钮
        public final TextView mTvFindVideoContent;    // 视频的描述

        ViewHolder(View itemView) {
            super(itemView);
            // Tagging the item view with its holder lets code that holds only the view get back to
            // the holder.
            itemView.setTag(this);
            // The card's VideoView gets its URL from the item when the row is bound.
            mBdvVideoDetails = itemView.findViewById(R.id.bdv_video_details);
            mIvFindVideoLike = itemView.findViewById(R.id.iv_find_video_like);
            mTvFindVideoLike = itemView.findViewById(R.id.tv_find_video_like);
            mIvFindVideoCollection = itemView.findViewById(R.id.iv_find_video_collection);
            mTvFindVideoCollection = itemView.findViewById(R.id.tv_find_video_collection);
            mIvFindVideoShard = itemView.findViewById(R.id.iv_find_video_shard);
            mTvFindVideoShard = itemView.findViewById(R.id.tv_find_video_shard);
            mCivFindVideoHead = itemView.findViewById(R.id.civ_find_video_head);
            mTvFindVideoName = itemView.findViewById(R.id.tv_find_video_name);
            mIvFindVideoAttention = itemView.findViewById(R.id.iv_find_video_attention);
            mTvFindVideoContent = itemView.findViewById(R.id.tv_find_view_content);
        }
    }

}
