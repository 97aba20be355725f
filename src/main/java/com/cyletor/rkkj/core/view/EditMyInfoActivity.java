/*
 * Shows the logged-in user's nickname and avatar, and lets the user change either one. Tapping the
 * nickname row opens EditTextActivity in nickname mode. Tapping the photo row runs a chain of
 * steps: a permission request, then the Matisse picker (request code 123), then a UCrop square
 * crop (UCrop.REQUEST_CROP), then an upload through Uploader with a HomeAvatarUploadListener built
 * on this view model. The activity is on the EventBus from initData until onDestroy, and an Event
 * with code 20 makes it fetch the login info again.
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

import app.context.AppSettings;
import app.upload.HomeAvatarUploadListener;
import app.common.Uploader;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.core.vm.HomeViewModel;
import com.cyletor.rkkj.databinding.LayoutEditInfoBinding;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人信息界面
 */
public class EditMyInfoActivity extends BaseActivity<HomeViewModel, LayoutEditInfoBinding> implements View.OnClickListener {

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleWithEllipsis("个人信息");
        setRightButtonText("保存修改");
        // Registration here is paired with the unregister in onDestroy, and onEventBusCome only
        // receives events between the two.
        CommonUtils.registerEventBus(this);
        // The listener only closes the screen and sends nothing, because the nickname and avatar
        // are changed through their own flows.
        setRetryListener(v -> finish());
        binding.photoLayout.setOnClickListener(this);
        binding.editNickname.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Every emission rewrites both the nickname text and the avatar image, including the
        // emissions that follow a refetch triggered by onEventBusCome.
        viewModel.model.getLoginInfo().observe(this, info -> {
            binding.nickname.setText(info.getNikeName());
            CommonUtils.loadImage(info.getAvatarImg(), binding.photo);
        });
        // 获取用户信息
        viewModel.model.getLoginInfo(AppSettings.getLoginUser().getAccessToken());
    }

    // 事件回调
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.editNickname: // 编辑昵称
                EditTextActivity.startNicknameEdit(this, binding.nickname.getText().toString());
                break;
            case R.id.photoLayout:
                // RxPermissions emits one Boolean for the whole request, and it is true only if
                // all three permissions are granted; that value is passed straight to
                // openPhotoPicker.
                com.tbruyelle.rxpermissions2.RxPermissions requester = new com.tbruyelle.rxpermissions2.RxPermissions(this);
                requester.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(this::openPhotoPicker);
                break;
        }
    }

    // 打开图片选择器
    public void openPhotoPicker(Boolean isPass) throws Exception {
        // When permission is refused nothing happens, and no message is shown.
        if (isPass) {
            // 配置图片选择器：单选、可拍照
            SelectionCreator selection = Matisse.from(this).choose(MimeType.ofImage(), true);
            selection.countable(true);
            // Together with countable(true), a limit of one makes the picker a single-photo
            // selection.
            selection.maxSelectable(1);
            // The grid cell size is given as 178 mm and converted to pixels through AutoSize for
            // the current screen.
            int smallSize = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 178.0F);
            selection.gridExpectedSize(smallSize);
            selection.restrictOrientation(-1);
            selection.theme(R.style.GalleryTheme);
            selection.thumbnailScale(0.85F);
            selection.capture(true);
            // The authority string has to match the FileProvider authority declared for the app,
            // otherwise the camera cannot write the captured photo.
            com.zhihu.matisse.internal.entity.CaptureStrategy captureStrategy = new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.cyletor.rkkj.utils.MFileProvider");
            selection.captureStrategy(captureStrategy);
            GlideEngine engine = new GlideEngine();
            selection.imageEngine(engine);
            // 123 is the request code that onActivityResult checks to tell a picker result apart
            // from a crop result.
            selection.forResult(123);
        }
    }

    // 裁剪图片方法实现
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == RESULT_OK) {
            // An empty selection list ends handling early, so UCrop is never started without a
            // source image.
            if (data.getParcelableArrayListExtra("extra_result_selection").size() == 0) {
                return;
            }
            // 图片选择成功后 进行裁剪功能的实现
            Uri sourceUri = data.<Uri>getParcelableArrayListExtra("extra_result_selection").get(0);
            // 保存路径path
            Uri destinationUri = Uri.fromFile(new File((CommonUtils.getCropOutputPath())));

            // 使用UCrop裁剪图片
            UCrop uCrop = UCrop.of(sourceUri, destinationUri);
            UCrop.Options options = new UCrop.Options();
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            // 设置裁剪图片可操作的手势
            options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
            // 是否隐藏底部容器，默认显示
            options.setHideBottomControls(true);
            // 设置toolbar颜色
            options.setToolbarColor(ContextCompat.getColor(AppSettings.getAppContext(), R.color.white_text));
            // 设置状态栏颜色
            options.setStatusBarColor(ContextCompat.getColor(AppSettings.getAppContext(), R.color.text_999));
            // JPEG at quality 100 keeps the crop close to lossless; the size is bounded instead by
            // the 960x960 limit set below.
            options.setCompressionQuality(100);
            // 是否能调整裁剪框
            options.setFreeStyleCropEnabled(false);
            // Options are applied before the aspect ratio and the max size, which are set
            // separately on the UCrop builder.
            uCrop.withOptions(options);
            // 设置图片的宽高比
            uCrop.withAspectRatio(1, 1);
            // 设置图片最大宽度
            uCrop.withMaxResultSize(960, 960);
            // 结果回调 -> onActivityResult(int requestCode, int resultCode, Intent data)
            uCrop.start(EditMyInfoActivity.this);
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // 上传裁剪后的图片
            String imagePath = CommonUtils.getPathFromUri(UCrop.getOutput(data));
            // If the crop output cannot be resolved to a non-empty path, the result is dropped
            // without any message.
            if (imagePath != null && !imagePath.isEmpty()) {
                Uploader uploader = new Uploader();
                // The cropped file is kept after upload, and no extra compression is applied on
                // top of the 960x960 JPEG crop.
                uploader.deleteOriginal = false;
                uploader.compressEnabled = false;
                HomeAvatarUploadListener uploadListener = new HomeAvatarUploadListener(viewModel);
                ArrayList<String> paths = new ArrayList<>();
                paths.add(imagePath);
                // The single path is uploaded into the "user-center" folder; handing the
                // Disposable to the model lets the model dispose of it.
                Disposable disposable = uploader.uploadAllToFolder(paths, "user-center", uploadListener);
                viewModel.model.addDisposable(disposable);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // 截取图像发生错误显示的内容
            AppSettings.showLongToast("裁剪出错，请重新选择");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops event delivery to this activity once it is destroyed.
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        // Only code 20 triggers a refetch; null events and all other codes are ignored.
        if (event != null && event.getCode() == 20) { // 进行页面刷新
            viewModel.model.getLoginInfo(AppSettings.getLoginUser().getAccessToken());
        }
    }
}
