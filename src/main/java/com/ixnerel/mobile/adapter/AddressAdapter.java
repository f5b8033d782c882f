/*
 * Shows a RecyclerView list of addresses, optionally framed by a header view and a footer view
 * supplied by the caller. getItemCount and getItemViewType agree on where each row sits.
 * onCreateViewHolder wraps the header or footer view, or inflates an address row, and
 * onBindViewHolder fills only the address rows. Taps go to one OnItemClickListener, which must be
 * set before a bound row is tapped. addData and resetData never notify the adapter, so callers
 * refresh it after changing the list.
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
import com.ixnerel.mobile.entity.AddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists addresses with an optional header and footer row. Each of them adds one row to the count,
 * and with a header set, normal rows read mDatas one place below their adapter position.
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;
    /**
     * Addresses in display order: index i shows at adapter position i, or at i + 1 while a header
     * is set.
     */
    private List<AddressBean> mDatas = new ArrayList<>();
    private View mHeaderView;
    private View mFooterView;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Decides in onBindViewHolder whether address rows are enabled (true) or disabled (false).
     */
    private boolean mIsShop;
    private OnItemClickListener mItemClickListener;//声明自定义的接口

    public AddressAdapter(Context context,boolean mIsShop) {
        this.context = context;
        this.mIsShop = mIsShop;
        inflater = LayoutInflater.from(context.getApplicationContext());
    }



    /**
     * Appends to the current list and ignores null. No notify method is called here, so the caller
     * must refresh the adapter.
     */
    public void addData(List<AddressBean> data) {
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
        // The header and the footer each add one row. With 3 addresses the count is 3 with
        // neither, 4 with one of them and 5 with both.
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
        // With both views and 3 addresses the count is 5: position 0 is the header, position 4 is
        // the footer, and positions 1 to 3 are normal rows showing mDatas 0 to 2.
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView != null) {
            return TYPE_HEADER;
        }
        // This check comes after the header check, so an empty list with both views set gives the
        // header at position 0 and the footer at position 1.
        if (position == getItemCount() - 1 && mFooterView != null) {
            return TYPE_FOOTER;
        }

        return TYPE_NORMAL;
    }

    public void resetData(List<AddressBean> data) {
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
     * Header and footer rows use this holder too. findViewById returns null for any id their views
     * lack, but onBindViewHolder never reads these fields for such rows.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mItemAddressName;
        private final TextView mItemAddressPhoto;
        private final TextView mItemAddressContent;
        private final ImageView mItemAddressDefault;
        private final ImageView mItemAddressEdit;
        private final TextView mTvAddressDelete;

        ViewHolder(View view) {
            super(view);
            mItemAddressName = view.findViewById(R.id.tv_item_address_name);
            mItemAddressPhoto = view.findViewById(R.id.tv_item_address_photo);
            mItemAddressContent = view.findViewById(R.id.tv_item_address_content);
            mItemAddressDefault = view.findViewById(R.id.tv_item_address_default);
            mItemAddressEdit = view.findViewById(R.id.iv_address_edit);
            mTvAddressDelete = view.findViewById(R.id.tv_address_delete);
        }
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void onBindViewHolder(AddressAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int adapterPosition) {
        // A header takes position 0, so data rows read mDatas one place lower.
        final int position = mHeaderView == null ? adapterPosition : adapterPosition - 1;
        // Footer rows match neither branch, and header rows return at once, so only normal rows
        // get bound.
        if (getItemViewType(adapterPosition) == TYPE_NORMAL) {
            if (holder instanceof ViewHolder) {
                // The three click listeners below keep the index computed for this bind and read
                // mDatas when the tap happens.
                holder.mItemAddressName.setText(mDatas.get(position).getName());
                holder.mItemAddressPhoto.setText(mDatas.get(position).getPhone());
                // Province, city, county and street text are joined with no separator, so "A",
                // "B", "C", "D" show as "ABCD".
                holder.mItemAddressContent.setText(mDatas.get(position).getProvince_name() +
                        mDatas.get(position).getCity_name()+
                        mDatas.get(position).getCounty_name()+
                        mDatas.get(position).getContent());
                // A getTolerant value of 1 marks the default address and shows its badge. Any
                // other value hides the badge and frees its space.
                holder.mItemAddressDefault.setVisibility(mDatas.get(position).getTolerant() == 1 ? View.VISIBLE : View.GONE);
                // A disabled view does not pass taps to its click listener, so the row-select
                // callback below fires only when mIsShop is true. The edit and delete buttons keep
                // their own enabled state.
                if (mIsShop){
                    holder.itemView.setEnabled(true);
                }else {
                    holder.itemView.setEnabled(false);
                }
                holder.mItemAddressEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the bound list index, not the address id. A listener must be set
                        // before any tap.
                        mItemClickListener.onItemClick(position);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the name and phone joined as one string, the joined address as
                        // above, and the numeric id as text; for example, id 42 becomes "42".
                        mItemClickListener.onItemSelectClick(mDatas.get(position).getName()+mDatas.get(position).getPhone(),
                                mDatas.get(position).getProvince_name()+
                                mDatas.get(position).getCity_name()+
                                mDatas.get(position).getCounty_name()+
                                mDatas.get(position).getContent(),
                                mDatas.get(position).getId()+"");
                    }
                });
                holder.mTvAddressDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delete passes the address id itself, unlike edit, which passes the list
                        // index.
                        mItemClickListener.onItemDeleteClick(mDatas.get(position).getId());
                    }
                });
            }
        }else if (getItemViewType(adapterPosition) == TYPE_HEADER) {
            return;
        }

    }



    @Override
    public AddressAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer rows reuse the views given to setHeaderView and setFooterView instead
        // of inflating one; every other type gets a new address_adpater row.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new ViewHolder(mFooterView);
        }
        View layout = inflater.inflate(R.layout.address_adpater, parent, false);
        return new ViewHolder(layout);
    }

    public interface OnItemClickListener {
        /**
         * 页面内点击item的回调
         *
         * @param position 位置角标
         */
        void onItemClick(int position);
        void onItemDeleteClick(int id);
        void onItemSelectClick(String name, String content, String id);
    }
}
