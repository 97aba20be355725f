/*
 * Fragment for the release-empty layout with the splash view model; both setup hooks are empty,
 * adding no listeners, observers or loading.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;

import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.core.vm.SplashViewModel;
import com.cyletor.rkkj.databinding.ReleaseEmptyBinding;

public class ReleaseLEmptyFragment extends BaseFragment<SplashViewModel, ReleaseEmptyBinding> {
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }
}
