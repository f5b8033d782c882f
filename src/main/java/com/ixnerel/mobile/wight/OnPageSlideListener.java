package com.ixnerel.mobile.wight;

/**
 * Page events of CustomLayoutManager.
 */
public interface OnPageSlideListener {

    /**
     * A page left the screen; isNext is true when the list moved forward past it.
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * A page settled on screen; isBottom is true for the last page.
     */
    void onPageSelected(int position, boolean isBottom);
}
