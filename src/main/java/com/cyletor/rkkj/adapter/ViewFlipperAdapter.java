package com.cyletor.rkkj.adapter;

import android.view.View;

import com.cyletor.rkkj.bean.SiteMsg;
import com.zhpan.bannerview.BaseBannerAdapter;

/**
 * Wraps each banner item view in a NetViewHolder.
 */
public class ViewFlipperAdapter extends BaseBannerAdapter<SiteMsg, NetViewHolder> {
    public NetViewHolder c(View itemView) {
        return new NetViewHolder(itemView);
    }
}
