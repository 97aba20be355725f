/*
 * Saves each picture the camera takes to a new photo path and, once the file is written, passes it
 * to CameraReleaseActivity through its liveImages as a one-item batch with source 0. It also asks
 * the media scanner to index the file so that the photo appears in the gallery.
 */
package com.cyletor.rkkj.core.view;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.ReleaseImageBean;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;

import app.context.AppSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍摄照片监听
 */
public class CaptureListener extends CameraListener {
    /**
     * The screen whose liveImages receives each saved shot.
     */
    private final CameraReleaseActivity activity;


    public CaptureListener(CameraReleaseActivity activity) {
        this.activity = activity;

    }

    /**
     * 拍摄照片成功
     */
    @Override
    public void onPictureTaken(@NonNull PictureResult result) {
        String fileName = CommonUtils.newPhotoPath();
        File photo = new File(fileName);
        FileCallback onPhotoWritten = file -> {
            // A null file means writing failed; the shot is dropped and no count changes.
            if (file == null) {
                return;
            }
            List<ReleaseImageBean> images = new ArrayList<>();
            // Source 0 marks a camera shot, which the activity counts in takePhotoCount.
            ReleaseImageBean bean = new ReleaseImageBean(0, fileName);
            images.add(bean);
            activity.liveImages.setValue(images);
            // The scan broadcast makes the saved photo visible to gallery apps.
            AppSettings.getAppContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        };
        // Writes the picture bytes to the file without blocking the caller, then calls
        // onPhotoWritten.
        CameraUtils.writeToFile(result.getData(), photo, onPhotoWritten);

    }
}
