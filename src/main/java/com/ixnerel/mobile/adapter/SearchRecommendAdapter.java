/*
 * Shows search recommendation items from ShoppingBean.DataDTO in a RecyclerView, with an optional
 * header view at position 0 and an optional footer view at the last position around the data rows.
 * getItemCount and getItemViewType use the two view fields to decide which positions are header,
 * footer or data. onCreateViewHolder reuses the supplied header or footer view or inflates the
 * item layout. onBindViewHolder shifts the position past the header before reading mDatas.
 * resetData and addData do not notify the adapter, so callers refresh the list after changing the
 * data. A click listener must be set before any data row is tapped, because the row's click
 * handler calls it directly.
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
import com.ixnerel.mobile.entity.ShoppingBean;
import com.ixnerel.mobile.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchRecommendAdapter extends RecyclerView.Adapter<SearchRecommendAdapter.ViewHolder> {
    /**
     * Holds data rows only; the header and footer live in their own fields and are never stored
     * here.
     */
    private List<ShoppingBean.DataDTO> mDatas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private View mHeaderView;
    private View mFooterView;

    /**
     * View type codes returned by getItemViewType and passed back to onCreateViewHolder; the
     * header and footer codes only appear while the matching view is set.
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

    public SearchRecommendAdapter(Context ctx) {
        context = ctx;
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    /**
     * Clears first and then appends, so passing null leaves the adapter empty instead of keeping
     * the old rows.
     */
    public void resetData(List<ShoppingBean.DataDTO> datas) {
        mDatas.clear();
        addData(datas);
    }

    /**
     * Appends to the end and ignores a null argument; no change notice is sent here.
     */
    public void addData(List<ShoppingBean.DataDTO> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for each of header and footer; for example 3 items with both set give 5
        // positions: 0 header, 1 to 3 data, 4 footer.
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

        // With no data and only a footer, position 0 is also the last position, so it is typed as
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
                // A fixed size suffix is appended to the cover path before GlideUtils loads it
                // into the circular image.
                GlideUtils.loadImage(context, mDatas.get(position).getCover() + "/600x400", holder.mYlCivSearchShopping);
                holder.mTvSearchShoppingTitle.setText(mDatas.get(position).getName());
                holder.mTvSearchShoppingPager.setText(mDatas.get(position).getCategory());
                holder.mTvSearchShoppingIntegral.setText(mDatas.get(position).getPrice());
                holder.mTvSearchShoppingMoney.setText(mDatas.get(position).getOld_price());

                // The listener is replaced on every bind, so a recycled row reports the item it
                // now shows; it reads id, type and link from mDatas at tap time, using the index
                // captured here.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemClickListener.onItemClick(mDatas.get(position).getId(), mDatas.get(position).getType(), mDatas.get(position).getLink());
                    }
                });
            }
            // Header and footer rows need no binding because their views are supplied whole
            // through setHeaderView and setFooterView.
            return;
        } else if (getItemViewType(adapterPosition) == TYPE_HEADER) {
            return;
        } else {
            return;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the caller's view, and their item fields stay null if
        // that view lacks the item ids; this is harmless because those holders are never bound
        // with data.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new ViewHolder(mFooterView);
        }
        View v = inflater.inflate(R.layout.adapter_search_shopping, parent, false);
        return new ViewHolder(v);
    }


    /**
     * Caches the five views of one search item, so binding does not search the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final YLCircleImageView mYlCivSearchShopping;
        private final TextView mTvSearchShoppingTitle;
        private final TextView mTvSearchShoppingPager;
        private final TextView mTvSearchShoppingIntegral;
        private final TextView mTvSearchShoppingMoney;


        ViewHolder(View view) {
            super(view);
            mYlCivSearchShopping = view.findViewById(R.id.civ_search_shopping);
            mTvSearchShoppingTitle = view.findViewById(R.id.tv_search_shopping_title);
            mTvSearchShoppingPager = view.findViewById(R.id.tv_search_shopping_pager);
            mTvSearchShoppingIntegral = view.findViewById(R.id.tv_search_shopping_integral);
            mTvSearchShoppingMoney = view.findViewById(R.id.tv_search_shopping_money);
        }
    }

    /**
     * Stores the callback that data row clicks forward their item id, type and link to.
     */
    public void setOnViewItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int id, int type, String link);
    }

}
