/*
 * Records one video with the camera, or picks one MP4 from the gallery, and hands it back as event
 * code 26 carrying a ReleaseVideoBean. A gallery pick fills the bean, saves one frame as a cover
 * image, posts the event and closes the screen at once. A recording is started and stopped by the
 * shutter button, and its result goes to the VideoRecordCallback registered after permission is
 * granted. The done button posts the bean only when it holds a video path, and leaving while it
 * holds one asks for confirmation. The camera is opened, closed and released with the activity
 * lifecycle.
 */
package com.cyletor.rkkj.core.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.ReleaseVideoBean;
import com.cyletor.rkkj.core.vm.SplashViewModel;
import com.cyletor.rkkj.databinding.CameraVideoActBinding;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Flash;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import app.context.AppSettings;
import app.common.TextHelper;
import app.mapping.VideoRecordCallback;
import app.ui.popup.ConfirmPopup;
import com.zhihu.matisse.engine.impl.GlideEngine;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 视频拍摄
 */
public class CameraVideoActivity extends BaseActivity<SplashViewModel, CameraVideoActBinding> implements View.OnClickListener {
    /**
     * The single result of this screen; a non-empty video path makes the done button post it and
     * makes leaving ask for confirmation.
     */
    public ReleaseVideoBean videoBean = new ReleaseVideoBean();
    public boolean permissionGranted;

    /**
     * Permission callback that keeps the activity, for the recording callback it registers.
     */
    public static abstract class CameraVideoHost implements Consumer<Boolean> {
        public final CameraVideoActivity activity;

        public CameraVideoHost(CameraVideoActivity activity) {
            this.activity = activity;
        }
    }


