/*
 * Shows one image from a list of URLs passed in the fragment arguments, and on tap opens the
 * full-screen viewer at the same index with the whole list.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.R;

import app.common.ImageViewerBuilder;

import java.util.ArrayList;

public class ViewPagerImageFragment extends BaseFragment {
    public void onImageClick(int position, ArrayList pic,View v) {
        // Writes the index and list into the shared viewer singleton just before starting it.
        ImageViewerBuilder viewBuilder = ImageViewerBuilder.Holder.INSTANCE;
        viewBuilder.position = position;
        viewBuilder.imageList = pic;
        viewBuilder.start(activity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_viewpager_image, container, false);

        // Arguments must be set; without a urls list the layout is returned with no image or click
        // handler, and position must be a valid index into the list.
        ArrayList<String> pic = getArguments().getStringArrayList("urls");
        if (pic != null) {

            int position = getArguments().getInt("position");
            ImageView imageView = view.findViewById(R.id.image);
            imageView.setOnClickListener(v -> {
                onImageClick(position, pic,v);
            });
            CommonUtils.loadImageView(pic.get(position), imageView);
        }
        return view;
    }
}
