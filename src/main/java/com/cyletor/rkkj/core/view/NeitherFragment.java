/*
 * Gives the user three ways onward. Dragging the DragLayout to completion or tapping renew
 * replaces the host activity with CameraActivity, and tapping advisory opens ReleaseQuesActivity
 * with 0. newInstance is the way to build it with a record number in its arguments.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.View;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.core.vm.SplashViewModel;
import com.cyletor.rkkj.custom.DragLayout;
import com.cyletor.rkkj.databinding.LayoutNeitherBinding;

public class NeitherFragment extends BaseFragment<SplashViewModel, LayoutNeitherBinding> implements View.OnClickListener {
    /**
     * Stores discernNo in the arguments bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static NeitherFragment newInstance(String discernNo) {
        
        Bundle args = new Bundle();
        args.putString("discernNo", discernNo);
        NeitherFragment fragment = new NeitherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null){
            String discernNo = getArguments().getString("discernNo");
        }
        binding.dragLayout.setlListener(new DragLayout.DragListener() {
            @Override
            public void onDragStart() {

            }

            @Override
            public void onDragComplete() {
                // Finishes the host activity as the camera starts, so going back does not return
                // here.
                startActivityAndFinish(activity ,CameraActivity.class);
            }
        });
        binding.advisory.setOnClickListener(this);
        binding.renew.setOnClickListener(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        // Clicks from advisory and renew are routed here by view id.
        int id = v.getId();
        if (id == R.id.advisory) {
            ReleaseQuesActivity.start(activity,0);
        } else if (id == R.id.renew) {
            startActivityAndFinish(activity, CameraActivity.class);
        }
    }
}
