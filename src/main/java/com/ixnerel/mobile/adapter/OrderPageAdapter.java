/*
 * Shows a list of orders in a RecyclerView, with an optional header view at the top and an
 * optional footer view at the bottom. Callers fill the list through addData or resetData, attach
 * the header and footer through their setters, and register a click listener. getItemCount and
 * getItemViewType decide which adapter positions are the header, the footer or order rows.
 * onCreateViewHolder wraps the stored header or footer view, or inflates an order row.
 * onBindViewHolder shifts the position past the header before reading an order, and a click on a
 * row hands that order's id to the listener.
 */
package com.ixnerel.mobile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.entity.OrderListEntity;
import com.ixnerel.mobile.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderPageAdapter extends RecyclerView.Adapter<OrderPageAdapter.ViewHolder> {

    /**
     * Orders in display order. An order's index equals its adapter position, minus one when a
     * header is set.
     */
    private List<OrderListEntity> mDatas=new ArrayList<OrderListEntity>();

    /**
     * View types returned by getItemViewType and read back in onCreateViewHolder to choose the
     * wrapped header, the wrapped footer or an inflated order row.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;

    /**
     * Null means no header. setHeaderView keeps this field and the change notices in step, and so
     * does setFooterView for the footer.
     */
    private View mHeaderView;
    private View mFooterView;
    /**
     * Built from the application context. The context field itself is kept for colour lookups and
     * image loading.
     */
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickListener mItemClickListener;

    public OrderPageAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context.getApplicationContext());
    }


    /**
     * Appends to the end of the list and sends no change notice, so the caller must notify the
     * adapter afterwards. A null list is ignored.
     */
    public void addData(List<OrderListEntity> data) {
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
     * Adds one slot for the header and one for the footer when each is set. With 10 orders and
     * both set the count is 12; with only a footer it is 11.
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
     * The header check runs before the footer check. With both set and no orders the count is 2,
     * so position 0 is the header and position 1 is the footer.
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
     * Clears the list before adding, so a null argument leaves it empty. As with addData, no
     * notice is sent.
     */
    public void resetData(List<OrderListEntity> data) {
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
            // The new footer is already counted here, so the last position is the one it now
            // takes.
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
     * Must be set before any row is clicked, because the row click handlers call it directly.
     */
    public void setOnViewItemClickListener(OnItemClickListener ll) {
        this.mItemClickListener = ll;
    }

    /**
     * Only order rows are filled. The header and footer rows keep the views that were handed in,
     * and the footer type falls through with no work.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int adapterPosition) {
        // A header takes position 0, so data rows read mDatas one place lower.
        int position = mHeaderView == null ? adapterPosition : adapterPosition - 1;


        if (getItemViewType(adapterPosition) == TYPE_NORMAL) {
            if (holder instanceof ViewHolder) {
                holder.mTvOrderPagerCode.setText("订单编号："+mDatas.get(position).getNumber());
                // The status picks the label and its colour: 1 shows 已完成, 2 shows 已失效, 3 shows
                // 待发货, and any other value shows 待支付.
                if(mDatas.get(position).getStatus() == 1){
                    holder.mTvOrderPagerState.setTextColor(context.getResources().getColor(R.color.color_99));
                    holder.mTvOrderPagerState.setText("已完成");
                    holder.mTvOrderPagerApply.setVisibility(View.GONE);
                }else if(mDatas.get(position).getStatus() == 2){
                    holder.mTvOrderPagerState.setTextColor(context.getResources().getColor(R.color.color_99));
                    holder.mTvOrderPagerState.setText("已失效");
                    holder.mTvOrderPagerApply.setVisibility(View.GONE);
                }else if(mDatas.get(position).getStatus() == 3){
                    holder.mTvOrderPagerState.setTextColor(context.getResources().getColor(R.color.color_FF9D39));
                    holder.mTvOrderPagerState.setText("待发货");
                    holder.mTvOrderPagerApply.setVisibility(View.GONE);
                }else{
                    holder.mTvOrderPagerState.setTextColor(context.getResources().getColor(R.color.color_2EA1D8));
                    holder.mTvOrderPagerState.setText("待支付");
                    // The apply panel is shown only in this branch and hidden in the other three.
                    // A recycled row that showed it for an unpaid order is therefore reset when it
                    // is bound to another status.
                    holder.mTvOrderPagerApply.setVisibility(View.VISIBLE);
                }

                GlideUtils.loadImage(context, mDatas.get(position).getGoods_cover(), holder.mIvOrderPagerShopping);
                // The goods name and intro are joined with nothing between them. The spec goes
                // into its own field.
                holder.mTvOrderPagerFillDetails.setText(mDatas.get(position).getGoods_name()+mDatas.get(position).getGoods_intro());
                holder.mTvOrderPagerFillDetailsNum.setText(mDatas.get(position).getGoods_spec());
                // The goods price is shown with the 积分 text after it, while the total from
                // getPrice is set exactly as it comes.
                holder.mTvOrderPagerFull.setText(mDatas.get(position).getGoods_price()+"积分");
                holder.mTvOrderPagerTime.setText(mDatas.get(position).getCreate_time());
                holder.mTvOrderPagerFullAllMoney.setText(mDatas.get(position).getPrice());
                // position is captured when the row is bound. A click reads mDatas at that index
                // at click time and passes the order's id on.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemClickListener.onItemClick(mDatas.get(position).getId());
                    }
                });


            }

        } else if (getItemViewType(adapterPosition) == TYPE_HEADER) {
            return;
        }
    }

    /**
     * Header and footer holders wrap the caller's own views, so the same view object backs that
     * row each time. Their order-row fields are whatever findViewById returns for those views,
     * which is null for any id they lack.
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
        // attachToRoot is false because RecyclerView attaches the row itself. parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.adapter_order_content, parent,    false);
        holder = new ViewHolder(view);
        return holder;
    }



    /**
     * Holds the views of one order row. They are looked up once when the holder is built, so
     * binding does no lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvOrderPagerCode;
        private final TextView mTvOrderPagerState;
        private final ImageView mIvOrderPagerShopping;
        private final TextView mTvOrderPagerFillDetails;
        private final TextView mTvOrderPagerFillDetailsNum;
        private final TextView mTvOrderPagerFull;
        private final TextView mTvOrderPagerTime;
        private final TextView mTvOrderPagerFullAllMoney;
        private final RelativeLayout mTvOrderPagerApply;

        ViewHolder(View view) {
            super(view);
            mTvOrderPagerCode = view.findViewById(R.id.tv_order_pager_code);
            mTvOrderPagerState = view.findViewById(R.id.tv_order_pager_state);
            mIvOrderPagerShopping = view.findViewById(R.id.iv_order_pager_shopping);
            mTvOrderPagerFillDetails = view.findViewById(R.id.tv_order_fill_details);
            mTvOrderPagerFillDetailsNum = view.findViewById(R.id.tv_order_filling_details_num);
            mTvOrderPagerFull = view.findViewById(R.id.tv_order_pager_full);
            mTvOrderPagerTime = view.findViewById(R.id.tv_order_pager_time);
            mTvOrderPagerFullAllMoney = view.findViewById(R.id.tv_order_pager_full_all_money);
            mTvOrderPagerApply = view.findViewById(R.id.rl_order_pager_apply);


        }
    }

    /**
     * Receives the id of the clicked order.
     */
    public interface OnItemClickListener {
        void onItemClick(int id);
    }

}
