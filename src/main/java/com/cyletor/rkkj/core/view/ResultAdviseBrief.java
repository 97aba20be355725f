/*
 * The brief tab observes the detail LiveData on the activity-scoped view model and builds outline
 * rows, collapsing them when the text is long, plus a horizontal image strip. The strip switches
 * between insect-state and harm-state images. currentType records which list is shown, and
 * onImageItemClick uses it to rebuild the URL list for the viewer.
 */
package com.cyletor.rkkj.core.view;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.ResultAdviseImgAdapter;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.bean.Pdetail;
import com.cyletor.rkkj.core.vm.ResultAdviseViewModel;
import com.cyletor.rkkj.custom.HorDecoration;
import com.cyletor.rkkj.databinding.ResultAdviseBrirfBinding;

import app.common.ImageViewerBuilder;

import java.util.ArrayList;

/**
 * 百科详情页面，疾病详情
 */
public class ResultAdviseBrief extends BaseLazyFragment<ResultAdviseViewModel,ResultAdviseBrirfBinding> implements View.OnClickListener {

    public ResultAdviseImgAdapter imgAdapter;
    /**
     * Must match the list currently in imgAdapter, because item clicks rebuild their URL list from
     * the list this value selects.
     */
    public int currentType = 0;//0代表是害虫，1代表是受害状态

    @Override
    public void initView2() {
        binding.insect.setOnClickListener(this);
        binding.harm.setOnClickListener(this);
        binding.expand.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.imgRecyclerView.setLayoutManager(layoutManager);
        // A horizontal list with 16-unit spacing; the adapter is created here because bindDetail
        // and onClick feed it data.
        binding.imgRecyclerView.addItemDecoration(new HorDecoration(16, 16));
        imgAdapter = new ResultAdviseImgAdapter();
        imgAdapter.setOnItemClickListener(this::onImageItemClick);
        binding.imgRecyclerView.setAdapter(imgAdapter);
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return activity;
    }

    @Override
    public void initData() {
        viewModel.getPdetail2().observe(getViewLifecycleOwner(), this::bindDetail);
    }

    /**
     * 疾病简介
     *
     * @param pdetail
     */
    public void bindDetail(Pdetail pdetail) {
        /**
         * 简介
         */
        binding.commonName.setText(viewModel.textOrNone(pdetail.getCommonNameSort()));
        if (pdetail.getOutline() != null && pdetail.getOutline().size() > 0) {
            // A one-element array lets the lambda add to the count, since captured locals must be
            // effectively final.
            final int[] strLength = {0};
            // Each outline entry adds one title/content row, and the key and value lengths add to
            // the total.
            pdetail.getOutline().forEach(outlineBean -> {
                View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_result_brief_item, null);
                ((TextView) inflate.findViewById(R.id.title)).setText(outlineBean.getKeyName());
                ((TextView) inflate.findViewById(R.id.content)).setText(outlineBean.getValue());
                binding.layout0.addView(inflate);
                strLength[0] += (outlineBean.getValue().length()+outlineBean.getKeyName().length());
            });
            // Example: ten entries of about 25 characters each give 250, which collapses the block
            // and shows the expand button; a total of 150 expands it fully and leaves the button's
            // visibility unchanged.
            if(strLength[0] >=200){
                binding.expandableLayout.collapse(false);
                binding.expand.setVisibility(View.VISIBLE);
            }else {
                binding.expandableLayout.expand(false);
            }
            binding.expandableLayout.setVisibility(View.VISIBLE);
        }

        /**
         * 图片
         */
        if (pdetail.getInsectStateImgs() != null && pdetail.getInsectStateImgs().isEmpty() == false) {
            // When insect images exist they are the initially selected list.
            binding.insect.setImageResource(R.mipmap.insect_checked);
            binding.insect.setVisibility(View.VISIBLE);
            imgAdapter.setNewData(viewModel.productDetail.getInsectStateImgs());
        }
        if (pdetail.getHarmStateImgs() != null && pdetail.getHarmStateImgs().isEmpty() == false) {
            binding.harm.setVisibility(View.VISIBLE);
            binding.harm.setImageResource(R.mipmap.harm_unchecked);
            // Harm images become the selection only while the insect button is hidden, which is
            // the case when no insect images were bound above.
            if(binding.insect.getVisibility()==View.GONE){
                binding.harm.setImageResource(R.mipmap.harm_checked);
                imgAdapter.setNewData(viewModel.productDetail.getHarmStateImgs());
                currentType = 1;
            }

        }
        // The strip is shown only if one of the lists put data into the adapter.
        if(imgAdapter.getData().size()>0){
            binding.imgLayout.setVisibility(View.VISIBLE);
        }
        showContent();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.insect:
                binding.insect.setImageResource(R.mipmap.insect_checked);
                binding.harm.setImageResource(R.mipmap.harm_unchecked);
                imgAdapter.setNewData(viewModel.productDetail.getInsectStateImgs());
                currentType = 0;
                break;
            case R.id.harm:
                binding.insect.setImageResource(R.mipmap.insect_unchecked);
                binding.harm.setImageResource(R.mipmap.harm_checked);
                imgAdapter.setNewData(viewModel.productDetail.getHarmStateImgs());
                currentType = 1;
                break;
            case R.id.expand:
                binding.expandableLayout.toggle();
                int state = binding.expandableLayout.getState();
                // The state is read after toggling; values 2 and 3 get the collapse label and the
                // alternate icon, and every other value gets the expand label.
                binding.expand.setText(state != 2 && state != 3 ? "展开更多" : "收起全部");
                Drawable drawable = getResources().getDrawable(state != 2 && state != 3 ? R.drawable.icon_down_line_gray : R.drawable.icon_down_line_gray1);
                // setCompoundDrawables draws a drawable only once its bounds are set, so they are
                // set to its minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.expand.setCompoundDrawables(null, null, drawable, null);
                break;
        }
    }

    /**
     * The URL list comes from the same list currentType selects, so position indexes the tapped
     * image; harm images also use the InsectStateImgsBean type.
     */
    public void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArrayList<String> imgStrList = new ArrayList<>();
        if (currentType == 0) {
            for (Pdetail.InsectStateImgsBean insectStateImgsBean : viewModel.productDetail.getInsectStateImgs()) {
                imgStrList.add(insectStateImgsBean.getImgUrl());
            }
        } else {
            for (Pdetail.InsectStateImgsBean insectStateImgsBean : viewModel.productDetail.getHarmStateImgs()) {
                imgStrList.add(insectStateImgsBean.getImgUrl());
            }
        }
       ImageViewerBuilder.getInstance()
                .setImageList(imgStrList)
                .setPosition(position)
                .start(activity);
    }
}
