/*
 * Shows one similar item as a pager page with its typical image, name and confidence value, plus a
 * garble button visible only for flagged items. newInstance supplies the item, the full list of
 * compared ids and the identify image as arguments. Starting a drag on the DragLayout opens
 * ResultAdviseActivity. Completing the drag switches to CameraActivity and finishes the current
 * activity.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.CommonUtils;

import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.bean.IntelligentResult;
import com.cyletor.rkkj.core.vm.IntelligentViewModel;
import com.cyletor.rkkj.custom.DragLayout;
import com.cyletor.rkkj.databinding.LayoutIntResultItemBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class IntelligentResultFragmentView extends BaseFragment<IntelligentViewModel, LayoutIntResultItemBinding> implements DragLayout.DragListener{
    public IntelligentResult.SimilarPDsBean pdBean;
    public ArrayList<String> comparedPdIds;

    public static IntelligentResultFragmentView newInstance(String identifyImg,IntelligentResult.SimilarPDsBean pdBean,ArrayList<String> ids) {
        Bundle args = new Bundle();
        args.putSerializable("resultItem", pdBean);
        args.putStringArrayList("resultId", ids);
        args.putString("identifyImg",identifyImg);
        IntelligentResultFragmentView view = new IntelligentResultFragmentView();
        view.setArguments(args);
        return view;
    }

    /**
     * Sends this page's id with every compared id; the reply arrives in the shared view model,
     * where the parent fragment's observer handles it.
     */
    public void onGarbleClick(View view){
        HashMap<String,Object>map=new HashMap<>();
        map.put("clickPdId",pdBean.getPdId());
        map.put("comparedPdIds",comparedPdIds);
        viewModel.model.getGarble(map);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        if (getArguments() != null) {
            pdBean = (IntelligentResult.SimilarPDsBean) getArguments().getSerializable("resultItem");
            comparedPdIds = getArguments().getStringArrayList("resultId");
            String identifyImg=getArguments().getString("identifyImg");
        }
        // pdBean comes only from the arguments, so this page must be created through newInstance.
        // INVISIBLE keeps the button's space, so flagged and unflagged pages share one layout.
        binding.garble.setVisibility(pdBean.isGarble()?View.VISIBLE:View.INVISIBLE);
        binding.garble.setOnClickListener(this::onGarbleClick);
        binding.dragLayout.setlListener(this);
        CommonUtils.loadImage(pdBean.getTypicalImg(), binding.img, 8);
        binding.disease.setText(pdBean.getPdName());
        binding.share.setOnClickListener(v->{});
        binding.dconf.setText(String.valueOf(pdBean.getDconf()));
    }

    /**
     * The activity-scoped store gives this page the same IntelligentViewModel as
     * IntelligentResultFragment.
     */
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return activity;
    }

    @Override
    public void onDragComplete() {
        startActivityAndFinish(activity, CameraActivity.class);
    }

    @Override
    public void onDragStart() {
        ResultAdviseActivity.start(activity,pdBean.getPdId(),8,pdBean.getTypicalImg());
    }
}
