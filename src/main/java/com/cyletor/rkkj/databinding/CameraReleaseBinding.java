/*
 * Collects the thirteen child views of the camera_release layout under one ConstraintLayout root.
 * They include a CameraView, album and flash controls with their labels, a take-photo button, two
 * count labels and tip views. inflate creates the tree detached, attaches it to parent only when
 * asked, and passes it to bind. bind resolves the children by id in the same order the constructor
 * takes them. The first null lookup stops the walk and is the only one reported, even if later
 * views are also missing.
 */
package com.cyletor.rkkj.databinding;

import com.cyletor.rkkj.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.cameraview.CameraView;

public final class CameraReleaseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView album;

    @NonNull
    public final TextView albumDesc;

    @NonNull
    public final LinearLayout albumLayout;

    @NonNull
    public final View bg;

    @NonNull
    public final CameraView camera;

    @NonNull
    public final LinearLayout collectTips;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView count2;

    @NonNull
    public final ImageView flash;

    @NonNull
    public final TextView flashDesc;

    @NonNull
    public final LinearLayout flashLayout;

    @NonNull
    public final ImageView takePhoto;

    @NonNull
    public final TextView tips;

    public CameraReleaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView album,
            @NonNull TextView albumDesc, @NonNull LinearLayout albumLayout, @NonNull View bg,
            @NonNull CameraView camera, @NonNull LinearLayout collectTips, @NonNull TextView count,
            @NonNull TextView count2, @NonNull ImageView flash, @NonNull TextView flashDesc,
            @NonNull LinearLayout flashLayout, @NonNull ImageView takePhoto,
            @NonNull TextView tips) {
        this.rootView = rootView;
        this.album = album;
        this.albumDesc = albumDesc;
        this.albumLayout = albumLayout;
        this.bg = bg;
        this.camera = camera;
        this.collectTips = collectTips;
        this.count = count;
        this.count2 = count2;
        this.flash = flash;
        this.flashDesc = flashDesc;
        this.flashLayout = flashLayout;
        this.takePhoto = takePhoto;
        this.tips = tips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraReleaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind casts to
        // ConstraintLayout; parent only supplies layout params here.
        View root = inflater.inflate(R.layout.camera_release, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, after inflation
        // has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraReleaseBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // With thirteen sequential checks, the reported id depends on position: if camera and tips
        // are both absent, the message names camera, because it is checked fifth and tips last.
        missingId: {
            id = R.id.album;
            ImageView album = rootView.findViewById(R.id.album);
            if (album == null) {
                break missingId;
            }

            id = R.id.album_desc;
            TextView albumDesc = rootView.findViewById(R.id.album_desc);
            if (albumDesc == null) {
                break missingId;
            }

            id = R.id.album_layout;
            LinearLayout albumLayout = rootView.findViewById(R.id.album_layout);
            if (albumLayout == null) {
                break missingId;
            }

            id = R.id.bg;
            View bg = rootView.findViewById(R.id.bg);
            if (bg == null) {
                break missingId;
            }

            id = R.id.camera;
            // The field is typed as CameraView, so the view found under this id must be a
            // CameraView; a view of another type fails the assignment with ClassCastException
            // rather than taking the null branch.
            CameraView camera = rootView.findViewById(R.id.camera);
            if (camera == null) {
                break missingId;
            }

            id = R.id.collect_tips;
            LinearLayout collectTips = rootView.findViewById(R.id.collect_tips);
            if (collectTips == null) {
                break missingId;
            }

            id = R.id.count;
            TextView count = rootView.findViewById(R.id.count);
            if (count == null) {
                break missingId;
            }

            id = R.id.count2;
            TextView count2 = rootView.findViewById(R.id.count2);
            if (count2 == null) {
                break missingId;
            }

            id = R.id.flash;
            ImageView flash = rootView.findViewById(R.id.flash);
            if (flash == null) {
                break missingId;
            }

            id = R.id.flash_desc;
            TextView flashDesc = rootView.findViewById(R.id.flash_desc);
            if (flashDesc == null) {
                break missingId;
            }

            id = R.id.flash_layout;
            LinearLayout flashLayout = rootView.findViewById(R.id.flash_layout);
            if (flashLayout == null) {
                break missingId;
            }

            id = R.id.take_photo;
            ImageView takePhoto = rootView.findViewById(R.id.take_photo);
            if (takePhoto == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = rootView.findViewById(R.id.tips);
            if (tips == null) {
                break missingId;
            }

            // The root is cast only after all thirteen children resolve; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new CameraReleaseBinding((ConstraintLayout) rootView, album, albumDesc,
                    albumLayout, bg, camera, collectTips, count, count2, flash, flashDesc,
                    flashLayout, takePhoto, tips);
        }
        // getResourceName converts the int id into a package:type/entry string, so a missing
        // take_photo view yields a message ending in id/take_photo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
