/*
 * Touch handling is split into two steps. On each down, onInterceptTouchEvent closes any other
 * open row and remembers the row under the finger together with the width of its last child. It
 * takes over the gesture once a drag turns clearly horizontal, and onTouchEvent then moves that
 * row's content by scrollX. The row's scrollX stays between 0 (closed) and the menu width (open).
 * On release a Scroller animates it to whichever end the half-way rule picks, and computeScroll
 * applies each step to the remembered row.
 */
package com.ixnerel.mobile.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list whose rows slide sideways to reveal their last child (e.g. a delete button
 * laid out past the right edge). A row opens fully when dragged past half of that child, and
 * closes when another row is touched.
 */
public class SlideRecyclerView extends RecyclerView {
    private final int mTouchSlop;
    private final Scroller mScroller;
    private ViewGroup mSlideRow;
    private int mMenuWidth;
    /**
     * mDownX and mDownY are where the gesture began and decide whether to intercept; mLastX is the
     * previous event's x and gives each drag step.
     */
    private float mDownX, mDownY, mLastX;
    private boolean mSliding;

    public SlideRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = mLastX = e.getX();
            mDownY = e.getY();
            mSliding = false;
            View row = findChildViewUnder(mDownX, mDownY);
            if (mSlideRow != null && mSlideRow != row) {
                // The running animation is stopped first so it is not applied to the newly touched
                // row, then the old row snaps shut without animation.
                mScroller.forceFinished(true);
                mSlideRow.scrollTo(0, 0);
            }
            // Only a ViewGroup with at least two children can slide; anything else clears
            // mSlideRow so the gesture stays a plain vertical scroll.
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
                mSlideRow = (ViewGroup) row;
                mMenuWidth = mSlideRow.getChildAt(mSlideRow.getChildCount() - 1).getWidth();
            } else {
                mSlideRow = null;
            }
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && mSlideRow != null && mMenuWidth > 0) {
            float dx = e.getX() - mDownX;
            // Intercepts only once the horizontal travel passes the touch slop and exceeds the
            // vertical one, e.g. dx 30 and dy 10 with a slop of 16; otherwise RecyclerView keeps
            // the gesture.
            if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                mSliding = true;
                // mLastX restarts at the intercept point so the first drag step does not include
                // the slop distance.
                mLastX = e.getX();
                return true;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mSliding || mSlideRow == null) {
            return super.onTouchEvent(e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // A finger moving left raises scrollX and reveals the menu, e.g. scrollX 20 plus a
                // 30 px leftward move gives 50, then clamped to 0..mMenuWidth.
                int x = (int) (mSlideRow.getScrollX() + mLastX - e.getX());
                mSlideRow.scrollTo(Math.max(0, Math.min(mMenuWidth, x)), 0);
                mLastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mSliding = false;
                // Past half the menu it opens fully, otherwise it closes: with a 200 px menu,
                // scrollX 101 opens and 100 closes.
                smoothSlideTo(mSlideRow.getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0);
                break;
        }
        // Every event of a slide is consumed so the list does not also scroll vertically.
        return true;
    }

    private void smoothSlideTo(int x) {
        mScroller.forceFinished(true);
        // startScroll takes a start and a distance, so the distance is worked out from the current
        // scrollX.
        mScroller.startScroll(mSlideRow.getScrollX(), 0, x - mSlideRow.getScrollX(), 0);
        // The redraw calls computeScroll, which moves the row one step and invalidates again until
        // the Scroller finishes.
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mSlideRow != null && mScroller.computeScrollOffset()) {
            mSlideRow.scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * Recycled rows come back closed.
     */
    @Override
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);
        // Needed because a row's scrollX survives recycling and it would otherwise come back
        // showing its menu.
        child.scrollTo(0, 0);
    }
}