    public static void launch() {
        Intent intent = new Intent(AppSettings.getAppContext(), CameraVideoActivity.class);
        // The activity is launched from the application context, so FLAG_ACTIVITY_NEW_TASK is
        // required.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppSettings.getAppContext().startActivity(intent);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleWithEllipsis("添加视频");
        setRightButtonText("完成");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> confirmExit());
        setRetryListener(v -> {
            if (!TextHelper.isNullOrEmpty(videoBean.getVideoUrl())) {
                CommonUtils.postEvent(new Event<>(26, videoBean));
            }
            finish();

        });
        binding.flashLayout.setOnClickListener(this);
        binding.albumLayout.setOnClickListener(this);
        // RECORD_AUDIO joins the photo screen's set because recording turns audio on.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO)
                .subscribe(new CameraVideoHost(this) {
                    @Override
                    public void accept(Boolean permission) throws Exception {
                        // Sets the enclosing activity's field, which onResume checks before
                        // opening the camera.
                        permissionGranted = permission;
                        if (permission) {
                            binding.takePhoto.setOnClickListener(CameraVideoActivity.this);
                            //核心部分：启动监听，获取拍照或视频录制结果
                            binding.camera.setLocation(AppSettings.getLastLocationLatitude(), AppSettings.getLastLocationLongitude());  //设置位置
                            // Here this is the CameraVideoHost, not the activity; the callback
                            // reaches the activity through the host's activity field.
                            binding.camera.addCameraListener(new VideoRecordCallback(this));
                        } else {
                            AppSettings.showLongToast("您已拒绝相机权限，请重新进入或至设置打开");
                        }
                    }
                });
    }

    @Override
    public void initView() {

    }

    /**
     * 取消拍照以及相册选择
     */
    public final void confirmExit() {
        // No video path yet means nothing to lose, so the screen closes without asking.
        if (TextHelper.isNullOrEmpty(videoBean.getVideoUrl())) {
            finish();
        } else {
            ConfirmPopup dialog = new ConfirmPopup(this);
            ConfirmPopup.OnConfirmListener listener = this::finish;
            dialog.cancelListener = null;
            dialog.confirmListener = listener;
            dialog.setTitleAndMessage("", "确定要放弃已选择视频？");
            dialog.setPopupGravity(Gravity.CENTER);
            dialog.showPopupWindow();
        }
    }

    @Override
    public boolean useDarkStatusFont() {
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 matches forResult in the album branch of onClick; cancelled picks and other results
        // are ignored.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK && data != null) {
            List<String> selectResults = data.getStringArrayListExtra("extra_result_selection_path");
            // maxSelectable(1) allows at most one path, so the loop runs once and the screen
            // finishes after it.
            for (String s : selectResults) {
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(s);
                // Called without a time, the retriever returns a representative frame, which
                // becomes the cover image.
                Bitmap frameAtTime = media.getFrameAtTime();
                // The frame is written as a JPEG and the returned path is stored as the picture
                // URL.
                String picUrl = CommonUtils.saveBitmap(frameAtTime, Bitmap.CompressFormat.JPEG, true);
                videoBean.setVideoUrl(s);
                videoBean.setPicUrl(picUrl);
                // Posting here skips the done button, so a gallery pick returns straight to the
                // caller.
                CommonUtils.postEvent(new Event<>(26,videoBean));
                finish();

            }
        }
    }


    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        // Local Flash value meaning off, used by the flash toggle below.
        Flash mode = Flash.OFF;
        switch (v.getId()) {
            case R.id.album_layout:
                new RxPermissions(CameraVideoActivity.this)
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean permission) throws Exception {
                                if (permission) {
                                    // Only MP4 files are offered, and showSingleMediaType hides
                                    // other media types.
                                    Set<MimeType> videoTypes = new HashSet<>();
                                    videoTypes.add(MimeType.MP4);
                                    Matisse.from(CameraVideoActivity.this)
                                            .choose(videoTypes, true)
                                            .countable(true)  //显示选择的数量
                                            .maxSelectable(1)//视频的最大选择量
                                            .showSingleMediaType(true)
                                            .gridExpectedSize(AutoSizeUtils.mm2px(AppSettings.getAppContext(), 178.0F))
                                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                            .theme(R.style.GalleryTheme)//图库的主题
                                            .thumbnailScale(0.85f)
                                            .imageEngine(new GlideEngine()) // 图片加载引擎
                                            .forResult(123);


                                } else {
                                    AppSettings.showLongToast("您已拒绝相册权限，请重新进入或至设置打开");
                                }
                            }
                        });


                break;
            case R.id.flash_layout:  //切换闪光灯模式
                // Same toggle as on the photo screen: off switches to on with the lit icon, and
                // any other state switches to off.
                binding.flash.setImageResource(binding.camera.getFlash() == mode ? R.drawable.selector_flashlight : R.drawable.selector_flashlight_normal);
                binding.camera.setFlash(binding.camera.getFlash() == mode ? Flash.ON : mode);
                break;
            case R.id.take_photo:  //拍摄视频
                // The shutter toggles, so a second tap stops the recording that the first tap
                // started.
                if (binding.camera.isTakingVideo()) {
                    binding.camera.stopVideo();
                } else {//开始录制视频
                    AppSettings.showLongToast("开始录制");
                    // The file name is the current time in milliseconds followed by the second
                    // group of a random UUID, which is four hex digits, for example
                    // <millis>1a2b.mp4.
                    String childFilePath = System.currentTimeMillis() + UUID.randomUUID().toString().split("-")[1] + ".mp4";
                    String fileNamePath = CommonUtils.getVideoDir() + File.separator + childFilePath;//视频存储地址
                    File video = new File(fileNamePath);
                    binding.camera.setAudio(Audio.ON);
                    binding.camera.takeVideo(video);
                    // The album button stops responding to clicks once recording starts.
                    binding.albumLayout.setClickable(false);
                    binding.llContainer.setVisibility(View.VISIBLE);
                    // Timer text: interval emits 0, 1, 2 and so on, one per second starting now,
                    // and take(31) ends after 30, so the counter shows elapsed seconds up to 30.
                    Disposable subscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(31)
                            .compose(CommonUtils::applySchedulers)
                            .subscribe(aLong -> {
                                binding.count.setText(String.valueOf(aLong));
                            });
                    // Handed to the view model's model, which keeps the subscription.
                    viewModel.model.addDisposable(subscribe);
                    // The shutter shows the waiting icon while recording.
                    binding.takePhoto.setImageResource(R.drawable.ic_wait_to_photo);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // The camera stays closed until the permission callback has set permissionGranted.
        super.onResume();
        //camera on
        if (permissionGranted)
            binding.camera.open();
    }

    @Override
    public void onPause() {
        super.onPause();
        //camera off
        binding.camera.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.camera.destroy();
    }
}
