/*
 * The prevention tab observes the shared detail LiveData and adds one title/content row for each
 * prevention advice entry. The section is made visible only when there is at least one entry, and
 * showContent runs in either case.
 */
package com.cyletor.rkkj.core.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelStoreOwner;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.core.vm.ResultAdviseViewModel;
import com.cyletor.rkkj.databinding.ResultAdvisePreventionBinding;

/**
 * 疾病详情，防治建议
 */
public class ResultAdvisePrevention extends BaseLazyFragment<ResultAdviseViewModel,ResultAdvisePreventionBinding>{
    @Override
    public void initView2() {

    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return activity;
    }

    @Override
    public void initData() {
        viewModel.getPdetail2().observe(getViewLifecycleOwner(), pdetail -> {
            // A null or empty advice list leaves the section's visibility unchanged and adds no
            // rows.
            if(pdetail.getPreventionAdvice()!=null && pdetail.getPreventionAdvice().size()>0){
                binding.prevention.setVisibility(View.VISIBLE);
                pdetail.getPreventionAdvice().forEach(preventionAdviceBean -> {
                    View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_advise_item, null);
                    ((TextView) inflate.findViewById(R.id.title)).setText(preventionAdviceBean.getKeyName());
                    ((TextView) inflate.findViewById(R.id.content)).setText(preventionAdviceBean.getValue());
                    binding.adviseLayout.addView(inflate);
                });
            }
            // Runs for empty advice as well, so the content is shown whether or not rows were
            // added.
            showContent();
        });

    }
}
