/*
 * First step of the question wizard: keeps the typed description and the chosen crop in the params
 * map of the ReleaseViewModel shared with the host activity. The crop picker row is shown only
 * when the shared currentStep is 1. The crop selected in SelectCropToCamera returns as an EventBus
 * event with code 1. Registration lasts from initData to onDestroyView, matching the view's
 * lifetime.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.bean.CropBean;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.core.vm.ReleaseViewModel;
import com.cyletor.rkkj.databinding.ReleaseOneBinding;

import app.util.CommonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReleaseOne extends BaseFragment<ReleaseViewModel, ReleaseOneBinding> {

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        CommonUtils.registerEventBus(this);
        // currentStep is set from the activity's mode; for any other value the layout's own
        // visibility stays.
        if (viewModel.currentStep == 0) {
            binding.selectCrop.setVisibility(View.GONE);
        } else if (viewModel.currentStep == 1) {
            binding.selectCrop.setVisibility(View.VISIBLE);
        }
        binding.comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit overwrites "quizDesc" with the untrimmed text; trimming happens in the
                // activity's checkDesc.
                viewModel.params.put("quizDesc", s.toString());
            }
        });
        binding.selectCrop.setOnClickListener(v -> SelectCropToCamera.launch(activity, 2));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        // Events with another code, or with data that is not a CropBean, are ignored.
        if (event.getCode() == 1) {
            if (event.getData() instanceof CropBean) {
                viewModel.params.put("cropId", ((CropBean) event.getData()).getCropId());
                viewModel.params.put("cropName", ((CropBean) event.getData()).getName());
                binding.crop.setText(((CropBean) event.getData()).getName());
            }
        }
    }
}
