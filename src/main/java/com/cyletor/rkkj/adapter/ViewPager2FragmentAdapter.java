/*
 * Feeds ViewPager2 with fragments taken from a public list; the page count is the list size.
 */
package com.cyletor.rkkj.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2FragmentAdapter extends FragmentStateAdapter {
    /**
     * Callers fill this list directly, and pages exist only for entries present. It must be filled
     * before the adapter is attached, or be followed by a data-change notification.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public ViewPager2FragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance at that index rather than building a new one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
