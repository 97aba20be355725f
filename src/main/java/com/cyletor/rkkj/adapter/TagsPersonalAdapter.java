/*
 * Shows personal tags grouped into sections. Header rows show the section title through
 * convertHead. Item rows show the tag text, a style picked by status and a delete button that is
 * registered as a child-click target for the owner.
 */
package com.cyletor.rkkj.adapter;

import android.view.View;
import android.widget.TextView;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.personalTags;

import java.util.ArrayList;

public class TagsPersonalAdapter extends BaseSectionQuickAdapter {


    public TagsPersonalAdapter() {
        // The first layout is for tag items and the second for section headers. The list starts
        // empty.
        super(R.layout.sample_text_view, R.layout.item_more_texty_view_header, new ArrayList<>());
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        personalTags section = (personalTags) o;
        baseViewHolder.addOnClickListener(R.id.delete_tags);
        TextView textView = baseViewHolder.getView(R.id.text_view);
        View viewById = baseViewHolder.getView(R.id.delete_tags);
        // INVISIBLE keeps the delete button's space, so tag widths don't change when delete mode
        // is toggled.
        viewById.setVisibility(section.t.isVisibleDelete() ? View.VISIBLE : View.INVISIBLE);
        textView.setText(section.t.getmValue());

        // Status 1 uses the grey style. Every other status value gets the green style.
        if (section.t.getStatus() == 1) {
            textView.setBackgroundResource(R.drawable.soild_cccc);
            textView.setTextColor(CommonUtils.getColor(R.color.client_title));
        } else {
            textView.setBackgroundResource(R.drawable.soild_green);
            textView.setTextColor(CommonUtils.getColor(R.color.base_text_green));
        }
    }

    @Override
    public void convertHead(BaseViewHolder baseViewHolder, SectionEntity sectionEntity) {
        // Header rows are built from the same personalTags type as items, so the title comes from
        // the entity's header field.
        personalTags my = (personalTags) sectionEntity;
        baseViewHolder.setText(R.id.title, my.header);
    }
}
