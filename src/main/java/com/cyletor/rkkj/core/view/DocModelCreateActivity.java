/*
 * Form for creating a plan. Four option selectors, two text fields and a crop picked on another
 * screen each write one entry into a shared key–value map, and the create button sends that map
 * once it is complete. The crop choice comes back as an EventBus event, so the activity registers
 * on the bus in initData and unregisters in onDestroy. When the model reports the new plan's id,
 * the activity opens the stage-filling screen for it with status 3 and closes itself.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.CropBean;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.core.vm.DocModelViewModel;
import com.cyletor.rkkj.custom.RkSelector;
import com.cyletor.rkkj.databinding.DocModelCreateBinding;

import app.context.AppSettings;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class DocModelCreateActivity extends BaseActivity<DocModelViewModel, DocModelCreateBinding>
        implements View.OnClickListener {
    /**
     * The selector callbacks, the crop event and the create click each fill part of this map. Its
     * size doubles as the completeness check, so every field must use its own distinct key.
     */
    public Map<String, String> formData = new HashMap<>();
    public static void startCreate(Context context){

        context.startActivity(new Intent(context,DocModelCreateActivity.class));
    }
    @Override
    public boolean useDarkStatusFont() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        CommonUtils.registerEventBus(this);
        binding.eg.setOnClickListener(this);
        setTitleWithEllipsis("新建方案");
        binding.plantingPattern.setSimpleData("露天栽培", "避雨栽培", "温室栽培");
        // Each selector stores only the code of the chosen option, not its label. The two-level
        // callbacks stay empty because these selectors are fed a flat option list.
        binding.plantingPattern.setOnOptionSelectListener("",new RkSelector.OptionSelectListener(){
            @Override
            public void onOneLevelSelected(String firstName, String firstCode) {
                formData.put("plantingPattern",firstCode);
            }

            @Override
            public void onTwoLevelSelected(String firstName, String firstCode, String secondName,String secondCode) {

            }
        });
        binding.quality.setSimpleData("有机","非有机");
        binding.quality.setOnOptionSelectListener("",new RkSelector.OptionSelectListener(){
            @Override
            public void onOneLevelSelected(String firstName, String firstCode) {
                formData.put("quality",firstCode);
            }

            @Override
            public void onTwoLevelSelected(String firstName, String firstCode, String secondName,String secondCode) {

            }
        });
        binding.properScale.setSimpleData("小规模","规模化(建议30亩以上)","通用");
        binding.properScale.setOnOptionSelectListener("",new RkSelector.OptionSelectListener() {
            @Override
            public void onOneLevelSelected(String firstName, String firstCode) {
                formData.put("properScale",firstCode);
            }

            @Override
            public void onTwoLevelSelected(String firstName, String firstCode, String secondName,String secondCode) {

            }
        });
        binding.programCategory.setSimpleData("综合管理方案","病虫害防治例");
        binding.programCategory.setOnOptionSelectListener("",new RkSelector.OptionSelectListener() {
            @Override
            public void onOneLevelSelected(String firstName, String firstCode) {
                formData.put("programCategory",firstCode);
            }

            @Override
            public void onTwoLevelSelected(String firstName, String firstCode, String secondName,String secondCode) {

            }
        });

        binding.addCrop.setOnClickListener(this);
        binding.cropName2.setOnClickListener(this);
        binding.create.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Status 3 is one of the two statuses for which the stage screen shows its commit button
        // and opens stages for editing. A freshly created plan therefore lands there editable.
        viewModel.model.getCreateResult().observe(this,id->{
            DocModelMajorCycleAct.startMajorCycle(this,id,3);
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cropName2:
            case R.id.addCrop:{
                // The picked crop is not returned as an activity result. It is posted as an event
                // and handled in onEventBusCome.
                SelectCropToCamera.launch(this,4);
            }break;
            case R.id.create:{
                // Text fields are read only at submit time, unlike the selectors, which write as
                // soon as an option is chosen.
                formData.put("breedName",binding.breedName.getText());
                formData.put("mainArea",binding.mainArea.getText());

                // Eight keys are expected: the four selector codes, breedName, mainArea, imgUrl
                // and cropId. For example, with no crop picked yet the map holds six entries and
                // the toast is shown.
                if(formData.size()<8){
                    AppSettings.showLongToast("请填写完整");
                    return;
                }
                // Size alone is not enough, because the two text fields are always put even when
                // empty. So every value is also checked for null or empty.
                boolean full = true;
                for (String v1 : formData.values()) {
                    if(v1 == null || v1.isEmpty()){
                        full = false;
                        break;
                    }
                }
                if(full){
                    // The token is added after validation, so the eight-key check counts only form
                    // entries.
                    formData.put("accessToken",AppSettings.getLoginUser().getAccessToken());
                    viewModel.model.create(formData);
                }else {
                    AppSettings.showLongToast("请填写完整");
                }
            }break;
            case R.id.eg :{
                DocModelEgActivity.startExample(this);
            }break;
            default:break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.unregisterEventBus(this);
    }
    /**
     * Delivered on the main thread, so the handler can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        // Only code 1 carries a crop selection; other events on the bus are ignored here.
        if(event.getCode() !=1) return;

        if(event.getData() instanceof CropBean){
            CropBean bean = (CropBean) event.getData();
            // The first pick swaps the add-crop placeholder for the preview group. Later picks
            // just overwrite the images, the name and the two map entries.
            if(binding.group.getVisibility() == View.GONE){
                binding.addCrop.setVisibility(View.GONE);
                binding.group.setVisibility(View.VISIBLE);
            }
            CommonUtils.loadRoundImage(bean.getImgUrl(), binding.image,16);
            CommonUtils.loadCornerImage(bean.getImgUrl(), binding.smallImg,8);
            binding.cropName.setText(bean.getName());
            formData.put("imgUrl",bean.getImgUrl());
            formData.put("cropId",bean.getCropId());
        }
    }
}
