/*
 * Shows up to five picked images as tiles. While fewer than five are picked, a trailing add tile
 * follows them. The caller's list reference is stored as is, so later changes the caller makes to
 * it show up once the adapter is notified. Taps on a tile report its position, and taps on a
 * tile's delete badge report the badge view and position, both to one listener.
 */
package com.ixnerel.mobile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerel.mobile.R;
import com.ixnerel.mobile.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ViewHolder> {

    private List<String> mDatas=new ArrayList<String>();

    private LayoutInflater inflater;
    private Context context;
    /**
     * Largest number of tiles. Once the list reaches it, the add tile is no longer shown.
     */
    private  final int mCountLimit = 5;
    private OnItemClickListener mItemClickListener;

    public ReportAdapter(List<String> data, Context context) {
        this.mDatas = data;
        this.context = context;
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    /**
     * A null list gives 1 (only the add tile), 3 images give 4, and 5 or more give 5, so images
     * past the fifth are not shown.
     */
    @Override
    public int getItemCount() {

        if (mDatas != null && mDatas.size() >= mCountLimit) {
            return mCountLimit;
        }else if (mDatas != null) {
            return mDatas.size() + 1;
        }else {
            return 1;
        }
    }

    public void setOnViewItemClickListener(OnItemClickListener ll) {
        this.mItemClickListener = ll;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The add tile is the last position, but only while the list is under the limit. With 3
        // images it is position 3, one past the last image, so the listener can tell it apart from
        // a photo by comparing the position with the list size.
        if (position == getItemCount() - 1 && (mDatas == null || mDatas.size()<mCountLimit)) {
            // The badge must be hidden here because the holder may be recycled from a photo tile
            // that showed it.
            holder.mIvDynamicDelete.setVisibility(View.GONE);
            holder.mIvDynamicPhoto.setImageResource(R.drawable.ic_report_add);
            holder.mIvDynamicPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(position);
                }
            });

        } else{
            // The badge is shown again for the same reason: this holder may last have been the add
            // tile.
            holder.mIvDynamicDelete.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(context,mDatas.get(position),holder.mIvDynamicPhoto);
            holder.mIvDynamicPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(position);
                }
            });
            holder.mIvDynamicDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemDeleteClick(v,position);
                }
            });
        }



    }

    /**
     * Every tile, including the add tile, uses the same layout. Only binding tells them apart.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.adapter_report_image, parent,    false);
        return new ViewHolder(view);
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIvDynamicPhoto;
        private final ImageView mIvDynamicDelete;

        ViewHolder(View view) {
            super(view);
            mIvDynamicPhoto = view.findViewById(R.id.iv_dynamic_photo_null);
            mIvDynamicDelete = view.findViewById(R.id.iv_dynamic_delete);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemDeleteClick(View view , int position);
    }

}
