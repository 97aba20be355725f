/*
 * Shows documents as a list and a map in a two-page ViewPager2 that cannot be swiped, with one
 * button that toggles between the pages. The mode extra picks which page comes first. The button
 * icon always shows the page that is not currently visible. The title is the last known location
 * address.
 */
package com.cyletor.rkkj.core.view;

import com.cyletor.rkkj.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import app.context.AppSettings;

import com.cyletor.rkkj.adapter.ViewPager2FragmentAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.FindDocViewModel;
import com.cyletor.rkkj.databinding.FindDocActBinding;

public class FindDocActivity extends BaseActivity<FindDocViewModel, FindDocActBinding> {
    public static void start(Context context, int mode) {
        Intent starter = new Intent(context, FindDocActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Mode 0 puts the list first and mode 1 puts the map first. FindFragment opens mode 1.
        int mode = getIntExtra("mode");
        setTitleWithEllipsis(AppSettings.getLastLocationAddress());
        ViewPager2FragmentAdapter pager2FragmentAdapter =
                new ViewPager2FragmentAdapter(getSupportFragmentManager(), getLifecycle());
        if (mode == 0) {
            DocListFragment docListFragment = new DocListFragment();
            pager2FragmentAdapter.fragments.add(docListFragment);
            MapOfDocFragment mapOfDocFragment = new MapOfDocFragment();
            pager2FragmentAdapter.fragments.add(mapOfDocFragment);
            binding.changeMode.setImageResource(R.drawable.doc_map);
        } else if (mode == 1) {
            MapOfDocFragment mapOfDocFragment = new MapOfDocFragment();
            pager2FragmentAdapter.fragments.add(mapOfDocFragment);
            DocListFragment docListFragment = new DocListFragment();
            pager2FragmentAdapter.fragments.add(docListFragment);
            binding.changeMode.setImageResource(R.drawable.ic_element_listmodel);
        }
        // With only two pages, a limit of 1 keeps both fragments loaded, so toggling does not
        // recreate them.
        binding.viewpager.setOffscreenPageLimit(1);
        binding.viewpager.setAdapter(pager2FragmentAdapter);
        // Swiping is disabled, so the mode button is the only way to change pages.
        binding.viewpager.setUserInputEnabled(false);
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // For example, in mode 0 position 0 is the list, so the icon becomes doc_map. In
                // mode 1 position 0 is the map, so the icon becomes the list icon.
                if (mode == 0) {
                    binding.changeMode.setImageResource(
                            position != 0 ? R.drawable.ic_element_listmodel : R.drawable.doc_map);
                } else if (mode == 1) {
                    binding.changeMode.setImageResource(
                            position == 0 ? R.drawable.ic_element_listmodel : R.drawable.doc_map);
                }
            }
        });
        // Flips between positions 0 and 1. The page callback above then updates the icon.
        binding.changeMode.setOnClickListener(v ->
                binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem() == 0 ? 1 : 0));
    }

    @Override
    public boolean useDarkStatusFont() {
        // Asks the base activity for a dark status-bar font.
        return true;
    }
}
