/*
 * Collects photos, taken with the camera or picked from the gallery, up to a limit that depends on
 * the mode, and hands them back as an event when the right toolbar button is pressed. Each new
 * batch is pushed into liveImages, either by CaptureListener after a shot or by onActivityResult
 * after a gallery pick. The observer registered in initView appends the batch to images and
 * updates the counts and hint texts. alreadyCount and takePhotoCount start from the intent extras
 * written by launch, so the limit also covers photos added before this screen opened. The camera
 * is opened in onResume only once permission was granted, closed in onPause and released in
 * onDestroy.
 */
package com.cyletor.rkkj.core.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.ReleaseImageBean;
import com.cyletor.rkkj.core.vm.SplashViewModel;
import com.cyletor.rkkj.custom.bottomsheet.CameraTip;
import com.cyletor.rkkj.databinding.CameraReleaseBinding;
import com.otaliastudios.cameraview.controls.Flash;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import app.context.AppSettings;
import app.common.TextHelper;
import app.ui.popup.ConfirmPopup;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 拍摄照片和添加照片页面  [ 0 拍摄，1 相册 ]
 */
public class CameraReleaseActivity extends BaseActivity<SplashViewModel, CameraReleaseBinding> implements View.OnClickListener {
    /**
     * Carries each new batch of beans to the observer, which appends the batch to images rather
     * than replacing the list.
     */
    public MutableLiveData<List<ReleaseImageBean>> liveImages = new MutableLiveData<>();
    /**
     * Every bean added on this screen, in arrival order; the done button posts this list and
     * confirmExit checks it for emptiness.
     */
    public List<ReleaseImageBean> images;
    public int alreadyCount = 0;  //已添加照片的数量
    /**
     * Counts beans with source 0, which are camera shots; it drives the hint texts in mode 1.
     */
    public int takePhotoCount = 0;  //已经拍摄照片的数量
    /**
     * Set by the permission result; onResume opens the camera only when it is true.
     */
    public boolean permissionGranted;
    /**
     * Upper limit on alreadyCount, chosen by mode in initData; a mode the switch does not list
     * leaves it at 0, so both the shutter and the album report the limit as reached.
     */
    public int maxCount;
    /**
     * Screen mode from the launch extras; it selects maxCount and the title, enables the mode 1
     * hints and becomes the type of the posted event.
     */
    public int mode;

