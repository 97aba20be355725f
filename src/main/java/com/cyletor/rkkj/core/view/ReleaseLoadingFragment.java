/*
 * Plays the "loading.json" animation on the image view once data is initialised and cancels it
 * when the view is destroyed, so it does not keep running after the view is gone; the view model
 * is scoped to the host activity.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;

import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.core.vm.SplashViewModel;
import com.cyletor.rkkj.databinding.ReleaseLoadingBinding;

public class ReleaseLoadingFragment extends BaseFragment<SplashViewModel, ReleaseLoadingBinding> {

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.image.cancelAnimation();
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.image.setAnimation("loading.json");
        binding.image.playAnimation();
    }
}
