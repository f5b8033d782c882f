/*
 * Feeds a RecyclerView with score-history rows built from a list of IntegralBean, with an optional
 * header view before them and an optional footer view after them. getItemCount and getItemViewType
 * work out the row layout from which of the two views are set. onCreateViewHolder either wraps the
 * header or footer view or inflates a data row, and onBindViewHolder maps the adapter position
 * back to an index in mDatas before filling that row. The list is filled through addData or
 * resetData, which send no change notice, while the header and footer setters notify the
 * RecyclerView themselves.
 */
package com.ixnerel.mobile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.entity.IntegralBean;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailsPageAdapter extends RecyclerView.Adapter<IntegralDetailsPageAdapter.ViewHolder> {

    private View mHeaderView;
    private View mFooterView;
    private OnItemClickListener mItemClickListener;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Holds data rows only, in display order, so an index here is the adapter position minus one
     * whenever a header is set.
     */
    private List<IntegralBean> mDatas = new ArrayList<>();

    public IntegralDetailsPageAdapter(Context context) {
        this.context = context;
        // The inflater is taken from the application context, while the context field is kept for
        // reading colours in onBindViewHolder.
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    /**
     * Appends to the end and sends no change notice, so the caller must tell the RecyclerView
     * afterwards; a null list is ignored.
     */
    public void addData(List<IntegralBean> data) {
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

    @Override
    public int getItemCount() {

        // The count is the data size plus one for each of header and footer that is set; for
        // example five beans with both views give seven rows.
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
        // With neither view set, every position is a data row; with five beans and both views,
        // position 0 is the header, 1 to 5 are data and 6 is the footer.
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        } else if (position == 0 && mHeaderView != null) {
            return TYPE_HEADER;
        } else if (position == getItemCount() - 1 && mFooterView != null) {
            return TYPE_FOOTER;
        } else {
            return TYPE_NORMAL;
        }


    }
    /**
     * Replaces the whole list through addData, so it also sends no notice; a null list leaves no
     * data rows.
     */
    public void resetData(List<IntegralBean> lists) {
        mDatas.clear();
        addData(lists);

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

    public void setOnViewItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int adapterPosition) {
        // A header takes position 0, so data rows read mDatas one place lower.
        final int position = mHeaderView == null ? adapterPosition : adapterPosition - 1;
        // Header and footer rows return without binding, so the text fields looked up in those
        // views are never written.
        if (getItemViewType(adapterPosition) == TYPE_NORMAL) {
            if (holder instanceof ViewHolder) {


                // Type codes 1, 2 and 3 each get their own fixed title, and any other code falls
                // through to a fourth.
                if (mDatas.get(position).getType()==1) {
                    holder.mTvIntegralDetailsTitle.setText("签到任务");
                }else if (mDatas.get(position).getType()==2){
                    holder.mTvIntegralDetailsTitle.setText("日常任务");
                }else if (mDatas.get(position).getType()==3){
                    holder.mTvIntegralDetailsTitle.setText("活动任务");
                }else {
                    holder.mTvIntegralDetailsTitle.setText("积分兑换");
                }

                // An offect of 1 is shown as a gain, with green text, a plus sign and its own time
                // label; any other value is shown in orange with a minus sign.
                if (mDatas.get(position).getOffect()==1) {
                    holder.mTvIntegralDetailsAdd.setTextColor(context.getResources().getColor(R.color.color_01BD2E));
                    holder.mTvIntegralDetailsTime.setText("增加 "+mDatas.get(position).getCreate_time());
                    holder.mTvIntegralDetailsAdd.setText("+" + mDatas.get(position).getScore());
                }else {
                    holder.mTvIntegralDetailsAdd.setTextColor(context.getResources().getColor(R.color.color_FA6400));
                    holder.mTvIntegralDetailsTime.setText("兑换 "+mDatas.get(position).getCreate_time());
                    holder.mTvIntegralDetailsAdd.setText("-" + mDatas.get(position).getScore());


                }
            }
        } else if (getItemViewType(adapterPosition) == TYPE_HEADER) {
            return;
        } else {
            return;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         ViewHolder holder = null;
        // Header and footer holders wrap the caller's own view instead of inflating one; every
        // other type gets a freshly inflated data row.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            holder = new ViewHolder(mHeaderView);
            return holder;
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            holder = new ViewHolder(mFooterView);
            return holder;
        }
        View layout = inflater.inflate(R.layout.adapter_integral_detials, parent, false);
        holder = new ViewHolder(layout);
        return holder;
    }



    /**
     * Holds the three text views of a data row, found by id in whatever view the holder wraps.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvIntegralDetailsTitle;
        private final TextView mTvIntegralDetailsAdd;
        private final TextView mTvIntegralDetailsTime;

        ViewHolder(View view) {
            super(view);
            mTvIntegralDetailsTitle = view.findViewById(R.id.tv_integral_details_title);
            mTvIntegralDetailsAdd = view.findViewById(R.id.tv_integral_details_add);
            mTvIntegralDetailsTime = view.findViewById(R.id.tv_integral_details_time);

        }
    }

}
