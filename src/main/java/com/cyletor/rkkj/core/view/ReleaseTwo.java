/*
 * Photo step of the release form: image lists posted on EventBus with code 5 are passed to the
 * photo list, which reports the resulting strings back through onStrings. Those strings go into
 * the shared params under a key chosen by the view model's currentStep. Registration in initView
 * is paired with unregistration in onDestroyView, so events stop reaching this fragment once its
 * view is gone.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;

import app.util.CommonUtils;

import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.ReleaseImageBean;
import com.cyletor.rkkj.core.vm.ReleaseViewModel;
import com.cyletor.rkkj.databinding.ReleaseTwoBinding;

import app.callback.StringsListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReleaseTwo extends BaseFragment<ReleaseViewModel, ReleaseTwoBinding> implements StringsListener {

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return activity;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event<List<ReleaseImageBean>> event) {
        // Only events with code 5 are for this photo list; others are ignored.
        if (event.getCode() == 5) {
            binding.recyclerView.changePhoto(event);
        }
    }
    @Override
    public void onStrings(List<String> strings) {
        // Step 0 stores the list as replenishImg and step 1 as allImgs; any other step drops it.
        if (viewModel.currentStep == 0)
            viewModel.params.put("replenishImg", strings);
        else if (viewModel.currentStep == 1)
            viewModel.params.put("allImgs", strings);
    }

    @Override
    public void initView() {
        CommonUtils.registerEventBus(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.recyclerView.setMode(1);
        binding.recyclerView.setPhotoCountChangeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CommonUtils.unregisterEventBus(this);
    }
}
