/*
 * Serves a fixed list of fragments to a ViewPager2 inside IntegralDetailActivity. Each page
 * position maps directly to the fragment at the same index in the list.
 */
package com.ixnerel.mobile.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixnerel.mobile.ui.mine.task.details.IntegralDetailActivity;

import java.util.List;

public class IntegralDetailsAdapter extends FragmentStateAdapter {

    private List<Fragment> mFragmentsList;

    /**
     * The list is stored as given, and its size sets the page count.
     */
    public IntegralDetailsAdapter(@NonNull IntegralDetailActivity fragmentActivity, List<Fragment> list) {
        super(fragmentActivity);
        this.mFragmentsList = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored fragment at this index instead of creating a new one.
        return mFragmentsList.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentsList.size();
    }
}
