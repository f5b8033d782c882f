/*
 * Shows a list of task entries in a RecyclerView, with an optional header view at the top and an
 * optional footer view at the bottom. Data rows come from mDatas, filled through resetData or
 * addData. getItemCount adds one slot for each non-null header or footer, and getItemViewType
 * picks each slot's kind from that count. onBindViewHolder shifts the position down by one when a
 * header exists before it reads mDatas. A tap on a row's state icon reports the data index to the
 * listener set through setOnViewItemClickListener.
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
import com.ixnerel.mobile.entity.TaskBean;

import java.util.ArrayList;
import java.util.List;

public class TaskIntegralPageAdapter extends RecyclerView.Adapter<TaskIntegralPageAdapter.ViewHolder> {
    public static final int TYPE_HEADER = 0;  //header的类型标识
    public static final int TYPE_FOOTER = 1;  //footer的类型标识
    public static final int TYPE_NORMAL = 2;  //正常项的类型标识
    private View mHeaderView;
    private View mFooterView;
    //里面放的是一些你想要的数据
    private List<TaskBean.ActiveDTO> mDatas = new ArrayList<>();
    private  Context context;
    private LayoutInflater inflater;

    //-更新数据
    public void resetData(List<TaskBean.ActiveDTO> list) {
        mDatas.clear();
        addData(list);
    }

    public void addData(List<TaskBean.ActiveDTO> list) {
        // A null list is ignored, so resetData(null) just empties the rows.
        if (list != null) {
            mDatas.addAll(list);
        }
    }

    public TaskIntegralPageAdapter(Context context) {
        this.context = context;
        // The inflater is built once from the application context and reused for every data row in
        // onCreateViewHolder.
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
            View view = inflater.inflate(R.layout.adapter_task_integral_detials, parent, false);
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

             // With a header, adapter position 3 reads mDatas index 2, and the click listener
             // below captures that same index.
             holder.mTvTaskPageTitle.setText(mDatas.get(position).getName());
             holder.mTvTaskPageTime.setText(mDatas.get(position).getIntro());
             holder.mTvTaskPageAddNum.setText(mDatas.get(position).getScore());

             // A use value of 1 shows the completed icon and disables it, so taps on it don't
             // reach the listener. Any other value shows the work icon and re-enables it, which
             // matters because a recycled holder keeps the state of its last row.
             if (mDatas.get(position).getUse()==1){
                 holder.mIvTaskPageState.setImageResource(R.drawable.ic_task_complete);
                 holder.mIvTaskPageState.setEnabled(false);
             }else {
                 holder.mIvTaskPageState.setImageResource(R.drawable.ic_task_work);
                 holder.mIvTaskPageState.setEnabled(true);

             }
             holder.mIvTaskPageState.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // The listener receives the data index, not the adapter position, so it lines
                     // up with mDatas directly.
                     mItemClickListener.onItemClick(position);
                 }
             });

            }
            return;
        }
        // Header and footer rows need no binding here; they show whatever the stored views hold.
        if (getItemViewType(adapterPosition) == TYPE_HEADER) {

            return;
        }



    }

    @Override
    public int getItemCount() {

        // Adds one for a header and one for a footer: three tasks give 3, or 4 with either view,
        // or 5 with both.
        return mHeaderView == null && mFooterView == null ? mDatas.size() : mHeaderView == null && mFooterView != null ?
                mDatas.size() + 1 : mHeaderView != null && mFooterView == null ? mDatas.size() + 1 : mDatas.size() + 2;
    }

    /**
     * One holder type serves all three row kinds, and its four views are looked up by id in
     * whatever view it wraps.
     */
    public static class ViewHolder extends  RecyclerView.ViewHolder{
        private final TextView mTvTaskPageTitle;
        private final TextView mTvTaskPageTime;
        private final TextView mTvTaskPageAddNum;
        private final ImageView   mIvTaskPageState;

        ViewHolder(View view) {
            super(view);
            mTvTaskPageTitle = view.findViewById(R.id.tv_task_integral_title);
            mTvTaskPageTime = view.findViewById(R.id.tv_task_integral_time);
            mTvTaskPageAddNum = view.findViewById(R.id.tv_task_integral_add_num);
            mIvTaskPageState = view.findViewById(R.id.iv_task_integral_state);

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
