/*
 * Lets the user pick a crop, enter a pest or disease name and take photos, then uploads the photos
 * and submits a record built from them. The photo view pushes its current paths into imagePaths
 * through onStrings. onCommitClick validates the form, shows a CountPopup and starts Uploader with
 * a CollectionUploadCallback, which later hands the form to CollectionRepository. The repository's
 * live data then reaches onUploadStateChanged, which closes the popup and the page. Crop changes
 * arrive as event-bus events, so the bus is registered in initView and unregistered in onDestroy.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.CropBean;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.core.data.CollectionRepository;
import com.cyletor.rkkj.core.vm.CollectionViewModel;
import com.cyletor.rkkj.databinding.LayoutCollectionActivityBinding;

import app.callback.StringsListener;
import app.common.Uploader;
import app.ui.popup.CountPopup;
import app.context.AppSettings;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class CollectionActivity extends BaseActivity<CollectionViewModel, LayoutCollectionActivityBinding>
        implements StringsListener {

    /**
     * Mirrors the photo view's latest selection, since onStrings replaces its contents on every
     * change; onCommitClick reads it both for the empty check and as the upload list.
     */
    public List<String> imagePaths=new ArrayList<>();
    /**
     * Start from the launching intent's extras and are replaced by a code-1 event;
     * CollectionUploadCallback reads them only when the upload finishes.
     */
    public String cropId;
    public String cropName;

    /**
     * Stays null until the first commit; a new popup is created on each commit, so every reader
     * checks for null first.
     */
    public CountPopup loadingDialog2;

    public static void start(Context activity){
        Intent intent = new Intent(activity, CollectionActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public boolean useDarkStatusFont() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // These are only initial values; a crop chosen later through the event bus overwrites
        // both.
        cropId = getStringExtra("cropId");
        cropName = getStringExtra("cropName");
        setTitleWithEllipsis("采集");
        binding.cameraPhoto.setMode(3);
        // This activity implements StringsListener, so the photo view reports its paths to
        // onStrings.
        binding.cameraPhoto.setPhotoCountChangeListener(this);
        binding.selectCrop.setOnClickListener(v -> SelectCropToCamera.launch(this, 1));
        binding.commit.setOnClickListener(this::onCommitClick);
    }

    @Override
    public void initView() {
        ((CollectionRepository) viewModel.model).getMutableLiveData().observe(this, this::onUploadStateChanged);
        // Must stay paired with the unregister in onDestroy, or events would reach a destroyed
        // activity.
        CommonUtils.registerEventBus(this);
    }

    public void onUploadStateChanged(String s) {
        // Only the exact string "true" acts; any other value leaves the popup and the page open.
        if (s.equals("true")) {
            // If the popup was never shown or is already gone, no timer starts and the page stays
            // open.
            if (loadingDialog2 != null && loadingDialog2.isShowing()) {
                if (loadingDialog2.statusText != null) {
                    loadingDialog2.statusText.setText(AppSettings.getAppContext().getResources().getString(R.string.done));
                }
                // close the popup and the page two seconds after the upload finished
                viewModel.addDisposable(Observable.timer(2, TimeUnit.SECONDS).compose(CommonUtils::applySchedulers).subscribe(aLong -> {
                    loadingDialog2.dismiss();
                    finish();
                }));
            }
        }
    }

    public void onCommitClick(View view) {

        // Checks the displayed crop text rather than cropId, so a crop shown without an id still
        // passes.
        if (TextUtils.isEmpty(binding.cropName.getText())) {
            AppSettings.showLongToast("请选择作物");
            return;
        }
        if (TextUtils.isEmpty(binding.name.getText())) {
            AppSettings.showLongToast("病虫害名称不能为空");
            return;
        }

        if (imagePaths.size() == 0) {
            AppSettings.showLongToast("病虫害图片不能为空");
            return;
        }
        //显示上传进度
        loadingDialog2 = new CountPopup(this, imagePaths.size(), () -> viewModel.cancelRequest());
        // Outside taps and the back key are disabled, so the popup stays up until the timer
        // dismisses it or its own cancel is used.
        loadingDialog2.setPopupGravity(Gravity.CENTER).setOutSideDismiss(false).setBackPressEnable(false).showPopupWindow();

        Uploader uploader = Uploader.newInstance();
        // Photos are sent as they are: no compression, and the local files are kept.
        uploader.compressEnabled = false;
        uploader.deleteOriginal = false;
        viewModel.addDisposable(uploader.uploadAll(imagePaths, new CollectionUploadCallback(this)));
    }

    @Override
    public void onStrings(List<String> strings) {
        // Clear and then addAll keeps the same list object while matching the new set exactly;
        // three paths show "3".
        binding.count.setText(String.valueOf(strings.size()));
        imagePaths.clear();
        imagePaths.addAll(strings);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        // Code 5 goes to the photo view. A code-1 event carrying a CropBean replaces the crop and
        // clears the typed name. Other codes, and code 1 with another payload, are ignored.
        if (event.getCode() == 5) {
            binding.cameraPhoto.changePhoto(event);
        } else if (event.getCode() == 1) {
            if (event.getData() instanceof CropBean) {
                cropId = ((CropBean) event.getData()).getCropId();
                cropName = ((CropBean) event.getData()).getName();
                binding.cropName.setText(cropName);
                binding.name.setText("");
            }
        }
    }
}
