/*
 * Fills item_wiki_list rows from wiki records with a name, common-name text, a crop name and an
 * image loaded through CommonUtils.
 */
package com.cyletor.rkkj.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.WikiBean;

public class WikiListAdapter extends BaseQuickAdapter {
    public WikiListAdapter() {
        super(R.layout.item_wiki_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        // Every list item is cast to WikiBean.RecordsBean, so an item of any other type throws
        // ClassCastException when bound.
        WikiBean.RecordsBean item = (WikiBean.RecordsBean) o;
        helper.setText(R.id.content, item.getPdName())
                .setText(R.id.tvKeywords, item.getCommonNameSort())
                .setText(R.id.crop_name, item.getCropName());
        ImageView ivImage = helper.getView(R.id.image);
        CommonUtils.loadImage(item.getImgUrl(), ivImage);
    }
}
