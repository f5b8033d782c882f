/*
 * Backs a ViewPager2 on an OrderActivity with a fixed list of fragments, one page per list entry
 * in list order.
 */
package com.ixnerel.mobile.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixnerel.mobile.ui.mine.order.OrderActivity;

import java.util.List;

public class OrderAdapter extends FragmentStateAdapter{
    private List<Fragment> mFragmentsList;

    public OrderAdapter(@NonNull OrderActivity fragmentActivity, List<Fragment> fragmentList) {
        super(fragmentActivity);
        mFragmentsList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the list's existing fragment for that position rather than building a new
        // one.
        return mFragmentsList.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentsList.size();
    }
}
