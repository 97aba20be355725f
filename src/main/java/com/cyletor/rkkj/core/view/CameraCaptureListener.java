/*
 * Receives captured pictures for CameraActivity. Each picture is saved to a new temp file, which
 * is recorded on the activity, then sent on to cropping.
 */
package com.cyletor.rkkj.core.view;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.PictureResult;

import app.context.AppSettings;

import java.io.File;

public class CameraCaptureListener extends CameraListener {
    private final CameraActivity cameraActivity;

    public CameraCaptureListener(CameraActivity cameraActivity) {
        this.cameraActivity = cameraActivity;
    }

    @Override
    public void onPictureTaken(@NonNull PictureResult result) {
        String photoPath=CommonUtils.createTempPhotoPath();
        // Setting photoFile before the write marks the image as coming from the camera, which
        // onActivityResult relies on to choose mode 1 and to delete the uncropped file.
        cameraActivity.photoFile=new File(photoPath);

        // Save the picture, then crop it and let the media scanner index the file
        CameraUtils.writeToFile(result.getData(), cameraActivity.photoFile, file -> {
            cameraActivity.startCrop(Uri.fromFile(cameraActivity.photoFile));
            AppSettings.getAppContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        });

    }
}
