/*
 * Read-only view of one stage and its sub-steps, fetched by the stage id given as an extra. When
 * the status extra is -1 or 3, an edit button is shown that swaps this screen for the stage
 * editor; other statuses leave it view-only. The observer fills the header fields and inflates one
 * row per sub-step into the stageList container.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.StageBean;
import com.cyletor.rkkj.core.vm.DocModelViewModel;
import com.cyletor.rkkj.databinding.DocModelPreBinding;
import com.cyletor.rkkj.databinding.StagePreViewBinding;

public class DocModelPreActivity extends BaseActivity<DocModelViewModel, DocModelPreBinding> {
    public int stageId,status;

    public static void startPreview(Context context,int id,int status){
        Intent intent = new Intent(context,DocModelPreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("stageId",id);
        bundle.putInt("status",status);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public boolean useDarkStatusFont() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        stageId = getIntExtra("stageId");
        status = getIntExtra("status");
        setTitleWithEllipsis("方案预览");
        if(status == -1 || status == 3){
            binding.edit.setVisibility(View.VISIBLE);
            // Calling finish() after starting the editor means Back from the editor does not
            // return to this preview.
            binding.edit.setOnClickListener(v-> {
                DocModelSmallCycleAct.start(this,stageId);
                finish();
            });
        }
    }

    @Override
    public void initView() {
        viewModel.model.stageDetail().observe(this,data->{
            binding.name.setText(data.getStageName());
            // Shows the period as start-end; for example, start 3 and end 5 display as "3-5".
            binding.time.setText(String.format("%s-%s",data.getStartPeriod(),data.getEndPeriod()));
            binding.riskFactor.setText(data.getRiskFactor());

            for (int i = 0; i < data.getStageList().size(); i++) {
                StageBean.StageListBean item = data.getStageList().get(i);
                StagePreViewBinding view = StagePreViewBinding.inflate(LayoutInflater.from(this));
                view.stageName.setText(item.getStageName());
                view.stageTime.setText(item.getReferPeriod());
                // Rows are numbered from 1 by list position, so the third sub-step reads "3.".
                view.stageNo.setText(String.format("%s.",i+1));
                view.technicalMeasures.setText(item.getTechnicalMeasures());
                view.remark.setText(item.getRemark());
                binding.stageList.addView(view.getRoot());
            }
        });
        // Requested after the observer is set up, so the reply is delivered to it.
        viewModel.model.stageDetail(stageId);
    }
}
