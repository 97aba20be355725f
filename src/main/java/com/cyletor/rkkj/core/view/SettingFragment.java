/*
 * Profile tab showing the logged-in user's avatar, nickname and masked mobile number, with buttons
 * that open related screens. Its view model is scoped to the host activity. The fragment caches
 * the store page emitted by getStoreMd so the store button can decide where to go. It listens on
 * the event bus from initView2 until onDestroyView, and event code 20 reloads the avatar and name
 * from the stored login user.
 */
package com.cyletor.rkkj.core.view;

import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import app.util.CommonUtils;

import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.Page;
import com.cyletor.rkkj.bean.ShopInfo;
import com.cyletor.rkkj.core.data.HomeRepository;
import com.cyletor.rkkj.core.vm.HomeViewModel;
import com.cyletor.rkkj.databinding.SettingFragmentBinding;
import com.cyletor.rkkj.R;

import app.context.AppSettings;
import app.ui.popup.SharePosterPopup;
import app.common.ImageViewerBuilder;

import org.greenrobot.eventbus.Subscribe;

import razerdp.basepopup.BasePopupWindow;

import org.greenrobot.eventbus.ThreadMode;

public class SettingFragment extends BaseLazyFragment<HomeViewModel, SettingFragmentBinding> implements View.OnClickListener {

    /**
     * Latest store page from getStoreMd; it stays null until the first emission.
     */
    public Page<ShopInfo> shopPage;

    /**
     * Observing with the view lifecycle owner drops the observer when the view is destroyed.
     */
    @Override
    public void initData() {
        ((HomeRepository) viewModel.model).getStoreMd().observe(getViewLifecycleOwner(), shopPage -> {
            this.shopPage = shopPage;
        });
        CommonUtils.loadImage(AppSettings.getLoginUser().getAvatarImg(), binding.avatar);
        binding.name.setText(AppSettings.getLoginUser().getNikeName());
        // The pattern keeps the first three and last four of eleven digits: "12345678901" becomes
        // "123****8901". A string without such a run of digits is left unchanged.
        binding.phone.setText(AppSettings.getLoginUser().getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        showContent();
    }

    @Override
    public void initView2() {
        // Registration here pairs with the unregister in onDestroyView.
        CommonUtils.registerEventBus(this);
        binding.myRecord.setOnClickListener(this);
        binding.about.setOnClickListener(this);
        binding.exit.setOnClickListener(this);
        binding.qrCode.setOnClickListener(this);
        binding.goStore.setOnClickListener(this);
        binding.goProduct.setOnClickListener(this);
        binding.collect.setOnClickListener(this);
        binding.info.setOnClickListener(this);
        binding.avatar.setOnClickListener(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        // Only code 20 is handled; the view's avatar and name are reloaded from AppSettings.
        if (event != null && event.getCode() == 20) {
            CommonUtils.loadImage(AppSettings.getLoginUser().getAvatarImg(), binding.avatar);
            binding.name.setText(AppSettings.getLoginUser().getNikeName());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.avatar:
                // The viewer is a shared instance, so its image is set again before each start.
                ImageViewerBuilder viewer = ImageViewerBuilder.Holder.INSTANCE;
                viewer.setSingleImage(AppSettings.getLoginUser().getAvatarImg());
                viewer.start(activity);
                break;
            case R.id.go_product:
                BaseFragment.startActivity(activity, MySupplyActivity.class);
                break;
            case R.id.info:
                BaseFragment.startActivity(activity, EditMyInfoActivity.class);
                break;
            case R.id.collect:
                CollectionActivity.start(activity);
                break;
            case R.id.go_store:
                // shopPage is null until getStoreMd delivers, so a tap before then is ignored. A total
                // of 0 opens store setup; otherwise the first store is opened.
                if (shopPage == null) {
                    break;
                }
                if (shopPage.getTotal() == 0){
                    StoreInfoActivity.start(activity, 0);
                }else {
                    // With at least one store, the first record's id opens its store home.
                    StoreHomeActivity.start(activity, shopPage.getRecords().get(0).getId());
                }
                break;
            case R.id.qr_code:
                BasePopupWindow popup = new SharePosterPopup(activity);
                popup.setPopupGravity(Gravity.CENTER);
                popup.showPopupWindow();
                break;
            case R.id.exit:
                // The exit row opens SettingActivity, where the logout confirmation is shown.
                BaseFragment.startActivity(activity, SettingActivity.class);
                break;
            case R.id.my_record:
                BaseFragment.startActivity(activity, MyRecordsActivity.class);
                break;
            case R.id.about:
                BaseFragment.startActivity(activity, CallActivity.class);
                break;
        }
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return activity;
    }
}
