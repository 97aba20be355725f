/*
 * Lets the user fill in the plan for one crop stage and save it. start passes the stage id as the
 * "stageId" extra, which initData reads. initData builds the start and end period pickers and the
 * risk-factor labels. initView registers observers and then requests the stage detail. The detail
 * pre-fills the form and is stored in stage, whose crop, program and stage name onClick adds to
 * the save request. A save result of "true" posts Event 22 and closes the screen.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.StageBean;
import com.cyletor.rkkj.core.data.DocModelRepository;
import com.cyletor.rkkj.core.vm.DocModelViewModel;
import com.cyletor.rkkj.databinding.DocModeSmallCycleBinding;

import app.common.DateUtils;
import app.common.TextHelper;
import app.context.AppSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocModelSmallCycleAct extends BaseActivity<DocModelViewModel, DocModeSmallCycleBinding> implements View.OnClickListener {
    /**
     * Request map kept for the activity's lifetime, so each save overwrites the same keys rather
     * than starting from a fresh map.
     */
    public Map<String, Object> params = new HashMap<>();
    public int stageId;
    /**
     * Set only by the stage-detail observer in initView, and read by onClick for cropId, programId
     * and stageName, so the detail must have arrived before a save.
     */
    public StageBean stage;

    /**
     * Puts the id under "stageId", the same key initData reads back with getIntExtra.
     */
    public static void start(Context context, int stageId) {
        Intent intent = new Intent(context, DocModelSmallCycleAct.class);
        Bundle bundle = new Bundle();
        bundle.putInt("stageId", stageId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleWithEllipsis("填写方案");

        stageId = getIntExtra("stageId");
        // The eg view opens the example page for this form.
        binding.eg.setOnClickListener(v -> {
            DocModelEgActivity.startExample(DocModelSmallCycleAct.this);
        });
        // The first picker column is the month names and the second is the early, middle and late
        // part of a month.
        List<String> options1Items = DateUtils.getChineseMonthNames();
        ArrayList<String> options2Items = new ArrayList<>();
        options2Items.add("上旬");
        options2Items.add("中旬");
        options2Items.add("下旬");
        binding.startTime.setSimpleData(options1Items, options2Items);
        binding.startTime.setOnOptionSelectListener("", null);

        // The end picker gets its own list instances instead of sharing those of the start picker.
        List<String> options1Items2 = DateUtils.getChineseMonthNames();
        ArrayList<String> options2Items2 = new ArrayList<>();
        options2Items2.add("上旬");
        options2Items2.add("中旬");
        options2Items2.add("下旬");
        binding.endTime.setSimpleData(options1Items2, options2Items2);
        binding.endTime.setOnOptionSelectListener("", null);

        // Preset choices are weather risk, pest, disease and weed risk, and other risk.
        binding.riskFactor.addLabel("天气风险","病虫草害风险","其他风险");
        binding.riskFactor.setHint(getString(R.string.hint_risk_factor));

        binding.save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.save) {
            // A save needs non-empty start, end and risk texts and a non-null stage list value;
            // otherwise it shows a "fill in completely" toast and sends nothing.
            if (TextHelper.isNullOrEmpty(binding.startTime.getText())
                    || TextHelper.isNullOrEmpty(binding.endTime.getText())
                    || TextHelper.isNullOrEmpty(binding.riskFactor.getText())
                    || binding.stageList.getDate() == null) {
                AppSettings.showLongToast("请填写完整");
                return;
            }

            // The access token comes from the logged-in user at the moment of saving.
            params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
            params.put("cropId", stage.getCropId());
            params.put("programId", stage.getProgramId());
            params.put("stageId", stageId);

            params.put("startPeriod", binding.startTime.getText());
            params.put("endPeriod", binding.endTime.getText());
            params.put("riskFactor", binding.riskFactor.getText());

            params.put("stageName", stage.getStageName());
            params.put("stageList", binding.stageList.getDate());

            ((DocModelRepository) viewModel.model).saveModeInfo(params);
        }
    }

    /**
     * Both observers are registered before stageDetail(stageId) is requested, so the detail
     * response is observed.
     */
    @Override
    public void initView() {
        ((DocModelRepository) viewModel.model).saveModeInfo().observe(this, s -> {
            // Only the exact string "true" counts as success; any other value leaves the screen
            // open.
            if (s.equals("true")) {
                CommonUtils.postEvent(new Event<>(22));
                finish();
            }
        });

        ((DocModelRepository) viewModel.model).stageDetail().observe(this, stageBean -> {
            stage = stageBean;
            binding.name.setText(stageBean.getStageName());
            // An empty start or end period from the server leaves that picker as it was.
            if (!TextUtils.isEmpty(stageBean.getStartPeriod())) {
                binding.startTime.setText(stageBean.getStartPeriod());
            }
            if (!TextUtils.isEmpty(stageBean.getEndPeriod())) {
                binding.endTime.setText(stageBean.getEndPeriod());
            }
            // A stored risk factor of "无" (none) is treated like an empty one and not shown, so
            // the user must enter one before saving.
            if (!TextUtils.isEmpty(stageBean.getRiskFactor()) && !"无".equals(stageBean.getRiskFactor())) {
                binding.riskFactor.setText(stageBean.getRiskFactor());
            }
            // The first argument is true when the stage has no start period at all (null), not
            // merely an empty one.
            binding.stageList.setDate(stageBean.getStartPeriod() == null, stageBean.getStageList());
        });

        ((DocModelRepository) viewModel.model).stageDetail(stageId);
    }

    @Override
    public boolean useDarkStatusFont() {
        return true;
    }

}
