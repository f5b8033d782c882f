/*
 * Feeds a ViewPager2 in CollectionActivity from a fixed list of fragments: page n returns the
 * fragment at index n, and the page count is the list size. The list is held by reference, so
 * changes to it show through here.
 */
package com.ixnerel.mobile.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixnerel.mobile.ui.mine.collection.CollectionActivity;

import java.util.List;

public class CollectionAdapter extends FragmentStateAdapter {
    private List<Fragment> mFragmentsList;
    public CollectionAdapter(@NonNull CollectionActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        mFragmentsList=fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragmentsList.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentsList.size();
    }
}
