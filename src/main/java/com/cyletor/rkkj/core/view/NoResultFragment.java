/*
 * Gives the user ways onward: dragging the DragLayout to completion or tapping again replaces the
 * host activity with CameraActivity, and release opens ReleaseQuesActivity with 0. tips shows a
 * CameraTip bottom sheet. The sheet is built on first tap and reused after that, and it is given
 * saveCameraTipStatus as its callback, which writes a flag to the default MMKV store.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.View;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.core.vm.NeitherViewModel;
import com.cyletor.rkkj.custom.DragLayout;
import com.cyletor.rkkj.custom.bottomsheet.CameraTip;
import com.cyletor.rkkj.databinding.LayoutNoResultBinding;
import com.tencent.mmkv.MMKV;

public class NoResultFragment extends BaseFragment<NeitherViewModel, LayoutNoResultBinding> implements View.OnClickListener {
    /**
     * Null until tips is first tapped, then reused so later taps show the same sheet.
     */
    public CameraTip cameraTip;

    public NoResultFragment() {
        MMKV.defaultMMKV();
    }

    /**
     * Stores discernNo in the arguments bundle, which the framework keeps across recreation.
     */
    public static NoResultFragment newInstance(String discernNo) {
        
        Bundle args = new Bundle();
        args.putString("discernNo", discernNo);
        NoResultFragment fragment = new NoResultFragment();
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
        binding.again.setOnClickListener(this);
        binding.release.setOnClickListener(this);
        binding.tips.setOnClickListener(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        // Clicks from again, release and tips are routed here by view id.
        int id = v.getId();
        if (id == R.id.again) {
            startActivityAndFinish(activity ,CameraActivity.class);
        } else if (id == R.id.release) {
            ReleaseQuesActivity.start(activity,0);
        } else if (id == R.id.tips) {
            if (cameraTip == null) {
                // Passes saveCameraTipStatus as the sheet's callback, so CameraTip decides when
                // the flag is written.
                cameraTip = CameraTip.newInstance(NoResultFragment::saveCameraTipStatus);
            }
            cameraTip.show(getChildFragmentManager(), "cameraTip");
        }
    }

    /**
     * Writes true under "CameraTipStatus" in the default MMKV store. It is static, so the callback
     * holds no reference to this fragment.
     */
    public static void saveCameraTipStatus() {
        MMKV.defaultMMKV().encode("CameraTipStatus", true);
    }
}
