/*
 * Supplies ViewPager2 pages hosted by a FindFragment, taken from a caller-given list, so list
 * order sets page order and list size sets the page count.
 */
package com.ixnerel.mobile.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixnerel.mobile.ui.find.FindFragment;

import java.util.List;

public class FindAdapter extends FragmentStateAdapter {
    private List<Fragment> mFragmentsList;
    public FindAdapter(@NonNull FindFragment fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.mFragmentsList = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance for that position rather than creating a new one.
        return mFragmentsList.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentsList.size();
    }
}
