/*
 * A LinearLayoutManager that, while attached to a window, attaches a PagerSnapHelper and listens
 * to its RecyclerView's child attach and detach events. mSelected holds the last page reported as
 * selected. The first child attached into an empty list is reported at once; later pages are
 * reported when scrolling goes idle on a snapped page at a different position. Each detached child
 * is reported as released, with its direction taken from the sign of the last scroll delta.
 */
package com.ixnerel.mobile.wight;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that pages one full-screen item at a time (snapping) and reports which
 * page was selected or released.
 */
public class CustomLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnPageSlideListener mListener;
    /** Direction of the last scroll: positive when moving forward. */
    private int mDrift;
    /**
     * NO_POSITION until a page is first reported.
     */
    private int mSelected = RecyclerView.NO_POSITION;

    public CustomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnPageSlideListener(OnPageSlideListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Removing both hooks here pairs with onAttachedToWindow, so attaching the same manager
        // again does not register the listener twice.
        view.removeOnChildAttachStateChangeListener(this);
        mSnapHelper.attachToRecyclerView(null);
    }

    /**
     * The first page laid out into an empty list counts as selected; after that a page is
     * selected when a scroll settles on a different one.
     */
    @Override
    public void onChildViewAttachedToWindow(View view) {
        // The child count is 1 only when this view is the sole child, i.e. the first one laid out
        // into an empty list; attaches during scrolling are left to onScrollStateChanged.
        if (mListener != null && getChildCount() == 1) {
            mSelected = getPosition(view);
            mListener.onPageSelected(mSelected, false);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (mListener != null) {
            // A drift of 0 or more counts as forward, so a release before any scroll reports
            // isNext true.
            mListener.onPageRelease(mDrift >= 0, getPosition(view));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || mListener == null) {
            return;
        }
        View page = mSnapHelper.findSnapView(this);
        if (page != null && getPosition(page) != mSelected) {
            mSelected = getPosition(page);
            // isBottom compares against the last adapter position, e.g. position 9 of 10 items.
            mListener.onPageSelected(mSelected, mSelected == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stores the requested delta, not the amount actually consumed; only its sign is read.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
