/*
 * Shows video entries in a RecyclerView as cards with a cover image, creator avatar, title,
 * creator name, time and category, plus an optional header at the top and an optional footer at
 * the bottom. mDatas holds only the entries. getItemCount adds a slot for each non-null header or
 * footer, getItemViewType derives each slot's kind from that count, and onBindViewHolder subtracts
 * the header offset before indexing mDatas. Tapping a whole card passes the data index to the
 * listener given to setOnViewItemClickListener, and images load through GlideUtils with the
 * adapter's context.
 */
package com.ixnerel.mobile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.entity.HomeEntity;
import com.ixnerel.mobile.utils.GlideUtils;
import com.ixnerel.mobile.wight.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class VideopagerAdapter extends RecyclerView.Adapter<VideopagerAdapter.ViewHolder> {
    public static final int TYPE_HEADER = 0;  //header的类型标识
    public static final int TYPE_FOOTER = 1;  //footer的类型标识
    public static final int TYPE_NORMAL = 2;  //正常项的类型标识
    private View mHeaderView;
    private View mFooterView;
    //里面放的是一些你想要的数据
    private List<HomeEntity> mDatas = new ArrayList<>();
    private  Context context;
    private LayoutInflater inflater;

    //-更新数据
    public void resetData(List<HomeEntity> list) {
        mDatas.clear();
        addData(list);
    }

    public void addData(List<HomeEntity> list) {
        // Null is skipped, which leaves existing entries in place.
        if (list != null) {
            mDatas.addAll(list);
        }
    }

    public VideopagerAdapter(Context context) {
        this.context = context;
        // The context is kept for the screen-width lookup and for image loading. The inflater
        // comes from the application context and is reused for each card.
        this.inflater = LayoutInflater.from(context.getApplicationContext());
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

    public View getHeaderView() {
        return mHeaderView;
    }

    public View getFooterView() {
        return mFooterView;
    }

    @Override
    public int getItemViewType(int position) {
        //根据位置返回类型，头部和尾部没有点击事件的类型标识为0，1 只有文本条目，有点击事件的为2
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }

        if (position == 0 && mHeaderView != null) {
            return TYPE_HEADER;
        }


        if (position ==  (getItemCount() -1) && mFooterView != null) {

            return TYPE_FOOTER;
        }

        return TYPE_NORMAL;
    }

    @Override
    //依据类型加载布局
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        if (null != mHeaderView && viewType == TYPE_HEADER) {
            holder = new ViewHolder(mHeaderView);
        } else if (null != mFooterView && viewType == TYPE_FOOTER) {
            holder = new ViewHolder(mFooterView);
        } else {
            View view = inflater.inflate(R.layout.adapter_video_list, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }




    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int adapterPosition) {
        // A header takes position 0, so data rows read mDatas one place lower.
        final int position = mHeaderView == null ? adapterPosition : adapterPosition - 1;


        //需要判断 是头部/底部/正常条目
        if (getItemViewType(adapterPosition) == TYPE_NORMAL) {
            if (holder instanceof ViewHolder) {
                // The cover's parameters are cast to RelativeLayout.LayoutParams, so the cover
                // must sit directly inside a RelativeLayout in the row layout.
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) holder.mYlCivVideoItemVideo.getLayoutParams(); //取控件当前的布局参数
                // The height is screen width divided by 1.68, truncated to an int: a
                // 1080-pixel-wide screen gives 1080 / 1.68 = 642.86, so 642 pixels.
                linearParams.height = (int) (UIUtil.getScreenWidth(context) / 1.68); //控件的高按屏幕宽度比例设置
                holder.mYlCivVideoItemVideo.setLayoutParams(linearParams);
                // The suffix /600x400 is appended to both the cover and the avatar address before
                // loading. getCreator() must return an entry here and for the name line below.
                GlideUtils.loadImage(context,  mDatas.get(position).getCover()+"/600x400",  holder.mYlCivVideoItemVideo);
                GlideUtils.loadImage(context,  mDatas.get(position).getCreator().getAvatar()+"/600x400",  holder.mCivItemVideoHead);
                //设置赋值
             holder.mTvItemVideoTitle.setText(mDatas.get(position).getTitle());
             holder.mTvItemVideoName.setText(mDatas.get(position).getCreator().getName());
             // Concatenating with an empty string turns the time into text, so setText treats it
             // as characters and not as a resource id.
             holder.mTvItemVideoTime.setText(mDatas.get(position).getTime()+"");
             holder.mTvItemVideoIndex.setText(mDatas.get(position).getCategory());

                // The listener covers the whole card, and each bind replaces the one left from the
                // row the holder showed before.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the data index computed above, so it matches mDatas rather than
                        // the adapter position.
                        mItemClickListener.onItemClick(position);
                    }
                });
            }
            return;
        }
        // Header and footer rows are left as the stored views hold them, and nothing is bound.
        if (getItemViewType(adapterPosition) == TYPE_HEADER) {

            return;
        }



    }

    @Override
    public int getItemCount() {

        // Counts one extra slot for each non-null header or footer: four entries give 4, or 5 with
        // one of them, or 6 with both.
        return mHeaderView == null && mFooterView == null ? mDatas.size() : mHeaderView == null && mFooterView != null ?
                mDatas.size() + 1 : mHeaderView != null && mFooterView == null ? mDatas.size() + 1 : mDatas.size() + 2;
    }

    /**
     * A single holder type wraps data rows, header and footer alike, and each field is looked up
     * by id in the wrapped view.
     */
    public static class ViewHolder extends  RecyclerView.ViewHolder{
        private final YLCircleImageView mYlCivVideoItemVideo;
        private final CircleImageView mCivItemVideoHead;
        private final TextView mTvItemVideoTitle;
        private final TextView mTvItemVideoName;
        private final  TextView mTvItemVideoTime;
        private final TextView mTvItemVideoIndex;

        ViewHolder(View view) {
            super(view);
            mYlCivVideoItemVideo = view.findViewById(R.id.civ_video_item_video);
            mCivItemVideoHead = view.findViewById(R.id.civ_item_video_head);
            mTvItemVideoTitle = view.findViewById(R.id.tv_item_video_title);
            mTvItemVideoName = view.findViewById(R.id.tv_item_video_name);
            mTvItemVideoTime = view.findViewById(R.id.tv_video_item_time);
            mTvItemVideoIndex = view.findViewById(R.id.tv_item_index);
        }
    }

    private  OnItemClickListener mItemClickListener;

    public void setOnViewItemClickListener(OnItemClickListener onItemClickListener) {
        this.mItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
