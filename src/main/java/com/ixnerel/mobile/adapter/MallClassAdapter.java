/*
 * Shows product cards in a RecyclerView from a list of ShoppingBean.DataDTO, with an optional
 * header view before them and an optional footer view after them. getItemCount and getItemViewType
 * derive each row's kind from which of the two views are set. onCreateViewHolder wraps the header
 * or footer view or inflates a card, and onBindViewHolder turns the adapter position back into an
 * index in mDatas before filling the card and hooking its click. Data arrives through addData or
 * resetData, which leave change notices to the caller, while the header and footer setters send
 * their own.
 */
package com.ixnerel.mobile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.ixnerel.mobile.R;
import com.ixnerel.mobile.entity.ShoppingBean;
import com.ixnerel.mobile.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MallClassAdapter extends RecyclerView.Adapter<MallClassAdapter.ViewHolder> {

    private View mHeaderView;
    private View mFooterView;
    private OnItemClickListener mItemClickListener;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Data rows only; the header and footer are not stored here, so a set header shifts every
     * index down by one.
     */
    private List<ShoppingBean.DataDTO> mDatas = new ArrayList<>();

    public MallClassAdapter(Context context) {
        this.context = context;
        // Inflation uses the application context, while the context field itself is handed to
        // GlideUtils when cards are bound.
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    /**
     * Adds to the end without notifying the RecyclerView, so the caller must signal the change;
     * null input is skipped.
     */
    public void addData(List<ShoppingBean.DataDTO> data) {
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

        // Each view that is set adds one row to the data size: three products with only a footer
        // give four rows.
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
        // Position 0 counts as the header only if a header is set, and the last position counts as
        // the footer only if a footer is set; everything else is a product card.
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
     * Clears and refills through addData, so no change notice is sent here either.
     */
    public void resetData(List<ShoppingBean.DataDTO> lists) {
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
        /**
         * Receives the clicked product's id, type and link, read from the bean behind the row.
         */
        void onItemClick(int id,int type,String link);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int adapterPosition) {
        // A header takes position 0, so data rows read mDatas one place lower.
        final int position = mHeaderView == null ? adapterPosition : adapterPosition - 1;
        if (getItemViewType(adapterPosition) == TYPE_NORMAL) {
            if (holder instanceof ViewHolder) {

                // Each card shows the cover image, name, category and price, then the old price
                // with a currency sign and a strike line.
                GlideUtils.loadImage(context,mDatas.get(position).getCover(),holder.mYlCivMallItem);
                holder.mTvItemMallTitle.setText(mDatas.get(position).getName());
                holder.mItemMallPager.setText(mDatas.get(position).getCategory());
                holder.mTvItemMallIntegral.setText(mDatas.get(position).getPrice());
                holder.mTvItemMallMoney.setText("¥" + mDatas.get(position).getOld_price());
                holder.mTvItemMallMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // The click handler captures the index computed at bind time and passes the
                // listener the id, type and link from that bean.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemClickListener.onItemClick(mDatas.get(position).getId(),mDatas.get(position).getType(),mDatas.get(position).getLink());
                    }
                });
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
        // Header and footer holders wrap the caller's views directly; any other type inflates a
        // new card layout.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            holder = new ViewHolder(mHeaderView);
            return holder;
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            holder = new ViewHolder(mFooterView);
            return holder;
        }
        View layout = inflater.inflate(R.layout.adapter_mall_content, parent, false);
        holder = new ViewHolder(layout);
        return holder;
    }

    /**
     * Holds the image and four text views of a product card, looked up by id in the wrapped view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final YLCircleImageView mYlCivMallItem;
        private final TextView mTvItemMallTitle;
        private final TextView mItemMallPager;
        private final TextView mTvItemMallIntegral;
        private final TextView mTvItemMallMoney;

        ViewHolder(View view) {
            super(view);
            mYlCivMallItem = view.findViewById(R.id.civ_mall_item);
            mTvItemMallTitle = view.findViewById(R.id.tv_item_mall_title);
            mItemMallPager = view.findViewById(R.id.tv_item_mall_pager);
            mTvItemMallIntegral = view.findViewById(R.id.tv_mall_integral);
            mTvItemMallMoney = view.findViewById(R.id.tv_mall_money);

        }
    }

}
