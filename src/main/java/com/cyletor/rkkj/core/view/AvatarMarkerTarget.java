/*
 * Receives a loaded avatar image from Glide and turns it into a map marker. When the image is
 * ready it goes into the marker layout, the text label is hidden, and the inflated layout is
 * passed to the owning fragment's addMarker along with the friends at that point. The target holds
 * everything that call needs, because the load finishes asynchronously after the request is made.
 */
package com.cyletor.rkkj.core.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.cyletor.rkkj.bean.NearFriend;
import com.cyletor.rkkj.databinding.PetsMarkBinding;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;
import java.util.Map;

/**
 * 实现自定义标点
 */
public class AvatarMarkerTarget extends CustomTarget {

    public final MapFriendFragment fragment;
    public final PetsMarkBinding binding;
    public final LatLng latLng;
    /**
     * Map entry whose value is the list of NearFriend records sharing this location; its first
     * friend's nickname becomes the marker title.
     */
    public final Map.Entry entry;

    public AvatarMarkerTarget(MapFriendFragment fragment, PetsMarkBinding viewBinding, LatLng latLng, Map.Entry entry) {
        this.fragment = fragment;
        this.binding = viewBinding;
        this.latLng = latLng;
        this.entry = entry;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        Drawable drawable = (Drawable) resource;
        binding.icon.setImageDrawable(drawable);
        binding.text.setVisibility(View.GONE);
        // No marker exists for this location until this callback runs.
        fragment.addMarker(latLng, binding.getRoot(), ((List<NearFriend>) entry.getValue()).get(0).getNikeName(), entry.getValue());
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
