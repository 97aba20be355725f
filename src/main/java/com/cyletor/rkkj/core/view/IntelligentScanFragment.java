/*
 * Shows a scanning screen whose scan view plays the scan_line animation from initData until the
 * view is destroyed; the cancel button finishes the hosting activity.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.core.vm.SplashViewModel;
import com.cyletor.rkkj.databinding.LayoutIntelligentScanFragmentBinding;

public class IntelligentScanFragment extends BaseFragment<SplashViewModel, LayoutIntelligentScanFragmentBinding> implements View.OnClickListener {

    public Animation scanAnimation;

    @Override
    public void initData(@Nullable Bundle bundle) {
        binding.cancel.setOnClickListener(this);
        scanAnimation = AnimationUtils.loadAnimation(activity, R.anim.scan_line);
        binding.scan.startAnimation(scanAnimation);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            activity.finish();
        }
    }

    /**
     * Stops the animation together with the view; the null check covers a view destroyed before
     * initData ran.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (scanAnimation != null)
            scanAnimation.cancel();
    }

}
