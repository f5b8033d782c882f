/*
 * Supplies a fixed list of fragments to a ViewPager2 as pages: the page count is the list size,
 * and each position returns the fragment stored at that index.
 */
package com.ixnerel.mobile.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixnerel.mobile.ui.mine.task.TaskIntegralActivity;

import java.util.List;

public class TaskIntegralAdapter extends FragmentStateAdapter {
    private List<Fragment> mFragmentsList;

    public TaskIntegralAdapter(@NonNull TaskIntegralActivity fragmentActivity, List<Fragment> mFragmentsList) {
        super(fragmentActivity);
        this.mFragmentsList = mFragmentsList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself, so the list must hold one fragment per page index.
        return mFragmentsList.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentsList.size();
    }
}
