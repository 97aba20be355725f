/*
 * Shows a swipeable, full-screen gallery. The URL list from the intent feeds ImageAdapter inside a
 * ViewPager2, and the page callback keeps the "n/total" counter in step with the visible page.
 * Each page chooses its view by file extension: GIFs load straight into an animated image view,
 * and every other image is first downloaded to a file and then handed to the zoomable subsampling
 * view. A spinner covers each page until its image is ready or the load fails.
 */
package com.cyletor.rkkj.core.view;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.SplashViewModel;
import com.cyletor.rkkj.databinding.FragmentImageBinding;
import com.cyletor.rkkj.databinding.LayoutImageBinding;
import com.davemorrissey.labs.subscaleview.ImageSource;

import app.common.SwipeDismissHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image viewer started by ImageViewerBuilder with the extras "list" (image URLs) and
 * "position" (the one shown first). Large images can be zoomed; GIFs play.
 */
public class ImageActivity extends BaseActivity<SplashViewModel, LayoutImageBinding> {

    /**
     * Never null once initData has run; a missing extra becomes an empty list.
     */
    public ArrayList<String> images;

    /**
     * Swipe-to-dismiss callback of this viewer.
     */
    public static class DismissListener implements SwipeDismissHelper.SwipeListener {
    }

    @Override
    public boolean useDarkStatusFont() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The page callback reads this field, so later counter updates use the list the adapter
        // was built from.
        images = getStringArrayListExtra("list");
        if (images == null) {
            images = new ArrayList<>();
        }
        binding.viewpager.setAdapter(new ImageAdapter(images));
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so the first of three images reads "1/3".
                binding.positionCount.setText(String.format("%s/%s", position + 1, images.size()));
            }
        });
        // The jump is made without animation so the pager opens directly on the chosen image. A
        // position outside the list cannot be shown.
        binding.viewpager.setCurrentItem(getIntExtra("position"), false);
    }

    @Override
    public void initView() {
        // Sets the counter in case no page-selected callback has set it. images must already be
        // set by initData, or this line throws.
        binding.positionCount.setText(String.format("%s/%s", binding.viewpager.getCurrentItem() + 1, images.size()));
    }

    /**
     * One page per image, in the fragment_image layout.
     */
    public static class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {
        /**
         * The adapter shares this list with the activity; nothing copies it.
         */
        public final List<String> urls;

        public ImageAdapter(List<String> urls) {
            this.urls = urls;
        }

        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FragmentImageBinding binding = FragmentImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // ViewPager2 pages must fill the pager.
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new ImageHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
            String url = urls.get(position);
            FragmentImageBinding binding = holder.binding;
            binding.progress.setVisibility(View.VISIBLE);
            // The check ignores case, so "photo.GIF" also plays as a GIF. A null URL falls through
            // to the file path below.
            if (url != null && url.toLowerCase().endsWith(".gif")) {
                binding.imageView.setVisibility(View.GONE);
                binding.imageGif.setVisibility(View.VISIBLE);
                Glide.with(binding.imageGif).load(url).into(binding.imageGif);
                // The spinner is hidden at once because this load has no completion callback to
                // hide it later.
                binding.progress.setVisibility(View.GONE);
            } else {
                binding.imageGif.setVisibility(View.GONE);
                binding.imageView.setVisibility(View.VISIBLE);
                // The zoomable view reads a local file, so the image is fetched into Glide's cache.
                Glide.with(binding.imageView).asFile().load(url).into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        binding.progress.setVisibility(View.GONE);
                        binding.imageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure the page stays blank, with the spinner hidden and no image
                        // set.
                        binding.progress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // An empty list gives a pager with no pages, and the activity's counter then reads
            // "1/0".
            return urls.size();
        }

        public static class ImageHolder extends RecyclerView.ViewHolder {
            public final FragmentImageBinding binding;

            public ImageHolder(FragmentImageBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
