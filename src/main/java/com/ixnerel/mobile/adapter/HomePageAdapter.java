/*
 * Feeds the home RecyclerView with video cards from a list of HomeEntity items. Every seventh row
 * uses a separate, wider layout and holder. getItemViewType picks the layout by position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills both kinds with the
 * same fields and sizes the cover from the screen width. A tap on a card reports the item id and
 * overdue flag to OnItemClickListener. addData and resetData change the list without notifying the
 * RecyclerView.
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
import com.ixnerel.mobile.utils.DateUtil;
import com.ixnerel.mobile.utils.GlideUtils;
import com.ixnerel.mobile.wight.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 首页RecycleView
 */
public class HomePageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is indexed directly by adapter position, because this adapter has no header or
     * footer rows.
     */
    private List<HomeEntity> mDatas = new ArrayList<HomeEntity>();
    private LayoutInflater inflater;
    private Context context;
    /**
     * Marks every seventh row, which gets the wide layout.
     */
    public static final int TYPE_SEVEN = 1;
    public static final int TYPE_NO_SEVEN = 0;

    public HomePageAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    /**
     * Appends to the list and ignores a null list; it calls no notify method.
     */
    public void addData(List<HomeEntity> list) {
        if (list != null) {
            mDatas.addAll(list);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Counts positions from one, so positions 6, 13, 20 and so on are TYPE_SEVEN, and positions 0
     * to 5 are TYPE_NO_SEVEN.
     */
    @Override
    public int getItemViewType(int position) {
        int i = TYPE_NO_SEVEN;
        if ((position + 1) % 7 == 0) {
            i = TYPE_SEVEN;
        }
        return i;
    }

    /**
     * Clears first and then reuses addData, so a null list leaves the adapter empty.
     */
    public void resetData(List<HomeEntity> list) {
        mDatas.clear();
        addData(list);
    }

    //内部接口
    public interface OnItemClickListener {
        /**
         * overdue receives the item's getOverdue value.
         */
        void onItemClick(String videoId, boolean overdue);
    }

    /**
     * Both card types call this from their click handler without checking it, so it is expected to
     * be set before any tap.
     */
    private OnItemClickListener mItemClickListener;

    public void setOnViewItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Each branch checks the holder class before casting, and that class matches because
        // onCreateViewHolder chose it from the same view type.
        if (getItemViewType(position) == TYPE_NO_SEVEN) {
            if (holder instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) holder;

                // 设置首页布局的高度
                ViewGroup.LayoutParams params = viewHolder.mYlCivItemVideo.getLayoutParams();
                // The cover height follows the screen width: 1080 gives (1080 - 32) / 3.58 ≈
                // 292.7, which truncates to 292.
                params.height = (int) ((UIUtil.getScreenWidth(context) - 32) / 3.58);
                viewHolder.mYlCivItemVideo.setLayoutParams(params);

                //加载视频封面
                GlideUtils.loadImage(context, mDatas.get(position).getCover() + "/600x400", viewHolder.mYlCivItemVideo);
                //加载视视频作者头像
                GlideUtils.loadImage(context, mDatas.get(position).getCreator().getAvatar() + "/600x400", viewHolder.mCivItemHomeHead);
                //加载视频标题
                viewHolder.mTvItemHomeTitle.setText(mDatas.get(position).getTitle());
                //加载视频的作者的昵称
                viewHolder.mTvItemHomeName.setText(mDatas.get(position).getCreator().getName());
                //视频播放次数
                viewHolder.mTvItemHomePlayNum.setText(mDatas.get(position).getViews() + "");
                //视频点赞的数量
                viewHolder.mTvItemHomeLikeNum.setText(mDatas.get(position).getFavers() + "");
                //视频播放的时间
                viewHolder.mTvItemHomeTime.setText(DateUtil.formatDuration(String.valueOf(mDatas.get(position).getDuration())));
                //加载视频的分类
                viewHolder.mTvItemHomeIndex.setText(mDatas.get(position).getCategory() + "");

                //设置点击
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转 视频详情
                        mItemClickListener.onItemClick(mDatas.get(position).getId(), mDatas.get(position).getOverdue());
                    }
                });

            }
        } else if (getItemViewType(position) == TYPE_SEVEN) {
            // Binds the same fields as the normal branch; only the cover height ratio differs.
            if (holder instanceof ViewHolderSeven) {
                ViewHolderSeven viewHolder = (ViewHolderSeven) holder;
                // 设置首页布局的高度
                ViewGroup.LayoutParams params = viewHolder.mYlCivItemVideo.getLayoutParams();
                // Wide rows use a taller ratio: 1080 gives (1080 - 24) / 1.77 ≈ 596.6, which
                // becomes 596.
                params.height = (int) ((UIUtil.getScreenWidth(context) - 24) / 1.77);
                viewHolder.mYlCivItemVideo.setLayoutParams(params);
                //加载视频封面
                GlideUtils.loadImage(context, mDatas.get(position).getCover() + "/600x400", viewHolder.mYlCivItemVideo);
                //加载视视频作者头像
                GlideUtils.loadImage(context, mDatas.get(position).getCreator().getAvatar() + "/600x400", viewHolder.mCivItemHomeHead);
                //加载视频标题
                viewHolder.mTvItemHomeTitle.setText(mDatas.get(position).getTitle());
                //加载视频的作者的昵称
                viewHolder.mTvItemHomeName.setText(mDatas.get(position).getCreator().getName());
                //视频播放次数
                viewHolder.mTvItemHomePlayNum.setText(mDatas.get(position).getViews() + "");
                //视频点赞的数量
                viewHolder.mTvItemHomeLikeNum.setText(mDatas.get(position).getFavers() + "");
                //视频播放的时间
                viewHolder.mTvItemHomeTime.setText(DateUtil.formatDuration(String.valueOf(mDatas.get(position).getDuration())));
                //加载视频的分类
                viewHolder.mTvItemHomeIndex.setText(mDatas.get(position).getCategory() + "");
                //设置点击
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转 视频详情
                        mItemClickListener.onItemClick(mDatas.get(position).getId(), mDatas.get(position).getOverdue());
                    }
                });

            }
        }

    }

    /**
     * Inflates without attaching to the parent, and leaves the attaching to RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        //每第7个条目使用单独的布局
        if (viewType == TYPE_SEVEN) {
            // Used only for TYPE_SEVEN, that is every seventh position.
            View view = inflater.inflate(R.layout.adapter_home_sevent_content, parent, false);
            holder = new ViewHolderSeven(view);
        } else {
            //普通条目
            View view = inflater.inflate(R.layout.adapter_home_content, parent, false);
            // Used for every position that is not a multiple-of-seven row.
            holder = new ViewHolder(view);
        }
        return holder;
    }


    /**
     * 视频播放的列表
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final YLCircleImageView mYlCivItemVideo;  //视频详情的封面背景
        private final CircleImageView mCivItemHomeHead; //列表的用户的头像
        private final TextView mTvItemHomeTitle;  //视频列表的标题
        private final TextView mTvItemHomeName;   //列表的用户的名称
        private final TextView mTvItemHomeIndex;   //视频列表的分类
        private final TextView mTvItemHomePlayNum;  //视频列表的播放的次数
        private final TextView mTvItemHomeLikeNum;   //列表的点赞的数量
        private final TextView mTvItemHomeTime;   //视频播放的时间

        ViewHolder(View itemView) {
            super(itemView);
            mYlCivItemVideo = itemView.findViewById(R.id.civ_item_video);
            mCivItemHomeHead = itemView.findViewById(R.id.civ_item_home_head);
            mTvItemHomeTitle = itemView.findViewById(R.id.tv_item_home_title);
            mTvItemHomeName = itemView.findViewById(R.id.tv_item_home_name);
            mTvItemHomeIndex = itemView.findViewById(R.id.tv_item_index);
            mTvItemHomePlayNum = itemView.findViewById(R.id.tv_item_video_play);
            mTvItemHomeLikeNum = itemView.findViewById(R.id.tv_item_video_like);
            mTvItemHomeTime = itemView.findViewById(R.id.tv_item_video_time);
        }
    }

    /**
     * Looks up the same ids as ViewHolder, so adapter_home_sevent_content is expected to define
     * all of them.
     */
    public static class ViewHolderSeven extends RecyclerView.ViewHolder {

        private final YLCircleImageView mYlCivItemVideo;  //视频详情的封面背景
        private final CircleImageView mCivItemHomeHead; //列表的用户的头像
        private final TextView mTvItemHomeTitle;  //视频列表的标题
        private final TextView mTvItemHomeName;   //列表的用户的名称
        private final TextView mTvItemHomeIndex;   //视频列表的分类
        private final TextView mTvItemHomePlayNum;  //视频列表的播放的次数
        private final TextView mTvItemHomeLikeNum;   //列表的点赞的数量
        private final TextView mTvItemHomeTime;   //视频播放的时间

        ViewHolderSeven(View itemView) {
            super(itemView);
            mYlCivItemVideo = itemView.findViewById(R.id.civ_item_video);
            mCivItemHomeHead = itemView.findViewById(R.id.civ_item_home_head);
            mTvItemHomeTitle = itemView.findViewById(R.id.tv_item_home_title);
            mTvItemHomeName = itemView.findViewById(R.id.tv_item_home_name);
            mTvItemHomeIndex = itemView.findViewById(R.id.tv_item_index);
            mTvItemHomePlayNum = itemView.findViewById(R.id.tv_item_video_play);
            mTvItemHomeLikeNum = itemView.findViewById(R.id.tv_item_video_like);
            mTvItemHomeTime = itemView.findViewById(R.id.tv_item_video_time);
        }
    }

}
