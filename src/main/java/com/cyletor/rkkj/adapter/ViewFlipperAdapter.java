/*
 * Supplies banner pages built from SiteMsg items. Each page is inflated from item_flipper and
 * filled by NetViewHolder.
 */
package com.cyletor.rkkj.adapter;

import android.view.View;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.SiteMsg;
import com.zhpan.bannerview.BaseBannerAdapter;

public class ViewFlipperAdapter extends BaseBannerAdapter<SiteMsg, NetViewHolder> {
    @Override
    protected void onBind(NetViewHolder holder, SiteMsg data, int position, int pageSize) {
        // Passes the page position and total page count through to NetViewHolder.bindData
        // unchanged.
        holder.bindData(data, position, pageSize);
    }

    @Override
    public NetViewHolder createViewHolder(View itemView, int viewType) {
        return new NetViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_flipper;
    }
}
