/*
 * Runs the startup sequence as four flow nodes keyed 0 to 3: disclaimer consent, runtime
 * permissions, a login check, and loading crops before opening HomeActivity. Each node continues
 * by calling proceed() on its FlowNode; the login node does not do so when signed out, and opens
 * LoginActivity instead. Declining the disclaimer or the permission dialog finishes the activity.
 * Returning from the app settings screen runs the permission node again through flowController.
 */
package com.cyletor.rkkj.core.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.Gravity;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.SplashViewModel;
import com.cyletor.rkkj.databinding.SplashActBinding;
import com.cyletor.rkkj.utils.CropLiveData;
import com.heytap.mcssdk.PushManager;
import com.tencent.imsdk.utils.IMFunc;
import com.tencent.mmkv.MMKV;

import app.context.AppSettings;
import app.common.TextHelper;
import app.base.common.flow.FlowController;
import app.base.common.flow.FlowNode;
import app.base.common.flow.FlowStep;
import app.ui.popup.ConfirmPopup;
import app.ui.text.ColorClickableSpan;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class SplashActivity extends BaseActivity<SplashViewModel, SplashActBinding> {

    /**
     * Kept as a field so onActivityResult can rerun the permission node.
     */
    public FlowController flowController;

    /**
     * Stores consent under agreeDisclaimer in the default MMKV store before moving the flow on.
     */
    public static void saveAgreement(FlowStep step) {
        MMKV.defaultMMKV().encode("agreeDisclaimer", true);
        ((FlowNode) step).proceed();

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Keyed by each node's key, so flowController.run(1) addresses the permission node.
        SparseArray<FlowNode> array = new SparseArray<>();
        FlowNode disclaimerNode = new FlowNode(0, this::showDisclaimer);
        array.append(disclaimerNode.key, disclaimerNode);
        // RxPermissions emits true only when all four permissions are granted.
        FlowNode permissionNode = new FlowNode(1, step -> new RxPermissions(this)
                .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .subscribe(aBoolean -> handlePermissionResult(step, aBoolean))
        );
        array.append(permissionNode.key, permissionNode);
        // When not logged in, LoginActivity opens and this node does not call proceed.
        FlowNode loginNode = new FlowNode(2, step -> {
            if (AppSettings.isLoggedIn()) {
                ((FlowNode) step).proceed();
            } else {
                LoginActivity.start(this);
            }
        });
        array.append(loginNode.key, loginNode);
        // Every emission of the crop list, empty or not, opens HomeActivity and finishes this
        // activity.
        FlowNode cropNode = new FlowNode(3, step -> CropLiveData
                .getInstance()
                .loadCrops()
                .observe(this, list -> startActivityAndFinish(this, HomeActivity.class))
        );
        array.append(cropNode.key, cropNode);
        flowController = new FlowController(array);
        flowController.start();
    }

    public void showDisclaimer(FlowStep step) {
        // With consent already given, the dialog is skipped.
        if (AppSettings.hasAgreedDisclaimer()) {
            ((FlowNode) step).proceed();
        } else {
            String agreement = TextHelper.getString2(R.string.disclaimer_and_privacy_text);
            SpannableString spannableString = new SpannableString(agreement);
            // The link span runs from the first 《 through the first 》, so end + 1 is the exclusive
            // end.
            int start = agreement.indexOf("《");
            int end = agreement.indexOf("》");
            spannableString.setSpan(new ColorClickableSpan(R.color.link_color, false, view -> WebViewActivity.start(SplashActivity.this, "http://h5.example/#/ddjRegister", "用户协议及免责声明")), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ConfirmPopup popup = new ConfirmPopup(this)
                    .setRichContent("同意", "暂不使用", "用户协议及免责声明", spannableString);
            // Declining finishes the activity; back presses and outside taps are disabled, so the
            // user has to choose.
            popup.cancelListener = this::finish;
            popup.confirmListener = () -> saveAgreement(step);
            popup.setPopupGravity(Gravity.CENTER)
                    .setBackPressEnable(false)
                    .setOutSideDismiss(false)
                    .showPopupWindow();
        }
    }

    public void handlePermissionResult(FlowStep step, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            // On OPPO devices, the push SDK's notification permission is also requested before
            // continuing.
            if (IMFunc.isBrandOppo()) {
                PushManager.getInstance().requestNotificationPermission();
            }
            ((FlowNode) step).proceed();
        } else {
            // Any refused permission leads to this dialog, whose confirm opens this app's details
            // page in the system settings.
            ConfirmPopup popup = new ConfirmPopup(this);
            popup.cancelListener = this::finish;
            popup.confirmListener = () -> {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                try {
                    // Request code 630 is matched in onActivityResult.
                    startActivityForResult(intent, 630);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            };
            popup.setTitleAndMessage("", "缺少必要权限，点击确定立刻去设置。");
            popup.setPopupGravity(Gravity.CENTER);
            popup.setBackPressEnable(false);
            popup.setOutSideDismiss(false);
            popup.showPopupWindow();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the app's settings screen, the permission step runs again.
        if (requestCode == 630) {
            // The result code is not checked, so the permissions are requested again however the
            // settings screen was left.
            flowController.run(1);
        }
    }
}
