/*
 * Shows identification results as swipeable pages: one IntelligentResultFragmentView for each
 * similar item in the IntelligentResult from the arguments, then a final NeitherFragment page.
 * initData reads the result and builds comparedPdIds from every similar item. If any item is
 * flagged, it slides in the garble button with a spring animation. It then fills the pager.
 * Tapping that button sends the current page's id and all compared ids to the view model. The
 * observer set in initView opens a GarbleSheetFrag bottom sheet when the returned list is
 * non-empty.
 */
package com.cyletor.rkkj.core.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.CommonUtils;

import com.cyletor.rkkj.adapter.ViewPagerFragmentAdapter;
import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.bean.IntelligentResult;
import com.cyletor.rkkj.core.vm.IntelligentViewModel;
import com.cyletor.rkkj.custom.bottomsheet.GarbleSheetFrag;
import com.cyletor.rkkj.databinding.LayoutIntelligentResultFragmentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IntelligentResultFragment extends BaseFragment<IntelligentViewModel, LayoutIntelligentResultFragmentBinding> {

    public ViewPagerFragmentAdapter pagerAdapter;
    public List<Fragment> fragments;
    public IntelligentResult result;
    public ArrayList<String> comparedPdIds;

    /**
     * The result travels as a Serializable argument under the key "result", which initData reads
     * back.
     */
    public static IntelligentResultFragment newInstance(IntelligentResult result) {
        Bundle args = new Bundle();
        args.putSerializable("result", result);
        IntelligentResultFragment fragment = new IntelligentResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The NeitherFragment page sits at the index equal to the number of similar items, so the
     * guard ignores it: with 3 items, positions 0 to 2 send a request and position 3 does nothing.
     */
    public void onGarbleClick(View view) {
        int currentPos = binding.viewPager.getCurrentItem();
        if (currentPos >= result.getSimilarPDs().size()) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("clickPdId", result.getSimilarPDs().get(currentPos).getPdId());
        map.put("comparedPdIds", comparedPdIds);
        viewModel.model.getGarble(map);
    }

    @Override
    public void initView() {
        // Tied to the view lifecycle, so the observer is removed with the view; an empty list
        // opens no sheet.
        viewModel.model.getMutableLiveData().observe(getViewLifecycleOwner(), sourceInfos -> {
            if (sourceInfos.size() == 0) return;
            GarbleSheetFrag garbleSheetFrag = new GarbleSheetFrag(activity, sourceInfos);
            garbleSheetFrag.show(getChildFragmentManager(), "Garble");
        });
    }

    /**
     * Returning the activity scopes IntelligentViewModel to it, so every
     * IntelligentResultFragmentView page shares this model, and garble requests made on a page
     * reach the observer registered in initView.
     */
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return activity;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        if (getArguments() != null) {
            result = (IntelligentResult) getArguments().getSerializable("result");
        }
        fragments = new ArrayList<>();
        // The adapter is given the same list object, so pages added later in this method appear
        // after notifyDataSetChanged.
        pagerAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), 1, fragments);
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setAdapter(pagerAdapter);
        // Converts 7 dp to pixels with rounding: at density 3.0, (int)(21 + 0.5) gives 21 px.
        binding.viewPager.setPageMargin((int) (7 * Resources.getSystem().getDisplayMetrics().density + 0.5f));
        if (result != null && result.getSimilarPDs().size() > 0) {
            comparedPdIds = new ArrayList<>();
            for (IntelligentResult.SimilarPDsBean sp : result.getSimilarPDs()) {
                comparedPdIds.add(sp.getPdId());
                // Any flagged item makes the button visible, and each flagged item starts the
                // slide-in again.
                if (sp.isGarble()) {
                    binding.garble.setVisibility(View.VISIBLE);
                    SpringForce springForce = new SpringForce(0) //阻尼系数
                            .setDampingRatio(0.5f)
                            .setStiffness(50f);
                    // The spring runs on translationX from screen width to 0 with damping 0.5, so
                    // the button enters from the right edge and overshoots before settling.
                    SpringAnimation springAnimation = new SpringAnimation(binding.garble, DynamicAnimation.TRANSLATION_X);
                    springAnimation.setSpring(springForce);
                    springAnimation.setStartValue(CommonUtils.getScreenWidth());
                    springAnimation.start();
                }
            }
            // A separate second pass, so every page receives comparedPdIds only after the first
            // loop has filled it.
            for (IntelligentResult.SimilarPDsBean sp : result.getSimilarPDs()) {
                IntelligentResultFragmentView view = IntelligentResultFragmentView.newInstance(result.getIdentifyImg(), sp, comparedPdIds);
                fragments.add(view);
            }
        }
        binding.garble.setOnClickListener(this::onGarbleClick);
        // This page is appended even when there are no similar items, and it reads result
        // directly, so result must be non-null here.
        NeitherFragment view = NeitherFragment.newInstance(result.getDiscernNo());
        fragments.add(view);
        pagerAdapter.notifyDataSetChanged();
    }
}
