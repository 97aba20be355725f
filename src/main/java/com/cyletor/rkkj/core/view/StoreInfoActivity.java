/*
 * Serves both creating a store (id 0) and editing one (nonzero id), chosen by the "id" extra read
 * in initData. The form holds name, address, phone and photos. The address comes from a map picker
 * whose choice arrives as an event with code 8 and is kept in mapLocation. On submit, photos are
 * uploaded to the "agr-store" folder, and an upload listener passes the form values on to the view
 * model. Results come back through the model's createShop or editShop data, whose observers post
 * events and close this screen.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.MapLocation;
import com.cyletor.rkkj.core.vm.StoreViewModel;
import com.cyletor.rkkj.databinding.StoreInfoBinding;

import app.common.Uploader;
import app.context.AppSettings;
import app.upload.CreateShopUploadListener;
import app.upload.EditShopUploadListener;

import java.util.function.Consumer;
import java.util.stream.Stream;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 农资店 - 新增、编辑
 */
public class StoreInfoActivity extends BaseActivity<StoreViewModel, StoreInfoBinding> implements View.OnClickListener {

    public long storeId;
    /**
     * Starts as an empty object, so a create submit without picking a location still passes a
     * non-null object; a map choice replaces it as a whole.
     */
    public MapLocation mapLocation = new MapLocation();

    public static void start(Context context, long id) {
        Intent intent = new Intent(context, StoreInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // 添加农资店
        viewModel.model.createShop().observe(this, id -> {
            dismissLoadingDialog();
            // A returned id of 0 counts as failure: the dialog closes but the form stays open for
            // another try.
            if (id != 0) { // 提交成功
                // After a successful create, event 9 is posted, the new store's detail screen
                // opens with the returned id, and this form finishes.
                CommonUtils.postEvent(new Event<>(9));
                // 跳转到 StoreHomeActivity
                StoreHomeActivity.start(this, id);
                finish();
            }
        });

        // 编辑农资店
        viewModel.model.editShop().observe(this, success -> {
            dismissLoadingDialog();
            if (success) { // 提交成功
                AppSettings.showLongToast("修改成功,2秒后自动返回");
                // StoreHomeActivity reloads its shop info on event 10; the 2000 ms delay matches
                // the two seconds the toast announces.
                CommonUtils.postEvent(new Event<>(10));
                viewModel.postDelayed(2000, values -> {
                    finish();
                });
            }
        });
        // Only edit mode loads the existing shop to fill in the form.
        if (storeId != 0) {
            viewModel.model.getShop().observe(this, info -> {
                binding.name.setText(info.getStoreName());
                binding.location.setText(info.getAddress());
                binding.phone.setText(info.getTel());

                binding.cameraPhoto.addData(info.getPhotos());

                // 回显地址也设置mapLocation
                mapLocation.setAdCode(info.getAdcode());
                mapLocation.setLatLng(CommonUtils.toLatLng(info.getLatitude(),
                        info.getLongitude()));
            });

            viewModel.getShop(String.valueOf(storeId));
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        storeId = getLongExtra("id");
        if (0 == storeId) setTitleWithEllipsis("新开农资店");
        else setTitleWithEllipsis("编辑农资店");

        CommonUtils.registerEventBus(this);
        binding.locationLayout.setOnClickListener(this);
        binding.commit.setOnClickListener(this);
        // 设置拍照模式
        binding.cameraPhoto.setMode(5);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.location_layout:
                FragmentActivity.start(this, 4, true);
                break;
            case R.id.commit:
                // Checks run before the loading dialog is shown, so an early return leaves no
                // dialog to dismiss.
                if (TextUtils.isEmpty(binding.name.getText()) ||
                        TextUtils.isEmpty(binding.location.getText()) ||
                        TextUtils.isEmpty(binding.phone.getText())) {
                    AppSettings.showLongToast("请填写完整");
                    return;
                }
                if (binding.cameraPhoto.getNowPhotoList().isEmpty()) {
                    AppSettings.showLongToast("请添加图片");
                    return;
                }
                showLoadingDialog("正在保存...");
                // 新增
                if (storeId == 0) {
                    // In create mode, every photo now in the picker is uploaded;
                    // CreateShopUploadListener gets the text fields and mapLocation to pass on
                    // once the upload finishes.
                    Uploader uploader = new Uploader();
                    uploader.compressEnabled = true;
                    uploader.deleteOriginal = false;
                    Disposable disposable = uploader.uploadAllToFolder(
                            binding.cameraPhoto.getNowPhotoList(),
                            "agr-store",
                            new CreateShopUploadListener(
                                    viewModel,
                                    binding.name.getText(),
                                    binding.phone.getText(),
                                    binding.location.getText().toString(),
                                    mapLocation
                            )
                    );
                    // The upload's Disposable is handed to the model rather than kept in this
                    // activity.
                    viewModel.model.addDisposable(disposable);
                } else { // 编辑
                    // 把图片分到两个列表，只上传第二个列表
                    List<String> keptPhotos = new ArrayList<>();
                    List<String> newPhotos = new ArrayList<>();
                    // keptPhotos is not uploaded; it goes to EditShopUploadListener with the store
                    // id, so the listener holds both the kept paths and the uploaded ones.
                    Stream photoStream = binding.cameraPhoto.getNowPhotoList().stream();
                    photoStream.forEach((Consumer<String>) path -> StoreViewModel.splitPhotos(keptPhotos, newPhotos, path));
                    Uploader uploader = new Uploader();
                    uploader.compressEnabled = true;
                    uploader.deleteOriginal = false;
                    Disposable disposable = uploader.uploadAllToFolder(
                            newPhotos,
                            "agr-store",
                            new EditShopUploadListener(
                                    viewModel,
                                    keptPhotos,
                                    String.valueOf(storeId),
                                    binding.name.getText(),
                                    binding.phone.getText(),
                                    binding.location.getText().toString(),
                                    mapLocation
                            )
                    );
                    viewModel.model.addDisposable(disposable);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        switch (event.getCode()) {
            // 选择地图地址
            case 8:
                // The instanceof check ignores code-8 events whose data is not a MapLocation,
                // which leaves the previous choice in place.
                if (event.getData() instanceof MapLocation) {
                    mapLocation = (MapLocation) event.getData();
                    binding.location.setText(mapLocation.getAddress());
                }
                break;
            // 上传图片
            case 5:
                // Photo picker results reach the form as code-5 events, and cameraPhoto applies
                // them itself.
                binding.cameraPhoto.changePhoto(event);
                break;
        }
    }
}
