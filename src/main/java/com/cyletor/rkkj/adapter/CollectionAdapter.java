/*
 * Shows a grid of collected pictures: type 0 is an add tile with a fixed drawable and no delete
 * button, type 1 adds a video mark, and every type other than 0 loads its image URL and shows a
 * delete button.
 */
package com.cyletor.rkkj.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.bean.CollectionPic;
import com.cyletor.rkkj.R;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<CollectionPic, BaseViewHolder> {
    public CollectionAdapter(@Nullable List<CollectionPic> data) {
        super(R.layout.layout_collection_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CollectionPic item) {
        ImageView delete = helper.getView(R.id.delete);
        delete.setVisibility(item.getType() == 0 ? View.GONE : View.VISIBLE);
        ImageView videoMark = helper.getView(R.id.videoMark);
        videoMark.setVisibility(item.getType() == 1 ? View.VISIBLE : View.GONE);
        if (item.getType() == 0) {
            helper.setImageResource(R.id.image, R.drawable.addcard);
        } else {
            ImageView imageView = helper.getView(R.id.image);
            CommonUtils.loadImage(item.getImgUrl(),imageView,24);
        }
        // The delete click is registered on every row, but type 0 rows hide the button, so only
        // image rows can deliver it.
        helper.addOnClickListener(R.id.delete);
    }
}
