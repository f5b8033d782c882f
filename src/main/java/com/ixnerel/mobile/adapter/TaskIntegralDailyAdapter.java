/*
 * Lists daily tasks from TaskBean.DayDTO in a RecyclerView, with an optional header view at
 * position 0 and an optional footer at the last position. getItemCount and getItemViewType derive
 * the row kinds from whether those two views are set. onBindViewHolder shifts past the header
 * before reading mDatas, then binds name, intro, score and a state icon. When use is 1 the icon
 * shows a completed image and is disabled; otherwise it shows a work image, stays enabled and
 * forwards taps with the data index to the listener. resetData and addData change the list without
 * notifying, so callers refresh it afterwards.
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

public class TaskIntegralDailyAdapter extends RecyclerView.Adapter<TaskIntegralDailyAdapter.ViewHolder> {
    /**
     * Holds task rows only; the header and footer live in their own fields.
     */
    private List<TaskBean.DayDTO> mDatas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private View mHeaderView;
    private View mFooterView;

    /**
     * Type codes from getItemViewType; the header and footer codes only appear while the matching
     * view is set.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;
    private OnItemClickListener mItemClickListener;

    public View getHeaderView() {
        return mHeaderView;
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void setHeaderView(View view) {
        // A header already shown is removed first, so each notice matches the count.
        if (mHeaderView != null) {
            mHeaderView = null;
            notifyItemRemoved(0);
        }
        mHeaderView = view;
        if (view != null)
            notifyItemInserted(0);
    }

    public void setFooterView(View view) {
        // A footer already shown is removed first, from the row just past the new count.
        if (mFooterView != null) {
            mFooterView = null;
            notifyItemRemoved(getItemCount());
        }
        mFooterView = view;
        if (view != null)
            notifyItemInserted(getItemCount() - 1);
    }

    public TaskIntegralDailyAdapter(Context ctx) {
        context = ctx;
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    /**
     * Clears first, so a null list empties the adapter.
     */
    public void resetData(List<TaskBean.DayDTO> datas) {
        mDatas.clear();
        addData(datas);
    }

    /**
     * A null argument is ignored, and nothing is notified.
     */
    public void addData(List<TaskBean.DayDTO> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 4 tasks with only a header give 5 positions: 0 for the header and 1 to 4
        // for tasks 0 to 3.
        if (mHeaderView == null && mFooterView == null)
            return mDatas.size();
        else if (mHeaderView == null && mFooterView != null)
            return mDatas.size() + 1;
        else if (mHeaderView != null && mFooterView == null)
            return mDatas.size() + 1;
        else
            return mDatas.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null && mFooterView == null)
            return TYPE_NORMAL;

        if (position == 0 && mHeaderView != null)
            //第一个item应该是Header
            return TYPE_HEADER;

        // With no tasks and only a footer, position 0 is also the last position, so it is typed as
        // footer.
        if (position == getItemCount() - 1 && mFooterView != null)
            //最后一个,应该是Footer
            return TYPE_FOOTER;

        return TYPE_NORMAL;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int adapterPosition) {
        // A header takes position 0, so data rows read mDatas one place lower.
        final int position = mHeaderView == null ? adapterPosition : adapterPosition - 1;
        if (getItemViewType(adapterPosition) == TYPE_NORMAL) {
            if (holder instanceof ViewHolder) {
                holder.mTvTaskDailyTitle.setText(mDatas.get(position).getName());
                holder.mTvTaskDailyTime.setText(mDatas.get(position).getIntro());
                holder.mTvTaskDailyAddNum.setText(mDatas.get(position).getScore());
                // A use value of 1 shows the completed icon and disables it so it takes no clicks;
                // any other value restores the work icon and re-enables it, which also clears the
                // state left on a recycled holder.
                if (mDatas.get(position).getUse() == 1) {
                    holder.mIvTaskDailyState.setImageResource(R.drawable.ic_task_complete);
                    holder.mIvTaskDailyState.setEnabled(false);
                } else {
                    holder.mIvTaskDailyState.setImageResource(R.drawable.ic_task_work);
                    holder.mIvTaskDailyState.setEnabled(true);
                }

                // The listener is set on the icon, not the row, and rebuilt on each bind so it
                // carries this row's data index; a listener must be set before the icon is tapped.
                holder.mIvTaskDailyState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemClickListener.onItemClick(position);
                    }
                });
            }
            return;
        } else if (getItemViewType(adapterPosition) == TYPE_HEADER) {
            return;
        } else {
            return;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the caller's view, and their item fields are null if that
        // view lacks the ids; this is harmless because those rows are never bound with data.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new ViewHolder(mFooterView);
        }
        View v = inflater.inflate(R.layout.adapter_task_integral_detials, parent, false);
        return new ViewHolder(v);
    }


    /**
     * Caches the four views of one task row from adapter_task_integral_detials.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvTaskDailyTitle;
        private final TextView mTvTaskDailyTime;
        private final TextView mTvTaskDailyAddNum;
        private final ImageView mIvTaskDailyState;


        ViewHolder(View view) {
            super(view);

            mTvTaskDailyTitle = view.findViewById(R.id.tv_task_integral_title);
            mTvTaskDailyTime = view.findViewById(R.id.tv_task_integral_time);
            mTvTaskDailyAddNum = view.findViewById(R.id.tv_task_integral_add_num);
            mIvTaskDailyState = view.findViewById(R.id.iv_task_integral_state);
        }
    }

    /**
     * Stores the callback that receives the data index from a tapped state icon.
     */
    public void setOnViewItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the list index that was captured when the row was bound.
         */
        void onItemClick(int position);
    }

}
