/*
 * A Glide target that finishes a single-doctor marker for MapOfDocFragment. When the round avatar
 * arrives, it puts the avatar into the marker layout, hides the text, and asks the fragment to add
 * the marker at the given position. It uses the first record's visible name as the title and the
 * entry's list as the marker's data.
 */
package com.cyletor.rkkj.core.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.cyletor.rkkj.bean.DocListBean;
import com.cyletor.rkkj.databinding.PetsMarkBinding;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;
import java.util.Map;

public class MarkerImageTarget extends CustomTarget {

    private final MapOfDocFragment fragment;
    private final PetsMarkBinding binding;
    private final LatLng latLng;
    /**
     * In MapOfDocFragment this entry's list holds exactly one record, so get(0) is that doctor.
     */
    private final Map.Entry<String, List<DocListBean.RecordsBean>> entry;

    public MarkerImageTarget(MapOfDocFragment fragment, PetsMarkBinding binding, LatLng latLng, Map.Entry<String, List<DocListBean.RecordsBean>> entry) {
        super();
        this.fragment = fragment;
        this.binding = binding;
        this.latLng = latLng;
        this.entry = entry;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The raw CustomTarget type passes an Object. Glide's load without asBitmap delivers a
        // Drawable, hence the cast.
        Drawable source = (Drawable) resource;
        binding.icon.setImageDrawable(source);
        binding.text.setVisibility(View.GONE);
        fragment.addMarker(latLng, binding.getRoot(), entry.getValue().get(0).getVisibleName(), entry.getValue());
    }
}
