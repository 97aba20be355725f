/*
 * Takes a plant photo with the camera, or picks one from the album, then crops it and hands the
 * result to IntelligentActivity. The camera path goes from takePicture to CameraCaptureListener,
 * which saves the file, sets photoFile and calls startCrop. The album path goes from openAlbum
 * through the picker result to startCrop. Both paths end in onActivityResult with the crop result,
 * where photoFile tells the two sources apart. Camera open and close follow onResume and onPause,
 * and onResume opens the camera only after permission was granted.
 */
package com.cyletor.rkkj.core.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.SplashViewModel;
import com.cyletor.rkkj.custom.bottomsheet.CameraTip;
import com.cyletor.rkkj.databinding.LayoutCameraActivityBinding;
import com.otaliastudios.cameraview.controls.Flash;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import app.context.AppSettings;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CameraActivity extends BaseActivity<SplashViewModel, LayoutCameraActivityBinding>  implements View.OnClickListener {
    /**
     * Set asynchronously by the permission callback; onResume checks it before opening the camera.
     */
    public boolean hasCameraPermission;
    public CameraTip cameraTip;
    /**
     * Set only by CameraCaptureListener when a picture is taken. If it is still null when the crop
     * result arrives, the image came from the album.
     */
    public File photoFile;
    /**
     * Passed to CameraTip as its callback, and writes a true "CameraTipStatus" flag into the
     * default MMKV store.
     */
    public static void markCameraTipShown() {
        MMKV.defaultMMKV().encode("CameraTipStatus", true);
    }

    @Override
    public void initData(Bundle bundle) {
        binding.toolbarTitle.setText("病虫害识别");

        binding.flicker.setOnClickListener(this);
        binding.album.setOnClickListener(this);
        binding.cameraTip.setOnClickListener(this);

        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(permission -> {

                    hasCameraPermission = permission;
                    // Only when all permissions are granted does the shutter button get a listener
                    // and the camera get its location and capture listener, so without permission
                    // a photo cannot be taken.
                    if (permission) {
                        if (!AppSettings.isCameraTipShown()) {
                            binding.cameraTipText.setVisibility(View.VISIBLE);
                            showCameraTip();
                        }
                        binding.takePhoto.setOnClickListener(this);
                        binding.camera.setLocation(AppSettings.getLastLocationLatitude(), AppSettings.getLastLocationLongitude());
                        binding.camera.addCameraListener(new CameraCaptureListener(this));
                    } else
                        AppSettings.showLongToast("您已拒绝相机权限，请重新进入或至设置打开");
                });
    }

    public final void startCrop(Uri source) {
        // The crop is written to a fresh temp path, and its result comes back in onActivityResult
        // under UCrop.REQUEST_CROP.
        UCrop uCrop = UCrop.of(source, Uri.fromFile(new File(CommonUtils.createTempPhotoPath())));
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setHideBottomControls(true);
        options.setToolbarColor(ContextCompat.getColor(AppSettings.getAppContext(), R.color.white_text));
        options.setStatusBarColor(ContextCompat.getColor(AppSettings.getAppContext(), R.color.text_999));
        options.setCompressionQuality(100);
        options.setFreeStyleCropEnabled(false);
        uCrop.withOptions(options);
        // Forces a square crop of at most 1000 by 1000 pixels, saved as JPEG at quality 100, with
        // free-style cropping and bottom controls turned off.
        uCrop.withAspectRatio(1, 1);
        uCrop.withMaxResultSize(1000, 1000);
        uCrop.start(this);
    }

    public void openAlbum(Boolean permission) throws Exception {
        if (permission) {
            // Configure the image picker: single selection, fixed grid size, result code 123
            SelectionCreator creator = Matisse.from(this).choose(MimeType.ofImage(), true);
            creator.countable(true);
            creator.maxSelectable(1);
            // Converts 178 mm-based units to pixels for the thumbnail grid.
            int gridSize = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 178);
            creator.gridExpectedSize(gridSize);
            creator.restrictOrientation(-1);
            creator.theme(R.style.GalleryTheme);
            creator.thumbnailScale(0.85f);
            creator.imageEngine(new GlideEngine());
            creator.forResult(123);
        } else
            AppSettings.showLongToast("您已拒绝相册权限，请重新进入或至设置打开");
    }

    public final void showCameraTip() {
        // Created once and reused, so repeated taps on the tip button show the same sheet.
        if (cameraTip == null)
            cameraTip = CameraTip.newInstance(CameraActivity::markCameraTipShown);
        cameraTip.show(getSupportFragmentManager(), "cameraTip");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 123 must match the request code passed to creator.forResult(123) in openAlbum.
        if (requestCode == 123 && resultCode == RESULT_OK) {

            // An empty selection returns without cropping.
            if (data.getParcelableArrayListExtra("extra_result_selection").size() == 0) {
                return;
            }

            startCrop((Uri) data.getParcelableArrayListExtra("extra_result_selection").get(0));
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // Path of the cropped output, which is what IntelligentActivity receives.
            String path = CommonUtils.getPathFromUri(UCrop.getOutput(data));
            if (photoFile != null){
                // Deletes the raw captured photo unless it is the same file as the crop output, so
                // only the cropped image remains.
                if (!photoFile.getPath().equals(path))
                    CommonUtils.deleteFile(photoFile);
                // The last argument is 1 for a camera capture and 2 for an album pick.
                IntelligentActivity.start(this, path, 1);
            }
            else {

                IntelligentActivity.start(this, path, 2);
            }
            // The activity closes after the hand-off, whichever source the image came from.
            finish();

        } else if (resultCode == UCrop.RESULT_ERROR)
            AppSettings.showLongToast("裁剪出错，请重新选择");

    }

    @Override
    public boolean useDarkStatusFont() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flicker:

                // Both lines read the flash mode before it changes. For example, OFF sets the
                // flicker_on icon and turns the flash ON, while any other mode sets flicker_off
                // and turns it OFF.
                binding.flicker.setImageResource(binding.camera.getFlash() == Flash.OFF ? R.drawable.flicker_on : R.drawable.flicker_off);
                binding.camera.setFlash(binding.camera.getFlash() == Flash.OFF ? Flash.ON : Flash.OFF);

                break;
            case R.id.take_photo://拍照
                binding.camera.takePicture();
                break;
            case R.id.album://相册选图
                new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(this::openAlbum);
                break;
            case R.id.camera_tip:
                showCameraTip();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.camera.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera while the screen is hidden; onResume reopens it.
        binding.camera.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasCameraPermission)
            binding.camera.open();
    }

    @Override
    public void initView() {

    }
}
