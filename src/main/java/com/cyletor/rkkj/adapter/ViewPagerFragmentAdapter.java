/*
 * Pages a caller-supplied fragment list through FragmentStatePagerAdapter, and overrides page
 * removal so pages stay in place.
 */
package com.cyletor.rkkj.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ViewPagerFragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds the caller's list reference as given. Edits to that list change the count and items
     * seen here once the pager is notified.
     */
    public List<Fragment> fragments;

    /**
     * behavior is passed straight to FragmentStatePagerAdapter, which uses it to choose its
     * lifecycle mode.
     */
    public ViewPagerFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    // Pages are kept instead of being destroyed
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