    @Override
    public void initData(Bundle savedInstanceState) {
        images = new ArrayList<>();
        // Counts carried over from the caller, so the limit and the hints include photos added
        // earlier.
        alreadyCount = getIntExtra("alreadyCount");
        takePhotoCount = getIntExtra("takePhotoCount");
        mode = getIntExtra("mode");
        setRightButtonText("完成");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> confirmExit());
        // The right button posts event code 5 with the collected list, typed by mode, only when
        // something was added; it finishes in either case.
        setRetryListener(v -> {
            if (!images.isEmpty()) {
                Event<List<ReleaseImageBean>> event = new Event<>(5, images);
                event.setType(mode);
                CommonUtils.postEvent(event);
            }
            finish();

        });
        binding.flashLayout.setOnClickListener(this);
        binding.albumLayout.setOnClickListener(this);
        // Storage and camera are requested together, and the result is a single boolean that is
        // true only when all three are granted.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    permissionGranted = permission;
                    if (permission) {
                        // The shutter gets its listener only here, so without permission tapping
                        // it does nothing.
                        binding.takePhoto.setOnClickListener(this);
                        //核心部分：启动监听，获取拍照或视频录制结果
                        binding.camera.setLocation(AppSettings.getLastLocationLatitude(), AppSettings.getLastLocationLongitude());  //设置位置
                        // CaptureListener saves each shot and feeds it back through liveImages.
                        binding.camera.addCameraListener(new CaptureListener(CameraReleaseActivity.this));
                    } else {
                        AppSettings.showLongToast("您已拒绝相机权限，请重新进入或至设置打开");
                    }
                });
        // Publishes the still-empty list; LiveData delivers it once the observer from initView is
        // active, which fills in the count texts from the extras without adding any image.
        liveImages.setValue(images);
        // Modes 1, 2, 4, 5 and 6 share the same title and a limit of 9; mode 3 is the collection
        // mode.
        switch (mode) {
            case 1:
                setTitleWithEllipsis("添加图片");
                maxCount = 9;
                break;
            case 2:
                setTitleWithEllipsis("添加图片");
                maxCount = 9;
                break;
            case 3:
                binding.collectTips.setOnClickListener(v -> showCameraTip());
                maxCount = 25;
                setTitleWithEllipsis("病虫害采集");
                binding.collectTips.setVisibility(View.VISIBLE);
                // Slides the tip in from the right edge: translation X starts at the screen width
                // and springs back to 0 on a very low stiffness, medium bouncy spring.
                SpringForce springForce1 = new SpringForce(0)
                        .setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY)
                        .setStiffness(SpringForce.STIFFNESS_VERY_LOW);
                SpringAnimation springX1 = new SpringAnimation(binding.collectTips, DynamicAnimation.TRANSLATION_X)
                        .setSpring(springForce1);
                springX1.setStartValue(CommonUtils.getScreenWidth());
                springX1.start();
                break;
            case 4:
                setTitleWithEllipsis("添加图片");
                maxCount = 9;
                break;
            case 5:
                setTitleWithEllipsis("添加图片");
                maxCount = 9;
                break;
            case 6:
                setTitleWithEllipsis("添加图片");
                maxCount = 9;
                break;
        }

    }

    @Override
    public void initView() {
        // Runs for each value set on liveImages, and for the latest value when the activity
        // becomes active.
        liveImages.observe(this, imageBeans -> {
            images.addAll(imageBeans);
            // Each batch adds its size; for example, alreadyCount 2 from the extras plus one shot
            // gives 3.
            alreadyCount += imageBeans.size();
            for (ReleaseImageBean instance : imageBeans) {
                // Source 0 marks camera shots from CaptureListener; gallery picks use 1 and are
                // not counted here.
                if (instance.getSource() == 0) takePhotoCount++;
            }
            if (mode == 1) {
                // The hint follows the number of camera shots: 0, 1 and 2 each have their own
                // string, and three or more clear it.
                switch (takePhotoCount) {
                    case 0:
                        binding.tips.setText(TextHelper.getString2(R.string.job_collect_status_0));
                        break;
                    case 1:
                        binding.tips.setText(TextHelper.getString2(R.string.job_collect_status_1));

                        break;
                    case 2:
                        binding.tips.setText(TextHelper.getString2(R.string.job_collect_status_2));

                        break;
                    default:
                        binding.tips.setText("");
                        break;

                }
            }
            // Remaining slots; for example, maxCount 9 and alreadyCount 3 gives 6. The value goes
            // below 0 if the extras already exceed the limit.
            int left = maxCount - alreadyCount;
            String text = String.format(Locale.getDefault(), "您已添加 %d 张照片,", alreadyCount);
            binding.count.setText(TextHelper.buildSpannedText(text, 15));
            String text2 = String.format(Locale.getDefault(), "还可继续拍摄 %d 张", left);
            binding.count2.setText(TextHelper.buildSpannedText(text2, 15));
        });


    }

    /**
     * 代用启动这个页面
     *
     * @param alreadyCount 已添加照片数量
     * @param currentMode  当前拍照类型
     */
    public static void launch(int alreadyCount, int takePhotoCount, int currentMode) {
        Intent intent = new Intent(AppSettings.getAppContext(), CameraReleaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("alreadyCount", alreadyCount);
        bundle.putInt("takePhotoCount", takePhotoCount);
        bundle.putInt("mode", currentMode);
        intent.putExtras(bundle);
        // The activity is started from the application context, which has no task of its own, so
        // FLAG_ACTIVITY_NEW_TASK is required.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppSettings.getAppContext().startActivity(intent);
    }

    /**
     * 取消拍照以及相册选择
     */
    public final void confirmExit() {
        // With nothing to lose the screen closes without asking; otherwise only the popup's
        // confirm action finishes it.
        if (images.size() == 0) {
            finish();
        } else {
            ConfirmPopup dialog = new ConfirmPopup(this);
            ConfirmPopup.OnConfirmListener listener = this::finish;
            dialog.cancelListener = null;
            dialog.confirmListener = listener;
            dialog.setTitleAndMessage("", "确定要放弃已拍摄照片？");
            dialog.setPopupGravity(Gravity.CENTER);
            dialog.showPopupWindow();
        }

    }

    /**
     * 显示相机拍照输出提示框
     */
    public final void showCameraTip() {
        CameraTip cameraTip = CameraTip.newInstance(() -> {
        });
        cameraTip.show(getSupportFragmentManager(), "cameraTip");
    }

    @Override
    public boolean useDarkStatusFont() {
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the request code passed to forResult in openAlbum; cancelled picks and other
        // results are ignored.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK && data != null) {
            // Matisse returns the chosen file paths under this key.
            List<String> selectResults = data.getStringArrayListExtra("extra_result_selection_path");
            // This local list shadows the field and holds only the new batch, which the observer
            // then appends to the field.
            List<ReleaseImageBean> images = new ArrayList<>();
            for (String s : selectResults) {
                // Source 1 marks gallery picks, so they count toward alreadyCount but not toward
                // takePhotoCount.
                ReleaseImageBean bean = new ReleaseImageBean(1, s);
                images.add(bean);
            }
            liveImages.setValue(images);

        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation as the toolbar arrow.
        confirmExit();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        // Not the screen mode field: this local is the flash value that means off.
        Flash mode = Flash.OFF;
        switch (v.getId()) {
            case R.id.album_layout:
                // The album asks for the permissions again, because the earlier request may have
                // been denied; the boolean result goes to openAlbum.
                new RxPermissions(CameraReleaseActivity.this)
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(this::openAlbum);
                break;
            case R.id.flash_layout:  //切换闪光灯模式
                // Toggles between off and on: when the flash is off it is switched on and the lit
                // icon is shown, and any other state switches it off with the normal icon. The
                // icon is set before the flash changes, so both lines read the same old state.
                binding.flash.setImageResource(binding.camera.getFlash() == mode ? R.drawable.selector_flashlight : R.drawable.selector_flashlight_normal);
                binding.camera.setFlash(binding.camera.getFlash() == mode ? Flash.ON : mode);
                break;
            case R.id.take_photo:  //拍摄照片
                // Refuses the shot once no slots remain; takePicture delivers its result to
                // CaptureListener.
                if (maxCount - alreadyCount <= 0) {
                    AppSettings.showLongToast("照片已经拍的够多啦~");
                    return;
                }
                binding.camera.takePicture();

                break;
        }
    }

    @SuppressLint("CheckResult")
    public void openAlbum(Boolean perssion) throws Exception {
        if (perssion) {
            if (maxCount - alreadyCount <= 0) {
                AppSettings.showLongToast("照片已经添加的够多啦~");
                return;
            }
            Set<MimeType> mimeType;
            mimeType = MimeType.ofImage();
            Matisse.from(CameraReleaseActivity.this)
                    .choose(mimeType, true)
                    .countable(true)  //显示选择的数量
                    .maxSelectable(maxCount - alreadyCount)//图片的最大选择量
                    .gridExpectedSize(AutoSizeUtils.mm2px(AppSettings.getAppContext(), 178.0F))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .theme(R.style.GalleryTheme)//图库的主题
                    .thumbnailScale(0.85f)  //缩略图的缩放比例（0，1]
                    .imageEngine(new GlideEngine()) // 图片加载引擎
                    .forResult(123);
        } else {
            AppSettings.showLongToast("您已拒绝相册权限，请重新进入或至设置打开");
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
