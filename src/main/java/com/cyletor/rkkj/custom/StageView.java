/*
 * Form card for one operation stage, with reference period, technical measures, stage name and
 * remark fields, a numbered title and a delete button. setDate fills the fields from a bean and
 * keeps its stage id. getDate reads them back into a new bean, or returns null after a toast when
 * any field is empty. The measures field is given preset heading chips.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletor.rkkj.bean.StageBean;
import com.cyletor.rkkj.databinding.StageViewBinding;

import app.context.AppSettings;
import app.callback.IndexListener;

public class StageView extends FrameLayout {
    public StageViewBinding binding;
    //操作节点ID
    public int stageId = -1;
    /**
     * 1-based position of this card, shown in the title and used by the delete button.
     */
    public int No;

    public StageView(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        binding = StageViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.technicalMeasures.setHint("请填写相关措施");
        //水肥措施，种植要点，其他要点，病虫害防治建议
        binding.technicalMeasures.addLabel("水肥措施", "种植要点", "其他要点", "病虫害防治建议");
        binding.remark.setHint("您可以在这里补充其他要点");
    }

    public StageBean.StageListBean getDate() {
        // All four fields are required; one empty field shows a toast and returns null.
        if (binding.referPeriod.getText().isEmpty() || binding.technicalMeasures.getText().isEmpty()
                || binding.stageName.getText().isEmpty() || binding.remark.getText().isEmpty()) {
            AppSettings.showLongToast("请填写完整");
            return null;
        }
        StageBean.StageListBean stageListBean = new StageBean.StageListBean();
        if (stageId != -1)
            stageListBean.setStageId(stageId);
        stageListBean.setReferPeriod(binding.referPeriod.getText());
        stageListBean.setTechnicalMeasures(binding.technicalMeasures.getText());
        stageListBean.setStageName(binding.stageName.getText());
        stageListBean.setRemark(binding.remark.getText());
        return stageListBean;
    }

    public void setDate(StageBean.StageListBean stageListBean) {
        // Keeps the loaded id so getDate can send it back with the edited fields.
        stageId = stageListBean.getStageId();
        binding.referPeriod.setText(stageListBean.getReferPeriod());
        binding.technicalMeasures.setText(stageListBean.getTechnicalMeasures());
        binding.stageName.setText(stageListBean.getStageName());
        binding.remark.setText(stageListBean.getRemark());
    }

    public StageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setNo(int i) {
        No = i;
        // For example, 3 gives the title "操作节点 3".
        binding.title.setText(String.format("操作节点 %s", i));
    }

    public void setDeleteClick(IndexListener indexListener) {
        binding.delete.setOnClickListener(v -> {
            // Reports No - 1 as a child index, which matches only while No equals the card's
            // 1-based position in its parent.
            indexListener.onIndex(No - 1);
        });
    }
}
