/*
 * Lists the major growth stages of a program. Each stage is numbered by its position and has a tag
 * showing whether it has been filled in.
 */
package com.cyletor.rkkj.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.bean.DocModelMajorCycle;
import com.cyletor.rkkj.R;

import java.util.Locale;

public class DocModelMajorCycleAdapter extends BaseQuickAdapter<DocModelMajorCycle, BaseViewHolder> {
    public DocModelMajorCycleAdapter() {
        super(R.layout.doc_model_major_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DocModelMajorCycle item) {

        // The number is 1-based and padded to two digits, so position 0 shows "01." and position
        // 11 shows "12.".
        helper.setText(R.id.number, String.format(Locale.getDefault(),"%02d.", helper.getAdapterPosition()+1))
                .setText(R.id.name, item.getStageName());

        TextView status = helper.getView(R.id.status);
        // Both branches set text, background and colour, so a recycled row never keeps the style
        // of the row it showed before.
        if (item.isEditFlag()){
            status.setText("已填写");
            status.setBackgroundResource(R.drawable.prim_color_stoke_4);
            status.setTextColor(CommonUtils.getColor(R.color.theme_green));
        }else {
            status.setText("未填写");
            status.setBackgroundResource(R.drawable.fafafa4_cbced1);
            status.setTextColor(CommonUtils.getColor(R.color.text_disabled));
        }

    }
}
