/*
 * Wraps a ViewPager2 of image fragments with a page indicator. The owner passes in a fragment
 * adapter, then setNewData rebuilds that adapter's fragment list, one fragment per URL. The
 * page-change callback and setNewData both call showIndicator, so the label follows both swipes
 * and data changes. urls is read by showIndicator and must match the fragments in the adapter.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.cyletor.rkkj.adapter.ViewPager2FragmentAdapter;
import com.cyletor.rkkj.core.view.ViewPagerImageFragment;
import com.cyletor.rkkj.databinding.ImageViewpagerBinding;

import java.util.ArrayList;

/**
 * Image carousel: one ViewPagerImageFragment per URL, with a "1/3" page indicator. setAdapter must
 * come before setNewData.
 */
public class ImageViewPager extends FrameLayout {
    public ImageViewpagerBinding binding;
    public ViewPager2FragmentAdapter adapter;
    public ArrayList<String> urls = new ArrayList<>();

    public ImageViewPager(Context context) {
        this(context, null);
    }

    public ImageViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated and attached directly to this view.
        binding = ImageViewpagerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public void setAdapter(ViewPager2FragmentAdapter adapter) {
        this.adapter = adapter;
        binding.viewpager.setAdapter(adapter);
    }

    public void setNewData(ArrayList<String> urls) {
        // A null list counts as empty, so showIndicator can always read its size.
        this.urls = urls == null ? new ArrayList<>() : urls;
        // setAdapter must have been called first, because adapter is null until then.
        adapter.fragments.clear();
        for (int i = 0; i < this.urls.size(); i++) {
            Bundle args = new Bundle();
            // Every fragment receives the whole list plus its own index; they all share the same
            // list instance.
            args.putStringArrayList("urls", this.urls);
            args.putInt("position", i);
            ViewPagerImageFragment fragment = new ViewPagerImageFragment();
            fragment.setArguments(args);
            adapter.fragments.add(fragment);
        }
        adapter.notifyDataSetChanged();
        // Refreshes the label for the item that stays current after the reload.
        showIndicator(binding.viewpager.getCurrentItem());
    }

    public void showIndicator(int position) {
        // Hidden for zero or one image. For three images at position 0 it reads "1/3".
        binding.indicator.setVisibility(urls.size() > 1 ? VISIBLE : GONE);
        binding.indicator.setText(String.format("%s/%s", position + 1, urls.size()));
    }
}
