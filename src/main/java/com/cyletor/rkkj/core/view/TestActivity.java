/*
 * Binds the test layout to SplashViewModel and leaves both setup hooks empty, so the layout shows
 * with no data or listeners.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;

import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.SplashViewModel;
import com.cyletor.rkkj.databinding.LayoutTestBinding;

public class TestActivity extends BaseActivity<SplashViewModel, LayoutTestBinding> {
  @Override
  public void initData(Bundle bundle) {



  }

  @Override
  public void initView() {


  }
}
